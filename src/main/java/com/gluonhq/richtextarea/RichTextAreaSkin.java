/*
 * Shows a RichTextArea's text as one ParagraphNode (a TextFlow with background, selection,
 * overline and caret paths) per line-feed-separated paragraph, stacked in a VBox inside a
 * ScrollPane. Edits go through the RichTextAreaViewModel; its change listener rebuilds every
 * paragraph node from the text buffer in refresh, which then moves the caret and recomputes the
 * widths and heights reported to the control. Key and mouse handlers turn input into caret moves,
 * selections or ActionCmds, and typed text always goes in as a one-run document carrying the
 * caret's decoration and the current sub/superscript. The control's document and the view model's
 * document are kept in step by two listeners, with the updating flag stopping each from echoing
 * the other.
 */
package com.gluonhq.richtextarea;

import com.gluonhq.richtextarea.model.DecorationModel;
import com.gluonhq.richtextarea.model.Document;
import com.gluonhq.richtextarea.model.ParagraphDecoration;
import com.gluonhq.richtextarea.model.PieceTable;
import com.gluonhq.richtextarea.model.TextBuffer;
import com.gluonhq.richtextarea.model.TextDecoration;
import com.gluonhq.richtextarea.viewmodel.ActionCmd;
import com.gluonhq.richtextarea.viewmodel.ActionCmdFactory;
import com.gluonhq.richtextarea.viewmodel.ActionCmdOverlineSelection;
import com.gluonhq.richtextarea.viewmodel.PasteDocumentCmd;
import com.gluonhq.richtextarea.viewmodel.RichTextAreaViewModel;
import com.gluonhq.richtextarea.viewmodel.RichTextAreaViewModel.Direction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javafx.beans.binding.BooleanBinding;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.ReadOnlyDoubleProperty;
import javafx.beans.property.ReadOnlyDoubleWrapper;
import javafx.beans.property.SimpleObjectProperty;
import javafx.event.ActionEvent;
import javafx.geometry.BoundingBox;
import javafx.geometry.Bounds;
import javafx.geometry.Point2D;
import javafx.geometry.Pos;
import javafx.scene.control.ContextMenu;
import javafx.scene.control.MenuItem;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.SkinBase;
import javafx.scene.input.Clipboard;
import javafx.scene.input.ContextMenuEvent;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Region;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.LineTo;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.Path;
import javafx.scene.shape.PathElement;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.scene.text.TextFlow;

/**
 * The RichTextArea's view: one TextFlow per paragraph in a VBox, the caret, the selection, keyboard maps for
 * the logic symbols, sub/superscripts and overlines.
 */
public class RichTextAreaSkin extends SkinBase<RichTextArea> {

    /**
     * Keyboard maps. In every map Alt + key types a logic symbol (see SYMBOLS). BASE types letters as they
     * are and has no sub/superscripts; the two SANS maps type sans-serif letters and digits with Ctrl+Alt and
     * toggle subscript (Alt+Down) and superscript (Alt+Up); ITALIC_AND_SANS types plain letters in italics.
     */
    public enum KeyMapValue {
        BASE, BASE_AND_SANS, ITALIC_AND_SANS
    }

    /**
     * Alt + key: connectives, quantifiers, the meta-letters 𝒜 ℬ 𝒞 𝒟 and the arithmetic symbols = < + × 0.
     */
    static final Map<KeyCode, String> SYMBOLS = Map.ofEntries(
            Map.entry(KeyCode.N, "\u223C"), Map.entry(KeyCode.C, "\u2192"), Map.entry(KeyCode.A, "\u2227"),
            Map.entry(KeyCode.O, "\u2228"), Map.entry(KeyCode.B, "\u2194"), Map.entry(KeyCode.U, "\u2200"),
            Map.entry(KeyCode.E, "\u2203"), Map.entry(KeyCode.DIGIT1, "\uD835\uDC9C"), Map.entry(KeyCode.DIGIT2, "\u212C"),
            Map.entry(KeyCode.DIGIT3, "\uD835\uDC9E"), Map.entry(KeyCode.DIGIT4, "\uD835\uDC9F"),
            Map.entry(KeyCode.EQUALS, "\uE8AC"), Map.entry(KeyCode.COMMA, "\uE8A4"), Map.entry(KeyCode.P, "\ue8b8"),
            Map.entry(KeyCode.T, "\ue8ba"), Map.entry(KeyCode.DIGIT0, "\ue886"));

    /**
     * Plain character -> its overlined form, a private-use character (a space becomes U+E06F). Printable ASCII
     * maps to U+E100 + c, the connectives to U+E200 + their index below, the mathematical letters and digits
     * (U+1D400..U+1D7FF) to the same offset in plane 16's private use area.
     */
    public static final Map<String, String> OVERLINE_MAP;
    private static final Map<Integer, Integer> OVERLINE_BASE = new HashMap<>();
    private static final String OVERLINE_SYMBOLS = "\u223C\u2192\u2227\u2228\u2194\u2200\u2203\u212C";

