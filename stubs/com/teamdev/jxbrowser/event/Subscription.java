// Stand-in for the browser library's Subscription: a registered observer that can be removed.
package com.teamdev.jxbrowser.event;

@FunctionalInterface
public interface Subscription {

    void unsubscribe();
}
