// Stand-in for the browser library's Ime: the input method state of a browser widget.
package com.teamdev.jxbrowser.browser.internal;

import com.teamdev.jxbrowser.browser.internal.rpc.ImeTextSpan;
import com.teamdev.jxbrowser.event.Observer;
import com.teamdev.jxbrowser.event.Observers;
import com.teamdev.jxbrowser.event.Subscription;
import com.teamdev.jxbrowser.ui.Rect;
import java.util.List;

public final class Ime {

    private final Observers<Object> observers = new Observers<>();

    public static ImeTextSpan createTextSpan(int start, int end, boolean thick) {
        return ImeTextSpan.newBuilder().setStart(start).setEnd(end).setThick(thick).build();
    }

    public void setComposition(String text, List<ImeTextSpan> spans) {
    }

    public void commitText(String text) {
    }

    public void cancelComposition() {
    }

    /**
     * Fixed empty answers here, unlike the library's caret and selection.
     */
    public Rect getCaretPosition() {
        return Rect.empty();
    }

    public String getSelectedText() {
        return "";
    }

    public <E> Subscription on(Class<E> eventType, Observer<? super E> observer) {
        return observers.on(eventType, observer);
    }
}
