/* Stand-in for ReYun tracking (com.reyun.tracking.sdk, not served here): the start settings. */
package com.reyun.tracking.sdk;

public class InitParameters {
    public String appKey;
    public String channelId;
    public String oaid;
}
