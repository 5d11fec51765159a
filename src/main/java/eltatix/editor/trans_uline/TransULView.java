/*
 * Builds and runs the JavaFX view for a transformed-underline exercise. The view stacks three
 * regions in one content box: a row with a lead label and two checkboxes, a wrapped underline box,
 * and a boxed main-operator editor. Around them sit an undo/redo column, a digits-only points
 * field and a right-hand column with the big check, check button and static help. Calls must come
 * in order: the constructor builds nodes and the scene focus listener, then initializeViewDetails
 * creates size spinners bound to page-scale properties that mirror the main view, and then
 * installs click filters and the focus listener. Both the focus listener and the click filters
 * record the selected region in currentSpinnerNode and hand its spinners to the main view. cleanup
 * sets isTornDown first, which the installed listeners, filters and points formatter check before
 * acting, then detaches everything and nulls the fields.
 */
package eltatix.editor.trans_uline;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.RichTextAreaSkin;
import com.gluonhq.richtextarea.model.Document;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import javafx.animation.FadeTransition;
import javafx.animation.Interpolator;
import javafx.animation.ParallelTransition;
import javafx.animation.PauseTransition;
import javafx.application.Platform;
import javafx.beans.binding.Bindings;
import javafx.beans.property.BooleanProperty;
import javafx.beans.property.DoubleProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.value.ChangeListener;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.geometry.Rectangle2D;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.Spinner;
import javafx.scene.control.SpinnerValueFactory;
import javafx.scene.control.TextField;
import javafx.scene.control.TextFormatter;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Background;
import javafx.scene.layout.BackgroundFill;
import javafx.scene.layout.CornerRadii;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.scene.text.TextAlignment;
import javafx.scene.text.TextFlow;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.util.Duration;

import eltatix.editor.EditorMain;
import eltatix.editor.decorated_rta.BoxedDRTA;
import eltatix.editor.decorated_rta.DecoratedRTA;
import eltatix.editor.main_window.ExerciseView;
import eltatix.editor.main_window.MainWindowView;

/**
 * Graphical core of exercise layout and implementation
 * of exercise functions.  Remaining functionality is in rendering, undo, and
 * inherited functionality.
 */
public class TransULView implements ExerciseView<DecoratedRTA> {
	/// main View by which this transformed Underline exercise was created
	private MainWindowView mainView;
	
	/// exercise which may be viewed by this view
	private TransULExercise transULExercise;
	
	/// checkboxes for the simple / compound choice
	private CheckBox aCheckBox  = new CheckBox("simple"),
					 bCheckBox  = new CheckBox("compound");

	/// first content element: lead label and simple/compound checkboxes
	private HBox choiceBox;

	/// first RichTextArea
	private DecoratedRTA exerciseComment = new DecoratedRTA();
	
	/// second RichTextArea
	private DecoratedRTA  exerciseStatement = new DecoratedRTA();

	/// second content element: the underline box
	private SimpleULineBox ulineBox;

	/// VBox for Underscores, wrapping the above
	private VBox ulineVBox;

	/// third content element: user's main operator entry
	private BoxedDRTA mainOperatorBDRTA;	

	/// contents (choiceBox, ulineVBox, main operator box) of the exercise
	private VBox contentBox;
	
	/// ideal (but not necessarily actual) height according to regular 
	/// window-size-selector
	private double statementPrefHeight = 0; 
	
	/// ideal height according to regular window-size-selector
	private double commentPrefHeight  = 0;

	/// ideal height according to regular window-size-selector
	private double explainPrefHeight  = 0;

	/// height spinner (percentage) for  statement
	private Spinner<Double> statementHeightSpinner;
	
	/// width spinner (percentage) for  statement
	private Spinner <Double> statementWidthSpinner;

	/// height spinner (percentage) for  comment
	private Spinner<Double> commentHeightSpinner;
	
	/// width spinner (percentage) for  comment
	private Spinner <Double> commentWidthSpinner;
	
	/// height spinner (percentage) for  choiceBox
	private Spinner<Double> choicesHeightSpinner;
	
	/// width spinner (percentage) for  choiceBox
	private Spinner <Double> choicesWidthSpinner;
	
	/// height spinner (percentage) for uline vbox
	private Spinner<Double> ulineVBoxHeightSpinner;
			
	/// width spinner (percentage) for uline vbox
	private Spinner <Double> ulineVBoxWidthSpinner;
	
	/// height spinner (percentage) for main operator DRTA
	private Spinner<Double> mainOperatorHeightSpinner;		
	
	/// width spinner (percentage) for main operator DRTA
	private Spinner <Double> mainOperatorWidthSpinner;
	
	/// currently selected node (RichTextArea or Box) whose size is shown
	/// in the spinners, or null.
	private Node currentSpinnerNode;

	/// global rta_control box
	private VBox controlBox = new VBox(25.0);
	
	/// undo button 
	private Button undoButton;
	
	/// redo button
	private Button redoButton;
	
	/** triggers readout of undo/redo values */
	public BooleanProperty undoRedoFlag = new SimpleBooleanProperty();
	
	/// number of points assigned to this exercise
	private int pointsPossible;

	/// text field for earned points of this exercise
	private TextField pointsEarnedTextField;
		
	/// node to display on right side of exercise window
	private Node rightControlNode;

	/// user-selected button to learn if the transformed underline is correct
	private Button checkButton;
	
	/// large icon (the "check") shown for a correct check
	private Text bigCheck;
	
	/// second part of big check: label to show near check
	private Text checkedElements;

	/// the message which should go into the check node
	private String checkMessage;

	/// label for check tries of this exercise
	private Label checkTriesLabel;

	/// color for display of the check
	private Color checkColor;
	
	/// true if the "big check" is being displayed
	private boolean checkShowing = false;

	/// Help Button
	private Button staticHelpButton;

	/// Stage of last static-help window 
	private Stage staticHelpStage;

	/// local scale page height is initialized and bound to main view's scale page height.
	private final DoubleProperty localScalePageHeight = new SimpleDoubleProperty (1.0);
	
	/// local scale page width is initialized and bound to main view's scale page width.
	private final DoubleProperty localScalePageWidth = new SimpleDoubleProperty (1.0);

	/// set to true by cleanup() so handlers can early-return immediately and safely
	private boolean isTornDown = false;

	/** 
	 * tracks which of the graphical elements has focus, so that its
	 * size is reflected in the size spinners. 
	 */
	private ChangeListener<Node> exerciseFocusListener;

	/* ****************** */
	/* TextFormatter / listeners for cleanup */
	/* ****************** */
	private UnaryOperator<TextFormatter.Change> pointsEarnedFilter;
	/**
	 * Held in fields so that cleanup can remove the exact listener instances added in
	 * initializeViewDetails; removeListener with a new lambda would match nothing.
	 */
	private ChangeListener<Number> localScalePageHeightListener;
	private ChangeListener<Number> localScalePageWidthListener;

	/**
	 * Last ParallelTransition started by activateBigCheck. A new one stops it before starting, and
	 * deactivateBigCheck and cleanup stop it too.
	 */
	private ParallelTransition checkAnimation;
	/**
	 * Both click handlers are installed with addEventFilter, not as handlers, so cleanup must
	 * remove them with removeEventFilter.
	 */
	private EventHandler<MouseEvent> choiceBoxClickHandler;
	private EventHandler<MouseEvent> ulineVBoxClickHandler;
	/**
	 * Listener and handler for the points field, kept so that cleanup can detach exactly these
	 * instances.
	 */
	private ChangeListener<Boolean>    pointsEarnedFocusListener;
	private EventHandler<MouseEvent>         pointsEarnedClickHandler;
	
