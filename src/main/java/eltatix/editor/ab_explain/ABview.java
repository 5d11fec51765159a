/*
 * Builds the editor view for an exercise with two checkbox choices. It has a read-only statement
 * editor, a comment editor and a Pagination of rich-text pages. Page 0 shows the choices row above
 * its own editor. Every height is held in a spinner as a percentage of the scaled page height from
 * the main window, and that spinner value is bound into the matching component's preferred height.
 * A focus listener on the main scene works out which component holds focus and passes that
 * component's spinner pair to the main window. The page-0 and pagination height spinners update
 * each other under a shared guard flag. The expected order is: the constructor, then the
 * content-list and preferred-height setters, then initializeViewDetails, which ends by attaching
 * the focus listeners; cleanup then detaches everything, and most methods return early once it has
 * run.
 */
package eltatix.editor.ab_explain;

import com.gluonhq.richtextarea.RichTextArea;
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
import javafx.beans.property.DoubleProperty;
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
import javafx.scene.control.Pagination;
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
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.scene.text.TextAlignment;
import javafx.scene.text.TextFlow;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.util.Callback;
import javafx.util.Duration;

import eltatix.editor.EditorAlerts;
import eltatix.editor.EditorMain;
import eltatix.editor.decorated_rta.DecoratedRTA;
import eltatix.editor.main_window.ExerciseView;
import eltatix.editor.main_window.MainWindowView;

/** 
 * This class implements the AB Explain exercise view.
 */
public class ABview implements ExerciseView<DecoratedRTA> {
	
	/**
	 * The main window that supplies the scale properties and the main scene, and that receives
	 * spinner pairs and text-field focus notices; cleanup nulls it, and the listeners check for
	 * that null.
	 */
	private MainWindowView mainView;
	/**
	 * Label shown before the two checkboxes in the choices row.
	 */
	private Label leaderLabel = new Label("");
	private CheckBox checkBoxA = new CheckBox("");
	private CheckBox checkBoxB = new CheckBox("");
	/**
	 * Editors for the statement and the comment; their preferred heights are bound to spinners in
	 * initializeViewDetails.
	 */
	private DecoratedRTA exerciseStatement = new DecoratedRTA();
	private DecoratedRTA exerciseComment = new DecoratedRTA();
	/**
	 * Editors in page order, so index 0 is the page that carries the choices row; the Pagination
	 * page count is always set from this list's size.
	 */
	private ArrayList<DecoratedRTA> contentPageList = new ArrayList<DecoratedRTA>();
	/**
	 * Prompt text that initializeViewDetails places on the page-0 editor only.
	 */
	private String contentPrompt = new String();
	/**
	 * Pagination that builds each page on demand from contentPageList through
	 * paginationPageFactory.
	 */
	private Pagination pagination;
	private Button addPageButton;
	private Button removePageButton;
	/**
	 * Created as a VBox; the constructor casts this same node into controlBox, so the two fields
	 * refer to one VBox until setControlBox replaces controlBox.
	 */
	private Node exerciseControlNode = new VBox();
	/**
	 * The choices row; the page factory puts this one instance into a new VBox each time page 0 is
	 * built.
	 */
	private HBox abBox = new HBox();
	
	// Font for labels and checkbox text.
	private Font labelFont = new Font("Noto Serif Combo",11.0);
	
	// Original Preferred heights for RTAs and pagination.
	private double statementPrefHeight = 0.0;
	/**
	 * Pixel heights supplied before initializeViewDetails, which turns them into the initial
	 * spinner percentages.
	 */
	private double commentPrefHeight = 0.0;
	/**
	 * Pixel height for the Pagination, converted with a fixed 63 px allowance instead of the
	 * editor margin.
	 */
	private double paginationPrefHeight = 0.0;
	
	// Spinners.
	private Spinner<Double> statementHeightSpinner;
	private Spinner<Double> statementWidthSpinner;
	private Spinner<Double> commentHeightSpinner;
	private Spinner<Double> commentWidthSpinner;
	private Spinner<Double> choicesHeightSpinner;
	private Spinner<Double> choicesWidthSpinner;
	private Spinner<Double> paginationHeightSpinner;
	private Spinner<Double> paginationWidthSpinner;
	/**
	 * The component whose spinners were last passed to the main view; comparing against it stops
	 * repeated focus moves within one component from passing the same pair again.
	 */
	private Node currentSpinnerNode;
	
	// Points.
	private int pointsPossible;
	/**
	 * Only digits can be typed here; when the field loses focus empty, the text becomes "0".
	 */
	private TextField pointsEarnedTextField;
	
	// Control.
	private VBox controlBox;
	private Button staticHelpButton;
	private Stage staticHelpStage;
	private Node rightControlNode;
	private Button checkButton;
	private Text bigCheck;
	private String checkMessage;
	private Text checkedElements;
	private Label checkTriesLabel;
	/**
	 * Colours and message for the check display; they are set through the setters and applied in
	 * activateBigCheck.
	 */
	private Color checkColor;
	private Color checkElementsColor;
	/**
	 * Set by deactivateBigCheck to record whether the check was visible when it was hidden;
	 * activateBigCheck reads it to choose the delayed or the immediate reveal.
	 */
	private boolean checkShowing = false;

	// The following implement scaling of the main window.
	private final DoubleProperty localScalePageHeight = new SimpleDoubleProperty(1.0);
	/**
	 * Bound to the main view's width scale; every content-area width in this view is bound to it.
	 */
	private final DoubleProperty localScalePageWidth = new SimpleDoubleProperty(1.0);

	// Tear-down flag.
	private boolean isTornDown = false;

	// Listeners and filters we may need to remove
	private ChangeListener<Node> exerciseFocusListener;
	/**
	 * Rescales the spinners when the page-height scale changes; cleanup detaches it.
	 */
	private ChangeListener<Number> localScalePageHeightListener;
	private UnaryOperator<TextFormatter.Change> pointsEarnedFilter;
	// Listener and debounce for pagination index → focus current page RTA
	private ChangeListener<Number> paginationIndexListener;
	/**
	 * The single pending focus timer; each call to focusCurrentPageRTA stops it and replaces it.
	 */
	private PauseTransition focusPause;
	// Page factory for Pagination (needed to null the ref in cleanup)
	private Callback<Integer, Node> paginationPageFactory;
	// Local filter on abBox to request focus when the choices row is clicked
	private EventHandler<MouseEvent> abBoxMouseFilter;
	// Spinner for splitting the page-0 RTA
  	private Spinner<Double> page0HeightSpinner;
  	// Prevents infinite loop between the page-0 and pagination spinners
  	private boolean syncingSpinners = false;
  	// Listener refs for cleanup
  	private ChangeListener<Number> abBoxHeightListener;
  	/**
  	 * Spinner and field listeners kept in fields so that cleanup can remove the same instances.
  	 */
  	private ChangeListener<Double> page0SpinnerListener;
  	private ChangeListener<Double> paginationSpinnerListener;
  	private ChangeListener<Boolean> pointsEarnedFocusListener;
  	private EventHandler<MouseEvent> pointsEarnedClickHandler;

