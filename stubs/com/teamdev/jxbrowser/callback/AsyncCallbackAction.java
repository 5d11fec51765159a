// Stand-in for the browser library's AsyncCallbackAction: sends the answer to a callback once.
package com.teamdev.jxbrowser.callback;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

public abstract class AsyncCallbackAction<R> {

    private final Consumer<R> completion;
    private final AtomicBoolean closed = new AtomicBoolean();

    protected AsyncCallbackAction(Consumer<R> completion) {
        this.completion = completion;
    }

    protected void send(R response) {
        if (closed.compareAndSet(false, true)) {
            completion.accept(response);
        }
    }

    public boolean isClosed() {
        return closed.get();
    }
}
