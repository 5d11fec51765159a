/*
 * Exposes one browser's settings by forwarding every read and write over an RPC connection to the
 * engine, keyed by that browser's id. The constructor binds a service connection to the id and the
 * engine connection. Each getter passes a stub method and the id to rpc.invoke and unwraps or
 * converts the reply. Each setter validates its argument, builds a request message carrying the id
 * and the new value, and invokes the matching stub method. Every method except browser() first
 * checks that this object is not closed, and the transparent-background methods also reject
 * hardware-accelerated rendering on Windows and Linux.
 */
package com.teamdev.jxbrowser.browser.internal;

import static com.teamdev.jxbrowser.browser.internal.rpc.DisplayMode.fromPublic;
import static com.teamdev.jxbrowser.internal.Preconditions.checkArgument;
import static com.teamdev.jxbrowser.internal.Preconditions.checkNotNull;
import static com.teamdev.jxbrowser.internal.string.StringPreconditions.checkNotNullEmptyOrBlank;
import static com.teamdev.jxbrowser.ui.internal.rpc.FontFamily.FIXED_WIDTH;
import static com.teamdev.jxbrowser.ui.internal.rpc.FontFamily.MATH;
import static com.teamdev.jxbrowser.ui.internal.rpc.FontFamily.SANS_SERIF;
import static com.teamdev.jxbrowser.ui.internal.rpc.FontFamily.SERIF;
import static com.teamdev.jxbrowser.ui.internal.rpc.FontFamily.STANDARD_FONT;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.BrowserSettings;
import com.teamdev.jxbrowser.browser.DisplayMode;
import com.teamdev.jxbrowser.browser.UnsupportedRenderingModeException;
import com.teamdev.jxbrowser.browser.WebRtcIpHandlingPolicy;
import com.teamdev.jxbrowser.browser.internal.rpc.BoolSetting;
import com.teamdev.jxbrowser.browser.internal.rpc.BrowserSettingsStub;
import com.teamdev.jxbrowser.browser.internal.rpc.ColorSetting;
import com.teamdev.jxbrowser.browser.internal.rpc.DefaultFontSizeSetting;
import com.teamdev.jxbrowser.browser.internal.rpc.DisplayModeSetting;
import com.teamdev.jxbrowser.browser.internal.rpc.FontFamilySetting;
import com.teamdev.jxbrowser.browser.internal.rpc.FontSetting;
import com.teamdev.jxbrowser.browser.internal.rpc.StringSetting;
import com.teamdev.jxbrowser.browser.internal.rpc.WebRtcIpHandlingPolicySetting;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.internal.CloseableImpl;
import com.teamdev.jxbrowser.internal.rpc.ServiceConnectionImpl;
import com.teamdev.jxbrowser.os.Environment;
import com.teamdev.jxbrowser.ui.Color;
import com.teamdev.jxbrowser.ui.Font;
import com.teamdev.jxbrowser.ui.FontSizeInPixels;
import com.teamdev.jxbrowser.ui.internal.FontSizeTypes;

import java.util.List;

/**
 * A default implementation of {@link BrowserSettings}.
 */
public final class BrowserSettingsImpl extends CloseableImpl implements BrowserSettings {

    /**
     * The owning browser; its id keys every request, and it also supplies the engine connection
     * and the rendering mode checked for transparency.
     */
    private final BrowserImpl browser;
    /**
     * Created once per instance; each call takes a fresh stub method reference from rpc.stub() and
     * hands it to invoke together with the request.
     */
    private final ServiceConnectionImpl<BrowserSettingsStub> rpc;

    /**
     * The null check must come before browser.id() and browser.engine() are called below, so a
     * null browser fails with the precondition error rather than a NullPointerException.
     */
    BrowserSettingsImpl(BrowserImpl browser) {
        checkNotNull(browser);
        this.browser = browser;
        this.rpc = new ServiceConnectionImpl<>(browser.id(), browser.engine().connection(),
                                               BrowserSettingsStub::new);
    }

    /**
     * Unlike every other method here, this one skips checkNotClosed, so it still returns the
     * browser after this object is closed.
     */
    @Override
    public Browser browser() {
        return browser;
    }