    static {
        Map<String, String> map = new HashMap<>();
        map.put(" ", "\uE06F");
        // Printable ASCII c maps to U+E100 + c, so 'A' (0x41) becomes U+E141.
        for (int c = 0x21; c < 0x7F; c++) map.put(Character.toString(c), Character.toString(0xE100 + c));
        for (int i = 0; i < OVERLINE_SYMBOLS.length(); i++) {
            map.put(OVERLINE_SYMBOLS.substring(i, i + 1), Character.toString(0xE200 + i));
        }
        // Each code point keeps its offset from U+1D400, so U+1D5A0 becomes U+1001A0; like every
        // other entry, it keeps its UTF-16 length (two chars to two).
        for (int c = 0x1D400; c < 0x1D800; c++) map.put(Character.toString(c), Character.toString(0x100000 + c - 0x1D400));
        // The reverse table, overlined character to base character, used when drawing; the values
        // are all distinct, so no entry overwrites another.
        map.forEach((k, v) -> OVERLINE_BASE.put(v.codePointAt(0), k.codePointAt(0)));
        OVERLINE_MAP = Collections.unmodifiableMap(map);
    }

    /**
     * Private-use arithmetic symbols (= < + × 0) are shown as the characters they stand for.
     */
    private static final Map<Integer, Integer> GLYPHS = Map.of(0xE8AC, (int) '=', 0xE8A4, (int) '<', 0xE8B8, (int) '+',
            0xE8BA, (int) '\u00D7', 0xE886, (int) '0');

    private static final ActionCmdFactory ACTION_CMD_FACTORY = new ActionCmdFactory();
    private static final ParagraphDecoration PARAGRAPH_DECORATION = ParagraphDecoration.builder().presets().build();

    /**
     * The document last copied from any area.
     */
    private static Document copied;

    private final RichTextAreaViewModel viewModel;
    private final VBox paragraphBox = new VBox();
    private final ScrollPane scrollPane = new ScrollPane(paragraphBox);
    private final Text promptNode = new Text();
    private final Path caret = new Path();
    private final ContextMenu contextMenu = new ContextMenu();
    private final ReadOnlyDoubleWrapper nodesWidth = new ReadOnlyDoubleWrapper(this, "nodesWidth");
    private final ObjectProperty<KeyMapValue> keyMapValue = new SimpleObjectProperty<>(this, "keyMapValue", KeyMapValue.BASE);
    private final List<ParagraphNode> paragraphNodes = new ArrayList<>();
    private final Consumer<TextBuffer.Event> changeListener = e -> refresh();
    private boolean updating;
    private String script;
    private int anchor;

    protected RichTextAreaSkin(RichTextArea control) {
        super(control);
        // The view model asks the skin for the position one row up or down, since only the
        // laid-out flows know where the rows are.
        viewModel = new RichTextAreaViewModel((x, down) -> nextRowPosition(down), down -> getViewModel().getCaretPosition());

        paragraphBox.getStyleClass().add("paragraph-box");
        scrollPane.setFocusTraversable(false);
        scrollPane.setFitToWidth(true);
        scrollPane.setFitToHeight(true);
        // the scroll pane's own 36 pixel minimum would spill over the border of the one-line boxes
        scrollPane.setMinSize(0, 0);
        scrollPane.setStyle("-fx-background-color: transparent; -fx-background: transparent; -fx-padding: 0; -fx-background-insets: 0;");
        promptNode.getStyleClass().add("prompt");
        promptNode.setFill(Color.GRAY);
        promptNode.textProperty().bind(control.promptTextProperty());
        promptNode.setMouseTransparent(true);
        caret.getStyleClass().add("caret");
        caret.setStroke(Color.BLACK);
        caret.setManaged(false);
        StackPane root = new StackPane(scrollPane, promptNode);
        StackPane.setAlignment(promptNode, Pos.TOP_LEFT);
        getChildren().add(root);

        viewModel.documentProperty().addListener((o, ov, nv) -> {
            if (nv == null) return;
            // A document that already matches the buffer, as after a save, keeps the current
            // buffer and with it the undo history and caret.
            boolean shown = isShown(nv);
            if (!shown) setup(nv);
            // Raised so the control's document listener below does not hand the same document back
            // to the view model.
            updating = true;
            // When the document is already shown, the control gets one rebuilt from the buffer,
            // with one decoration model per run.
            control.setDocument(shown ? document(0, viewModel.getTextLength()) : nv);
            updating = false;
        });
        control.documentProperty().addListener((o, ov, nv) -> {
            if (nv != null && !updating) viewModel.setDocument(nv);
        });
        viewModel.setEditable(control.isEditable());
        control.editableProperty().addListener((o, ov, nv) -> viewModel.setEditable(nv));
        control.modifiedProperty.bind(viewModel.savedProperty().not());
        control.selectionProperty.bind(viewModel.selectionProperty());
        control.caretPosition.bind(viewModel.caretPositionProperty());
        control.contentAreaWidthProperty().addListener(o -> refresh());

        // The buffer is built before the view model's document is set, so the document listener
        // can find it already shown and skip a second setup.
        setup(control.getDocument());
        viewModel.setDocument(control.getDocument());
        viewModel.caretPositionProperty().addListener(o -> caretChanged());
        viewModel.selectionProperty().addListener(o -> paragraphNodes.forEach(Region::requestLayout));
        control.focusedProperty().addListener(o -> caret.setVisible(control.isFocused()));
        caret.setVisible(control.isFocused());

        control.addEventHandler(KeyEvent.KEY_PRESSED, this::keyPressed);
        control.addEventHandler(KeyEvent.KEY_TYPED, this::keyTyped);
        paragraphBox.addEventHandler(MouseEvent.MOUSE_PRESSED, this::mousePressed);
        paragraphBox.addEventHandler(MouseEvent.MOUSE_DRAGGED, e -> {
            // Dragging extends the selection from the anchor stored by the last plain press.
            if (e.getButton() == MouseButton.PRIMARY) select(anchor, indexAt(e.getSceneX(), e.getSceneY()));
        });
        populateContextMenu();
        control.addEventHandler(ContextMenuEvent.CONTEXT_MENU_REQUESTED, e -> contextMenu.show(control, e.getScreenX(), e.getScreenY()));
        refresh();
    }

