package com.teamdev.jxbrowser.browser;

import com.teamdev.jxbrowser.annotation.Immutable;
import com.teamdev.jxbrowser.ui.Color;
import com.teamdev.jxbrowser.ui.Font;
import com.teamdev.jxbrowser.ui.FontSizeInPixels;

import java.util.List;

/**
 * Represents settings of a {@link Browser}.
 */
public interface BrowserSettings {

    /**
     * Returns the {@link Browser} that this util is associated with.
     */
    Browser browser();

    /**
     * Returns the default encoding used by this browser.
     */
    String defaultEncoding();

    /**
     * Sets the default encoding to be used by this browser.
     *
     * <p><b>Note</b>: This method only takes effect on pages that do not specify any encoding
     * either through the response headers or the HTML {@code <meta>} tag.
     */
    void defaultEncoding(String defaultEncoding);

    /**
     * Returns the default background color.
     *
     * <p>The default background color is the background color which is used to draw
     * background of the browser until the web page will load its content.
     */
    Color defaultBackgroundColor();

    /**
     * Sets the default background color to this browser.
     */
    void defaultBackgroundColor(Color backgroundColor);

    /**
     * Indicates whether JavaScript is enabled on the pages of this browser or not.
     */
    boolean isJavaScriptEnabled();

    /**
     * Enables JavaScript on pages of this browser.
     */
    void enableJavaScript();

    /**
     * Disables JavaScript on pages of this browser.
     */
    void disableJavaScript();

    /**
     * Indicates whether browser is allowed to load images on a page automatically or not.
     */
    boolean isAllowLoadingImagesAutomatically();

    /**
     * Allows browser to load images on pages loaded by this browser.
     */
    void allowLoadingImagesAutomatically();

    /**
     * Disallows browser to load images on pages loaded by this browser.
     */
    void disallowLoadingImagesAutomatically();

    /**
     * Indicates whether images are enabled or not in this browser.
     */
    boolean isImagesEnabled();

    /**
     * Enables images in this browser.
     */
    void enableImages();

    /**
     * Disables images in this browser.
     */
    void disableImages();

    /**
     * Indicates whether the Chromium plugins are enabled on pages
     * loaded into this browser or not.
     */
    boolean isPluginsEnabled();

    /**
     * Enables Chromium plugins on pages loaded into this browser.
     */
    void enablePlugins();

    /**
     * Disables Chromium plugins on pages loaded into this browser.
     */
    void disablePlugins();

    /**
     * Indicates whether closing windows using scripts is allowed or not.
     */
    boolean isAllowScriptsToCloseWindows();

    /**
     * Enables usage of scripts to close windows.
     */
    void allowScriptsToCloseWindows();

    /**
     * Disables usage of scripts to close windows.
     */
    void disallowScriptsToCloseWindows();

    /**
     * Indicates whether the javascript clipboard access is allowed or not.
     */
    boolean isAllowJavaScriptAccessClipboard();

    /**
     * Allows access to a clipboard from javascript.
     */
    void allowJavaScriptAccessClipboard();

    /**
     * Disallows access to clipboard from javascript.
     */
    void disallowJavaScriptAccessClipboard();

    /**
     * Indicates whether local storage is enabled on pages loaded into this browser or not.
     */
    boolean isLocalStorageEnabled();

    /**
     * Enables local storage on pages loaded into this browser.
     */
    void enableLocalStorage();

    /**
     * Disables local storage on pages loaded into this browser.
     */
    void disableLocalStorage();

    /**
     * Indicates whether running or displaying insecure content is allowed or not.
     */
    boolean isAllowRunningInsecureContent();

    /**
     * Allows running or displaying insecure content on pages loaded into this browser.
     */
    void allowRunningInsecureContent();

    /**
     * Disallows running or displaying insecure content on pages loaded into this browser.
     */
    void disallowRunningInsecureContent();

    /**
     * Returns the WebRTC IP Handling Policy.
     */
    WebRtcIpHandlingPolicy webRtcIpHandlingPolicy();