	/**
	 * Constructor for this view.  
	 * @param  mainView  main window view holding this exercise view
	 * @param  transULExercise  exercise served by this view
	 */
	TransULView(MainWindowView mainView, TransULExercise transULExercise){
		// The constructor builds the nodes but no spinners, because the spinners need the
		// preferred heights that are set between construction and initializeViewDetails.
		this.mainView = mainView;
		this.transULExercise = transULExercise;
		// Every size computation and binding in this class reads these local copies, so cleanup
		// cuts the link to the main view's scale just by unbinding these two properties.
		localScalePageHeight.bind(mainView.scalePageHeightProperty());
		localScalePageWidth.bind(mainView.scalePageWidthProperty());
		
		/* define focus listener */
		exerciseFocusListener = (ob, ov, nv) -> {
			if (isTornDown || this.mainView == null) return;
			try {
				// Editors are looked up on each focus change instead of being captured once,
				// because setExerciseStatement and setExerciseComment can swap the DecoratedRTA
				// objects.
				final RichTextArea statementRTA =
					(exerciseStatement != null)? exerciseStatement.getEditor() : null;
				final RichTextArea commentRTA =
					(exerciseComment != null)? exerciseComment.getEditor() : null;
				final HBox mainOpBox =
					(mainOperatorBDRTA != null)? mainOperatorBDRTA.getBoxedRTA() : null;
				// statement has been selected
				if  ((statementRTA != null) && inHierarchy(nv, statementRTA)) {
					// The identity guard keeps focus moves within one region, such as between the
					// characters of an editor, from pushing the same spinners again.
					if (currentSpinnerNode != statementRTA) {
						currentSpinnerNode = statementRTA;
						// Statement and comment spinners are user-editable and already hold their
						// values, so they are handed over unchanged. The other three regions first
						// have their disabled height spinner refreshed from the measured height.
						if ((statementHeightSpinner != null) && (statementWidthSpinner != null))
							this.mainView.updateSizeSpinners(statementHeightSpinner,statementWidthSpinner);
					}
					// comment has been clicked 
				} else if ((commentRTA != null) && inHierarchy(nv, commentRTA)) {
					if (currentSpinnerNode != commentRTA) {
						currentSpinnerNode = commentRTA;
						if ((commentHeightSpinner != null) && (commentWidthSpinner != null))
							this.mainView.updateSizeSpinners(commentHeightSpinner,commentWidthSpinner);					
					}
					// choiceBox has been clicked on
				} else if ((choiceBox != null) && inHierarchy(nv, choiceBox)) {
					if (currentSpinnerNode != choiceBox) {
						currentSpinnerNode = choiceBox;
						if ((choicesHeightSpinner != null) 
							&& (choicesHeightSpinner.getValueFactory() != null) && (choicesWidthSpinner != null)) {
							// Height as a rounded percentage of the scaled page height. For
							// example, a 66 px row on a 660 px page height gives 10.0.
							double choicesHeightValue = Math.round(choiceBox.getHeight() / localScalePageHeight.get() * 100); 
							choicesHeightSpinner.getValueFactory().setValue(choicesHeightValue);
							this.mainView.updateSizeSpinners(choicesHeightSpinner,choicesWidthSpinner);					
						}
					}
					// uline vbox has been selected
				} else if ((ulineVBox != null) && inHierarchy(nv, ulineVBox)) {
					if (currentSpinnerNode != ulineVBox) {
						currentSpinnerNode = ulineVBox;
						if ((ulineVBoxHeightSpinner != null)
							&& (ulineVBoxHeightSpinner.getValueFactory() != null) && (ulineVBoxWidthSpinner != null)) {
							double ulineVBoxHeightValue = Math.round(ulineVBox.getHeight() / localScalePageHeight.get() * 100); 
							ulineVBoxHeightSpinner.getValueFactory().setValue(ulineVBoxHeightValue);
							this.mainView.updateSizeSpinners(ulineVBoxHeightSpinner,ulineVBoxWidthSpinner);					
						}	
					}
					// mainOperatorBox has been selected
				} else if ((mainOpBox != null) && inHierarchy(nv, mainOpBox)) {
					if (currentSpinnerNode != mainOpBox) {
						currentSpinnerNode = mainOpBox;
						if ((mainOperatorHeightSpinner != null) 
							&& (mainOperatorHeightSpinner.getValueFactory() != null) && (mainOperatorWidthSpinner != null)) {		
							double mainOperatorBoxHeightValue = Math.round(mainOpBox.getHeight() / localScalePageHeight.get() * 100); 
							mainOperatorHeightSpinner.getValueFactory().setValue(mainOperatorBoxHeightValue);
							this.mainView.updateSizeSpinners(mainOperatorHeightSpinner,mainOperatorWidthSpinner);					
						}	
					}
				} else {
					currentSpinnerNode = null;
				}
			} catch (Exception ex) {}
		};

		// One 11 pt font is shared by the lead label and both checkboxes.
		Font labelFont = new Font("Noto Serif Combo", 11);
		
		// CheckBoxes and Operator Line
		final Label choiceLeadLabel = new Label("The following sentence is ");
		choiceLeadLabel.setFont (labelFont);
		aCheckBox.setFont (labelFont);
		bCheckBox.setFont (labelFont);
		// The row's spacing is 20 px. Max width follows the scaled page width and min width
		// follows max, which pins the row to exactly the page width.
		choiceBox = new HBox  (20, choiceLeadLabel, aCheckBox, bCheckBox);
		choiceBox.maxWidthProperty().bind(localScalePageWidth);
		choiceBox.minWidthProperty().bind(choiceBox.maxWidthProperty());
		// A left inset of half RTA_WIDTH_BMP is also used for the underline wrapper and the
		// main-operator box, so the three regions start at the same x.
		choiceBox.setPadding(new Insets(7,  0,  7, EditorMain.RTA_WIDTH_BMP /2));
		// The row is white, while the underline and operator regions use rgb(245,245,245).
		choiceBox.setStyle("-fx-border-color: transparent; -fx-border-width: 0; -fx-background-color: white");
		
		// second element: underline box
		ulineBox = new SimpleULineBox (transULExercise); 

		/* remove the border of the underline formula editor */
		ulineBox.getFormulaBox().getRTA().setStyle("-fx-border-width: 0; -fx-border-color: transparent");
		// The wrapper supplies padding, a 70 px minimum height and the background. The wrapper,
		// not ulineBox, is the node that the focus tracking and the height spinner measure.
		ulineVBox = new VBox (ulineBox);
		ulineVBox.setMinHeight(70);
		ulineVBox.setAlignment(Pos.TOP_LEFT);
		ulineVBox.setPadding(new Insets(20, 0, 0, EditorMain.RTA_WIDTH_BMP /2 ));
		ulineVBox.setStyle("-fx-background-color: rgb(245,245,245); -fx-border-width: 0; -fx-border-color: transparent");
		
		// main operator line
		mainOperatorBDRTA = new BoxedDRTA   ();
		final RichTextArea mainOperatorRTA = mainOperatorBDRTA.getRTA();
		mainOperatorBDRTA.getDRTA().getKeyboardSelector().valueProperty()
	    	.setValue(RichTextAreaSkin.KeyMapValue.BASE);	// no subscripts/superscripts
		// Equal min and max pin the operator editor to a single 27 px line.
		mainOperatorRTA.setMaxHeight(27);
		mainOperatorRTA.setMinHeight(27);		
		mainOperatorRTA.getStylesheets().add("blueFormulaBox.css");
		mainOperatorRTA.setPromptText("Main Operator (use underscores '__' for blanks)");
		mainOperatorRTA.setStyle("-fx-border-width: 0; -fx-border-color: transparent");
		
		/* messy way of setting padding for rta (which has a gap between editor and its containing box) */
		final HBox moHBox = mainOperatorBDRTA.getBoxedRTA();
		moHBox.setPadding(new Insets(0, 0, 0, EditorMain.RTA_WIDTH_BMP /2));
		moHBox.setAlignment(Pos.CENTER_LEFT);
		moHBox.setStyle("-fx-background-color: rgb(245,245,245)");
		
		// Assemble Graphical Window
		contentBox = new VBox (10, choiceBox, ulineVBox, moHBox);
		contentBox.setPadding(new Insets(15, 0, 15, 0.0));
		contentBox.setStyle("-fx-background-color: rgb(245,245,245); -fx-border-color: lightgray; -fx-border-width: 1.5");
		contentBox.setAlignment(Pos.CENTER_LEFT);
		
		/*
		 * Controller box:  undo/redo buttons
		 */
		undoButton = new Button("Undo");
		redoButton = new Button("Redo");
		// This class attaches no action to undo or redo; cleanup clears whatever action another
		// class has set with setOnAction(null).
		undoButton.setPrefWidth(64); redoButton.setPrefWidth(64);
		undoButton.setPrefHeight(28); redoButton.setPrefHeight(28);
		controlBox.getChildren().addAll(undoButton, redoButton);
		controlBox.setAlignment(Pos.TOP_CENTER);
		controlBox.setPadding(new Insets(40, 20, 100, 20));
		// Equal min and max hold the control column at 150 px.
		controlBox.setMinWidth(150);
		controlBox.setMaxWidth(150);

		// graded points text field and number formatting
		pointsEarnedTextField  = new TextField();
		pointsEarnedTextField.setPrefWidth(27);
		pointsEarnedTextField.setAlignment(Pos.CENTER_RIGHT);
		pointsEarnedTextField.setPadding(new Insets(0,5,0,3));
		// Judges only the inserted text of each edit. "7" passes, while "a", "-3" or a paste of
		// "12a" is rejected whole by returning null. A pure deletion inserts "" and matches
		// [0-9]*, so the field can become empty.
		pointsEarnedFilter = change -> {
			if (isTornDown || change == null) return null;
		    final String text = change.getText();
		 
		    if (text.matches("[0-9]*")) return change;
		    return null;
	    };
		TextFormatter<String> pointsEarnedFormatter = new TextFormatter<>(
			pointsEarnedFilter);
		// The formatter has no value converter; it exists only to apply the digit filter.
		pointsEarnedTextField.setTextFormatter(pointsEarnedFormatter);
		
	    // select content on focus; fill in "0" when focus is lost on an empty field
		pointsEarnedFocusListener = (obs, wasFocused, isNowFocused) -> {
			// On gaining focus, the main view is told and the text is selected. On losing focus
			// with an empty field, "0" is written so the field is not left blank.
			if (isTornDown || pointsEarnedTextField == null) return;
			if (isNowFocused) {
				// selectAll is deferred to a later pulse, so it runs after the focus change that
				// triggered this listener has been processed.
				Platform.runLater(() -> {
					if (isTornDown || pointsEarnedTextField == null) return;
					pointsEarnedTextField.selectAll();
				});
				if (mainView != null) mainView.textFieldInFocus();
			} else {
				if (pointsEarnedTextField.getText().isEmpty())
					// focus lost with no point value entered
					pointsEarnedTextField.setText("0");
			}
		};
		pointsEarnedTextField.focusedProperty().addListener(pointsEarnedFocusListener);
		// A click that leaves nothing selected selects the whole value, so the next keystroke
		// replaces it instead of inserting into it.
		pointsEarnedClickHandler = event -> {
			if (isTornDown || pointsEarnedTextField == null) return;
			if (pointsEarnedTextField.getSelectedText().isEmpty())
				// mouse was clicked but no text was selected
				pointsEarnedTextField.selectAll();
		};
		pointsEarnedTextField.setOnMouseClicked(pointsEarnedClickHandler);
	}// constructor

	
	/**
	 * Sets list of initial conditions of various Panes.
	 * This method is called separately after the constructor.
	 */
	void initializeViewDetails(){

		// initialize statement RichTextArea
		final double spinnerMin = (int) (4500.0/localScalePageHeight.get());
		// Needs statementPrefHeight and commentPrefHeight already set, since the initial spinner
		// values derive from them. spinnerMin is truncated: with a page height of 900 it is
		// (int)(4500/900) = 5.
		final RichTextArea statementRTA = exerciseStatement.getEditor();
		statementRTA.getStylesheets().add("eltatixTextArea.css");
		statementRTA.setEditable(false);
		// Converts the pixel height to a percentage, rounding up: if statementPrefHeight minus
		// RTA_SCREEN_BMP is 90 and the page height is 900, the value is 10. The comment below
		// rounds to nearest instead.
		double statementInitialHeight = Math.ceil(((statementPrefHeight-EditorMain.RTA_SCREEN_BMP)/localScalePageHeight.get()*100));
		statementHeightSpinner = new Spinner<> (spinnerMin, 999, statementInitialHeight, 1);
		statementHeightSpinner.setPrefWidth(65);
		statementHeightSpinner.setDisable(false);
		statementHeightSpinner.setTooltip(new Tooltip("Window height as % of selected paper"));
		// This is the inverse of the conversion above and tracks the spinner live: pref height =
		// max(45, page height × spinner/100) + RTA_SCREEN_BMP. At 10% of 900 that is 90 +
		// RTA_SCREEN_BMP; at 3% the 27 is raised to the 45 floor.
		statementRTA.prefHeightProperty().bind(Bindings.add(
			Bindings.max(45.0,Bindings.multiply(localScalePageHeight,
				DoubleProperty.doubleProperty(statementHeightSpinner.getValueFactory().valueProperty())
				.divide(100))),EditorMain.RTA_SCREEN_BMP));
		// The content area is exactly the page width and the editor may be RTA_WIDTH_BMP wider.
		// Width is therefore not adjustable, and the width spinner is fixed at 100 and disabled.
		statementRTA.maxWidthProperty().bind(localScalePageWidth.add(EditorMain.RTA_WIDTH_BMP));
		statementRTA.contentAreaWidthProperty().bind(localScalePageWidth);
		statementWidthSpinner = new Spinner<> (0d, 999, 100d, 1);
		statementWidthSpinner.setPrefWidth(65);
		statementWidthSpinner.setDisable(true);
		statementWidthSpinner.setTooltip(new Tooltip("Window width as % of selected paper"));
		
		//initialize comment RichTextArea
		final RichTextArea commentRTA = exerciseComment.getEditor();
		commentRTA.getStylesheets().add("eltatixTextArea.css");
		commentRTA.setPromptText("Comment:");
		double commentInitialHeight   = Math.round(((commentPrefHeight-EditorMain.RTA_SCREEN_BMP)/localScalePageHeight.get()*100));
		commentHeightSpinner   = new Spinner<> (spinnerMin, 999,commentInitialHeight   , 1);
		commentHeightSpinner.setPrefWidth(65);
		commentHeightSpinner.setDisable(false);
		commentHeightSpinner.setTooltip(new Tooltip("Window height as % of selected paper"));
		commentRTA.prefHeightProperty().bind(Bindings.add(
			Bindings.max(45.0,Bindings.multiply(localScalePageHeight,
				DoubleProperty.doubleProperty(commentHeightSpinner.getValueFactory().valueProperty())
				.divide(100))),EditorMain.RTA_SCREEN_BMP));
		commentRTA.maxWidthProperty().bind(localScalePageWidth.add(EditorMain.RTA_WIDTH_BMP));
		// Unlike the statement editor, which has only a max, the comment editor has min and max
		// both bound, so its width is fixed.
		commentRTA.minWidthProperty().bind(localScalePageWidth.add(EditorMain.RTA_WIDTH_BMP));		
		commentRTA.contentAreaWidthProperty().bind(localScalePageWidth);
		commentWidthSpinner = new Spinner<> (0d, 999, 100d, 1);
		commentWidthSpinner.setPrefWidth(65);
		commentWidthSpinner.setDisable(true);
		commentWidthSpinner.setTooltip(new Tooltip("Window width as % of selected paper"));
        
		// The height spinners for the choice row, underline wrapper and operator box start at 0
		// and are disabled. They only display measured heights, which the focus listener, click
		// filters and page-height listener fill in.
		choicesHeightSpinner = new Spinner<> (0d, 999, 0d, 1);
		choicesHeightSpinner.setPrefWidth(65);
		choicesHeightSpinner.setDisable(true);
		choicesHeightSpinner.setTooltip(new Tooltip("Window height as % of selected paper"));
  
		choicesWidthSpinner = new Spinner<> (100d, 999, 100d, 1);
		choicesWidthSpinner.setPrefWidth(65);
		choicesWidthSpinner.setDisable(true);
		choicesWidthSpinner.setTooltip(new Tooltip("Window width as % of selected paper"));

		ulineVBoxHeightSpinner = new Spinner<> (0d, 999, 0d, 1);
		ulineVBoxHeightSpinner.setPrefWidth(65);
		ulineVBoxHeightSpinner.setDisable(true);
		ulineVBoxHeightSpinner.setTooltip(new Tooltip("Window height as % of selected paper"));
		// Width percentage from the model's print width: a print width of 450 on a page width of
		// 600 gives 75.
		double ulineBoxInitialWidth = Math.round( 
			transULExercise.getExerciseModel().getUlBoxPrintWidth()/localScalePageWidth.get()*100);
		ulineVBoxWidthSpinner = new Spinner<> (100d, 999, ulineBoxInitialWidth, 1);
		ulineVBoxWidthSpinner.setPrefWidth(65);
		ulineVBoxWidthSpinner.setDisable(true);
		ulineVBoxWidthSpinner.setTooltip(new Tooltip("Window width as % of selected paper"));

		/* Main Operator RTA sizes */
		mainOperatorHeightSpinner = new Spinner<> (0d, 999, 0d, 1);
		mainOperatorHeightSpinner.setPrefWidth(65);
		mainOperatorHeightSpinner.setDisable(true);
		mainOperatorHeightSpinner.setTooltip(new Tooltip("Window height as % of selected paper"));
		// The operator editor is at least the page width.
		mainOperatorBDRTA.getRTA().minWidthProperty().bind(localScalePageWidth);
		mainOperatorWidthSpinner = new Spinner<> (100d, 999, 100d, 1);
		mainOperatorWidthSpinner.setPrefWidth(65);
		mainOperatorWidthSpinner.setDisable(true);
		mainOperatorWidthSpinner.setTooltip(new Tooltip("Window width as % of selected paper"));

		
		/* Reset values upon changes to scale page height/width */
		localScalePageHeightListener = (ob,ov, nv) -> {
			if (isTornDown || mainView == null) return;
			try {
				if 		   (exerciseStatement == null 
					|| exerciseComment == null || choiceBox == null 
					|| ulineVBox == null || mainOperatorBDRTA == null 
					|| mainOperatorBDRTA.getRTA() == null) return;
				
				final double revSpinnerMin = (int) (4500.0/(double)nv);
				// Unbinding comes first because the old binding reads the old factory's value
				// property. The new binding uses nv as a fixed multiplier, so it tracks only the
				// spinner until the next page-height change rebinds it.
				statementRTA.prefHeightProperty().unbind();
				if (statementHeightSpinner != null && statementHeightSpinner.getValueFactory() != null) {
					statementHeightSpinner.setValueFactory(
						new SpinnerValueFactory.DoubleSpinnerValueFactory (revSpinnerMin, 999, 
						Math.round(statementHeightSpinner.getValue()*ov.doubleValue()/nv.doubleValue()), 1.0));
					statementRTA.prefHeightProperty().bind(Bindings.add(
						Bindings.max(45.0,Bindings.multiply(nv.doubleValue(),
							DoubleProperty.doubleProperty(statementHeightSpinner.getValueFactory().valueProperty())
							.divide(100))),EditorMain.RTA_SCREEN_BMP)); 
				}
				commentRTA.prefHeightProperty().unbind();
				if (commentHeightSpinner != null && commentHeightSpinner.getValueFactory() != null) {
					commentHeightSpinner.setValueFactory(
							new SpinnerValueFactory.DoubleSpinnerValueFactory (revSpinnerMin, 999, 
							Math.round(commentHeightSpinner.getValue()*ov.doubleValue()/nv.doubleValue()), 1.0));
					commentRTA.prefHeightProperty().bind(Bindings.add(
							Bindings.max(45.0,Bindings.multiply(nv.doubleValue(),
								DoubleProperty.doubleProperty(commentHeightSpinner.getValueFactory().valueProperty())
								.divide(100))),EditorMain.RTA_SCREEN_BMP)); 
				}
				
				// The display-only height spinners are recomputed from current measured heights
				// against the new page height.
				if (choicesHeightSpinner != null && choicesHeightSpinner.getValueFactory() != null) {
					double choicesHeightValue = Math.round(choiceBox.getHeight() / localScalePageHeight.get() * 100); 
					choicesHeightSpinner.getValueFactory().setValue(choicesHeightValue);
				}
				if (ulineVBoxHeightSpinner != null && ulineVBoxHeightSpinner.getValueFactory() != null) {
					double ulineBoxHeightValue = Math.round(ulineVBox.getHeight() / localScalePageHeight.get() * 100); 
					ulineVBoxHeightSpinner.getValueFactory().setValue(ulineBoxHeightValue);
				}
				if (mainOperatorHeightSpinner != null && mainOperatorHeightSpinner.getValueFactory() != null) {
					double mainOperatorHeightValue = Math.round(mainOperatorBDRTA.getRTA().getHeight() / localScalePageHeight.get() * 100); 
					mainOperatorHeightSpinner.getValueFactory().setValue(mainOperatorHeightValue);
				}
			} catch (Exception e) {/**/}
		};
		
		localScalePageHeight.addListener (localScalePageHeightListener);			 
		
		// Only the underline wrapper's width spinner depends on the page width; it is recomputed
		// from the model's print width, as in the initial value above.
		localScalePageWidthListener = (ob,ov, nv) -> {
			if (isTornDown || mainView == null || transULExercise == null || transULExercise.getExerciseModel() == null) return;
			try {
				if (ulineVBoxWidthSpinner != null && ulineVBoxWidthSpinner.getValueFactory() != null) {
					double ulineBoxWidthValue = Math.round(transULExercise.getExerciseModel().getUlBoxPrintWidth() / localScalePageWidth.get() * 100); 
					ulineVBoxWidthSpinner.getValueFactory().setValue(ulineBoxWidthValue);
				}
			} catch (Exception e) {/**/}
		};
		
		localScalePageWidth.addListener (localScalePageWidthListener);			 
		
		// initialize spinner listeners
		setSizeSpinners();
	}
	

