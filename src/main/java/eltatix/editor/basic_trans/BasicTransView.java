/*
 * Builds and runs the editor view for a basic translation exercise: four rich-text editors
 * (statement, comment, interpretation, response), per-editor height spinners, a points field, and
 * a right-hand status panel with a check button, progress spinner and big check mark. Calls must
 * come in order: the constructor binds page scale and prepares listeners, the pref-height setters
 * seed sizes, `initializeViewDetails` styles the editors, binds their heights to the spinners and
 * attaches the focus listener to the main scene, and `setRightControlBox` builds the status panel.
 * A check cycle runs `prepareForNewCheck`, `activateProcessingIndicator`, then `activateBigCheck`,
 * sharing the `needsBlink` and `checkShowing` flags. `cleanup` sets `isTornDown`, which every
 * listener checks first, then detaches listeners and bindings and drops references.
 */
package eltatix.editor.basic_trans;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.RichTextAreaSkin;
import com.gluonhq.richtextarea.model.Document;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import javafx.animation.FadeTransition;
import javafx.animation.Interpolator;
import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.ParallelTransition;
import javafx.animation.PauseTransition;
import javafx.animation.Timeline;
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
import javafx.scene.control.Label;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.control.Spinner;
import javafx.scene.control.SpinnerValueFactory;
import javafx.scene.control.TextField;
import javafx.scene.control.TextFormatter;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Background;
import javafx.scene.layout.BackgroundFill;
import javafx.scene.layout.CornerRadii;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Region;
import javafx.scene.layout.StackPane;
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
 * Serves as the `ExerciseView` for basic translation exercises, holding four `DecoratedRTA`
 * editors and the controls that size and grade them; `MainWindowView` supplies the page scale and
 * shows whichever pair of size spinners belongs to the focused editor.
 */
public class BasicTransView implements ExerciseView<DecoratedRTA> {

    /**
     * Owning main window; supplies scale properties, the main scene and the shared spinner slots,
     * and is set to null by `cleanup`, which is why the listeners test it before use.
     */
    private MainWindowView mainView;
    /**
     * The four editor wrappers; `initializeViewDetails` styles and binds whatever objects these
     * fields hold when it runs, so any replacement through the setters has to happen before that
     * call.
     */
    private DecoratedRTA exerciseStatement = new DecoratedRTA();
    private DecoratedRTA exerciseComment = new DecoratedRTA();
    private DecoratedRTA exerciseResponse = new DecoratedRTA();
    private DecoratedRTA exerciseInterpretation = new DecoratedRTA();
    /**
     * Always created as a `VBox`; the constructor casts it to `controlBox`, so both fields refer
     * to the same node until `cleanup`.
     */
    private Node exerciseControlNode = new VBox();

    /**
     * Seed heights in layout units, including `EditorMain.RTA_SCREEN_BMP`; they are read once by
     * `initializeViewDetails` to derive each spinner's starting percentage and have no effect
     * afterwards.
     */
    private double statementPrefHeight = 0;
    private double commentPrefHeight = 0;
    private double responsePrefHeight = 0;
    private double interpretationPrefHeight = 0;

    /**
     * Height spinners hold a percentage of the scaled page height and drive their editor's pref
     * height through a binding; width spinners stay disabled at 100 and are not bound to any
     * editor width.
     */
    private Spinner<Double> statementHeightSpinner;
    private Spinner<Double> statementWidthSpinner;
    private Spinner<Double> commentHeightSpinner;
    private Spinner<Double> commentWidthSpinner;
    private Spinner<Double> responseHeightSpinner;
    private Spinner<Double> responseWidthSpinner;
    private Spinner<Double> interpretationHeightSpinner;
    private Spinner<Double> interpretationWidthSpinner;

    /**
     * Editor whose spinners `mainView` is currently showing; comparing against it keeps focus
     * moves within one editor from swapping the spinners again.
     */
    private Node currentSpinnerNode;

    /**
     * Zero or less means the exercise has no points, and `getPointsNode` then returns null instead
     * of the text field.
     */
    private int pointsPossible;
    private TextField pointsEarnedTextField;

    private VBox controlBox;
    private Node rightControlNode;

    private Button checkButton;
    private Text bigCheck;
    /**
     * Subtitle shown under the big check; `activateBigCheck` copies it into `checkedElements` each
     * time, so setting it alone changes nothing on screen.
     */
    private String checkMessage;
    private Text checkedElements;
    private Label checkTriesLabel;
    private Color checkSubtitleColor;
    private Color checkColor;

    private Button staticHelpButton;
    /**
     * At most one help window at a time; `showStaticHelp` builds a new one only when this is null
     * or no longer showing.
     */
    private Stage staticHelpStage;

    private String interpFieldPrompt = "Interpretation Function";

    private Label processingLabel;
    private ProgressIndicator progressIndicator;
    private FadeTransition spinnerFadeTransition;
    private FadeTransition labelFadeTransition;
    private PauseTransition delaySpinner;
    private ParallelTransition currentAnimations;
    private Timeline progressTimeline;
    /**
     * True while the big check is visible; `prepareForNewCheck` copies it into `needsBlink` so a
     * result replacing a visible one can flash.
     */
    private boolean checkShowing = false;
    /**
     * Set only by `prepareForNewCheck` and cleared when the delayed spinner appears or when
     * `activateBigCheck` finishes, so the blink happens only for results that arrive before the
     * spinner fades in.
     */
    private boolean needsBlink = false;

    private VBox bigCheckBox;
    private VBox processingBox;
    private StackPane statusPane;

    /**
     * Local copies bound to the main view's page scale; keeping them lets `cleanup` unbind and
     * remove the listener without touching the main view's own properties.
     */
    private final DoubleProperty localScalePageHeight = new SimpleDoubleProperty(1.0);
    private final DoubleProperty localScalePageWidth = new SimpleDoubleProperty(1.0);

    /**
     * Set first in `cleanup`; every listener, filter and handler returns early when it is true, so
     * events that fire during teardown do nothing.
     */
    private boolean isTornDown = false;

    /**
     * Listeners and handlers are kept in fields so `cleanup` can remove exactly the instances that
     * were added.
     */
    private ChangeListener<Node> exerciseFocusListener;
    private ChangeListener<Number> localScalePageHeightListener;
    private UnaryOperator<TextFormatter.Change> pointsEarnedFilter;
    private EventHandler<ActionEvent> delaySpinnerHandler;
    private ChangeListener<Boolean> pointsEarnedFocusListener;
    private EventHandler<MouseEvent> pointsEarnedClickHandler;

