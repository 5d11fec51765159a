// Stand-in for the browser library's Observable: subscription to events by type.
package com.teamdev.jxbrowser.event;

public interface Observable<E> {

    <T extends E> Subscription on(Class<T> eventType, Observer<? super T> observer);
}