	/**
	 * Produces fixed-width node containing a "big check" and
	 * accompanying message, as well as check tries and check/static help buttons.
	 */
	public void setRightControlBox () {
		// Each call builds fresh nodes and overwrites the fields, so earlier nodes are no longer
		// referenced here. A new Text starts at opacity 1, so the closing deactivateBigCheck hides
		// the check but sets checkShowing to true.
		if (isTornDown) return;
		try {
			/* big check display */
			bigCheck = new Text   ("\ue89a");
			// The glyph is drawn at 72 pt. Its text is set from checkMessage at build time and
			// again on each activateBigCheck.
			bigCheck.setFont(Font.font("Noto Serif Combo", 72));
			checkedElements = new Text   (checkMessage);
			checkedElements.setFont(Font.font("Noto Serif Combo", 11));
			TextFlow checkedElementsFlow = new TextFlow(checkedElements);
			checkedElementsFlow.setMaxWidth(150);
			VBox bigCheckBox = new VBox (0, bigCheck, checkedElementsFlow);
			bigCheckBox.setAlignment(Pos.CENTER);
			checkedElementsFlow.setTextAlignment(TextAlignment.CENTER);
	
			/* graded checks */
			checkButton = new Button("Check");
			checkButton.setPrefWidth(105);
			checkButton.setTooltip(new Tooltip("Check tree for correctness."));
			checkTriesLabel  = new Label();
			VBox checksBox = new VBox(10, checkButton, checkTriesLabel);
			checksBox.setAlignment(Pos.CENTER);
	
			checkTriesLabel.setAlignment(Pos.CENTER);
	
			/* help */
			staticHelpButton = new Button("Static Help");
			staticHelpButton.setPrefWidth(105);
			staticHelpButton.setTooltip(new Tooltip("Get static help text"));
			// Spacing of 40 px separates the check display, the check button with its tries label,
			// and the help button.
			final VBox rightControlBox = new VBox (40, bigCheckBox,checksBox, staticHelpButton);
			rightControlBox.setAlignment(Pos.TOP_CENTER);
			rightControlBox.setPadding(new Insets(60, 20, 0, 20));
			rightControlNode = rightControlBox;
			deactivateBigCheck();
		} catch (Exception e) {/**/}
	}// setRightControlBox
	
