/*
 * Builds two exercise models, used by the tests and by main. The first is a formula-tree exercise
 * with a formula target, static help and four markup controls. The second is a truth-value
 * exercise whose check type is TRUTH_VALUE. Each call to model() or truthModel() returns a new
 * model, so a test can add pane items and links to its own copy without affecting other tests.
 * main serializes one of each with ObjectOutputStream, in the order the file paths are passed.
 */
package eltatix.editor.vert_tree_explain;

import com.gluonhq.richtextarea.model.Document;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import eltatix.editor.vertical_tree.VTCheckType;
import eltatix.editor.vertical_tree.VTcheckSetup;
import eltatix.editor.vertical_tree.drag_drop.DragIconType;
import eltatix.editor.vertical_tree.object_models.ObjectControlType;

/**
 * The example exercises: a formula tree of the sentential language with justifications and
 * markup, and a truth-value tree under an interpretation. The tests start from these models; main
 * writes them, as DiskUtilities does, to the two files it is given
 * (examples/vertical_tree_formula.exr, examples/vertical_tree_truth.exr).
 */
public class VTExpExample {
    /**
     * Shared with the tests through static imports, so the statements, targets and pane-item texts
     * built there use the same characters as these models.
     */
    static final String A = "\ud835\udc34", B = "\ud835\udc35";
    static final String TRUE = "\ud835\uddb3", INTERP = "\ud835\udda8";

    /**
     * Builds the formula-tree model: the exercise name, a statement with a preferred height of
     * 110, the palette of draggable items, the markup controls, and a check setup that has static
     * help switched on.
     */
    static VerticalTreeExpModel model() {
        VerticalTreeExpModel model = new VerticalTreeExpModel("vertical_tree_formula");
        model.setExerciseStatement(new Document("Build the tree of (" + A + " \u2192 \u223c" + B + "): drag formula boxes "
                + "to the pane (atomic parts on top, the whole formula alone at the bottom), link each box to its "
                + "immediate parts, put a justification box on each row, star the atomic formulas, box the immediate "
                + "subformulas, circle the main operator, underline each quantified subformula (there is none) and bracket "
                + "the formula rows. The dashed line would go between term rows and formula rows (there are no terms)."));
        model.setStatementPrefHeight(110);
        // The List.of results are copied into ArrayLists because List.of lists are unmodifiable,
        // and the copies can be changed later.
        model.setDragIconList(new ArrayList<>(List.of(DragIconType.tree_field, DragIconType.map_field, DragIconType.bracket,
                DragIconType.dashed_line)));
        model.setObjectControlList(new ArrayList<>(List.of(ObjectControlType.CIRCLE, ObjectControlType.STAR,
                ObjectControlType.FORMULA_BOX, ObjectControlType.UNDERLINE)));
        // This setup keeps the default check type, because only the formula target and the help
        // are set; truthModel sets the type explicitly.
        VTcheckSetup checkSetup = new VTcheckSetup();
        checkSetup.setFormulaTarget(new Document("(" + A + " \u2192 \u223c" + B + ")"));
        checkSetup.setStaticHelp(true);
        checkSetup.setStaticHelpDoc(new Document("Justify each row in its justification box, left to right: FR(s) for a "
                + "sentence letter, FR(\u223c) for a negation, FR(\u2192) for a conditional. Select text in a box and press "
                + "Circle to circle it; Star and Box mark the box last clicked."));
        model.setCheckSetup(checkSetup);
        return model;
    }

    /**
     * Builds the truth-value model. It offers only tree and map fields plus the ANNOTATION
     * control. It sets no preferred height and no static help, so those keep whatever defaults the
     * model and setup have.
     */
    static VerticalTreeExpModel truthModel() {
        VerticalTreeExpModel model = new VerticalTreeExpModel("vertical_tree_truth");
        model.setExerciseStatement(new Document("Give the truth value of \u223c" + A + " on the interpretation "
                + INTERP + "[" + A + "] = " + TRUE + ", in a tree with values (annotations) and justifications."));
        model.setDragIconList(new ArrayList<>(List.of(DragIconType.tree_field, DragIconType.map_field)));
        model.setObjectControlList(new ArrayList<>(List.of(ObjectControlType.ANNOTATION)));
        VTcheckSetup checkSetup = new VTcheckSetup();
        checkSetup.setCheckType(VTCheckType.TRUTH_VALUE);
        checkSetup.setFormulaTarget(new Document("\u223c" + A));
        model.setCheckSetup(checkSetup);
        return model;
    }

    /**
     * args[0] receives the formula model and args[1] the truth model. With fewer than two
     * arguments, args[1] throws ArrayIndexOutOfBoundsException after the first file has already
     * been written. writeObject throws NotSerializableException if anything in a model is not
     * Serializable.
     */
    public static void main(String[] args) throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(args[0]))) {
            out.writeObject(model());
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(args[1]))) {
            out.writeObject(truthModel());
        }
    }
}
