/*
 * Implements Zoom by sending every operation for one browser to the engine over an RPC connection
 * keyed by that browser's id. The getters level, mode and isEnabled use the blocking invoke and
 * convert the reply to public types, while the setters and in, out and reset use invokeAsync, so
 * they return without waiting for the engine to apply the change. Every operation except browser()
 * first checks that this instance is not closed, and enable and disable share one private method
 * that builds the request.
 */
package com.teamdev.jxbrowser.zoom.internal;

import static com.teamdev.jxbrowser.internal.Preconditions.checkNotNull;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.internal.BrowserImpl;
import com.teamdev.jxbrowser.internal.CloseableImpl;
import com.teamdev.jxbrowser.internal.rpc.ServiceConnectionImpl;
import com.teamdev.jxbrowser.zoom.Zoom;
import com.teamdev.jxbrowser.zoom.ZoomLevel;
import com.teamdev.jxbrowser.zoom.ZoomMode;
import com.teamdev.jxbrowser.zoom.internal.rpc.BrowserZoomLevel;
import com.teamdev.jxbrowser.zoom.internal.rpc.BrowserZoomMode;
import com.teamdev.jxbrowser.zoom.internal.rpc.SetZoomEnabledRequest;
import com.teamdev.jxbrowser.zoom.internal.rpc.ZoomLevelValue;
import com.teamdev.jxbrowser.zoom.internal.rpc.ZoomModeValue;
import com.teamdev.jxbrowser.zoom.internal.rpc.ZoomStub;

public final class ZoomImpl extends CloseableImpl implements Zoom {

    private final BrowserImpl browser;
    /**
     * Built once from the browser id, the engine connection and a ZoomStub factory; every zoom
     * call goes through it.
     */
    private final ServiceConnectionImpl<ZoomStub> rpc;

    public ZoomImpl(BrowserImpl browser) {
        // Rejects a null browser before browser.id() and browser.engine() are dereferenced below.
        checkNotNull(browser);
        this.browser = browser;
        this.rpc = new ServiceConnectionImpl<>(browser.id(), browser.engine().connection(),
                                               ZoomStub::new);
    }

    @Override
    public Browser browser() {
        // No closed check here, so the browser stays reachable after this instance is closed.
        return browser;
    }

    @Override
    public ZoomLevel level() {
        checkNotClosed();
        // The blocking reply carries the raw numeric level, which ZoomLevel.of wraps back into the
        // public type.
        return ZoomLevel.of(rpc.invoke(rpc.stub()::getLevel, browser.id()).getZoomLevel());
    }

    @Override
    public void level(ZoomLevel zoomLevel) {
        // The argument is checked before the closed state, so a null level fails even on a closed
        // instance.
        checkNotNull(zoomLevel);
        checkNotClosed();

        // The numeric level is nested in its own value message inside a request that also names
        // the browser.
        BrowserZoomLevel request = BrowserZoomLevel
                .newBuilder()
                .setBrowserId(browser.id())
                .setZoomValue(ZoomLevelValue
                                      .newBuilder()
                                      .setZoomLevel(zoomLevel.value())
                                      .build())
                .build();
        rpc.invokeAsync(rpc.stub()::setLevel, request);
    }

    @Override
    public void mode(ZoomMode mode) {
        checkNotNull(mode);
        checkNotClosed();

        // The wire enum shares the simple name ZoomMode with the public enum, hence the fully
        // qualified name; fromPublic maps the public value to it.
        BrowserZoomMode request = BrowserZoomMode
                .newBuilder()
                .setBrowserId(browser.id())
                .setZoomMode(ZoomModeValue
                                     .newBuilder()
                                     .setValue(com.teamdev.jxbrowser.zoom.internal.rpc.ZoomMode
                                                       .fromPublic(mode))
                                     .build())
                .build();
        rpc.invokeAsync(rpc.stub()::setMode, request);
    }

    @Override
    public ZoomMode mode() {
        checkNotClosed();
        // The wire mode is mapped back with toPublic, the reverse of the mapping used in
        // mode(ZoomMode).
        return rpc.invoke(rpc.stub()::getMode, browser.id()).getValue().toPublic();
    }

    @Override
    public void in() {
        checkNotClosed();
        // Only the browser id is sent; the size of the step is not set on this side.
        rpc.invokeAsync(rpc.stub()::in, browser.id());
    }

    @Override
    public void out() {
        checkNotClosed();
        rpc.invokeAsync(rpc.stub()::out, browser.id());
    }

    @Override
    public void reset() {
        checkNotClosed();
        rpc.invokeAsync(rpc.stub()::reset, browser.id());
    }

    @Override
    public boolean isEnabled() {
        checkNotClosed();
        return rpc.invoke(rpc.stub()::getEnabled, browser.id()).getValue();
    }

    /**
     * Shared by enable (true) and disable (false); the flag travels with the browser id in one
     * request.
     */
    private void setZoomEnabled(boolean zoomEnabled) {
        checkNotClosed();
        SetZoomEnabledRequest request = SetZoomEnabledRequest
                .newBuilder()
                .setBrowserId(browser.id())
                .setZoomEnabled(zoomEnabled)
                .build();
        rpc.invokeAsync(rpc.stub()::setEnabled, request);
    }

    @Override
    public void enable() {
        setZoomEnabled(true);
    }

    @Override
    public void disable() {
        setZoomEnabled(false);
    }
}
