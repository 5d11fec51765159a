package eltatix.editor.trans_tree;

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
import javafx.scene.control.SplitPane;
import javafx.scene.control.TextField;
import javafx.scene.control.TextFormatter;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Background;
import javafx.scene.layout.BackgroundFill;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.CornerRadii;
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
import eltatix.editor.decorated_rta.DecoratedRTA;
import eltatix.editor.main_window.ExerciseView;
import eltatix.editor.main_window.MainWindowView;

/**
 * The TransTreeView class holds a View for a translation tree exercise.  Most
 * of the GUI is taken care of in the universal view, but a few items that are
 * specific to the translation tree need to be housed in here.
 */
public class TransTreeView implements ExerciseView<DecoratedRTA> {
    
    // The main window view for the tab pane containing this exercise
    private MainWindowView mainView;
    
    // A reference to the exercise
    private TransTreeExercise transTreeExercise;
    
    // The root pane in the view -- takes the tree layout and interpretation function box
    private BorderPane root;
    
    // The root layout for the tree content
    private TTreeRootLayout rootLayout;
    
    // The exercise comment
    private DecoratedRTA exerciseComment = new DecoratedRTA(); 
    
    // The exercise statement
    private DecoratedRTA exerciseStatement = new DecoratedRTA();
    
    // The interpretation function box
    private DecoratedRTA interpFnDRTA = new DecoratedRTA();
    
    // The height for the exercise statement box
    private double statementPrefHeight = 0;
    
    // The height for the comment box
    private double commentPrefHeight = 0;
    
    // The height for the interpretation function box
    private double interpFnPrefHeight = 0;
     
    // The height for the mainPane of TTreeRootLayout
    private double mainPanePrefHeight = 0;
    
    // The width for the mainPane of TTreeRootLayout
    private double mainPanePrefWidth = 0;
    
    // Statement Height user spinner
    private Spinner<Double> statementHeightSpinner;
    
    // Statement Width user spinner (disabled)
    private Spinner<Double> statementWidthSpinner;
    
    // Comment Height user spinner
    private Spinner<Double> commentHeightSpinner;
    
    // Comment Width user spinner (disabled)
    private Spinner<Double> commentWidthSpinner;
    
    // Interpretation Function Height user spinner
    private Spinner<Double> interpFnHeightSpinner;
    
    // Interpretation Function Width user spinner (disabled)
    private Spinner<Double> interpFnWidthSpinner;
    
    // mainPane (tree pane) Height user spinner
    private Spinner<Double> mainPaneHeightSpinner;
    
    // mainPane (tree pane) Width user spinner
    private Spinner<Double> mainPaneWidthSpinner;
    
    // Currently active node for spinners (Statement, Comment, Interp. Fn, Main Pane)
    private Node currentSpinnerNode;
    
    // The control box housing the undo and redo buttons for the exercise view
    private VBox controlBox = new VBox(25);
    
    // The button intended for undoing changes to the exercise
    private Button undoButton;
    
    // The button intended for redoing changes to the exercise
    private Button redoButton;
    
    // A flag for when an undo/redo operation is performed
    public BooleanProperty undoRedoFlag = new SimpleBooleanProperty();

    /** The base pane of the root layout. */
    SplitPane mainPane;
    
    // The maximum number of points possible for the exercise
    private int pointsPossible;
    
    // The text field that will contain the number of points 
    private TextField pointsEarnedTextField;
    
    // Node for the right side control buttons, that allows for variety in button
    // set-up for the different exercises
    private Node rightControlNode;
    
    // Button that calls the Check exercise method
    private Button checkButton;
    
    // The big check mark or X for an exercise
    private Text bigCheck;

    // The message displayed with the big check/X after a Check
    private String checkMessage;

    // Text displayed with the check mark or X in the control box
    private Text checkedElements;

    // The label that lets the user know what the number of check attempts is
    private Label checkTriesLabel;
    
    // Color of the big check/X
    private Color checkColor;
    
    // Color of the text under the big check/X
    private Color checkElementsColor;
    
    // Toggle variable to control how I animate the fade-in of the bigCheck and
    // the checkedElements text -- due to repeated clicks of Check, sometimes
    // just flipping the opacity on was not displaying
    private boolean checkShowing = false;
    
    // Button that shows the static help text
    private Button staticHelpButton;
    
    // The "Trees Omitted" check box
    private CheckBox omitTreesCheckBox;
    
    // The window that houses the static help text
    private Stage staticHelpStage;
    
    // The interpFn field prompt
    private String interpFieldPrompt = "Interpretation Function";
    
    // Local properties tracking the main view's page scale
    private final DoubleProperty localScalePageHeight = new SimpleDoubleProperty(1.0);
    /**
     * These local copies follow the main view's scale through bindings made in the constructor.
     * Listeners go on the copies, so cleanup can remove them and unbind without touching the main
     * view's own properties.
     */
    private final DoubleProperty localScalePageWidth = new SimpleDoubleProperty(1.0);

    // Flag set when this view is torn down to prevent listeners from doing work
    private boolean isTornDown = false;

    // Keep references to dynamically created listeners so they can be removed in cleanup
    private ChangeListener<Node> exerciseFocusListener;
    /**
     * Each listener and handler is kept in a field so cleanup can remove the very instance that
     * was added. A fresh lambda would not match it.
     */
    private ChangeListener<Number> mainPaneHeightListener;
    private ChangeListener<Number> mainPaneWidthListener;
    private ChangeListener<Number> localScalePageHeightListener;
    private ChangeListener<Number> localScalePageWidthListener;
    private EventHandler<MouseEvent> mainPaneMouseClickedFilter;
    private UnaryOperator<TextFormatter.Change> pointsEarnedFilter;
    private ChangeListener<Boolean> pointsEarnedFocusListener;
    private EventHandler<MouseEvent> pointsEarnedClickHandler;

