/*
 * Tests DecoratedRTA and its RichTextArea editor on the FX thread: keyboard maps, sub- and
 * superscript decorations, copy and paste, the box highlight, overline toggling with undo,
 * immediate saving, and height sizing. Input is simulated by firing synthetic KEY_TYPED and
 * KEY_PRESSED events straight at the editor, with no stage needed in most tests. Results are read
 * through saved, which forces pending edits into the document first. Each test does all its work
 * in one onFx call and returns plain values, which the test thread then asserts. The FX runtime is
 * started once and may be shared with other test classes in the same JVM.
 */
package eltatix.editor.decorated_rta;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.RichTextAreaSkin;
import com.gluonhq.richtextarea.Selection;
import com.gluonhq.richtextarea.model.DecorationModel;
import com.gluonhq.richtextarea.model.Document;
import com.gluonhq.richtextarea.model.TextDecoration;
import com.gluonhq.richtextarea.viewmodel.ActionCmdOverlineSelection;
import com.gluonhq.richtextarea.viewmodel.RichTextAreaViewModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.scene.Group;
import javafx.scene.Scene;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.Region;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.stage.Popup;
import javafx.stage.Stage;
import javafx.stage.Window;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DecoratedRTATest {

    @BeforeAll
    static void startFx() {
        Platform.setImplicitExit(false);
        try {
            Platform.startup(() -> {});
        } catch (IllegalStateException alreadyStarted) {
            // started by another test class
        }
    }

    /**
     * Same hand-off as in the other UI tests, with a 20 s limit; it must not be called from the FX
     * thread.
     */
    private static <T> T onFx(Callable<T> task) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                result.complete(task.call());
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        });
        return result.get(20, TimeUnit.SECONDS);
    }

    /**
     * Fires one KEY_TYPED event per code point, so a character outside the BMP goes out as a
     * single event carrying both surrogates.
     */
    private static void type(RichTextArea rta, String text) {
        text.codePoints().forEach(c -> rta.fireEvent(new KeyEvent(KeyEvent.KEY_TYPED, Character.toString(c), "",
                KeyCode.UNDEFINED, false, false, false, false)));
    }

    /**
     * The KeyEvent arguments after the key code are shift, control, alt and meta, so shortcut here
     * sets control, alt sets alt, and shift and meta stay off.
     */
    private static void press(RichTextArea rta, KeyCode code, boolean shortcut, boolean alt) {
        rta.fireEvent(new KeyEvent(KeyEvent.KEY_PRESSED, "", code.getChar().toLowerCase(), code, false, shortcut, alt, false));
    }

    /**
     * saveNow writes any pending edits into the document property; without it, getDocument could
     * return text from before the last key events.
     */
    private static Document saved(RichTextArea rta) {
        rta.getActionFactory().saveNow().execute(new ActionEvent());
        return rta.getDocument();
    }

    /**
     * Returns the URL of the first decoration whose half-open range [start, start + length) holds
     * index, or null if none does. For text F1a with the digit subscripted, index 1 gives
     * SUBSCRIPT. The cast assumes every decoration found is a TextDecoration.
     */
    private static String urlAt(Document doc, int index) {
        for (DecorationModel dm : doc.getDecorations()) {
            if (dm.getStart() <= index && index < dm.getStart() + dm.getLength()) {
                return ((TextDecoration) dm.getDecoration()).getURL();
            }
        }
        return null;
    }

    @Test
    void keyboardMapsTypeLogicSymbolsAndItalics() throws Exception {
        String text = onFx(() -> {
            DecoratedRTA drta = new DecoratedRTA();
            // The chosen key map decides how plain letters and the Alt chords below are turned
            // into characters. The expected text lists the results in typing order.
            drta.getKeyboardSelector().valueProperty().setValue(RichTextAreaSkin.KeyMapValue.ITALIC_AND_SANS);
            RichTextArea rta = drta.getEditor();
            type(rta, "(P");
            press(rta, KeyCode.C, false, true);
            type(rta, "Q)");
            press(rta, KeyCode.N, false, true);
            press(rta, KeyCode.DIGIT1, false, true);
            return saved(rta).getText();
        });
        assertEquals("(\uD835\uDC43\u2192\uD835\uDC44)\u223C\uD835\uDC9C", text);
    }

    @Test
    void subscriptIsStoredAsTheScriptUrlAndReadBack() throws Exception {
        Document[] docs = onFx(() -> {
            DecoratedRTA drta = new DecoratedRTA();
            drta.getKeyboardSelector().valueProperty().setValue(RichTextAreaSkin.KeyMapValue.BASE_AND_SANS);
            RichTextArea rta = drta.getEditor();
            type(rta, "F");
            // The first Shortcut+Down turns subscript on and the second turns it off, so only the
            // 1 in between is subscripted, as the assertions on indexes 0, 1 and 2 show.
            press(rta, KeyCode.DOWN, false, true);
            type(rta, "1");
            press(rta, KeyCode.DOWN, false, true);
            type(rta, "a");
            Document first = saved(rta);
            // A fresh editor is given the saved document and saved again, and must produce equal
            // decorations, so the script marking survives a round trip.
            RichTextArea reopened = new DecoratedRTA().getEditor();
            reopened.setDocument(first);
            return new Document[] {first, saved(reopened)};
        });
        Document doc = docs[0];
        assertEquals(doc.getDecorations(), docs[1].getDecorations());
        assertEquals("F1a", doc.getText());
        assertEquals(RichTextArea.SUBSCRIPT, urlAt(doc, 1));
        assertTrue(!RichTextArea.SUBSCRIPT.equals(urlAt(doc, 0)) && !RichTextArea.SUBSCRIPT.equals(urlAt(doc, 2)));
    }

    @Test
    void copiedDocumentPastesWithItsDecorations() throws Exception {
        Document doc = onFx(() -> {
            DecoratedRTA from = new DecoratedRTA();
            from.getKeyboardSelector().valueProperty().setValue(RichTextAreaSkin.KeyMapValue.BASE_AND_SANS);
            type(from.getEditor(), "x");
            // Shortcut+Up marks only the following 2 as superscript. Shortcut+A and Shortcut+C
            // then copy all of x2 from the first editor.
            press(from.getEditor(), KeyCode.UP, false, true);
            type(from.getEditor(), "2");
            press(from.getEditor(), KeyCode.A, true, false);
            press(from.getEditor(), KeyCode.C, true, false);
            RichTextArea to = new DecoratedRTA().getEditor();
            type(to, "y=");
            press(to, KeyCode.V, true, false);
            return saved(to);
        });
        assertEquals("y=x2", doc.getText());
        // Index 3 is the pasted 2, after y, = and x, and it keeps its superscript.
        assertEquals(RichTextArea.SUPERSCRIPT, urlAt(doc, 3));
    }

    @Test
    void copyKeyCopiesOnlyASelection() throws Exception {
        boolean[] popups = onFx(() -> {
            RichTextArea rta = new DecoratedRTA().getEditor();
            Stage stage = new Stage();
            stage.setScene(new Scene(new Group(rta)));
            stage.show();
            // Hides popups left over from earlier tests, so only this test's popups are counted.
            // It iterates over a copy because hiding a window changes the list from
            // Window.getWindows.
            new ArrayList<>(Window.getWindows()).stream().filter(w -> w instanceof Popup).forEach(Window::hide);
            type(rta, "ab");
            // Shortcut+C with nothing selected must show no popup; after Shortcut+A it must show
            // one.
            press(rta, KeyCode.C, true, false);
            boolean withoutSelection = Window.getWindows().stream().anyMatch(w -> w instanceof Popup);
            press(rta, KeyCode.A, true, false);
            press(rta, KeyCode.C, true, false);
            boolean withSelection = Window.getWindows().stream().anyMatch(w -> w instanceof Popup);
            stage.close();
            return new boolean[] {withoutSelection, withSelection};
        });
        // the "Copied To Clipboard" popup
        assertFalse(popups[0]);
        assertTrue(popups[1]);
    }

    @Test
    void boxHighlightShowsOverTheStylesheetAndGoesBack() throws Exception {
        Paint[] borders = onFx(() -> {
            DecoratedRTA drta = new DecoratedRTA();
            Paint normal = topBorder(drta.getEditor());
            // The highlight must override the border from the stylesheet, and the reset must
            // restore exactly the earlier border.
            drta.setBoxHighlight();
            Paint highlighted = topBorder(drta.getEditor());
            drta.resetBoxHighlight();
            return new Paint[] {normal, highlighted, topBorder(drta.getEditor())};
        });
        assertEquals(Color.DODGERBLUE, borders[1]);
        assertEquals(borders[0], borders[2]);
        assertNotEquals(borders[0], borders[1]);
    }

    // the colour of the region's top border once its styles are applied anew, in a new scene
    private static Paint topBorder(Region region) {
        // Putting the region in a new Group inside a new Scene re-parents it, and applyCss can
        // then apply the stylesheets before the border is read.
        Group root = new Group(region);
        new Scene(root);
        root.applyCss();
        return region.getBorder().getStrokes().get(0).getTopStroke();
    }

    @Test
    void overlineOfASelectionTogglesAndUndoes() throws Exception {
        String[] texts = onFx(() -> {
            RichTextArea rta = new DecoratedRTA().getEditor();
            RichTextAreaViewModel vm = ((RichTextAreaSkin) rta.getSkin()).getViewModel();
            type(rta, "ab c");
            // Selection(1, 4) covers b, space and c, leaving a outside it.
            vm.setSelection(new Selection(1, 4));
            new ActionCmdOverlineSelection(RichTextAreaSkin.OVERLINE_MAP).apply(vm);
            String over = saved(rta).getText();
            // A second apply on the same selection reverses the first, giving back the plain text.
            new ActionCmdOverlineSelection(RichTextAreaSkin.OVERLINE_MAP).apply(vm);
            String back = saved(rta).getText();
            // Shortcut+Z undoes that second toggle, so the overlined text returns.
            press(rta, KeyCode.Z, true, false);
            return new String[] {over, back, saved(rta).getText()};
        });
        // a stays plain because it lies outside the selection. b and c come from OVERLINE_MAP, and
        // the space is expected as the fixed character in between.
        String over = "a" + RichTextAreaSkin.OVERLINE_MAP.get("b") + "\uE06F" + RichTextAreaSkin.OVERLINE_MAP.get("c");
        assertEquals(over, texts[0]);
        assertEquals("ab c", texts[1]);
        assertEquals(over, texts[2]);
    }

    @Test
    void saveNowGivesTheTextShownAtOnce() throws Exception {
        String[] texts = onFx(() -> {
            RichTextArea rta = new DecoratedRTA().getEditor();
            type(rta, "abc");
            String first = saved(rta).getText();
            // Backspace removes the c before the caret, and saved must show ab at once.
            press(rta, KeyCode.BACK_SPACE, false, false);
            String second = saved(rta).getText();
            // Read right after a saveNow, so a false here shows that saving clears the modified
            // flag.
            boolean modified = rta.isModified();
            // deleting a selection leaves the caret at its start, where the next character goes
            press(rta, KeyCode.A, true, false);
            press(rta, KeyCode.DELETE, false, false);
            type(rta, "x");
            return new String[] {first, second, String.valueOf(modified), saved(rta).getText()};
        });
        assertEquals("abc", texts[0]);
        assertEquals("ab", texts[1]);
        assertEquals("false", texts[2]);
        assertEquals("x", texts[3]);
    }

    /**
     * Checks that full height follows wrapped content, while the laid-out content plus its insets
     * fits a fixed maximum height.
     */
    @Test
    void fullHeightGrowsWithContentAndTheTextStaysInsideTheBorder() throws Exception {
        double[] sizes = onFx(() -> {
            RichTextArea rta = new DecoratedRTA().getEditor();
            rta.setContentAreaWidth(100);
            rta.setMaxHeight(36);
            Group root = new Group(rta);
            new Scene(root);
            type(rta, "one");
            // Height of one short line, the unit the two-paragraph height is compared with.
            double one = rta.getFullHeight();
            press(rta, KeyCode.ENTER, false, false);
            // A second paragraph long enough to wrap at 100 px gives at least three lines, so the
            // full height must pass 2.5 times the one-line height.
            type(rta, "two and a line long enough to wrap at a hundred pixels");
            // CSS and layout must run before the scroll pane has a laid-out size to read.
            root.applyCss();
            root.layout();
            Region content = (Region) rta.lookup(".scroll-pane");
            // Returns the one-line height, the new full height, the content width, and the content
            // height plus the snapped top and bottom insets.
            return new double[] {one, rta.getFullHeight(), content.getWidth(),
                    content.getHeight() + rta.snappedTopInset() + rta.snappedBottomInset()};
        });
        assertTrue(sizes[0] > 0);
        assertTrue(sizes[1] > 2.5 * sizes[0], sizes[0] + " -> " + sizes[1]);
        // at its preferred width the area wraps inside its padding, and a fixed height holds padding and content
        assertEquals(100, sizes[2]);
        assertTrue(sizes[3] <= 36, "content and insets " + sizes[3]);
    }
}
