// Stand-in for the browser library's engine (Chromium over RPC, not rebuilt here): its services answer in-process
// (EngineChannel), it has one profile, and its spell checker keeps the custom dictionary in memory. It comes without
// the library's native toolkit library, so the views take their non-native paths: the window through JavaFX's own
// classes, keys through JavaFX events.
package com.teamdev.jxbrowser.engine.internal;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.internal.BrowserImpl;
import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.internal.rpc.ProfileId;
import com.teamdev.jxbrowser.internal.rpc.transport.Connection;
import com.teamdev.jxbrowser.profile.internal.ProfileImpl;
import com.teamdev.jxbrowser.spellcheck.Dictionary;
import com.teamdev.jxbrowser.spellcheck.SpellChecker;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class EngineImpl implements Engine {

    private static final AtomicInteger ids = new AtomicInteger();

    static {
        System.getProperties().putIfAbsent("jxbrowser.javafx.jni.embedding.disabled", "true");
        System.getProperties().putIfAbsent("jxbrowser.native.input.enabled", "false");
    }

    private final RenderingMode renderingMode;
    private final EngineChannel channel = new EngineChannel();
    private final ProfileImpl profile;
    private final Set<String> words = ConcurrentHashMap.newKeySet();

    public EngineImpl(RenderingMode renderingMode) {
        this.renderingMode = renderingMode;
        this.profile = new ProfileImpl(ProfileId.newBuilder().setValue(ids.incrementAndGet()).build(), this);
    }

    @Override
    public Connection connection() {
        return () -> channel;
    }

    @Override
    public SpellChecker spellChecker() {
        return () -> new Dictionary() {
            @Override
            public void add(String word) {
                words.add(word);
            }

            @Override
            public Set<String> words() {
                return Set.copyOf(words);
            }
        };
    }

    @Override
    public Browser newBrowser() {
        return new BrowserImpl(BrowserId.newBuilder().setValue(ids.incrementAndGet()).build(), profile, renderingMode);
    }
}
