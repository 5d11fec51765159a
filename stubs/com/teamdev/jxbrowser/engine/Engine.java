// Stand-in for the browser library's Engine: the browser engine, reached by the library through its connection.
package com.teamdev.jxbrowser.engine;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.engine.internal.EngineImpl;
import com.teamdev.jxbrowser.internal.rpc.transport.Connection;
import com.teamdev.jxbrowser.spellcheck.SpellChecker;

public interface Engine {

    static Engine newInstance(RenderingMode renderingMode) {
        return new EngineImpl(renderingMode);
    }

    Connection connection();

    SpellChecker spellChecker();

    Browser newBrowser();
}