	/**
	 * Constructor to create an AB Explain view. The main part of the AB Explain window
	 * is a Pagination whose first page holds the selection controls (a leader label and
	 * two CheckBoxes) above a RichTextArea. Additional pages are RichTextAreas
	 * contributing main body text to the exercise, and the exercise statement and
	 * comment RichTextAreas are separate.
	 * @param mainView
	 */
	public ABview(MainWindowView mainView) {
		// Only fields and nodes that need no size data are set up here; spinners and height
		// bindings wait for initializeViewDetails.
		this.mainView = mainView;
		
		// The local scale properties mirror the main window. They hold 1.0 until bound, and every
		// percentage-to-pixel conversion reads them.
		this.localScalePageHeight.bind(mainView.scalePageHeightProperty());
		this.localScalePageWidth.bind(mainView.scalePageWidthProperty());
		
		// Walks up from the new focus owner and picks the first component that contains it. The
		// checks run in order: statement, comment, choices row, page-0 editor, then the
		// Pagination, which is chosen only when a page after 0 is showing. Focus on page 0 outside
		// the row and the editor, such as on the page controls, falls through and clears the
		// current component.
		this.exerciseFocusListener = (ob,ov,nv) -> {
			// Returns early after cleanup, because it is registered on the main scene, which
			// outlives this view.
			if (isTornDown || this.mainView == null) return;
			try {
				// Safe accessors so we don't hit nulls during shutdown
				RichTextArea statementRTA = exerciseStatement != null ? exerciseStatement.getEditor() : null;
				RichTextArea commentRTA   = exerciseComment   != null ? exerciseComment.getEditor()   : null;
				// Null when the list is empty or page 0 is missing, so the page-0 branch is
				// skipped.
				RichTextArea page0RTA     = (contentPageList != null && !contentPageList.isEmpty()
						&& contentPageList.get(0) != null) ? contentPageList.get(0).getEditor() : null;

				// The null check comes first because inHierarchy treats a null element as a match.
				if (statementRTA != null && inHierarchy(nv, statementRTA)) {
					if (currentSpinnerNode != statementRTA) {
						currentSpinnerNode = statementRTA;
						if (statementHeightSpinner != null && statementWidthSpinner != null)
							this.mainView.updateSizeSpinners(statementHeightSpinner, statementWidthSpinner);
					}
				} else if (commentRTA != null && inHierarchy(nv, commentRTA)) {
					if (currentSpinnerNode != commentRTA) {
						currentSpinnerNode = commentRTA;
						if (commentHeightSpinner != null && commentWidthSpinner != null)
							this.mainView.updateSizeSpinners(commentHeightSpinner, commentWidthSpinner);
					}
				} else if (abBox != null && inHierarchy(nv, abBox)) {
					// Single spinner controls pagination height; choices area shows derived value (disabled).
					if (currentSpinnerNode != abBox) {
						currentSpinnerNode = abBox;
						if (choicesHeightSpinner != null && choicesWidthSpinner != null)
							this.mainView.updateSizeSpinners(choicesHeightSpinner, choicesWidthSpinner);
					}
				} else if (page0RTA != null && inHierarchy(nv, page0RTA)) {
					// Page 0 RTA content area: its height is paginationHeight - choicesHeight.
					// Width follows the pagination spinner.
					if (currentSpinnerNode != page0RTA) {
						currentSpinnerNode = page0RTA;
						if (page0HeightSpinner != null && paginationWidthSpinner != null)
							this.mainView.updateSizeSpinners(page0HeightSpinner, paginationWidthSpinner);
					}
				} else if (pagination != null && pagination.getCurrentPageIndex() > 0
						&& inHierarchy(nv, pagination)) {
					// Pages after 0 use the full pagination height.
					if (currentSpinnerNode != pagination) {
						currentSpinnerNode = pagination;
						if (paginationHeightSpinner != null && paginationWidthSpinner != null)
							this.mainView.updateSizeSpinners(paginationHeightSpinner, paginationWidthSpinner);
					}
				} else {
					// Clearing the current component means that focusing the same component again
					// later passes its spinners again.
					currentSpinnerNode = null;
				}
			} catch (Exception ignore) {
				// swallow benign errors on teardown/navigation
			}
		};

		// All three choice controls share the serif font at 11 pt.
		leaderLabel.setFont(labelFont);
		checkBoxA.setFont(labelFont);
		checkBoxB.setFont(labelFont);
		// The label comes first, then checkbox A, then checkbox B, spaced 20 px apart inside a
		// bordered white box.
		abBox.getChildren().addAll(leaderLabel,checkBoxA,checkBoxB);
		abBox.setSpacing(20.0);
		abBox.setPadding(new Insets(10.0,10.0,10.0,10.0));
		abBox.setStyle(
				"-fx-border-color: gainsboro; "
				+ "-fx-border-width: 2.2; "
				+ "-fx-background-color: white"
				);
		// Set the choices HBox focus-traversable so it can take focus, and the
		// exerciseFocusListener above will then switch the spinner widget to the choices row.
		abBox.setFocusTraversable(true);
		
		// A Pagination with no page count set yet; initializeViewDetails and the add and remove
		// methods set the count from contentPageList.
		pagination = new Pagination();
		// Limit the number of page indicators shown.
		pagination.setMaxPageIndicatorCount(5);
       	// Builds the node for a page index. An index outside the list, a missing editor, or any
       	// exception gives an empty Pane, so navigation never fails.
       	this.paginationPageFactory = index -> {
       		if (isTornDown || this.mainView == null || contentPageList == null
       				|| index < 0 || index >= contentPageList.size()) return new Pane();
       		try {
       			// Page 0 wraps the shared choices row and the page-0 editor in a new VBox with a 3
       			// px gap.
       			if (index == 0) {
       				// Page 0: selection controls box above content RichTextArea
       				var drtaPage0 = contentPageList.get(index);
       				if (drtaPage0 == null || drtaPage0.getEditor() == null) return new Pane();
       				RichTextArea rtaPage0 = drtaPage0.getEditor();
       				// The contains check stops the stylesheet from being added again each time the
       				// page is rebuilt.
       				if (!rtaPage0.getStylesheets().contains("eltatixTextArea.css"))
       					rtaPage0.getStylesheets().add("eltatixTextArea.css");
       				// The binding is made when the page is built, not when the editor is loaded,
       				// so pages that are never visited stay unbound.
       				rtaPage0.contentAreaWidthProperty().bind(localScalePageWidth);
       				VBox topContentPage = new VBox(3.0, abBox, rtaPage0);
       				// Let the inner editor fill any extra vertical space and
       				// add breathing room above the abBox.
       				VBox.setVgrow(rtaPage0, Priority.ALWAYS);
       				VBox.setMargin(abBox, new Insets(5.0, 0.0, 0.0, 0.0));
       				return topContentPage;
       			} else {
        			// Pages after 0 return the editor itself as the page node.
        			DecoratedRTA DRTApage = contentPageList.get(index);
        			if (DRTApage == null || DRTApage.getEditor() == null) return new Pane();
    				RichTextArea RTApage = DRTApage.getEditor();
    				if (!RTApage.getStylesheets().contains("eltatixTextArea.css"))
    					RTApage.getStylesheets().add("eltatixTextArea.css");
       				RTApage.contentAreaWidthProperty().bind(localScalePageWidth);
    				return RTApage;
       			}
       		} catch (Exception ex) {
       			return new Pane();
       		}
		};
		// The factory is kept in a field so that cleanup can clear it from the Pagination.
		pagination.setPageFactory(paginationPageFactory);
		// Give the RTA keyboard focus whenever the user navigates to a new page.
		this.paginationIndexListener = (ob, ov, nv) -> {
			if (isTornDown) return;
			focusCurrentPageRTA();
		};
		pagination.currentPageIndexProperty().addListener(paginationIndexListener);
		
		// No action handlers are set in this class; getAddPageButton and getRemovePageButton
		// expose the buttons, and cleanup clears their handlers.
		addPageButton = new Button("Insert Page");
		addPageButton.setTooltip(new Tooltip("Add after current page"));
		addPageButton.setPrefWidth(100.0);
	    removePageButton = new Button("Remove Page");
		removePageButton.setTooltip(new Tooltip("Remove current page"));
		removePageButton.setPrefWidth(100.0);
		
		// Lays the page buttons out in a fixed 150 px column with 200 px of top padding.
		controlBox = (VBox)exerciseControlNode;
		controlBox.setSpacing(30.0);
		controlBox.setPadding(new Insets(200.0,20.0,0.0,30.0));
		controlBox.setMinWidth(150.0);
		controlBox.setMaxWidth(150.0);
		controlBox.getChildren().addAll(addPageButton,removePageButton);
		controlBox.setAlignment(Pos.TOP_CENTER);

		// A narrow, right-aligned field for the points earned; getPointsNode returns it only when
		// pointsPossible is above zero.
		pointsEarnedTextField = new TextField();
		pointsEarnedTextField.setPrefWidth(27.0);
		pointsEarnedTextField.setAlignment(Pos.CENTER_RIGHT);
		pointsEarnedTextField.setPadding(new Insets(0.0,5.0,0.0,3.0));

		// Checks only the inserted text of each edit. Typing "7" or pasting "12" passes, "a" or
		// "1.5" is rejected, and deletions pass because their inserted text is empty, so the field
		// can become empty.
		pointsEarnedFilter = change -> {
			if (isTornDown || change == null) return null;
			String text = change.getText();
			if (text.matches("[0-9]*")) return change;
			return null;
		};
		TextFormatter<String> textFormatter = new TextFormatter<>(pointsEarnedFilter);
		pointsEarnedTextField.setTextFormatter(textFormatter);

		// On gaining focus, all text is selected and the main view is told. On losing focus, empty
		// text is replaced by "0".
		pointsEarnedFocusListener = (obs, wasFocused, isNowFocused) -> {
			if (isTornDown || pointsEarnedTextField == null) return;
			if (isNowFocused) {
				// Select all text once the focus change has been processed
				Platform.runLater(() -> {
					if (isTornDown || pointsEarnedTextField == null) return;
					pointsEarnedTextField.selectAll();
				});
				// Tells the main window that a text field now holds focus.
				if (mainView != null) mainView.textFieldInFocus();
			} else {
				if (pointsEarnedTextField.getText().isEmpty())
					pointsEarnedTextField.setText("0");
			}
		};
		pointsEarnedTextField.focusedProperty().addListener(pointsEarnedFocusListener);

		// Select all on click when nothing is selected
		pointsEarnedClickHandler = event -> {
			if (isTornDown || pointsEarnedTextField == null) return;
			if (pointsEarnedTextField.getSelectedText().isEmpty())
				pointsEarnedTextField.selectAll();
		};
		// Installed as the onMouseClicked property, not through addEventHandler.
		pointsEarnedTextField.setOnMouseClicked(pointsEarnedClickHandler);

	}
	
	
	/**
	 * On new exercise or restore from a saved exercise, set the initial
	 * view details.
	 */
	void initializeViewDetails() {
		
		// Used throughout below
		double spinnerMin = (int)(45*100.0/this.localScalePageHeight.get());
		// The minimum heights of 45 px for the editors and 108 px for the Pagination, as a
		// percentage of the scaled page height and truncated. At a scale of 900 this gives 5 and
		// 12; at 1000 it gives 4.5 and 10.8, stored as 4 and 10.
		double pSpinnerMin = (int)(108*100.0/this.localScalePageHeight.get());
    	
    	// Exercise statement
		RichTextArea statementRTA = exerciseStatement.getEditor();
		// The statement is read-only in this view, and its editor gets the editor stylesheet.
		statementRTA.getStylesheets().add("eltatixTextArea.css");
		statementRTA.setEditable(false);

		// Turns the stored pixel height into a percentage: subtract the screen margin, divide by
		// the scale, multiply by 100 and round up. If 180 px remain at a scale of 900, the result
		// is 20.
		double statementInitialHeight = Math.ceil(
				(this.statementPrefHeight - EditorMain.RTA_SCREEN_BMP)/this.localScalePageHeight.get()*100.0
				);
    	// The arguments are minimum, maximum 999, initial value and step 1.
    	this.statementHeightSpinner = new Spinner<Double>(spinnerMin,999.0,statementInitialHeight,1.0);
    	statementHeightSpinner.setPrefWidth(65.0);
    	statementHeightSpinner.setDisable(false);
    	statementHeightSpinner.setTooltip(new Tooltip("Window height as % of selected paper"));
		// The reverse of the conversion above: pref height = max(45, scale × percent / 100) +
		// screen margin. At 20% and a scale of 900 the content part is 180 px, so the round trip
		// keeps the stored height apart from rounding.
		statementRTA.prefHeightProperty().bind(Bindings.add(
				Bindings.max(45.0,Bindings.multiply(this.localScalePageHeight,
		    			DoubleProperty.doubleProperty(statementHeightSpinner.getValueFactory().valueProperty()).divide(100.0)))
				,EditorMain.RTA_SCREEN_BMP));
		
		// The width is not driven by a spinner: it is the scaled page width plus the editor width
		// margin, and the width spinner stays disabled at 100.
		statementRTA.prefWidthProperty().bind(Bindings.add(
				this.localScalePageWidth,
				EditorMain.RTA_WIDTH_BMP));
		statementRTA.contentAreaWidthProperty().bind(this.localScalePageWidth);
		
    	this.statementWidthSpinner = new Spinner<Double>(0.0,999.0,100.0,1.0);
    	statementWidthSpinner.setPrefWidth(65.0);
    	statementWidthSpinner.setDisable(true);
    	statementWidthSpinner.setTooltip(new Tooltip("Window width as % of selected paper"));
    	
    	// Exercise comment
		RichTextArea commentRTA = exerciseComment.getEditor();
		// The comment editor gets the same stylesheet and a "Comment:" prompt, and it stays
		// editable.
		exerciseComment.getEditor().getStylesheets().add("eltatixTextArea.css");
		exerciseComment.getEditor().setPromptText("Comment:");
		// Unlike the statement, which rounds up, this rounds to the nearest value, so 19.4 becomes
		// 19.
		double commentInitialHeight = Math.round(
				(this.commentPrefHeight - EditorMain.RTA_SCREEN_BMP)/this.localScalePageHeight.get()*100.0
				);
    	// Same range as the statement spinner: from spinnerMin up to 999 in steps of 1.
    	this.commentHeightSpinner = new Spinner<Double>(spinnerMin,999.0,commentInitialHeight,1.0);
    	commentHeightSpinner.setPrefWidth(65.0);
    	commentHeightSpinner.setDisable(false);
    	commentHeightSpinner.setTooltip(new Tooltip("Window height as % of selected paper"));
		// Same formula as the statement binding, driven by the comment spinner.
		commentRTA.prefHeightProperty().bind(Bindings.add(
				Bindings.max(45.0,Bindings.multiply(this.localScalePageHeight,
		    			DoubleProperty.doubleProperty(commentHeightSpinner.getValueFactory().valueProperty()).divide(100.0)))
				,EditorMain.RTA_SCREEN_BMP));
		commentRTA.prefWidthProperty().bind(Bindings.add(
				this.localScalePageWidth,
				EditorMain.RTA_WIDTH_BMP));
		commentRTA.contentAreaWidthProperty().bind(this.localScalePageWidth);
		
    	// This width spinner steps by 5 instead of 1, but it is disabled, so the step only matters
    	// if it is enabled elsewhere.
    	this.commentWidthSpinner = new Spinner<Double>(0.0,999.0,100.0,5.0);
    	commentWidthSpinner.setPrefWidth(65.0);
    	commentWidthSpinner.setDisable(true);
    	commentWidthSpinner.setTooltip(new Tooltip("Window width as % of selected paper"));

    	// Pagination
		double paginationInitialHeight = Math.round(
				(this.paginationPrefHeight - 63.0)/this.localScalePageHeight.get()*100.0
				);
    	// The Pagination uses a fixed 63 px allowance in both the conversion above and the binding
    	// below, and its minimum is the larger 108 px value. At a preferred height of 423 and a
    	// scale of 900 the value is (423 − 63) / 900 × 100 = 40.
    	this.paginationHeightSpinner = new Spinner<Double>(pSpinnerMin,999.0,paginationInitialHeight,1.0);
    	paginationHeightSpinner.setPrefWidth(65.0);
    	paginationHeightSpinner.setDisable(false);
    	paginationHeightSpinner.setTooltip(new Tooltip("Window height as % of selected paper"));
		// pref height = max(45, scale × percent / 100) + 63, the reverse of the conversion above.
		this.pagination.prefHeightProperty().bind(Bindings.add(
				Bindings.max(45.0,Bindings.multiply(this.localScalePageHeight,
		    			DoubleProperty.doubleProperty(paginationHeightSpinner.getValueFactory().valueProperty()).divide(100.0))),63));
		// Pagination width follows the scaled page width plus the editor width margin, like the
		// editors.
		this.pagination.prefWidthProperty().bind(Bindings.add(
				this.localScalePageWidth,
				EditorMain.RTA_WIDTH_BMP));
		
    	this.paginationWidthSpinner = new Spinner<Double>(0.0,999.0,100.0,1.0);
    	paginationWidthSpinner.setPrefWidth(65.0);
    	paginationWidthSpinner.setDisable(true);
    	paginationWidthSpinner.setTooltip(new Tooltip("Window width as % of selected paper"));
		
		// The next lines are just loading up the content page
		// RichTextAreas are not actually bound to the 
		// pagination page widths until
		// the pageFactory returns the node for that particular page.
		if (this.contentPageList != null && !this.contentPageList.isEmpty()) {
			// Only the page-0 editor gets the prompt. With an empty list, neither the prompt nor
			// the page count is set here.
			this.contentPageList.get(0).getEditor().setPromptText(this.contentPrompt);
			this.pagination.setPageCount(this.contentPageList.size());
		}
		
    	// Selection controls
    	this.choicesHeightSpinner = new Spinner<Double>(0.0,999.0,0.0,1.0);
    	// Disabled and shown for reference only; it starts at 0 and is filled from the measured
    	// height of the choices row. While it still holds 0, the sync listeners below subtract
    	// nothing for the choices row.
    	choicesHeightSpinner.setPrefWidth(65.0);
    	choicesHeightSpinner.setDisable(true);  // controlled by pagination/page0 spinners
    	choicesHeightSpinner.setTooltip(new Tooltip("Window height as % of selected paper"));
    	this.choicesWidthSpinner = new Spinner<Double>(0.0,999.0,100.0,1.0);
    	choicesWidthSpinner.setPrefWidth(65.0);
    	choicesWidthSpinner.setDisable(true);
    	choicesWidthSpinner.setTooltip(new Tooltip("Window width as % of selected paper"));

    	// Page 0 content RTA height. This spinner shows the height available for the
    	// page-0 RichTextArea, which is (paginationHeight - choicesHeight). The stored
    	// value is pagination height; page 0 displays the difference.
    	double initialChoicesPct = Math.round(
    			(abBox.getHeight() > 0 ? abBox.getHeight() + 8.0 : 48.0)
    			/this.localScalePageHeight.get()*100.0
    			);
    	// Before the row has been laid out, its height is taken as 48 px (the row height plus 8 px
    	// when known). At a scale of 900, 48 px is 5%, so a Pagination at 40% gives page 0 a value
    	// of 35, never less than spinnerMin.
    	double page0InitialHeight = Math.max(spinnerMin, paginationInitialHeight - initialChoicesPct);
    	// Range spinnerMin to 999, starting at the page-0 value just computed.
    	this.page0HeightSpinner = new Spinner<Double>(spinnerMin,999.0,page0InitialHeight,1.0);
    	page0HeightSpinner.setPrefWidth(65.0);
    	page0HeightSpinner.setDisable(false);
    	page0HeightSpinner.setTooltip(new Tooltip("Window height as % of selected paper"));
    	// Listener: when page-0 spinner changes, sync pagination spinner = page0 + choices.
    	this.page0SpinnerListener = (ob, ov, nv) -> {
    		if (isTornDown || syncingSpinners || nv == null) return;
    		if (paginationHeightSpinner != null && choicesHeightSpinner != null) {
    			syncingSpinners = true;
    			try {
    				double choicesPct = choicesHeightSpinner.getValue() != null
    						? choicesHeightSpinner.getValue() : initialChoicesPct;
    				// Falls back to the precomputed choices percentage only when the choices
    				// spinner has no value.
    				paginationHeightSpinner.getValueFactory().setValue(nv + choicesPct);
    			} finally {
    				// Clearing the flag in finally keeps later syncs working even if setValue
    				// throws.
    				syncingSpinners = false;
    			}
    		}
    	};
    	this.page0HeightSpinner.valueProperty().addListener(this.page0SpinnerListener);
    	// Listener: when pagination spinner changes, sync page-0 spinner = pagination - choices.
    	this.paginationSpinnerListener = (ob, ov, nv) -> {
    		if (isTornDown || syncingSpinners || nv == null) return;
    		if (this.page0HeightSpinner != null && choicesHeightSpinner != null) {
    			syncingSpinners = true;
    			try {
    				double choicesPct = choicesHeightSpinner.getValue() != null
    						? choicesHeightSpinner.getValue() : initialChoicesPct;
    				this.page0HeightSpinner.getValueFactory()
    						.setValue(Math.max(spinnerMin, nv - choicesPct));
    			} finally {
    				syncingSpinners = false;
    			}
    		}
    	};
    	this.paginationHeightSpinner.valueProperty().addListener(this.paginationSpinnerListener);

    	// Listener: when abBox gets a real height (after first layout), update choicesHeightSpinner
    	// and recompute the page-0 spinner. Guards against 0-height values at init time.
    	this.abBoxHeightListener = (ob, ov, nv) -> {
    		if (isTornDown || nv == null || nv.doubleValue() <= 0 || localScalePageHeight.get() <= 0) return;
    		// Both spinners are written under the guard, so neither sync listener reacts to these
    		// writes.
    		syncingSpinners = true;
    		try {
    			// A row 52 px tall at a scale of 900 gives (52 + 8) / 900 × 100 = 6.67, rounded to
    			// 7.
    			double choicesPct = Math.round((nv.doubleValue() + 8.0)/localScalePageHeight.get()*100.0);
    			if (choicesHeightSpinner != null && choicesHeightSpinner.getValueFactory() != null)
    				choicesHeightSpinner.getValueFactory().setValue(choicesPct);
    			// Recompute page-0 spinner based on current pagination spinner and actual choices height.
    			if (page0HeightSpinner != null && page0HeightSpinner.getValueFactory() != null
    					&& paginationHeightSpinner != null) {
    				// Uses the current factory's minimum because the scale listener may have
    				// replaced that factory with one using a different minimum. The cast holds
    				// because every factory this class installs on that spinner is a
    				// DoubleSpinnerValueFactory.
    				double curMin = ((SpinnerValueFactory.DoubleSpinnerValueFactory)page0HeightSpinner.getValueFactory()).getMin();
    				page0HeightSpinner.getValueFactory()
    						.setValue(Math.max(curMin, paginationHeightSpinner.getValue() - choicesPct));
    			}
    		} finally {
    			syncingSpinners = false;
    		}
    	};
    	// Attached after all spinners exist, because the listener reads them.
    	this.abBox.heightProperty().addListener(abBoxHeightListener);

		// Rescale spinners and height bindings when the page height scale changes.
		this.localScalePageHeightListener = (ob,ov,nv) -> {
			if (isTornDown || mainView == null) return;
			try {
				// The minimums are recomputed for the new scale with the same truncation used at
				// initialization.
				double revSpinnerMin = (int)(45*100.0/(double)nv);
				double revPSpinnerMin = (int)(108*100.0/(double)nv);
				
				RichTextArea statementRTAl = exerciseStatement != null ? exerciseStatement.getEditor() : null;
				if (statementRTAl != null && statementHeightSpinner != null && statementHeightSpinner.getValueFactory() != null) {
					// The binding reads the old factory's value property, so it must be removed
					// before the factory is replaced.
					statementRTAl.prefHeightProperty().unbind();
					statementHeightSpinner.setValueFactory(new SpinnerValueFactory.DoubleSpinnerValueFactory(
							revSpinnerMin, 
							999,
							Math.round(statementHeightSpinner.getValue()*(double)ov/(double)nv),
							1.0));
					// The rebuilt binding multiplies by the scale as a fixed number, so it changes
					// again only when this listener runs.
					statementRTAl.prefHeightProperty().bind(Bindings.add(
							Bindings.max(45.0,Bindings.multiply((double)nv,
					    			DoubleProperty.doubleProperty(statementHeightSpinner.getValueFactory().valueProperty()).divide(100.0))),
							EditorMain.RTA_SCREEN_BMP));
				}
				
				RichTextArea commentRTAl = exerciseComment != null ? exerciseComment.getEditor() : null;
				if (commentRTAl != null && commentHeightSpinner != null && commentHeightSpinner.getValueFactory() != null) {
					// Same unbind, replace and rebind steps for the comment editor.
					commentRTAl.prefHeightProperty().unbind();
					commentHeightSpinner.setValueFactory(new SpinnerValueFactory.DoubleSpinnerValueFactory(
							revSpinnerMin, 
							999,
							Math.round(commentHeightSpinner.getValue()*(double)ov/(double)nv),
							1.0));
					commentRTAl.prefHeightProperty().bind(Bindings.add(
							Bindings.max(45.0,Bindings.multiply((double)nv,
					    			DoubleProperty.doubleProperty(commentHeightSpinner.getValueFactory().valueProperty()).divide(100.0))),
							EditorMain.RTA_SCREEN_BMP));
				}
				
				// Same steps for the Pagination, using the larger minimum and the fixed 63 px
				// allowance.
				if (pagination != null && paginationHeightSpinner != null && paginationHeightSpinner.getValueFactory() != null) {
					pagination.prefHeightProperty().unbind();
			    	paginationHeightSpinner.setValueFactory(new SpinnerValueFactory.DoubleSpinnerValueFactory(
			    			revPSpinnerMin,
			    			999,
			    			Math.round(paginationHeightSpinner.getValue()*(double)ov/(double)nv),
			    			1.0));
					pagination.prefHeightProperty().bind(Bindings.add(
							Bindings.max(45.0,Bindings.multiply((double)nv,
					    			DoubleProperty.doubleProperty(paginationHeightSpinner.getValueFactory().valueProperty()).divide(100.0))),
							63));
				}
				
				// Resize the choices spinner from the measured HBox height
				if (abBox != null && choicesHeightSpinner != null && choicesHeightSpinner.getValueFactory() != null) {
					// Uses the measured row height plus 8 px, or 48 px if the row has not been
					// laid out.
					double abH = abBox.getHeight() > 0 ? abBox.getHeight() + 8.0 : 48.0;
					double choicesHeightValue = Math.round(abH/(double)nv*100.0);
					// Guarded so that setting the choices value and rebuilding the page-0 factory
					// do not start the two-way sync.
					syncingSpinners = true;
					try {
						choicesHeightSpinner.getValueFactory().setValue(choicesHeightValue);
						// Recompute page-0 spinner after choices height changes.
						if (page0HeightSpinner != null && paginationHeightSpinner != null) {
							// Page 0 is the rescaled Pagination value minus the new choices value,
							// but never below the new minimum.
							double page0Val = Math.max(revSpinnerMin,
									paginationHeightSpinner.getValue() - choicesHeightValue);
							// Re-create factory with new min to avoid clamping to old min.
							page0HeightSpinner.setValueFactory(
									new SpinnerValueFactory.DoubleSpinnerValueFactory(
											revSpinnerMin, 999, page0Val, 1.0));
						}
					} finally {
						syncingSpinners = false;
					}
				}
			} catch (Exception ignore) {}
		};
		// Attached last, after every binding it rebuilds is in place.
		this.localScalePageHeight.addListener(localScalePageHeightListener);
		
		// Installs the focus and click hooks only after the spinners exist, so the first focus
		// change already has real spinners to pass on.
		setSizeSpinners();
	}

	
	/**
	 * Sets the control box to go on the right edge of the text area.
	 */
	public void setRightControlBox() {
		
		// Big check-mark and message.
		bigCheck = new Text("\uE89A");
		// The check glyph is drawn at 72 pt in the same font family as the labels.
		bigCheck.setFont(Font.font("Noto Serif Combo", 72.0));
		// Placeholder text that activateBigCheck replaces with checkMessage.
		checkedElements = new Text("Choice Only");
		checkedElements.setFont(Font.font("Noto Serif Combo", 11.0));

		TextFlow checkedElementsFlow = new TextFlow(checkedElements);
		// The message wraps within 150 px and is centred under the glyph.
		checkedElementsFlow.setMaxWidth(150.0);
		
		VBox bigCheckBox = new VBox(0.0,bigCheck,checkedElementsFlow);
		bigCheckBox.setAlignment(Pos.CENTER);
		checkedElementsFlow.setTextAlignment(TextAlignment.CENTER);
		
		// No handler is attached here; getCheckButton exposes the button, and cleanup clears any
		// handler that was set.
		checkButton = new Button("Check Choice");
		checkButton.setPrefWidth(105.0);
		checkButton.setTooltip(new Tooltip("Check choice for correctness."));
		
		// Starts empty and is exposed through getCheckTriesLabel.
		checkTriesLabel = new Label();
		VBox checksBox = new VBox(10.0,checkButton,checkTriesLabel);
		checksBox.setAlignment(Pos.CENTER);
		checkTriesLabel.setAlignment(Pos.CENTER);	
		
		staticHelpButton = new Button("Static Help");
		staticHelpButton.setPrefWidth(105.0);
		staticHelpButton.setTooltip(new Tooltip("Get static help text"));
		
		// Stacks the check display, the check button with its label, and the help button, 40 px
		// apart.
		VBox rightControlBox = new VBox(40.0,
				bigCheckBox,
				checksBox,
				staticHelpButton);
		rightControlBox.setAlignment(Pos.TOP_CENTER);
		rightControlBox.setPadding(new Insets(40.0,20.0,0.0,20.0));

		// Until this method runs, getRightControl returns null.
		this.rightControlNode = rightControlBox;
	}
	
