/*
 * Supplies the notification text and the extra payload for offline push of IM messages.
 * getPushExtras delegates to buildPayload, which records the session type value and a session id.
 * It then calls putHuaweiField, putOppoField and putVivoField, which add entries under hwField,
 * oppoField and vivoField. NotificationClickHandler reads the sessionID and sessionType written
 * here to reopen the conversation.
 */
package im.push

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.util.LocaleHelper
import com.dravorio.yoim.R
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import org.json.JSONException
import org.json.JSONObject
import resource.AppContext
import java.util.HashMap

class NimPushPayloadProvider : MixPushPayloadProvider {


    /**
     * 获取推送文本自定义
     * toAccid 接收消息账号
     */
    override fun getNotifyText(
        message: IMMessage?,
        toAccid: String?
    ): String {
        // Only a non-empty toAccid goes to LocaleHelper.localeFromLanguage. When that returns a
        // locale, the tip is read in that locale; otherwise it comes from the current app
        // resources.
        if (!TextUtils.isEmpty(toAccid)) {
            val locale = LocaleHelper.localeFromLanguage(toAccid!!)
            if (locale != null) {
                return LocaleHelper.getStringForLocale(
                    AppContext.getAppContext(),
                    R.string.chat_notification_msg_tips,
                    locale
                )
            }
        }
      return AppContext.getString(R.string.chat_notification_msg_tips)
    }

    /**
     * 获取推送payload自定义
     * @param message
     * @return
     */
    override fun getPushExtras(message: IMMessage?): Map<String, Any>? {
        return buildPayload(message)
    }

    fun buildPayload(message: IMMessage?): Map<String, Any>? {
        if (message == null) {
            return null
        }
        val payload: MutableMap<String, Any> = HashMap()
        val sessionTypeValue = message.sessionType.value
        payload["sessionType"] = sessionTypeValue
        // Team sessions use the team id and P2P sessions use the sender's account. For any other
        // type sessionId stays empty, so sessionID is left out of the payload.
        var sessionId: String? = ""
        if (message.sessionType == SessionTypeEnum.Team) {
            sessionId = message.sessionId
        } else if (message.sessionType == SessionTypeEnum.P2P) {
            sessionId = message.fromAccount
        }
        if (!TextUtils.isEmpty(sessionId)) {
            payload["sessionID"] = sessionId!!
        }
        //huawei
        putHuaweiField(payload, sessionTypeValue, sessionId)
        //oppo
        putOppoField(payload, sessionTypeValue, sessionId)
        //vivo
        putVivoField(payload, sessionTypeValue, sessionId)
        return payload
    }

    /**
     * 华为：点击通知时通过 intent 打开会话
     */
    fun putHuaweiField(
        payload: MutableMap<String, Any>,
        sessionTypeValue: Int,
        sessionId: String?
    ) {
        val intent = Intent(Intent.ACTION_VIEW)
        // With sessionId "t1", the link ends in sessionID=t1&sessionType= followed by the numeric
        // type. A null sessionId is printed as the text null.
        val uri = String.format(
            "pushscheme://com.huawei.codelabpush/deeplink?sessionID=%s&sessionType=%s",
            sessionId, sessionTypeValue
        )
        intent.data = Uri.parse(uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // URI_INTENT_SCHEME turns the whole intent, including its data and flags, into one intent:
        // string, so the payload can carry it as text.
        val intentUri = intent.toUri(Intent.URI_INTENT_SCHEME)
        val clickAction = JSONObject()
        val hwField = JSONObject()
        try {
            // If a JSONException occurs, hwField is left out of the payload entirely.
            clickAction.putOpt("type", 1).putOpt("intent", intentUri)
            hwField.putOpt("click_action", clickAction)
            payload["hwField"] = hwField
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    fun putOppoField(
        payload: MutableMap<String, Any>,
        sessionTypeValue: Int,
        sessionId: String?
    ) {
        val oppoField: MutableMap<String, Any> = HashMap()
        oppoField["click_action_type"] = 1
        oppoField["click_action_activity"] = "com.oppo.codelabpush.intent.action.qianxin"
        val action_parameters = JSONObject()
        try {
            // putOpt drops a null sessionId, leaving only sessionType. The object is stored as a
            // JSON string, not as a nested object.
            action_parameters.putOpt("sessionID", sessionId)
            action_parameters.putOpt("sessionType", sessionTypeValue)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val str = action_parameters.toString()
        oppoField["action_parameters"] = str
        payload["oppoField"] = oppoField
    }

    fun putVivoField(
        payload: MutableMap<String, Any>,
        sessionTypeValue: Int,
        sessionId: String?
    ) {
        // Ignores sessionTypeValue and sessionId and adds the same fixed map every time.
        val vivoField: MutableMap<String, Any> = HashMap()
        vivoField["classification"] = 1
        payload["vivoField"] = vivoField
    }


}
