package eltatix.editor.vert_tree_abexplain;

import com.gluonhq.richtextarea.model.Document;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import eltatix.editor.vert_tree_abefexplain.VerticalTreeABEFExpModel;
import eltatix.editor.vertical_tree.VTcheckSetup;
import eltatix.editor.vertical_tree.drag_drop.DragIconType;
import eltatix.editor.vertical_tree.object_models.ObjectControlType;

/**
 * The example exercises: the tree of (A → ∼B) with justifications, a star on each atomic formula
 * and a circle on the main operator, and a choice on what the expression is (key: A), and with a
 * second choice on its main operator (key: A and E). The tests start from these models; main
 * writes them, as DiskUtilities does, to the two files it is given
 * (examples/vertical_tree_ab.exr, examples/vertical_tree_abef.exr).
 */
public class VTABExpExample {
    public static final String A = "\ud835\udc34", B = "\ud835\udc35";
    public static final String ROOT = "(" + A + " \u2192 \u223c" + B + ")";

    public static VerticalTreeABExpModel model() {
        return setUp(new VerticalTreeABExpModel("vertical_tree_ab"), "");
    }

    public static VerticalTreeABEFExpModel abefModel() {
        VerticalTreeABEFExpModel model = setUp(new VerticalTreeABEFExpModel("vertical_tree_abef"),
                " Then say which is its main operator.");
        model.setChoiceEFLead("Its main operator is");
        model.setChoiceE("E: \u2192");
        model.setChoiceF("F: \u223c");
        model.getCheckSetup().setChoiceE(true);
        return model;
    }

    private static <M extends VerticalTreeABExpModel> M setUp(M model, String more) {
        model.setExerciseStatement(new Document("Show by a tree that " + ROOT + " is a formula of \u2112\ud835\udcc8: "
                + "drag formula boxes to the pane (atomic parts on top, the whole alone at the bottom), link each box to "
                + "its immediate parts, put a justification box on each row, star the atomic formulas, circle the main "
                + "operator and bracket the rows. Then say whether it is a sentence." + more));
        model.setStatementPrefHeight(110);
        model.setDragIconList(new ArrayList<>(List.of(DragIconType.tree_field, DragIconType.map_field, DragIconType.bracket)));
        model.setObjectControlList(new ArrayList<>(List.of(ObjectControlType.CIRCLE, ObjectControlType.STAR)));
        model.setChoiceLead(ROOT + " is");
        model.setChoiceA("A: a sentence");
        model.setChoiceB("B: not a sentence");
        VTcheckSetup checkSetup = new VTcheckSetup();
        checkSetup.setFormulaTarget(new Document(ROOT));
        checkSetup.setCheckChoices(true);
        checkSetup.setChoiceA(true);
        checkSetup.setStaticHelp(true);
        checkSetup.setStaticHelpDoc(new Document("Justify each row, left to right: FR(s) for a sentence letter, FR(\u223c) "
                + "for a negation, FR(\u2192) for a conditional. Select text in a box and press Circle to circle it; Star "
                + "marks the box last clicked."));
        model.setCheckSetup(checkSetup);
        return model;
    }

    public static void main(String[] args) throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(args[0]))) {
            out.writeObject(model());
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(args[1]))) {
            out.writeObject(abefModel());
        }
    }
}
