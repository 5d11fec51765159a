package eltatix.editor.horizontal_tree;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.stage.Stage;

import eltatix.editor.parser.MatchUtilities;

/**
 * Tree check control.
 */
public class HTCheck
  {

  // exercise, view and model are needed for tree(s) checking
  private HorizontalTreeExercise htExercise;
  private HorizontalTreeView htView;
  private HorizontalTreeModel htModel;
  // Contains information on what to check
  private HTcheckSetup checkSetup;

  private String objLangName;

  private int checkMax;
  private int checkTries;
  private boolean checkSuccess;

  private boolean isTornDown = false;
  
  private EventHandler<ActionEvent> checkButtonHandler;
  private EventHandler<ActionEvent> staticHelpButtonHandler;
  
  /**
   * Constructor.
   *
   * @param htExercise The HorizontalTree exercise
   */
  HTCheck(HorizontalTreeExercise htExercise)
  // ---------------------------------------------------------------------------
    {
    this.htExercise = htExercise;
    htView = htExercise.getExerciseView();
    htModel = htExercise.getExerciseModel();

    // Unlike FFCheck, no null guard here: a null exercise or model throws in this constructor.
    checkSetup = htModel.getCheckSetup();
    if (checkSetup == null)
      {
      checkSetup = new HTcheckSetup();
      htModel.setCheckSetup(checkSetup);
      }
    objLangName = checkSetup.getObjLangName();

    // Restores the previous outcome so a reopened exercise shows the big check again without
    // rerunning.
    checkSuccess = checkSetup.isCheckSuccess();
    htView.setCheckColor(Color.LAWNGREEN);
    htView.setCheckElementsColor(Color.GREEN);
    htView.setCheckMessage("Tree(s)");
    if (checkSuccess)
      htView.activateBigCheck();
    else
      htView.deactivateBigCheck();
    
    checkMax = checkSetup.getCheckMax();
    checkTries = checkSetup.getCheckTries();
    // Must follow loading checkMax and checkTries, otherwise the label and button state reflect
    // zeros.
    updateCheckCounter();
    
    setRightControlBox();
    }
  
  /**
   * Scroll in the main view so that the given node is visible.
   * 
   * @param node The node to scroll to
   * 
   */
  private void scrollToNode(Node node)
  // --------------------------------------------------------------------------
    {
    if (isTornDown)
      return;
    if (htExercise != null)
      if (htExercise.getMainWindow() != null)
        if (htExercise.getMainWindow().getMainView() != null)
          htExercise.getMainWindow().getMainView().scrollToNode(node);
    }

  /**
   * Run the tree check, count the try for non-instructors and mark the check as successful.
   * 
   * @return true if check was run; false if the check is torn down or exercise, view or main window are missing.
   */
  public boolean checkTrees()
  // --------------------------------------------------------------------------
    {
    // may be invoked after tear down has started
    if (isTornDown || htExercise == null || htView == null || htExercise.getMainWindow() == null)
      return false;

    // reset check outcome before running the check
    checkSuccess = false;
    // Cleared first so a check that stops partway never leaves the success mark showing.
    htView.deactivateBigCheck();
    
    if (!htExercise.getMainWindow().isInstructorFunctions())
      {
      // Instructors are never counted, so their checks never exhaust the limit.
      checkTries += 1;
      updateCheckCounter();      
      }

    System.out.println("Checking trees");
    // The check itself sets success unconditionally; every run that gets here is marked
    // successful.
    checkSuccess = true;
    htView.activateBigCheck();
    
    return true;
    }
  
  /**
   * Set the right-side control box view and handlers as defined in the check setup.
   */
  private void setRightControlBox()
  // ------------------------------------------------------------------------
    {       
    if (isTornDown)
      return;
    if (htView == null || checkSetup == null)
      return;

    // check button
    if (htView.getCheckButton() != null)
      {
      // register a new handler holding a reference, so that it can be deregistered on cleanup
      checkButtonHandler = (e -> 
        {
        if (isTornDown)
          return;
        if (htExercise != null && htView != null)
          checkTrees();
        }
      );
      
      htView.getCheckButton().setOnAction(checkButtonHandler);
      }
      
    // static help button
    if (htView.getStaticHelpButton() != null)
      {
      htView.getStaticHelpButton().setDisable(!checkSetup.isStaticHelp());
      
      // register a new handler holding a reference, so that it can be deregistered on cleanup
      staticHelpButtonHandler = (e -> 
        {          
        if (isTornDown)
          return;
        // Reads the help document from the model at click time, not the cached checkSetup field.
        if (htExercise != null && htView != null && htModel != null && htModel.getCheckSetup() != null)
          {
          // show / close the static help
          Stage helpStage = htView.getStaticHelpStage();
          if (helpStage != null && helpStage.isShowing())
            helpStage.close();
          else
            htView.showStaticHelp(htModel.getCheckSetup().getStaticHelpDoc());
          }
        }
      );
    
      htView.getStaticHelpButton().setOnAction(staticHelpButtonHandler);
      }

    // permit empty branches check box
    if (htView.getPermitEmptyBranchesCheck() != null)
      {
      // The setup decides whether the student may toggle this box; its initial selection is
      // applied either way.
      if (checkSetup.isEmptyBranchesOK())
        htView.getPermitEmptyBranchesCheck().setDisable(false);
      else
        htView.getPermitEmptyBranchesCheck().setDisable(true);
      htView.getPermitEmptyBranchesCheck().setSelected(checkSetup.isEmptyBranchesSelected());
      }
    }

  /**
   * Updates the check counter label and disables check button if limit was reached. Does not have any effect for users
   * with instructor functions.
   */
  private void updateCheckCounter()
  // ---------------------------------------------------------------------------
    {
    if (isTornDown || htExercise == null || htView == null || htExercise.getMainWindow() == null)
      return;

    // disable "check" button if user is not instructor and his tries exceeded the max number of tries
    if (checkMax != -1 && (checkTries >= checkMax) && !htExercise.getMainWindow().isInstructorFunctions())
      if (htView.getCheckButton() != null)
        htView.getCheckButton().setDisable(true);

    // prepare text for check counter output
    String checkString;
    // Example label: 2 tries of max 5 gives "(2/5)".
    if (checkMax == -1) // check unlimited
      checkString = "(unlimited)";
    else if (checkMax == 0) // check disabled by instructor
      checkString = "(none)";
    else // check tries > 0
      checkString = "(" + String.valueOf(checkTries) + "/" + String.valueOf(checkMax) + ")";
    
    if (htView.getCheckTriesLabel() != null)
      htView.getCheckTriesLabel().setText(checkString);
    }

  /**
   * Clean up the view handlers and all related member variables.
   */
  public void cleanup()
  // ------------------------------------------------------------------------
    { 
    
    // mark tear down to prevent other handlers from messing up while tear down is running
    isTornDown = true;

    // clear parser matching state
    try
      {
      // Errors are caught too, so a failure in the static parser state cannot stop the handlers
      // and fields below from being released.
      MatchUtilities.clearMatching();
      }
    catch (Exception ex) {}
    catch (Error ex) {}
    
    try
      {
      // clear event handlers for check button and static help button
      if (htView != null)
        {
        if (htView.getCheckButton() != null)
          {
          if (checkButtonHandler != null)
	          htView.getCheckButton().removeEventHandler(ActionEvent.ACTION, checkButtonHandler);
	        // Clearing onAction is what detaches the installed handler; removeEventHandler alone
	        // would leave it in place.
	        htView.getCheckButton().setOnAction(null);
          }
        if (htView.getStaticHelpButton() != null)
          {
	        if (staticHelpButtonHandler != null)
	          htView.getStaticHelpButton().removeEventHandler(ActionEvent.ACTION, staticHelpButtonHandler);
	        htView.getStaticHelpButton().setOnAction(null);
        }
      }
    }
    catch (Exception ex) {}

    // clean up all variables
    try { htExercise = null; } catch (Exception ex) {}
    try { htView = null; } catch (Exception ex) {}
    try { htModel = null; } catch (Exception ex) {}
    try { checkSetup = null; } catch (Exception ex) {}
    try { objLangName = null; } catch (Exception ex) {}
    
    // clear handlers
    try { checkButtonHandler = null; } catch (Exception ex) {}
    try { staticHelpButtonHandler = null; } catch (Exception ex) {}
    
    }
  
  // ****************** getters ******************

  public int getCheckMax()
  // --------------------------------------------------------------------------
    {
    return checkMax;
    }

  public int getCheckTries()
  // --------------------------------------------------------------------------
    {
    return checkTries;
    }
  
  public boolean isCheckSuccess()
  // --------------------------------------------------------------------------
    {
    return checkSuccess;
    }

  public HTcheckSetup getCheckSetup()
  // --------------------------------------------------------------------------
    {
    return checkSetup;
    }
  
  }