    public RichTextAreaViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The keyboard map that typed keys go through.
     */
    public ObjectProperty<KeyMapValue> keyMapValueProperty() {
        return keyMapValue;
    }

    /**
     * The width of the widest paragraph, unwrapped.
     */
    public ReadOnlyDoubleProperty nodesWidthProperty() {
        return nodesWidth.getReadOnlyProperty();
    }

    /**
     * The caret's bounds in scene coordinates.
     */
    public Bounds getCaretPosition() {
        ParagraphNode node = caretNode();
        if (node == null) return new BoundingBox(0, 0, 0, 0);
        // The caret shape is asked for at the caret's offset within its paragraph, then mapped
        // from the flow to the scene.
        Path path = new Path(node.flow.caretShape(viewModel.getCaretPosition() - node.start, true));
        return node.flow.localToScene(path.getBoundsInLocal());
    }

    /**
     * Sets or clears the sub/superscript (RichTextArea.SUBSCRIPT or SUPERSCRIPT) of the selection, or of the
     * text typed next when there is no selection.
     */
    private void toggleScript(String value) {
        // Toggling the script already set clears it: SUBSCRIPT then SUBSCRIPT gives null,
        // SUBSCRIPT then SUPERSCRIPT gives SUPERSCRIPT.
        script = value.equals(script) ? null : value;
        Selection selection = viewModel.getSelection();
        // Without a selection only the field changes; typed() applies it to the next characters.
        if (selection.isDefined() && selection.getLength() > 0) {
            execute(ACTION_CMD_FACTORY.decorate(scriptDecoration()));
        }
    }

    /**
     * Shows the document in a new text buffer.
     */
    private void setup(Document document) {
        // The listener is taken off before the buffer is replaced and added again after, so it is
        // never registered twice.
        if (viewModel.textBufferProperty().get() != null) viewModel.removeChangeListener(changeListener);
        viewModel.setTextBuffer(new PieceTable(document));
        viewModel.addChangeListener(changeListener);
        viewModel.clearSelection();
        // The document's caret is clamped to the text: 50 on a 10-character text gives 10, -3
        // gives 0.
        viewModel.setCaretPosition(Math.min(Math.max(0, document.getCaretPosition()), viewModel.getTextLength()));
        refresh();
    }

    /**
     * Whether the document holds what the text buffer holds (as after a save).
     */
    private boolean isShown(Document document) {
        TextBuffer buffer = viewModel.textBufferProperty().get();
        // The decorations may match either the buffer's own list or the merged runs that
        // document() builds, so both are compared.
        return buffer != null && document.getText().equals(buffer.getText())
                && (document.getDecorations().equals(buffer.getDecorationModelList())
                    || document.getDecorations().equals(document(0, buffer.getTextLength()).getDecorations()));
    }