    /**
     * The reply is a wrapper message, so getValue() extracts the encoding string.
     */
    @Override
    public String defaultEncoding() {
        checkNotClosed();
        return rpc.invoke(rpc.stub()::getDefaultEncoding, browser.id())
                  .getValue();
    }

    /**
     * Argument validation runs before the closed check, so a blank encoding on a closed instance
     * reports the bad argument rather than the closed state.
     */
    @Override
    public void defaultEncoding(String defaultEncoding) {
        checkNotNullEmptyOrBlank(defaultEncoding);
        checkNotClosed();
        var request = StringSetting.newBuilder()
                                   .setBrowserId(browser.id())
                                   .setValue(defaultEncoding)
                                   .build();
        rpc.invoke(rpc.stub()::setDefaultEncoding, request);
    }

    /**
     * The reply is returned as the public Color with no unwrapping, so the RPC color message
     * itself serves as the returned value.
     */
    @Override
    public Color defaultBackgroundColor() {
        checkNotClosed();
        return rpc.invoke(rpc.stub()::getDefaultBackgroundColor, browser.id());
    }

    /**
     * The cast accepts only the RPC color type; any other Color implementation fails with
     * ClassCastException before a request is built.
     */
    @Override
    public void defaultBackgroundColor(Color color) {
        checkNotNull(color);
        checkNotClosed();
        var request = ColorSetting.newBuilder()
                                  .setBrowserId(browser.id())
                                  .setValue((com.teamdev.jxbrowser.ui.internal.rpc.Color) color)
                                  .build();
        rpc.invoke(rpc.stub()::setDefaultBackgroundColor, request);
    }

    /**
     * Like the other boolean getters, this reads a single flag from a wrapper reply via
     * getValue().
     */
    @Override
    public boolean isJavaScriptEnabled() {
        checkNotClosed();
        return rpc.invoke(rpc.stub()::isJavaScriptEnabled, browser.id())
                  .getValue();
    }

    /**
     * Shared by enableJavaScript and disableJavaScript; each paired enable/disable or
     * allow/disallow method below funnels into a private setter of this same shape.
     */
    private void setJavaScriptEnabled(boolean enabled) {
        checkNotClosed();
        var request = BoolSetting.newBuilder()
                                 .setBrowserId(browser.id())
                                 .setValue(enabled)
                                 .build();
        rpc.invoke(rpc.stub()::setJavaScriptEnabled, request);
    }

    @Override
    public void enableJavaScript() {
        setJavaScriptEnabled(true);
    }

    @Override
    public void disableJavaScript() {
        setJavaScriptEnabled(false);
    }

    @Override
    public boolean isAllowLoadingImagesAutomatically() {
        checkNotClosed();
        return rpc.invoke(rpc.stub()::isAllowLoadingImagesAutomatically, browser.id())
                  .getValue();
    }

    /**
     * The closed check sits here rather than in the public callers, so both allow and disallow are
     * guarded by this one check.
     */
    private void setAllowLoadingImagesAutomatically(boolean enabled) {
        checkNotClosed();
        var request = BoolSetting.newBuilder()
                                 .setBrowserId(browser.id())
                                 .setValue(enabled)
                                 .build();
        rpc.invoke(rpc.stub()::setAllowLoadingImagesAutomatically, request);
    }

    @Override
    public void allowLoadingImagesAutomatically() {
        setAllowLoadingImagesAutomatically(true);
    }

    @Override
    public void disallowLoadingImagesAutomatically() {
        setAllowLoadingImagesAutomatically(false);
    }

    @Override
    public boolean isImagesEnabled() {
        checkNotClosed();
        return rpc.invoke(rpc.stub()::isImagesEnabled, browser.id())
                  .getValue();
    }

    /**
     * This flag is separate from the automatic image loading flag above; each is sent with its own
     * stub method.
     */
    private void setImagesEnabled(boolean enabled) {
        checkNotClosed();
        var request = BoolSetting.newBuilder()
                                 .setBrowserId(browser.id())
                                 .setValue(enabled)
                                 .build();
        rpc.invoke(rpc.stub()::setImagesEnabled, request);
    }

