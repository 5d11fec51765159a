package eltatix.editor.basic_trans;

import com.gluonhq.richtextarea.model.Document;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The example exercise: a short sentence to translate into the sentential language, with its key.
 * The tests start from this model; main writes it, as DiskUtilities does, to the file it is given
 * (examples/basic_translation.exr).
 */
public class BasicTransExample {

    /**
     * Each call builds a new model, so a test can change its copy without touching the others.
     */
    static BasicTransModel model() {
        BasicTransModel model = new BasicTransModel("basic_translation");
        model.setExerciseStatement(new Document("Give an interpretation function for the sentence letters you use, "
                + "and translate into \u2112\ud835\udcc8:\n\n    If Bob sings, then Sue laughs."));
        model.setStatementPrefHeight(90);
        // the laid-out height of the statement text, which sets its height in print
        model.setStatementTextHeight(58);
        model.setCommentPrefHeight(70);
        model.setInterpFnPrefHeight(90);
        model.setResponsePrefHeight(70);
        model.setPointsPossible(2);

        BTransCheckSetup checkSetup = new BTransCheckSetup();
        checkSetup.setObjLangName("\u2112\ud835\udcc8 (w/abv)");
        // A mutable list, as the check setup is given one here; a test may replace it with its
        // own.
        checkSetup.setTargetDocs(new ArrayList<>(List.of(new Document("(\u212C \u2192 \ud835\udcae)"))));
        checkSetup.setKeyInterpFnDoc(new Document("\u212C: Bob sings\n\ud835\udcae: Sue laughs"));
        checkSetup.setCheckMax(-1);
        model.setCheckSetup(checkSetup);
        return model;
    }

    public static void main(String[] args) throws IOException {
        // The output path is the only argument; an existing file there is overwritten.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(args[0]))) {
            out.writeObject(model());
        }
    }
}
