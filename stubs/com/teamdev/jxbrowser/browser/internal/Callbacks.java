// Stand-in for the browser library's callback registry of its engine objects (BrowserWidget, WebDialog): the handler set for each callback type.
package com.teamdev.jxbrowser.browser.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Callbacks {

    private final Map<Class<?>, Object> callbacks = new ConcurrentHashMap<>();

    <C> void set(Class<C> type, C callback) {
        callbacks.put(type, callback);
    }

    <C> void remove(Class<C> type) {
        callbacks.remove(type);
    }

    <C> C get(Class<C> type) {
        return type.cast(callbacks.get(type));
    }
}
