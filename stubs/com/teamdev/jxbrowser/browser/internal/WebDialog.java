// Stand-in for the browser library's WebDialog: a dialog that the engine paints beside a browser.
package com.teamdev.jxbrowser.browser.internal;

import com.teamdev.jxbrowser.event.Observer;
import com.teamdev.jxbrowser.event.Observers;
import com.teamdev.jxbrowser.event.Subscription;
import com.teamdev.jxbrowser.internal.rpc.WebDialogId;

public final class WebDialog {

    private final Observers<Object> observers = new Observers<>();
    private final Callbacks callbacks = new Callbacks();

    public WebDialog(BrowserImpl browser, WebDialogId id) {
    }

    public <E> Subscription on(Class<E> eventType, Observer<? super E> observer) {
        return observers.on(eventType, observer);
    }

    public <C> void set(Class<C> type, C callback) {
        callbacks.set(type, callback);
    }

    public <C> void remove(Class<C> type) {
        callbacks.remove(type);
    }
}