	/**
	 * Moves the view back to page 0, which contains the choice
	 * on AB Explain exercises.
	 */
	public void jumpToPage0() {
		// Switching to page 0 fires the index listener, which focuses the editor. If page 0 is
		// already showing no change event fires, so focus is requested directly in the else
		// branch.
		if (isTornDown || pagination == null) return;
		if (pagination.getCurrentPageIndex() != 0) {
			pagination.setCurrentPageIndex(0);
		} else {
			// Even if we're already on page 0, make sure its RTA has focus.
			focusCurrentPageRTA();
		}
	}
		
	/**
	 * Activates the "big green check" display.
	 */
	public void activateBigCheck() {
		// Applies the stored colours and message. If the check was visible when last hidden, both
		// nodes return through a 250 ms fade with a discrete interpolator, so they stay hidden for
		// 250 ms and then appear at full opacity, which reads as a blink; otherwise they appear at
		// once.
		if (isTornDown || bigCheck == null || checkedElements == null) return;
		try {
			bigCheck.setFill(this.checkColor);
			checkedElements.setText(this.checkMessage);
			checkedElements.setFill(this.checkElementsColor);
			if (checkShowing) {
				FadeTransition t1 = new FadeTransition(new Duration(250.0),checkedElements); 
				t1.setToValue(1.0);
				t1.setInterpolator(Interpolator.DISCRETE);
				FadeTransition t2 = new FadeTransition(new Duration(250.0),bigCheck);
				t2.setToValue(1.0);
				t2.setInterpolator(Interpolator.DISCRETE);
				ParallelTransition pt = new ParallelTransition(t1,t2);
				pt.play();
			} else {
				this.bigCheck.setOpacity(1.0);
				this.checkedElements.setOpacity(1.0);
			}
		} catch (Exception ignore) {}
	}
	