	/**
	 * Colors the check green and copies the current checkMessage. If checkShowing is set, a
	 * discrete fade runs, so opacity holds at its current value (0 after deactivate) for 250 ms
	 * and then jumps to 1. Otherwise both nodes appear at once.
	 */
	public void activateBigCheck () { 
		if (isTornDown || bigCheck == null || checkedElements == null) return;
		try {
		bigCheck.setFill(Color.LAWNGREEN);
		checkedElements.setText(checkMessage);
		checkedElements.setFill(Color.GREEN);
		if (checkShowing) {
			final FadeTransition t1 = new FadeTransition(Duration.millis(250), checkedElements);
			t1.setToValue(1.0);
			t1.setInterpolator(Interpolator.DISCRETE);
			
			final FadeTransition t2 = new FadeTransition(Duration.millis(250), bigCheck);
			t2.setToValue(1.0);
			t2.setInterpolator(Interpolator.DISCRETE);
			// Stops any earlier transition so that two animations never drive the same two nodes.
			if (checkAnimation != null) checkAnimation.stop();
			checkAnimation = new ParallelTransition(t1, t2);
			checkAnimation.play();
		} else {
			bigCheck.setOpacity(1.);
			checkedElements.setOpacity(1.0);
		}
		} catch (Exception e) {/**/}
	}// activateBigCheck
	
