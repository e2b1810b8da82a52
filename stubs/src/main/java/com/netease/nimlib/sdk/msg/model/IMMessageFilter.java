/* Stand-in for the NetEase IM SDK (com.netease.nimlib, not served here): works in memory, sends nothing anywhere. */
package com.netease.nimlib.sdk.msg.model;

/** Says which incoming messages are dropped before they are stored. */
public interface IMMessageFilter {
    boolean shouldIgnore(IMMessage message);
}