	/**
	 * Deactivates the "big green check" display.
	 */
	public void deactivateBigCheck() {
		// Records whether the check was visible (opacity above 0.5) before hiding it, so that the
		// next activateBigCheck can choose the blink.
		if (isTornDown || bigCheck == null || checkedElements == null) return;
		try {
			if (bigCheck.getOpacity() > 0.5) {
				this.checkShowing = true;
			} else {
				this.checkShowing = false;
			}
			bigCheck.setOpacity(0.0);
			checkedElements.setOpacity(0.0);
		} catch (Exception ignore) {}
	}
	
	/**
	 * Shows static help for the exercise within its own window
	 * that is persistent until closed or the exercise is deleted.
	 * @param doc
	 */
	public void showStaticHelp(Document doc) {
		// Builds one help window at a time. While a window is showing, another call does nothing;
		// once it has been closed, a call builds a fresh window.
		if (isTornDown) return;
		if (this.staticHelpStage == null || !this.staticHelpStage.isShowing() ) {
			// The help editor is created with the main stage as its argument and loads the
			// document through its open action.
			RichTextArea hrta = new RichTextArea(EditorMain.mainStage);
			hrta.getActionFactory().open(doc).execute(new ActionEvent());
			hrta.setPadding(new Insets(20.0,0.0,20.0,20.0));
			hrta.setBackground(new Background(
					new BackgroundFill(
							Color.WHITE,
							CornerRadii.EMPTY,
							Insets.EMPTY)));
			// The content is 400 px wide, the editor adds its width margin, and the text is
			// read-only on a white background.
			hrta.setContentAreaWidth(400.0);
			hrta.setPrefWidth(400.0+EditorMain.RTA_WIDTH_BMP);
			hrta.setPrefHeight(300.0);
			hrta.setEditable(false);
			Scene scene = new Scene(hrta);
			// The stylesheet is looked up through the RichTextArea class loader and added to the
			// help scene.
			scene.getStylesheets().add(RichTextArea.class.getClassLoader().getResource("eltatixEditor.css").toExternalForm());
			hrta.applyCss();
			this.staticHelpStage = new Stage();
			staticHelpStage.setScene(scene);
			staticHelpStage.setTitle("ELTATIX Text Help");
			// Non-modal and owned by the main stage, so the main window stays usable while the
			// help is open.
			staticHelpStage.initModality(Modality.NONE);
			staticHelpStage.getIcons().addAll(EditorMain.icons);
			staticHelpStage.initOwner(EditorMain.mainStage);
			Rectangle2D bounds = MainWindowView.getCurrentScreenBounds();
			// Places the window at the main window's right edge, moved left if needed so the
			// window plus 20 px still fits on the screen.
			staticHelpStage.setX(Math.min(
					EditorMain.mainStage.getX()+EditorMain.mainStage.getWidth(),
					bounds.getMaxX()-(420.0+EditorMain.RTA_WIDTH_BMP)
					));
			// Places the top 20 px below the main window's top, but no lower than 320 px above the
			// screen bottom: on a screen whose bottom is at 1080 the limit is 760.
			staticHelpStage.setY(Math.min(
					EditorMain.mainStage.getY()+20.0,
					bounds.getMaxY()-320.0
					));
			staticHelpStage.show();
		}				
	}

