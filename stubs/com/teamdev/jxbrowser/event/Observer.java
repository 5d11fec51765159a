// Stand-in for the browser library's Observer: receives events.
package com.teamdev.jxbrowser.event;

@FunctionalInterface
public interface Observer<E> {

    void on(E event);
}
