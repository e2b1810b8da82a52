package com.dravorio.message.fswebsocket.utils;

import com.dravorio.message.fswebsocket.event.EventID;

/** Hears socket events (every kind) from YOPropertyObservable. */
public interface PropertyObserver {
    void updateView(EventID eventId, String msg);
}