	/**
	 * Records in checkShowing whether the check was visible (opacity above 0.5) before hiding it.
	 * If called during the 250 ms delay of a discrete fade, opacity is still 0, so checkShowing
	 * becomes false and the next activate shows the check at once.
	 */
	public void deactivateBigCheck () {
		if (isTornDown) return;
		// stop the check animation at its current state if still executing
		try { if (checkAnimation != null) checkAnimation.stop(); } catch (Exception e) {/**/}
		try {
			if (bigCheck == null || checkedElements == null) return;
			if (bigCheck.getOpacity() > .5) { 
				checkShowing = true;
			} else
				checkShowing = false;
			bigCheck.setOpacity(0);
			checkedElements.setOpacity(0);
		} catch (Exception e) {/**/}
	}


	/**
	 * Installs click filters and the scene focus listener which show the
	 * size of the selected element in the size spinners.
	 */
	private void setSizeSpinners () {
		// Filters see clicks on the way down, so a click on a checkbox or inside the formula
		// editor still selects the enclosing region. requestFocus then fires
		// exerciseFocusListener, which finds currentSpinnerNode already set and does nothing.
		try {
		if (choiceBox != null) {
			/* assign choice mouse */
			choiceBoxClickHandler = e1 -> {
				if (isTornDown || mainView == null) return;
				if (currentSpinnerNode != choiceBox) {
					currentSpinnerNode = choiceBox;
					if ((choicesHeightSpinner != null) 
					    && (choicesHeightSpinner.getValueFactory() != null) && (choicesWidthSpinner != null)) {
						double choicesHeightValue = Math.round(choiceBox.getHeight() / localScalePageHeight.get() * 100); 
						choicesHeightSpinner.getValueFactory().setValue(choicesHeightValue);
						mainView.updateSizeSpinners(choicesHeightSpinner,choicesWidthSpinner);					
					}
					// move focus to the choiceBox
					choiceBox.requestFocus();
				} 
			};
			choiceBox.addEventFilter(MouseEvent.MOUSE_CLICKED, choiceBoxClickHandler);
		}


		// Same pattern for the underline wrapper; a click on an already selected region does
		// nothing and requests no focus.
		if (ulineVBox != null) {
			ulineVBoxClickHandler = e1 -> {
				if (isTornDown || mainView == null) return;
				if (currentSpinnerNode != ulineVBox) {
					currentSpinnerNode = ulineVBox;
					if ((ulineVBoxHeightSpinner != null)
					 && (ulineVBoxHeightSpinner.getValueFactory() != null) && (ulineVBoxWidthSpinner != null)) {
						double ulineVBoxHeightValue = Math.round(ulineVBox.getHeight() / localScalePageHeight.get() * 100); 
						ulineVBoxHeightSpinner.getValueFactory().setValue(ulineVBoxHeightValue);
						mainView.updateSizeSpinners(ulineVBoxHeightSpinner,ulineVBoxWidthSpinner);					
					}
					// move focus to the ulineVBox
					ulineVBox.requestFocus();
				} 
			};
			ulineVBox.addEventFilter(MouseEvent.MOUSE_CLICKED, ulineVBoxClickHandler);		
        } 
		/* set focus listener that maintains which of the RTAs
			   has focus, and also displays its size in the spinners */
			if (mainView != null && mainView.getMainScene() != null && exerciseFocusListener != null) {
				mainView.getMainScene().focusOwnerProperty()
					.addListener     (exerciseFocusListener);
			}
		} catch (Exception e) {/**/}
	}// setSizeSpinners
	
	
	// determines if "focused" node is in hierarchy of potential "hierarchyParent"
	private static boolean inHierarchy (Node node, final Node potentialHierarchyElement) {
		// a null element counts as containing every node
		if (potentialHierarchyElement == null) return true;
		// Walks parents up to the root. For example, a node inside the statement editor's skin
		// reaches the editor and returns true; the root's null parent ends the loop with false.
		while (node != null) {
			if (node == potentialHierarchyElement) return true;
			node = node.getParent();
		}
		return false;
	}
	
