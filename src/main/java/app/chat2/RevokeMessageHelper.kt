/*
 * Builds the text shown in place of a revoked chat message. getRevokeText first works out the real
 * sender, using the robot account for robot-sent messages. It then picks the self-revoke wording,
 * or the text from getRevokeHint when someone other than the sender revoked it. Every branch reads
 * its strings from the app resources.
 */
package app.chat2

import android.text.TextUtils
import resource.AppContext
import app.log.AppLog
import com.dravorio.yoim.R
import com.dravorio.yoim.manager.NimIMYOManager
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.robot.model.RobotAttachment

object RevokeMessageHelper {
    fun getRevokeText(
        item: IMMessage,
        revokeAccount: String
    ): String {
        var fromAccount = item.fromAccount
        if (item.msgType === MsgTypeEnum.robot) {
            // The cast throws if a robot-type message carries any other attachment class.
            val robotAttachment = item.attachment as RobotAttachment
            if (robotAttachment.isRobotSend) {
                fromAccount = robotAttachment.fromRobotAccount
            }
        }
        AppLog.logDebugNoTag("${revokeAccount}操作者账号${fromAccount}")
        var content: String = ""
        // An empty revokeAccount counts as a self-revoke. Only P2P chats get a "you" or "other"
        // prefix, chosen by item.fromAccount rather than the robot-adjusted sender; other session
        // types get just the bare revoke string.
        if (TextUtils.isEmpty(revokeAccount) || revokeAccount == fromAccount) {
            if (item.sessionType === SessionTypeEnum.P2P) {
                content = if (item.fromAccount == NimIMYOManager.loginAccount) {
                    AppContext.getApp().resources.getString(R.string.you)
                } else {
                    AppContext.getApp().resources.getString(R.string.live_pk_progress_other)
                }
            }
            content += AppContext.getApp().resources.getString(R.string.revoke_a_message)
        } else {
            content = getRevokeHint(
                fromAccount,
                item.sessionId,
                item.sessionType,
                revokeAccount
            )
        }
        return content
    }

    fun getRevokeHint(
        fromAccount: String?,
        sessionId: String?,
        sessionType: SessionTypeEnum?,
        revokeAccount: String?
    ): String {
        // Ignores all four arguments and returns the same string used as the self-revoke suffix.
        return AppContext.getApp().resources.getString(R.string.revoke_a_message)
    }
}
