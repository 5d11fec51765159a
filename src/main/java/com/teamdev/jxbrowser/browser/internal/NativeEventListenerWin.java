/*
 * Turns raw Windows key, touch and mouse callbacks into protobuf native events and passes them to
 * the inherited interceptor. Key events go through only while Chromium has focus. Touch and mouse
 * coordinates are made relative to the widget using the view bounds and a scale chosen from DPI
 * awareness and an optional forced factor. Mouse handling shares the mouseEnteredWindow flag,
 * which is set by every forwarded mouse event and cleared by the synthetic leave, so each entry
 * yields at most one leave.
 */
package com.teamdev.jxbrowser.browser.internal;

import com.teamdev.jxbrowser.ui.Rect;
import com.teamdev.jxbrowser.ui.event.internal.rpc.NativeKeyEvent;
import com.teamdev.jxbrowser.ui.event.internal.rpc.NativeMouseEvent;
import com.teamdev.jxbrowser.ui.event.internal.rpc.NativeWindowsKeyEvent;
import com.teamdev.jxbrowser.ui.event.internal.rpc.NativeWindowsMouseEvent;
import com.teamdev.jxbrowser.ui.event.internal.rpc.NativeWindowsTouchEvent;
import com.teamdev.jxbrowser.ui.event.internal.rpc.TouchPoint;
import com.teamdev.jxbrowser.ui.internal.rpc.Point;
import com.teamdev.jxbrowser.ui.internal.rpc.TouchType;

import java.util.concurrent.atomic.AtomicBoolean;

final class NativeEventListenerWin extends NativeEventListener {
    /**
     * True from the first forwarded mouse event until a leave is dispatched;
     * dispatchMouseLeaveEvent does nothing while it is false.
     */
    private final AtomicBoolean mouseEnteredWindow = new AtomicBoolean(false);

    NativeEventListenerWin(EventInterceptor interceptor,
                           BrowserWidgetState browserWidgetState,
                           boolean isPlatformDpiAware,
                           double forcedScaleFactor) {
        super(interceptor, browserWidgetState, isPlatformDpiAware, forcedScaleFactor);
    }

    public void onKeyEvent(int eventType, int wparam, long lparam, int keyChar) {
        // When Chromium is not focused the key event is dropped entirely rather than queued.
        if (browserWidgetState.isChromiumFocused()) {
            NativeWindowsKeyEvent windowsKeyEvent =
                    NativeWindowsKeyEvent.newBuilder()
                                         .setType(eventType)
                                         .setWParam(wparam)
                                         .setKeyChar(keyChar)
                                         .setLParam(lparam)
                                         .build();
            NativeKeyEvent keyEvent = NativeKeyEvent.newBuilder()
                                                    .setWinKey(windowsKeyEvent)
                                                    .build();
            interceptor.intercept(keyEvent);
        }
    }

    public void onTouchEvent(int pointerId, int eventType, int x, int y, float radiusX,
                             float radiusY, float pressure, int rotationAngle,
                             double systemScaleFactor) {
        TouchType touchEventType;
        // eventType is used as an ordinal into TouchEventType, so a value outside its range throws
        // ArrayIndexOutOfBoundsException; every constant other than PRESSED and RELEASED becomes
        // MOVED.
        switch (EventInterceptor.TouchEventType.values()[eventType]) {
            case PRESSED:
                touchEventType = TouchType.PRESSED;
                break;
            case RELEASED:
                touchEventType = TouchType.RELEASED;
                break;
            default:
                touchEventType = TouchType.MOVED;
                break;
        }

        // Only the position is adjusted for scale and bounds; radii, pressure and rotation are
        // forwarded as received.
        NativeWindowsTouchEvent touchEvent =
                NativeWindowsTouchEvent.newBuilder()
                                       .setType(touchEventType)
                                       .setPointerId(pointerId)
                                       .setTouchPoint(TouchPoint
                                               .newBuilder()
                                               .setRadiusX(radiusX)
                                               .setRadiusY(radiusY)
                                               .setPositionInWidget(toTouchWidgetPosition(
                                                       x, y, systemScaleFactor))
                                               .setForce(pressure).setRotationAngle(rotationAngle)
                                               .build())
                                       .build();
        interceptor.intercept(touchEvent);
    }

