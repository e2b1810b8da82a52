/*
 * Callback for a message sent without a content check. Success does nothing. Failure posts a
 * result with code -7, the server error and message, the uuid and the session id.
 */
package com.dravorio.message.helper.shumei

import app.network.RespResult
import com.dravorio.message.helper.MsgHelper
import com.netease.nimlib.sdk.msg.model.IMMessage
import s3.SendResultBean

/**
 * [ShuMieMessageYOInterceptor] 内部 Callback 类，处理未经检测直接发送的消息的结果
 * @param message 消息
 */
internal class SendMsgNotCheckCallback(private val message: IMMessage) : Function1<RespResult, Unit> {
    override fun invoke(result: RespResult) {
        if (!result.isSuccess) {
            //发送消息失败
            val respResultBean = SendResultBean()
            respResultBean.msgType = message.msgType.value
            respResultBean.code = -7
            respResultBean.errorCode = result.errorCode
            respResultBean.uuid = message.uuid
            respResultBean.sessionId = message.sessionId
            respResultBean.msg = result.msg
            // Setting the LiveData value directly requires this callback to run on the main
            // thread.
            MsgHelper.instance.sendResultLiveData.value = respResultBean
        }
    }
}
