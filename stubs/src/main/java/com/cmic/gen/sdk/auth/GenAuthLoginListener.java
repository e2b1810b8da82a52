/* Stand-in for China Mobile one-click log-in (com.cmic.gen.sdk, not served here): told when the
 * authorization page comes in. */
package com.cmic.gen.sdk.auth;

public interface GenAuthLoginListener {
    void onPageIn(String json);
}