	/**
	 * Helper method to set up switching of the size spinners between view components.
	 * It is called at the end of initializeViewDetails(). Spinners switch by listening
	 * to focus: when a component gets focus, its spinners are shown.
	 */
	private void setSizeSpinners() {
		// A click on the choices box requests focus for it unless it is already the
		// spinner node, so the focus listener switches to the choices spinners.
		if (abBox != null) {
			// As an event filter on the row, it also sees clicks aimed at the label and checkboxes
			// inside it, so clicking anywhere in the row moves focus to the row unless its
			// spinners are already showing.
			this.abBoxMouseFilter = e -> {
				if (isTornDown) return;
				if (currentSpinnerNode != abBox) abBox.requestFocus();
			};
			abBox.addEventFilter(MouseEvent.MOUSE_CLICKED,abBoxMouseFilter);
		}
		// Listen for focus changes within the main scene
		// to switch spinners when components of the exercise view get focus.
		if (mainView != null && mainView.getMainScene() != null && this.exerciseFocusListener != null) {
			// The scene listener reacts to every focus change in the main window; cleanup removes
			// it, and it returns early once cleanup has run.
			mainView.getMainScene().focusOwnerProperty().addListener(this.exerciseFocusListener);
		}
	}
	
	/**
	 * Helper method to determine whether a node is, or lies inside, a particular
	 * possible hierarchy element.
	 * @param node
	 * @param potentialHierarchyElement
	 * @return true or false
	 */
	private static boolean inHierarchy(Node node, Node potentialHierarchyElement) {
		// A null element counts as a match, which is why the focus listener checks each component
		// for null first.
		if (potentialHierarchyElement == null) {
			return true;
		}
		// Climbs the parent chain from the node; a null node, such as when the scene has no focus
		// owner, gives false.
		while (node != null) {
			if (node == potentialHierarchyElement) {
				return true;
			}
			node = node.getParent();
		}
		return false;
	}

