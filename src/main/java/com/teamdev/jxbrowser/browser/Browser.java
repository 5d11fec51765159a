package com.teamdev.jxbrowser.browser;

import com.teamdev.jxbrowser.Closeable;
import com.teamdev.jxbrowser.annotation.Immutable;
import com.teamdev.jxbrowser.browser.callback.BrowserCallback;
import com.teamdev.jxbrowser.browser.event.BrowserEvent;
import com.teamdev.jxbrowser.callback.Advisable;
import com.teamdev.jxbrowser.capture.CaptureSession;
import com.teamdev.jxbrowser.cast.CastSession;
import com.teamdev.jxbrowser.cast.MediaReceiver;
import com.teamdev.jxbrowser.cast.PresentationRequest;
import com.teamdev.jxbrowser.cast.ScreenCastOptions;
import com.teamdev.jxbrowser.devtools.DevTools;
import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.event.Observable;
import com.teamdev.jxbrowser.frame.Frame;
import com.teamdev.jxbrowser.fullscreen.FullScreen;
import com.teamdev.jxbrowser.media.Audio;
import com.teamdev.jxbrowser.navigation.Navigation;
import com.teamdev.jxbrowser.net.UserAgentData;
import com.teamdev.jxbrowser.os.Display;
import com.teamdev.jxbrowser.profile.Profile;
import com.teamdev.jxbrowser.search.TextFinder;
import com.teamdev.jxbrowser.ui.Bitmap;
import com.teamdev.jxbrowser.ui.Size;
import com.teamdev.jxbrowser.ui.event.KeyPressed;
import com.teamdev.jxbrowser.ui.event.KeyReleased;
import com.teamdev.jxbrowser.ui.event.KeyTyped;
import com.teamdev.jxbrowser.ui.event.MouseDragged;
import com.teamdev.jxbrowser.ui.event.MouseEntered;
import com.teamdev.jxbrowser.ui.event.MouseExited;
import com.teamdev.jxbrowser.ui.event.MouseMoved;
import com.teamdev.jxbrowser.ui.event.MousePressed;
import com.teamdev.jxbrowser.ui.event.MouseReleased;
import com.teamdev.jxbrowser.ui.event.MouseWheel;
import com.teamdev.jxbrowser.ui.event.TouchCanceled;
import com.teamdev.jxbrowser.ui.event.TouchEnded;
import com.teamdev.jxbrowser.ui.event.TouchMoved;
import com.teamdev.jxbrowser.ui.event.TouchStarted;
import com.teamdev.jxbrowser.zoom.Zoom;

import java.nio.file.Path;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

/**
 * Represents a fully functional web browser.
 *
 * <p>A {@link Browser} performs core functions of a web engine: loads URLs
 * and keeps the state, processes user’s input, and other actions directly related
 * to presenting and browsing the web.
 */
