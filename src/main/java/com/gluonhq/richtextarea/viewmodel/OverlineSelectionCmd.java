/*
 * Toggles an overline character mapping over the selected range as one undoable edit. doRedo
 * gathers the selected fragments into runs of equal decoration and chooses the direction by
 * checking whether the text already holds mapped characters. It then rebuilds the text code point
 * by code point, deletes the range, inserts the new text and decorates it again, counting each
 * buffer operation. doUndo replays that count of view-model undos, so it depends on the count left
 * by the last doRedo.
 */
package com.gluonhq.richtextarea.viewmodel;

import com.gluonhq.richtextarea.Selection;
import com.gluonhq.richtextarea.model.TextDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javafx.scene.text.FontPosture;
import javafx.scene.text.FontWeight;

/**
 * Applies or removes an overline character mapping to all characters within
 * the current selection across any number of paragraphs.
 * <p>
 * Behavioral Specifications:
 * - Processes text by code points so surrogate pairs are not split.
 * - Strips Bold and Italic rendering styles from the transformed text.
 * - Line breaks are kept unchanged.
 */
class OverlineSelectionCmd extends AbstractEditCmd {

    /**
     * Maps each plain character to its replacement; it is read-only after construction.
     */
    private final Map<String, String> forwardMap;
    /**
     * Inverse of forwardMap, built in the constructor, used when the selection is already
     * transformed.
     */
    private final Map<String, String> reverseMap;

    /**
     * Number of text-buffer edits made by the last doRedo; doUndo calls viewModel.undo this many
     * times, so every buffer change in doRedo must increment it.
     */
    private int pieceTableOpsCount = 0;

    /**
     * Mutable pair of text and decoration; the text grows as adjacent fragments with equal
     * decorations are merged.
     */
    private static class FragmentRun {
        String text;
        TextDecoration decoration;

        FragmentRun(String text, TextDecoration decoration) {
            this.text = text;
            this.decoration = decoration;
        }
    }

    public OverlineSelectionCmd(Map<String, String> forwardMap) {
        this.forwardMap = Objects.requireNonNull(forwardMap);
        this.reverseMap = new HashMap<>(forwardMap.size() + 1);

        // Invert the map, preferring keys outside the private use area
        for (Map.Entry<String, String> entry : forwardMap.entrySet()) {
            String key = entry.getKey();
            String val = entry.getValue();

            String existingKey = reverseMap.get(val);
            // A private-use entry can be replaced but a plain one cannot, so if any plain key
            // shares a value it ends up in reverseMap whatever the iteration order; among several
            // plain keys the first one seen wins.
            if (existingKey == null || isPrivateUse(existingKey.codePointAt(0))) {
                reverseMap.put(val, key);
            }
        }

        // Map U+E06F back to a space unless it is already mapped
        reverseMap.putIfAbsent("\uE06F", " ");
    }

    private static boolean isPrivateUse(int cp) {
        return cp >= 0xE000 && cp <= 0xF8FF;
    }

