/* Stand-in for Aliyun face verification (com.alipay.face.api, not served here): hands out the
 * stand-in ZIMFacade, which passes the phone's owner. */
package com.alipay.face.api;

import android.content.Context;

public final class ZIMFacadeBuilder {
    private ZIMFacadeBuilder() {
    }

    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