public interface Browser
        extends Closeable, Advisable<BrowserCallback>, Observable<BrowserEvent> {

    /**
     * Returns an {@link Engine} that has created this browser.
     */
    Engine engine();

    /**
     * Returns a {@link Profile} that is used by this browser.
     */
    Profile profile();

    /**
     * Returns the main frame associated with this browser.
     *
     * <p>See {@link #focusedFrame()} for more details.
     */
    Optional<Frame> mainFrame();

    /**
     * Returns the focused frame.
     *
     * <p>A <strong>frame</strong> is a part of the website page that can be
     * loaded and displayed independently but used in context of the website
     * page they belong to.
     *
     * <p>There is only one frame that can be <strong>focused</strong> at a time
     * if a website page has at least one frame.
     *
     * <p>Browser refers to the focused frame when a {@link KeyPressed key} event
     * occurs.
     */
    Optional<Frame> focusedFrame();

    /**
     * Returns the frames of the current website page.
     */
    List<Frame> frames();

    /**
     * Returns the rendering mode used by this browser.
     */
    RenderingMode renderingMode();

    /**
     * Returns the browser bitmap.
     *
     * <p>This method allows getting the browser visual content as a bitmap
     * to use it for the custom rendering. It is only supported in the
     * {@link RenderingMode#OFF_SCREEN "OFF_SCREEN"} rendering mode.
     */
    Bitmap bitmap();

    /**
     * Returns a favicon of the website loaded into the browser as {@link Bitmap}.
     *
     * <p>If a website doesn't have a specified favicon the empty {@link Bitmap}
     * is returned.
     */
    Bitmap favicon();

    /**
     * Returns a {@link TextFinder text finder} associated with this browser.
     */
    TextFinder textFinder();

    /**
     * Returns a {@link Zoom} util associated with this browser.
     */
    Zoom zoom();

    /**
     * Returns a list of active media or screen {@link CaptureSession capture sessions}.
     */
    @Immutable
    List<CaptureSession> captureSessions();

    /**
     * Returns an {@link Audio} util associated with this browser.
     */
    Audio audio();

    /**
     * Returns a {@link Navigation} util associated with this browser.
     */
    Navigation navigation();

    /**
     * Returns the {@link BrowserSettings settings} associated with this browser.
     */
    BrowserSettings settings();

    /**
     * Returns a {@link DevTools} used for debugging the page loaded into this browser.
     *
     * <p>A {@link DevTools} provides access to the
     * <a href="https://developers.google.com/web/tools/chrome-devtools">Chrome DevTools</a>
     * protocol to debug the loaded page, such as navigating through the DOM, investigating styling
     * problems, and so on.
     */
    DevTools devTools();

    /**
     * Returns an util allowing to manage the fullscreen mode in the browser.
     */
    FullScreen fullScreen();

    /**
     * Launches a cast session on the specified media receiver.
     *
     * @return a {@link CompletableFuture} object that can be used to get a {@link CastSession}
     * when it is ready
     */
    CompletableFuture<CastSession> cast(MediaReceiver receiver);


    /**
     * Launches a screen cast session on the specified media receiver.
     *
     * @return a {@link CompletableFuture} object that can be used to get a {@link CastSession}
     * when it is ready
     */
    CompletableFuture<CastSession> castScreen(MediaReceiver receiver);

    /**
     * Launches a screen cast session on the specified media receiver with the provided options.
     *
     * @return a {@link CompletableFuture} object that can be used to get a {@link CastSession}
     * when it is ready
     */
    CompletableFuture<CastSession> castScreen(MediaReceiver receiver, ScreenCastOptions options);

    /**
     * Returns a {@link PresentationRequest default presentation request} that can be used for
     * starting an <a href="https://developers.google.com/cast/docs/web_sender/presentation_api">
     * auto-join</a> cast session.
     */
    Optional<PresentationRequest> defaultPresentationRequest();

    /**
     * Replaces the misspelled word to the provided.
     */
    void replaceMisspelledWord(String word);

    /**
     * Saves the web page loaded into the browser as {@code .htm} or {@code .html} file with
     * the specified name and saves all the associated files (images, scripts, styles, etc.) to
     * the specified directory.
     *
     * @param mainFile       the file to save the web page as
     * @param filesDir       the directory for saving the associated files
     * @param pageSavingType whether to save the web page with or without associated files
     * @return {@code true} if the web page was successfully saved, {@code false} otherwise
     */
    boolean saveWebPage(Path mainFile, Path filesDir, SavePageType pageSavingType);

    /**
     * Returns the URL of this Web page.
     */
    String url();

    /**
     * Returns the title of this Web page.
     */
    String title();

    /**
     * Returns the {@link UserAgentData user agent data} of this browser.
     */
    UserAgentData userAgentData();

    /**
     * Sets the {@link UserAgentData user agent data} of this browser.
     */
    void userAgentData(UserAgentData userAgentData);

    /**
     * Returns the user agent string of the current state of this browser.
     */
    String userAgent();

    /**
     * Sets the user agent string to this browser and triggers the page reload.
     *
     * <p>The specified user agent string is used only for the current instance
     * of the browser.
     *
     * <p>The browser will automatically reload the current page and use the
     * specified {@code userAgent} in every future HTTP request.
     */
    void userAgent(String userAgent);

    /**
     * Sets the user agent string to this browser and triggers the page reload.
     *
     * <p>The specified user agent string and {@link #userAgentData()} are used only
     * for the current instance of the browser.
     *
     * <p>The browser will automatically reload the current page and use the
     * specified {@code userAgent} string and {@link UserAgentData} in every future
     * HTTP request.
     */
    void userAgent(String userAgent, UserAgentData userAgentData);

    /**
     * Triggers keyboard focus and give focus to the web engine.
     */
    void focus();

    /**
     * Removes keyboard focus from the currently focused frame.
     */
    void unfocus();

    /**
     * Resizes the scaled browser bitmap to a new size.
     *
     * <p>This method is supported only in the {@link RenderingMode#OFF_SCREEN}
     * rendering mode.
     *
     * @param newSize the new size of the browser bitmap
     * @see #bitmap()
     */
    void resize(Size newSize);

    /**
     * Overloaded {@link #resize(Size)}.
     *
     * @see #resize(Size)
     */
    void resize(int newWidth, int newHeight);

    /**
     * Returns the size of the browser.
     */
    Size size();

    /**
     * Returns the display that this browser is currently associated with.
     */
    Display display();

    /**
     * Dispatches a {@link KeyPressed} event to the Web page that has focus.
     */
    void dispatch(KeyPressed event);

    /**
     * Dispatches a {@link KeyReleased} event to the Web page that has focus.
     */
    void dispatch(KeyReleased event);

    /**
     * Dispatches a {@link KeyTyped} event to the Web page that has focus.
     */
    void dispatch(KeyTyped event);

    /**
     * Dispatches a {@link MousePressed} event to the Web page.
     */
    void dispatch(MousePressed event);

    /**
     * Dispatches a {@link MouseReleased} event to the Web page.
     */
    void dispatch(MouseReleased event);

    /**
     * Dispatches a {@link MouseEntered} event to the Web page.
     */
    void dispatch(MouseEntered event);

    /**
     * Dispatches a {@link MouseExited} event to the Web page.
     */
    void dispatch(MouseExited event);

    /**
     * Dispatches a {@link MouseDragged} event to the Web page.
     */
    void dispatch(MouseDragged event);

    /**
     * Dispatches a {@link MouseMoved} event to the Web page.
     */
    void dispatch(MouseMoved event);

    /**
     * Dispatches a {@link MouseWheel} event to the Web page.
     */
    void dispatch(MouseWheel event);

    /**
     * Dispatches a {@link TouchStarted} event to the Web page.
     */
    void dispatch(TouchStarted event);

    /**
     * Dispatches a {@link TouchMoved} event to the Web page.
     */
    void dispatch(TouchMoved event);

    /**
     * Dispatches a {@link TouchEnded} event to the Web page.
     */
    void dispatch(TouchEnded event);

    /**
     * Dispatches a {@link TouchCanceled} event to the Web page.
     */
    void dispatch(TouchCanceled event);

    /**
     * Closes the browser.
     */
    @Override
    void close();

    /**
     * Closes the browser with the specified options.
     *
     * @param options the options for closing the browser
     */
    void close(CloseOptions options);

    /**
     * Downloads a file with the specified {@code url}.
     */
    void downloadUrl(String url);
}
