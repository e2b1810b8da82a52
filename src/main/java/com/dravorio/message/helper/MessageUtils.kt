package com.dravorio.message.helper

import android.text.TextUtils
import com.dravorio.yobasecomponet.util.TimeUtils
import com.syrolio.user.manager.UserProYOManager
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig

/** Chat helpers: tips kept in a session, what a failed send leaves behind, special accounts. */
object MessageUtils {

    /** Keeps a tip (not counted as unread) in a one-to-one session and shows it there at once. */
    fun insertLocalTip(sessionId: String, code: Int, content: String?) {
        if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(content)) {
            return
        }
        val tip = MessageBuilder.createTipMessage(sessionId, SessionTypeEnum.P2P)
        tip.content = content
        tip.status = MsgStatusEnum.success
        tip.localExtension = hashMapOf<String, Any>("code" to code)
        tip.config = CustomMessageConfig().apply { enableUnreadCount = false }
        NimMessageHelper.getMsgService().saveMessageToLocalEx(tip, true, TimeUtils.getServerTimeMillis())
    }

    /** A send that failed with a reason leaves that reason as a tip in the session. */
    fun handleSendError(sessionId: String?, errorCode: Int, msg: String?) {
        if (sessionId == null || errorCode == 0 || errorCode == 200) {
            return
        }
        insertLocalTip(sessionId, errorCode, msg)
    }

    fun isSpecialAccount(account: String?): Boolean = MsgHelper.isInWhiteList(account)

    fun getUserInfoLiveData(account: String) = UserProYOManager.getOtherUserInfoDetail(account)
}
