/*
 * Bridges JavaFX input method events to the browser widget's Ime. attach installs the query
 * handler and the text-change handler on the node and subscribes to composition cancellation.
 * handle sends committed text, and the composing text with its selected ranges, to the Ime.
 * cancelImeComposition ends the native composition on macOS and Windows and clears the composing
 * flag, which FocusListener reads to decide whether to cancel when focus is lost.
 */
package com.teamdev.jxbrowser.view.javafx.internal.offscreen;

import com.teamdev.jxbrowser.browser.event.internal.ImeCompositionCancelled;
import com.teamdev.jxbrowser.browser.internal.BrowserWidget;
import com.teamdev.jxbrowser.browser.internal.Ime;
import com.teamdev.jxbrowser.browser.internal.rpc.ImeTextSpan;
import com.teamdev.jxbrowser.event.Subscription;
import com.teamdev.jxbrowser.internal.ToolkitLibrary;
import com.teamdev.jxbrowser.os.Environment;
import com.teamdev.jxbrowser.view.javafx.internal.window.NativeAwareWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.input.InputMethodEvent;
import javafx.scene.input.InputMethodHighlight;
import javafx.scene.input.InputMethodTextRun;

final class InputMethods {

    private final BrowserWidget widget;
    private final Supplier<NativeAwareWindow> window;
    /**
     * True between a non-empty composition and the next commit or cancellation.
     */
    private boolean composingImeText;
    private Subscription compositionCancelled;
    private Node node;

    InputMethods(BrowserWidget widget, Supplier<NativeAwareWindow> window) {
        this.widget = widget;
        this.window = window;
    }

    void attach(Node node) {
        this.node = node;
        node.setInputMethodRequests(new InputMethodRequests(widget, node));
        node.setOnInputMethodTextChanged(this::handle);
        // A cancellation reported by the Ime only clears local and native state; passing false
        // keeps it from being sent back as another cancelComposition call.
        compositionCancelled = widget.ime()
                                     .on(ImeCompositionCancelled.class,
                                         event -> cancelImeComposition(false));
    }

    void detach() {
        if (compositionCancelled != null) {
            compositionCancelled.unsubscribe();
        }
        if (node != null) {
            node.setInputMethodRequests(null);
            node.setOnInputMethodTextChanged(null);
            node = null;
        }
    }

    boolean isComposingImeText() {
        return composingImeText;
    }

    void cancelImeComposition(boolean notifyChromium) {
        if (Environment.isMac() || Environment.isWindows()) {
            // The native call runs on the JavaFX application thread and is skipped when the window
            // or its native id is absent.
            Platform.runLater(() -> {
                NativeAwareWindow nativeWindow = window.get();
                if (nativeWindow != null) {
                    nativeWindow.findNativeId().ifPresent(ToolkitLibrary.instance()::endImeComposition);
                }
            });
        }
        composingImeText = false;
        if (notifyChromium) {
            widget.ime()
                  .cancelComposition();
        }
    }

    private void handle(InputMethodEvent event) {
        // Committed and composed parts are handled independently, so one event can commit text and
        // also start a new composition.
        if (!event.getCommitted()
                  .isEmpty()) {
            widget.ime()
                  .commitText(event.getCommitted());
            composingImeText = false;
        }
        if (!event.getComposed()
                  .isEmpty()) {
            // Groups consecutive runs into spans over character offsets by whether they are
            // selected. Runs "ab" plain, "cd" converted-selected and "e" plain give spans
            // (0,2,false), (2,4,true) and (4,5,false) over "abcde".
            StringBuilder composed = new StringBuilder();
            int start = 0;
            int end = 0;
            boolean currentHighlight = false;
            List<ImeTextSpan> imeTextSpans = new ArrayList<>();
            for (InputMethodTextRun run : event.getComposed()) {
                InputMethodHighlight highlight = run.getHighlight();
                boolean textPartHighlight =
                        highlight == InputMethodHighlight.SELECTED_CONVERTED
                        || highlight == InputMethodHighlight.SELECTED_RAW;
                if (textPartHighlight != currentHighlight) {
                    // Skips the empty span that would form when the first run is already selected.
                    if (start != end) {
                        imeTextSpans.add(Ime.createTextSpan(start, end, currentHighlight));
                    }
                    currentHighlight = textPartHighlight;
                    start = end;
                }
                end += run.getText()
                          .length();
                composed.append(run.getText());
            }
            // Closes the last open span.
            if (start != end) {
                imeTextSpans.add(Ime.createTextSpan(start, end, currentHighlight));
            }
            widget.ime()
                  .setComposition(composed.toString(), imeTextSpans);
            composingImeText = true;
        }
    }
}
