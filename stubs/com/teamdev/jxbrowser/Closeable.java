// Stand-in for the browser library's Closeable: something that can be closed once.
package com.teamdev.jxbrowser;

public interface Closeable extends AutoCloseable {

    @Override
    void close();

    boolean isClosed();
}