    /**
     * Constructor for TransTreeView
     * 
     * @param mainView            The main window view that houses this exercise
     * @param transTreeExercise   The translation tree exercise for this view
     */
    TransTreeView(MainWindowView mainView, TransTreeExercise transTreeExercise) {
        
        // Listeners read this field rather than the constructor argument. Cleanup nulls it, which
        // makes the listeners stop.
        this.mainView = mainView;

        // Bind local scalars to the main view scale properties
        localScalePageHeight.bind(mainView.scalePageHeightProperty());
        localScalePageWidth.bind(mainView.scalePageWidthProperty());

        // Listener for focus changes so the size spinners follow the RTA or
        // pane the user is working in.
        // Store as a field so we can remove it later in cleanup.
        exerciseFocusListener = (ob, ov, nv) -> {
            // This listener sits on the main scene's focus owner until cleanup removes it. It must
            // do nothing once the view is torn down, and the main view reference is null after
            // cleanup.
            if (isTornDown || this.mainView == null) return;
            try {
                // Null‑safe fetch of RTAs
                RichTextArea statementRTA = (exerciseStatement != null) ? exerciseStatement.getEditor() : null;
                RichTextArea commentRTA   = (exerciseComment != null) ? exerciseComment.getEditor() : null;
                RichTextArea interpFnRTA  = (interpFnDRTA != null) ? interpFnDRTA.getEditor() : null;

                // The areas are tested in a fixed order and the first one that holds the new focus
                // owner wins. Spinners are handed to the main view only when the focused area
                // changes, so moving focus inside the same RTA does not reset them.
                if (statementRTA != null && inHierarchy(nv, statementRTA)) {
                    if (currentSpinnerNode != statementRTA) {
                        currentSpinnerNode = statementRTA;
                        if (statementHeightSpinner != null && statementWidthSpinner != null) {
                            this.mainView.updateSizeSpinners(statementHeightSpinner, statementWidthSpinner);
                        }
                    }
                } else if (commentRTA != null && inHierarchy(nv, commentRTA)) {
                    if (currentSpinnerNode != commentRTA) {
                        currentSpinnerNode = commentRTA;
                        if (commentHeightSpinner != null && commentWidthSpinner != null) {
                            this.mainView.updateSizeSpinners(commentHeightSpinner, commentWidthSpinner);
                        }
                    }
                } else if (interpFnRTA != null && inHierarchy(nv, interpFnRTA)) {
                    if (currentSpinnerNode != interpFnRTA) {
                        currentSpinnerNode = interpFnRTA;
                        if (interpFnHeightSpinner != null && interpFnWidthSpinner != null) {
                            this.mainView.updateSizeSpinners(interpFnHeightSpinner, interpFnWidthSpinner);
                        }
                    }
                } else if (mainPane != null && inHierarchy(nv, mainPane)) {
                    if (currentSpinnerNode != mainPane) {
                        currentSpinnerNode = mainPane;
                        if (mainPaneHeightSpinner != null && mainPaneWidthSpinner != null) {
                            this.mainView.updateSizeSpinners(mainPaneHeightSpinner, mainPaneWidthSpinner);
                        }
                    }
                } else {
                    // Clearing the current node means that coming back to any area later hands its
                    // spinners to the main view again.
                    currentSpinnerNode = null;
                }
            } catch (Exception e) {
                // swallow exceptions while RTAs may be transitioning during teardown
            }
        };

	    // Pass the reference to the exercise
	    this.transTreeExercise = transTreeExercise;
        
        // Initialize the root for the view
        root = new BorderPane();

        // Initialize the root layout
        rootLayout = new TTreeRootLayout(this);
        // The interpretation function editor sits under the tree layout in the center. rootLayout
        // is built here, before initializeViewDetails fetches its panes.
        VBox contentBox = new VBox(3, rootLayout, interpFnDRTA.getEditor());
        root.setCenter(contentBox);

        // Initialize the undo/redo buttons for this view of the exercise
        undoButton = new Button ("Undo");
        redoButton = new Button ("Redo");
        undoButton.setPrefWidth(64);
        redoButton.setPrefWidth(64);
        undoButton.setPrefHeight(28);
        redoButton.setPrefHeight(28);
        controlBox.getChildren().addAll(undoButton, redoButton);
        controlBox.setAlignment(Pos.TOP_CENTER);
        controlBox.setPadding(new Insets(40, 20, 100, 20));
        controlBox.setMinWidth(150);
        controlBox.setMaxWidth(150);

        // Initialize the points earned text field
        pointsEarnedTextField = new TextField();
        pointsEarnedTextField.setPrefWidth(27);
        pointsEarnedTextField.setAlignment(Pos.CENTER_RIGHT);
        pointsEarnedTextField.setPadding(new Insets(0, 5, 0, 3));
        
        // UnaryOperator to limit user input to only whole numbers
        pointsEarnedFilter = change -> {
            // getText holds only the inserted text, and a deletion inserts "", which matches. So
            // deletions always pass, while a paste with any non-digit is rejected whole. No length
            // limit applies.
            if (isTornDown || change == null) return null;
            String text = change.getText();
            return text.matches("[0-9]*") ? change : null;
        };

        // TextFormatter for the text field input
        TextFormatter<String> textFormatter = new TextFormatter<>(pointsEarnedFilter);
        pointsEarnedTextField.setTextFormatter(textFormatter);

        // Whenever the points earned text field gains focus, highlight the
        // number within. Set up as a field and remove later in cleanup.
        pointsEarnedFocusListener = (obs, wasFocused, isNowFocused) -> {
            if (isTornDown || pointsEarnedTextField == null) return;
            if (isNowFocused) {
                // selectAll is queued for a later pulse so it runs after the focus change has been
                // handled, rather than during it.
                Platform.runLater(() -> {
                    if (isTornDown || pointsEarnedTextField == null) return;
                    pointsEarnedTextField.selectAll();
                });
                if (mainView != null) {
                    mainView.textFieldInFocus();
                }
            } else {
                // A field left empty becomes "0" when it loses focus.
                if (pointsEarnedTextField.getText().isEmpty()) {
                    pointsEarnedTextField.setText("0");
                }
            }
        };
        pointsEarnedTextField.focusedProperty().addListener(pointsEarnedFocusListener);

        pointsEarnedClickHandler = e -> {
            if (isTornDown || pointsEarnedTextField == null) return;
            // A plain click selects everything only when nothing is selected, so a selection made
            // by dragging is kept.
            if (pointsEarnedTextField.getSelectedText().isEmpty()) {
                pointsEarnedTextField.selectAll();
            }
        };
        pointsEarnedTextField.setOnMouseClicked(pointsEarnedClickHandler);
        
        
    } // end constructor
    
    
    /* **************************************************************** */
    /* **************************************************************** */
    /*  Methods for setting up the view details and scale spinners.     */
    /* **************************************************************** */
    /* **************************************************************** */
    