	/**
	 * Shows static help, if not already showing, in a window placed to the right of the main window.
	 * @param doc static help text for this exercise
	 */
	public void showStaticHelp(Document doc) {
		// A new window is built only when none exists or the last one has been closed. While one
		// is open, further calls leave it exactly as it is and do not load the new doc.
		try {
		/* Register the new stage and show window to right of the main window. 
		   window stays open if already showing */
		if (isTornDown || mainView == null) return;
		if (staticHelpStage == null || !(staticHelpStage.isShowing())) {
			// scene contents of help
			final RichTextArea hrta = new RichTextArea(EditorMain.mainStage);
			// The doc is loaded through the editor's action factory, which replaces the editor's
			// document.
			hrta.getActionFactory().open(doc).execute(new ActionEvent());
			hrta.setPadding(new Insets(20, 0, 20, 20));
			hrta.setBackground(new Background (new BackgroundFill(Color.WHITE, CornerRadii.EMPTY, Insets.EMPTY)));
			hrta.setContentAreaWidth(400.);
			hrta.setPrefWidth(400. + EditorMain.RTA_WIDTH_BMP);
			hrta.setPrefHeight(300.);
			hrta.setEditable(false);
			final Scene scene = new Scene (hrta);
			// The stylesheet is found through RichTextArea's class loader. If it is missing, the
			// null URL throws, the outer catch swallows it, and no window appears.
			scene.getStylesheets().add(RichTextArea.class.getClassLoader().getResource("eltatixEditor.css").toExternalForm());
			hrta.applyCss();
			// stage contents of help
			staticHelpStage = new Stage();
			staticHelpStage.setScene(scene);
			staticHelpStage.setTitle("ELTATIX Text Help");
			staticHelpStage.initModality(Modality.NONE);
			staticHelpStage.getIcons().addAll(EditorMain.icons);
			staticHelpStage.initOwner(EditorMain.mainStage);
			final Rectangle2D bounds = MainWindowView.getCurrentScreenBounds();
			if (EditorMain.mainStage != null) {
				// The window goes to the main window's right edge, capped so the 400 +
				// RTA_WIDTH_BMP wide window and a 20 px margin stay on screen: x = min(main x +
				// width, screen max x − 420 − RTA_WIDTH_BMP). The y value sits 20 px below the
				// main window's top, capped at screen max y − 320 for the 300 px height.
				staticHelpStage.setX(Math.min(EditorMain.mainStage.getX() + EditorMain.mainStage.getWidth(), bounds.getMaxX() -(420 + EditorMain.RTA_WIDTH_BMP)));
				staticHelpStage.setY(Math.min(EditorMain.mainStage.getY() + 20,  bounds.getMaxY()- 320));
			}
			staticHelpStage.show();
		}// if first time
		} catch (Exception e) {/**/}
	}// showStaticHelp