    /**
     * The text from start to end as a document, one decoration model for each run of equal decoration. The
     * text buffer's own list of decoration models does not give the runs' places right once a run is split.
     */
    private Document document(int start, int end) {
        StringBuilder text = new StringBuilder();
        List<DecorationModel> decorations = new ArrayList<>();
        // Fragments arrive in text order; one whose decoration equals the last run's lengthens
        // that run, so "ab" (d1), "c" (d1), "de" (d2) give runs (0,3,d1) and (3,2,d2).
        viewModel.walkFragments((unit, decoration) -> {
            int last = decorations.size() - 1;
            if (last >= 0 && decorations.get(last).getDecoration().equals(decoration)) {
                DecorationModel dm = decorations.get(last);
                decorations.set(last, new DecorationModel(dm.getStart(), dm.getLength() + unit.length(), decoration, PARAGRAPH_DECORATION));
            } else {
                decorations.add(new DecorationModel(text.length(), unit.length(), decoration, PARAGRAPH_DECORATION));
            }
            text.append(unit.getText());
        }, start, end);
        // An empty range yields a plain document, since there are no runs to record.
        if (decorations.isEmpty()) return new Document(text.toString());
        // The caret is stored relative to start and clamped into the extracted text.
        return new Document(text.toString(), decorations, Math.max(0, Math.min(viewModel.getCaretPosition() - start, text.length())));
    }

    private void execute(ActionCmd cmd) {
        // Copy and cut first keep the selection as a document in the shared copied field, which
        // paste() falls back on.
        if (cmd == ACTION_CMD_FACTORY.copy() || cmd == ACTION_CMD_FACTORY.cut()) keepSelection();
        cmd.apply(viewModel);
    }

    private TextDecoration caretDecoration() {
        // Anything at the caret that is not a TextDecoration is replaced by the preset decoration.
        return viewModel.getDecorationAtCaret() instanceof TextDecoration td ? td : TextDecoration.builder().presets().build();
    }

    /**
     * The decoration at the caret with the current script; normal text gets an empty URL, since a missing one
     * would take the URL of the text around it.
     */
    private TextDecoration scriptDecoration() {
        // The script travels in the decoration's URL field.
        return TextDecoration.builder().fromDecoration(caretDecoration()).url(script == null ? "" : script).build();
    }

    private void refresh() {
        paragraphNodes.clear();
        double width = 0;
        String text = viewModel.getTextBuffer().getText();
        // The loop runs while start <= length so that an empty text or a trailing line feed still
        // yields an empty last paragraph: "ab\nc" gives (0,2) and (3,4), "ab\n" gives (0,2) and
        // (3,3), "" gives (0,0).
        for (int start = 0, end; start <= text.length(); start = end + 1) {
            end = text.indexOf('\n', start) < 0 ? text.length() : text.indexOf('\n', start);
            ParagraphNode node = new ParagraphNode(start, end);
            paragraphNodes.add(node);
            // Widths are measured unwrapped, so nodesWidth reports the widest paragraph whatever
            // the wrapping width.
            width = Math.max(width, node.flow.prefWidth(-1));
        }
        paragraphBox.getChildren().setAll(paragraphNodes);
        getSkinnable().textLengthProperty.set(viewModel.getTextLength());
        promptNode.setVisible(viewModel.getTextLength() == 0);
        nodesWidth.set(Math.ceil(width));
        // The caret and heights are redone last, since both read the new paragraph nodes.
        caretChanged();
        updateFullHeight();
    }

    /**
     * The content's width with the padding and border around it (SkinBase leaves the insets out).
     */
    @Override
    protected double computePrefWidth(double height, double topInset, double rightInset, double bottomInset, double leftInset) {
        return leftInset + super.computePrefWidth(height, topInset, rightInset, bottomInset, leftInset) + rightInset;
    }

    @Override
    protected void layoutChildren(double x, double y, double w, double h) {
        super.layoutChildren(x, y, w, h);
        // Heights depend on the wrapping width, so the full height is recomputed on every layout
        // pass.
        updateFullHeight();
    }

    private void updateFullHeight() {
        RichTextArea control = getSkinnable();
        // A content area width of 0 or less means no wrapping, shown to the flows as -1.
        double wrap = control.getContentAreaWidth() > 0 ? control.getContentAreaWidth() : -1;
        double height = 0;
        for (ParagraphNode node : paragraphNodes) height += node.prefHeight(wrap);
        getSkinnable().fullHeightProperty.set(Math.ceil(height + control.snappedTopInset() + control.snappedBottomInset()));
    }

    private void caretChanged() {
        ParagraphNode node = caretNode();
        if (node != null) {
            int row = paragraphNodes.indexOf(node);
            // The point holds the column within the paragraph as x and the paragraph's index as y.
            getSkinnable().caretRowColumn.set(new Point2D(viewModel.getCaretPosition() - node.start, row));
            // Adding the caret to another node takes it out of its old parent, so only the caret's
            // paragraph draws it.
            if (caret.getParent() != node) node.getChildren().add(caret);
            node.requestLayout();
        }
    }

    private ParagraphNode caretNode() {
        int pos = viewModel.getCaretPosition();
        for (ParagraphNode node : paragraphNodes) {
            // The first paragraph whose end is at or after the caret holds it; a caret on a line
            // feed belongs to the paragraph it ends, so in "ab\nc" position 2 is in the first and
            // 3 in the second.
            if (pos <= node.end()) return node;
        }
        return paragraphNodes.isEmpty() ? null : paragraphNodes.getLast();
    }

