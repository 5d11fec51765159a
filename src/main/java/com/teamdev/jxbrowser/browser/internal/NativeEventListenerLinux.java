/*
 * Receives Linux key callbacks from native code and wraps each one as a NativeLinuxKeyEvent inside
 * a NativeKeyEvent for the interceptor. Events are passed on only while the browser widget state
 * reports that Chromium has focus; all others are dropped.
 */
package com.teamdev.jxbrowser.browser.internal;

import com.teamdev.jxbrowser.ui.event.internal.rpc.NativeKeyEvent;
import com.teamdev.jxbrowser.ui.event.internal.rpc.NativeLinuxKeyEvent;

final class NativeEventListenerLinux extends NativeEventListener {

    NativeEventListenerLinux(EventInterceptor interceptor,
                             BrowserWidgetState browserWidgetState,
                             boolean isPlatformDpiAware,
                             double forcedScaleFactor) {
        super(interceptor, browserWidgetState, isPlatformDpiAware, forcedScaleFactor);
    }

    @SuppressWarnings("unused") // Native callback.
    void onKeyEvent(int type, int keyCode, int modifiers, long time) {
        // Key events that arrive while Chromium is not focused are dropped here and never reach
        // the interceptor.
        if (browserWidgetState.isChromiumFocused()) {
            NativeLinuxKeyEvent linuxKeyEvent = NativeLinuxKeyEvent.newBuilder()
                    .setType(type)
                    .setTime(time)
                    .setKeyCode(keyCode)
                    .setModifiers(modifiers)
                    .build();
            NativeKeyEvent keyEvent = NativeKeyEvent.newBuilder()
                    .setLinuxKey(linuxKeyEvent)
                    .build();
            interceptor.intercept(keyEvent);
        }
    }
}
