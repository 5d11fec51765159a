/*
 * Runs an exercise made of an ordered list of horizontal-tree sub-exercises, framed by statement,
 * interpretation, explanation and comment rich-text editors, with points and a check. The
 * constructor wires the editors and builds the sub-exercises from the model's elements through
 * TypeSelectorFactories. It keeps exerciseList, the view's viewElements and the model's elements
 * aligned by index. Mouse clicks choose the active sub-exercise, whose control is shown with a
 * thumbnail of an auxiliary exercise. Remove, restore, move and add first rebuild the model from
 * the view, edit its element list, then rebuild every sub-exercise from it. cleanup sets
 * isTornDown, which each listener, handler and deferred task here checks first.
 */
package eltatix.editor.horiz_trees;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.model.Document;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.geometry.Rectangle2D;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Separator;
import javafx.scene.control.Spinner;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Region;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.scene.text.TextFlow;
import javafx.scene.transform.Scale;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

import eltatix.editor.DiskUtilities;
import eltatix.editor.EditorAlerts;
import eltatix.editor.EditorMain;
import eltatix.editor.PrintUtilities;
import eltatix.editor.decorated_rta.DecoratedRTA;
import eltatix.editor.free_form.ElementTypes;
import eltatix.editor.free_form.ModelElement;
import eltatix.editor.free_form.ViewElement;
import eltatix.editor.horizontal_tree.HorizontalTreeExercise;
import eltatix.editor.horizontal_tree.HorizontalTreeModel;
import eltatix.editor.horizontal_tree.HorizontalTreeView;
import eltatix.editor.main_window.ControlType;
import eltatix.editor.main_window.Exercise;
import eltatix.editor.main_window.ExerciseModel;
import eltatix.editor.main_window.ExerciseView;
import eltatix.editor.main_window.MainWindow;
import eltatix.editor.main_window.MainWindowView;
import eltatix.editor.main_window.TypeSelectorFactories;
import eltatix.editor.main_window.UndoRedoList;

/**
 * A container exercise: it has no free-form node, spinners or print node of its own, and hands the
 * per-tree work to the exercises held in exerciseList.
 */
public class HorizTreesExercise implements Exercise<HorizTreesModel, HorizTreesView> {
	private MainWindow mainWindow;
	private MainWindowView mainView;
	private HorizTreesModel horizTreesModel;
	private HorizTreesView horizTreesView;
	/**
	 * This is the container's own dirty flag. isExerciseModified also ORs in each child's flag, so
	 * a change inside any tree counts as a change here.
	 */
	private boolean exerciseModified = false;
	/**
	 * Entry i pairs with view element i and, after getHorizTreesModelFromView, with model element
	 * i. setElementsFromModel rebuilds the whole list, so stored references to old entries go
	 * stale after every structural edit.
	 */
	private List<Exercise> exerciseList = new ArrayList<Exercise>();
	/**
	 * Actions find the selected position with exerciseList.indexOf(activeExercise), so this must
	 * refer to a current list member. After a rebuild it still points at the discarded exercise
	 * until setActiveExercise runs.
	 */
	private Exercise activeExercise = null;
	private UndoRedoList<HorizTreesModel> undoRedoList = new UndoRedoList<HorizTreesModel>(20);
	private EventHandler<MouseEvent> exerciseClickFilter;
	/**
	 * Holds only the latest removal, so each remove overwrites it. restoreAction inserts it back
	 * but does not clear it.
	 */
	private ModelElement lastRemovedElement;
	/**
	 * Built before setInterpretationDRTA runs, because that method reads the interpretation
	 * document from this check's setup.
	 */
	private HorizTreesCheck htCheck;
	DecoratedRTA interpretationDRTA;						//editor for the interpretation
	RichTextArea interpretationEditor;						// "
	/**
	 * A supplies the node scaled into the thumbnail. B supplies the node shown full-size in tStage
	 * when the thumbnail is clicked.
	 */
	private Exercise auxExerciseA, auxExerciseB;			//full exercises associated with the 'thumbnail'
															//and with displaying the thumbnail at full-size
	Stage tStage;
	/**
	 * Starts as an empty pane under the element control. It is replaced by auxImage on a later
	 * pulse when auxExerciseA has been set.
	 */
	Pane thumbPane = new Pane();
	/**
	 * One scene is reused for every full-size popup: each opening swaps in a new root, and cleanup
	 * swaps in an empty one.
	 */
	Scene tScene = new Scene(new Pane());
	
	/**
	 * Set first in cleanup. Every callback tests it so that events arriving after teardown do
	 * nothing.
	 */
	private boolean isTornDown = false;
	
	/**
	 * Each listener and handler is stored in a field so cleanup can detach exactly the instance it
	 * registered.
	 */
	private EventHandler<MouseEvent> thumbPaneClickHandler;	
	private ChangeListener<Number> interpFullHeightListener;
	private ChangeListener<Boolean> interpModifiedListener;
	private ChangeListener<Boolean> interpFocusListener;
	private ChangeListener<String> pointsEarnedListener;
	private ChangeListener<Boolean> statementFocusListener;
	private ChangeListener<Number> commentFullHeightListener;
	private ChangeListener<Boolean> commentModifiedListener;
	private ChangeListener<Boolean> commentFocusListener;
	private ChangeListener<Number> explainFullHeightListener;
	private ChangeListener<Boolean> explainModifiedListener;
	private ChangeListener<Boolean> explainFocusListener;
	private EventHandler<ActionEvent> removeButtonHandler;
	private EventHandler<ActionEvent> restoreButtonHandler;
	private EventHandler<ActionEvent> moveUpButtonHandler;
	private EventHandler<ActionEvent> moveDownButtonHandler;
	private EventHandler<ActionEvent> addHTreeButtonHandler;
	
	/**
	 * Order matters here: the model is normalised, the view is built, htCheck is created before
	 * the interpretation editor reads its setup, and the elements are built in setHorizTreesView
	 * before element 0 is selected.
	 */
	public HorizTreesExercise(HorizTreesModel model, MainWindow mainWindow) {
		this.mainWindow = mainWindow;
		mainView = mainWindow.getMainView();
		horizTreesModel = model;
		// A model with no original points at itself, so resetExercise always has an original model
		// to rebuild from.
		if (model.getOriginalModel() == null) {
			model.setOriginalModel(model);
		}
		// Guarantees at least one element. removeAction keeps this by refusing to remove the last
		// one.
		if (model.getModelElements().isEmpty()) {
			HorizontalTreeModel stub = new HorizontalTreeModel();
			model.getModelElements().add(new ModelElement(stub, 0));
		}
		horizTreesView = new HorizTreesView(mainView);
		horizTreesView.setRightControlBox();
		htCheck = new HorizTreesCheck(this);
		setInterpretationDRTA();
		setHorizTreesView();
		horizTreesView.initializeInterpretationRTA();
		// auxExerciseA can only be set through setAuxExerA after this constructor returns, so the
		// thumbnail is built on a later pulse. It is skipped if teardown happened first or another
		// exercise became current.
		Platform.runLater(() -> {
			if (isTornDown || mainView == null) return;
			if (mainWindow != null && mainWindow.getCurrentExercise() != this) {
				return;
			}
			if(auxExerciseA != null) {
				thumbPane = auxImage();
				// Reselecting element 0 rebuilds the left control column so that the new thumbPane
				// replaces the empty one.
				setActiveExercise(0);
			}
		});
		// Selects element 0 right away. Its thumbnail area stays empty until the deferred task
		// above runs.
		setInitialTreeWindow();
	}
		
