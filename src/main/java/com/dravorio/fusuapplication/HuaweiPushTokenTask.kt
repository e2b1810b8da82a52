package com.dravorio.fusuapplication

import android.text.TextUtils
import app.log.AppLog
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import crypto.StringDecoder

class HuaweiPushTokenTask(val activity: HomeMainYOActivity) : () -> Unit {
    override fun invoke() {
        try {
            val appId = StringDecoder.decode("", "")
            val scope = StringDecoder.decode("", "")
            val token = HmsInstanceId.getInstance(activity)
                .getToken(appId, scope)
            AppLog.logVerbose(StringDecoder.decode("", ""), "" + token)
            TextUtils.isEmpty(token)
        } catch (e: ApiException) {
            AppLog.logVerbose(StringDecoder.decode("", ""), "" + e)
        }
    }
}
