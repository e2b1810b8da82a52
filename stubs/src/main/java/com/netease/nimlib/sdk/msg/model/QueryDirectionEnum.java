/* Stand-in for the NetEase IM SDK (com.netease.nimlib, not served here): works in memory, sends nothing anywhere. */
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    /** towards older messages */
    QUERY_OLD,
    /** towards newer messages */
    QUERY_NEW
}