    /**
     * Sets the WebRTC IP Handling Policy.
     */
    void webRtcIpHandlingPolicy(WebRtcIpHandlingPolicy policy);

    /**
     * Hides scrollbars on Web pages rendered by a browser.
     */
    void hideScrollbars();

    /**
     * Shows scrollbars on Web pages rendered by a browser if any.
     */
    void showScrollbars();

    /**
     * Indicates whether scrollbars on Web pages rendered by a browser are
     * hidden.
     */
    boolean scrollbarsHidden();

    /**
     * Allows scripts to access cookies.
     */
    void allowJavaScriptAccessCookies();

    /**
     * Forbids scripts to access cookies.
     */
    void disallowJavaScriptAccessCookies();

    /**
     * Returns {@code true} if scripts are allowed to access cookies, otherwise {@code false}.
     */
    boolean isAllowJavaScriptAccessCookies();

    /**
     * Enables transparent background.
     */
    void enableTransparentBackground();

    /**
     * Disables transparent background.
     */
    void disableTransparentBackground();

    /**
     * Indicates whether the background of a browser is transparent or not.
     */
    boolean isTransparentBackgroundEnabled();

    /**
     * Returns whether the history navigation is enabled using an horizontal swipe.
     */
    boolean isOverscrollHistoryNavigationEnabled();

    /**
     * Enables the history navigation using an horizontal swipe.
     */
    void enableOverscrollHistoryNavigation();

    /**
     * Disables the history navigation using an horizontal swipe.
     */
    void disableOverscrollHistoryNavigation();

    /**
     * Sets the default font size being used by this browser.
     */
    void defaultFontSize(FontSizeInPixels fontSize);

    /**
     * Returns the default font size being used by this browser.
     */
    FontSizeInPixels defaultFontSize();

    /**
     * Returns the list of available fonts.
     */
    @Immutable
    List<Font> fontList();

    /**
     * Returns the standard font set.
     */
    Font standardFont();

    /**
     * Sets the standard font for the browser.
     *
     * <p>If a web page hasn't specified any font, the browser falls back to this font.
     */
    void standardFont(Font font);

    /**
     * Returns the serif font set.
     */
    Font serifFont();

    /**
     * Sets the serif font for the browser.
     */
    void serifFont(Font font);

    /**
     * Returns the sans serif font set.
     */
    Font sansSerifFont();

    /**
     * Sets the sans serif font for the browser.
     */
    void sansSerifFont(Font font);

    /**
     * Returns the fixed width font set.
     *
     * <p>A fixed-width font is a font in which every character has the exact same width
     * in pixels. Fixed-width fonts are sometimes referred to as "monospaced" or "non-proportional"
     * font, particularly in contrast to variable-width or proportional font.
     *
     * @see <a href="https://en.wikipedia.org/wiki/Monospaced_font">monospaced fonts</a>.
     */
    Font fixedWidthFont();

    /**
     * Sets the fixed width font for the browser.
     *
     * <p>A fixed-width font is a font in which every character has the exact same width
     * in pixels. Fixed-width fonts are sometimes referred to as "monospaced" or "non-proportional"
     * font, particularly in contrast to variable-width or proportional font.
     *
     * @see <a href="https://en.wikipedia.org/wiki/Monospaced_font">monospaced fonts</a>.
     */
    void fixedWidthFont(Font fixedWidthFont);

    /**
     * Returns the mathematical typesetting font set.
     */
    Font mathematicalFont();

    /**
     * Sets the mathematical typesetting font for the browser.
     *
     * @see <a href="https://html.spec.whatwg.org/#the-math-element">The {@code <Math>} HTML element</a>
     */
    void mathematicalFont(Font font);

    /**
     * Retrieves the currently set display mode for the {@link Browser}.
     *
     * @return The current {@link DisplayMode}.
     * @see DisplayMode
     */
    DisplayMode displayMode();

    /**
     * Sets the display mode for the {@link Browser}.
     *
     * @param displayMode The desired {@link DisplayMode} to be set.
     * @see DisplayMode
     */
    void displayMode(DisplayMode displayMode);
}
