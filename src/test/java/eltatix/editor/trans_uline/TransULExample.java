package eltatix.editor.trans_uline;

import com.gluonhq.richtextarea.model.Document;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The example exercise: a compound sentence to underline, with its key tree built by the check's
 * own processULTree. The tests start from this model; main writes it, as DiskUtilities does, to the
 * file it is given (examples/translation_underline.exr).
 */
public class TransULExample {
    static final String SENTENCE = "If Bob sings, then Sue laughs.";

    static TransULModel model() {
        TransULModel model = new TransULModel();
        model.setExerciseName("translation_underline");
        model.setExerciseStatement(new Document("Say whether the sentence is simple or compound. If it is compound, "
                + "underline its parts (F10 at the start and at the end of a part, then F11) and give its main operator, "
                + "with blanks for the parts (as \"__ and __\")."));
        model.setStatementPrefHeight(80);
        // the laid-out height of the statement text, which sets its height in print
        model.setStatementTextHeight(60);
        model.setCommentPrefHeight(70);
        model.setPointsPossible(2);
        model.setMainModel(underlines());

        List<ULTreeObj> key = underlines(part("Bob sings"), part("Sue laughs"));
        ULcheckSetup checkSetup = new ULcheckSetup();
        checkSetup.setExerKeyTreeObj(TransULCheck.processULTree(key));
        checkSetup.setCheckMax(-1);
        model.setCheckSetup(checkSetup);
        return model;
    }

    // the box's list: the root with the sentence, then one level-0 line under each part
    static List<ULTreeObj> underlines(int[]... parts) {
        List<ULTreeObj> objs = new ArrayList<>();
        ULTreeObj root = new ULTreeObj(-1, -1, 0, SENTENCE.length(), -1);
        root.setText(SENTENCE);
        root.setRoot(true);
        objs.add(root);
        for (int[] part : parts) {
            // about 7 px a character
            objs.add(new ULTreeObj(part[0] * 7, part[1] * 7, part[0], part[1], 0));
        }
        return objs;
    }

    static int[] part(String text) {
        int start = SENTENCE.indexOf(text);
        return new int[] {start, start + text.length()};
    }

    public static void main(String[] args) throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(args[0]))) {
            out.writeObject(model());
        }
    }
}
