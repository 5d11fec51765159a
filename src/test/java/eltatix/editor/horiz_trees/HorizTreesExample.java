package eltatix.editor.horiz_trees;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.model.DecorationModel;
import com.gluonhq.richtextarea.model.Document;
import com.gluonhq.richtextarea.model.ParagraphDecoration;
import com.gluonhq.richtextarea.model.TextDecoration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import eltatix.editor.free_form.ElementTypes;
import eltatix.editor.free_form.ModelElement;
import eltatix.editor.horizontal_tree.HTcheckSetup;
import eltatix.editor.horizontal_tree.HorizontalTreeModel;
import eltatix.editor.horizontal_tree.HorizontalTreeModel.BranchModel;

/**
 * The example exercises: a horizontal-trees exercise on an interpretation with two target formulas,
 * and a single horizontal tree, each with one empty tree to build. The tests start from these
 * models; main writes them, as DiskUtilities does, into the folder it is given (examples/).
 */
public class HorizTreesExample {
    /**
     * ^ and _ are markers for doc, not text: "𝐹^1" is F with a superscript 1.
     */
    static final String INTERPRETATION = "𝖴𝖨 = {𝟣, 𝟤}  𝖨[𝑎] = 𝟣  𝖨[𝐹^1] = {⟨𝟣⟩}";
    static final String TARGET = "(∼𝐹^1𝑎 ∨ 𝐹^1𝑎)";
    static final String QUANTIFIED = "∀𝑥𝐹^1𝑥";

    /**
     * A document from text in which ^ marks the next character as superscript and _ as subscript.
     */
    public static Document doc(String marked) {
        // An empty input gives a plain new Document, with no decorations.
        if (marked.isEmpty()) return new Document();
        StringBuilder text = new StringBuilder();
        List<DecorationModel> decorations = new ArrayList<>();
        // One paragraph decoration is shared by every character.
        ParagraphDecoration para = ParagraphDecoration.builder().presets().build();
        String url = null;
        // Walks by code point, so a math letter stored as a surrogate pair stays whole; starts and
        // lengths are in UTF-16 units, 2 for such a letter.
        for (int i = 0; i < marked.length(); ) {
            int cp = marked.codePointAt(i);
            i += Character.charCount(cp);
            // A marker applies only to the next character; two markers in a row leave the last one
            // in force, and a marker at the very end is dropped.
            if (cp == '^' || cp == '_') {
                url = cp == '^' ? RichTextArea.SUPERSCRIPT : RichTextArea.SUBSCRIPT;
                continue;
            }
            // One decoration per character, starting where that character lands; a null url means
            // plain text.
            decorations.add(new DecorationModel(text.length(), Character.charCount(cp),
                    TextDecoration.builder().presets().url(url).build(), para));
            text.appendCodePoint(cp);
            url = null;
        }
        // The caret is placed at the end of the text.
        return new Document(text.toString(), decorations, text.length());
    }

    // a formula branch with its value, its connector and its dependents
    static BranchModel formula(String formula, String value, String connector, BranchModel... dependents) {
        // The root label is 𝖨 with subscript 𝖽 and the formula in brackets; the flag is true for
        // formula branches, as here, and false for term branches.
        return new BranchModel(doc("𝖨_𝖽[" + formula + "]"), doc(value), doc(connector), true, dependents);
    }

    static BranchModel term(String term, String value) {
        // A term branch has no connector and no dependents.
        return new BranchModel(doc(term), doc(value), new Document(), false);
    }

    /**
     * The tree for the target on the example interpretation, with the given value of the atomic
     * sentence under the negation; (𝖲) is right.
     */
    static BranchModel tree(String negatedValue) {
        // Only the value under the negation is a parameter, so a test can build the right tree or
        // a wrong one from the same shape.
        return formula(TARGET, "(𝖲)", "∨",
                formula("∼𝐹^1𝑎", "(𝖭)", "∼", formula("𝐹^1𝑎", negatedValue, "", term("𝑎", "[𝟣]"))),
                formula("𝐹^1𝑎", "(𝖲)", "", term("𝑎", "[𝟣]")));
    }

    /**
     * The right tree for the quantified target: a branch for each member of the universe, each
     * with the variable assigned to that member.
     */
    static BranchModel quantifiedTree() {
        // Every character of "𝖽(𝑥|𝟣)" gets its own _, since a marker covers one character only.
        return formula(QUANTIFIED, "(𝖭)", "∀𝑥",
                new BranchModel(doc("𝖨_𝖽_(_𝑥_|_𝟣_)[𝐹^1𝑥]"), doc("(𝖲)"), new Document(), true, term("𝑥", "[𝟣]")),
                new BranchModel(doc("𝖨_𝖽_(_𝑥_|_𝟤_)[𝐹^1𝑥]"), doc("(𝖭)"), new Document(), true, term("𝑥", "[𝟤]")));
    }

    static HorizTreesModel model() {
        // The list gives the element types this exercise accepts.
        HorizTreesModel model = new HorizTreesModel("horizontal_trees", new ArrayList<>(List.of(ElementTypes.HORIZ_TREE)));
        model.setExerciseStatement(new Document("Build a tree for each of (∼𝐹¹𝑎 ∨ 𝐹¹𝑎) and ∀𝑥𝐹¹𝑥"
                + " on interpretation 𝖨 below. A root is 𝖨 with subscript assignment 𝖽 and the formula in brackets; "
                + "give each formula branch its value, (𝖲) or (𝖭), each term branch its object in brackets, "
                + "and each dividing branch its main operator."));
        model.setStatementPrefHeight(80);
        model.setStatementTextHeight(60);
        model.setCommentPrefHeight(60);
        model.setExplainPrefHeight(60);
        model.setExplainPrompt("Explain:");
        model.setPointsPossible(5);
        // One empty tree for the student to build.
        model.getModelElements().add(new ModelElement(new HorizontalTreeModel(), 0));

        HorizTreesCheckSetup checkSetup = new HorizTreesCheckSetup();
        checkSetup.setInterpretationDoc(doc(INTERPRETATION));
        checkSetup.setInterpretationPrefHeight(60);
        // A mutable list holding both targets, in the order the statement names them.
        checkSetup.setTargetFormulas(new ArrayList<>(List.of(doc(TARGET), doc(QUANTIFIED))));
        checkSetup.setCheckMax(-1);
        checkSetup.setEmptyBranchesOK(true);
        model.setCheckSetup(checkSetup);
        return model;
    }

    static HorizontalTreeModel singleModel() {
        HorizontalTreeModel model = new HorizontalTreeModel();
        model.setExerciseName("horizontal_tree");
        model.setExerciseStatement(new Document("Build a horizontal tree for 𝖨 with subscript 𝖽 and (∼𝐹¹𝑎 ∨ 𝐹¹𝑎) in brackets."));
        model.setStatementPrefHeight(60);
        HTcheckSetup checkSetup = new HTcheckSetup();
        checkSetup.setCheckMax(3);
        model.setCheckSetup(checkSetup);
        return model;
    }

    public static void main(String[] args) throws IOException {
        for (Object model : List.of(model(), singleModel())) {
            // The two model classes are handled apart for their names; any other type added to the
            // list fails the cast.
            String name = model instanceof HorizTreesModel m ? m.getExerciseName() : ((HorizontalTreeModel) model).getExerciseName();
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(args[0], name + ".exr")))) {
                out.writeObject(model);
            }
        }
    }
}
