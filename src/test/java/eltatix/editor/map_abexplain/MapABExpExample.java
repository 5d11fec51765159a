package eltatix.editor.map_abexplain;

import com.gluonhq.richtextarea.model.Document;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * The example exercise: a sentence and its translation in two map boxes, whose parts are to be
 * mapped onto one another. The tests start from this model; main writes it, as DiskUtilities does,
 * to the file it is given (examples/map_ab_explain.exr).
 */
public class MapABExpExample {
    /**
     * The tests compare this exact text with the box text they read back.
     */
    static final String SENTENCE = "If Bob sings, then Sue laughs.";
    /**
     * Each letter in this formula is two UTF-16 units, so its first letter spans indexes 1 to 3 of
     * the box text.
     */
    static final String FORMULA = "(\ud835\udc35 \u2192 \ud835\udc46)";

    static MapABExpModel model() {
        // The tests name their file after this exercise name.
        MapABExpModel model = new MapABExpModel("map_ab_explain");
        model.setExerciseStatement(new Document("Map the sentence onto its translation. Press Map; in the upper box put "
                + "the caret at the start of \"Bob sings\" and press F10, at its end and press F10; in the lower box mark "
                + "\ud835\udc35 the same way; press Map again to link the two. Link \"Sue laughs\" with \ud835\udc46 and "
                + "\"If _, then _\" with \u2192 too. More map boxes come from the palette."));
        model.setStatementPrefHeight(90);
        // The tests find boxes by the ids "sentence" and "formula", and expect them in this order.
        model.getMapBoxes().add(new MapABExpModel.MapBox("sentence", 40, 24, new Document(SENTENCE), new ArrayList<>()));
        model.getMapBoxes().add(new MapABExpModel.MapBox("formula", 40, 120, new Document(FORMULA), new ArrayList<>()));
        return model;
    }

    public static void main(String[] args) throws IOException {
        // args[0] must be given; without it the call throws ArrayIndexOutOfBoundsException.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(args[0]))) {
            out.writeObject(model());
        }
    }
}