    /**
     * Method to initialize the view details specific to
     * exercise type
     */
    void initializeViewDetails() {
        
        // Minimum value for the statement, comment, and interpFn height spinners
        double spinnerMin = (int) (4500 / localScalePageHeight.get());
        
        // Extract the statement RTA from the exercise
        RichTextArea statementRTA = exerciseStatement.getEditor();
        statementRTA.getStylesheets().add("eltatixTextArea.css");
        statementRTA.setEditable(false);
        
        // Initialize the statement height and width spinners 
        double statementInitialHeight = ((statementPrefHeight - EditorMain.RTA_SCREEN_BMP) / localScalePageHeight.get() * 100);
        // spinnerMin is 45 pixels as a percentage of the page height (4500 / 900 = 5 for a page of
        // 900). The start value undoes the height binding below. A stored pref height of 180 +
        // RTA_SCREEN_BMP on a page of 900 gives 20. The stored heights must be set before this
        // method runs, since only they are read here.
        statementHeightSpinner = new Spinner<Double>(spinnerMin, 999, Math.ceil(statementInitialHeight), 1);
        statementHeightSpinner.setPrefWidth(65);
        statementHeightSpinner.setDisable(false);
        statementHeightSpinner.setTooltip(new Tooltip("Window height as % of selected paper"));
        // Height = max(45, pageHeight * percent / 100) + RTA_SCREEN_BMP. At page height 900 and
        // 20% that is 180 + RTA_SCREEN_BMP. The 45-pixel floor holds whatever value the spinner
        // shows.
        statementRTA.prefHeightProperty().bind(Bindings.add(Bindings.max(45, 
                Bindings.multiply(localScalePageHeight, 
                        DoubleProperty.doubleProperty(statementHeightSpinner.getValueFactory().valueProperty()).divide(100))), 
                        EditorMain.RTA_SCREEN_BMP));
        statementRTA.maxWidthProperty().bind(Bindings.add(localScalePageWidth, EditorMain.RTA_WIDTH_BMP));
        statementRTA.contentAreaWidthProperty().bind(localScalePageWidth);
        // The width spinners are fixed at 100 and disabled; the RTA widths follow the page width
        // through the bindings instead.
        statementWidthSpinner = new Spinner<Double>(0.0, 999.0, 100.0, 1.0);
        statementWidthSpinner.setPrefWidth(65);
        statementWidthSpinner.setDisable(true);
        statementWidthSpinner.setTooltip(new Tooltip("Window width as % of selected paper"));
        
        // Extract the comment RTA from the exercise
        RichTextArea commentRTA = exerciseComment.getEditor();
        commentRTA.getStylesheets().add("eltatixTextArea.css");
        commentRTA.setPromptText("Comment:");
        
        // Initialize the comment height and width spinners
        double commentInitialHeight = (Math.round((commentPrefHeight - EditorMain.RTA_SCREEN_BMP) / localScalePageHeight.get() * 100));
        commentHeightSpinner = new Spinner<Double>(spinnerMin, 999, commentInitialHeight, 1);
        commentHeightSpinner.setPrefWidth(65);
        commentHeightSpinner.setDisable(false);
        commentHeightSpinner.setTooltip(new Tooltip("Window height as % of selected paper"));
        commentRTA.prefHeightProperty().bind(Bindings.add(Bindings.max(45, 
                Bindings.multiply(localScalePageHeight, 
                        DoubleProperty.doubleProperty(commentHeightSpinner.getValueFactory().valueProperty()).divide(100))), 
                        EditorMain.RTA_SCREEN_BMP));
        commentRTA.maxWidthProperty().bind(Bindings.add(localScalePageWidth, EditorMain.RTA_WIDTH_BMP));
        // The comment and interpretation boxes have both min and max width bound to page width +
        // RTA_WIDTH_BMP, which pins them to exactly that width. The statement box binds only its
        // maximum.
        commentRTA.minWidthProperty().bind(Bindings.add(localScalePageWidth, EditorMain.RTA_WIDTH_BMP));
        commentRTA.contentAreaWidthProperty().bind(localScalePageWidth);
        commentWidthSpinner = new Spinner<Double>(0.0, 999.0, 100.0, 1.0);
        commentWidthSpinner.setPrefWidth(65);
        commentWidthSpinner.setDisable(true);
        commentWidthSpinner.setTooltip(new Tooltip("Window width as % of selected paper"));
        
        // Extract the interpFn RTA from the exercise
        RichTextArea interpFnRTA = interpFnDRTA.getEditor();
        interpFnRTA.getStylesheets().add("eltatixTextArea.css");
        interpFnRTA.setPromptText(interpFieldPrompt);
        
        // Initialize the interpFn height and width spinners
        double interpFnInitialHeight = (Math.round((interpFnPrefHeight - EditorMain.RTA_SCREEN_BMP) / localScalePageHeight.get() * 100));
        interpFnHeightSpinner = new Spinner<Double>(spinnerMin, 999, interpFnInitialHeight, 1);
        interpFnHeightSpinner.setPrefWidth(65);
        interpFnHeightSpinner.setDisable(false);
        interpFnHeightSpinner.setTooltip(new Tooltip("Window height as % of selected paper"));
        interpFnRTA.prefHeightProperty().bind(Bindings.add(Bindings.max(45, 
                Bindings.multiply(localScalePageHeight, 
                        DoubleProperty.doubleProperty(interpFnHeightSpinner.getValueFactory().valueProperty()).divide(100))), 
                        EditorMain.RTA_SCREEN_BMP));
        interpFnRTA.maxWidthProperty().bind(Bindings.add(localScalePageWidth, EditorMain.RTA_WIDTH_BMP));
        interpFnRTA.minWidthProperty().bind(Bindings.add(localScalePageWidth, EditorMain.RTA_WIDTH_BMP));
        interpFnRTA.contentAreaWidthProperty().bind(localScalePageWidth);
        interpFnWidthSpinner = new Spinner<Double>(0.0, 999.0, 100.0, 1.0);
        interpFnWidthSpinner.setPrefWidth(65);
        interpFnWidthSpinner.setDisable(true);
        interpFnWidthSpinner.setTooltip(new Tooltip("Window width as % of selected paper"));
        
        // Obtain the main and base panes of the root layout
        AnchorPane mainPane1 = rootLayout.getMain_pane();
        mainPane = rootLayout.getBase_pane();
        mainPane.setStyle("-fx-focus-color: gainsboro;");
        mainPane1.setMinHeight(250);
        // The minimum width comes from the page width at this moment only. Later width changes do
        // not update it.
        mainPane1.setMinWidth(localScalePageWidth.get() + EditorMain.RTA_WIDTH_BMP); 

        // Initialize the main_pane spinners and register listeners that keep
        // them in step with the pane size
        mainPaneHeightSpinner = new Spinner<Double>(0.0, 999.0, 0.0, 1.0);
        mainPaneHeightSpinner.setPrefWidth(65);
        // These spinners are disabled for the user. Their values are written only by the listeners
        // below and show the tree pane size as a percentage of the page.
        mainPaneHeightSpinner.setDisable(true);
        mainPaneHeightSpinner.setTooltip((new Tooltip("Window height as % of selected paper")));
        mainPaneHeightListener = (ob, ov, nv) -> {
            if (isTornDown || mainView == null || mainPaneHeightSpinner == null) return;
            try {
                // The height percentage uses the raw pane height against the page height. The
                // width at 456 first subtracts RTA_WIDTH_BMP, so a pane 700 + RTA_WIDTH_BMP wide
                // on a page width of 700 shows 100.
                mainPaneHeightSpinner.getValueFactory().setValue((double) Math.round(mainPane1.getHeight() / localScalePageHeight.get() * 100));
            } catch (Exception e) {}
        };
        mainPane1.heightProperty().addListener(mainPaneHeightListener);
        mainPaneWidthSpinner = new Spinner<Double>(0.0, 999.0, 0.0, 1.0);
        mainPaneWidthSpinner.setPrefWidth(65);
        mainPaneWidthSpinner.setDisable(true);
        mainPaneWidthSpinner.setTooltip((new Tooltip("Window width as % of selected paper")));
        mainPaneWidthListener = (ob, ov, nv) -> {
            if (isTornDown || mainView == null || mainPaneWidthSpinner == null) return;
            try {
                mainPaneWidthSpinner.getValueFactory().setValue((double) Math.round(((mainPane1.getWidth() - EditorMain.RTA_WIDTH_BMP) / localScalePageWidth.get() * 100)));
            } catch (Exception e) {}
        };
        mainPane1.widthProperty().addListener(mainPaneWidthListener);
        
        // Every time the page height changes, update the values in the
        // spinners and rebind the rta heights to the new scale
        localScalePageHeightListener = (ob, ov, nv) -> {
            if (isTornDown || mainView == null) return;
            try {
                // The minimum percentage is 45 pixels expressed against the current page height,
                // truncated to an int. For a page height of 900, 4500 / 900 = 5, and 5% of 900 is
                // 45. This lines up with the 45-pixel floor in the height bindings.
                double revSpinnerMin = (int) (4500 / (Double) nv);
                // Null checks for RTAs and spinners inside
                if (exerciseStatement != null && exerciseStatement.getEditor() != null) {
                    RichTextArea stRTA = exerciseStatement.getEditor();
                    // Unbinding comes first because the old binding reads the value property of
                    // the factory that is about to be replaced. Left in place, the RTA height
                    // would keep following a factory the spinner no longer uses.
                    stRTA.prefHeightProperty().unbind();
                    if (statementHeightSpinner != null && statementHeightSpinner.getValueFactory() != null) {
                        // A fresh factory is needed because the minimum depends on the page
                        // height. The percentage is scaled by old/new page height so the box keeps
                        // about the same pixel height. For example, 20% at a page height of 900
                        // becomes round(20 * 900 / 1200) = 15% at 1200.
                        statementHeightSpinner.setValueFactory(new SpinnerValueFactory.DoubleSpinnerValueFactory(revSpinnerMin, 999, Math.round(statementHeightSpinner.getValue() * ov.doubleValue() / nv.doubleValue()), 1));
                        // The new page height goes in here as a plain number, not as the property.
                        // So this binding only holds until the next page-height change, when this
                        // listener tears it down and builds it again.
                        stRTA.prefHeightProperty().bind(Bindings.add(Bindings.max(45, Bindings.multiply(nv.doubleValue(), 
                                DoubleProperty.doubleProperty(statementHeightSpinner.getValueFactory().valueProperty()).divide(100))), EditorMain.RTA_SCREEN_BMP));
                    }
                }
                if (exerciseComment != null && exerciseComment.getEditor() != null) {
                    RichTextArea cmtRTA = exerciseComment.getEditor();
                    cmtRTA.prefHeightProperty().unbind();
                    if (commentHeightSpinner != null && commentHeightSpinner.getValueFactory() != null) {
                        commentHeightSpinner.setValueFactory(new SpinnerValueFactory.DoubleSpinnerValueFactory(revSpinnerMin, 999, Math.round(commentHeightSpinner.getValue() * ov.doubleValue() / nv.doubleValue()), 1));
                        cmtRTA.prefHeightProperty().bind(Bindings.add(Bindings.max(45, Bindings.multiply(nv.doubleValue(), 
                                DoubleProperty.doubleProperty(commentHeightSpinner.getValueFactory().valueProperty()).divide(100))), EditorMain.RTA_SCREEN_BMP));
                    }
                }
                if (interpFnDRTA != null && interpFnDRTA.getEditor() != null) {
                    RichTextArea ifnRTA = interpFnDRTA.getEditor();
                    ifnRTA.prefHeightProperty().unbind();
                    if (interpFnHeightSpinner != null && interpFnHeightSpinner.getValueFactory() != null) {
                        interpFnHeightSpinner.setValueFactory(new SpinnerValueFactory.DoubleSpinnerValueFactory(revSpinnerMin, 999, Math.round(interpFnHeightSpinner.getValue() * ov.doubleValue() / nv.doubleValue()), 1));
                        ifnRTA.prefHeightProperty().bind(Bindings.add(Bindings.max(45, Bindings.multiply(nv.doubleValue(), 
                                DoubleProperty.doubleProperty(interpFnHeightSpinner.getValueFactory().valueProperty()).divide(100))), EditorMain.RTA_SCREEN_BMP));
                    }
                }
                if (mainPaneHeightSpinner != null && mainPaneHeightSpinner.getValueFactory() != null && mainPane1 != null) {
                    // By the time this listener runs, the property already holds the new value nv,
                    // so this matches the rescaled RTAs.
                    mainPaneHeightSpinner.getValueFactory().setValue((double) Math.round(mainPane1.getHeight() / localScalePageHeight.get() * 100));
                }
            } catch (Exception e) {
                // ignore transient NPEs while the view is being scaled or torn down
            }
        };
        localScalePageHeight.addListener(localScalePageHeightListener);
        
        // Every time the page width changes, unbind the mainPane width and
        // update the value of the mainPane width spinner
        localScalePageWidthListener = (ob, ov, nv) -> {
            if (isTornDown || mainView == null || mainPane == null) return;
            try {
                // Any page width change releases whatever binding the base pane's pref width had,
                // so from then on it no longer follows a binding.
                mainPane.prefWidthProperty().unbind();
                if (mainPaneWidthSpinner != null && mainPaneWidthSpinner.getValueFactory() != null && mainPane1 != null) {
                    mainPaneWidthSpinner.getValueFactory().setValue((double) Math.round(((mainPane1.getWidth() - EditorMain.RTA_WIDTH_BMP) / localScalePageWidth.get() * 100)));
                }
            } catch (Exception e) {
                // ignore transient NPEs while the view is being scaled or torn down
            }
        };
        localScalePageWidth.addListener(localScalePageWidthListener);
        
        // Method to set up the size spinners
        setSizeSpinners();

    }
    
