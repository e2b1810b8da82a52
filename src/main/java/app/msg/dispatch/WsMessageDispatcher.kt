/*
 * Turns raw JSON WebSocket text into handler calls and replies. dispatchMessage parses the text,
 * reads an integer type through StringDecoder, looks up a MessageHandler in MsgHandlerRegistry and
 * passes it the original string. After the handler returns, the shared instance builds a reply
 * only for SingleChatMessenger and GroupChatMessenger handlers. It serializes that reply with Gson
 * and queues it through handleAsync, which ends in WsConnectionManager.sendImMessage on a
 * WSYOExecutor background task. The async entry points only wrap the companion functions, so
 * callers choose between their own thread and the executor.
 */
package app.msg.dispatch

import android.text.TextUtils

import app.chat.GroupChatMessenger
import app.chat.MessageHandler
import app.chat.SingleChatMessenger
import app.log.AppLog

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.dravorio.message.fswebsocket.WSYOExecutor
import com.dravorio.message.fswebsocket.WsConnectionManager
import com.dravorio.message.fswebsocket.message.MsgYOType
import com.callaro.fsutils.util.AppEnv
import com.callaro.fswebsocket.bean.GroupMsgReadReplyYOBean
import com.callaro.fswebsocket.bean.HeartbeatMsgYOBean
import com.google.gson.Gson

import crypto.StringDecoder

/**
 * WebSocket 消息分发器。
 *
 * 统一处理 WebSocket 消息的解析、分发与回执逻辑。
 *
 * 功能包括：
 * - 消息解析与日志记录。
 * - 消息处理器分发。
 * - 针对单聊与群聊的回执发送。
 *
 * 使用单例模式通过 [instance] 获取实例。
 *
 * @see MessageHandler 消息处理器。
 * @see MsgHandlerRegistry 消息处理器注册表。
 */
class WsMessageDispatcher {

    companion object {
        /** 获取 WsMessageDispatcher 单例。 */
        @JvmStatic
        val instance = WsMessageDispatcher()

        private val TAG = WsMessageDispatcher::class.java.simpleName

        /**
         * 同步分发消息。
         *
         * 解析消息并记录日志，取该消息类型注册的处理器调用其 send 方法，再发送回执。
         *
         * @param msg JSON 格式的消息内容。
         */
        fun dispatchMessage(msg: String) {
            // Every exception from parsing, the handler or the reply is caught and only its
            // message is logged, so a bad message is dropped instead of reaching the caller. If
            // send throws, no reply is sent.
            try {
                val result = JSON.parseObject(msg)
                val value = result.getIntValue(StringDecoder.decode("", ""))

                AppLog.logDebug(TAG, "" + value)
                // Types with no registered handler are ignored and get no reply.
                val handler = MsgHandlerRegistry.getHandler(value)
                if (null != handler) {
                    handler.send(msg)
                    // sendReply is an instance member, so it is reached through the singleton.
                    instance.sendReply(handler, result)
                }
            } catch (e: Exception) {
                AppLog.logDebugNoTag("" + e.message)
            }
        }

        /**
         * 发送原始 WebSocket 消息。
         *
         * @param msg JSON 格式的消息内容。
         */
        fun handleRaw(msg: String) {
            WsConnectionManager.sendImMessage(msg)
        }
    }

    /**
     * 异步分发消息。
     *
     * 在后台线程执行消息分发。
     *
     * @param msg 消息内容。
     */
    fun dispatchAsync(msg: String) {
        WSYOExecutor.runInBackground {
            dispatchMessage(msg)
        }
    }

    /**
     * 异步处理消息。
     *
     * 在后台线程将消息发送出去。
     *
     * @param msg 消息内容。
     */
    fun handleAsync(msg: String) {
        WSYOExecutor.runInBackground {
            handleRaw(msg)
        }
    }

    /**
     * 发送消息回执。
     *
     * 根据消息处理器类型发送对应的回执消息：
     * - SingleChatMessenger: 发送心跳回执。
     * - GroupChatMessenger: 发送群消息已读回执。
     *
     * @param messageHandler 消息处理器。
     * @param obj            原始消息 JSON 对象。
     */
    private fun sendReply(messageHandler: MessageHandler?, obj: JSONObject) {
        if (messageHandler is SingleChatMessenger) {
            val id = obj.getString(StringDecoder.decode("", ""))
            if (AppEnv.isTestMode()) {
                AppLog.logVerboseNoTag("" + id)
            }

            // A null or empty id skips the single-chat reply entirely.
            if (!TextUtils.isEmpty(id)) {
                val heartbeatMsgYOBean = HeartbeatMsgYOBean()
                heartbeatMsgYOBean.cmd = 1
                heartbeatMsgYOBean.pushId = id

                val heartbeatMsg = Gson().toJson(heartbeatMsgYOBean)
                handleAsync(heartbeatMsg)
            }
        } else if (messageHandler is GroupChatMessenger) {
            val groupMsgReadReplyYOBean = GroupMsgReadReplyYOBean()
            groupMsgReadReplyYOBean.cmd = 101
            groupMsgReadReplyYOBean.type = 1
            groupMsgReadReplyYOBean.status = 1
            groupMsgReadReplyYOBean.msgId =
                obj.getBigInteger(StringDecoder.decode("", ""))
            groupMsgReadReplyYOBean.groupId =
                obj.getString(StringDecoder.decode("", ""))

            val groupMsgReadReplyMsg = Gson().toJson(groupMsgReadReplyYOBean)
            handleAsync(groupMsgReadReplyMsg)
        }
    }
}