    /**
     * Binds the local scale to the main view, prepares the focus listener (attached later by
     * `setSizeSpinners`), lays out the left control column and configures the points field with
     * its digit filter and focus and click behaviour.
     */
    public BasicTransView(final MainWindowView mainView) {

        this.mainView = mainView;

        localScalePageHeight.bind(mainView.scalePageHeightProperty());
        localScalePageWidth.bind(mainView.scalePageWidthProperty());

        // Runs on each focus-owner change in the main scene; it finds which editor contains the
        // new focus owner and, only when that editor differs from the last one, hands that
        // editor's height and width spinners to the main view.
        exerciseFocusListener = (ob, ov, nv) -> {
            if (isTornDown || this.mainView == null) return;
            try {
                RichTextArea statementRTA = exerciseStatement != null ? exerciseStatement.getEditor() : null;
                RichTextArea commentRTA = exerciseComment != null ? exerciseComment.getEditor() : null;
                RichTextArea responseRTA = exerciseResponse != null ? exerciseResponse.getEditor() : null;
                RichTextArea interpretationRTA = exerciseInterpretation != null ? exerciseInterpretation.getEditor() : null;
                // Editors are tested in a fixed order and the first whose subtree holds the
                // focused node wins; a null editor is skipped by the null check before
                // `inHierarchy`, which would otherwise match everything.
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
                } else if (responseRTA != null && inHierarchy(nv, responseRTA)) {
                    if (currentSpinnerNode != responseRTA) {
                        currentSpinnerNode = responseRTA;
                        if (responseHeightSpinner != null && responseWidthSpinner != null) {
                            this.mainView.updateSizeSpinners(responseHeightSpinner, responseWidthSpinner);
                        }
                    }
                } else if (interpretationRTA != null && inHierarchy(nv, interpretationRTA)) {
                    if (currentSpinnerNode != interpretationRTA) {
                        currentSpinnerNode = interpretationRTA;
                        if (interpretationHeightSpinner != null && interpretationWidthSpinner != null) {
                            this.mainView.updateSizeSpinners(interpretationHeightSpinner, interpretationWidthSpinner);
                        }
                    }
                } else {
                    // Focus left all four editors, so the next focus on any editor counts as a
                    // change and pushes its spinners again.
                    currentSpinnerNode = null;
                }
            } catch (Exception ignored) {}
        };

        Region spacer = new Region();
        spacer.setMinHeight(40);
        spacer.setPrefWidth(150);

        // Same object as `exerciseControlNode`; the cast is valid because that field is
        // initialised with a `VBox`.
        controlBox = (VBox) exerciseControlNode;

        controlBox.getChildren().add(spacer);
        controlBox.setAlignment(Pos.TOP_CENTER);
        controlBox.setMinWidth(150);
        controlBox.setMaxWidth(150);
        // Top padding of 200 and the 40-high spacer push the column's content down; the 150 min
        // and max widths fix the column width so the points field cannot widen it.
        controlBox.setPadding(new Insets(200, 20, 0, 30));

        pointsEarnedTextField = new TextField();
        pointsEarnedTextField.setPrefWidth(27);
        pointsEarnedTextField.setAlignment(Pos.CENTER_RIGHT);
        pointsEarnedTextField.setPadding(new Insets(0, 5, 0, 3));
        // Accepts a change only when its inserted text is all digits; returning null rejects the
        // whole change, and after teardown every change is rejected.
        pointsEarnedFilter = change -> {
            if (isTornDown || change == null) return null;
            String text = change.getText();
            // The pattern allows the empty string, so deletions (which insert nothing) always
            // pass; pasting "12" passes while "1a" is rejected entirely, leaving the old text.
            if (text.matches("[0-9]*"))
                return change;
            return null;
        };
        TextFormatter<String> textFormatter = new TextFormatter<>(pointsEarnedFilter);
        pointsEarnedTextField.setTextFormatter(textFormatter);

