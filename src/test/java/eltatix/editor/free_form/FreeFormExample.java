/*
 * Builds the three example models in code, and every call returns new objects that tests may
 * change freely. Each check setup has static help turned on and a help document set, which the
 * tests read back. Only the simple edit and the free-form model set points possible. The free-form
 * model holds two elements in list order, a simple edit with its own prompt and an empty
 * horizontal tree.
 */
package eltatix.editor.free_form;

import com.gluonhq.richtextarea.model.Document;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.List;

import eltatix.editor.horizontal_tree.HorizontalTreeModel;
import eltatix.editor.main_window.ExerciseModel;
import eltatix.editor.page_editor.PECheckSetup;
import eltatix.editor.page_editor.PageEditModel;
import eltatix.editor.simple_edit.SECheckSetup;
import eltatix.editor.simple_edit.SimpleEditModel;

/**
 * The example exercises: a simple edit, a page edit, and a free-form exercise holding a simple edit
 * and a horizontal tree. Each offers static help. The tests start from these models; main writes
 * them, as DiskUtilities does, into the folder it is given (examples/).
 */
public class FreeFormExample {

    /**
     * Returned unsaved. Callers such as the tests write it out and open it as a file.
     */
    public static SimpleEditModel simpleEditModel() {
        SimpleEditModel model = new SimpleEditModel();
        model.setExerciseName("simple_edit");
        model.setExerciseStatement(new Document("Say in a sentence or two what makes an argument valid."));
        model.setStatementPrefHeight(60);
        model.setContentPrompt("Answer:");
        model.setPointsPossible(2);
        SECheckSetup checkSetup = new SECheckSetup();
        checkSetup.setStaticHelp(true);
        checkSetup.setStaticHelpDoc(new Document("An argument is valid when its premises cannot all be true and its conclusion false."));
        model.setCheckSetup(checkSetup);
        return model;
    }

    public static PageEditModel pageEditModel() {
        PageEditModel model = new PageEditModel();
        model.setExerciseName("page_edit");
        model.setExerciseStatement(new Document("Write a short essay on the difference between validity and soundness. "
                + "Insert pages as you need them."));
        model.setStatementPrefHeight(60);
        model.setCommentPrefHeight(70);
        // Sets the preferred height for the paginated content area, next to the statement and
        // comment heights.
        model.setPaginationPrefHeight(320);
        model.setContentPrompt("Essay:");
        PECheckSetup checkSetup = new PECheckSetup();
        checkSetup.setStaticHelp(true);
        checkSetup.setStaticHelpDoc(new Document("A sound argument is a valid argument whose premises are all true."));
        model.setCheckSetup(checkSetup);
        return model;
    }

    public static FreeFormModel freeFormModel() {
        FreeFormModel model = new FreeFormModel();
        model.setExerciseName("free_form");
        model.setExerciseStatement(new Document("Say what a horizontal tree shows, then build one for (A \u2228 B)."));
        model.setStatementPrefHeight(60);
        model.setPointsPossible(4);
        SimpleEditModel answer = new SimpleEditModel();
        answer.setContentPrompt("Answer:");
        answer.setContentHeight(12);
        // Elements keep the order they are added in, which FreeFormTest expects as the order
        // shown.
        model.getModelElements().add(new ModelElement(answer, 0));
        model.getModelElements().add(new ModelElement(new HorizontalTreeModel(), 0));
        FFCheckSetup checkSetup = new FFCheckSetup();
        checkSetup.setStaticHelp(true);
        checkSetup.setStaticHelpDoc(new Document("Answer each part in its own box."));
        model.setCheckSetup(checkSetup);
        return model;
    }

    public static void main(String[] args) throws IOException {
        // Each model is written by its exercise name, so the three names set above must differ or
        // one file would overwrite another.
        for (ExerciseModel model : List.of(simpleEditModel(), pageEditModel(), freeFormModel())) {
            // args[0] must name an existing folder, or FileOutputStream throws an IOException that
            // stops main. An existing file with the same name is overwritten.
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(args[0], model.getExerciseName() + ".exr")))) {
                out.writeObject(model);
            }
        }
    }
}
