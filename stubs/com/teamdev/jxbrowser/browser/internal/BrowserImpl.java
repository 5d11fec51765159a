// Stand-in for the browser library's BrowserImpl: a browser of the engine, known to it by its id; what the engine itself does (pages, frames, input) is not offered here.
package com.teamdev.jxbrowser.browser.internal;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.BrowserSettings;
import com.teamdev.jxbrowser.browser.CloseOptions;
import com.teamdev.jxbrowser.browser.SavePageType;
import com.teamdev.jxbrowser.browser.event.BrowserEvent;
import com.teamdev.jxbrowser.capture.CaptureSession;
import com.teamdev.jxbrowser.cast.CastSession;
import com.teamdev.jxbrowser.cast.MediaReceiver;
import com.teamdev.jxbrowser.cast.PresentationRequest;
import com.teamdev.jxbrowser.cast.ScreenCastOptions;
import com.teamdev.jxbrowser.devtools.DevTools;
import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.event.Observer;
import com.teamdev.jxbrowser.event.Observers;
import com.teamdev.jxbrowser.event.Subscription;
import com.teamdev.jxbrowser.frame.Frame;
import com.teamdev.jxbrowser.fullscreen.FullScreen;
import com.teamdev.jxbrowser.internal.CloseableImpl;
import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.internal.rpc.stream.Interceptor;
import com.teamdev.jxbrowser.media.Audio;
import com.teamdev.jxbrowser.navigation.Navigation;
import com.teamdev.jxbrowser.net.UserAgentData;
import com.teamdev.jxbrowser.os.Display;
import com.teamdev.jxbrowser.profile.Profile;
import com.teamdev.jxbrowser.profile.internal.ProfileImpl;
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
import com.teamdev.jxbrowser.zoom.internal.ZoomImpl;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

public final class BrowserImpl extends CloseableImpl implements Browser {

    private static final Map<BrowserId, BrowserImpl> browsers = new ConcurrentHashMap<>();

    private final BrowserId id;
    private final ProfileImpl profile;
    private final RenderingMode renderingMode;
    private final Observers<BrowserEvent> observers = new Observers<>();
    private final Map<Class<?>, Interceptor<?>> interceptors = new ConcurrentHashMap<>();
    private BrowserSettings settings;
    private Zoom zoom;
    private Size size = Size.of(0, 0);
    private volatile String misspelledWordReplacement;

    public BrowserImpl(BrowserId id, ProfileImpl profile, RenderingMode renderingMode) {
        this.id = id;
        this.profile = profile;
        this.renderingMode = renderingMode;
        browsers.put(id, this);
    }

    public static Browser of(BrowserId id) {
        return browsers.get(id);
    }

    public BrowserId id() {
        return id;
    }

    public <T> void setCallbackInterceptor(Class<T> paramsType, Interceptor<T> interceptor) {
        interceptors.put(paramsType, interceptor);
    }

    @Override
    public <T extends BrowserEvent> Subscription on(Class<T> eventType, Observer<? super T> observer) {
        return observers.on(eventType, observer);
    }

    @Override
    public Engine engine() {
        return profile.engine();
    }

    @Override
    public Profile profile() {
        return profile;
    }

    @Override
    public RenderingMode renderingMode() {
        return renderingMode;
    }

    @Override
    public synchronized BrowserSettings settings() {
        if (settings == null) {
            settings = new BrowserSettingsImpl(this);
        }
        return settings;
    }

    @Override
    public synchronized Zoom zoom() {
        if (zoom == null) {
            zoom = new ZoomImpl(this);
        }
        return zoom;
    }

    @Override
    public void resize(Size newSize) {
        size = newSize;
    }

    @Override
    public void resize(int newWidth, int newHeight) {
        resize(Size.of(newWidth, newHeight));
    }

    @Override
    public Size size() {
        return size;
    }

    @Override
    public void close() {
        browsers.remove(id);
        super.close();
        observers.fire(com.teamdev.jxbrowser.browser.internal.rpc.BrowserClosed.newBuilder().setBrowserId(id).build());
    }

    @Override
    public void close(CloseOptions options) {
        // The options are ignored and the browser closes at once, as close() does; in JxBrowser
        // the options decide, for example, whether the page's beforeunload handlers run before it
        // closes.
        close();
    }

