package com.teamdev.jxbrowser.zoom;

import com.teamdev.jxbrowser.browser.Browser;

/**
 * Allows to control a web page zoom level and zoom mode.
 */
public interface Zoom {

    /**
     * Returns browser, related to this {@code Zoom} instance.
     */
    Browser browser();

    /**
     * Returns current zoom level for a web page, rendered in {@link Browser}.
     */
    ZoomLevel level();

    /**
     * Sets zoom level that will be used to render the web page in {@link Browser}.
     */
    void level(ZoomLevel zoomLevel);

    /**
     * Sets a zoom mode for {@link Browser}. See {@link ZoomMode} for the possible values.
     */
    void mode(ZoomMode mode);

    /**
     * Returns current {@link ZoomMode} of {@link Browser}.
     */
    ZoomMode mode();

    /**
     * Increases current zoom level to be used for the web page rendering.
     */
    void in();

    /**
     * Decreases current zoom level to be used for the web page rendering.
     */
    void out();

    /**
     * Resets current zoom level to default.
     */
    void reset();

    /**
     * Returns whether zooming of web content is enabled in {@link Browser}.
     */
    boolean isEnabled();

    /**
     * Enables zoom for the web page, rendered in {@link Browser}.
     */
    void enable();

    /**
     * Disables zoom for the web page, rendered in {@link Browser}.
     */
    void disable();
}
