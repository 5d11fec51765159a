/*
 * Receives macOS keyboard callbacks from native code and forwards them to the interceptor as a
 * NativeMacKeyEvent wrapped in a NativeKeyEvent. An event is dropped when Chromium is not focused,
 * or when the widget is composing text and the event comes from a complex IME, so the composition
 * is not interrupted by extra key events.
 */
package com.teamdev.jxbrowser.browser.internal;

import com.teamdev.jxbrowser.ui.event.internal.rpc.NativeKeyEvent;
import com.teamdev.jxbrowser.ui.event.internal.rpc.NativeMacKeyEvent;

final class NativeEventListenerMac extends NativeEventListener {

    NativeEventListenerMac(EventInterceptor interceptor,
                           BrowserWidgetState browserWidgetState,
                           boolean isPlatformDpiAware,
                           double forcedScaleFactor) {
        super(interceptor, browserWidgetState, isPlatformDpiAware, forcedScaleFactor);
    }

    @SuppressWarnings({"unused", "UnusedDeclaration"}) // Native callback.
    public void onKeyboardEvent(int eventType, long modifiers, boolean isRepeat, int keyCode,
                                String chars, String charsIgnoringModifiers, boolean isComplexIme) {
        if (browserWidgetState.isChromiumFocused()) {
            // Ignore the last events if the browser has a focus but we are in the middle of
            // typing text using complex Input Method Editor (IME).
            if (browserWidgetState.isComposingText() && isComplexIme) {
                // Both conditions must hold: a complex IME event outside text composition is still
                // forwarded.
                return;
            }

            // The isComplexIme flag is used only for the filtering above and is not copied into
            // the message.
            NativeMacKeyEvent keyEvent = NativeMacKeyEvent.newBuilder()
                    .setEventType(eventType)
                    .setModifiers(modifiers)
                    .setIsRepeat(isRepeat)
                    .setKeyCode(keyCode)
                    .setChars(chars)
                    .setCharsIgnoringModifiers(charsIgnoringModifiers)
                    .build();

            NativeKeyEvent nativeEvent = NativeKeyEvent.newBuilder()
                    .setMacKey(keyEvent)
                    .build();

            // Called on the native callback's thread; the interceptor is the one given at
            // construction.
            interceptor.intercept(nativeEvent);
        }
    }
}