        // On focus gain, selects the whole value and tells the main view a text field has focus;
        // on focus loss, an emptied field is reset to "0".
        pointsEarnedFocusListener = (obs, wasFocused, isNowFocused) -> {
            if (isTornDown || pointsEarnedTextField == null) return;
            if (isNowFocused) {
                // Selection is deferred to a later pulse so it runs after the focus change has
                // been handled, instead of being replaced by the caret placement that follows.
                Platform.runLater(() -> {
                    if (!isTornDown && pointsEarnedTextField != null) {
                        pointsEarnedTextField.selectAll();
                    }
                });
                if (mainView != null) {
                    mainView.textFieldInFocus();
                }
            } else if (pointsEarnedTextField.getText().isEmpty()) {
                pointsEarnedTextField.setText("0");
            }
        };
        pointsEarnedTextField.focusedProperty().addListener(pointsEarnedFocusListener);
        // Selects everything on a click only when nothing is selected, so a drag selection made
        // with that click is kept.
        pointsEarnedClickHandler = event -> {
            if (isTornDown || pointsEarnedTextField == null) return;
            if (pointsEarnedTextField.getSelectedText().isEmpty()) {
                pointsEarnedTextField.selectAll();
            }
        };
        pointsEarnedTextField.setOnMouseClicked(pointsEarnedClickHandler);
    }

    /**
     * Must run after the pref-height setters and before the view is shown; it turns the seed
     * heights into spinner percentages, binds each editor's size to spinners and page scale,
     * installs the scale listener and attaches the focus listener.
     */
    void initializeViewDetails() {

        // Lowest allowed height percentage, truncated to an integer: with a page height scale of
        // 900, 4500/900 gives 5; with 1000, 4.5 becomes 4.
        double spinnerMin = (int)(4500.0 / localScalePageHeight.get());

        @SuppressWarnings("unchecked")
        RichTextArea statementRTA = exerciseStatement.getEditor();
        (statementRTA).getStylesheets().add("eltatixTextArea.css");
        // The statement is shown read-only here and, unlike the other three, gets no max-height
        // binding, so only its preferred height follows its spinner.
        statementRTA.setEditable(false);
        // Inverts the height binding below: with `statementPrefHeight` equal to RTA_SCREEN_BMP +
        // 180 and scale 900, (180/900)*100 gives 20 percent; the statement rounds up while the
        // other editors round to nearest.
        double statementInitialHeight = Math.ceil(((statementPrefHeight - EditorMain.RTA_SCREEN_BMP)
                / localScalePageHeight.get()) * 100);
        statementHeightSpinner = new Spinner<>(spinnerMin, 999,
                statementInitialHeight, 1);
        statementHeightSpinner.setPrefWidth(65);
        statementHeightSpinner.setDisable(false);
        statementHeightSpinner.setTooltip(new Tooltip("Window height as % of selected paper"));
        // Preferred height is max(45, scale * percent/100) + RTA_SCREEN_BMP: at scale 900 and 20
        // percent that is 180 + BMP, while 3 percent gives 27, raised to 45 + BMP.
        statementRTA.prefHeightProperty().bind(Bindings.add(Bindings.max(45.0,
                Bindings.multiply(localScalePageHeight,
                        DoubleProperty.doubleProperty(statementHeightSpinner.getValueFactory().valueProperty()).divide(100.0))),
                EditorMain.RTA_SCREEN_BMP));
        // Width follows the page width scale directly, with `RTA_WIDTH_BMP` added around the
        // content area, which is bound to exactly the scaled page width.
        statementRTA.prefWidthProperty().bind(Bindings.add(localScalePageWidth, EditorMain.RTA_WIDTH_BMP));
        statementRTA.contentAreaWidthProperty().bind(localScalePageWidth);
        // Display-only width spinner: disabled, starting at 100, and bound to nothing, so it never
        // changes the editor width.
        statementWidthSpinner = new Spinner<>(0.0, 999.0,
                100.0, 1.0);
        statementWidthSpinner.setPrefWidth(65);
        statementWidthSpinner.setDisable(true);
        statementWidthSpinner.setTooltip(new Tooltip("Window width as % of selected paper"));

        @SuppressWarnings("unchecked")
        RichTextArea commentRTA = exerciseComment.getEditor();
        (commentRTA).getStylesheets().add("eltatixTextArea.css");
        commentRTA.setPromptText("Comment:");
        // Same inversion as for the statement, rounded to nearest: an excess of 184.5 over BMP at
        // scale 900 gives 20.5, which rounds to 21.
        double commentInitialHeight = Math.round(((commentPrefHeight - EditorMain.RTA_SCREEN_BMP)
                / localScalePageHeight.get()) * 100);
        commentHeightSpinner = new Spinner<>(spinnerMin, 999,
                commentInitialHeight, 1);
        commentHeightSpinner.setPrefWidth(65);
        commentHeightSpinner.setDisable(false);
        commentHeightSpinner.setTooltip(new Tooltip("Window height as % of selected paper"));
        commentRTA.prefHeightProperty().bind(Bindings.add(Bindings.max(45.0,
                Bindings.multiply(localScalePageHeight,
                        DoubleProperty.doubleProperty(commentHeightSpinner.getValueFactory().valueProperty()).divide(100.0))),
                EditorMain.RTA_SCREEN_BMP));
        // Max height tracks the pref height so the layout cannot stretch the comment editor past
        // its spinner size.
        commentRTA.maxHeightProperty().bind(commentRTA.prefHeightProperty());
        commentRTA.prefWidthProperty().bind(Bindings.add(localScalePageWidth, EditorMain.RTA_WIDTH_BMP));
        commentRTA.contentAreaWidthProperty().bind(localScalePageWidth);
        commentWidthSpinner = new Spinner<>(0.0, 999.0,
                100.0, 1.0);
        commentWidthSpinner.setPrefWidth(65);
        commentWidthSpinner.setDisable(true);
        commentWidthSpinner.setTooltip(new Tooltip("Window width as % of selected paper"));

        @SuppressWarnings("unchecked")
        RichTextArea interpretationRTA = exerciseInterpretation.getEditor();
        (interpretationRTA).getStylesheets().add("eltatixTextArea.css");
        interpretationRTA.setPromptText("Interpretation Function");
        double interpretationInitialHeight = Math.round(((interpretationPrefHeight - EditorMain.RTA_SCREEN_BMP)
                / localScalePageHeight.get()) * 100);
        interpretationHeightSpinner = new Spinner<>(spinnerMin, 999,
                interpretationInitialHeight, 1);
        interpretationHeightSpinner.setPrefWidth(65);
        interpretationHeightSpinner.setDisable(false);
        interpretationHeightSpinner.setTooltip(new Tooltip("Window height as % of selected paper"));
        interpretationRTA.prefHeightProperty().bind(Bindings.add(Bindings.max(45.0,
                Bindings.multiply(localScalePageHeight,
                        DoubleProperty.doubleProperty(interpretationHeightSpinner.getValueFactory().valueProperty()).divide(100.0))),
                EditorMain.RTA_SCREEN_BMP));
        interpretationRTA.maxHeightProperty().bind(interpretationRTA.prefHeightProperty());
        interpretationRTA.prefWidthProperty().bind(Bindings.add(localScalePageWidth, EditorMain.RTA_WIDTH_BMP));
        interpretationRTA.contentAreaWidthProperty().bind(localScalePageWidth);
        interpretationWidthSpinner = new Spinner<>(0.0, 999.0,
                100.0, 5.0);
        interpretationWidthSpinner.setPrefWidth(65);
        interpretationWidthSpinner.setDisable(true);
        interpretationWidthSpinner.setTooltip(new Tooltip("Window width as % of selected paper"));

        @SuppressWarnings("unchecked")
        RichTextArea responseRTA = exerciseResponse.getEditor();
        (responseRTA).getStylesheets().add("eltatixTextArea.css");
        responseRTA.setPromptText("Formal Translation:");
        // The response editor starts with the italic-and-sans key map selected in its keyboard
        // selector.
        exerciseResponse.getKeyboardSelector().valueProperty().setValue(RichTextAreaSkin.KeyMapValue.ITALIC_AND_SANS);
        double responseInitialHeight = Math.round(((responsePrefHeight - EditorMain.RTA_SCREEN_BMP)
                / localScalePageHeight.get()) * 100);
        responseHeightSpinner = new Spinner<>(spinnerMin, 999,
                responseInitialHeight, 1);
        responseHeightSpinner.setPrefWidth(65);
        responseHeightSpinner.setDisable(false);
        responseHeightSpinner.setTooltip(new Tooltip("Window height as % of selected paper"));
        responseRTA.prefHeightProperty().bind(Bindings.add(Bindings.max(45.0,
                Bindings.multiply(localScalePageHeight,
                        DoubleProperty.doubleProperty(responseHeightSpinner.getValueFactory().valueProperty()).divide(100.0))),
                EditorMain.RTA_SCREEN_BMP));
        responseRTA.maxHeightProperty().bind(responseRTA.prefHeightProperty());
        responseRTA.prefWidthProperty().bind(Bindings.add(localScalePageWidth, EditorMain.RTA_WIDTH_BMP));
        responseRTA.contentAreaWidthProperty().bind(localScalePageWidth);
        responseWidthSpinner = new Spinner<>(0.0, 999.0,
                100.0, 5.0);
        responseWidthSpinner.setPrefWidth(65);
        responseWidthSpinner.setDisable(true);
        responseWidthSpinner.setTooltip(new Tooltip("Window width as % of selected paper"));

        // When the page height scale changes from ov to nv, each height spinner gets a new value
        // factory whose percentage keeps the editor's absolute height, and the height binding is
        // rebuilt against the new factory.
        localScalePageHeightListener = (ob, ov, nv) -> {
            if (isTornDown || mainView == null) return;
            try {
                double revSpinnerMin = (int)(4500.0 / nv.doubleValue());
                if (exerciseStatement != null && exerciseStatement.getEditor() != null) {
                    // The old binding refers to the old value factory's property, so it is removed
                    // before the factory is replaced; otherwise the editor would keep following a
                    // spinner value nobody edits.
                    exerciseStatement.getEditor().prefHeightProperty().unbind();
                    if (statementHeightSpinner != null && statementHeightSpinner.getValueFactory() != null) {
                        // Percent is rescaled by ov/nv and rounded: 20 percent at scale 900 moving
                        // to 1200 becomes round(20*900/1200) = 15, and 15 percent of 1200 is still
                        // 180.
                        statementHeightSpinner.setValueFactory(new SpinnerValueFactory.DoubleSpinnerValueFactory(
                                revSpinnerMin, 999, Math.round(statementHeightSpinner.getValue() * ov.doubleValue() / nv.doubleValue()), 1));
                        // The scale enters as the constant nv instead of the property; that stays
                        // correct because this listener runs again and rebuilds the binding on
                        // every later scale change.
                        exerciseStatement.getEditor().prefHeightProperty().bind(Bindings.add(Bindings.max(45.0,
                                        Bindings.multiply(nv.doubleValue(), DoubleProperty.doubleProperty(statementHeightSpinner.getValueFactory().valueProperty()).divide(100.0))),
                                EditorMain.RTA_SCREEN_BMP));
                    }
                }
                if (exerciseComment != null && exerciseComment.getEditor() != null) {
                    exerciseComment.getEditor().prefHeightProperty().unbind();
                    if (commentHeightSpinner != null && commentHeightSpinner.getValueFactory() != null) {
                        commentHeightSpinner.setValueFactory(new SpinnerValueFactory.DoubleSpinnerValueFactory(
                                revSpinnerMin, 999, Math.round(commentHeightSpinner.getValue() * ov.doubleValue() / nv.doubleValue()), 1));
                        exerciseComment.getEditor().prefHeightProperty().bind(Bindings.add(Bindings.max(45.0,
                                        Bindings.multiply(nv.doubleValue(), DoubleProperty.doubleProperty(commentHeightSpinner.getValueFactory().valueProperty()).divide(100.0))),
                                EditorMain.RTA_SCREEN_BMP));
                    }
                }
                if (exerciseResponse != null && exerciseResponse.getEditor() != null) {
                    exerciseResponse.getEditor().prefHeightProperty().unbind();
                    if (responseHeightSpinner != null && responseHeightSpinner.getValueFactory() != null) {
                        responseHeightSpinner.setValueFactory(new SpinnerValueFactory.DoubleSpinnerValueFactory(
                                revSpinnerMin, 999, Math.round(responseHeightSpinner.getValue() * ov.doubleValue() / nv.doubleValue()), 1));
                        exerciseResponse.getEditor().prefHeightProperty().bind(Bindings.add(Bindings.max(45.0,
                                        Bindings.multiply(nv.doubleValue(), DoubleProperty.doubleProperty(responseHeightSpinner.getValueFactory().valueProperty()).divide(100.0))),
                                EditorMain.RTA_SCREEN_BMP));
                    }
                }
                if (exerciseInterpretation != null && exerciseInterpretation.getEditor() != null) {
                    exerciseInterpretation.getEditor().prefHeightProperty().unbind();
                    if (interpretationHeightSpinner != null && interpretationHeightSpinner.getValueFactory() != null) {
                        interpretationHeightSpinner.setValueFactory(new SpinnerValueFactory.DoubleSpinnerValueFactory(
                                revSpinnerMin, 999, Math.round(interpretationHeightSpinner.getValue() * ov.doubleValue() / nv.doubleValue()), 1));
                        exerciseInterpretation.getEditor().prefHeightProperty().bind(Bindings.add(Bindings.max(45.0,
                                        Bindings.multiply(nv.doubleValue(), DoubleProperty.doubleProperty(interpretationHeightSpinner.getValueFactory().valueProperty()).divide(100.0))),
                                EditorMain.RTA_SCREEN_BMP));
                    }
                }
            } catch (Exception ignored) {}
        };
        localScalePageHeight.addListener(localScalePageHeightListener);

        // Attaching the focus listener is the last step, after all spinners exist, so the listener
        // never finds an editor whose spinners are still null.
        setSizeSpinners();
    }

    /**
     * Adds the focus listener to the main scene's focus owner; if the scene does not exist yet the
     * listener is simply not attached and no error is raised.
     */
    private void setSizeSpinners() {
        try {
            if (mainView != null && mainView.getMainScene() != null && exerciseFocusListener != null) {
                mainView.getMainScene().focusOwnerProperty().addListener(exerciseFocusListener);
            }
        } catch (Exception ignored) {}
    }

    /**
     * Builds the right-hand column: a status area that stacks the big check over the processing
     * spinner, then the check button with its tries label, then the help button; all status
     * elements start hidden.
     */
    public void setRightControlBox() {

        // A single glyph from the "Noto Serif Combo" font, drawn at size 72; its fill colour is
        // set later from `checkColor`.
        bigCheck = new Text("\uE89A");
        bigCheck.setFont(Font.font("Noto Serif Combo", 72));

        // Uses whatever message is set at this moment, possibly null; `activateBigCheck`
        // overwrites the text with the current `checkMessage` anyway.
        checkedElements = new Text(checkMessage);
        checkedElements.setFont(Font.font("Noto Serif Combo", 11));
        TextFlow checkedElementsFlow = new TextFlow(checkedElements);
        checkedElementsFlow.setMaxWidth(150);

        bigCheckBox = new VBox(0, bigCheck, checkedElementsFlow);
        bigCheckBox.setAlignment(Pos.CENTER);
        checkedElementsFlow.setTextAlignment(TextAlignment.CENTER);

        checkButton = new Button("Check");
        checkButton.setPrefWidth(105);
        checkButton.setTooltip(new Tooltip("Check translation for correctness."));

        checkTriesLabel = new Label();

        processingLabel = new Label("Equivalence Check:");
        processingLabel.setVisible(false);
        progressIndicator = new ProgressIndicator();
        progressIndicator.setPrefSize(60, 60);
        progressIndicator.setMinSize(60, 60);
        progressIndicator.setVisible(false);

        processingBox = new VBox(10, processingLabel, progressIndicator);
        processingBox.setAlignment(Pos.CENTER);

        VBox checksBox = new VBox(10, checkButton, checkTriesLabel);
        checksBox.setAlignment(Pos.CENTER);

        checkTriesLabel.setAlignment(Pos.CENTER);

        // Both boxes share one cell of the stack pane, so the big check and the processing spinner
        // occupy the same spot and only one is meant to be visible at a time.
        statusPane = new StackPane();
        statusPane.getChildren().addAll(bigCheckBox, processingBox);

        staticHelpButton = new Button("Static Help");
        staticHelpButton.setPrefWidth(105);
        staticHelpButton.setTooltip(new Tooltip("Get static help text"));

        VBox rightControlBox = new VBox(40, statusPane, checksBox, staticHelpButton);
        rightControlBox.setAlignment(Pos.TOP_CENTER);
        rightControlBox.setPadding(new Insets(60, 20, 0, 20));

        rightControlNode = rightControlBox;

        // Hides the check and records that none is showing, so the first check cycle does not
        // blink.
        deactivateBigCheck();
    }

    /**
     * Starts a progress animation from 0 to 0.999 over 15 seconds and schedules the spinner and
     * its label to fade in after 300 ms; a result arriving earlier never shows the spinner at all.
     */
    public void activateProcessingIndicator() {
        if (isTornDown) return;
        try {
            progressIndicator.setProgress(0);

            // The end value stays below 1.0, so a check running past 15 seconds leaves the
            // indicator nearly full instead of showing it complete.
            progressTimeline = new Timeline(
                    new KeyFrame(Duration.ZERO,
                            new KeyValue(progressIndicator.progressProperty(), 0.0)),
                    new KeyFrame(Duration.seconds(15),
                            new KeyValue(progressIndicator.progressProperty(), 0.999)));
            progressTimeline.play();

            // A new pause and handler are created on each call and stored, so
            // `deactivateProcessingIndicator` and `cleanup` can stop the latest one.
            delaySpinner = new PauseTransition(Duration.millis(300));
            delaySpinnerHandler = e -> {
                if (isTornDown) return;
                try {
                    // Once the spinner is shown, the later result has already been visibly
                    // replaced, so no blink is needed.
                    needsBlink = false;
                    progressIndicator.setOpacity(0);
                    processingLabel.setOpacity(0);
                    progressIndicator.setVisible(true);
                    processingLabel.setVisible(true);

                    FadeTransition t1 = new FadeTransition(Duration.millis(400), progressIndicator);
                    t1.setToValue(1);

                    FadeTransition t2 = new FadeTransition(Duration.millis(400), processingLabel);
                    t2.setToValue(1);

                    currentAnimations = new ParallelTransition(t1, t2);
                    currentAnimations.play();
                } catch (Exception ignored) {}
            };
            delaySpinner.setOnFinished(delaySpinnerHandler);
            delaySpinner.play();
        } catch (Exception ignored) {}
    }

    /**
     * Stops the delay, progress and fade animations and hides the spinner and its label; each step
     * is guarded on its own so one failure does not skip the rest.
     */
    public void deactivateProcessingIndicator() {
        try { if (delaySpinner != null) delaySpinner.stop(); } catch (Exception ignored) {}
        try { if (progressTimeline != null) progressTimeline.stop(); } catch (Exception ignored) {}
        try { if (currentAnimations != null) currentAnimations.stop(); } catch (Exception ignored) {}
        try {
            if (progressIndicator != null) {
                progressIndicator.setVisible(false);
                // Progress -1 is the indeterminate state, leaving the indicator ready for the next
                // `setProgress(0)`.
                progressIndicator.setProgress(-1);
            }
            if (processingLabel != null) processingLabel.setVisible(false);
        } catch (Exception ignored) {}
    }

    /**
     * Ends any processing display, applies the current colours and message to the big check, and
     * shows it either at once or after a short blink when `needsBlink` is set.
     */
    public void activateBigCheck() {
        if (isTornDown) return;
        deactivateProcessingIndicator();
        try {
            if (bigCheck != null && checkedElements != null) {
                bigCheck.setFill(checkColor);
                checkedElements.setText(checkMessage);
                checkedElements.setFill(checkSubtitleColor);
                bigCheck.setVisible(true);
                checkedElements.setVisible(true);
                // Blink case: a previous result was visible and the new one arrived within 300 ms,
                // so without this the new check would look identical to the old one.
                if (needsBlink) {
                    FadeTransition t1 = new FadeTransition(Duration.millis(250), checkedElements);
                    t1.setFromValue(0);
                    t1.setToValue(1);
                    // With a discrete interpolator the opacity stays at 0 for the whole 250 ms and
                    // jumps to 1 at the end, producing a brief blank instead of a fade.
                    t1.setInterpolator(Interpolator.DISCRETE);

                    FadeTransition t2 = new FadeTransition(Duration.millis(250), bigCheck);
                    t2.setFromValue(0);
                    t2.setToValue(1);
                    t2.setInterpolator(Interpolator.DISCRETE);

                    currentAnimations = new ParallelTransition(t1, t2);
                    currentAnimations.play();
                } else {
                    bigCheck.setOpacity(1);
                    checkedElements.setOpacity(1);
                }
                // Both flags are settled here, so the next `prepareForNewCheck` knows a check is
                // showing.
                needsBlink = false;
                checkShowing = true;
            }
        } catch (Exception ignored) {}
    }

    /**
     * Stops the current animation, which can be either the blink or the spinner fade, then hides
     * the check and marks it as not showing.
     */
    public void deactivateBigCheck() {
        try { if (currentAnimations != null) currentAnimations.stop(); } catch (Exception ignored) {}
        try {
            if (bigCheck != null) bigCheck.setVisible(false);
            if (checkedElements != null) checkedElements.setVisible(false);
        } catch (Exception ignored) {}
        checkShowing = false;
    }

    /**
     * Must run before `activateProcessingIndicator`; it records whether a check was visible before
     * hiding everything, which decides the blink in `activateBigCheck`.
     */
    public void prepareForNewCheck() {
        if (isTornDown) return;
        needsBlink = checkShowing;
        deactivateBigCheck();
        deactivateProcessingIndicator();
    }

    /**
     * Stops every status animation and hides all four status elements without changing
     * `checkShowing` or `needsBlink`.
     */
    public void clearStatusDisplay() {
        try { if (delaySpinner != null) delaySpinner.stop(); } catch (Exception ignored) {}
        try { if (progressTimeline != null) progressTimeline.stop(); } catch (Exception ignored) {}
        try { if (currentAnimations != null) currentAnimations.stop(); } catch (Exception ignored) {}
        try {
            if (bigCheck != null) bigCheck.setVisible(false);
            if (checkedElements != null) checkedElements.setVisible(false);
            if (progressIndicator != null) progressIndicator.setVisible(false);
            if (processingLabel != null) processingLabel.setVisible(false);
        } catch (Exception ignored) {}
    }

    /**
     * Opens a separate non-modal, read-only help window showing `doc`; if the window is already
     * showing, the call does nothing and the existing content stays.
     */
    public void showStaticHelp(final Document doc) {
        if (isTornDown) return;
        try {
            if (staticHelpStage == null || !staticHelpStage.isShowing()) {
                @SuppressWarnings("unchecked")
                RichTextArea hrta = new RichTextArea(EditorMain.mainStage);
                // Loads the document through the editor's own open action instead of setting it
                // directly.
                hrta.getActionFactory().open(doc)
                        .execute(new ActionEvent());
                hrta.setPadding(new Insets(20, 0, 20, 20));
                hrta.setBackground(new Background(new BackgroundFill(Color.WHITE, CornerRadii.EMPTY, Insets.EMPTY)));
                hrta.setContentAreaWidth(400);
                hrta.setPrefWidth(400 + EditorMain.RTA_WIDTH_BMP);
                hrta.setPrefHeight(300);
                hrta.setEditable(false);
                Scene scene = new Scene(hrta);
                // The style sheet is looked up as a class-path resource; if it cannot be found the
                // lookup yields null and the exception is swallowed, so no help window appears.
                scene.getStylesheets().add(RichTextArea.class.getClassLoader().getResource("eltatixEditor.css").toExternalForm());
                hrta.applyCss();
                staticHelpStage = new Stage();
                staticHelpStage.setScene(scene);
                staticHelpStage.setTitle("ELTATIX Text Help");
                staticHelpStage.initModality(Modality.NONE);
                staticHelpStage.getIcons().addAll(EditorMain.icons);
                staticHelpStage.initOwner(EditorMain.mainStage);
                Rectangle2D bounds = MainWindowView.getCurrentScreenBounds();
                // Places the window just right of the main stage but no further than leaves room
                // for its width on the current screen; 420 is the 400 content width plus the 20
                // left padding, before `RTA_WIDTH_BMP`.
                staticHelpStage.setX(Math.min(EditorMain.mainStage.getX() + EditorMain.mainStage.getWidth(), bounds.getMaxX() - (420 + EditorMain.RTA_WIDTH_BMP)));
                // Sits 20 below the main stage's top, pulled up so its 300 height plus the 20 top
                // padding stays above the screen's bottom edge.
                staticHelpStage.setY(Math.min(EditorMain.mainStage.getY() + 20, (bounds.getMaxY() - 320)));
                staticHelpStage.show();
            }
        } catch (Exception ignored) {}
    }

    /**
     * Walks up the parent chain from `node` and reports whether `potentialHierarchyElement` is the
     * node itself or one of its ancestors; a null `node` yields false.
     */
    private static boolean inHierarchy(Node node, Node potentialHierarchyElement) {
        // A null target counts as containing every node, which is why the focus listener tests
        // each editor for null before calling this.
        if (potentialHierarchyElement == null) return true;
        while (node != null) {
            if (node == potentialHierarchyElement) {
                return true;
            }
            node = node.getParent();
        }
        return false;
    }

    /**
     * Removes `node` from its parent's child list when the parent is a `Pane` or `Group`; nodes
     * with any other kind of parent are left attached.
     */
    private void severFromParent(Node node) {
        try {
            if (node != null && node.getParent() != null) {
                if (node.getParent() instanceof Pane) {
                    ((Pane) node.getParent()).getChildren().remove(node);
                } else if (node.getParent() instanceof Group) {
                    ((Group) node.getParent()).getChildren().remove(node);
                }
            }
        } catch (Exception ignored) {}
    }

    /**
     * Tears the view down: stops reacting to events, detaches listeners and bindings, blanks the
     * editors, drops their skins after a delay, detaches and empties the layout boxes, closes the
     * help window and sets every reference to null; the object is not usable afterwards.
     */
    public void cleanup() {
        // Set before anything else so listeners that fire while bindings and children are being
        // removed return at once.
        isTornDown = true;

        try {
            if (pointsEarnedTextField != null) {
                if (pointsEarnedFocusListener != null)
                    pointsEarnedTextField.focusedProperty().removeListener(pointsEarnedFocusListener);
                if (pointsEarnedClickHandler != null)
                    pointsEarnedTextField.removeEventHandler(MouseEvent.MOUSE_CLICKED, pointsEarnedClickHandler);
                // Clears the click handler through the property as well, since it was installed
                // with `setOnMouseClicked` and not as a separate handler.
                pointsEarnedTextField.setOnMouseClicked(null);
                pointsEarnedTextField.setTextFormatter(null);
            }
        } catch (Exception ignored) {}

        try {
            if (delaySpinner != null) {
                delaySpinner.stop();
                delaySpinner.setOnFinished(null);
            }
        } catch (Exception ignored) {}

        try { if (progressTimeline != null) progressTimeline.stop(); } catch (Exception ignored) {}
        try { if (currentAnimations != null) currentAnimations.stop(); } catch (Exception ignored) {}

        try {
            // The listener is removed before unbinding; unbinding alone would keep the current
            // scale value but leave the listener attached.
            if (localScalePageHeight != null) {
                if (localScalePageHeightListener != null)
                    localScalePageHeight.removeListener(localScalePageHeightListener);
                localScalePageHeight.unbind();
            }
        } catch (Exception ignored) {}
        try { if (localScalePageWidth != null) localScalePageWidth.unbind(); } catch (Exception ignored) {}

        try {
            if (mainView != null && mainView.getMainScene() != null && exerciseFocusListener != null) {
                mainView.getMainScene().focusOwnerProperty().removeListener(exerciseFocusListener);
            }
        } catch (Exception ignored) {}

        try { if (pointsEarnedTextField != null) pointsEarnedTextField.setTextFormatter(null); } catch (Exception ignored) {}
        try { if (staticHelpButton != null) staticHelpButton.setOnAction(null); } catch (Exception ignored) {}
        try { if (checkButton != null) checkButton.setOnAction(null); } catch (Exception ignored) {}

        // Size bindings are removed on all four editors so they no longer hold references to the
        // spinners or the scale properties.
        try {
            if (exerciseStatement != null && exerciseStatement.getEditor() != null) {
                exerciseStatement.getEditor().prefHeightProperty().unbind();
                exerciseStatement.getEditor().prefWidthProperty().unbind();
                exerciseStatement.getEditor().contentAreaWidthProperty().unbind();
            }
        } catch (Exception ignored) {}
        try {
            if (exerciseComment != null && exerciseComment.getEditor() != null) {
                exerciseComment.getEditor().prefHeightProperty().unbind();
                exerciseComment.getEditor().maxHeightProperty().unbind();
                exerciseComment.getEditor().prefWidthProperty().unbind();
                exerciseComment.getEditor().contentAreaWidthProperty().unbind();
            }
        } catch (Exception ignored) {}
        try {
            if (exerciseInterpretation != null && exerciseInterpretation.getEditor() != null) {
                exerciseInterpretation.getEditor().prefHeightProperty().unbind();
                exerciseInterpretation.getEditor().maxHeightProperty().unbind();
                exerciseInterpretation.getEditor().prefWidthProperty().unbind();
                exerciseInterpretation.getEditor().contentAreaWidthProperty().unbind();
            }
        } catch (Exception ignored) {}
        try {
            if (exerciseResponse != null && exerciseResponse.getEditor() != null) {
                exerciseResponse.getEditor().prefHeightProperty().unbind();
                exerciseResponse.getEditor().maxHeightProperty().unbind();
                exerciseResponse.getEditor().prefWidthProperty().unbind();
                exerciseResponse.getEditor().contentAreaWidthProperty().unbind();
            }
        } catch (Exception ignored) {}

        try {
            @SuppressWarnings("unchecked")
            RichTextArea stEditor = exerciseStatement != null ? exerciseStatement.getEditor() : null;
            @SuppressWarnings("unchecked")
            RichTextArea commEditor = exerciseComment != null ? exerciseComment.getEditor() : null;
            @SuppressWarnings("unchecked")
            RichTextArea interpEditor = exerciseInterpretation != null ? exerciseInterpretation.getEditor() : null;
            @SuppressWarnings("unchecked")
            RichTextArea respEditor = exerciseResponse != null ? exerciseResponse.getEditor() : null;
            @SuppressWarnings("unchecked")
            RichTextArea helpEditor = staticHelpStage != null && staticHelpStage.getScene() != null && staticHelpStage.getScene().getRoot() instanceof RichTextArea ?
                    (RichTextArea)staticHelpStage.getScene().getRoot() : null;
            // Editors and the help stage are captured in locals because the fields are set to null
            // at the end of this method, before the delayed action below runs.
            Stage helpStageRef = staticHelpStage;

            List<RichTextArea> rtasToClear = new ArrayList<>();
            if (stEditor != null) rtasToClear.add(stEditor);
            if (commEditor != null) rtasToClear.add(commEditor);
            if (interpEditor != null) rtasToClear.add(interpEditor);
            if (respEditor != null) rtasToClear.add(respEditor);
            if (helpEditor != null) rtasToClear.add(helpEditor);

            if (!rtasToClear.isEmpty()) {
                for (RichTextArea rta : rtasToClear) {
                    if (rta == null) continue;
                    try { rta.setPromptText(""); } catch (Exception ignored) {}
                    try { rta.setFocusTraversable(false); } catch (Exception ignored) {}
                    try {
                        // An editor whose document is missing or empty is given a document
                        // containing a single space before its skin is dropped.
                        if (rta.getDocument() == null || rta.getDocument().getText().isEmpty())
                            rta.getActionFactory().open(new Document(" ")).execute(new ActionEvent());
                    } catch (Exception ignored) {}
                }
                // Drop the skins and close the help stage after a short delay
                PauseTransition pt = new PauseTransition(Duration.millis(1500));
                // Runs 1.5 seconds later: removes every captured editor's skin, then gives the
                // help stage an empty root and closes it.
                pt.setOnFinished(ev -> {
                    for (RichTextArea rta : rtasToClear) {
                        try { if (rta != null) rta.setSkin(null); } catch (Exception ignored) {}
                    }
                    try {
                        if (helpStageRef != null) {
                            if (helpStageRef.getScene() != null)
                                helpStageRef.getScene().setRoot(new Pane());
                            helpStageRef.close();
                        }
                    } catch (Exception ignored) {}
                });
                pt.play();
            }
        } catch (Exception ignored) {}

        // Each layout box is detached from its parent and emptied so none keeps the editors or
        // buttons attached to the main window.
        try {
            if (controlBox != null) { severFromParent(controlBox); controlBox.getChildren().clear(); }
        } catch (Exception ignored) {}
        try {
            // Skipped in the usual case, since `exerciseControlNode` and `controlBox` are the same
            // object and were handled just above.
            if (exerciseControlNode != null && exerciseControlNode != controlBox) {
                severFromParent(exerciseControlNode);
                if (exerciseControlNode instanceof Pane) ((Pane)exerciseControlNode).getChildren().clear();
            }
        } catch (Exception ignored) {}
        try {
            if (rightControlNode != null) {
                severFromParent(rightControlNode);
                if (rightControlNode instanceof Pane) ((Pane)rightControlNode).getChildren().clear();
            }
        } catch (Exception ignored) {}
        try { if (bigCheckBox != null) { severFromParent(bigCheckBox); bigCheckBox.getChildren().clear(); } } catch (Exception ignored) {}
        try { if (processingBox != null) { severFromParent(processingBox); processingBox.getChildren().clear(); } } catch (Exception ignored) {}
        try { if (statusPane != null) { severFromParent(statusPane); statusPane.getChildren().clear(); } } catch (Exception ignored) {}

        // Closes the help window right away; the delayed action above acts on the same stage again
        // through its captured reference.
        try { if (staticHelpStage != null) staticHelpStage.close(); } catch (Exception ignored) {}

        // Everything is set to null after the delayed action was scheduled; that action uses only
        // its captured locals, so it still runs.
        mainView = null;
        exerciseStatement = null;
        exerciseComment = null;
        exerciseResponse = null;
        exerciseInterpretation = null;
        exerciseControlNode = null;
        statementHeightSpinner = null;
        statementWidthSpinner = null;
        commentHeightSpinner = null;
        commentWidthSpinner = null;
        responseHeightSpinner = null;
        responseWidthSpinner = null;
        interpretationHeightSpinner = null;
        interpretationWidthSpinner = null;
        currentSpinnerNode = null;
        pointsEarnedTextField = null;
        controlBox = null;
        rightControlNode = null;
        checkButton = null;
        bigCheck = null;
        checkMessage = null;
        checkedElements = null;
        checkTriesLabel = null;
        checkSubtitleColor = null;
        checkColor = null;
        staticHelpButton = null;
        staticHelpStage = null;
        interpFieldPrompt = null;
        processingLabel = null;
        progressIndicator = null;
        spinnerFadeTransition = null;
        labelFadeTransition = null;
        delaySpinner = null;
        currentAnimations = null;
        progressTimeline = null;
        bigCheckBox = null;
        processingBox = null;
        statusPane = null;
        exerciseFocusListener = null;
        localScalePageHeightListener = null;
        pointsEarnedFilter = null;
        delaySpinnerHandler = null;
        pointsEarnedFocusListener = null;
        pointsEarnedClickHandler = null;
    }

    public Label getCheckTriesLabel() {
        return checkTriesLabel;
    }

    /**
     * Returns the editor's live preferred height, which after `initializeViewDetails` follows the
     * spinner, not the seed value stored by the setter below.
     */
    public double getCommentPrefHeight() {
        return exerciseComment.getEditor().getPrefHeight();
    }

    /**
     * Stores only the seed value; calling it after `initializeViewDetails` changes nothing on
     * screen.
     */
    public void setCommentPrefHeight(double commentPrefHeight) {
        this.commentPrefHeight = commentPrefHeight;
    }

    public double getResponsePrefHeight() {
        return exerciseResponse.getEditor().getPrefHeight();
    }

    public void setResponsePrefHeight(double responsePrefHeight) {
        this.responsePrefHeight = responsePrefHeight;
    }

    public DecoratedRTA getExerciseResponse() {
        return exerciseResponse;
    }

    /**
     * The new editor is not styled or bound here, so it must be set before `initializeViewDetails`
     * to receive a spinner and size bindings.
     */
    public void setExerciseResponse(DecoratedRTA exerciseResponse) {
        this.exerciseResponse = exerciseResponse;
    }

    public DecoratedRTA getExerciseInterpretation() {
        return exerciseInterpretation;
    }

    public void setExerciseInterpretation(DecoratedRTA exerciseInterpretation) {
        this.exerciseInterpretation = exerciseInterpretation;
    }

    public double getInterpretationPrefHeight() {
        return exerciseInterpretation.getEditor().getPrefHeight();
    }

    public void setInterpretationPrefHeight(double interpretationPrefHeight) {
        this.interpretationPrefHeight = interpretationPrefHeight;
    }

    public VBox getControlBox() {
        return controlBox;
    }

    public Button getCheckButton() {
        return checkButton;
    }

    public Button getStaticHelpButton() {
        return staticHelpButton;
    }

    public Stage getStaticHelpStage() {
        return staticHelpStage;
    }

    public void setCheckMessage(String checkMessage) {
        this.checkMessage = checkMessage;
    }

    public String getCheckMessage() {
        return checkMessage;
    }

    public void setCheckColor(Color checkColor) {
        this.checkColor = checkColor;
    }

    public void setCheckSubtitleColor(Color checkSubtitleColor) {
        this.checkSubtitleColor = checkSubtitleColor;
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
        return exerciseStatement.getEditor();
    }

    /**
     * Stores the seed and also sets the editor height directly; this must come before
     * `initializeViewDetails`, because after that the property is bound and a bound JavaFX
     * property cannot be set.
     */
    @Override
    public void setStatementPrefHeight(double height) {
        this.statementPrefHeight = height;
        if (exerciseStatement != null && exerciseStatement.getEditor() != null) {
            exerciseStatement.getEditor().setPrefHeight(height);
        }
    }

    /**
     * Builds a new box each call holding the interpretation editor above the response editor;
     * adding the editors moves them out of any box made by an earlier call.
     */
    @Override
    public Node getExerciseContentNode() {
        if (exerciseInterpretation != null && exerciseResponse != null)
            return new VBox(2, exerciseInterpretation.getEditor(), exerciseResponse.getEditor());
        return null;
    }

    @Override
    public Node getExerciseControl() {
        return exerciseControlNode;
    }

    @Override
    public Node getRightControl() {
        return rightControlNode;
    }

    /**
     * Returns the points field only when points are possible, and as a side effect disables it
     * whenever the main view does not have instructor functions on.
     */
    @Override
    public Node getPointsNode() {
        if (pointsPossible > 0) {
            if (mainView != null && !mainView.isInstructorFunctions() && pointsEarnedTextField != null)
                pointsEarnedTextField.setDisable(true);
            return pointsEarnedTextField;
        } else return null;
    }

    /**
     * Read by `getPointsNode`, so it must be set before the points node is requested to decide
     * whether the field appears.
     */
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

    /**
     * Bound to the main view's scale until `cleanup`, so callers should observe it rather than set
     * it.
     */
    public DoubleProperty localScalePageHeightProperty() {
        return localScalePageHeight;
    }

    public DoubleProperty localScalePageWidthProperty() {
        return localScalePageWidth;
    }

    /**
     * Exposes the listener that `setSizeSpinners` adds to the main scene, so outside code can
     * detach or re-attach that same instance.
     */
    public ChangeListener<Node> getExerciseFocusListener() {
        return exerciseFocusListener;
    }

    private boolean requireUniv = true;

    public void setRequireUniv(boolean requireUniv) {
        this.requireUniv = requireUniv;
    }
}
