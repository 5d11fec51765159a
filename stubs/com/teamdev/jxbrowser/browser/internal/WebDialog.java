// Stand-in for the browser library's WebDialog: a dialog that the engine paints beside a browser.
package com.teamdev.jxbrowser.browser.internal;

import com.teamdev.jxbrowser.event.Observer;
import com.teamdev.jxbrowser.event.Observers;
import com.teamdev.jxbrowser.event.Subscription;
import com.teamdev.jxbrowser.internal.rpc.WebDialogId;
import java.util.Optional;

public final class WebDialog {

    private final BrowserImpl browser;
    private final WebDialogId id;
    private final Observers<Object> observers = new Observers<>();
    private final Callbacks callbacks = new Callbacks();

    public WebDialog(BrowserImpl browser, WebDialogId id) {
        this.browser = browser;
        this.id = id;
    }

    public BrowserImpl browser() {
        return browser;
    }

    public WebDialogId id() {
        return id;
    }

    public <E> Subscription on(Class<E> eventType, Observer<? super E> observer) {
        return observers.on(eventType, observer);
    }

    public void fire(Object event) {
        observers.fire(event);
    }

    public <C> void set(Class<C> type, C callback) {
        callbacks.set(type, callback);
    }

    public <C> void remove(Class<C> type) {
        callbacks.remove(type);
    }

    public <C> Optional<C> callback(Class<C> type) {
        return callbacks.get(type);
    }
}
