package eltatix.editor.vert_tree_explain;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.RichTextAreaSkin;
import com.gluonhq.richtextarea.model.Document;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javafx.beans.binding.Bindings;
import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Region;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Text;
import javafx.scene.text.TextFlow;

import eltatix.editor.decorated_rta.BoxedDRTA;
import eltatix.editor.m_parse.m_symbols.MBasicObjTerm;
import eltatix.editor.main_window.ControlType;
import eltatix.editor.vertical_tree.VTRootLayout;
import eltatix.editor.vertical_tree.drag_drop.DragIconType;

/**
 * A formula (tree) box on the tree pane, whose node id is the id its links carry. Besides its
 * text it holds the markup the user applies: a circle and underlines over parts of the text (index
 * pairs), a star, a box, and an annotation field under it for a value. The markup shows in a line
 * under the text. The box moves by its left handle; a link is drawn from its bottom handle.
 */
public class ExpTreeFormulaBox extends VBox {

    private final VerticalTreeExpView view;
    private final BoxedDRTA formulaBox = new BoxedDRTA();
    private final BoxedDRTA annotationField = new BoxedDRTA();
    private final StackPane formulaFrame;
    private final Label starLabel = new Label("\u2217");
    private final TextFlow markupFlow = new TextFlow();
    private boolean annotation = false;
    private boolean circled = false;
    /**
     * {0, 0} means no circle; circled is what decides whether one is shown.
     */
    private int[] circleIndexes = new int[] {0, 0};
    /**
     * Each entry is a {start, end} pair of char indexes. Underlines only accumulate until a click
     * with no selection clears them all.
     */
    private List<Integer[]> ulineIndexes = new ArrayList<>();
    private boolean boxed = false;
    private boolean starred = false;
    // set by the value checks
    private MBasicObjTerm semanticValue;

    public ExpTreeFormulaBox(VerticalTreeExpView view) {
        this.view = view;
        setId(UUID.randomUUID().toString());
        RichTextArea rta = formulaBox.getRTA();
        setUpField(formulaBox, "blueFormulaBox.css");
        formulaBox.getDRTA().getKeyboardSelector().valueProperty().setValue(RichTextAreaSkin.KeyMapValue.ITALIC_AND_SANS);
        rta.focusedProperty().addListener((ob, ov, nv) -> {
            if (nv) {
                // Focusing the text makes this the box the markup buttons act on.
                view.setSelectedBox(this);
                view.getMainView().editorInFocus(formulaBox.getDRTA(), ControlType.FIELD);
            }
        });
        setUpField(annotationField, "greenFormulaBox.css");
        // The annotation field keeps its preferred width instead of stretching to the VBox width.
        annotationField.getBoxedRTA().setMaxWidth(Region.USE_PREF_SIZE);
        annotationField.getDRTA().getKeyboardSelector().valueProperty().setValue(RichTextAreaSkin.KeyMapValue.BASE_AND_SANS);
        annotationField.getRTA().focusedProperty().addListener((ob, ov, nv) -> {
            if (nv) view.getMainView().editorInFocus(annotationField.getDRTA(), ControlType.FIELD);
        });

        Label moveLabel = new Label("\u2261");
        Label closeLabel = new Label("\u00d7");
        closeLabel.setOnMouseClicked(e -> view.getRootLayout().removeItem(this));
        // The star is hidden, not removed, so the row keeps the same layout when it is toggled.
        starLabel.setVisible(false);
        formulaFrame = new StackPane(formulaBox.getBoxedRTA());
        formulaFrame.setPadding(new Insets(2));
        HBox mainBox = new HBox(2, moveLabel, formulaFrame, starLabel, closeLabel);
        mainBox.setAlignment(Pos.CENTER_LEFT);

        // the handle a link is drawn from
        Region linkHandle = new Region();
        linkHandle.setPrefSize(30, 7);
        linkHandle.setMaxSize(30, 7);
        linkHandle.setStyle("-fx-background-color: lightgray; -fx-background-radius: 0 0 5 5;");
        VBox handleBox = new VBox(linkHandle);
        handleBox.setAlignment(Pos.CENTER);

        getChildren().addAll(mainBox, handleBox);
        setAlignment(Pos.TOP_CENTER);
        // Invisible and unmanaged, the empty markup line takes no height in the box.
        markupFlow.setVisible(false);
        markupFlow.setManaged(false);
        getChildren().add(markupFlow);

        VTRootLayout rootLayout = view.getRootLayout();
        rootLayout.makeMovable(this, moveLabel, true);
        // A link starts from the grey tab under the box; the root layout handles the drag.
        rootLayout.makeLinkHandle(this, linkHandle);
    }

