/*
 * Tests how native input reaches an EventInterceptor. A Linux listener passes key events only
 * after the widget state gains focus, and a Windows listener turns screen positions into view
 * positions and reports a single leave after the mouse exits. Both listeners share one
 * BrowserWidgetState, which the test moves between focus, bounds and mouse states.
 */
package com.teamdev.jxbrowser.browser.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teamdev.jxbrowser.browser.UnsupportedRenderingModeException;
import com.teamdev.jxbrowser.browser.internal.NativeEventListener.EventInterceptor;
import com.teamdev.jxbrowser.browser.internal.NativeEventListener.EventInterceptor.MouseEventType;
import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.ui.event.internal.rpc.NativeKeyEvent;
import com.teamdev.jxbrowser.ui.event.internal.rpc.NativeMouseEvent;
import com.teamdev.jxbrowser.ui.event.internal.rpc.NativeWindowsTouchEvent;
import com.teamdev.jxbrowser.ui.internal.Geometry;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class NativeEventListenerTest {

    /**
     * The interceptor appends what it gets in arrival order, a mouse event as its type followed by
     * the event, so the assertions take items from the front.
     */
    private final List<Object> events = new ArrayList<>();
    private final EventInterceptor interceptor = new EventInterceptor() {
        @Override
        public void intercept(NativeKeyEvent keyEvent) {
            events.add(keyEvent);
        }

        @Override
        public void intercept(NativeMouseEvent mouseEvent, MouseEventType type) {
            events.add(type);
            events.add(mouseEvent);
        }

        @Override
        public void intercept(NativeWindowsTouchEvent touchEvent) {
            events.add(touchEvent);
        }
    };

    /**
     * Each call builds a new engine in the given mode.
     */
    private static BrowserWidget widget(RenderingMode mode) {
        return new BrowserWidget((BrowserImpl) Engine.newInstance(mode).newBrowser());
    }

    /**
     * Keys reach the interceptor only while the browser has the focus; mouse positions come in view coordinates,
     * and a mouse that left the view is reported once as leaving.
     */
    @Test
    void nativeInputReachesTheInterceptor() {
        BrowserWidgetState state = new BrowserWidgetState(() -> false);
        // The cast holds only if createDpiAware returns the Linux listener for this widget;
        // otherwise the test fails with ClassCastException.
        var linux = (NativeEventListenerLinux) NativeEventListener.createDpiAware(widget(RenderingMode.OFF_SCREEN),
                                                                                  interceptor, state);
        linux.start(7, false);
        linux.onKeyEvent(2, 38, 0, 1L);
        // Without focus, the key event is dropped.
        assertTrue(events.isEmpty());
        state.focusGained();
        linux.onKeyEvent(2, 38, 0, 1L);
        assertEquals(38, ((NativeKeyEvent) events.remove(0)).getLinuxKey().getKeyCode());

        var windows = new NativeEventListenerWin(interceptor, state, true, NativeEventListener.DEFAULT_FORCED_SCALE_FACTOR);
        // With these bounds, the expected 100,50 equals the screen point 300,150 divided by the
        // scale 1.5 (giving 200,100), less the view origin 100,50.
        state.updateBounds(Geometry.newRect(100, 50, 200, 100));
        state.mouseEntered();
        windows.onMouseEvent(0x0200, 0, 300, 150, MouseEventType.MOVE.ordinal(), 1.5);
        assertEquals(MouseEventType.MOVE, events.remove(0));
        NativeMouseEvent move = (NativeMouseEvent) events.remove(0);
        assertEquals(List.of(100, 50), List.of(move.getLocation().getX(), move.getLocation().getY()));
        state.mouseExited();
        // After the exit, two moves give only one LEAVE, followed by its event, so the list holds
        // exactly two items.
        windows.onMouseEvent(0x0200, 0, 300, 150, MouseEventType.MOVE.ordinal(), 1.5);
        windows.onMouseEvent(0x0200, 0, 300, 150, MouseEventType.MOVE.ordinal(), 1.5);
        assertEquals(List.of(MouseEventType.LEAVE), events.subList(0, 1));
        assertEquals(2, events.size());

        // Hardware acceleration is refused when the listener is created.
        assertThrows(UnsupportedRenderingModeException.class, () ->
                NativeEventListener.createDpiAware(widget(RenderingMode.HARDWARE_ACCELERATED), interceptor, state));
    }
}