	/**
	 * Removes the node only when its parent is a Pane or a Group; a parent of any other type keeps
	 * it.
	 */
	private void severFromParent (final Node node) {
		try {
		if (node == null || node.getParent() == null) return;
		if      (node.getParent() instanceof Pane)
			((Pane) node.getParent()).getChildren().remove(node);
		else if (node.getParent() instanceof Group)
			((Group) node.getParent()).getChildren().remove(node);
		} catch (Exception e) {/**/}
	}

	
	/* ********************************************* */
	/* cleanup */
	/* ********************************************* */
	/**
	 * Releases listeners, bindings, handlers and node references of this view.
	 */
	public void cleanup() {
		// Set first so that listeners fired by the teardown itself, such as focus moves when nodes
		// are removed, return at once. Each step sits in its own try so a failure does not stop
		// the remaining steps.
		isTornDown = true;

		/* pointsEarnedTextField listeners */
		try { if (pointsEarnedTextField != null) { if (pointsEarnedFocusListener != null) pointsEarnedTextField.focusedProperty().removeListener(pointsEarnedFocusListener); if (pointsEarnedClickHandler != null) pointsEarnedTextField.removeEventHandler(MouseEvent.MOUSE_CLICKED, pointsEarnedClickHandler); pointsEarnedTextField.setOnMouseClicked(null); pointsEarnedTextField.setTextFormatter(null); } } catch (Exception e) {/**/}
		/* Animation / visual timelines */
		try { if (checkAnimation != null) checkAnimation.stop(); } catch (Exception e) {/**/}
		/* choiceBox / ulineVBox click filters */
		try { if (choiceBox != null && choiceBoxClickHandler != null) choiceBox.removeEventFilter(MouseEvent.MOUSE_CLICKED, choiceBoxClickHandler); } catch (Exception e) {/**/}
		// With these gone, clicks on the two regions no longer touch currentSpinnerNode.
		try { if (ulineVBox != null && ulineVBoxClickHandler != null) ulineVBox.removeEventFilter(MouseEvent.MOUSE_CLICKED, ulineVBoxClickHandler); } catch (Exception e) {/**/}
		/* Scene bindings and listeners (local copies bound to MainWindowView) */
		try { if (localScalePageHeight != null && localScalePageHeightListener != null) localScalePageHeight.removeListener(localScalePageHeightListener); } catch (Exception e) {/**/}
		// Listeners are removed before unbinding. Unbinding keeps the last value, so no final
		// recomputation runs.
		try { if (localScalePageHeight != null) localScalePageHeight.unbind(); } catch (Exception e) {/**/}
		try { if (localScalePageWidth != null && localScalePageWidthListener != null) localScalePageWidth.removeListener(localScalePageWidthListener); } catch (Exception e) {/**/}
		try { if (localScalePageWidth != null) localScalePageWidth.unbind(); } catch (Exception e) {/**/}
		/* undoRedoFlag bindings references */
		try { if (undoRedoFlag != null) undoRedoFlag.unbind(); } catch (Exception e) {/**/}
		/* Scene focus listener */
		try { if (mainView != null && mainView.getMainScene() != null && exerciseFocusListener != null) mainView.getMainScene().focusOwnerProperty().removeListener(exerciseFocusListener); } catch (Exception e) {/**/}
		/* size bindings (statement/comment RTAs, choiceBox, main operator RTA) */
		// exerciseStatement editor bindings
		try { if (exerciseStatement != null && exerciseStatement.getEditor() != null) exerciseStatement.getEditor().prefHeightProperty().unbind(); } catch (Exception e) {/**/}
		// The statement editor's pref height, max width and content width were bound in
		// initializeViewDetails, and the comment editor also has min width bound; each binding is
		// released separately.
		try { if (exerciseStatement != null && exerciseStatement.getEditor() != null) exerciseStatement.getEditor().maxWidthProperty().unbind(); } catch (Exception e) {/**/}
		try { if (exerciseStatement != null && exerciseStatement.getEditor() != null) exerciseStatement.getEditor().contentAreaWidthProperty().unbind(); } catch (Exception e) {/**/}
		// exerciseComment editor bindings
		try { if (exerciseComment != null && exerciseComment.getEditor() != null) exerciseComment.getEditor().prefHeightProperty().unbind(); } catch (Exception e) {/**/}
		try { if (exerciseComment != null && exerciseComment.getEditor() != null) exerciseComment.getEditor().minWidthProperty().unbind(); } catch (Exception e) {/**/}
		try { if (exerciseComment != null && exerciseComment.getEditor() != null) exerciseComment.getEditor().maxWidthProperty().unbind(); } catch (Exception e) {/**/}
		try { if (exerciseComment != null && exerciseComment.getEditor() != null) exerciseComment.getEditor().contentAreaWidthProperty().unbind(); } catch (Exception e) {/**/}
		// choiceBox bindings
		try { if (choiceBox != null) choiceBox.maxWidthProperty().unbind(); } catch (Exception e) {/**/}
		try { if (choiceBox != null) choiceBox.minWidthProperty().unbind(); } catch (Exception e) {/**/}
		// mainOperatorBDRTA bindings
		try { if (mainOperatorBDRTA != null && mainOperatorBDRTA.getRTA() != null) mainOperatorBDRTA.getRTA().minWidthProperty().unbind(); } catch (Exception e) {/**/}
		/* RichTextArea editors: prompts, focus, documents and skins */
		try {
			// The three editors are collected once. The same list is later read by the delayed
			// skin removal.
			final RichTextArea stEditor = (exerciseStatement != null) ? exerciseStatement.getEditor() : null;
			final RichTextArea commEditor = (exerciseComment != null) ? exerciseComment.getEditor() : null;
			final BoxedDRTA moBDRTA = (mainOperatorBDRTA != null) ? mainOperatorBDRTA : null;
			final RichTextArea moEditor = (moBDRTA != null) ? moBDRTA.getRTA() : null;
			final List<RichTextArea> rtasToClear = new ArrayList<>();
			if (stEditor != null) rtasToClear.add(stEditor);
			if (commEditor != null) rtasToClear.add(commEditor);
			if (moEditor != null) rtasToClear.add(moEditor);
			if (!rtasToClear.isEmpty()) {
				// strip prompts, stop focus traversal, give empty editors a placeholder document,
				// then remove the skins after 1500ms.
				for (final RichTextArea rta : rtasToClear) {
					try { if (rta != null) rta.setPromptText(""); } catch (Exception e) {/**/}
					try { if (rta != null) rta.setFocusTraversable(false); } catch (Exception e) {/**/}
					try { if (rta != null) if (rta.getDocument() == null || rta.getDocument().getText().isEmpty()) { rta.getActionFactory().open(new Document(" ")).execute(new ActionEvent()); } } catch (Exception e) {/**/}
				}
				// Skins are removed 1500 ms later, not now. The lambda holds the list, so the
				// three editors stay reachable until the pause ends, even though the fields are
				// nulled below.
				final PauseTransition pt = new PauseTransition(Duration.millis(1500));
				pt.setOnFinished(ev -> {
					for (final RichTextArea rta : rtasToClear)
						try { if (rta != null) rta.setSkin(null); } catch (Exception ex) {/**/}
				});
				pt.play();
			}
		} catch (Exception e) {/**/}
		/* SimpleULineBox cleanup */
		try { if (ulineBox != null) ulineBox.cleanup(); } catch (Exception e) {/**/}
		/* remove text formatter */
		try { if (pointsEarnedTextField != null) pointsEarnedTextField.setTextFormatter(null); } catch (Exception e) {/**/}
		/* sever nodes from their parents */
		try { if (pointsEarnedTextField != null) severFromParent(pointsEarnedTextField); } catch (Exception e) {/**/}
		// Nodes are detached from their parents before their own child lists are cleared.
		try { if (rightControlNode != null) severFromParent(rightControlNode); } catch (Exception e) {/**/}
		try { if (controlBox != null) severFromParent(controlBox); } catch (Exception e) {/**/}
		try { if (contentBox != null) severFromParent(contentBox); } catch (Exception e) {/**/}
		try { if (exerciseStatement != null) severFromParent(exerciseStatement.getEditor()); } catch (Exception e) {/**/}
		try { if (exerciseComment != null) severFromParent(exerciseComment.getEditor()); } catch (Exception e) {/**/}
		try { if (statementHeightSpinner != null) severFromParent(statementHeightSpinner); } catch (Exception e) {/**/}
		try { if (statementWidthSpinner != null) severFromParent(statementWidthSpinner); } catch (Exception e) {/**/}
		try { if (commentHeightSpinner != null) severFromParent(commentHeightSpinner); } catch (Exception e) {/**/}
		try { if (commentWidthSpinner != null) severFromParent(commentWidthSpinner); } catch (Exception e) {/**/}
		try { if (choicesHeightSpinner != null) severFromParent(choicesHeightSpinner); } catch (Exception e) {/**/}
		try { if (choicesWidthSpinner != null) severFromParent(choicesWidthSpinner); } catch (Exception e) {/**/}
		try { if (ulineVBoxHeightSpinner != null) severFromParent(ulineVBoxHeightSpinner); } catch (Exception e) {/**/}
		try { if (ulineVBoxWidthSpinner != null) severFromParent(ulineVBoxWidthSpinner); } catch (Exception e) {/**/}
		try { if (mainOperatorHeightSpinner != null) severFromParent(mainOperatorHeightSpinner); } catch (Exception e) {/**/}
		try { if (mainOperatorWidthSpinner != null) severFromParent(mainOperatorWidthSpinner); } catch (Exception e) {/**/}
		/* clear VBox/HBox children (contentBox, controlBox, choiceBox, ulineVBox, rightControlNode) */
		try { if (contentBox != null) contentBox.getChildren().clear(); } catch (Exception e) {/**/}
		try { if (controlBox != null) controlBox.getChildren().clear(); } catch (Exception e) {/**/}
		try { if (choiceBox != null) choiceBox.getChildren().clear(); } catch (Exception e) {/**/}
		try { if (ulineVBox != null) ulineVBox.getChildren().clear(); } catch (Exception e) {/**/}
		// Only a VBox, the type setRightControlNode receives in setRightControlBox, has its
		// children cleared.
		try { if (rightControlNode instanceof VBox) ((VBox) rightControlNode).getChildren().clear(); } catch (Exception e) {/**/}
		/* handlers on choiceBox, Buttons and CheckBoxes */
		try { if (choiceBox != null) choiceBox.setOnMousePressed(null); } catch (Exception e) {/**/}
		try { if (undoButton != null) undoButton.setOnAction(null); } catch (Exception e) {/**/}
		try { if (redoButton != null) redoButton.setOnAction(null); } catch (Exception e) {/**/}
		try { if (checkButton != null) checkButton.setOnAction(null); } catch (Exception e) {/**/}
		try { if (staticHelpButton != null) staticHelpButton.setOnAction(null); } catch (Exception e) {/**/}
		// Unbind has no effect on a property that is not bound, so this step holds whether or not
		// a checkbox selection was bound.
		try { if (aCheckBox != null) { aCheckBox.selectedProperty().unbind(); aCheckBox.setOnAction(null); } } catch (Exception e) {/**/}
		try { if (bCheckBox != null) { bCheckBox.selectedProperty().unbind(); bCheckBox.setOnAction(null); } } catch (Exception e) {/**/}
		/* close staticHelpStage */
		try { if (staticHelpStage != null) staticHelpStage.close(); } catch (Exception e) {/**/}
		/* null all fields */
		try { mainView = null; } catch (Exception e) {/**/}
		// Fields are nulled only after every step above that reads them. For example, removing the
		// scene focus listener still needs mainView.
		try { transULExercise = null; } catch (Exception e) {/**/}
		try { aCheckBox = null; } catch (Exception e) {/**/}
		try { bCheckBox = null; } catch (Exception e) {/**/}
		try { choiceBox = null; } catch (Exception e) {/**/}
		try { exerciseComment = null; } catch (Exception e) {/**/}
		try { exerciseStatement = null; } catch (Exception e) {/**/}
		try { ulineBox = null; } catch (Exception e) {/**/}
		try { ulineVBox = null; } catch (Exception e) {/**/}
		try { mainOperatorBDRTA = null; } catch (Exception e) {/**/}
		try { contentBox = null; } catch (Exception e) {/**/}
		try { statementHeightSpinner = null; } catch (Exception e) {/**/}
		try { statementWidthSpinner = null; } catch (Exception e) {/**/}
		try { commentHeightSpinner = null; } catch (Exception e) {/**/}
		try { commentWidthSpinner = null; } catch (Exception e) {/**/}
		try { choicesHeightSpinner = null; } catch (Exception e) {/**/}
		try { choicesWidthSpinner = null; } catch (Exception e) {/**/}
		try { ulineVBoxHeightSpinner = null; } catch (Exception e) {/**/}
		try { ulineVBoxWidthSpinner = null; } catch (Exception e) {/**/}
		try { mainOperatorHeightSpinner = null; } catch (Exception e) {/**/}
		try { mainOperatorWidthSpinner = null; } catch (Exception e) {/**/}
		try { currentSpinnerNode = null; } catch (Exception e) {/**/}
		try { controlBox = null; } catch (Exception e) {/**/}
		try { undoButton = null; } catch (Exception e) {/**/}
		try { redoButton = null; } catch (Exception e) {/**/}
		try { pointsEarnedTextField = null; } catch (Exception e) {/**/}
		try { rightControlNode = null; } catch (Exception e) {/**/}
		try { checkButton = null; } catch (Exception e) {/**/}
		try { bigCheck = null; } catch (Exception e) {/**/}
		try { checkedElements = null; } catch (Exception e) {/**/}
		try { checkMessage = null; } catch (Exception e) {/**/}
		try { checkTriesLabel = null; } catch (Exception e) {/**/}
		try { checkColor = null; } catch (Exception e) {/**/}
		try { staticHelpButton = null; } catch (Exception e) {/**/}
		try { staticHelpStage = null; } catch (Exception e) {/**/}
		try { exerciseFocusListener = null; } catch (Exception e) {/**/}
		try { pointsEarnedFilter = null; } catch (Exception e) {/**/}
		try { localScalePageHeightListener = null; } catch (Exception e) {/**/}
		try { localScalePageWidthListener = null; } catch (Exception e) {/**/}
		try { checkAnimation = null; } catch (Exception e) {/**/}
		try { choiceBoxClickHandler = null; } catch (Exception e) {/**/}
		try { ulineVBoxClickHandler = null; } catch (Exception e) {/**/}
		try { pointsEarnedFocusListener = null; } catch (Exception e) {/**/}
		try { pointsEarnedClickHandler = null; } catch (Exception e) {/**/}
	}// cleanup


