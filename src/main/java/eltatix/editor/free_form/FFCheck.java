package eltatix.editor.free_form;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.stage.Stage;

/**
 * Check control.
 */
public class FFCheck 
  {
  
  FreeFormExercise exercise;
  FreeFormView view;
  FFCheckSetup checkSetup;
  
  FreeFormModel model;
  
  private boolean isTornDown = false;

  private EventHandler<ActionEvent> staticHelpButtonHandler;

  /**
   * Constructor.
   * 
   * @param exercise The exercise
   */
  FFCheck(FreeFormExercise exercise)
  // ---------------------------------------------------------------------------
    {
    this.exercise = exercise;
    if (exercise != null)
      {
      view = exercise.getExerciseView();
      model = exercise.getExerciseModel();
      }
    if (model != null)
      {
      checkSetup = model.getCheckSetup();
      // A model with no setup gets a fresh default one, stored back so later readers of the model
      // see the same object.
      if (checkSetup == null)
        {
        checkSetup = new FFCheckSetup();
        model.setCheckSetup(checkSetup);
        }
      }
    setRightControlBox();
    }

  /**
   * Set the right-side control box view and handlers as defined in the check setup.
   */
  private void setRightControlBox()
  // ------------------------------------------------------------------------
    {
    if (isTornDown)
      return;
    // Called from the constructor, so a null exercise or model leaves the buttons untouched.
    if (view == null || checkSetup == null)
      return;

    // static help button
    if (view.getStaticHelpButton() != null)
      {
      // The button stays visible but inert when the setup turns static help off.
      view.getStaticHelpButton().setDisable(!checkSetup.isStaticHelp());
      
      // register a new handler holding a reference, so that it can be deregistered on cleanup
      staticHelpButtonHandler = (e -> 
        {          
        if (isTornDown)
          return;
        if (view != null && checkSetup != null)
          {
          // show / close the static help
          Stage helpStage = view.getStaticHelpStage();
          // The button toggles: a showing help stage is closed, otherwise the setup's help
          // document is opened.
          if (helpStage != null && helpStage.isShowing())
            helpStage.close();
          else
            view.showStaticHelp(checkSetup.getStaticHelpDoc());
          }
        }
      );
    
      view.getStaticHelpButton().setOnAction(staticHelpButtonHandler);
      }
    }

  /**
   * Clean up the view handlers and all related member variables.
   */
  public void cleanup()
  // ------------------------------------------------------------------------
    { 
    
    // mark tear down to prevent other handlers from messing up while tear down is running
    isTornDown = true;

    try
      {
      // clear event handlers for static help button
      if (view != null && view.getStaticHelpButton() != null)
        {
        if (staticHelpButtonHandler != null)
          view.getStaticHelpButton().removeEventHandler(ActionEvent.ACTION, staticHelpButtonHandler);
        // Clearing onAction is what actually detaches the handler, since it was installed with
        // setOnAction rather than addEventHandler.
        view.getStaticHelpButton().setOnAction(null);
        }
      }
    catch (Exception ex) {}

    // clean up all variables
    try { exercise = null; } catch (Exception ex) {}
    try { view = null; } catch (Exception ex) {}
    try { checkSetup = null; } catch (Exception ex) {}
    try { model = null; } catch (Exception ex) {}
    
    // clear handlers
    try { staticHelpButtonHandler = null; } catch (Exception ex) {}  
    }
  
  }
