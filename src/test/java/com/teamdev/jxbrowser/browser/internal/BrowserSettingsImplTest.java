/*
 * Tests that browser settings are kept per browser: it changes many settings on one off-screen
 * browser and reads each one back, checks that a second browser from the same engine keeps its
 * defaults, and checks which values and which rendering mode are refused.
 */
package com.teamdev.jxbrowser.browser.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teamdev.jxbrowser.browser.BrowserSettings;
import com.teamdev.jxbrowser.browser.DisplayMode;
import com.teamdev.jxbrowser.browser.UnsupportedRenderingModeException;
import com.teamdev.jxbrowser.browser.WebRtcIpHandlingPolicy;
import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.ui.Font;
import com.teamdev.jxbrowser.ui.FontSizeInPixels;
import com.teamdev.jxbrowser.ui.internal.rpc.Color;
import org.junit.jupiter.api.Test;

class BrowserSettingsImplTest {

    /**
     * Settings reach the engine per browser and come back; the engine's defaults hold until then, and the settings
     * refuse what the browser can't take.
     */
    @Test
    void settingsAreKeptPerBrowser() {
        // Off-screen mode is needed because enabling a transparent background is refused under
        // hardware acceleration, as the last assertion shows.
        Engine engine = Engine.newInstance(RenderingMode.OFF_SCREEN);
        BrowserSettings settings = engine.newBrowser().settings();
        // A second browser from the same engine shows that changes to the first do not spread to
        // it.
        BrowserSettings other = engine.newBrowser().settings();
        // These are the defaults, read before any change is made.
        assertTrue(settings.isJavaScriptEnabled());
        assertEquals(DisplayMode.BROWSER, settings.displayMode());

        Color red = Color.newBuilder().setRed(1).setAlpha(1).build();
        // The first listed font is reused as the serif font, so the later name check compares
        // against a font the browser offers.
        Font font = settings.fontList().get(0);
        settings.disableJavaScript();
        settings.disableImages();
        settings.disallowJavaScriptAccessCookies();
        settings.defaultEncoding("ISO-8859-1");
        settings.defaultBackgroundColor(red);
        settings.defaultFontSize(FontSizeInPixels.of(20));
        settings.serifFont(font);
        settings.displayMode(DisplayMode.FULLSCREEN);
        settings.webRtcIpHandlingPolicy(WebRtcIpHandlingPolicy.DISABLE_NON_PROXIED_UDP);
        settings.enableTransparentBackground();

        assertFalse(settings.isJavaScriptEnabled());
        assertFalse(settings.isImagesEnabled());
        assertFalse(settings.isAllowJavaScriptAccessCookies());
        assertEquals("ISO-8859-1", settings.defaultEncoding());
        assertEquals(red, settings.defaultBackgroundColor());
        assertEquals(20, settings.defaultFontSize().value());
        assertEquals(font.fontName(), settings.serifFont().fontName());
        assertEquals("", settings.fixedWidthFont().fontName());
        assertEquals(DisplayMode.FULLSCREEN, settings.displayMode());
        assertEquals(WebRtcIpHandlingPolicy.DISABLE_NON_PROXIED_UDP, settings.webRtcIpHandlingPolicy());
        assertTrue(settings.isTransparentBackgroundEnabled());
        // The other browser still has JavaScript on and the UTF-8 encoding after the first was
        // changed.
        assertTrue(other.isJavaScriptEnabled());
        assertEquals("UTF-8", other.defaultEncoding());

        // A size of 20 is accepted but 8 is refused, and a blank encoding is refused.
        assertThrows(IllegalArgumentException.class, () -> settings.defaultFontSize(FontSizeInPixels.of(8)));
        assertThrows(IllegalArgumentException.class, () -> settings.defaultEncoding(" "));
        // A separate engine is created here, because rendering mode is chosen per engine.
        BrowserSettings accelerated = Engine.newInstance(RenderingMode.HARDWARE_ACCELERATED).newBrowser().settings();
        assertThrows(UnsupportedRenderingModeException.class, accelerated::enableTransparentBackground);
    }
}