    @Override
    public void doRedo(RichTextAreaViewModel viewModel) {
        // Reset first, so a redo that returns early leaves undo with nothing to replay.
        this.pieceTableOpsCount = 0;

        Selection sel = viewModel.getSelection();
        if (!sel.isDefined()) return;

        // Normalizes a backward selection; an empty range returns without any edit.
        int start = Math.min(sel.getStart(), sel.getEnd());
        int end = Math.max(sel.getStart(), sel.getEnd());
        if (start >= end) return;

        // Fallback for fragments whose decoration is not a TextDecoration, so every run carries a
        // TextDecoration.
        TextDecoration defaultTDec = TextDecoration.builder().presets().build();

        // 1. Scan text block and extract string runs
        List<FragmentRun> rawRuns = new ArrayList<>();
        viewModel.walkFragments((unit, decoration) -> {
            if (unit == null || unit.isEmpty()) return;
            String unitText = unit.getText();
            if (unitText == null || unitText.isEmpty()) return;

            TextDecoration tDec = (decoration instanceof TextDecoration)
                    ? (TextDecoration) decoration
                    : defaultTDec;

            // Merging compares only with the previous run, so decorations A, A, B, A give three
            // runs.
            if (!rawRuns.isEmpty() && Objects.equals(rawRuns.get(rawRuns.size() - 1).decoration, tDec)) {
                FragmentRun run = rawRuns.get(rawRuns.size() - 1);
                run.text += unitText;
            } else {
                rawRuns.add(new FragmentRun(unitText, tDec));
            }
        }, start, end);

        if (rawRuns.isEmpty()) return;

        // 2. Determine transform direction
        boolean shouldRemoveOverline = isSelectionAlreadyOverlined(rawRuns);
        // The mapping is removed only if no character is a forward key and at least one is a
        // reverse key; any forward key means the mapping is applied.
        Map<String, String> activeMap = shouldRemoveOverline ? reverseMap : forwardMap;

        // 3. Precalculate the fully transformed string completely
        StringBuilder fullTransformedText = new StringBuilder();
        List<FragmentRun> transformedRuns = new ArrayList<>(rawRuns.size());

        for (FragmentRun run : rawRuns) {
            String converted = transformCodePoints(run.text, activeMap);
            if (!converted.isEmpty()) {
                fullTransformedText.append(converted);

                // Drop bold and italic from the run's decoration
                TextDecoration cleanDec = stripBoldAndItalic(run.decoration);
                transformedRuns.add(new FragmentRun(converted, cleanDec));
            }
        }

        if (fullTransformedText.length() == 0) return;

        // 4. Piece Table Write
        viewModel.clearSelection();
        // The caret is parked at -1 while the range is rewritten and is set to the new end
        // afterwards.
        viewModel.setCaretPosition(-1);

        // Clear old raw content
        viewModel.getTextBuffer().delete(start, end - start);
        // Counted so that undo can reverse this deletion.
        pieceTableOpsCount++;

        // Insert the transformed block
        String newText = fullTransformedText.toString();
        // If start is at or past the end of the remaining text, the block is appended instead of
        // inserted.
        if (start >= viewModel.getTextLength()) {
            viewModel.getTextBuffer().append(newText);
        } else {
            viewModel.getTextBuffer().insert(newText, start);
        }
        pieceTableOpsCount++;

        // 5. Apply each run's decoration onto the new buffer range
        int cursor = start;
        // Runs are decorated in order from start using their converted lengths, which may differ
        // from the original lengths; for example, converted runs of 2 and 1 chars decorate
        // [start,start+2) and [start+2,start+3).
        for (FragmentRun run : transformedRuns) {
            int runLen = run.text.length();
            if (runLen > 0) {
                viewModel.getTextBuffer().decorate(cursor, cursor + runLen, run.decoration);
                pieceTableOpsCount++;
                cursor += runLen;
            }
        }

        // The new text is selected again, so a second application can toggle it back through
        // reverseMap when it contains no forward keys.
        int newEnd = start + newText.length();
        viewModel.setCaretPosition(newEnd);
        viewModel.setSelection(new Selection(start, newEnd));
    }

    @Override
    public void doUndo(RichTextAreaViewModel viewModel) {
        Objects.requireNonNull(viewModel);
        // Calls undo once per buffer operation counted by the last doRedo, and not at all if that
        // doRedo returned early.
        for (int i = 0; i < pieceTableOpsCount; i++) {
            viewModel.undo();
        }
    }

    /**
     * Copies every attribute of the decoration but sets normal weight and regular posture.
     */
    private TextDecoration stripBoldAndItalic(TextDecoration td) {
        return TextDecoration.builder()
                .fromDecoration(td)
                .fontWeight(FontWeight.NORMAL)
                .fontPosture(FontPosture.REGULAR)
                .build();
    }

    /**
     * Returns false at the first forward key, so a mixed selection gets the mapping applied rather
     * than removed; text with no mapped characters also returns false.
     */
    private boolean isSelectionAlreadyOverlined(List<FragmentRun> runs) {
        boolean foundOverlined = false;
        for (FragmentRun run : runs) {
            int i = 0;
            while (i < run.text.length()) {
                int cp = run.text.codePointAt(i);
                i += Character.charCount(cp);
                String ch = new String(Character.toChars(cp));

                if (forwardMap.containsKey(ch)) return false;
                if (reverseMap.containsKey(ch)) foundOverlined = true;
            }
        }
        return foundOverlined;
    }

    private String transformCodePoints(String input, Map<String, String> map) {
        StringBuilder sb = new StringBuilder(input.length());
        int i = 0;
        while (i < input.length()) {
            // Steps by code point so a surrogate pair is looked up as one string key.
            int cp = input.codePointAt(i);
            i += Character.charCount(cp);
            String ch = new String(Character.toChars(cp));

            // Newlines pass through even if the map has an entry for them; unmapped characters are
            // copied as they are.
            if ("\n".equals(ch)) {
                sb.append(ch);
            } else {
                sb.append(map.getOrDefault(ch, ch));
            }
        }
        return sb.toString();
    }
}