	/* ************************************************************************ */
	/* getters */
	/* ************************************************************************ */

	public Button getUndoButton () {
		// This getter and the others below return null once cleanup has nulled the field.
		return undoButton;
	}// getUndoButton

	public Button getRedoButton () {
		return redoButton;
	}// getRedoButton 

	public CheckBox getaCheckBox() {
		// The checkbox labelled "simple".
		return aCheckBox;
	}

	public CheckBox getbCheckBox() {
		// The checkbox labelled "compound".
		return bCheckBox;
	}

	public double getCommentPrefHeight() {
		// Returns the editor's current pref height, which is bound to the comment spinner after
		// initialization, not the stored commentPrefHeight.
		return exerciseComment.getEditor().getPrefHeight();
	}

	public void setCommentPrefHeight(double commentPrefHeight) {
		// The stored value is read only by initializeViewDetails for the initial comment spinner
		// value, so it matters only when set before that call.
		this.commentPrefHeight = commentPrefHeight;
	}
	
	public Button getCheckButton() {
		// Null until setRightControlBox runs, as are the help button and the tries label.
		return checkButton;
	}
	
	public Button getstaticHelpButton() {
		return staticHelpButton;
	}

	public Label getCheckTriesLabel() {
		return checkTriesLabel;
	}
	
	public void setCheckMessage(String checkMessage) {
		// Takes effect at the next activateBigCheck, which copies the message into the displayed
		// text.
		this.checkMessage = checkMessage;
	}
	
	public String getCheckMessage() {
		return checkMessage;
	}
	
	public Stage getStaticHelpStage() {
		return staticHelpStage;
	}

	public SimpleULineBox getUlineBox() {
		return ulineBox;
	}

	public BoxedDRTA getMainOperatorBDRTA() {
		return mainOperatorBDRTA;
	}

	public VBox getControlBox() {
		return controlBox;
	}

	/* ********************************************* */
	/* interface methods */
	/* ********************************************* */
	@Override	
	public DecoratedRTA getExerciseComment() {
		return exerciseComment;
	}

	@Override	
	public void setExerciseComment(DecoratedRTA exerciseComment) {
		// initializeViewDetails binds whichever editor this field holds when it runs; a later
		// replacement gets no bindings.
		this.exerciseComment = exerciseComment;
	}
	
	@Override	
	public DecoratedRTA getExerciseStatement() {
		return exerciseStatement;
	}

	@Override	
	public void setExerciseStatement(DecoratedRTA exerciseStatement) {
		this.exerciseStatement = exerciseStatement;
	}
	
	@Override	
	public Node getExerciseStatementNode () {
		// Returns the inner editor, not the DecoratedRTA wrapper.
		return exerciseStatement.getEditor();
	}

	@Override 
	public void setStatementPrefHeight(double height) {
		this.statementPrefHeight  = height;
		// Before initializeViewDetails this sets the height directly. Afterwards prefHeight is
		// bound, so setPrefHeight throws, the catch swallows it, and only the stored field
		// changes.
		try { if (exerciseStatement != null && exerciseStatement.getEditor() != null) exerciseStatement.getEditor().setPrefHeight(height); } catch (Exception e) {/**/}		
	}

	@Override	
	public Node getExerciseContentNode () {
		// The same VBox as getContentBox.
		return contentBox;
	}

	@Override	
	public Node getExerciseControl () {
		// The column holding the undo and redo buttons.
		return controlBox;
	}

	@Override	
	public Node getRightControl () {
		// Null until setRightControlBox has run.
		return rightControlNode;
	}

	@Override
	public Node getPointsNode () {
		// The points field is offered only when pointsPossible is positive; at 0 or below, null is
		// returned. Outside instructor functions, each call disables the field so the value cannot
		// be edited.
		if (pointsPossible > 0) {	
			try { if (mainView != null && !mainView.isInstructorFunctions() && pointsEarnedTextField != null) pointsEarnedTextField.setDisable(true); } catch (Exception e) {/**/}
			return pointsEarnedTextField;
		}
		return null;
	}
	
	public void setPointsPossible(int pointsPossible) {
		// Read by getPointsNode on each call, so a change applies the next time the points node is
		// requested.
		this.pointsPossible = pointsPossible;
	}
	
	@Override	
	public int 			getPointsPossible () {
		// Returns the value given to setPointsPossible, 0 if never set.
		return pointsPossible;
	}
	
	public TextField getPointsEarnedTextField() {
		// Unlike getPointsNode, this returns the field whatever pointsPossible is and does not
		// change its disabled state.
		return pointsEarnedTextField;
	}

	public DoubleProperty localScalePageHeightProperty () {
		// Bound to the main view's scale page height until cleanup unbinds it; the listener
		// installed in initializeViewDetails reacts to its changes.
		return localScalePageHeight;
	}
	
	public DoubleProperty localScalePageWidthProperty () {
		// Bound to the main view's scale page width until cleanup unbinds it.
		return localScalePageWidth;
	}
 
	public ChangeListener<Node> getExerciseFocusListener() {
		// Returns the same instance that setSizeSpinners adds to the scene's focus owner, so a
		// removeListener call with it matches; it is null after cleanup.
		return exerciseFocusListener;
	}
	
	public VBox getContentBox() {
		// Returns the same node as getExerciseContentNode.
		return contentBox;
	}

}// class TransULView
