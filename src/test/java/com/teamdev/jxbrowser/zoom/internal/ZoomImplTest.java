/*
 * Walks one browser's Zoom through its defaults, steps in and out, an explicit level, a reset, a
 * mode switch and disable/enable, asserting the state after each call. Each call builds on the
 * state left by the previous one, so their order matters.
 */
package com.teamdev.jxbrowser.zoom.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.zoom.Zoom;
import com.teamdev.jxbrowser.zoom.ZoomLevel;
import com.teamdev.jxbrowser.zoom.ZoomMode;
import org.junit.jupiter.api.Test;

class ZoomImplTest {

    @Test
    void zoomStepsSetsAndResets() {
        Zoom zoom = Engine.newInstance(RenderingMode.OFF_SCREEN).newBrowser().zoom();
        assertEquals(1.0, zoom.level().value());
        assertEquals(ZoomMode.PER_ORIGIN, zoom.mode());
        zoom.in();
        zoom.in();
        // Two steps up from 1.0 end at 1.25.
        assertEquals(1.25, zoom.level().value());
        zoom.level(ZoomLevel.of(3.0));
        zoom.out();
        // One step down from 3.0 gives 2.5. Together with the two steps up to 1.25, this fits
        // neither a fixed ratio nor a fixed increment, so the steps move between set levels.
        assertEquals(2.5, zoom.level().value());
        zoom.reset();
        // A reset returns to 1.0 even after an explicitly set level.
        assertEquals(1.0, zoom.level().value());
        zoom.mode(ZoomMode.PER_BROWSER);
        assertEquals(ZoomMode.PER_BROWSER, zoom.mode());
        zoom.disable();
        assertFalse(zoom.isEnabled());
        zoom.enable();
        assertTrue(zoom.isEnabled());
    }
}