    /**
     * Method to set the right control node for the exercise
     */
    public void setRightControlBox () {
        
        // First, create the big check/X
        bigCheck = new Text("\ue89a");
        bigCheck.setFont(Font.font("Noto Serif Combo", 72));
        checkedElements = new Text(checkMessage);
        checkedElements.setFont(Font.font("Noto Serif Combo", 11));
        TextFlow checkedElementsFlow = new TextFlow(checkedElements);
        checkedElementsFlow.setMaxWidth(150);
        VBox bigCheckBox = new VBox(0, bigCheck, checkedElementsFlow);
        bigCheckBox.setAlignment(Pos.CENTER);
        checkedElementsFlow.setTextAlignment(TextAlignment.CENTER);

        // Create the Check button
        checkButton = new Button("Check Tree");
        checkButton.setPrefWidth(105);
        checkButton.setTooltip(new Tooltip("Check exercise for correctness."));

        checkTriesLabel = new Label();
        
        VBox checksBox = new VBox(10, checkButton, checkTriesLabel);
        checksBox.setAlignment(Pos.CENTER);
        checkTriesLabel.setAlignment(Pos.CENTER);
        
        // Create the static help button
        staticHelpButton = new Button("Static Help");
        staticHelpButton.setPrefWidth(105);
        staticHelpButton.setTooltip(new Tooltip("Get static help text"));

        omitTreesCheckBox = new CheckBox("Trees Omitted");

        // Create the right control button for the exercise
        VBox rightControlBox = new VBox(40, bigCheckBox, checksBox, staticHelpButton, omitTreesCheckBox);
        rightControlBox.setAlignment(Pos.TOP_CENTER);
        rightControlBox.setPadding(new Insets(60, 20, 0, 20));
        
        // Assign to the right control node
        rightControlNode = rightControlBox;
        // A new Text starts fully opaque. So this first call sets checkShowing to true, and the
        // first activation also takes the delayed fade path.
        deactivateBigCheck();
    }
    

