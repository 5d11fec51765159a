package eltatix.editor.horizontal_tree;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.RichTextAreaSkin;
import com.gluonhq.richtextarea.model.Document;

import java.util.ArrayList;
import java.util.List;

import javafx.application.Platform;
import javafx.beans.binding.Bindings;
import javafx.event.ActionEvent;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;

import eltatix.editor.decorated_rta.BoxedDRTA;
import eltatix.editor.horizontal_tree.HorizontalTreeModel.BranchModel;
import eltatix.editor.m_parse.m_grammatical_parts.FormulaPacket;
import eltatix.editor.m_parse.m_grammatical_parts.TermPacket;
import eltatix.editor.main_window.ControlType;

/**
 * One branch of a horizontal tree: a formula field (holding an interpretation/assignment with a
 * bracketed formula, or a term), an optional annotation field for its value, a connector field for
 * the main operator where the branch divides, and its dependent branches, top to bottom. A
 * formula node takes formulas, a term node terms. The packets are set by the check.
 */
public class BranchNode {
    private final TreePane treePane;
    private final BoxedDRTA formulaBoxedDRTA;
    private final BoxedDRTA annotationField;
    private final BoxedDRTA connectorBoxedDRTA;
    /**
     * Fixed when the node is made, while the annotation flag can change later.
     */
    private final boolean formulaNode;
    private boolean annotation;
    private final List<BranchNode> dependents = new ArrayList<>();
    /**
     * Both packets are null until the check sets them.
     */
    private FormulaPacket formulaPacket;
    private TermPacket termPacket;

    /**
     * Builds this node and, recursively, a node with new fields for every dependent in the model.
     */
    BranchNode(TreePane treePane, BranchModel branchModel) {
        this.treePane = treePane;
        // Read before the fields are made, because the formula field's style sheet depends on it.
        formulaNode = branchModel.formulaNode;
        annotation = branchModel.annotated;
        formulaBoxedDRTA = newField(branchModel.formula, formulaNode ? "greenFormulaBox.css" : "blueFormulaBox.css");
        // in a branch mode a press on the field adds a branch instead of placing the caret
        formulaBoxedDRTA.getBoxedRTA().addEventFilter(MouseEvent.MOUSE_PRESSED, e -> {
            // A filter runs before the field's own handling, so consuming the press keeps the
            // caret from being placed when a branch was added. Without an exercise the press
            // passes on.
            if (treePane.getExercise() != null && treePane.getExercise().addBranchAction(treePane, this)) e.consume();
        });
        annotationField = newField(branchModel.annotation, "blueFormulaBox.css");
        connectorBoxedDRTA = newField(branchModel.connector, "greenFormulaBox.css");
        for (BranchModel dependent : branchModel.dependents) dependents.add(new BranchNode(treePane, dependent));
    }

    /*
     * A one-line field whose width follows its content. Focus makes this branch the selected one
     * and hands the field's keyboard to the main window; a change marks the exercise modified,
     * and leaving a changed field records an undo state.
     */
    private BoxedDRTA newField(Document doc, String styleSheet) {
        BoxedDRTA boxedDRTA = new BoxedDRTA();
        boxedDRTA.getDRTA().getKeyboardSelector().setValue(RichTextAreaSkin.KeyMapValue.ITALIC_AND_SANS);
        RichTextArea rta = boxedDRTA.getRTA();
        rta.getActionFactory().open(doc).execute(new ActionEvent());
        // Saving right after opening leaves the field unmodified, so only later edits mark the
        // exercise modified or record an undo state.
        rta.getActionFactory().saveNow().execute(new ActionEvent());
        // A fixed height of 36 keeps the field one line high.
        rta.setMaxHeight(36);
        rta.setMinHeight(36);
        // This cast needs the editor's skin to be a RichTextAreaSkin.
        RichTextAreaSkin rtaSkin = (RichTextAreaSkin) rta.getSkin();
        // The width is the content width plus 8, and at least 24: an empty field gets 24, and
        // content 50 wide gets 58.
        rta.prefWidthProperty().bind(Bindings.max(Bindings.add(rtaSkin.nodesWidthProperty(), 8), 24));
        rta.minWidthProperty().bind(rta.prefWidthProperty());
        // The parent's re-layout is deferred to a later run of the event thread, after the width
        // change has been applied.
        rtaSkin.nodesWidthProperty().addListener((ob, ov, nv) -> Platform.runLater(() -> {
            if (rta.getParent() != null) rta.getParent().requestLayout();
        }));
        // Enter is swallowed so the field stays one line.
        rta.addEventFilter(KeyEvent.ANY, e -> {
            if (e.getCode() == KeyCode.ENTER) e.consume();
        });
        rta.getStylesheets().add(styleSheet);
        rta.modifiedProperty().addListener((ob, ov, nv) -> {
            if (nv && treePane.getExercise() != null) treePane.getExercise().setExerciseModified(true);
        });
        rta.focusedProperty().addListener((ob, ov, nv) -> {
            HorizontalTreeExercise exercise = treePane.getExercise();
            if (exercise == null || exercise.getMainWindow() == null) return;
            if (nv) {
                treePane.setSelectedNode(this);
                exercise.getMainWindow().getMainView().editorInFocus(boxedDRTA.getDRTA(), ControlType.FIELD);
            } else if (rta.isModified()) {
                // Saving clears the modified flag, so leaving the field again without edits does
                // not record a second undo state.
                rta.getActionFactory().saveNow().execute(new ActionEvent());
                exercise.pushUndoRedo();
            }
        });
        return boxedDRTA;
    }

    /**
     * The saved form of this branch and its dependents.
     */
    BranchModel getBranchModel() {
        // Builds a new model on each call. document() saves each field first, so text typed but
        // not yet saved is included.
        BranchModel branchModel = new BranchModel();
        branchModel.formula = document(formulaBoxedDRTA);
        branchModel.annotation = document(annotationField);
        branchModel.connector = document(connectorBoxedDRTA);
        branchModel.formulaNode = formulaNode;
        branchModel.annotated = annotation;
        for (BranchNode dependent : dependents) branchModel.dependents.add(dependent.getBranchModel());
        return branchModel;
    }

    private static Document document(BoxedDRTA boxedDRTA) {
        RichTextArea rta = boxedDRTA.getRTA();
        rta.getActionFactory().saveNow().execute(new ActionEvent());
        return rta.getDocument();
    }

    public BoxedDRTA getFormulaBoxedDRTA() {
        return formulaBoxedDRTA;
    }

    public BoxedDRTA getAnnotationField() {
        return annotationField;
    }

    public BoxedDRTA getConnectorBoxedDRTA() {
        return connectorBoxedDRTA;
    }

    public boolean isFormulaNode() {
        return formulaNode;
    }

    // whether the annotation field is shown
    public boolean isAnnotation() {
        return annotation;
    }

    /**
     * Only the flag changes; the caller must refresh the tree pane to show or hide the field.
     */
    void setAnnotation(boolean annotation) {
        this.annotation = annotation;
    }

    public List<BranchNode> getDependents() {
        return dependents;
    }

    public FormulaPacket getFormulaPacket() {
        return formulaPacket;
    }

    public void setFormulaPacket(FormulaPacket formulaPacket) {
        this.formulaPacket = formulaPacket;
    }

    public TermPacket getTermPacket() {
        return termPacket;
    }

    public void setTermPacket(TermPacket termPacket) {
        this.termPacket = termPacket;
    }
}
