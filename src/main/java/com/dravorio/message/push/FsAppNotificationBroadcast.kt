/*
 * Handles the tap on a message notification: it ignores intents whose action does not match a
 * value built from the package name, cancels the notification whose id the intent carries, and
 * sends the intent's text as a one-to-one text message through MsgHelper. The intent must carry
 * its extras under the keys held in the companion object.
 */
package com.dravorio.message.push

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dravorio.message.helper.MsgHelper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import crypto.StringDecoder
import app.log.AppLog

/**
 *消息通知的广播
 * <br></br>
 */
class FsAppNotificationBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) {
            return
        }
        val action = intent.action
        // Null intents have already returned; any other action ends here before a notification is
        // cancelled or a message is sent.
        if (action != context?.packageName + "") {
            return
        }
        val nm = context?.getSystemService(StringDecoder.decode("", "")) as NotificationManager
        // If the id extra is missing, the default 0 is used, so notification id 0 is cancelled.
        val notifyId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0)
        nm.cancel(notifyId)

        val text = intent.getStringExtra(EXTRA_MESSAGE_TEXT)
        AppLog.logVerboseNoTag("" + text)
        // The recipient id comes from StringDecoder, not from the intent.
        sendMessage(text, StringDecoder.decode("", ""))
    }

    //发送消息
    private fun sendMessage(messageBody: String?, imid: String?) {
        val message =
            MessageBuilder.createTextMessage(messageBody, SessionTypeEnum.P2P, imid)
        MsgHelper.sendMessage(message)

    }

    /**
     * Senders and this receiver must use these same keys.
     */
    companion object {
        @JvmField
        val EXTRA_NOTIFY_TYPE: String = StringDecoder.decode("", "")

        @JvmField
        val EXTRA_MESSAGE_TEXT: String = StringDecoder.decode("", "")
        /**
         * 通知Id.
         */
        @JvmField
        val EXTRA_NOTIFICATION_ID: String = StringDecoder.decode("", "")
    }
}