    /**
     * A call to this method will fade in the visibility of the right-side big
     * check box to show the result of a check
     */
    public void activateBigCheck() {
        if (isTornDown || bigCheck == null || checkedElements == null) return;
        try {
            // Update values for correct or incorrect answer
            bigCheck.setFill(checkColor);
            checkedElements.setText(checkMessage);
            checkedElements.setFill(checkElementsColor);

            // If the bigCheck was showing, fade the check and the elements
            // message back in.  Otherwise, set the opacity to full.
            if (checkShowing) {
                // The DISCRETE interpolator holds the start opacity for the whole 250 ms and then
                // jumps to 1.0. Since deactivateBigCheck has just set it to 0, a repeated Check
                // makes the mark vanish for a quarter second and reappear, so a new result is
                // visible even when it looks the same as the last one.
                FadeTransition t1 = new FadeTransition(new Duration(250), checkedElements);
                t1.setToValue(1.0);
                t1.setInterpolator(Interpolator.DISCRETE);

                FadeTransition t2 = new FadeTransition(new Duration(250), bigCheck);
                t2.setToValue(1.0);
                t2.setInterpolator(Interpolator.DISCRETE);

                ParallelTransition pt = new ParallelTransition(t1, t2);
                pt.play();
            } else {
                bigCheck.setOpacity(1.0);
                checkedElements.setOpacity(1.0);
            }
        } catch (Exception e) {
            // ignore transient NPEs while the view is being scaled or torn down
        }
    }

    /**
     * A call to this method will return the visibility of the right-side
     * big check box to invisible
     */
    public void deactivateBigCheck() {
        if (isTornDown || bigCheck == null || checkedElements == null) return;
        try {
            // Determine whether the check mark/X is currently displayed
            if (bigCheck.getOpacity() > 0.5) {
                checkShowing = true;
            } else {
                checkShowing = false;
            }
            // Set the opacity to 0
            bigCheck.setOpacity(0);
            checkedElements.setOpacity(0);
            
        } catch (Exception e) {
            // ignore transient NPEs while the view is being scaled or torn down
        }
    }
    
    /**
     * Method to show the static help popup for the exercise
     * 
     * @param doc The static help document to display
     */
    public void showStaticHelp(Document doc) {
        if (isTornDown) return;
        try {
            // Only one help window exists at a time. While it is showing, further calls do
            // nothing, even with a different document.
            if (staticHelpStage == null || !staticHelpStage.isShowing()) {
                
                // Initialize the help text area, scene and stage
                RichTextArea hrta = new RichTextArea(EditorMain.mainStage);
                hrta.getActionFactory().open(doc).execute(new ActionEvent());
                hrta.setPadding(new Insets(20, 0, 20, 20));
                hrta.setBackground(new Background(new BackgroundFill(Color.WHITE, CornerRadii.EMPTY, Insets.EMPTY)));
                hrta.setContentAreaWidth(400);
                hrta.setPrefWidth(400 + EditorMain.RTA_WIDTH_BMP);
                hrta.setPrefHeight(300);
                hrta.setEditable(false);
                Scene scene = new Scene(hrta);
                // If the stylesheet resource is not found, getResource returns null and the
                // exception is swallowed, so no help window appears.
                scene.getStylesheets().add(RichTextArea.class.getClassLoader().getResource("eltatixEditor.css").toExternalForm());
                hrta.applyCss();
                staticHelpStage = new Stage();
                staticHelpStage.setScene(scene);
                staticHelpStage.setTitle("ELTATIX Text Help");
                staticHelpStage.initModality(Modality.NONE);
                staticHelpStage.getIcons().addAll(EditorMain.icons);
                staticHelpStage.initOwner(EditorMain.mainStage);
                Rectangle2D bounds = MainWindowView.getCurrentScreenBounds();
                // The window is placed at the main window's right edge. It is pulled left so the
                // 420 + RTA_WIDTH_BMP wide window (400 of content plus 20 of left padding) stays
                // on the current screen. At 655 it sits 20 below the main window's top, clamped to
                // leave 320 (300 plus 20 of padding) above the screen bottom.
                staticHelpStage.setX(Math.min(EditorMain.mainStage.getX() + EditorMain.mainStage.getWidth(), bounds.getMaxX() - (420 + EditorMain.RTA_WIDTH_BMP)));
                staticHelpStage.setY(Math.min(EditorMain.mainStage.getY() + 20, bounds.getMaxY() - 320));
                staticHelpStage.show();
                
            }
        } catch (Exception e) {
            // ignore transient NPEs while the view is being scaled or torn down
        }
    }