	/**
	 * Helper to add a content page. The maximum index here is the content page list size.
	 * @param index
	 * @param drta
	 */
	void addBlankContentPage(int index, DecoratedRTA drta) {
		// The index may range from 0 to the list size; a larger index makes List.add throw.
		// Inserting at 0 would push the choices page to index 1.
		if (isTornDown || contentPageList == null || pagination == null) return;
		contentPageList.add(index,drta);
		// The page count is updated before the index is set, so the new index is within range.
		pagination.setPageCount(contentPageList.size());
		// The new page becomes current; if the index was already current no change event fires, so
		// the next line requests focus directly.
		pagination.setCurrentPageIndex(index);
		focusCurrentPageRTA();
	}

	/**
	 * Helper to remove a content page.
	 */
	void removeContentPage(int index) {
		if (isTornDown || contentPageList == null || pagination == null) return;
		// Page 0 carries the choices row, so removing it is refused with an alert.
		if (index == 0) {
			EditorAlerts.showSimpleAlert("Cannot Remove", "Cannot remove top page with selection boxes.");
		} else {
			contentPageList.remove(index);
			int newSize = contentPageList.size();
			pagination.setPageCount(newSize);
			// After removal, the same index shows the next page; if the last page was removed, the
			// previous one is shown. With 4 pages, removing index 3 leaves 3 pages on index 2, and
			// removing index 1 shows the old page 2 at index 1.
			if (newSize > index) {
				pagination.setCurrentPageIndex(index);
			} else {
				pagination.setCurrentPageIndex(Math.max(0,index-1));
			}
		}
		// Focus is requested even after the alert, so page 0 gets it back.
		focusCurrentPageRTA();
	}

	/**
	 * Helper to remove a node from its parent container.
	 * @param node
	 */
	private void severFromParent(Node node) {
		// Only Pane and Group parents are handled; a node under any other parent stays attached,
		// and errors are ignored.
		try {
			if (node != null && node.getParent() != null) {
				if (node.getParent() instanceof Pane) {
					((Pane)node.getParent()).getChildren().remove(node);
				} else if (node.getParent() instanceof Group) {
					((Group)node.getParent()).getChildren().remove(node);
				}
			}
		} catch(Exception ignore) {}
	}

	/**
	 * Debounced helper that moves keyboard focus into the RichTextArea on the
	 * currently selected Pagination page after a short delay.
	 */
	private void focusCurrentPageRTA() {
		// Stops any pending timer, so a burst of calls ends in a single focus request after the
		// last one.
		if (isTornDown || pagination == null) return;
		if (focusPause != null) focusPause.stop();
		// The page index is read when the 180 ms timer ends, not when this is called, so the page
		// showing at that moment gets focus.
		focusPause = new PauseTransition(Duration.millis(180.0));
		focusPause.setOnFinished(e -> {
			if (isTornDown || contentPageList == null || pagination == null) return;
			int idx = pagination.getCurrentPageIndex();
			// The index is checked against the list, which can be shorter by then or null after
			// cleanup.
			if (idx >= 0 && idx < contentPageList.size()) {
				DecoratedRTA drta = contentPageList.get(idx);
				if (drta != null && drta.getEditor() != null) {
					drta.getEditor().requestFocus();
				}
			}
		});
		focusPause.playFromStart();
	}