    /**
     * The text index nearest the given scene point.
     */
    private int indexAt(double sceneX, double sceneY) {
        for (ParagraphNode node : paragraphNodes) {
            Point2D p = node.flow.sceneToLocal(sceneX, sceneY);
            // Points above the first paragraph fall in it, and the last paragraph takes every
            // point below the others.
            if (p.getY() < node.getHeight() || node == paragraphNodes.getLast()) {
                int index = node.start + node.flow.hitTest(p).getInsertionIndex();
                // The hit is clamped to the paragraph's end so it never lands on the line feed.
                return Math.min(index, node.end());
            }
        }
        return 0;
    }

    private int nextRowPosition(boolean down) {
        Bounds bounds = getCaretPosition();
        // The probe is 2 pixels past the caret's top or bottom, at the caret's x.
        double y = down ? bounds.getMaxY() + 2 : bounds.getMinY() - 2;
        Bounds box = paragraphBox.localToScene(paragraphBox.getLayoutBounds());
        // A probe outside the paragraph box leaves the caret where it is, as on the first or last
        // row.
        if (y < box.getMinY() || y > box.getMaxY()) return viewModel.getCaretPosition();
        return indexAt(bounds.getMinX(), y);
    }

    private void select(int from, int to) {
        viewModel.setCaretPosition(to);
        // An empty range clears the selection instead of making a zero-length one.
        viewModel.setSelection(from == to ? Selection.UNDEFINED : new Selection(Math.min(from, to), Math.max(from, to)));
    }

    private void mousePressed(MouseEvent e) {
        RichTextArea control = getSkinnable();
        control.requestFocus();
        // The press is consumed even for other buttons, which only focus the control and close the
        // menu.
        e.consume();
        contextMenu.hide();
        if (e.getButton() != MouseButton.PRIMARY) return;
        int index = indexAt(e.getSceneX(), e.getSceneY());
        if (e.getClickCount() == 2) {
            viewModel.setCaretPosition(index);
            viewModel.selectCurrentWord();
        } else if (e.getClickCount() == 3) {
            viewModel.selectCurrentParagraph();
        } else {
            // Shift keeps the earlier anchor, so shift-click extends the selection from where the
            // last plain click was.
            if (!e.isShiftDown()) anchor = index;
            select(anchor, index);
            String url = caretDecoration().getURL();
            // The script follows the text under the new caret, so typing there continues its
            // sub/superscript.
            script = RichTextArea.SUBSCRIPT.equals(url) || RichTextArea.SUPERSCRIPT.equals(url) ? url : null;
        }
    }