    // a one-line field whose width follows its text
    static void setUpField(BoxedDRTA field, String stylesheet) {
        RichTextArea rta = field.getRTA();
        // Min and max height are both 28, which holds the field to one line.
        rta.setMaxHeight(28);
        rta.setMinHeight(28);
        RichTextAreaSkin skin = (RichTextAreaSkin) rta.getSkin();
        // Width is the text's width plus 12, but never under 40. Example: text 100 px wide gives
        // 112; an empty field gives 40.
        rta.prefWidthProperty().bind(Bindings.max(Bindings.add(skin.nodesWidthProperty(), 12), 40));
        // the editor's content is larger than a one-line field: it is cut to the field, and the
        // field's frame is drawn around it
        Rectangle clip = new Rectangle();
        clip.widthProperty().bind(rta.widthProperty());
        clip.heightProperty().bind(rta.heightProperty());
        rta.setClip(clip);
        field.getBoxedRTA().setPadding(new Insets(1));
        // Only the stylesheet name's prefix is tested: a name starting with "blue" gets the blue
        // frame, any other the green one.
        field.getBoxedRTA().setStyle("-fx-background-color: " + (stylesheet.startsWith("blue") ? "#87aede" : "#8fbc8f") + ";");
        // Min width follows the preferred width, so an HBox can never squeeze the field narrower
        // than its text.
        rta.minWidthProperty().bind(rta.prefWidthProperty());
        // Enter is swallowed so the field can never get a second line.
        rta.addEventFilter(KeyEvent.ANY, e -> { if (e.getCode() == KeyCode.ENTER) e.consume(); });
        rta.getStylesheets().add(stylesheet);
        rta.setPromptText("");
    }

    /**
     * Circles the selected text of the box; with no selection, takes the circle off.
     */
    void circleSelection() {
        int[] selection = selection();
        // A fresh circle replaces the old one; a box holds at most one circled part.
        circled = selection != null;
        circleIndexes = circled ? selection : new int[] {0, 0};
        refreshMarkup();
    }

    /**
     * Underlines the selected text of the box; with no selection, takes all underlines off.
     */
    void underlineSelection() {
        int[] selection = selection();
        // The same selection underlined twice is stored twice.
        if (selection == null) ulineIndexes.clear();
        else ulineIndexes.add(new Integer[] {selection[0], selection[1]});
        refreshMarkup();
    }

    // the selected text as char indexes of the box's text (the editor's selection counts chars)
    private int[] selection() {
        RichTextArea rta = formulaBox.getRTA();
        // Returns null when there is no selection or it is empty (start equal to end).
        if (rta.getSelection() == null || !rta.getSelection().isDefined()
                || rta.getSelection().getStart() == rta.getSelection().getEnd()) return null;
        // saveNow is needed so the length is that of the text as shown.
        rta.getActionFactory().saveNow().execute(new ActionEvent());
        int length = rta.getDocument().getText().length();
        // Both ends are capped at the text length. Example: text "abc" with a selection 1 to 5
        // gives {1, 3}.
        return new int[] {Math.min(rta.getSelection().getStart(), length), Math.min(rta.getSelection().getEnd(), length)};
    }

    void toggleStar() {
        starred = !starred;
        refreshMarkup();
    }

    void toggleBox() {
        boxed = !boxed;
        refreshMarkup();
    }

    void toggleAnnotation() {
        setAnnotation(!annotation);
    }

    void setAnnotation(boolean annotation) {
        this.annotation = annotation;
        Node field = annotationField.getBoxedRTA();
        // The contains test keeps the field from being added twice. It goes after the markup line,
        // so it sits at the bottom of the box.
        if (annotation && !getChildren().contains(field)) getChildren().add(field);
        if (!annotation) getChildren().remove(field);
    }

    /**
     * Shows the star and the box, and under the text the circled part (in a circle sign) and the
     * underlined parts.
     */
    void refreshMarkup() {
        RichTextArea rta = formulaBox.getRTA();
        // saveNow is needed so the markup is cut from the text as shown, not the last saved text.
        rta.getActionFactory().saveNow().execute(new ActionEvent());
        refreshMarkup(rta.getDocument().getText());
    }

