/* Stand-in for Huawei push (com.huawei.hms, not served here). A push token needs HMS Core on a Huawei
 * device, which this machine is not: getToken fails as it does on such devices. */
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    public static final int HMS_CORE_UNAVAILABLE = 907135000;

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(HMS_CORE_UNAVAILABLE, "HMS Core unavailable");
    }
}
