// Stand-in for the browser library's BrowserWidget: the engine side of a browser view. The native window belongs to the
// engine and is not rebuilt here; off-screen, the stand-in engine paints each frame in the browser's background colour
// (it renders no page) and hands it to the view through shared memory.
package com.teamdev.jxbrowser.browser.internal;

import com.teamdev.jxbrowser.browser.internal.callback.PaintCallback;
import com.teamdev.jxbrowser.browser.internal.rpc.Paint;
import com.teamdev.jxbrowser.browser.internal.rpc.PaintRequest;
import com.teamdev.jxbrowser.event.Observer;
import com.teamdev.jxbrowser.event.Observers;
import com.teamdev.jxbrowser.event.Subscription;
import com.teamdev.jxbrowser.internal.CloseableImpl;
import com.teamdev.jxbrowser.internal.SharedMemory;
import com.teamdev.jxbrowser.ui.internal.rpc.Color;
import com.teamdev.jxbrowser.ui.Rect;
import com.teamdev.jxbrowser.ui.Size;
import com.teamdev.jxbrowser.ui.event.internal.rpc.NativeKeyEvent;
import com.teamdev.jxbrowser.ui.event.internal.rpc.NativeMouseEvent;
import com.teamdev.jxbrowser.ui.event.internal.rpc.NativeWindowsTouchEvent;
public final class BrowserWidget extends CloseableImpl {

    private final BrowserImpl browser;
    private final Ime ime = new Ime();
    private final Observers<Object> observers = new Observers<>();
    private final Callbacks callbacks = new Callbacks();
    private final long memoryId = SharedMemory.allocate();

    public BrowserWidget(BrowserImpl browser) {
        this.browser = browser;
    }

    public BrowserImpl browser() {
        return browser;
    }

    public Ime ime() {
        return ime;
    }

    /**
     * Ignores the window handle and always reports success here; the library attaches to the
     * native window and can call onAttachmentFailed.
     */
    public void attach(long windowHandle, Runnable onAttached, Runnable onAttachmentFailed, Size size) {
        browser.resize(size);
        onAttached.run();
    }

    public void detach() {
    }

    public void assignHostWindow(long handle) {
    }

    /**
     * Input is dropped here; the library forwards it to the engine.
     */
    public void dispatch(NativeKeyEvent event) {
    }

    public void dispatch(NativeMouseEvent event) {
    }

    public void dispatch(NativeWindowsTouchEvent event) {
    }

    public void focus() {
    }

    public void unfocus() {
    }

    public void show() {
    }

    public void hide() {
    }

    public void minimize() {
    }

    public void restore() {
    }

    public void onPainted() {
    }

    public void requestLastRenderedFrame() {
        paint();
    }

    public void bounds(Rect inWindow, Rect inScreen) {
        browser.resize(inWindow.size());
        paint();
    }

    private void paint() {
        PaintCallback callback = callbacks.get(PaintCallback.class);
        var size = com.teamdev.jxbrowser.ui.internal.rpc.Size.cast(browser.size());
        if (callback == null || size.isEmpty()) {
            return;
        }
        Color color = (Color) browser.settings().defaultBackgroundColor();
        float alpha = browser.settings().isTransparentBackgroundEnabled() ? 0 : color.getAlpha();
        byte[] bgra = {(byte) Math.round(color.getBlue() * alpha * 255),
                (byte) Math.round(color.getGreen() * alpha * 255), (byte) Math.round(color.getRed() * alpha * 255),
                (byte) Math.round(alpha * 255)};
        byte[] pixels = new byte[size.getWidth() * size.getHeight() * 4];
        for (int i = 0; i < pixels.length; i += 4) {
            System.arraycopy(bgra, 0, pixels, i, 4);
        }
        SharedMemory.write(memoryId, pixels);
        callback.on(Paint.Request.newBuilder()
                                 .setPaintRequest(PaintRequest.newBuilder()
                                                              .setViewSize(size)
                                                              .setDirtyRect(com.teamdev.jxbrowser.ui.internal.rpc.Rect
                                                                                    .newBuilder().setSize(size))
                                                              .setMemoryId(memoryId)
                                                              .setScaleFactor(1))
                                 .build());
    }

    public void displayId(String id) {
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
