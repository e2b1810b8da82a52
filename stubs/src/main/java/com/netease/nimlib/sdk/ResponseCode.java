/* Stand-in for the NetEase IM SDK (com.netease.nimlib, not served here): works in memory, sends nothing anywhere. */
package com.netease.nimlib.sdk;

/** The result codes the stand-in reports. */
public final class ResponseCode {
    public static final int RES_SUCCESS = 200;
    /** not logged in, or the request was aborted */
    public static final int RES_EXCEPTION = 1000;
    /** the thing asked for is not stored here */
    public static final int RES_ENONEXIST = 404;
    public static final int RES_EPARAM = 414;

    private ResponseCode() {
    }
}
