/*
 * Keeps a concurrent map from each callback to the set of event kinds it hears. A PropertyObserver
 * is wrapped once into an EventCallback and remembered in a second map so it can be unsubscribed
 * later. notifyObservers walks the first map on the caller's thread.
 */
package com.dravorio.message.fswebsocket.utils;

import com.dravorio.message.fswebsocket.event.EventID;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands socket events to the callbacks subscribed to their kind; a callback subscribed with no
 * kinds hears every kind. Subscribing again replaces the kinds.
 */
public class YOPropertyObservable {
    public static final YOPropertyObservable instance = new YOPropertyObservable();

    /**
     * The key is the callback itself, so a second subscribe of the same callback replaces its
     * kinds instead of adding an entry.
     */
    private final Map<EventCallback, Set<EventID>> callbacks = new ConcurrentHashMap<>();
    private final Map<PropertyObserver, EventCallback> observers = new ConcurrentHashMap<>();

    public static YOPropertyObservable getInstance() {
        return instance;
    }

    public void subscribe(EventCallback callback, EventID... ids) {
        // With no ids the callback hears every kind; otherwise it hears a copy of the given ones.
        // For example, subscribe(cb, MOMENTS_LIKE) followed by subscribe(cb) leaves cb hearing all
        // kinds.
        callbacks.put(callback, ids.length == 0 ? EnumSet.allOf(EventID.class) : EnumSet.copyOf(Arrays.asList(ids)));
    }

    public void subscribe(PropertyObserver observer, EventID... ids) {
        // The wrapper is made once per observer and reused. A fresh method reference on each call
        // would be a new key and add a second entry.
        EventCallback callback = observers.computeIfAbsent(observer, o -> o::updateView);
        subscribe(callback, ids);
    }

    public void unsubscribe(EventCallback callback) {
        callbacks.remove(callback);
    }

    public void unsubscribe(PropertyObserver observer) {
        // A null result means the observer was never subscribed, so there is nothing to remove.
        EventCallback callback = observers.remove(observer);
        if (callback != null) {
            unsubscribe(callback);
        }
    }

    public void addObserver(EventCallback callback, EventID... ids) {
        subscribe(callback, ids);
    }

    public void removeObserver(EventCallback callback) {
        unsubscribe(callback);
    }

    public void notifyObservers(EventID id, String msg) {
        // Iterating a ConcurrentHashMap tolerates subscribes and unsubscribes during delivery; the
        // order of callbacks is not fixed.
        for (Map.Entry<EventCallback, Set<EventID>> e : callbacks.entrySet()) {
            if (e.getValue().contains(id)) {
                e.getKey().onEvent(id, msg);
            }
        }
    }
}
