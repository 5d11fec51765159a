// Stand-in for the browser library's BrowserWidget: the engine side of a browser view; the native window and painting belong to the engine and are not rebuilt here.
package com.teamdev.jxbrowser.browser.internal;

import com.teamdev.jxbrowser.event.Observer;
import com.teamdev.jxbrowser.event.Observers;
import com.teamdev.jxbrowser.event.Subscription;
import com.teamdev.jxbrowser.internal.CloseableImpl;
import com.teamdev.jxbrowser.ui.Rect;
import com.teamdev.jxbrowser.ui.Size;
import com.teamdev.jxbrowser.ui.event.internal.rpc.NativeKeyEvent;
import com.teamdev.jxbrowser.ui.event.internal.rpc.NativeMouseEvent;
import com.teamdev.jxbrowser.ui.event.internal.rpc.NativeWindowsTouchEvent;
import java.util.Optional;

public final class BrowserWidget extends CloseableImpl {

    private final BrowserImpl browser;
    private final Ime ime = new Ime();
    private final Observers<Object> observers = new Observers<>();
    private final Callbacks callbacks = new Callbacks();
    private Rect boundsInWindow = Rect.empty();
    private Rect boundsInScreen = Rect.empty();
    private String displayId = "";
    private long hostWindow;
    private boolean visible;
    private boolean focused;

    public BrowserWidget(BrowserImpl browser) {
        this.browser = browser;
    }

    public BrowserImpl browser() {
        return browser;
    }

    public Ime ime() {
        return ime;
    }

    public void attach(long windowHandle, Runnable onAttached, Runnable onAttachmentFailed, Size size) {
        hostWindow = windowHandle;
        browser.resize(size);
        onAttached.run();
    }

    public void detach() {
        hostWindow = 0;
    }

    public void assignHostWindow(long handle) {
        hostWindow = handle;
    }

    public void dispatch(NativeKeyEvent event) {
        observers.fire(event);
    }

    public void dispatch(NativeMouseEvent event) {
        observers.fire(event);
    }

    public void dispatch(NativeWindowsTouchEvent event) {
        observers.fire(event);
    }

    public void focus() {
        focused = true;
    }

    public void unfocus() {
        focused = false;
    }

    public boolean isFocused() {
        return focused;
    }

    public void show() {
        visible = true;
    }

    public void hide() {
        visible = false;
    }

    public void minimize() {
        hide();
    }

    public void restore() {
        show();
    }

    public boolean isVisible() {
        return visible;
    }

    public void onPainted() {
    }

    public void requestLastRenderedFrame() {
    }

    public void bounds(Rect inWindow, Rect inScreen) {
        boundsInWindow = inWindow;
        boundsInScreen = inScreen;
        browser.resize(inWindow.size());
    }

    public Rect bounds() {
        return boundsInWindow;
    }

    public void displayId(String id) {
        displayId = id;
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