    private void keyPressed(KeyEvent e) {
        RichTextArea control = getSkinnable();
        KeyCode code = e.getCode();
        // Both SANS maps enable the Ctrl+Alt letters and the script keys; BASE enables neither.
        boolean sans = keyMapValue.get() != KeyMapValue.BASE;
        ActionCmd cmd = null;
        // This branch comes first so that Ctrl+Alt+letter types a sans letter rather than a
        // symbol.
        if (e.isAltDown() && e.isControlDown() && sans && (code.isLetterKey() || code.isDigitKey())) {
            String key = e.isShiftDown() ? code.getChar().toUpperCase() : code.getChar().toLowerCase();
            // Shift+B becomes U+1D5A0 + 1 = U+1D5A1 and digit 3 becomes U+1D7E2 + 3 = U+1D7E5.
            cmd = typed(shift(key.codePointAt(0), 0x1D5A0, 0x1D5BA, 0x1D7E2));
        } else if (e.isAltDown() && sans && (code == KeyCode.DOWN || code == KeyCode.UP)) {
            toggleScript(code == KeyCode.DOWN ? RichTextArea.SUBSCRIPT : RichTextArea.SUPERSCRIPT);
            // The event is consumed even when nothing is selected, since the key only changed the
            // script.
            e.consume();
        } else if (e.isAltDown() && !e.isControlDown() && SYMBOLS.containsKey(code)) {
            cmd = typed(SYMBOLS.get(code));
        } else if (e.isShortcutDown() && !e.isAltDown()) {
            switch (code) {
                case Z -> cmd = e.isShiftDown() ? ACTION_CMD_FACTORY.redo() : ACTION_CMD_FACTORY.undo();
                case Y -> cmd = ACTION_CMD_FACTORY.redo();
                case C -> cmd = ACTION_CMD_FACTORY.copy();
                case X -> cmd = ACTION_CMD_FACTORY.cut();
                case V -> cmd = paste();
                case A -> cmd = ACTION_CMD_FACTORY.selectAll();
                case LEFT, RIGHT -> cmd = ACTION_CMD_FACTORY.caretMove(code == KeyCode.LEFT ? Direction.BACK : Direction.FORWARD, e);
                default -> { }
            }
            // a key runs its command only while the command is enabled, as in the context menu (where Paste always is)
            if (code != KeyCode.V && cmd != null
                    && cmd.getDisabledBinding(viewModel) instanceof BooleanBinding disabled && disabled.get()) {
                e.consume();
                return;
            }
        } else {
            switch (code) {
                case LEFT, RIGHT, UP, DOWN, HOME, END -> {
                    ParagraphNode node = caretNode();
                    Selection sel = viewModel.getSelection();
                    int caretPos = viewModel.getCaretPosition();
                    int to = switch (code) {
                        case HOME -> node.start;
                        case END -> node.end();
                        case UP, DOWN -> nextRowPosition(code == KeyCode.DOWN);
                        // Left or right without Shift collapses a selection to its start or end;
                        // otherwise the caret steps one code point.
                        default -> sel.isDefined() && !e.isShiftDown() ? (code == KeyCode.LEFT ? sel.getStart() : sel.getEnd())
                                : step(caretPos, code == KeyCode.LEFT ? -1 : 1);
                    };
                    // With Shift the selection runs from its far end (or the caret when there is
                    // none) to the target; without Shift it collapses at the target.
                    select(e.isShiftDown() ? (sel.isDefined() ? anchorOf(sel) : caretPos) : to, to);
                    e.consume();
                }
                case BACK_SPACE, DELETE -> {
                    int caretPos = viewModel.getCaretPosition();
                    // Without a selection one code point beside the caret is selected first; at
                    // either end of the text the step stays put, select clears the selection and
                    // nothing is deleted.
                    if (!viewModel.getSelection().isDefined()) select(caretPos, step(caretPos, code == KeyCode.BACK_SPACE ? -1 : 1));
                    // Deletion is typing an empty string in place of the selection.
                    if (viewModel.getSelection().isDefined()) cmd = typed("");
                    e.consume();
                }
                case ENTER -> {
                    // An onAction handler takes Enter instead of inserting a line feed; with
                    // neither, the key is left unconsumed.
                    if (control.getOnAction() != null) {
                        control.getOnAction().handle(new ActionEvent(control, control));
                        e.consume();
                    } else if (control.isEditable()) {
                        cmd = ACTION_CMD_FACTORY.insertText("\n");
                    }
                }
                default -> { }
            }
        }
        // Only keys that produced a command are consumed here; the other branches consume their
        // own.
        if (cmd != null) {
            execute(cmd);
            e.consume();
        }
    }

    /**
     * The index one character (code point) before (step -1) or after (step 1) the given one.
     */
    private int step(int index, int step) {
        String text = viewModel.getTextBuffer().getText();
        // offsetByCodePoints steps over a surrogate pair as a whole, so a mathematical letter (two
        // chars) is passed in one step, and the result is clamped to the text's bounds.
        if (step < 0) return index <= 0 ? 0 : text.offsetByCodePoints(index, -1);
        return index >= text.length() ? text.length() : text.offsetByCodePoints(index, 1);
    }

    private int anchorOf(Selection selection) {
        // The anchor is whichever end of the selection the caret is not on.
        return viewModel.getCaretPosition() == selection.getStart() ? selection.getEnd() : selection.getStart();
    }

    private void keyTyped(KeyEvent e) {
        String ch = e.getCharacter();
        // Modified keys and control characters are left to keyPressed.
        if (ch.isEmpty() || e.isControlDown() || e.isAltDown() || e.isMetaDown() || Character.isISOControl(ch.charAt(0))) {
            return;
        }
        int c = ch.codePointAt(0);
        // Only single-char input is mapped; a surrogate pair goes in unchanged.
        if (keyMapValue.get() == KeyMapValue.ITALIC_AND_SANS && ch.length() == 1) {
            // 'h' gets U+210E; other letters shift, so 'a' gives U+1D44E and 'B' gives U+1D435,
            // while digits map to themselves.
            ch = c == 'h' ? "\u210E" : shift(c, 0x1D434, 0x1D44E, '0');
        }
        ActionCmd cmd = typed(ch);
        if (cmd != null) {
            execute(cmd);
            e.consume();
        }
    }

    /**
     * The letter or digit c moved into the alphabet that starts at upper (A), lower (a) and digits (0).
     */
    private static String shift(int c, int upper, int lower, int digits) {
        if (c >= 'A' && c <= 'Z') return Character.toString(upper + c - 'A');
        if (c >= 'a' && c <= 'z') return Character.toString(lower + c - 'a');
        if (c >= '0' && c <= '9') return Character.toString(digits + c - '0');
        // Characters outside A-Z, a-z and 0-9 come back unchanged.
        return Character.toString(c);
    }