  /**
   * Set listeners on the main pane and the scene focus owner so the size
   * spinners are updated for whichever element is being worked on
   */
  private void setSizeSpinners() {
      // As an event filter this runs in the capture phase, so it fires even when a child node
      // consumes the click. The focus listener then sees currentSpinnerNode already equal to
      // mainPane and does not update the spinners a second time.
      mainPaneMouseClickedFilter = e1 -> {
          if (isTornDown || mainView == null) return; // handler may run after teardown

          try {
              if (mainPane != null && currentSpinnerNode != mainPane) {
                  currentSpinnerNode = mainPane;
                  if (mainPaneHeightSpinner != null && mainPaneWidthSpinner != null) {
                      mainView.updateSizeSpinners(mainPaneHeightSpinner, mainPaneWidthSpinner);
                  }
                  mainPane.requestFocus();
              }
          } catch (Exception ex) {
              // ignore transient NPEs during focus/click handling while tab is closing
          }
      };

      try {
          // mainPane is assigned in initializeViewDetails just before this method is called.
          // Called any earlier, no click filter would be added.
          if (mainPane != null && mainPaneMouseClickedFilter != null) {
              mainPane.addEventFilter(MouseEvent.MOUSE_CLICKED, mainPaneMouseClickedFilter);
          }
      } catch (Exception ex) {
      }

      // Register tracked listener on the main scene's focus owner so we can
      // remove it later during cleanup (prevents leaking references).
      try {
          // The focus listener is added only if the main scene exists at this point. Without it,
          // the size spinners follow only clicks on the tree pane.
          if (mainView != null && mainView.getMainScene() != null && exerciseFocusListener != null) {
              mainView.getMainScene().focusOwnerProperty().addListener(exerciseFocusListener);
          }
      } catch (Exception ex) {
      }
  }

  /**
   * Helper method to check whether a node is in the same path of a selector
   * hierarchy
   * 
   * @param node The node to compare to the selector
   * @param potentialHierarchyElement The selector node
   */
  private static boolean inHierarchy(Node node, Node potentialHierarchyElement) {
      // A null selector counts as a match, so callers check for null before calling. Otherwise the
      // walk goes from node up through its parents, and a null node returns false.
      if (potentialHierarchyElement == null) {
          return true;
      } else {
          while (node != null) {
              if (node == potentialHierarchyElement) {
                  return true;
              }
              node = node.getParent();
          }
          return false;
      }
  }

  /**
   * Only Pane and Group parents are handled here. A node under any other kind of parent stays
   * attached.
   */
  private void severFromParent(Node node) {
      try {
          if (node == null) return;
          if (node.getParent() != null) {
              if (node.getParent() instanceof Pane) {
                  ((Pane) node.getParent()).getChildren().remove(node);
              } else if (node.getParent() instanceof Group) {
                  ((Group) node.getParent()).getChildren().remove(node);
              }
          }
      } catch (Exception e) {
      }
  }

