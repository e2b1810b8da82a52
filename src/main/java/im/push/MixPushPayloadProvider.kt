/*
 * Supplies, for each IM message pushed offline, the notification text and the extra payload that
 * the notification carries back when it is tapped.
 */
package im.push

import com.netease.nimlib.sdk.msg.model.IMMessage

interface MixPushPayloadProvider {
    fun getNotifyText(message: IMMessage?, toAccid: String?): String

    fun getPushExtras(message: IMMessage?): Map<String, Any>?
}
