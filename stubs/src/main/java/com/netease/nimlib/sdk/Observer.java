/* Stand-in for the NetEase IM SDK (com.netease.nimlib, not served here): works in memory, sends nothing anywhere. */
package com.netease.nimlib.sdk;

/** Receives one kind of event from the IM service. */
public interface Observer<T> extends java.io.Serializable {
    void onEvent(T t);
}
