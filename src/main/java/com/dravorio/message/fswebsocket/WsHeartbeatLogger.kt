/*
 * Builds the heartbeat message the IMS service sends and passes incoming event text on to
 * WsMessageDispatcher. Each heartbeat has cmd 2 and the AtomManager app id. A lost-heartbeat
 * request replaces the data with a DataBean(1), and a retry request adds the retry count as
 * mediaLogId.
 */
package com.dravorio.message.fswebsocket

import android.text.TextUtils
import app.callback.HeartbeatCallback
import com.dravorio.yobasecomponet.atom.AtomManager
import com.dravorio.yobasecomponet.constant.PackageTypeEnum
import com.callaro.fswebsocket.bean.BaseHeartbeat
import com.callaro.fswebsocket.bean.DataBean
import com.callaro.fswebsocket.bean.HeartbeatMsgYOBean
import crypto.StringDecoder
import app.msg.dispatch.WsMessageDispatcher
import app.ims.ImsManager
import resource.AppContext

class WsHeartbeatLogger : HeartbeatCallback {

    override fun createHeartbeatMsg(isLostHB: Boolean, isRetry: Boolean): HeartbeatMsgYOBean {
        val atomId: String? = ImsManager.getAtomId(AppContext.getContext())
        val appPackageName = ImsManager.getAppPackageName(AppContext.getContext())
        val retryCount: Int? = ImsManager.getRetryCount()
        var appType = 0
        if (TextUtils.equals(appPackageName, PackageTypeEnum.PACKAGE_FUSU.applicationId)) {
            appType = PackageTypeEnum.PACKAGE_FUSU.value
        }
        val hb = HeartbeatMsgYOBean()
        hb.cmd = 2
        hb.hbbyte = StringDecoder.decode("", "")
        val atomManager = AtomManager
        hb.data = BaseHeartbeat(atomManager.appId)
        // Replacing the data here comes before the retry step, so when both flags are true the
        // mediaLogId lands on the DataBean.
        if (isLostHB) hb.data = DataBean(1).also {
            it.appId = atomManager.appId
        }
        // A retry with no stored count leaves mediaLogId as it was.
        if (isRetry && retryCount != null) {
            hb.data?.mediaLogId = retryCount
        }
        return hb
    }

    override fun onEvent(data: String) {
        // Dispatch is asynchronous, so this returns before the message is handled.
        WsMessageDispatcher.instance.dispatchAsync(data)
    }
}