	/**
	 * Tears the view down. The flag is set first, so every listener and timer still running
	 * returns early. Then listeners, bindings and handlers are removed, the nodes are detached,
	 * and the fields are nulled, with each step guarded on its own so one failure does not stop
	 * the rest.
	 */
	public void cleanup() {
	    // Set flag FIRST so any async/listeners early-return
	    isTornDown = true;
	    // Detach listeners, filters and bindings.
		try {
			// Removes the points-field focus listener and click handler and its text formatter.
			if (this.pointsEarnedTextField != null) {
				if (this.pointsEarnedFocusListener != null)
					this.pointsEarnedTextField.focusedProperty().removeListener(this.pointsEarnedFocusListener);
				if (this.pointsEarnedClickHandler != null)
					this.pointsEarnedTextField.removeEventHandler(MouseEvent.MOUSE_CLICKED, this.pointsEarnedClickHandler);
				// The click handler was installed through setOnMouseClicked, so clearing that
				// property is what detaches it.
				this.pointsEarnedTextField.setOnMouseClicked(null);
				this.pointsEarnedTextField.setTextFormatter(null);
			}
		} catch (Exception ignore) {}
		try {
			// Removes the listener from the main scene, which would otherwise keep this view
			// referenced through it.
			if (this.mainView != null && this.mainView.getMainScene() != null && this.exerciseFocusListener != null) {
				this.mainView.getMainScene().focusOwnerProperty().removeListener(this.exerciseFocusListener);
			}
		} catch (Exception ignore) {}
		try {
			if (this.abBox != null && this.abBoxMouseFilter != null)
				this.abBox.removeEventFilter(MouseEvent.MOUSE_CLICKED, this.abBoxMouseFilter);
		} catch (Exception ignore) {}
		try {
			if (this.localScalePageHeight != null) {
				if (this.localScalePageHeightListener != null) {
					this.localScalePageHeight.removeListener(this.localScalePageHeightListener);
				}
				// Unbinding the scale property means later scale changes in the main window no
				// longer reach this view.
				this.localScalePageHeight.unbind();
			}
		} catch (Exception ignore) {}
		try {
			// Removes the row-height listener and both spinner-sync listeners.
			if (this.abBox != null && this.abBoxHeightListener != null)
				this.abBox.heightProperty().removeListener(this.abBoxHeightListener);
		} catch (Exception ignore) {}
		try {
			if (this.page0HeightSpinner != null && this.page0SpinnerListener != null)
				this.page0HeightSpinner.valueProperty().removeListener(this.page0SpinnerListener);
		} catch (Exception ignore) {}
		try {
			if (this.paginationHeightSpinner != null && this.paginationSpinnerListener != null)
				this.paginationHeightSpinner.valueProperty().removeListener(this.paginationSpinnerListener);
		} catch (Exception ignore) {}
		try {
			if (this.localScalePageWidth != null) {
				this.localScalePageWidth.unbind();
			}
		} catch (Exception ignore) {}
		try {
			// Removes the statement editor's height and width bindings, which reference the
			// spinners and scale properties.
			if (exerciseStatement != null && exerciseStatement.getEditor() != null) {
				exerciseStatement.getEditor().prefHeightProperty().unbind();
				exerciseStatement.getEditor().prefWidthProperty().unbind();
				exerciseStatement.getEditor().contentAreaWidthProperty().unbind();
			}
		} catch (Exception ignore) {}
		try {
			if (exerciseComment != null && exerciseComment.getEditor() != null) {
				exerciseComment.getEditor().prefHeightProperty().unbind();
				exerciseComment.getEditor().prefWidthProperty().unbind();
				exerciseComment.getEditor().contentAreaWidthProperty().unbind();
			}
		} catch (Exception ignore) {}
		try {
			if (this.pagination != null) {
				// Clearing the factory means the Pagination cannot build pages from the list after
				// this point.
				this.pagination.setPageFactory(null);
				this.pagination.prefHeightProperty().unbind();
				this.pagination.prefWidthProperty().unbind();
			}
		} catch (Exception ignore) {}
		try {
			if (this.contentPageList != null) {
				// Removes the bindings the page factory placed on each page editor.
				for (DecoratedRTA drta : this.contentPageList) {
					if (drta != null && drta.getEditor() != null) {
						drta.getEditor().prefHeightProperty().unbind();
						drta.getEditor().prefWidthProperty().unbind();
						drta.getEditor().contentAreaWidthProperty().unbind();
					}
				}
			}
		} catch (Exception ignore) {}

		try { if (pointsEarnedTextField != null) pointsEarnedTextField.setTextFormatter(null); } catch (Exception ignore) {}

		// Clear prompts, drop focus traversal and give empty editors placeholder
		// content before their skins are disposed.
		try {
			// The editors are copied into final locals because this method nulls the fields before
			// the delayed skin removal below runs.
			final RichTextArea stEditor = exerciseStatement != null ? exerciseStatement.getEditor() : null;
			final RichTextArea commEditor = exerciseComment != null ? exerciseComment.getEditor() : null;
			// Found only when the help scene's root is a RichTextArea, as showStaticHelp builds
			// it.
			final RichTextArea helpEditor = staticHelpStage != null && staticHelpStage.getScene() != null
					&& staticHelpStage.getScene().getRoot() instanceof RichTextArea
					? (RichTextArea) staticHelpStage.getScene().getRoot() : null;
			final Pagination pag = this.pagination;
			// Collects every page editor so it can be prepared and later have its skin removed.
			final List<RichTextArea> pageEditors = new ArrayList<>();
			if (contentPageList != null) {
				for (DecoratedRTA drta : contentPageList) {
					if (drta != null && drta.getEditor() != null) pageEditors.add(drta.getEditor());
				}
			}

			if (stEditor != null) {
				try { stEditor.setPromptText(""); } catch (Exception ignore) {}
				try { stEditor.setFocusTraversable(false); } catch (Exception ignore) {}
				try {
					// An editor with no document or empty text is given a single space.
					if (stEditor.getDocument() == null || stEditor.getDocument().getText().isEmpty()) {
						stEditor.getActionFactory().open(new Document(" ")).execute(new ActionEvent());
					}
				} catch (Exception ignore) {}
			}
			if (commEditor != null) {
				// The comment editor gets the same three steps.
				try { commEditor.setPromptText(""); } catch (Exception ignore) {}
				try { commEditor.setFocusTraversable(false); } catch (Exception ignore) {}
				try {
					if (commEditor.getDocument() == null || commEditor.getDocument().getText().isEmpty()) {
						commEditor.getActionFactory().open(new Document(" ")).execute(new ActionEvent());
					}
				} catch (Exception ignore) {}
			}
			if (helpEditor != null) {
				// The help editor gets the same three steps, if the help window has been built.
				try { helpEditor.setPromptText(""); } catch (Exception ignore) {}
				try { helpEditor.setFocusTraversable(false); } catch (Exception ignore) {}
				try {
					if (helpEditor.getDocument() == null || helpEditor.getDocument().getText().isEmpty()) {
						helpEditor.getActionFactory().open(new Document(" ")).execute(new ActionEvent());
					}
				} catch (Exception ignore) {}
			}
			for (RichTextArea rta : pageEditors) {
				if (rta != null) {
					// The same steps for each page editor, each guarded on its own.
					try { rta.setPromptText(""); } catch (Exception ignore) {}
					try { rta.setFocusTraversable(false); } catch (Exception ignore) {}
					try {
						if (rta.getDocument() == null || rta.getDocument().getText().isEmpty()) {
							rta.getActionFactory().open(new Document(" ")).execute(new ActionEvent());
						}
					} catch (Exception ignore) {}
				}
			}

			// After a delay, dispose the pagination skin and remove the editor skins.
			// Skins are removed 1.5s later, outside the current pulse; the editors are captured in
			// final locals because the fields are nulled before this runs.
			PauseTransition pt = new PauseTransition(Duration.millis(1500));
			pt.setOnFinished(ev -> {
				try {
					if (pag != null) {
						// Calls dispose on the Pagination skin before clearing it.
						if (pag.getSkin() != null) pag.getSkin().dispose();
						pag.setSkin(null);
					}
				} catch (Exception ignore) {}
				// Skins are removed one editor at a time, so a failure on one does not skip the
				// others.
				try { if (stEditor != null) stEditor.setSkin(null); } catch (Exception ignore) {}
				try { if (commEditor != null) commEditor.setSkin(null); } catch (Exception ignore) {}
				try { if (helpEditor != null) helpEditor.setSkin(null); } catch (Exception ignore) {}
				for (RichTextArea rta : pageEditors) {
					try { if (rta != null) rta.setSkin(null); } catch (Exception ignore) {}
				}
			});
			pt.play();
		} catch (Exception ignore) {}

		// Detach view nodes from their parents and clear their child lists.
		try { if (pagination != null) severFromParent(pagination); } catch (Exception ignore) {}
		// The choices row is detached, emptied and loses its click handler; the filter was removed
		// earlier.
		try { if (abBox != null) { severFromParent(abBox); abBox.getChildren().clear(); abBox.setOnMouseClicked(null); } } catch (Exception ignore) {}
		try { if (controlBox != null) { severFromParent(controlBox); controlBox.getChildren().clear(); } } catch (Exception ignore) {}
		// Also clears the original VBox behind exerciseControlNode in case setControlBox replaced
		// controlBox with another box.
		try { if (exerciseControlNode != null) { severFromParent(exerciseControlNode); if (exerciseControlNode instanceof Pane) ((Pane)exerciseControlNode).getChildren().clear(); } } catch (Exception ignore) {}
		try { if (rightControlNode != null) { severFromParent(rightControlNode); if (rightControlNode instanceof Pane) ((Pane)rightControlNode).getChildren().clear(); } } catch (Exception ignore) {}

		// Close the static-help Stage if open and clear its Scene root to avoid lingering refs.
		try {
			// Closes the help window and gives its scene an empty root, so the scene no longer
			// holds the help editor.
			if (this.staticHelpStage != null) {
				this.staticHelpStage.close();
				if (this.staticHelpStage.getScene() != null) {
					this.staticHelpStage.getScene().setRoot(new Pane());
				}
				this.staticHelpStage.setScene(null);
			}
		} catch (Exception ignore) {}

		// Remove button handlers to avoid capturing 'this'
		try {
			// Clears any handlers set elsewhere on the four buttons.
			if (addPageButton != null) addPageButton.setOnAction(null);
			if (removePageButton != null) removePageButton.setOnAction(null);
			if (checkButton != null) checkButton.setOnAction(null);
			if (staticHelpButton != null) staticHelpButton.setOnAction(null);
		} catch (Exception ignore) {}

		try {
			// The page factory and focus timer test this list for null, so both stop working after
			// this point.
			this.contentPageList = null;
		} catch (Exception ignore) {}

		// Stop any pending focus debounce and remove the pagination index listener
		try {
			// Stops a pending focus request and drops its handler, so it cannot fire on a detached
			// page.
			if (focusPause != null) { focusPause.stop(); focusPause.setOnFinished(null); focusPause = null; }
		} catch (Exception ignore) {}
		try {
			// Removes the page-index listener while the Pagination is still referenced, before the
			// field is nulled below.
			if (this.pagination != null && this.paginationIndexListener != null)
				this.pagination.currentPageIndexProperty().removeListener(this.paginationIndexListener);
			this.paginationIndexListener = null;
		} catch (Exception ignore) {}

		// Drop the stored reference to mainView to break back-pointers
		try { this.mainView = null; } catch (Exception ignore) {}

		// Null-out fields that may hold heavy object graphs
		try { this.exerciseStatement = null; } catch (Exception ignore) {}
		// From here on, fields are nulled so no node or listener is reachable from this object;
		// most getters then return null.
		try { this.exerciseComment = null; } catch (Exception ignore) {}
		try { this.contentPrompt = null; } catch (Exception ignore) {}
		try { this.pagination = null; } catch (Exception ignore) {}
		try { this.addPageButton = null; } catch (Exception ignore) {}
		try { this.removePageButton = null; } catch (Exception ignore) {}
		try { this.exerciseControlNode = null; } catch (Exception ignore) {}
		try { this.leaderLabel = null; } catch (Exception ignore) {}
		try { this.checkBoxA = null; } catch (Exception ignore) {}
		try { this.checkBoxB = null; } catch (Exception ignore) {}
		try { this.abBox = null; } catch (Exception ignore) {}
		try { this.currentSpinnerNode = null; } catch (Exception ignore) {}
		try { this.pointsEarnedTextField = null; } catch (Exception ignore) {}
		try { this.controlBox = null; } catch (Exception ignore) {}
		try { this.staticHelpButton = null; } catch (Exception ignore) {}
		try { this.staticHelpStage = null; } catch (Exception ignore) {}
		try { this.rightControlNode = null; } catch (Exception ignore) {}
		try { this.checkButton = null; } catch (Exception ignore) {}
		try { this.bigCheck = null; } catch (Exception ignore) {}
		try { this.checkedElements = null; } catch (Exception ignore) {}
		try { this.checkTriesLabel = null; } catch (Exception ignore) {}

		// Null listeners/filters and other short-lived objects
		try { this.exerciseFocusListener = null; } catch (Exception ignore) {}
		// Nulls the listener objects removed above.
		try { this.localScalePageHeightListener = null; } catch (Exception ignore) {}
		try { this.pointsEarnedFilter = null; } catch (Exception ignore) {}
		try { this.paginationPageFactory = null; } catch (Exception ignore) {}
		try { this.abBoxMouseFilter = null; } catch (Exception ignore) {}

		// Null spinners and their fixed listener objects
		try { this.statementHeightSpinner = null; } catch (Exception ignore) {}
		try { this.statementWidthSpinner = null; } catch (Exception ignore) {}
		try { this.commentHeightSpinner = null; } catch (Exception ignore) {}
		try { this.commentWidthSpinner = null; } catch (Exception ignore) {}
		try { this.choicesHeightSpinner = null; } catch (Exception ignore) {}
		try { this.choicesWidthSpinner = null; } catch (Exception ignore) {}
		try { this.paginationHeightSpinner = null; } catch (Exception ignore) {}
		try { this.paginationWidthSpinner = null; } catch (Exception ignore) {}
		try { this.page0HeightSpinner = null; } catch (Exception ignore) {}
		try { this.abBoxHeightListener = null; } catch (Exception ignore) {}
		try { this.paginationSpinnerListener = null; } catch (Exception ignore) {}
		try { this.pointsEarnedFocusListener = null; } catch (Exception ignore) {}
		try { this.pointsEarnedClickHandler = null; } catch (Exception ignore) {}
	}


