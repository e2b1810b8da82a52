/*
 * Receives events through onEvent and picks one of two handlers by comparing clz with two decoded
 * names, running the chosen one on the main thread through WSYOExecutor. Both handlers first
 * normalise the payload into JSON text with fastjson. The JSON handler reads an integer code and a
 * string field and maps known codes to EventID notifications on YOPropertyObservable. The raw
 * handler hands the text to validateMessage, which parses it and reads one integer field.
 */
package com.dravorio.message.fswebsocket

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.dravorio.message.fswebsocket.event.EventID
import com.dravorio.message.fswebsocket.utils.YOPropertyObservable
import com.callaro.fsutils.util.AppEnv
import crypto.StringDecoder
import app.events.EventListener
import app.log.AppLog
import org.json.JSONObject

class WsMessageHandler : EventListener {

    private fun handleRawMessage(msg: Any) {
        toJsonString(msg).let {
            AppLog.logVerboseNoTag("$it")
            if (!TextUtils.isEmpty(it)) {
                validateMessage(it)
            }
        }
    }

    private fun handleJsonMessage(msg: Any) {
        toJsonString(msg).let {
            AppLog.logVerboseNoTag("$it")
            if (!TextUtils.isEmpty(it)) {
                // Text is parsed only when it starts and ends with the decoded markers; anything
                // else is dropped without a log beyond the one above.
                if (it!!.startsWith(StringDecoder.decode("", "")) && it.endsWith(StringDecoder.decode("", ""))) {
                    val obj = JSONObject(it)
                    // optInt gives 0 for a missing or non-numeric field, and 0 matches no branch,
                    // so such messages fall to the else case.
                    val json = obj.optInt(StringDecoder.decode("", ""))
                    // optString gives an empty string when the field is missing.
                    var data: String? = obj.optString(StringDecoder.decode("", ""))
                    if (data == null) {
                        data = ""
                    }
                    if (AppEnv.isTestMode()) {
                        AppLog.logVerbose(StringDecoder.decode("", ""), "$json$data")
                    }
                    // A code of 86, for example, notifies MOMENTS_LIKE with the data string as it
                    // came in; observers must parse it themselves.
                    when (json) {
                        86 -> {
                            YOPropertyObservable.getInstance().notifyObservers(EventID.MOMENTS_LIKE, data)
                        }
                        91 -> {
                            YOPropertyObservable.getInstance().notifyObservers(EventID.MSG_CHAT_GUIDE, data)
                        }
                        64 -> {
                            YOPropertyObservable.getInstance().notifyObservers(EventID.MSG_QUICK_MATCH_ERROR, data)
                        }
                        92 -> {
                            //聊天界面隐藏
                            YOPropertyObservable.getInstance().notifyObservers(EventID.HIDE_CHAT_PHRASES, data)
                        }
                        88 -> {
                            //默契问题
                            YOPropertyObservable.getInstance().notifyObservers(EventID.MSG_TACIT_QUESTION, data)
                        }
                        90 -> {
                            YOPropertyObservable.getInstance().notifyObservers(EventID.MSG_SIGN_IN_DATA, data)
                        }
                        81 -> {
                            YOPropertyObservable.getInstance().notifyObservers(EventID.TV_WALL_DATA, data)
                        }
                        82 -> {
                            YOPropertyObservable.getInstance().notifyObservers(EventID.USER_FLOAT_DATA, data)
                        }
                        84 -> {
                            YOPropertyObservable.getInstance().notifyObservers(EventID.FAS_UPDATA, data)
                        }
                        85 -> {
                            YOPropertyObservable.getInstance().notifyObservers(EventID.TASK_CENTER, data)
                        }
                        89 -> {
                            YOPropertyObservable.getInstance().notifyObservers(EventID.MONEY_FLOAT_DATA, data)
                        }
                        94 -> {
                            YOPropertyObservable.getInstance().notifyObservers(EventID.RED_PACKET, data)
                        }
                        else -> {
                            // Unknown codes are not forwarded anywhere; they are only logged, and
                            // only in test mode.
                            if (AppEnv.isTestMode()) {
                                AppLog.logVerbose(StringDecoder.decode("", ""), "$json$data")
                            }
                        }
                    }
                }
            }
        }
    }

    //规范标准的json格式
    private fun toJsonString(msg: Any): String? {
        // Round-trips through fastjson: msg.toString() must be JSON object text, otherwise
        // parseObject throws and the exception leaves the handler, and the result is fastjson's
        // own serialisation of it.
        return JSON.parseObject(msg.toString()).toString()
    }

    override fun onEvent(
        clz: String?,
        cmdId: Int,
        priority: Int,
        data: Any?
    ) {
        // Null data or an empty clz is ignored, as is a clz matching neither decoded name.
        if (data != null && !TextUtils.isEmpty(clz)) {
            if (StringDecoder.decode("", "") == clz) {
                // Handling runs later on the main thread, so YOPropertyObservable observers are
                // notified there and not on the caller's thread.
                WSYOExecutor.runOnMainThread { handleRawMessage(data) }
            } else if (StringDecoder.decode("", "") == clz) {
                WSYOExecutor.runOnMainThread { handleJsonMessage(data) }
            }
        }
    }


    fun validateMessage(msg: String?) {
        // A null message throws here because of the non-null assertion.
        if (msg!!.startsWith(StringDecoder.decode("", "")) && msg.endsWith(StringDecoder.decode("", ""))) {
            val jobj = JSONObject(msg)
            val json = jobj.optInt(StringDecoder.decode("", ""))
        }
    }

}