    /**
     * There is no page to put the word in: the stand-in keeps it.
     */
    @Override
    public void replaceMisspelledWord(String word) {
        misspelledWordReplacement = word;
    }

    /**
     * The word that last replaced a misspelled one, or null.
     */
    public String misspelledWordReplacement() {
        return misspelledWordReplacement;
    }

    // What follows needs a page engine, which the stand-in doesn't have.

    private static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("Not offered by the stand-in engine.");
    }

    @Override
    public Optional<Frame> mainFrame() {
        // This stub always returns empty because it loads no page, while JxBrowser gives the main
        // frame once the browser has one.
        return Optional.empty();
    }

    @Override
    public Optional<Frame> focusedFrame() {
        return Optional.empty();
    }

    @Override
    public List<Frame> frames() {
        return List.of();
    }

    @Override
    public List<CaptureSession> captureSessions() {
        return List.of();
    }

    @Override
    public Optional<PresentationRequest> defaultPresentationRequest() {
        return Optional.empty();
    }

    @Override
    public Bitmap bitmap() {
        throw unsupported();
    }

    @Override
    public Bitmap favicon() {
        throw unsupported();
    }

    @Override
    public TextFinder textFinder() {
        throw unsupported();
    }

    @Override
    public Audio audio() {
        throw unsupported();
    }

    @Override
    public Navigation navigation() {
        throw unsupported();
    }

    @Override
    public DevTools devTools() {
        throw unsupported();
    }

    @Override
    public FullScreen fullScreen() {
        throw unsupported();
    }

    @Override
    public CompletableFuture<CastSession> cast(MediaReceiver receiver) {
        throw unsupported();
    }

    @Override
    public CompletableFuture<CastSession> castScreen(MediaReceiver receiver) {
        throw unsupported();
    }

    @Override
    public CompletableFuture<CastSession> castScreen(MediaReceiver receiver, ScreenCastOptions options) {
        throw unsupported();
    }

    @Override
    public boolean saveWebPage(Path mainFile, Path filesDir, SavePageType pageSavingType) {
        throw unsupported();
    }

    @Override
    public String url() {
        // JxBrowser returns the URL of the loaded page here; this stub throws
        // UnsupportedOperationException instead, so callers of url() fail.
        throw unsupported();
    }

    @Override
    public String title() {
        // JxBrowser returns the title of the loaded page here; this stub throws instead.
        throw unsupported();
    }

    @Override
    public UserAgentData userAgentData() {
        throw unsupported();
    }

    @Override
    public void userAgentData(UserAgentData userAgentData) {
        throw unsupported();
    }

    @Override
    public String userAgent() {
        throw unsupported();
    }

    @Override
    public void userAgent(String userAgent) {
        throw unsupported();
    }

    @Override
    public void userAgent(String userAgent, UserAgentData userAgentData) {
        throw unsupported();
    }

    @Override
    public void focus() {
        throw unsupported();
    }

    @Override
    public void unfocus() {
        throw unsupported();
    }

    @Override
    public Display display() {
        throw unsupported();
    }

    @Override
    public void dispatch(KeyPressed event) {
        throw unsupported();
    }

    @Override
    public void dispatch(KeyReleased event) {
        throw unsupported();
    }

    @Override
    public void dispatch(KeyTyped event) {
        throw unsupported();
    }

    @Override
    public void dispatch(MousePressed event) {
        throw unsupported();
    }

    @Override
    public void dispatch(MouseReleased event) {
        throw unsupported();
    }

    @Override
    public void dispatch(MouseEntered event) {
        throw unsupported();
    }

    @Override
    public void dispatch(MouseExited event) {
        throw unsupported();
    }

    @Override
    public void dispatch(MouseDragged event) {
        throw unsupported();
    }

    @Override
    public void dispatch(MouseMoved event) {
        throw unsupported();
    }

    @Override
    public void dispatch(MouseWheel event) {
        throw unsupported();
    }

    @Override
    public void dispatch(TouchStarted event) {
        throw unsupported();
    }

    @Override
    public void dispatch(TouchMoved event) {
        throw unsupported();
    }

    @Override
    public void dispatch(TouchEnded event) {
        throw unsupported();
    }

    @Override
    public void dispatch(TouchCanceled event) {
        throw unsupported();
    }

    @Override
    public void downloadUrl(String url) {
        throw unsupported();
    }
}