	@Override
	public void handleMouseEvent(MouseEvent event) { // Determine which element intersector is in, reset current view accordingly
		// Each element is tested against the parent of its view node. The element containing the
		// picked node becomes active, with its borders, spinners and undo buttons refreshed. Every
		// other tree has its formula-node toggle cleared. For example, a click inside element 2 of
		// 4 selects element 2 and clears the toggles of elements 0, 1 and 3. Any exception ends
		// the pass silently.
		if (isTornDown || mainView == null || horizTreesView == null || exerciseList == null || event == null) return;
		try {
			List<ViewElement> viewElements = horizTreesView.getViewElements();
			if (viewElements == null) return;
			// The loop runs over exerciseList, but the index guard also keeps it within
			// viewElements when the two lists differ in length.
			for (int i = 0; i < exerciseList.size(); i++) {
				if (i < viewElements.size() && viewElements.get(i) != null && viewElements.get(i).getNode() != null
						&& viewElements.get(i).getNode().getParent() != null) {
					ViewElement viewElement = viewElements.get(i);
					if (inHierarchy(event.getPickResult().getIntersectedNode(), viewElement.getNode().getParent())) {
						Exercise exer = exerciseList.get(i);
						if (exer != null) {
							activeExercise = exer;
					    	ExerciseView exerView = (ExerciseView) exer.getExerciseView();
					    	if (exerView != null) setExerciseControl(exerView.getExerciseControl());
					    	horizTreesView.setBorders(i);
					    	horizTreesView.setContentSpinners(i,
									exerciseList.get(i).getFFHeightSpinner(), exerciseList.get(i).getFFWidthSpinner());
					    	// Refresh undo and redo buttons for the selected tree
					    	if (exer instanceof HorizontalTreeExercise) ((HorizontalTreeExercise) exer).updateUndoRedoButtons();
						}
					} else {
						Exercise exer = exerciseList.get(i);
						if (exer instanceof HorizontalTreeExercise) {
							HorizontalTreeView htv = ((HorizontalTreeExercise) exer).getHorizontalTreeView();
							if (htv != null && htv.getFormulaNodeToggle() != null) htv.getFormulaNodeToggle().setSelected(false);
						}
					}
				}
			}
		} catch (Exception ex) {
			// ignore
		}
	}
	// Returns true if node is a descendant of the other parent node, inclusively
		private static boolean inHierarchy(Node node, Node potentialHierarchyElement) {
			// A null ancestor counts as a match. Otherwise the node's parent chain is walked
			// upward, so a text node deep inside an element's wrapper still matches that wrapper.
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
	 * Does the same selection a click on element 0 would do, but synchronously and without the
	 * deferred spinner update used by setActiveExercise.
	 */
	public void setInitialTreeWindow() {
		if (isTornDown || exerciseList == null || exerciseList.isEmpty() || exerciseList.get(0) == null) return;
		try {
			Exercise exer = exerciseList.get(0);
			activeExercise = exer;
	    	ExerciseView exerView = (ExerciseView) exer.getExerciseView();
	    	if (exerView == null) return;
	    	setExerciseControl(exerView.getExerciseControl());
	    	if (horizTreesView != null) {
	    		horizTreesView.setBorders(0);
	    		horizTreesView.setContentSpinners(0,
	    			exerciseList.get(0).getFFHeightSpinner(), exerciseList.get(0).getFFWidthSpinner());
	    	}
	    	if (exer instanceof HorizontalTreeExercise) ((HorizontalTreeExercise) exer).updateUndoRedoButtons();
		} catch (Exception ex) {
			// ignore
		}
	}
	
	/**
	 * Stacks the element's control above the thumbnail in a column 150 wide. Because a JavaFX node
	 * has one parent, adding the shared thumbPane here moves it out of any earlier column.
	 */
	private void setExerciseControl(Node exerControlNode) {
		if (isTornDown || mainView == null || horizTreesView == null) return;
		try {
			VBox controlBox = new VBox(30, exerControlNode, thumbPane);
			controlBox.setMaxWidth(150);
			controlBox.setAlignment(Pos.CENTER);
			VBox.setMargin(thumbPane, new Insets(0, 0, 0, 30));
			horizTreesView.setExerciseControlNode(controlBox);
			// The column goes to the main window's left control only while this exercise is
			// current, so a background instance does not replace the visible panel.
			if (mainWindow != null && mainWindow.getMainView() != null && mainWindow.getCurrentExercise() == this)
				mainWindow.getMainView().setUpLeftControl(horizTreesView.getExerciseControl());
		} catch (Exception ex) {
			// ignore
		}
	}
	
	/**
	 * The local thumbPane shadows the field. The caller assigns the result to the field. If there
	 * is no auxiliary node, an empty pane is returned.
	 */
	private Pane auxImage() {
		Pane thumbPane = new Pane();
		if (auxExerciseA == null || auxExerciseA.getAuxExerNode() == null) return thumbPane;
		try {
			thumbPane.setStyle("-fx-background-color: FAFAFA;");
			Node auxExerNode = auxExerciseA.getAuxExerNode();
			// Make the thumbnail decorative: not mouse-interactive, not keyboard focusable,
			// so clicks pass through to the thumbnail pane's click handler.
			auxExerNode.setMouseTransparent(true);
			auxExerNode.setFocusTraversable(false);
			thumbPane.getChildren().add(auxExerNode);
				// A throwaway scene gives the group a place to apply CSS and do layout, so the
				// laid-out width below is real. Adding thumbPane to the control column later
				// detaches it from this group.
				Group thumbRoot = new Group();
				Scene thumbScene = new Scene(thumbRoot);
				thumbRoot.getChildren().add(thumbPane);
				thumbRoot.applyCss();
				thumbRoot.layout();
				// Scale by the node's actual laid-out width
				double thumbWidth = thumbPane.getLayoutBounds().getWidth();
				// The scale shrinks the content to 85 pixels wide: for example, 500 wide gives
				// 0.17. If the width comes out as 0, 0.16 is used instead.
				double scale = thumbWidth > 0 ? (85.0 / thumbWidth) : 0.16;
				// The clip is in the pane's unscaled coordinates, so it limits the thumbnail to
				// 800 by 400 before scaling. At 0.17 that is at most 136 by 68 pixels.
				Rectangle clip = new Rectangle();
				clip.setWidth(800);
				clip.setHeight(400);
				thumbPane.setClip(clip);
				thumbPane.getTransforms().clear();
				thumbPane.getTransforms().add(new Scale(scale, scale));
			// A click toggles the full-size view: it closes a showing stage, or else builds a new
			// one around auxiliary exercise B's node.
			thumbPaneClickHandler = event -> {
				if (isTornDown || mainView == null || auxExerciseB == null) return;
				if (tStage != null && tStage.isShowing()) {
					tStage.close();
				} else {
					Pane pane = new Pane(auxExerciseB.getAuxExerNode());
					// Disabling the pane makes the displayed exercise non-editable. The stylesheet
					// below controls how it looks in that state.
					pane.setDisable(true);
					// Scoped rules: the pane is dimmed, its children are drawn fully opaque, and the caret is hidden.
					pane.setId("aux-pane");
					String css = "#aux-pane { -fx-opacity: 0.85; } \n" // 0.85 for appearance of write protection
							+ "#aux-pane * { -fx-opacity: 1.0; } \n"
							+ "#aux-pane .caret { -fx-opacity: 0.0; }";
					// The stylesheet is attached as a base64 data URI, so no stylesheet file is
					// needed.
					String cssUri = "data:text/css;base64,"
							+ Base64.getEncoder().encodeToString(css.getBytes(StandardCharsets.UTF_8));
					pane.getStylesheets().add(cssUri);
					Pane spacerPane = new Pane();
					spacerPane.prefHeightProperty().bind(pane.heightProperty());
					spacerPane.prefWidthProperty().bind(pane.widthProperty());
					Group group = new Group(spacerPane);
					AnchorPane anchorPane = new AnchorPane(group, pane);
					ScrollPane tPane = new ScrollPane(anchorPane);
					tPane.setFitToHeight(false);
					tPane.setFitToWidth(false);
					// The root is set before the CSS and layout pass, so the pane has a scene and
					// the width and height read below are its laid-out sizes.
					tScene.setRoot(tPane);
					tPane.applyCss(); tPane.layout();
					tStage = new Stage();
					tStage.setScene(tScene);
					tStage.setTitle(((ExerciseModel) auxExerciseB.getExerciseModel()).getExerciseName());
					tStage.initStyle(StageStyle.UTILITY);
					tStage.initModality(Modality.NONE);
					Stage mainStage = EditorMain.mainStage;
					// This is a first position near the main stage's bottom-right corner. The
					// deferred task corrects it once the stage's real size is known.
					tStage.setX(mainStage.getX() + mainStage.getWidth() - 500);
					tStage.setY(mainStage.getY() + mainStage.getHeight() - 300);
					tStage.setWidth(pane.getWidth() + EditorMain.RTA_WIDTH_BMP);
					// The height is the content height plus margins, capped at 100 less than the
					// main stage's height.
					tStage.setHeight((Math.min(mainStage.getHeight() - 100, pane.getHeight() + EditorMain.RTA_SCREEN_BMP + 25)));
					tStage.show();
					// After showing, the stage's bottom-right corner is placed 50 pixels past the
					// main stage's corner, then clamped on screen. For example, with the main
					// stage at x 0 and width 1200, and a popup 600 wide, prefX is 650; on a screen
					// whose maxX is 1920 the limit is 1320, so x stays 650.
					Platform.runLater(() -> {
						if (isTornDown || mainView == null || tStage == null) return;
						try {
							double prefX = mainStage.getX() + mainStage.getWidth() - tStage.getWidth() + 50;
							double prefY = mainStage.getY() + mainStage.getHeight() - tStage.getHeight() + 50;
							Rectangle2D bounds = MainWindowView.getCurrentScreenBounds();
							tStage.setX(Math.min(prefX, bounds.getMaxX() - tStage.getWidth()));
							tStage.setY(Math.min(prefY, bounds.getMaxY() - tStage.getHeight()));
						} catch (Exception ex) {
							// ignore
						}
					});
				}
			};
			// Installed with setOnMouseClicked, which is why cleanup also sets that property to
			// null.
			thumbPane.setOnMouseClicked(thumbPaneClickHandler);
		} catch (Exception ex) {
			// ignore
		}
		// Returned even if a step above threw, in which case the pane may lack its click handler
		// or scaling.
		return thumbPane;
	}
	
	@Override
	public void clearStandingPopups() {
		if (isTornDown) return;
		try {
			if (horizTreesView != null && horizTreesView.getStaticHelpStage() != null) horizTreesView.getStaticHelpStage().close();
			if (tStage != null) tStage.close();
		} catch (Exception ex) {
			// ignore
		}
	}
	
	/**
	 * Opens the interpretation document held in the check setup, not in the model, and stores the
	 * editor in fields that the view and cleanup both use.
	 */
	private void setInterpretationDRTA() {
		if (isTornDown) return;
		try {
			interpretationDRTA = new DecoratedRTA();
			interpretationEditor = interpretationDRTA.getEditor();
			interpretationEditor.getActionFactory().open(htCheck.getCheckSetup().getInterpretationDoc())
				.execute(new ActionEvent());
			// The loaded document is committed with saveNow before any listener is attached.
			interpretationEditor.getActionFactory().saveNow().execute(new ActionEvent());
			// Skip the first full-height value reported after the document is opened;
			// later values are recorded as the text height.
			final boolean[] interpPrimed = { false };
			interpFullHeightListener = (ob, ov, nv) -> {
				if (isTornDown || mainView == null || htCheck == null || htCheck.getCheckSetup() == null) return;
				if (! interpPrimed[0]) {
					interpPrimed[0] = true;
					return;
				}
				double height = (double) nv;
				// The height goes both to the main view and to the check setup, which
				// getHorizTreesModelFromView copies into the saved model.
				mainView.setRTATextHeight(height);
				htCheck.getCheckSetup().setInterpretationTextHeight(height);
			};
			interpretationEditor.fullHeightProperty().addListener(interpFullHeightListener);
			interpModifiedListener = (ob, ov, nv) -> {
				if (isTornDown || mainView == null) return;
				if (nv) exerciseModified = true;
			};
			interpretationEditor.modifiedProperty().addListener(interpModifiedListener);
			// Registered at once, but later calls in setHorizTreesView register the statement,
			// comment and explanation editors in turn. The last of these, explanation, is the one
			// in focus after construction.
			mainView.editorInFocus(interpretationDRTA, ControlType.AREA);
			interpFocusListener = (o, ov, nv) -> {
				if (isTornDown || mainView == null) return;
				try {
					// Gaining focus registers this editor and its text height with the main view.
					// Losing focus tells the main view to undo that height.
					if (nv) {
						mainView.editorInFocus(interpretationDRTA, ControlType.AREA);
						mainView.setRTATextHeight(interpretationEditor.getFullHeight());
					} else {
						mainView.undoRTATextHeight();
					}
				} catch (Exception ex) {
					// ignore
				}
			};
			interpretationEditor.focusedProperty().addListener(interpFocusListener);
			horizTreesView.setInterpretationDRTA(interpretationDRTA);
			horizTreesView.setInterpretationRTA(interpretationEditor);
			// The preferred height also comes from the check setup. getHorizTreesModelFromView
			// later reads it back from the view.
			horizTreesView.setInterpretationPrefHeight(htCheck.getCheckSetup().getInterpretationPrefHeight());
		} catch (Exception ex) {
			// ignore
		}
	}
	
	/**
	 * Pushes stored sizes and points into the view, opens the three editors from the model,
	 * attaches their listeners, wires the element buttons, then builds the elements.
	 */
	private void setHorizTreesView() {
		if (isTornDown || horizTreesView == null || horizTreesModel == null) return;
		horizTreesView.setStatementPrefHeight(horizTreesModel.getStatementPrefHeight());
		horizTreesView.setCommentPrefHeight(horizTreesModel.getCommentPrefHeight());
		horizTreesView.setExplainPrefHeight(horizTreesModel.getExplainPrefHeight());
		horizTreesView.setPointsPossible(horizTreesModel.getPointsPossible());
		// A stored value of -1 or less means no grade, so the field stays blank.
		if (horizTreesModel.getPointsEarned() >= 0)
			horizTreesView.getPointsEarnedTextField().setText(Integer.toString(horizTreesModel.getPointsEarned()));
		if (horizTreesView.getPointsEarnedTextField() != null) {
			// Added after the initial setText, so loading a grade does not mark the exercise
			// modified. Any later text change does.
			pointsEarnedListener = (ob, ov, nv) -> {
				if (isTornDown || mainView == null) return;
				exerciseModified = true;
			};
			horizTreesView.getPointsEarnedTextField().textProperty().addListener(pointsEarnedListener);
		}
		// The statement editor gets only a focus listener. getHorizTreesModelFromView copies the
		// statement from the model, not from this editor.
		DecoratedRTA statementDRTA = new DecoratedRTA();
		RichTextArea statementEditor = statementDRTA.getEditor();
		statementEditor.getActionFactory().open(horizTreesModel.getExerciseStatement()).execute(new ActionEvent());
		mainView.editorInFocus(statementDRTA, ControlType.STATEMENT);
		statementFocusListener = (o, ov, nv) -> {
			if (isTornDown || mainView == null) return;
			try {
				if (nv) {
					mainView.editorInFocus(statementDRTA, ControlType.STATEMENT);
					mainView.setRTATextHeight(statementEditor.getFullHeight());
				} else mainView.undoRTATextHeight();
			} catch (Exception ex) {
				// ignore
			}
		};
		statementEditor.focusedProperty().addListener(statementFocusListener);
		horizTreesView.setExerciseStatement(statementDRTA);
		// Unlike the explanation editor, which comes from the view, the comment editor is created
		// here and then handed to the view.
		DecoratedRTA commentDRTA = new DecoratedRTA();
		RichTextArea commentEditor = commentDRTA.getEditor();
		commentEditor.getActionFactory().open(horizTreesModel.getExerciseComment()).execute(new ActionEvent());
		commentEditor.getActionFactory().saveNow().execute(new ActionEvent());
		// Skip first reported height value (as for the interpretation RTA).
		final boolean[] commentPrimed = { false };
		commentFullHeightListener = (ob, ov, nv) -> {
			if (isTornDown || mainView == null || horizTreesModel == null) return;
			if (! commentPrimed[0]) {
				commentPrimed[0] = true;
				return;
			}
			double height = (double) nv;
			mainView.setRTATextHeight(height);
			horizTreesModel.setCommentTextHeight(height);
		};
		commentEditor.fullHeightProperty().addListener(commentFullHeightListener);
		commentModifiedListener = (ob, ov, nv) -> {
			if (isTornDown || mainView == null) return;
			if (nv) exerciseModified = true;
		};
		commentEditor.modifiedProperty().addListener(commentModifiedListener);
		mainView.editorInFocus(commentDRTA, ControlType.AREA);
		commentFocusListener = (o, ov, nv) -> {
			if (isTornDown || mainView == null) return;
			try {
				if (nv) {
					mainView.editorInFocus(commentDRTA, ControlType.AREA);
					mainView.setRTATextHeight(commentEditor.getFullHeight());
				} else mainView.undoRTATextHeight();
			} catch (Exception ex) {
				// ignore
			}
		};
		commentEditor.focusedProperty().addListener(commentFocusListener);
		horizTreesView.setExerciseComment(commentDRTA);
		// The explanation editor is also committed with saveNow right after opening. Its height
		// listener writes to the model's explain text height.
		DecoratedRTA explainDRTA = horizTreesView.getExplainDRTA();
		RichTextArea explainEditor = explainDRTA.getEditor();
		explainEditor.getActionFactory().open(horizTreesModel.getExplainDocument()).execute(new ActionEvent());
		explainEditor.getActionFactory().saveNow().execute(new ActionEvent());
		horizTreesView.setExplainPrompt(horizTreesModel.getExplainPrompt());
		// Skip first reported height value (as for the interpretation RTA).
		final boolean[] explainPrimed = { false };
		explainFullHeightListener = (ob, ov, nv) -> {
			if (isTornDown || mainView == null || horizTreesModel == null) return;
			if (! explainPrimed[0]) {
				explainPrimed[0] = true;
				return;
			}
			double height = (double) nv;
			mainView.setRTATextHeight(height);
			horizTreesModel.setExplainTextHeight(height);
		};
		explainEditor.fullHeightProperty().addListener(explainFullHeightListener);
		explainModifiedListener = (ob, ov, nv) -> {
			if (isTornDown || mainView == null) return;
			if (nv) exerciseModified = true;
		};
		explainEditor.modifiedProperty().addListener(explainModifiedListener);
		mainView.editorInFocus(explainDRTA, ControlType.AREA);
		explainFocusListener = (o, ov, nv) -> {
			if (isTornDown || mainView == null) return;
			try {
				if (nv) {
					mainView.editorInFocus(explainDRTA, ControlType.AREA);
					mainView.setRTATextHeight(explainEditor.getFullHeight());
				} else mainView.undoRTATextHeight();
			} catch (Exception ex) {
				// ignore
			}
		};
		explainEditor.focusedProperty().addListener(explainFocusListener);
		// Button handlers are kept in fields so cleanup can remove them
		removeButtonHandler = e -> {
			if (isTornDown || mainView == null) return;
			removeAction();
		};
		if (horizTreesView.getRemoveButton() != null) horizTreesView.getRemoveButton().setOnAction(removeButtonHandler);
		restoreButtonHandler = e -> {
			if (isTornDown || mainView == null) return;
			restoreAction();
		};
		if (horizTreesView.getRestoreButton() != null) horizTreesView.getRestoreButton().setOnAction(restoreButtonHandler);
		moveUpButtonHandler = e -> {
			if (isTornDown || mainView == null) return;
			moveUpAction();
		};
		if (horizTreesView.getMoveUpButton() != null) horizTreesView.getMoveUpButton().setOnAction(moveUpButtonHandler);
		moveDownButtonHandler = e -> {
			if (isTornDown || mainView == null) return;
			moveDownAction();
		};
		if (horizTreesView.getMoveDownButton() != null) horizTreesView.getMoveDownButton().setOnAction(moveDownButtonHandler);
		addHTreeButtonHandler = e -> {
			if (isTornDown || mainView == null) return;
			addHTreeAction();
		};
		if (horizTreesView.getAddHTreeButton() != null) horizTreesView.getAddHTreeButton().setOnAction(addHTreeButtonHandler);
		// Restore starts disabled because nothing has been removed yet. It is enabled only by
		// removeAction.
		if (horizTreesView.getRestoreButton() != null) horizTreesView.getRestoreButton().setDisable(true);
		if (horizTreesView.getRemoveButton() != null) horizTreesView.getRemoveButton().setDisable(false);
		horizTreesView.initializeViewDetails();
		// The element-editing buttons are added only when the number of non-empty target formulas
		// is not exactly one. For example, targets "" and one formula give 1, so no buttons; zero
		// or two non-empty targets show them.
		if (htCheck != null && htCheck.getCheckSetup() != null) {
			List<Document> targetFormulas = htCheck.getCheckSetup().getTargetFormulas();
			int realTargets = 0;
			for (Document doc : targetFormulas) if (! doc.getText().equals("")) realTargets ++;
			if (realTargets != 1) populateRightControlBox();
		}
		// setElementsFromModel fills the view's element list in place. The view shows the new
		// elements only after updateContentFromViewElements.
		setElementsFromModel();
		horizTreesView.updateContentFromViewElements();
	}
	
	/**
	 * The right column gets a separator, an add button for each HORIZ_TREE entry in the model's
	 * element types, and then the move-up, move-down, remove and restore buttons.
	 */
	private void populateRightControlBox() {
		if (isTornDown || horizTreesView == null || horizTreesModel == null) return;
		try {
			VBox controlBox = (VBox) horizTreesView.getRightControl();
			if (controlBox == null) return;
			ObservableList<Node> members = controlBox.getChildren();
			members.add(new Separator(Orientation.HORIZONTAL));
			for (ElementTypes type : horizTreesModel.getElementTypes()) {
				if (type == ElementTypes.HORIZ_TREE) members.add(horizTreesView.getAddHTreeButton());
			}
			members.addAll(horizTreesView.getMoveUpButton(), horizTreesView.getMoveDownButton(),
					horizTreesView.getRemoveButton(), horizTreesView.getRestoreButton());
		} catch (Exception ex) {
			// ignore
		}
	}
	
	/**
	 * Rebuilds both parallel lists from the model. The old sub-exercises are cleaned up and their
	 * nodes detached first, then each element's model is turned into an exercise by the factory.
	 */
	private void setElementsFromModel() {
		if (isTornDown || mainWindow == null || horizTreesView == null || horizTreesModel == null) return;
		try {
			TypeSelectorFactories typeFactory = new TypeSelectorFactories(mainWindow);
			List<ViewElement> viewElements = horizTreesView.getViewElements();
			if (exerciseList != null) {
				// Iterate over a copy so cleanup cannot disturb the iteration
				List<Exercise> copy = new ArrayList<Exercise>(exerciseList);
				for (Exercise ex : copy) {
					try {
						if (ex != null) ex.cleanup();
					} catch (Exception ex2) {
						// ignore
					}
				}
				// Both lists are cleared in place rather than replaced, so the view and any other
				// holders of these list objects see the rebuilt contents.
				exerciseList.clear();
			}
			if (viewElements != null) {
				List<ViewElement> copy = new ArrayList<ViewElement>(viewElements);
				for (ViewElement ve : copy) {
					try {
						if (ve != null && ve.getNode() != null) severFromParent(ve.getNode());
					} catch (Exception ex2) {
						// ignore
					}
				}
				viewElements.clear();
			}
			for (ModelElement modelElement : horizTreesModel.getModelElements()) {
				if (modelElement != null) {
					ExerciseModel model = modelElement.getModel();
					int indentLevel = modelElement.getIndentLevel();
					// When the factory returns null, the element is skipped in both lists.
					// exerciseList and viewElements stay aligned with each other but then hold
					// fewer entries than the model.
					Exercise exer = typeFactory.getExerciseFromModelObject(model);
					if (exer != null) {
						Node viewNode = exer.getFFViewNode();
						exerciseList.add(exer);
						ViewElement viewElement = new ViewElement(viewNode, indentLevel);
						viewElements.add(viewElement);
					}
				}
			}
		} catch (Exception ex) {
			// ignore
		}
	}
	
	/**
	 * The index must be within exerciseList. The control column and borders update now. The
	 * spinners update on a later pulse, with the index checked again because the list may have
	 * changed by then.
	 */
	private void setActiveExercise(int index) {
		if (isTornDown || exerciseList == null || index < 0 || index >= exerciseList.size()
				|| exerciseList.get(index) == null || horizTreesView == null) return;
		try {
			Exercise exer = exerciseList.get(index);
			activeExercise = exer;
			if (exer == null || exer.getExerciseView() == null) return;
	    	ExerciseView exerView = (ExerciseView) exer.getExerciseView();
	    	setExerciseControl(exerView.getExerciseControl());
	    	if (horizTreesView != null) horizTreesView.setBorders(index);
	    	Platform.runLater(() -> {
	    		if (isTornDown || mainView == null || horizTreesView == null
	    				|| exerciseList == null) return;
	    		if (index < exerciseList.size() && exerciseList.get(index) != null) {
	    			try {
	    				horizTreesView.setContentSpinners(index,
	    						exerciseList.get(index).getFFHeightSpinner(), 
	    						exerciseList.get(index).getFFWidthSpinner());
	    			} catch (Exception ex) {
	    				// ignore
	    			}
	    		}
	    	});
		} catch (Exception ex) {
			// ignore
		}
	}
	
	/**
	 * The model is first rebuilt from the view, so edits made inside the trees are kept and model
	 * indexes match exerciseList. Then the active element is removed.
	 */
	private void removeAction() {
		if (isTornDown || mainView == null) return;
		try {
			HorizTreesModel viewModel = getHorizTreesModelFromView();
			if (viewModel == null || exerciseList == null || horizTreesView == null) return;
			horizTreesModel = viewModel;
			List<ModelElement> modelElements = horizTreesModel.getModelElements();
			// Refuses to remove when only one element is left. If the active exercise is not found
			// (index -1), nothing happens and no message is shown.
			if (modelElements != null && modelElements.size() > 1) {
				int index = exerciseList.indexOf(activeExercise);
				if (index >= 0 && index < modelElements.size()) {
					lastRemovedElement = modelElements.get(index);
					modelElements.remove(index);
					setElementsFromModel();
					horizTreesView.updateContentFromViewElements();
					if (horizTreesView.getRestoreButton() != null) horizTreesView.getRestoreButton().setDisable(false);
					exerciseModified = true;
					// The previous element is selected, or the new first one when the first was
					// removed. For example, removing index 2 of 3 selects 1, and removing index 0
					// selects the new 0.
					if (index > 0) setActiveExercise(index - 1);
					else setActiveExercise(index);
				}
			} else {
				EditorAlerts.fleetingRedPopup("Exercise must contain at least one element.");
			}
		} catch (Exception ex) {
			// ignore
		}
	}
	
	private void restoreAction() { // Add lastRemovedElement into the model and view at a position corresponding to exerciseList
		if (isTornDown || mainView == null || lastRemovedElement == null) return;
		try {
			HorizTreesModel viewModel = getHorizTreesModelFromView();
			if (viewModel == null || exerciseList == null || horizTreesView == null) return;
			horizTreesModel = viewModel;
			List<ModelElement> modelElements = horizTreesModel.getModelElements();
			int index = exerciseList.indexOf(activeExercise);
			// Insertion goes just after the active element. If it is not found, indexOf gives -1
			// and the element goes to position 0. For example, active 1 inserts and selects at 2.
			if (modelElements != null && index >= -1) {
				index++;
				modelElements.add(index, lastRemovedElement);
				setElementsFromModel();
				horizTreesView.updateContentFromViewElements();
				if (horizTreesView.getRestoreButton() != null) horizTreesView.getRestoreButton().setDisable(true);
				setActiveExercise(index);
				exerciseModified = true;
			}
		} catch (Exception ex) {
			// ignore
		}
	}
	
	private void moveUpAction() {
		if (isTornDown || mainView == null) return;
		try {
			HorizTreesModel viewModel = getHorizTreesModelFromView();
			if (viewModel == null || exerciseList == null || horizTreesView == null) return;
			horizTreesModel = viewModel;
			List<ModelElement> modelElements = horizTreesModel.getModelElements();
			int index = exerciseList.indexOf(activeExercise);
			// Swaps the active element with the one above it and keeps it selected at its new
			// place. For example, index 2 becomes 1. The popup is shown both at index 0 and when
			// the active exercise is not found.
			if (modelElements != null && index > 0 && index < modelElements.size()) {
				Collections.swap(modelElements, index, index - 1);
				setElementsFromModel();
				horizTreesView.updateContentFromViewElements();
				exerciseModified = true;
				index--;
				setActiveExercise(index);
			} else  {
				EditorAlerts.fleetingRedPopup("Cannot move top item up.");
			}
		} catch (Exception ex) {
			// ignore
		}
	}
	
	private void moveDownAction() {
		if (isTornDown || mainView == null) return;
		try {
			HorizTreesModel viewModel = getHorizTreesModelFromView();
			if (viewModel == null || exerciseList == null || horizTreesView == null) return;
			horizTreesModel = viewModel;
			List<ModelElement> modelElements = horizTreesModel.getModelElements();
			int index = exerciseList.indexOf(activeExercise);
			// Swaps with the next element while one exists. For example, index 1 of 3 becomes 2.
			// On the last element, or when the active exercise is not found, the popup is shown
			// instead.
			if (modelElements != null && index >= 0 && index + 1 < modelElements.size()) {
				Collections.swap(modelElements, index, index + 1);
				setElementsFromModel();
				horizTreesView.updateContentFromViewElements();
				exerciseModified = true;
				index++;
				setActiveExercise(index);
			} else  {
				EditorAlerts.fleetingRedPopup("Cannot move bottom item down.");
			}
		} catch (Exception ex) {
			// ignore
		}
	}
	
	/**
	 * Inserts a new empty tree at indent level 0 just after the active element and selects it. For
	 * example, active 0 puts the new tree at 1. If no element is active, it does nothing.
	 */
	private void addHTreeAction() {
		if (isTornDown || mainView == null || horizTreesView == null || horizTreesView.getContentBox() == null || exerciseList == null) return;
		try {
			int index = exerciseList.indexOf(activeExercise);
			if (index < 0) return;
			HorizTreesModel viewModel = getHorizTreesModelFromView();
			if (viewModel == null) return;
			horizTreesModel = viewModel;
			if (horizTreesModel != null && horizTreesModel.getModelElements() != null) {
				HorizontalTreeModel newMod =  new HorizontalTreeModel();
				ModelElement element = new ModelElement(newMod, 0);
				horizTreesModel.getModelElements().add(++ index, element);
				setElementsFromModel();
				horizTreesView.updateContentFromViewElements();
				setActiveExercise(index);
				if (horizTreesView.getRemoveButton() != null) horizTreesView.getRemoveButton().setDisable(false);
				exerciseModified = true;
			}
		} catch (Exception ex) {
			// ignore
		}
	}
	
	public Exercise getActiveExercise() {
		return activeExercise;
	}
	

	/**
	 * The container contributes no free-form view node, size spinners or print node of its own.
	 * These hooks return null, and element nodes come from the sub-exercises.
	 */
	@Override
	public Node getFFViewNode() {
		return null;
	}

	@Override
	public Spinner getFFHeightSpinner() {
		return null;
	}

	@Override
	public Spinner getFFWidthSpinner() {
		return null;
	}

	@Override
	public Node getFFPrintNode(ExerciseModel originalModel) {
		return null;
	}
	
	@Override
	public HorizTreesModel getExerciseModel() {
		return horizTreesModel;
	}

	@Override
	public HorizTreesView getExerciseView() {
		return horizTreesView;
	}

	@Override
	public void saveExercise(boolean saveAs) {
		if (isTornDown) return;
		try {
			boolean success = DiskUtilities.saveExercise(saveAs, getHorizTreesModelFromView());
			if (success) {
				exerciseModified = false;
				if (exerciseList != null) {
					for (Exercise exercise : exerciseList) {
						if (exercise != null) exercise.setExerciseModified(false);
					}
				}
			}
		} catch (Exception ex) {
			// ignore
		}
	}

	@Override
	public List<Node> getPrintNodes(ExerciseModel originalModel) {
		if (isTornDown || horizTreesModel == null || horizTreesView == null) return new ArrayList<>();
		List<Node> nodeList = new ArrayList<>();
		try {
			HorizTreesModel printModel = horizTreesModel;
			HorizTreesExercise printExercise = this;
			// The page width is converted to unscaled units. For example, a 540-wide page at base
			// scale 1.5 gives 360.
			double nodeWidth = PrintUtilities.getPageWidth() / mainWindow.getBaseScale();
			Label exerciseName = new Label(printModel.getExerciseName());
			exerciseName.setStyle("-fx-font-weight: bold;");
			Region spacer = new Region();
			Label pointsLabel = new Label("");
			// Shows "   earned/possible", or "   /possible" when ungraded. The label stays blank
			// when no points are possible.
			if (printModel.getPointsPossible() > 0) pointsLabel.setText("   " + (printModel.getPointsEarned() >= 0 ? Integer.toString(printModel.getPointsEarned()) : "")
								+ "/" + Integer.toString(printModel.getPointsPossible()));
			HBox hbox = new HBox(exerciseName, spacer, printCheckNode(), pointsLabel);
			hbox.setAlignment(Pos.CENTER_LEFT);
			HBox.setHgrow(spacer, Priority.ALWAYS);
			hbox.setPadding(new Insets(0,0,10,0));
			hbox.setMinWidth(nodeWidth);
			// The header is laid out in a throwaway scene so its real height can be fixed as its
			// preferred height.
			Group headerRoot = new Group(); Scene headerScene = new Scene(headerRoot);
			headerRoot.getChildren().add(hbox); headerRoot.applyCss(); headerRoot.layout();
			double boxHeight = hbox.getHeight();
			hbox.setPrefHeight(boxHeight);
			nodeList.add(hbox);
			Separator headerSeparator = new Separator(Orientation.HORIZONTAL);
			headerSeparator.setPrefWidth(nodeWidth);
			nodeList.add(headerSeparator);
			
			RichTextArea statementRTA = printExercise.getExerciseView().getExerciseStatement().getEditor();
			statementRTA.prefHeightProperty().unbind();
			statementRTA.minWidthProperty().unbind(); statementRTA.maxWidthProperty().unbind();
			// The statement height is the stored text height plus the print margin. The
			// interpretation, explanation and comment editors are also held to a minimum of 40.
			statementRTA.setPrefHeight(printModel.getStatementTextHeight() + EditorMain.RTA_PRINT_BMP);
			statementRTA.setMaxWidth(nodeWidth);
			statementRTA.setMinWidth(nodeWidth);
			statementRTA.getStylesheets().clear();
			statementRTA.getStylesheets().add("richTextAreaPrinter.css");
			nodeList.add(statementRTA);
			Separator statementSeparator = new Separator(Orientation.HORIZONTAL);
			statementSeparator.setPrefWidth(100);
			HBox statementSepBox = new HBox(statementSeparator);
			statementSepBox.setMinWidth(nodeWidth);
			statementSepBox.setAlignment(Pos.CENTER);
			nodeList.add(statementSepBox);

			RichTextArea interpretationRTA = printExercise.getExerciseView().getInterpretationDRTA().getEditor();
			interpretationRTA.prefHeightProperty().unbind();
			interpretationRTA.minWidthProperty().unbind(); interpretationRTA.maxWidthProperty().unbind();
			double interpTextHeight = htCheck.getCheckSetup().getInterpretationTextHeight();
			interpretationRTA.setPrefHeight(Math.max(40, interpTextHeight + EditorMain.RTA_PRINT_BMP));
			interpretationRTA.setMaxWidth(nodeWidth);
			interpretationRTA.setMinWidth(nodeWidth);
			interpretationRTA.getStylesheets().clear();
			interpretationRTA.getStylesheets().add("richTextAreaPrinter.css");
			nodeList.add(interpretationRTA);
			
			if (exerciseList != null) {
				for (int i = 0; i < exerciseList.size(); i ++) {
					Exercise exerElement = exerciseList.get(i);
					if (exerElement != null) {
						// Element i is printed against element i of the original model. Elements
						// past the original's size produce no print node.
						HorizTreesModel originalHTmodel = (HorizTreesModel) originalModel;
						if (originalHTmodel != null && originalHTmodel.getModelElements() != null
								&& originalHTmodel.getModelElements().size() > i) {
							ModelElement originalModelElement = originalHTmodel.getModelElements().get(i);
							if (originalModelElement == null) continue;
							ExerciseModel originalItemModel = originalModelElement.getModel();
							nodeList.add(exerElement.getFFPrintNode(originalItemModel));
						}
					}
				}
			}			
			
			RichTextArea explainRTA = printExercise.getExerciseView().getExplainDRTA().getEditor();
			explainRTA.prefHeightProperty().unbind();
			explainRTA.minWidthProperty().unbind(); explainRTA.maxWidthProperty().unbind();
			explainRTA.setPrefHeight(Math.max(40, printModel.getExplainTextHeight() + EditorMain.RTA_PRINT_BMP));
			explainRTA.setMaxWidth(nodeWidth);
			explainRTA.setMinWidth(nodeWidth);
			explainRTA.getStylesheets().clear();
			explainRTA.getStylesheets().add("richTextAreaPrinter.css");
			nodeList.add(explainRTA);
			
			Separator contentSeparator = new Separator(Orientation.HORIZONTAL);
			// A dotted separator marks the end of the graded content before the comment.
			contentSeparator.setStyle("-fx-stroke-dash-array:0.1 5.0");
			contentSeparator.setPrefWidth(100);
			HBox contentSepBox = new HBox(contentSeparator);
			contentSepBox.setMinWidth(nodeWidth);
			contentSepBox.setAlignment(Pos.CENTER);
			nodeList.add(contentSepBox);
			
			RichTextArea commentRTA = printExercise.getExerciseView().getExerciseComment().getEditor();
			commentRTA.prefHeightProperty().unbind();
			commentRTA.minWidthProperty().unbind(); commentRTA.maxWidthProperty().unbind();
			commentRTA.setPrefHeight(Math.max(40, printModel.getCommentTextHeight() + EditorMain.RTA_PRINT_BMP));
			commentRTA.setMaxWidth(nodeWidth);
			commentRTA.setMinWidth(nodeWidth);
			commentRTA.getStylesheets().clear();
			commentRTA.getStylesheets().add("richTextAreaPrinter.css");
			nodeList.add(commentRTA);
		} catch (Exception ex) {
			// ignore
		}
		return nodeList;
	}

	@Override
	public Exercise<HorizTreesModel, HorizTreesView> resetExercise() {
		if (isTornDown || horizTreesView == null || horizTreesView.getExerciseComment() == null) return null;
		try {
			RichTextArea commentRTA = horizTreesView.getExerciseComment().getEditor();
			commentRTA.getActionFactory().saveNow().execute(new ActionEvent());
			Document commentDocument = commentRTA.getDocument();
			int pointsEarned = -1;
			TextField pointsField = horizTreesView.getPointsEarnedTextField();
			// When the points field has focus or a grade exists, an empty field is treated as 0.
			// Non-numeric text makes parseInt throw, and the method then returns null.
			if (pointsField.isFocused() || horizTreesModel.getPointsEarned() >= 0) {
				if (pointsField.getText().isEmpty()) pointsField.setText("0");
			}
			if(! pointsField.getText().equals(""))
				pointsEarned = Integer.parseInt(pointsField.getText());
			HorizTreesModel originalModel = horizTreesModel.getOriginalModel();
			if (originalModel != null) {
				originalModel.setExerciseComment(commentDocument);
				double commentHeight = commentRTA.getFullHeight();
				// A full height of 0, as from an editor not yet laid out, falls back to the stored
				// comment height.
				originalModel.setCommentTextHeight(commentHeight > 0 ? commentHeight : horizTreesModel.getCommentTextHeight());
				originalModel.setPointsEarned(pointsEarned);
			}				
			HorizTreesExercise clearExercise = new HorizTreesExercise(originalModel, mainWindow);
			exerciseModified = false;
			return clearExercise;
		} catch (Exception ex) {
			return null;
		}
	}
	
	/**
	 * Returns a flow of at most 200 width. It holds a green glyph from the named font and the
	 * view's check message only when the check succeeded, and is empty otherwise.
	 */
	TextFlow printCheckNode() {
		TextFlow flow = new TextFlow();
		flow.setMaxWidth(200);
		try {
			if (htCheck != null && horizTreesView != null) {
				if (htCheck.isCheckSuccess()) {
					Text bigCheck = new Text("\ue89a");
					bigCheck.setFont(Font.font("Noto Serif Combo", 14));
					Text message = new Text("  " + horizTreesView.getCheckMessage());
					message.setFont(Font.font("Noto Serif Combo", 11));
					bigCheck.setFill(Color.LAWNGREEN);
					message.setFill(Color.GREEN);
					flow.getChildren().addAll(bigCheck, message);
				}
			}
		} catch (Exception ex) {
			// ignore
		}
		return flow;
	}
	
	@Override
	public boolean isExerciseModified() {
		if (isTornDown) return exerciseModified;
		if (exerciseList != null) {
			for (Exercise exercise : exerciseList) {
				if (exercise != null && exercise.isExerciseModified()) exerciseModified = true;
			}
		}
		return exerciseModified;
	}

	@Override
	public void setExerciseModified(boolean modified) {
		if (isTornDown) return;
		if (modified) {
			exerciseModified = true;
		} else {
			exerciseModified = false;
			if (exerciseList != null) {
				for (Exercise exercise : exerciseList) {
					if (exercise != null) exercise.setExerciseModified(false);
				}
			}
		}
	}

	@Override
	public ExerciseModel<HorizTreesModel> getExerciseModelFromView() {
		return getHorizTreesModelFromView();
	}
	
	/**
	 * Builds a new model instead of editing the current one. Fixed settings come from the current
	 * model, check state comes from htCheck and the view, and editor contents are read after
	 * saveNow. Child models are collected in exerciseList order. Any exception returns null, which
	 * the action methods treat as a reason to stop.
	 */
	private HorizTreesModel getHorizTreesModelFromView() {
		if (isTornDown || horizTreesModel == null || horizTreesView == null) return null;
		try {
			HorizTreesModel model = new HorizTreesModel(horizTreesModel.getExerciseName(), horizTreesModel.getElementTypes());
			model.setExplainPrompt(horizTreesModel.getExplainPrompt());
			model.setAuxExerName(horizTreesModel.getAuxExerName());
			model.setOriginalModel(horizTreesModel.getOriginalModel());
			// Once started, a model stays started. Unsaved changes also mark it started.
			model.setStarted(horizTreesModel.isStarted() || exerciseModified);
			
			HorizTreesCheckSetup checkSetup = new HorizTreesCheckSetup();
			HorizTreesCheckSetup horizTreesCheckSetup = horizTreesModel.getCheckSetup();
			// If the current model has no check setup, the new setup keeps its defaults apart from
			// the interpretation fields set below.
			if (htCheck != null && horizTreesView != null && horizTreesCheckSetup != null) {
				checkSetup.setCheckTries(htCheck.getCheckTries());
				checkSetup.setCheckSuccess(htCheck.isCheckSuccess());
				checkSetup.setCheckMessage(horizTreesView.getCheckMessage());
				if (horizTreesView.getPermitEmptyBranchesCheck() != null)
					checkSetup.setEmptyBranchesSelected(horizTreesView.getPermitEmptyBranchesCheck().isSelected());
				checkSetup.setObjLangName(horizTreesCheckSetup.getObjLangName());
				checkSetup.setCheckMax(horizTreesCheckSetup.getCheckMax());
				checkSetup.setStaticHelp(horizTreesCheckSetup.isStaticHelp());
				checkSetup.setStaticHelpDoc(horizTreesCheckSetup.getStaticHelpDoc());
				checkSetup.setEmptyBranchesOK(horizTreesCheckSetup.isEmptyBranchesOK());
				checkSetup.setTargetFormulas(horizTreesCheckSetup.getTargetFormulas());
				checkSetup.setInterpretationTextHeight(horizTreesCheckSetup.getInterpretationTextHeight());
				checkSetup.setInterpretationPrefHeight(horizTreesCheckSetup.getInterpretationPrefHeight());
				checkSetup.setRootCount(horizTreesCheckSetup.getRootCount());
			}
			model.setCheckSetup(checkSetup);	
			
			model.setExerciseStatement(horizTreesModel.getExerciseStatement());
			if (horizTreesView.getExerciseStatement() != null && horizTreesView.getExerciseStatement().getEditor() != null)
				model.setStatementPrefHeight(horizTreesView.getExerciseStatement().getEditor().getPrefHeight());
			model.setStatementTextHeight(horizTreesModel.getStatementTextHeight());
			
			RichTextArea commentRTA = horizTreesView.getExerciseComment().getEditor();
			commentRTA.getActionFactory().saveNow().execute(new ActionEvent());
			model.setExerciseComment(commentRTA.getDocument());
			model.setCommentPrefHeight(horizTreesView.getCommentPrefHeight());
			double commentTextHeight = commentRTA.getFullHeight();
			model.setCommentTextHeight(commentTextHeight > 0 ? commentTextHeight : horizTreesModel.getCommentTextHeight());
			
			RichTextArea explainRTA = horizTreesView.getExplainDRTA().getEditor();
			explainRTA.getActionFactory().saveNow().execute(new ActionEvent());
			model.setExplainDocument(explainRTA.getDocument());
			model.setExplainPrefHeight(horizTreesView.getExplainPrefHeight());
			double explainTextHeight = explainRTA.getFullHeight();
			model.setExplainTextHeight(explainTextHeight > 0 ? explainTextHeight : horizTreesModel.getExplainTextHeight());
			
			RichTextArea interpretationRTA = horizTreesView.getInterpretationDRTA().getEditor();
			interpretationRTA.getActionFactory().saveNow().execute(new ActionEvent());
			Document interpretationDocument = interpretationRTA.getDocument();
			checkSetup.setInterpretationDoc(interpretationDocument);
			checkSetup.setInterpretationPrefHeight(horizTreesView.getInterpretationPrefHeight());
			// The interpretation height is kept at least 60. For example, a full height of 0 with
			// a stored 45 gives 60.
			if (horizTreesModel.getCheckSetup() != null) {
				double interpTextHeight = interpretationRTA.getFullHeight();
				double txtHeight = interpTextHeight > 0 ? interpTextHeight : checkSetup.getInterpretationTextHeight();
				checkSetup.setInterpretationTextHeight(Math.max(60, txtHeight));
			}
			
			model.setPointsPossible(horizTreesModel.getPointsPossible());
			TextField pointsField = horizTreesView.getPointsEarnedTextField();
			// The same points rule as in resetExercise applies: a focused or graded field turns
			// blank into 0, and a still-blank field stores -1.
			if (pointsField.isFocused() || horizTreesModel.getPointsEarned() >= 0) {
				if (pointsField.getText().isEmpty()) pointsField.setText("0");
			}
			if(! pointsField.getText().equals(""))
				model.setPointsEarned(Integer.parseInt(pointsField.getText()));
			else model.setPointsEarned(-1);
			
			List<ModelElement> modelElements = new ArrayList<ModelElement>();
			// Each child model is paired with the indent of view element i. Pairs with a null side
			// are skipped, so the resulting element count can be smaller.
			if (exerciseList != null && horizTreesView.getViewElements() != null) {
				for (int i = 0; i < exerciseList.size(); i ++) {
					if (i < horizTreesView.getViewElements().size()) {
						Exercise exer = exerciseList.get(i);
						if (exer != null && horizTreesView.getViewElements().get(i) != null) {
							ExerciseModel exerModel = exer.getExerciseModelFromView();
							int indent = horizTreesView.getViewElements().get(i).getIndentLevel();
							ModelElement element = new ModelElement(exerModel, indent);
							modelElements.add(element);
						}
					}
				}
			}
			model.setModelElements(modelElements);
			return model;
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Returns the live list, not a copy. It is null after cleanup.
	 */
	public List<Exercise> getExerciseList() {
		return exerciseList;
	}

	public MainWindow getMainWindow() {
		return mainWindow;
	}

	public HorizTreesView getHorizTreesView() {
		return horizTreesView;
	}
	
	/**
	 * Only Pane and Group parents are handled. A node under any other Parent stays attached, and
	 * exceptions are swallowed.
	 */
	private void severFromParent(Node node) { // Removes node from parent
		try {
			if (node != null && node.getParent() != null) {
				if (node.getParent() instanceof Pane) ((Pane) node.getParent()).getChildren().remove(node);
				else if (node.getParent() instanceof Group) ((Group) node.getParent()).getChildren().remove(node);
			}
		} catch (Exception ex) {
			// ignore
		}
	}

	/**
	 * Teardown. Removes listeners and handlers, unbinds editors, cleans up nested exercises,
	 * the check and the view, and finally nulls the instance fields.
	 */
	@Override
	public void cleanup() {
		// Set before anything else so that listeners or deferred tasks fired by the steps below
		// return at once.
		isTornDown = true;

		// 0. Move main view focus off this exercise's editors.
		try { if (mainView != null) mainView.textFieldInFocus(); } catch (Exception ignored) {}

		// 1. Remove registered listeners and handlers.
		try { if (thumbPane != null && thumbPaneClickHandler != null)
			thumbPane.removeEventHandler(MouseEvent.MOUSE_CLICKED, thumbPaneClickHandler); } catch (Exception ignored) {}
		// Also clear the handler set through setOnMouseClicked
		try { if (thumbPane != null) thumbPane.setOnMouseClicked(null); } catch (Exception ignored) {}
		try { if (interpretationEditor != null && interpFullHeightListener != null)
			interpretationEditor.fullHeightProperty().removeListener(interpFullHeightListener); } catch (Exception ignored) {}
		try { if (interpretationEditor != null && interpModifiedListener != null)
			interpretationEditor.modifiedProperty().removeListener(interpModifiedListener); } catch (Exception ignored) {}
		try { if (interpretationEditor != null && interpFocusListener != null)
			interpretationEditor.focusedProperty().removeListener(interpFocusListener); } catch (Exception ignored) {}
		try { if (horizTreesView != null && horizTreesView.getPointsEarnedTextField() != null
				&& pointsEarnedListener != null)
			horizTreesView.getPointsEarnedTextField().textProperty().removeListener(pointsEarnedListener); } catch (Exception ignored) {}
		try { if (horizTreesView != null && horizTreesView.getExerciseStatement() != null
				&& horizTreesView.getExerciseStatement().getEditor() != null && statementFocusListener != null)
			horizTreesView.getExerciseStatement().getEditor().focusedProperty()
					.removeListener(statementFocusListener); } catch (Exception ignored) {}
		try { if (horizTreesView != null && horizTreesView.getExerciseComment() != null
				&& horizTreesView.getExerciseComment().getEditor() != null) {
			if (commentFullHeightListener != null)
				horizTreesView.getExerciseComment().getEditor().fullHeightProperty()
						.removeListener(commentFullHeightListener);
			if (commentModifiedListener != null)
				horizTreesView.getExerciseComment().getEditor().modifiedProperty()
						.removeListener(commentModifiedListener);
			if (commentFocusListener != null)
				horizTreesView.getExerciseComment().getEditor().focusedProperty()
						.removeListener(commentFocusListener);
		} } catch (Exception ignored) {}
		try { if (horizTreesView != null && horizTreesView.getExplainDRTA() != null
				&& horizTreesView.getExplainDRTA().getEditor() != null) {
			if (explainFullHeightListener != null)
				horizTreesView.getExplainDRTA().getEditor().fullHeightProperty()
						.removeListener(explainFullHeightListener);
			if (explainModifiedListener != null)
				horizTreesView.getExplainDRTA().getEditor().modifiedProperty()
						.removeListener(explainModifiedListener);
			if (explainFocusListener != null)
				horizTreesView.getExplainDRTA().getEditor().focusedProperty()
						.removeListener(explainFocusListener);
		} } catch (Exception ignored) {}
		try { if (horizTreesView != null && horizTreesView.getRemoveButton() != null && removeButtonHandler != null) {
			horizTreesView.getRemoveButton().removeEventHandler(ActionEvent.ACTION, removeButtonHandler);
			horizTreesView.getRemoveButton().setOnAction(null);
		} } catch (Exception ignored) {}
		try { if (horizTreesView != null && horizTreesView.getRestoreButton() != null && restoreButtonHandler != null) {
			horizTreesView.getRestoreButton().removeEventHandler(ActionEvent.ACTION, restoreButtonHandler);
			horizTreesView.getRestoreButton().setOnAction(null);
		} } catch (Exception ignored) {}
		try { if (horizTreesView != null && horizTreesView.getMoveUpButton() != null && moveUpButtonHandler != null) {
			horizTreesView.getMoveUpButton().removeEventHandler(ActionEvent.ACTION, moveUpButtonHandler);
			horizTreesView.getMoveUpButton().setOnAction(null);
		} } catch (Exception ignored) {}
		try { if (horizTreesView != null && horizTreesView.getMoveDownButton() != null && moveDownButtonHandler != null) {
			horizTreesView.getMoveDownButton().removeEventHandler(ActionEvent.ACTION, moveDownButtonHandler);
			horizTreesView.getMoveDownButton().setOnAction(null);
		} } catch (Exception ignored) {}
		try { if (horizTreesView != null && horizTreesView.getAddHTreeButton() != null && addHTreeButtonHandler != null) {
			horizTreesView.getAddHTreeButton().removeEventHandler(ActionEvent.ACTION, addHTreeButtonHandler);
			horizTreesView.getAddHTreeButton().setOnAction(null);
		} } catch (Exception ignored) {}

		// 2. Unbind RTA size properties.
		try {
			RichTextArea stEditor = (horizTreesView != null && horizTreesView.getExerciseStatement() != null)
					? horizTreesView.getExerciseStatement().getEditor() : null;
			RichTextArea commEditor = (horizTreesView != null && horizTreesView.getExerciseComment() != null)
					? horizTreesView.getExerciseComment().getEditor() : null;
			RichTextArea expEditor = (horizTreesView != null && horizTreesView.getExplainDRTA() != null)
					? horizTreesView.getExplainDRTA().getEditor() : null;
			// The interpretation editor is reached both through its decorated wrapper and through
			// the field, and each is unbound.
			RichTextArea interpEditor1 = (interpretationDRTA != null) ? interpretationDRTA.getEditor() : null;
			RichTextArea interpEditor2 = interpretationEditor;
			if (stEditor != null) { stEditor.prefHeightProperty().unbind();
				stEditor.minWidthProperty().unbind(); stEditor.maxWidthProperty().unbind(); }
			if (commEditor != null) { commEditor.prefHeightProperty().unbind();
				commEditor.minWidthProperty().unbind(); commEditor.maxWidthProperty().unbind(); }
			if (expEditor != null) { expEditor.prefHeightProperty().unbind();
				expEditor.minWidthProperty().unbind(); expEditor.maxWidthProperty().unbind(); }
			if (interpEditor1 != null) { interpEditor1.prefHeightProperty().unbind();
				interpEditor1.minWidthProperty().unbind(); interpEditor1.maxWidthProperty().unbind(); }
			if (interpEditor2 != null) { interpEditor2.prefHeightProperty().unbind();
				interpEditor2.minWidthProperty().unbind(); interpEditor2.maxWidthProperty().unbind(); }
		} catch (Exception ignored) {}

		// 3. Tear down the thumbnail preview subtree.
		try { if (thumbPane != null) {
			// Clearing the children detaches the auxiliary A node before that exercise is cleaned
			// up below.
			thumbPane.getChildren().clear();
			severFromParent(thumbPane);
		} } catch (Exception ignored) {}

		// 4. Drop the undo stack.
		try { if (undoRedoList != null) undoRedoList = null; } catch (Exception ignored) {}
		// 4b. Tear down popup/scene state.
		try {
			clearStandingPopups();
			// Swapping in an empty root detaches the popup content from the reused scene.
			if (tScene != null) tScene.setRoot(new Pane());
		} catch (Exception ignored) {}

		// 5. Cleanup nested Exercises.
		try { if (exerciseList != null) {
			// Iterates over a copy so that a child's cleanup cannot disturb the loop. The list is
			// then nulled, and the null checks throughout the class guard against that.
			List<Exercise> copyExers = new ArrayList<Exercise>(exerciseList);
			for (Exercise exer : copyExers) {
				try { if (exer != null) exer.cleanup(); } catch (Exception ex2) { /* ignore */ }
			}
			exerciseList = null;
		} } catch (Exception ignored) {}
		try { if (auxExerciseA != null) auxExerciseA.cleanup(); } catch (Exception ignored) {}
		try { if (auxExerciseB != null) auxExerciseB.cleanup(); } catch (Exception ignored) {}

		// 6. Cleanup the check.
		try { if (htCheck != null) htCheck.cleanup(); } catch (Exception ignored) {}

		// 7. Cleanup the view.
		try { if (horizTreesView != null) horizTreesView.cleanup(); } catch (Exception ignored) {}

		// 8. Finally null instance fields.
		try { mainWindow = null; } catch (Exception ignored) {}
		try { mainView = null; } catch (Exception ignored) {}
		try { horizTreesModel = null; } catch (Exception ignored) {}
		try { horizTreesView = null; } catch (Exception ignored) {}
		try { activeExercise = null; } catch (Exception ignored) {}
		try { exerciseClickFilter = null; } catch (Exception ignored) {}
		try { lastRemovedElement = null; } catch (Exception ignored) {}
		try { htCheck = null; } catch (Exception ignored) {}
		try { interpretationDRTA = null; } catch (Exception ignored) {}
		try { interpretationEditor = null; } catch (Exception ignored) {}
		try { auxExerciseA = null; } catch (Exception ignored) {}
		try { auxExerciseB = null; } catch (Exception ignored) {}
		try { tStage = null; } catch (Exception ignored) {}
		try { thumbPane = null; } catch (Exception ignored) {}
		try { tScene = null; } catch (Exception ignored) {}
		try { thumbPaneClickHandler = null; } catch (Exception ignored) {}
		try { interpFullHeightListener = null; } catch (Exception ignored) {}
		try { interpModifiedListener = null; } catch (Exception ignored) {}
		try { interpFocusListener = null; } catch (Exception ignored) {}
		try { pointsEarnedListener = null; } catch (Exception ignored) {}
		try { statementFocusListener = null; } catch (Exception ignored) {}
		try { commentFullHeightListener = null; } catch (Exception ignored) {}
		try { commentModifiedListener = null; } catch (Exception ignored) {}
		try { commentFocusListener = null; } catch (Exception ignored) {}
		try { explainFullHeightListener = null; } catch (Exception ignored) {}
		try { explainModifiedListener = null; } catch (Exception ignored) {}
		try { explainFocusListener = null; } catch (Exception ignored) {}
		try { removeButtonHandler = null; } catch (Exception ignored) {}
		try { restoreButtonHandler = null; } catch (Exception ignored) {}
		try { moveUpButtonHandler = null; } catch (Exception ignored) {}
		try { moveDownButtonHandler = null; } catch (Exception ignored) {}
		try { addHTreeButtonHandler = null; } catch (Exception ignored) {}
	}

	@Override
	public Node getAuxExerNode() {
		if (horizTreesView == null || horizTreesModel == null ||
			htCheck == null || htCheck.getCheckSetup() == null ||
			horizTreesView.getContentBox() == null) {
			return  new Pane();
		}
		try {
			RichTextArea explainRTA = horizTreesView.getExplainDRTA().getEditor();
			explainRTA.prefHeightProperty().unbind();
			explainRTA.setMinHeight(horizTreesModel.getExplainTextHeight() + EditorMain.RTA_SCREEN_BMP);
			RichTextArea interpRTA = horizTreesView.getInterpretationDRTA().getEditor();
			interpRTA.prefHeightProperty().unbind();
			interpRTA.setMinHeight(htCheck.getCheckSetup().getInterpretationTextHeight() + EditorMain.RTA_SCREEN_BMP);
			return  horizTreesView.getContentBox();
		} catch (Exception ex) {
			return new Pane();
		}
	}

	@Override
	public String getAuxExerName() {
		// An empty name is returned once the model is gone, as after cleanup.
		if (horizTreesModel == null) return "";
		return horizTreesModel.getAuxExerName();
	}

	@Override
	public void setAuxExerA(Exercise exer) {
		auxExerciseA = exer;
	}

	@Override
	public void setAuxExerB(Exercise exer) {
		auxExerciseB = exer;
	}
}
