// Stand-in for the browser library's CloseableImpl: the closed flag that its services check.
package com.teamdev.jxbrowser.internal;

import com.teamdev.jxbrowser.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CloseableImpl implements Closeable {

    private final AtomicBoolean closed = new AtomicBoolean();

    @Override
    public void close() {
        closed.set(true);
    }

    @Override
    public boolean isClosed() {
        return closed.get();
    }

    public void checkNotClosed() {
        if (isClosed()) {
            throw new IllegalStateException(getClass().getSimpleName() + " is closed.");
        }
    }
}
