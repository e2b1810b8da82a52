/* Stand-in for China Mobile one-click log-in (com.cmic.gen.sdk, not served here): the callback of a
 * number pre-fetch or an authorization, with the result code and a JSON body. */
package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

public interface GenTokenListener {
    void onGetTokenComplete(int code, JSONObject json);
}