    /**
     * Types the text in place of the selection, with the decoration at the caret and the current script. It
     * goes in as a document, since the insert command leaves out symbols such as the connectives.
     */
    private ActionCmd typed(String text) {
        // A read-only area types nothing, so keyTyped leaves the event unconsumed.
        if (!getSkinnable().isEditable()) return null;
        TextDecoration decoration = scriptDecoration();
        // The document's caret is at its end, so the caret sits after the typed text.
        return PasteDocumentCmd.actionCmd(new Document(text, List.of(new DecorationModel(0, text.length(), decoration, PARAGRAPH_DECORATION)), text.length()));
    }

    /**
     * Keeps the selection as a document before it is copied: the system clipboard may not give the copied
     * document back in one piece.
     */
    private void keepSelection() {
        Selection sel = viewModel.getSelection();
        // An empty selection keeps the previously copied document.
        if (sel.isDefined() && sel.getLength() > 0) {
            copied = document(sel.getStart(), sel.getEnd());
        }
    }

    private ActionCmd paste() {
        Clipboard clipboard = Clipboard.getSystemClipboard();
        Object content = clipboard.getContent(RichTextArea.RTA_DATA_FORMAT);
        // A document in the area's own data format is pasted as it is.
        if (content instanceof Document document) {
            return PasteDocumentCmd.actionCmd(document);
        }
        // Otherwise, when the clipboard holds some rich content and its plain text equals the last
        // copied text, the kept document is pasted with its decorations.
        if (content != null && copied != null && copied.getText().equals(clipboard.getString())) {
            return PasteDocumentCmd.actionCmd(copied);
        }
        // Anything else goes through the factory's plain paste.
        return ACTION_CMD_FACTORY.paste();
    }

    private void populateContextMenu() {
        // The order matters: Paste is the fifth item, fetched by index below.
        contextMenu.getItems().addAll(
                menuItem("Undo", ACTION_CMD_FACTORY.undo()), menuItem("Redo", ACTION_CMD_FACTORY.redo()),
                menuItem("Cut", ACTION_CMD_FACTORY.cut()), menuItem("Copy", ACTION_CMD_FACTORY.copy()),
                new MenuItem("Paste"), menuItem("Select All", ACTION_CMD_FACTORY.selectAll()),
                menuItem("Overline", new ActionCmdOverlineSelection(OVERLINE_MAP)));
        // Paste gets no disable binding, so it always stays enabled.
        contextMenu.getItems().get(4).setOnAction(e -> execute(paste()));
    }

    private MenuItem menuItem(String text, ActionCmd cmd) {
        MenuItem item = new MenuItem(text);
        item.setOnAction(e -> execute(cmd));
        // Each item is disabled exactly while its command's disabled binding is true.
        item.disableProperty().bind(cmd.getDisabledBinding(viewModel));
        return item;
    }

    /**
     * One paragraph: its text flow, with background, selection, overline and caret shapes laid over it.
     */
    private final class ParagraphNode extends Pane {
        /**
         * Buffer indexes of the paragraph's first character and of its line feed (or the text's
         * end).
         */
        final int start;
        private final int end;
        final TextFlow flow = new TextFlow();
        private final Path back = new Path();
        private final Path selection = new Path();
        private final Path overline = new Path();
        /**
         * Overlined ranges as {from, to} flow offsets.
         */
        private final List<int[]> overlines = new ArrayList<>();
        /**
         * Background ranges as {from, to, Color}.
         */
        private final List<Object[]> backgrounds = new ArrayList<>();

        ParagraphNode(int start, int end) {
            this.start = start;
            this.end = end;
            double wrap = getSkinnable().getContentAreaWidth();
            // With a wrapping width the flow wraps to it; otherwise it keeps its natural width.
            if (wrap > 0) flow.setMaxWidth(wrap);
            selection.getStyleClass().add("selection");
            selection.setFill(Color.rgb(80, 150, 240, 0.35));
            selection.setStroke(null);
            back.setStroke(null);
            // A one-element array so the lambda can advance the running offset.
            int[] offset = {0};
            viewModel.walkFragments((unit, decoration) -> {
                // Line feeds are not shown; each paragraph has its own flow.
                String text = unit.getText().replace("\n", "");
                if (!text.isEmpty()) {
                    TextDecoration td = decoration instanceof TextDecoration t ? t : TextDecoration.builder().presets().build();
                    addRuns(text, td, offset);
                }
            }, start, end());
            // A trailing empty Text gives a paragraph with no text a line to measure and to place
            // the caret against.
            flow.getChildren().add(new Text(""));
            // Children are stacked back to front: background, selection, text, then the overline
            // on top.
            getChildren().addAll(back, selection, flow, overline);
        }

        /**
         * The index after the paragraph's last character, before its line feed.
         */
        int end() {
            return end;
        }