    @Override
    public void enableImages() {
        setImagesEnabled(true);
    }

    @Override
    public void disableImages() {
        setImagesEnabled(false);
    }

    @Override
    public boolean isPluginsEnabled() {
        checkNotClosed();
        return rpc.invoke(rpc.stub()::isPluginsEnabled, browser.id())
                  .getValue();
    }

    /**
     * Sends only the flag value and the browser id, like the other boolean setters.
     */
    private void setPluginsEnabled(boolean enabled) {
        checkNotClosed();
        var request = BoolSetting.newBuilder()
                                 .setBrowserId(browser.id())
                                 .setValue(enabled)
                                 .build();
        rpc.invoke(rpc.stub()::setPluginsEnabled, request);
    }

    @Override
    public void enablePlugins() {
        setPluginsEnabled(true);
    }

    @Override
    public void disablePlugins() {
        setPluginsEnabled(false);
    }

    /**
     * Reads the same flag that setAllowScriptsToCloseWindows writes.
     */
    @Override
    public boolean isAllowScriptsToCloseWindows() {
        checkNotClosed();
        return rpc.invoke(rpc.stub()::isAllowScriptsToCloseWindows, browser.id())
                  .getValue();
    }

    private void setAllowScriptsToCloseWindows(boolean allow) {
        checkNotClosed();
        var request = BoolSetting.newBuilder()
                                 .setBrowserId(browser.id())
                                 .setValue(allow)
                                 .build();
        rpc.invoke(rpc.stub()::setAllowScriptsToCloseWindows, request);
    }

    @Override
    public void allowScriptsToCloseWindows() {
        setAllowScriptsToCloseWindows(true);
    }

    @Override
    public void disallowScriptsToCloseWindows() {
        setAllowScriptsToCloseWindows(false);
    }

    @Override
    public boolean isAllowJavaScriptAccessClipboard() {
        checkNotClosed();
        return rpc.invoke(rpc.stub()::isAllowJavaScriptAccessClipboard, browser.id())
                  .getValue();
    }

    /**
     * Both allowJavaScriptAccessClipboard and disallowJavaScriptAccessClipboard route through
     * here.
     */
    private void setAllowJavaScriptAccessClipboard(boolean allow) {
        checkNotClosed();
        var request = BoolSetting.newBuilder()
                                 .setBrowserId(browser.id())
                                 .setValue(allow)
                                 .build();
        rpc.invoke(rpc.stub()::setAllowJavaScriptAccessClipboard, request);
    }

    @Override
    public void allowJavaScriptAccessClipboard() {
        setAllowJavaScriptAccessClipboard(true);
    }

    @Override
    public void disallowJavaScriptAccessClipboard() {
        setAllowJavaScriptAccessClipboard(false);
    }

    @Override
    public boolean isLocalStorageEnabled() {
        checkNotClosed();
        return rpc.invoke(rpc.stub()::isLocalStorageEnabled, browser.id())
                  .getValue();
    }

    /**
     * Toggled only through enableLocalStorage and disableLocalStorage.
     */
    private void setLocalStorageEnabled(boolean enabled) {
        checkNotClosed();
        var request = BoolSetting.newBuilder()
                                 .setBrowserId(browser.id())
                                 .setValue(enabled)
                                 .build();
        rpc.invoke(rpc.stub()::setLocalStorageEnabled, request);
    }

    @Override
    public void enableLocalStorage() {
        setLocalStorageEnabled(true);
    }

    @Override
    public void disableLocalStorage() {
        setLocalStorageEnabled(false);
    }

    @Override
    public boolean isAllowRunningInsecureContent() {
        checkNotClosed();
        return rpc.invoke(rpc.stub()::isAllowRunningInsecureContent, browser.id())
                  .getValue();
    }

    /**
     * The value is sent as given, with no rendering-mode or platform check.
     */
    private void setAllowRunningInsecureContent(boolean allow) {
        checkNotClosed();
        var request = BoolSetting.newBuilder()
                                 .setBrowserId(browser.id())
                                 .setValue(allow)
                                 .build();
        rpc.invoke(rpc.stub()::setAllowRunningInsecureContent, request);
    }

