// Stand-in for the browser library's stream Interceptor: decides whether an engine callback goes on to its handler.
package com.teamdev.jxbrowser.internal.rpc.stream;

@FunctionalInterface
public interface Interceptor<T> {

    Action intercept(T params);

    enum Action {
        PROCEED,
        SUPPRESS
    }
}