    public void onMouseEvent(int messageType,
                             int wparam,
                             int x, int y,
                             int eventType,
                             double systemScaleFactor) {
        // Same ordinal lookup as for touch, with the same out-of-range exception.
        EventInterceptor.MouseEventType mouseEventType = EventInterceptor.MouseEventType.values()[eventType];

        if (mouseEventType == EventInterceptor.MouseEventType.LEAVE) {
            dispatchMouseLeaveEvent();
        } else {
            boolean dragging = mouseEventType == EventInterceptor.MouseEventType.DRAG;
            // A non-drag event outside the view is turned into a leave, while a drag keeps being
            // forwarded outside the view so Chromium still receives it.
            if (!browserWidgetState.isMouseInView() && !dragging) {
                dispatchMouseLeaveEvent();
            } else {
                Point positionInWidget = toMouseWidgetPosition(x, y, systemScaleFactor);
                dispatchMouseEvent(messageType, wparam,
                        positionInWidget.getX(), positionInWidget.getY(),
                        mouseEventType);
                // Arms the next leave so that moving out of the view later produces exactly one
                // leave event.
                mouseEnteredWindow.set(true);
            }
        }
    }

    /**
     * Subtracts the scaled view origin from the raw point, giving physical pixels; for example
     * x=300, bounds.x=100 and scale 2 give 300-200=100, and the cast truncates toward zero.
     */
    private Point toTouchWidgetPosition(int x, int y, double systemScaleFactor) {
        double scale = getScale(systemScaleFactor);
        Rect bounds = browserWidgetState.viewBounds();
        return Point.newBuilder().setX((int) (x - (bounds.x() * scale)))
                    .setY((int) (y - (bounds.y() * scale))).build();
    }

    /**
     * Divides the raw point by the scale before subtracting the view origin, giving logical units,
     * unlike the touch conversion; x=300, scale 2 and bounds.x=100 give 150-100=50.
     */
    private Point toMouseWidgetPosition(int x, int y, double systemScaleFactor) {
        double scale = getScale(systemScaleFactor);
        Rect bounds = browserWidgetState.viewBounds();
        return Point.newBuilder().setX((int) (x / scale - bounds.x()))
                    .setY((int) (y / scale - bounds.y())).build();
    }

    /**
     * Without platform DPI awareness raw coordinates are treated as already unscaled.
     */
    private double getScale(double systemScaleFactor) {
        return isPlatformDpiAware()
                ? determineEffectiveScaleFactor(systemScaleFactor)
                : 1.0;
    }

    private double determineEffectiveScaleFactor(double systemScaleFactor) {
        double forcedScaleFactor = getForcedScaleFactor();
        // The forced factor wins only when it compares strictly greater than
        // DEFAULT_FORCED_SCALE_FACTOR; an equal or smaller value falls back to the system factor.
        if (Double.compare(forcedScaleFactor, DEFAULT_FORCED_SCALE_FACTOR) > 0) {
            return  forcedScaleFactor;
        } else {
            return systemScaleFactor;
        }
    }

    private void dispatchMouseLeaveEvent() {
        int mouseLeaveEvent = 0x02A3;
        // The flag is cleared before dispatch, so repeated leave requests send nothing until
        // another mouse event sets it again.
        if (this.mouseEnteredWindow.get()) {
            this.mouseEnteredWindow.set(false);
            dispatchMouseEvent(mouseLeaveEvent /* WM_MOUSELEAVE */, 0, 0, 0,
                    EventInterceptor.MouseEventType.LEAVE);
        }
    }

    private void dispatchMouseEvent(int eventType, int wparam, int x, int y,
                                    EventInterceptor.MouseEventType type) {
        // The Windows part carries only message type and wparam; the location travels in the outer
        // NativeMouseEvent, and the enum type is passed beside it to the interceptor.
        NativeWindowsMouseEvent windowsMouseEvent =
                NativeWindowsMouseEvent.newBuilder().setType(eventType).setWParam(wparam).build();
        NativeMouseEvent mouseEvent =
                NativeMouseEvent.newBuilder()
                                .setLocation(Point.newBuilder().setX(x).setY(y).build())
                                .setWinMouse(windowsMouseEvent).build();
        interceptor.intercept(mouseEvent, type);
    }
}