  /**
   * Cleanup removes listeners and clears references to allow garbage collection.
   */
  public void cleanup() {
      // mark as torn down early so dynamically registered handlers bail out
      isTornDown = true;

      // Remove points field listeners and handlers first
      try {
          if (pointsEarnedTextField != null) {
              if (pointsEarnedFocusListener != null) {
                  pointsEarnedTextField.focusedProperty().removeListener(pointsEarnedFocusListener);
              }
              if (pointsEarnedClickHandler != null) {
                  pointsEarnedTextField.removeEventHandler(MouseEvent.MOUSE_CLICKED, pointsEarnedClickHandler);
              }
              pointsEarnedTextField.setOnMouseClicked(null);
              pointsEarnedTextField.setTextFormatter(null);
          }
      } catch (Exception ex) {}

      // Remove mainPane mouse filter if registered
      try {
          if (mainPane != null && mainPaneMouseClickedFilter != null) {
              mainPane.removeEventFilter(MouseEvent.MOUSE_CLICKED, mainPaneMouseClickedFilter);
          }
      } catch (Exception ex) {}

      // Remove main pane listeners (height/width)
      try {
          if (rootLayout != null && rootLayout.getMain_pane() != null) {
              if (mainPaneHeightListener != null) rootLayout.getMain_pane().heightProperty().removeListener(mainPaneHeightListener);
              if (mainPaneWidthListener != null) rootLayout.getMain_pane().widthProperty().removeListener(mainPaneWidthListener);
          }
      } catch (Exception ex) {}

      // Remove scale-change listeners
      try {
          if (localScalePageHeight != null) {
              if (localScalePageHeightListener != null) localScalePageHeight.removeListener(localScalePageHeightListener);
              localScalePageHeight.unbind();
          }
      } catch (Exception ex) {}
      try {
          if (localScalePageWidth != null) {
              if (localScalePageWidthListener != null) localScalePageWidth.removeListener(localScalePageWidthListener);
              localScalePageWidth.unbind();
          }
      } catch (Exception ex) {}

      // Undo/Redo flag unbind
      try { if (undoRedoFlag != null) undoRedoFlag.unbind(); } catch (Exception ex) {}

      // Remove scene focus listener
      try {
          if (mainView != null && mainView.getMainScene() != null && exerciseFocusListener != null) {
              mainView.getMainScene().focusOwnerProperty().removeListener(exerciseFocusListener);
          }
      } catch (Exception ex) {}

      // Remove text formatter on points field
      try { if (pointsEarnedTextField != null) pointsEarnedTextField.setTextFormatter(null); } catch (Exception ex) {}

      // Buttons: clear actions
      try { if (checkButton != null) checkButton.setOnAction(null); } catch (Exception ex) {}
      try { if (undoButton != null) undoButton.setOnAction(null); } catch (Exception ex) {}
      try { if (redoButton != null) redoButton.setOnAction(null); } catch (Exception ex) {}
      try { if (staticHelpButton != null) staticHelpButton.setOnAction(null); } catch (Exception ex) {}

      // Check box clear handlers
      try { if (omitTreesCheckBox != null) omitTreesCheckBox.setOnAction(null); } catch (Exception ex) {}

      // Unbind the size bindings of the RTAs
      try {
          if (exerciseStatement != null && exerciseStatement.getEditor() != null) {
              exerciseStatement.getEditor().prefHeightProperty().unbind();
              exerciseStatement.getEditor().maxWidthProperty().unbind();
              exerciseStatement.getEditor().contentAreaWidthProperty().unbind();
          }
      } catch (Exception ex) {}
      try {
          if (exerciseComment != null && exerciseComment.getEditor() != null) {
              exerciseComment.getEditor().prefHeightProperty().unbind();
              exerciseComment.getEditor().prefWidthProperty().unbind();
              exerciseComment.getEditor().maxWidthProperty().unbind();
              exerciseComment.getEditor().minWidthProperty().unbind();
              exerciseComment.getEditor().contentAreaWidthProperty().unbind();
          }
      } catch (Exception ex) {}
      try {
          if (interpFnDRTA != null && interpFnDRTA.getEditor() != null) {
              interpFnDRTA.getEditor().prefHeightProperty().unbind();
              interpFnDRTA.getEditor().prefWidthProperty().unbind();
              interpFnDRTA.getEditor().maxWidthProperty().unbind();
              interpFnDRTA.getEditor().minWidthProperty().unbind();
              interpFnDRTA.getEditor().contentAreaWidthProperty().unbind();
          }
      } catch (Exception ex) {}

      // For RichTextAreas, collect them and perform a delayed clearing on the
      // UI thread: set skin to null after a short pause.
      try {
          RichTextArea stEditor = (exerciseStatement != null) ? exerciseStatement.getEditor() : null;
          RichTextArea commEditor = (exerciseComment != null) ? exerciseComment.getEditor() : null;
          RichTextArea interpEditor = (interpFnDRTA != null) ? interpFnDRTA.getEditor() : null;

          final List<RichTextArea> rtasToClear = new ArrayList<>();
          if (stEditor != null) rtasToClear.add(stEditor);
          if (commEditor != null) rtasToClear.add(commEditor);
          if (interpEditor != null) rtasToClear.add(interpEditor);

          if (!rtasToClear.isEmpty()) {
              // Initial non-destructive clears
              for (RichTextArea rta : rtasToClear) {
                  if (rta == null) continue;
                  try { rta.setPromptText(""); } catch (Exception ex) {}
                  try { rta.setFocusTraversable(false); } catch (Exception ex) {}
                  try {
                      // Before the skins go, an editor with no document or empty text is given a
                      // one-space document.
                      if (rta.getDocument() == null || rta.getDocument().getText().isEmpty()) {
                          rta.getActionFactory().open(new Document(" ")).execute(new ActionEvent());
                      }
                  } catch (Exception ex) {}
              }

              // After a short delay, set skin to null for each RTA.
              PauseTransition pt = new PauseTransition(Duration.millis(1500));
              // The skins are removed 1500 ms later on the FX thread. The rtasToClear list
              // captured here keeps the three editors reachable until then, even though the fields
              // holding them are nulled at the end of this method.
              pt.setOnFinished(ev -> {
                  for (RichTextArea rta : rtasToClear) {
                      try {
                          if (rta != null) rta.setSkin(null);
                      } catch (Exception ex) {
                      }
                  }
              });
              pt.play();
          }
      } catch (Exception ex) {
      }

      // Ask the rootLayout to cleanup its heavy references (if it exposes cleanup())
      try {
          if (rootLayout != null) {
              try {
                  // This is invoked only if the layout's class has a public no-argument cleanup
                  // method. Otherwise the lookup throws and is swallowed, and any exception thrown
                  // inside that cleanup is swallowed the same way.
                  rootLayout.getClass().getMethod("cleanup").invoke(rootLayout);
              } catch (Exception ex) {
                  // method not present; ignore
              }
          }
      } catch (Exception ex) {}

      // Sever nodes from parents and clear children lists
      try {
          if (rootLayout != null) {
              // The tree pane is detached and its children cleared before the root layout itself
              // is detached.
              if (rootLayout.getMain_pane() != null) { severFromParent(rootLayout.getMain_pane()); rootLayout.getMain_pane().getChildren().clear(); }
              if (rootLayout.getBase_pane() != null) { rootLayout.getBase_pane().prefWidthProperty().unbind(); }
              severFromParent(rootLayout);
          }
      } catch (Exception ex) {}
      try { if (controlBox != null) { severFromParent(controlBox); controlBox.getChildren().clear(); } } catch (Exception ex) {}
      try { if (rightControlNode != null) { severFromParent(rightControlNode); if (rightControlNode instanceof Pane) ((Pane) rightControlNode).getChildren().clear(); } } catch (Exception ex) {}
      try { if (root != null) { severFromParent(root); root.getChildren().clear(); } } catch (Exception ex) {}

      // Close static help stage
      try { if (staticHelpStage != null) { staticHelpStage.close(); } } catch (Exception ex) {}

      // Clear references
      mainView = null; transTreeExercise = null; root = null; rootLayout = null; exerciseComment = null; exerciseStatement = null; interpFnDRTA = null;
      statementHeightSpinner = null; statementWidthSpinner = null; commentHeightSpinner = null; commentWidthSpinner = null; interpFnHeightSpinner = null; interpFnWidthSpinner = null;
      mainPaneHeightSpinner = null; mainPaneWidthSpinner = null; currentSpinnerNode = null;
      // After this, the getters return null, isUndoRedoFlag returns false and setUndoRedoFlag does
      // nothing. A second call finds every reference null and only unbinds the scale properties
      // again.
      controlBox = null; undoButton = null; redoButton = null; undoRedoFlag = null; mainPane = null;
      pointsEarnedTextField = null; rightControlNode = null; checkButton = null; bigCheck = null; checkMessage = null; checkedElements = null; checkTriesLabel = null; checkColor = null; checkElementsColor = null;
      staticHelpButton = null; omitTreesCheckBox = null; staticHelpStage = null; interpFieldPrompt = null;

      // null out dynamic listener references
      exerciseFocusListener = null;
      mainPaneHeightListener = null;
      mainPaneWidthListener = null;
      localScalePageHeightListener = null;
      localScalePageWidthListener = null;
      mainPaneMouseClickedFilter = null;
      pointsEarnedFilter = null;
      pointsEarnedFocusListener = null;
      pointsEarnedClickHandler = null;
  }

