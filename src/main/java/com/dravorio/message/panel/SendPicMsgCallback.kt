/*
 * On a successful result, builds a one-time picture message from the first element of the result
 * data and the local file path, then passes it to the panel's chat listener through canRecall. A
 * failed result produces nothing.
 */
package com.dravorio.message.panel

import com.dravorio.yoim.attachment.OnlyOnceMsgAttachment
import com.dravorio.yoim.bean.OnlyOnceBean
import com.netease.nimlib.sdk.msg.MessageBuilder
import app.network.RespResult

class SendPicMsgCallback(
    private val path: String,
    private val panel: InputYOPanel
) : (RespResult) -> Unit {

    override fun invoke(result: RespResult) {
        if (result.isSuccess) {
            // 812 is the custom attachment type used for one-time picture messages
            val attachment = OnlyOnceMsgAttachment(812)
            // result.data must be a list whose first element is a String or null; null data yields
            // a bean built from null.
            attachment.bean = OnlyOnceBean((result.data as List<*>?)?.get(0) as String?)
            attachment.bean?.localUrl = path
            val listener = panel.chatListener
            listener?.canRecall(MessageBuilder.createCustomMessage(panel.sessionId, panel.sessionType, attachment))
        }
    }
}