    @Override
    public void allowRunningInsecureContent() {
        setAllowRunningInsecureContent(true);
    }

    @Override
    public void disallowRunningInsecureContent() {
        setAllowRunningInsecureContent(false);
    }

    /**
     * The reply holds the internal RPC enum, which toPublic maps to the public
     * WebRtcIpHandlingPolicy.
     */
    @Override
    public WebRtcIpHandlingPolicy webRtcIpHandlingPolicy() {
        checkNotClosed();
        return rpc.invoke(rpc.stub()::getWebRtcIpHandlingPolicy, browser.id())
                  .getValue()
                  .toPublic();
    }

    /**
     * Here the closed check runs before the null check, the reverse of the order in
     * defaultEncoding(String).
     */
    @Override
    public void webRtcIpHandlingPolicy(WebRtcIpHandlingPolicy policy) {
        checkNotClosed();
        checkNotNull(policy);
        // The fully qualified name is needed because the public WebRtcIpHandlingPolicy is already
        // imported under the simple name.
        var request = WebRtcIpHandlingPolicySetting
                .newBuilder()
                .setBrowserId(browser.id())
                .setValue(com.teamdev.jxbrowser.browser.internal.rpc.WebRtcIpHandlingPolicy.fromPublic(policy))
                .build();
        rpc.invoke(rpc.stub()::setWebRtcIpHandlingPolicy, request);
    }

    /**
     * hideScrollbars and showScrollbars share setHideScrollbars, which sends true for hiding and
     * false for showing.
     */
    @Override
    public void hideScrollbars() {
        setHideScrollbars(true);
    }

    @Override
    public void showScrollbars() {
        setHideScrollbars(false);
    }

    /**
     * Reads the hide flag itself, so true means scrollbars are hidden, not shown.
     */
    @Override
    public boolean scrollbarsHidden() {
        checkNotClosed();
        return rpc.invoke(rpc.stub()::isHideScrollbars, browser.id()).getValue();
    }

    private void setHideScrollbars(boolean hide) {
        checkNotClosed();
        var request = BoolSetting.newBuilder()
                                 .setBrowserId(browser.id())
                                 .setValue(hide)
                                 .build();
        rpc.invoke(rpc.stub()::setHideScrollbars, request);
    }

    /**
     * JavaScript cookie access is stored as the engine's cookie-enabled flag: this sends true
     * through setEnableCookies to setCookieEnabled, and isAllowJavaScriptAccessCookies reads the
     * same flag back.
     */
    @Override
    public void allowJavaScriptAccessCookies() {
        setEnableCookies(true);
    }

    @Override
    public void disallowJavaScriptAccessCookies() {
        setEnableCookies(false);
    }