    /*
     * Standard Getters and Setters for the TransTreeView Class
     */

    public MainWindowView getMainView() {
        return mainView;
    }

    public TTreeRootLayout getRootLayout() {
        return rootLayout;
    }

    public VBox getControlBox() {
        return controlBox;
    }

    public Button getUndoButton() {
        return undoButton;
    }

    public Button getRedoButton() {
        return redoButton;
    }

    public boolean isUndoRedoFlag() {
        if (undoRedoFlag == null) return false;
        return undoRedoFlag.get();
    }

    public BooleanProperty undoRedoFlagProperty() {
        return undoRedoFlag;
    }

    public void setUndoRedoFlag(boolean undoRedoFlag) {
        if (this.undoRedoFlag != null) this.undoRedoFlag.set(undoRedoFlag);
    }

    public DecoratedRTA getInterpFnDRTA() {
        return interpFnDRTA;
    }

    public double getCommentPrefHeight() {
        // This returns the editor's live pref height, which includes RTA_SCREEN_BMP and follows
        // the spinner. The stored field is used only when there is no editor, as after cleanup.
        if (exerciseComment != null && exerciseComment.getEditor() != null) {
            return exerciseComment.getEditor().getPrefHeight();
        }
        return commentPrefHeight;
    }

    public void setCommentPrefHeight(double commentPrefHeight) {
        this.commentPrefHeight = commentPrefHeight;
    }

    public double getInterpFnPrefHeight() {
        if (interpFnDRTA != null && interpFnDRTA.getEditor() != null) {
            return interpFnDRTA.getEditor().getPrefHeight();
        }
        return interpFnPrefHeight;
    }

    public void setInterpFnPrefHeight(double interpFnPrefHeight) {
        this.interpFnPrefHeight = interpFnPrefHeight;
    }

    public double getMainPanePrefHeight() {
        // This is the live tree pane pref height. The stored value is used only when the layout or
        // its pane is gone.
        if (rootLayout != null && rootLayout.getMain_pane() != null) {
            return rootLayout.getMain_pane().getPrefHeight();
        }
        return mainPanePrefHeight;
    }

    public void setMainPanePrefHeight(double mainPanePrefHeight) {
        this.mainPanePrefHeight = mainPanePrefHeight;
    }

    public double getMainPanePrefWidth() {
        if (rootLayout != null && rootLayout.getMain_pane() != null) {
            return rootLayout.getMain_pane().getPrefWidth();
        }
        return mainPanePrefWidth;
    }

    public void setMainPanePrefWidth(double mainPanePrefWidth) {
        this.mainPanePrefWidth = mainPanePrefWidth;
    }

    public Button getCheckButton() {
        return checkButton;
    }

    public Button getstaticHelpButton() {
        return staticHelpButton;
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

    public String getCheckMessage() {
        return checkMessage;
    }

    public Stage getStaticHelpStage() {
        return staticHelpStage;
    }

    public void setInterpFieldPrompt(String interpFieldPrompt) {
        this.interpFieldPrompt = interpFieldPrompt;
    }

    public Spinner<Double> getInterpFnHeightSpinner() {
        return interpFnHeightSpinner;
    }

    public CheckBox getOmitTreesCheckBox() {
        return omitTreesCheckBox;
    }

    public void setOmitTreesCheckBox(CheckBox omitTreesCheckBox) {
        this.omitTreesCheckBox = omitTreesCheckBox;
    }

    @Override
    public DecoratedRTA getExerciseComment() {
        return exerciseComment;
    }

    @Override
    public void setExerciseComment(DecoratedRTA exerciseComment) {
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
    public Node getExerciseStatementNode() {
        if (exerciseStatement == null) return null;
        return exerciseStatement.getEditor();
    }

    @Override
    public void setStatementPrefHeight(double height) {
        statementPrefHeight = height;
        try {
            // Before initializeViewDetails binds the editor height, this sets it directly.
            // Afterwards the property is bound, so the set throws and is swallowed, and only the
            // stored field changes.
            if (exerciseStatement != null && exerciseStatement.getEditor() != null) {
                exerciseStatement.getEditor().setPrefHeight(height);
            }
        } catch (Exception e) {}
    }

    @Override
    public Node getExerciseContentNode() {
        // Each call wraps root in a new VBox. A node can have only one parent, so this moves root
        // out of any box returned earlier.
        if (root == null) {
            return new VBox();
        }
        return new VBox(root);
    }

    @Override
    public Node getExerciseControl() {
        return controlBox;
    }

    @Override
    public Node getRightControl() {
        return rightControlNode;
    }

    @Override
    public Node getPointsNode() {
        // The points field is offered only when pointsPossible is above zero. Without instructor
        // functions the same field is returned disabled.
        if (pointsPossible > 0) {
            try {
                if (mainView != null && !mainView.isInstructorFunctions()) {
                    if (pointsEarnedTextField != null) pointsEarnedTextField.setDisable(true); 
                }
            } catch (Exception e) {}
            return pointsEarnedTextField;
        } else {
            return null;
        }
    }

    public void setPointsPossible(int pointsPossible) {
        this.pointsPossible = pointsPossible;
    }

    @Override
    public int getPointsPossible() {
        return pointsPossible;
    }

    public TextField getPointsEarnedTextField() {
        return pointsEarnedTextField;
    }

    public TransTreeExercise getTransTreeExercise() {
        return transTreeExercise;
    }

    public DoubleProperty localScalePageHeightProperty() {
        return localScalePageHeight;
    }

    public DoubleProperty localScalePageWidthProperty() {
        return localScalePageWidth;
    }

    public ChangeListener<Node> getExerciseFocusListener() {
        return exerciseFocusListener;
    }
}
