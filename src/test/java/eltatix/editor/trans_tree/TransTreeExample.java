package eltatix.editor.trans_tree;

import com.gluonhq.richtextarea.model.Document;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The example exercise: a compound sentence to parse, interpret and translate into the sentential
 * language through a parse tree and a formula tree. The tests start from this model; main writes
 * it, as DiskUtilities does, to the file it is given (examples/translation_tree.exr).
 */
public class TransTreeExample {

    static TransTreeModel model() {
        TransTreeModel model = new TransTreeModel("translation_tree");
        model.setExerciseStatement(new Document("Drag parse (English) boxes and formula boxes to the pane, underline "
                + "the parts of each sentence (F10 at each end, then F11), link the boxes into a parse tree and a "
                + "formula tree, give an interpretation function, and translate into \u2112\ud835\udcc8:\n\n"
                + "    Bob sings and Sue laughs."));
        model.setStatementPrefHeight(110);
        model.setMainPanePrefHeight(260);
        model.setPointsPossible(2);

        TTreeCheckSetup checkSetup = new TTreeCheckSetup();
        // The targets go in a mutable ArrayList.
        checkSetup.setTargetDocs(new ArrayList<>(List.of(new Document("(\u212C \u2227 \ud835\udcae)"))));
        checkSetup.setKeyInterpFnDoc(new Document("\u212C: Bob sings\n\ud835\udcae: Sue laughs"));
        checkSetup.setCheckNatural(true);
        checkSetup.setCheckMax(-1);
        model.setCheckSetup(checkSetup);
        return model;
    }

    public static void main(String[] args) throws IOException {
        // args[0] must name the output file. The model is written by plain Java serialization, the
        // form DiskUtilities.openExercise reads back.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(args[0]))) {
            out.writeObject(model());
        }
    }
}