    @Override
    public boolean isAllowJavaScriptAccessCookies() {
        checkNotClosed();
        return rpc.invoke(rpc.stub()::isCookieEnabled, browser.id()).getValue();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void enableTransparentBackground() {
        setTransparentBackgroundEnabled(true);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void disableTransparentBackground() {
        setTransparentBackgroundEnabled(false);
    }

    /**
     * The rendering-mode check also guards this read, so even querying the flag throws
     * UnsupportedRenderingModeException for a hardware-accelerated browser on Windows or Linux.
     */
    @SuppressWarnings({"BooleanMethodIsAlwaysInverted", "deprecation"})
    @Override
    public boolean isTransparentBackgroundEnabled() {
        checkNotClosed();
        checkRenderingMode();
        return rpc.invoke(rpc.stub()::isBackgroundTransparent, browser.id()).getValue();
    }

    /**
     * The closed check runs first and the rendering-mode check second, so a closed instance
     * reports being closed before any rendering-mode error.
     */
    @SuppressWarnings("deprecation")
    private void setTransparentBackgroundEnabled(boolean transparent) {
        checkNotClosed();
        checkRenderingMode();
        var request = BoolSetting.newBuilder()
                                 .setBrowserId(browser.id())
                                 .setValue(transparent)
                                 .build();
        rpc.invoke(rpc.stub()::setTransparentBackground, request);
    }

    /**
     * Throws only when both conditions hold. On Windows with HARDWARE_ACCELERATED it throws; on
     * Linux with any other mode it returns; on other platforms the mode is not consulted at all.
     */
    @SuppressWarnings("deprecation")
    private void checkRenderingMode() {
        if (Environment.isWindows() || Environment.isLinux()) {
            RenderingMode renderingMode = browser.renderingMode();
            if (renderingMode == RenderingMode.HARDWARE_ACCELERATED) {
                throw new UnsupportedRenderingModeException(renderingMode);
            }
        }
    }

    /**
     * The single writer of the cookie-enabled flag, shared by the allow and disallow cookie-access
     * methods.
     */
    private void setEnableCookies(boolean enable) {
        checkNotClosed();
        var request = BoolSetting.newBuilder()
                                 .setBrowserId(browser.id())
                                 .setValue(enable)
                                 .build();
        rpc.invoke(rpc.stub()::setCookieEnabled, request);
    }

    @Override
    public boolean isOverscrollHistoryNavigationEnabled() {
        checkNotClosed();
        return rpc.invoke(rpc.stub()::isOverscrollHistoryNavigationEnabled, browser.id())
                  .getValue();
    }

    /**
     * Toggled only through enableOverscrollHistoryNavigation and
     * disableOverscrollHistoryNavigation.
     */
    private void setOverscrollHistoryNavigationEnabled(boolean enabled) {
        checkNotClosed();
        var request = BoolSetting.newBuilder()
                                 .setBrowserId(browser.id())
                                 .setValue(enabled)
                                 .build();
        rpc.invoke(rpc.stub()::setOverscrollHistoryNavigationEnabled, request);
    }

    @Override
    public void enableOverscrollHistoryNavigation() {
        setOverscrollHistoryNavigationEnabled(true);
    }

    @Override
    public void disableOverscrollHistoryNavigation() {
        setOverscrollHistoryNavigationEnabled(false);
    }

    /**
     * The closed check comes first. The size must then be at least 9 pixels: a value of 8 throws
     * the argument error, while 9 is accepted and converted by FontSizeTypes.cast into the
     * request's field type.
     */
    @Override
    public void defaultFontSize(FontSizeInPixels fontSize) {
        checkNotClosed();
        checkArgument(fontSize.value() >= 9, "Default font size must not be less than 9.");
        var request = DefaultFontSizeSetting.newBuilder()
                                            .setBrowserId(browser.id())
                                            .setValue(FontSizeTypes.cast(fontSize))
                                            .build();
        rpc.invoke(rpc.stub()::setDefaultFontSize, request);
    }

    @Override
    public FontSizeInPixels defaultFontSize() {
        checkNotClosed();
        // The reply is returned directly as the public FontSizeInPixels, with no getValue()
        // unwrapping.
        return rpc.invoke(rpc.stub()::getDefaultFontSize, browser.id());
    }

    /**
     * Each font in the reply is cast to the public Font type, and Stream.toList() returns an
     * unmodifiable list, so callers cannot add or remove entries.
     */
    @Override
    public List<Font> fontList() {
        checkNotClosed();
        return rpc
                .invoke(rpc.stub()::getFontList, browser.id())
                .getFontsList()
                .stream()
                .map(item -> (Font) item)
                .toList();
    }

    /**
     * All five font getters call the same getFont stub and differ only in the font family placed
     * in the request; the reply is returned as the Font.
     */
    @Override
    public Font standardFont() {
        checkNotClosed();
        var request = FontFamilySetting.newBuilder()
                                       .setBrowserId(browser.id())
                                       .setFontFamily(STANDARD_FONT)
                                       .build();
        return rpc.invoke(rpc.stub()::getFont, request);
    }

    /**
     * Only the font name is sent, so whatever else the Font carries is not transmitted to the
     * engine.
     */
    @Override
    public void standardFont(Font font) {
        checkNotClosed();
        checkNotNull(font);
        var request = FontSetting.newBuilder()
                                 .setBrowserId(browser.id())
                                 .setFontFamily(STANDARD_FONT)
                                 .setValue(font.fontName())
                                 .build();
        rpc.invoke(rpc.stub()::setFont, request);
    }

    /**
     * Same request shape as standardFont(), with SERIF as the family.
     */
    @Override
    public Font serifFont() {
        checkNotClosed();
        var request = FontFamilySetting.newBuilder()
                                       .setBrowserId(browser.id())
                                       .setFontFamily(SERIF)
                                       .build();
        return rpc.invoke(rpc.stub()::getFont, request);
    }

    /**
     * Writes the serif slot through the shared setFont stub; the family field selects which slot
     * the name is stored in.
     */
    @Override
    public void serifFont(Font font) {
        checkNotClosed();
        checkNotNull(font);
        var request = FontSetting.newBuilder()
                                 .setBrowserId(browser.id())
                                 .setFontFamily(SERIF)
                                 .setValue(font.fontName())
                                 .build();
        rpc.invoke(rpc.stub()::setFont, request);
    }

    /**
     * Same request shape as standardFont(), with SANS_SERIF as the family.
     */
    @Override
    public Font sansSerifFont() {
        checkNotClosed();
        var request = FontFamilySetting.newBuilder()
                                       .setBrowserId(browser.id())
                                       .setFontFamily(SANS_SERIF)
                                       .build();
        return rpc.invoke(rpc.stub()::getFont, request);
    }

    /**
     * Like the other font setters, this checks the closed state before the null check.
     */
    @Override
    public void sansSerifFont(Font font) {
        checkNotClosed();
        checkNotNull(font);
        var request = FontSetting.newBuilder()
                                 .setBrowserId(browser.id())
                                 .setFontFamily(SANS_SERIF)
                                 .setValue(font.fontName())
                                 .build();
        rpc.invoke(rpc.stub()::setFont, request);
    }

    /**
     * Same request shape as standardFont(), with FIXED_WIDTH as the family.
     */
    @Override
    public Font fixedWidthFont() {
        checkNotClosed();
        var request = FontFamilySetting.newBuilder()
                                       .setBrowserId(browser.id())
                                       .setFontFamily(FIXED_WIDTH)
                                       .build();
        return rpc.invoke(rpc.stub()::getFont, request);
    }

    /**
     * Sends the name under FIXED_WIDTH; the reads in fixedWidthFont() use the same family key.
     */
    @Override
    public void fixedWidthFont(Font font) {
        checkNotClosed();
        checkNotNull(font);
        var request = FontSetting.newBuilder()
                                 .setBrowserId(browser.id())
                                 .setFontFamily(FIXED_WIDTH)
                                 .setValue(font.fontName())
                                 .build();
        rpc.invoke(rpc.stub()::setFont, request);
    }

    /**
     * Same request shape as standardFont(), with MATH as the family.
     */
    @Override
    public Font mathematicalFont() {
        checkNotClosed();
        var request = FontFamilySetting.newBuilder()
                                       .setBrowserId(browser.id())
                                       .setFontFamily(MATH)
                                       .build();
        return rpc.invoke(rpc.stub()::getFont, request);
    }

    /**
     * Sends the name under MATH through the shared setFont stub.
     */
    @Override
    public void mathematicalFont(Font font) {
        checkNotClosed();
        checkNotNull(font);
        var request = FontSetting.newBuilder()
                                 .setBrowserId(browser.id())
                                 .setFontFamily(MATH)
                                 .setValue(font.fontName())
                                 .build();
        rpc.invoke(rpc.stub()::setFont, request);
    }

    /**
     * The reply holds the internal display mode, which toPublic maps to the public DisplayMode.
     */
    @Override
    public DisplayMode displayMode() {
        checkNotClosed();
        return rpc.invoke(rpc.stub()::getDisplayMode, browser.id())
                  .getValue()
                  .toPublic();
    }

    /**
     * fromPublic is statically imported from the RPC DisplayMode and maps the public value to its
     * internal counterpart.
     */
    @Override
    public void displayMode(DisplayMode displayMode) {
        checkNotClosed();
        checkNotNull(displayMode);
        var request = DisplayModeSetting
                .newBuilder()
                .setBrowserId(browser.id())
                .setValue(fromPublic(displayMode))
                .build();
        rpc.invoke(rpc.stub()::setDisplayMode, request);
    }

}
