/*
 * Handles taps on, and clearing of, mixed-push notifications from the NIM SDK.
 * onNotificationClicked checks the payload in a fixed order: notice, room, id, then sessionID with
 * sessionType. For the first one present, it starts the component chosen by getLaunchComponent and
 * attaches one matching extra. Only the chat branch rebuilds an IMMessage, using the id and type
 * written by NimPushPayloadProvider.
 */
package im.push

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.log.AppLog
import com.dravorio.yoim.manager.NimIMYOManager
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import resource.AppContext
import java.util.ArrayList

class NotificationClickHandler : MixPushMessageHandler {

    companion object

    /**
     * Prefers the class given by NimIMYOManager.getNotificationEntrance. When that is null, it
     * uses the component of the package's launcher intent.
     */
    private fun getLaunchComponent(context: Context): ComponentName? {

        //这个是获取启动的event
        val c = NimIMYOManager.getNotificationEntrance()
        return if (c != null) {
            ComponentName(
                context,
                c
            )
        } else {
            //使用应用的启动入口
            val intent =
                context.packageManager.getLaunchIntentForPackage(context.packageName)
            intent!!.component
        }
    }

    override fun cleanMixPushNotifications(type: Int): Boolean {
        //将通知全部取消掉
       val c = AppContext.getAppContext()
        val notificationManager = c.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        // Removes every notification this app posted, whatever the type argument.
        notificationManager.cancelAll()
        return true
    }

    override fun onNotificationClicked(
        c: Context,
        payload: Map<String, String>
    ): Boolean {
        AppLog.logDebugNoTag("onNotificationClicked======$payload")
        val sessionId = payload["sessionID"]
        val type = payload["sessionType"]
        val room = payload["room"]
        val sentimentId = payload["id"]
        val notice = payload["notice"]

        // Branch order sets priority. For example, a payload carrying both notice and room opens
        // with only the notice extra.
        if (!TextUtils.isEmpty(notice)) {
            AppLog.logDebugNoTag("onNotificationClicked======notice===true")
            val intent = Intent()
            intent.component = getLaunchComponent(c)
            // CLEAR_TOP with SINGLE_TOP delivers the intent to an existing instance of the
            // activity instead of stacking a new one. NEW_TASK is added because c may not be an
            // Activity.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            intent.action = "android.intent.action.VIEW"
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("extra_notify_notice_info", notice)
            c.startActivity(intent)
        }
        else if (!TextUtils.isEmpty(room)) {
            AppLog.logDebugNoTag("onNotificationClicked======room===true")
            val intent = Intent()
            intent.component = getLaunchComponent(c)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            intent.action = "android.intent.action.VIEW"
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("extra_notify_room_info", room)
            c.startActivity(intent)
        }
        else if (!TextUtils.isEmpty(sentimentId)) {
            AppLog.logDebugNoTag("onNotificationClicked======id===true")
            val intent = Intent()
            intent.component = getLaunchComponent(c)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            intent.action = "android.intent.action.VIEW"
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("extra_notify_id", sentimentId)
            c.startActivity(intent)
        }
        else if (sessionId != null && type != null) {
            //这个是聊天相关的通知
            AppLog.logDebugNoTag("onNotificationClicked======sessionId===true")
            // sessionType must be a decimal integer string, or toInt throws NumberFormatException.
            // The branch checks only for null, so an empty sessionID still reaches this point.
            val intTy = type.toInt()
            val messageList: ArrayList<IMMessage> = ArrayList<IMMessage>()
            // The empty message carries only the session id, the type and a time of 0. It is
            // wrapped in a list under the notify-content extra key.
            val message = MessageBuilder.createEmptyMessage(
                sessionId,
                SessionTypeEnum.typeOfValue(intTy),
                0
            )
            messageList.add(message)
            val intent = Intent()
            intent.component = getLaunchComponent(c)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            intent.action = "android.intent.action.VIEW"
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", messageList)
            c.startActivity(intent)
        } else {
            AppLog.logDebugNoTag("onNotificationClicked======false")
            // Returns false only when no branch matched; every branch that starts an activity
            // returns true.
            return false
        }
        return true
    }


}
