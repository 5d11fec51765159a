package eltatix.editor.page_editor;

import static eltatix.editor.simple_edit.SimpleEditTest.helpText;
import static eltatix.editor.simple_edit.SimpleEditTest.onFx;
import static eltatix.editor.simple_edit.SimpleEditTest.open;
import static eltatix.editor.simple_edit.SimpleEditTest.type;
import static eltatix.editor.simple_edit.SimpleEditTest.write;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.model.Document;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import eltatix.editor.free_form.FreeFormExample;
import eltatix.editor.simple_edit.SimpleEditTest;

/**
 * The page edit example, opened from its file as File > Open does: pages inserted and removed with
 * the page buttons, text typed on them saved and reopened, and Static Help.
 */
class PageEditTest {
    /**
     * Each test gets its own temporary directory, so the files written here do not carry over to
     * another test.
     */
    @TempDir
    Path dir;

    @BeforeAll
    static void startFx() throws Exception {
        // This uses the toolkit start-up and main window of SimpleEditTest, which already
        // tolerates a toolkit started by another class.
        SimpleEditTest.startFx();
    }

    @Test
    void pagesInsertedAndRemovedSaveAndReopenWithTheirText() throws Exception {
        // The model is written and then opened, so it goes through serialization just as a saved
        // file would.
        File file = write(dir, FreeFormExample.pageEditModel());
        PageEditExercise exercise = (PageEditExercise) open(file);
        PageEditView view = exercise.getExerciseView();
        // the pages are built as they are shown
        Scene scene = onFx(() -> {
            Stage stage = new Stage();
            stage.setScene(new Scene(new VBox(view.getExerciseContentNode())));
            stage.show();
            return stage.getScene();
        });
        // The test depends on the order of the control box: the first button inserts a page and
        // the second removes one.
        List<Node> pageButtons = view.getControlBox().getChildren();
        onFx(() -> { ((Button) pageButtons.get(0)).fire(); return null; });
        // With null, any page editor in focus counts.
        RichTextArea page1 = focusedEditor(scene, null);
        onFx(() -> {
            type(page1, "Second page.");
            ((Button) pageButtons.get(0)).fire();
            return null;
        });
        // This waits until the focus leaves page1 for the newly inserted page, so the remove acts
        // on that page.
        focusedEditor(scene, page1);
        // Remove Page takes out the page inserted last, where the view stands
        onFx(() -> { ((Button) pageButtons.get(1)).fire(); exercise.saveExercise(false); return null; });

        List<Document> pages = ((PageEditExercise) open(file)).getExerciseModel().getExerciseContent();
        // Two inserts and one remove leave two pages, and the text typed on page1 is found at
        // index 1.
        assertEquals(2, pages.size());
        assertEquals("Second page.", pages.get(1).getText());
    }

    @Test
    void staticHelpShowsItsDocument() throws Exception {
        PageEditView view = (PageEditView) open(write(dir, FreeFormExample.pageEditModel())).getExerciseView();
        assertEquals("A sound argument is a valid argument whose premises are all true.",
                helpText(view.getStaticHelpButton(), view::getStaticHelpStage));
    }

    // the page editor that takes the focus after the page change, other than the one before
    private static RichTextArea focusedEditor(Scene scene, RichTextArea before) throws Exception {
        // Focus moves on a later pulse, so this polls up to 50 times at 100 ms (about 5 s),
        // reading the focus owner on the FX thread each time.
        for (int i = 0; i < 50; i++) {
            Node owner = onFx(scene::getFocusOwner);
            if (owner instanceof RichTextArea rta && rta != before) return rta;
            Thread.sleep(100);
        }
        throw new AssertionError("no page editor in focus");
    }
}