    // the markup over the given text of the box
    private void refreshMarkup(String text) {
        starLabel.setVisible(starred);
        formulaFrame.setStyle(boxed ? "-fx-border-color: black; -fx-border-width: 1.5;" : "");
        markupFlow.getChildren().clear();
        // Example: text "P∧Q" circled {0, 3} shows "◯ P∧Q" followed by three spaces.
        if (circled) markupFlow.getChildren().add(new Text("\u25ef " + part(text, circleIndexes[0], circleIndexes[1]) + "   "));
        for (Integer[] index : ulineIndexes) {
            Text uline = new Text(part(text, index[0], index[1]));
            uline.setUnderline(true);
            markupFlow.getChildren().addAll(uline, new Text("   "));
        }
        // The markup line takes space only when it has something to show.
        boolean shown = !markupFlow.getChildren().isEmpty();
        markupFlow.setVisible(shown);
        markupFlow.setManaged(shown);
    }

    /**
     * The ends may come in either order and beyond the text; an empty range gives "". Example:
     * part("abcd", 3, 1) is "bc" and part("ab", 1, 5) is "b".
     */
    private static String part(String text, int start, int end) {
        int from = Math.max(0, Math.min(start, end));
        int to = Math.min(text.length(), Math.max(start, end));
        return from < to ? text.substring(from, to) : "";
    }

    /**
     * The box as saved.
     */
    VerticalTreeExpModel.PaneItem getPaneItem() {
        formulaBox.getRTA().getActionFactory().saveNow().execute(new ActionEvent());
        List<Integer[]> ulines = new ArrayList<>();
        // The index arrays are copied so later markup on the box cannot change a state already
        // kept for undo or saving.
        for (Integer[] index : ulineIndexes) ulines.add(index.clone());
        return new VerticalTreeExpModel.PaneItem(DragIconType.tree_field, getId(), getLayoutX(), getLayoutY(), 0,
                formulaBox.getRTA().getDocument(), annotation, getAnnotationDoc(), circled, circleIndexes.clone(),
                ulines, boxed, starred);
    }

    void setPaneItem(VerticalTreeExpModel.PaneItem item) {
        setId(item.id());
        formulaBox.getRTA().getActionFactory().open(item.text()).execute(new ActionEvent());
        // The annotation document is loaded whether or not the field is shown, so toggling it on
        // later brings back the saved value.
        annotationField.getRTA().getActionFactory().open(item.annotationDoc()).execute(new ActionEvent());
        setAnnotation(item.annotation());
        circled = item.circled();
        // The item must carry non-null circle and underline indexes, as getPaneItem always gives.
        // Copies keep the box from sharing arrays with a model held in the undo list.
        circleIndexes = item.circleIndexes().clone();
        ulineIndexes = new ArrayList<>();
        for (Integer[] index : item.ulineIndexes()) ulineIndexes.add(index.clone());
        boxed = item.boxed();
        starred = item.starred();
        // the editor takes in its document on a later pulse, so the markup is drawn over the saved text
        refreshMarkup(item.text().getText());
    }

    public BoxedDRTA getFormulaBox() {
        return formulaBox;
    }

    public BoxedDRTA getAnnotationField() {
        return annotationField;
    }

    public Document getAnnotationDoc() {
        RichTextArea rta = annotationField.getRTA();
        rta.getActionFactory().saveNow().execute(new ActionEvent());
        return rta.getDocument();
    }

    public boolean isAnnotation() {
        return annotation;
    }

    public MBasicObjTerm getSemanticValue() {
        return semanticValue;
    }

    public void setSemanticValue(MBasicObjTerm semanticValue) {
        this.semanticValue = semanticValue;
    }

    public int[] getCircleIndexes() {
        return circleIndexes;
    }

    public boolean isCircled() {
        return circled;
    }

    public List<Integer[]> getUlineIndexes() {
        return ulineIndexes;
    }

    public boolean isBoxed() {
        return boxed;
    }

    public boolean isStarred() {
        return starred;
    }

    /**
     * Whether each underline of the box is carried on down: the box linked below it (the node it
     * is a part of) has at least as many underlines. A box with nothing linked below it passes.
     */
    public boolean isUlineInclusion() {
        // A box not on any pane passes.
        if (getParent() == null) return true;
        for (Node node : getParent().getChildrenUnmodifiable()) {
            // Only links with this box at one end count. A box linked at both ends is compared
            // with every other one.
            if (node instanceof ExpClickableNodeLink link) {
                String otherId = getId().equals(link.getSourceId()) ? link.getTargetId()
                        : getId().equals(link.getTargetId()) ? link.getSourceId() : null;
                if (otherId == null) continue;
                for (Node other : getParent().getChildrenUnmodifiable()) {
                    if (other instanceof ExpTreeFormulaBox box && otherId.equals(box.getId())
                            && box.getLayoutY() > getLayoutY() && box.getUlineIndexes().size() < ulineIndexes.size()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
