// Stand-in for the browser library's event support: observers kept by event type (used by the stand-in engine objects).
package com.teamdev.jxbrowser.event;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Observers<E> implements Observable<E> {

    private final Map<Class<?>, List<Observer<Object>>> observers = new ConcurrentHashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T extends E> Subscription on(Class<T> eventType, Observer<? super T> observer) {
        List<Observer<Object>> list = observers.computeIfAbsent(eventType, type -> new CopyOnWriteArrayList<>());
        Observer<Object> entry = event -> ((Observer<T>) observer).on((T) event);
        list.add(entry);
        return () -> list.remove(entry);
    }

    public void fire(E event) {
        observers.forEach((type, list) -> {
            if (type.isInstance(event)) {
                list.forEach(observer -> observer.on(event));
            }
        });
    }
}