	// Getters and Setters.

	public Button getCheckButton() {
		// Null until setRightControlBox has run.
		return checkButton;
	}

	public Label getCheckTriesLabel() {
		return checkTriesLabel;
	}

	public void setCheckMessage(String checkMessage) {
		this.checkMessage = checkMessage;
	}
	
	public void setCheckColor(Color checkColor) {
		this.checkColor = checkColor;
	}

	public void setCheckElementsColor(Color checkElementsColor) {
		this.checkElementsColor = checkElementsColor;
	}

	/**
	 * Returns the message last set, which activateBigCheck shows.
	 */
	public String getCheckMessage() {
		return checkMessage;
	}

	public Button getStaticHelpButton() {
		return staticHelpButton;
	}

	/**
	 * Null until static help has been shown once, and null again after cleanup.
	 */
	public Stage getStaticHelpStage() {
		return staticHelpStage;
	}

	Label getLeaderLabel() {
		return leaderLabel;
	}

	CheckBox getCheckBoxA() {
		return checkBoxA;
	}

	CheckBox getCheckBoxB() {
		return checkBoxB;
	}

	int getContentPageIndex() {
		// Falls back to 0 when the Pagination is null, such as after cleanup.
		return (pagination != null ? pagination.getCurrentPageIndex() : 0);
	}

	Button getAddPageButton() {
		return addPageButton;
	}

	Button getRemovePageButton() {
		return removePageButton;
	}

	/**
	 * Returns the live list, so changes made through it reach the page factory, but the page count
	 * changes only through the add and remove methods.
	 */
	List<DecoratedRTA> getContentPageList() {
		return contentPageList;
	}

	/**
	 * Must be called before initializeViewDetails, which reads the list to set the page count and
	 * the page-0 prompt.
	 */
	void setContentPageList(ArrayList<DecoratedRTA> contentPageList) {
		this.contentPageList = contentPageList;
	}

	/**
	 * Read only by initializeViewDetails, so it must be set before that call.
	 */
	void setContentPrompt(String prompt) {
		this.contentPrompt = prompt;
	}

	/**
	 * Gets the current prefHeight of the comment editor, which is
	 * bound to the comment height spinner.
	 * @return
	 */
	double getCommentPrefHeight() {
		// Returns the editor's live bound height in pixels, not the stored field, and 0 when no
		// editor exists.
		if (exerciseComment != null && exerciseComment.getEditor() != null )
			return exerciseComment.getEditor().getPrefHeight();
		else
			return 0;
	}

	void setCommentPrefHeight(double commentPrefHeight) {
		// The stored pixel height feeds only the initial percentage in initializeViewDetails.
		this.commentPrefHeight = commentPrefHeight;
	}

	/**
	 * Gets the pagination prefHeight from the Pagination.getPrefHeight() method.
	 * @return
	 */
	double getPaginationPrefHeight() {
		// Returns the live bound pixel height, which includes the fixed 63 px allowance.
		if (this.pagination == null) return 0.0;
		return pagination.getPrefHeight();
	}

	void setPaginationPrefHeight(double paginationPrefHeight) {
		// Like the comment height, this sets only the initial percentage.
		this.paginationPrefHeight = paginationPrefHeight;
	}

	public VBox getControlBox() {
		return controlBox;
	}

	/**
	 * Replaces only this field; exerciseControlNode still refers to the VBox built in the
	 * constructor.
	 */
	public void setControlBox(VBox controlBox) {
		this.controlBox = controlBox;
	}

	/**
	 * Returns the shared choices row that the page factory places on page 0.
	 */
	public HBox getAbBox() {
		return abBox;
	}

	@Override
	public DecoratedRTA getExerciseComment() {
		// The comment editor whose height follows commentHeightSpinner.
		return exerciseComment;
	}


	@Override
	public void setExerciseComment(DecoratedRTA exerciseComment) {
		// Must be called before initializeViewDetails for the new editor to get the spinner
		// binding.
		this.exerciseComment = exerciseComment;
	}


	@Override
	public DecoratedRTA getExerciseStatement() {
		// The statement editor whose height follows statementHeightSpinner.
		return exerciseStatement;
	}


	@Override
	public void setExerciseStatement(DecoratedRTA exerciseStatement) {
		// Like the comment setter, this must come before initializeViewDetails.
		this.exerciseStatement = exerciseStatement;
	}

	@Override
	public Node getExerciseStatementNode() {
		// Returns the statement's editor node, or null after cleanup.
		if (this.exerciseStatement == null) return null;
		return exerciseStatement.getEditor();
	}


	@Override
	public void setStatementPrefHeight(double height) {
		// The stored value sets the initial statement spinner percentage; the editor's height is
		// also set directly at once.
		this.statementPrefHeight = height;
		if (exerciseStatement != null && exerciseStatement.getEditor() != null)
			exerciseStatement.getEditor().setPrefHeight(height);
	}

	@Override
	public Node getExerciseContentNode() {
		// The Pagination is the content node that the main window places.
		return pagination;
	}


	@Override
	public Node getExerciseControl() {
		// Returns the VBox built in the constructor, even after setControlBox.
		return exerciseControlNode;
	}


	@Override
	public Node getRightControl() {
		// Null until setRightControlBox has run.
		return rightControlNode;
	}


	@Override
	public Node getPointsNode() {
		// With no possible points there is no points node. Otherwise the field is returned,
		// disabled first when the main view reports that instructor functions are off.
		if (this.pointsPossible > 0) {
			if (this.mainView != null && !mainView.isInstructorFunctions() && this.pointsEarnedTextField != null ) 
				this.pointsEarnedTextField.setDisable(true);
			return pointsEarnedTextField;
		} else return null;
	}


	@Override
	public int getPointsPossible() {
		// The number of points possible; with zero, no points field is shown.
		return pointsPossible;
	}


	public void setPointsPossible(int pointsPossible) {
		this.pointsPossible = pointsPossible;
	}


	/**
	 * Returns the field even when pointsPossible is zero.
	 */
	public TextField getPointsEarnedTextField() {
		return pointsEarnedTextField;
	}


	/**
	 * The following expose the ABview scaling properties.
	 * @return
	 */
	public DoubleProperty localScalePageHeightProperty() {
		// Bound to the main window's scale in the constructor and unbound in cleanup; all height
		// and width bindings derive from it.
		return this.localScalePageHeight;
	}
	public DoubleProperty localScalePageWidthProperty() {
		return this.localScalePageWidth;
	}

	/**
	 * Returns the listener for focus changes in the main scene.
	 * @return
	 */
	public ChangeListener<Node> getExerciseFocusListener() {
		// Exposes the same listener instance that setSizeSpinners adds to the main scene.
		return this.exerciseFocusListener;
	}

}
