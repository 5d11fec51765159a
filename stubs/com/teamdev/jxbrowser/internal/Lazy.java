// Stand-in for the browser library's Lazy: a value made on first use.
package com.teamdev.jxbrowser.internal;

import java.util.function.Supplier;

public final class Lazy<T> {

    private final Supplier<T> supplier;
    private T value;

    public Lazy(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public synchronized T get() {
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }
}