        /**
         * Adds the text as Text nodes, split where overlined characters begin or end.
         */
        private void addRuns(String text, TextDecoration td, int[] offset) {
            StringBuilder run = new StringBuilder();
            boolean over = false;
            // Each code point with an entry in OVERLINE_BASE is shown as its base character; every
            // mapping keeps the UTF-16 length, so flow offsets equal buffer offsets minus start,
            // which the selection and caret code relies on.
            for (int i = 0; i < text.length(); ) {
                int c = text.codePointAt(i);
                i += Character.charCount(c);
                Integer base = OVERLINE_BASE.get(c);
                // A run ends whenever the overlined state changes, so each Text is wholly
                // overlined or not.
                if ((base != null) != over && run.length() > 0) {
                    addText(run.toString(), td, over, offset);
                    run.setLength(0);
                }
                over = base != null;
                run.appendCodePoint(over ? base : GLYPHS.getOrDefault(c, c));
            }
            if (run.length() > 0) addText(run.toString(), td, over, offset);
        }

        private void addText(String s, TextDecoration td, boolean over, int[] offset) {
            Text text = new Text(s);
            // A font size of 0 or less falls back to 14.
            double size = td.getFontSize() > 0 ? td.getFontSize() : 14;
            String url = td.getURL();
            boolean sub = RichTextArea.SUBSCRIPT.equals(url), sup = RichTextArea.SUPERSCRIPT.equals(url);
            // Sub/superscripts are drawn at 0.7 of the size and shifted: at size 20 the font is
            // 14, a subscript moves down 5 and a superscript up 7.
            text.setFont(Font.font(td.getFontFamily(), td.getFontWeight(), td.getFontPosture(), sub || sup ? size * 0.7 : size));
            if (sub) text.setTranslateY(size * 0.25);
            if (sup) text.setTranslateY(-size * 0.35);
            text.setFill(color(td.getForeground(), Color.BLACK));
            text.setUnderline(Boolean.TRUE.equals(td.isUnderline()));
            text.setStrikethrough(Boolean.TRUE.equals(td.isStrikethrough()));
            // Ranges are recorded in flow offsets before the offset advances past this text.
            if (over) overlines.add(new int[] {offset[0], offset[0] + s.length()});
            Color background = color(td.getBackground(), Color.TRANSPARENT);
            if (!background.equals(Color.TRANSPARENT)) backgrounds.add(new Object[] {offset[0], offset[0] + s.length(), background});
            offset[0] += s.length();
            flow.getChildren().add(text);
        }

        private Color color(String value, Color fallback) {
            try {
                // A null or unparsable color string gives the fallback.
                return value == null ? fallback : Color.web(value);
            } catch (IllegalArgumentException e) {
                return fallback;
            }
        }

        @Override
        protected double computePrefWidth(double height) {
            double wrap = getSkinnable().getContentAreaWidth();
            return wrap > 0 ? Math.min(wrap, flow.prefWidth(-1)) : flow.prefWidth(-1);
        }

        @Override
        protected double computePrefHeight(double width) {
            double wrap = getSkinnable().getContentAreaWidth();
            return flow.prefHeight(wrap > 0 ? wrap : -1);
        }

        @Override
        protected void layoutChildren() {
            double wrap = getSkinnable().getContentAreaWidth();
            // Without wrapping the flow is at least its unwrapped width, so it never wraps.
            double w = wrap > 0 ? wrap : Math.max(getWidth(), flow.prefWidth(-1));
            flow.resizeRelocate(0, 0, w, flow.prefHeight(w));
            back.getElements().clear();
            for (Object[] b : backgrounds) {
                back.getElements().addAll(flow.rangeShape((int) b[0], (int) b[1]));
                back.setFill((Color) b[2]);
            }
            overline.getElements().clear();
            for (int[] range : overlines) {
                PathElement[] shape = flow.rangeShape(range[0], range[1]);
                // The range shape is read in groups of five elements, one box per line, whose
                // leading MoveTo and LineTo give that line's top edge; the overline is drawn 1
                // pixel below it.
                for (int i = 0; i + 2 < shape.length; i += 5) {
                    if (shape[i] instanceof MoveTo m && shape[i + 1] instanceof LineTo l) {
                        overline.getElements().addAll(new MoveTo(m.getX(), m.getY() + 1), new LineTo(l.getX(), m.getY() + 1));
                    }
                }
            }
            selection.getElements().clear();
            Selection sel = viewModel.getSelection();
            if (sel.isDefined()) {
                // The selection is clipped to this paragraph and made relative to it: selection
                // (1,7) in paragraph (3,5) draws flow range (0,2).
                int from = Math.max(sel.getStart(), start) - start;
                int to = Math.min(sel.getEnd(), end()) - start;
                if (from < to) selection.getElements().addAll(flow.rangeShape(from, to));
            }
            if (caret.getParent() == this) {
                caret.getElements().setAll(flow.caretShape(viewModel.getCaretPosition() - start, true));
            }
        }
    }
}
