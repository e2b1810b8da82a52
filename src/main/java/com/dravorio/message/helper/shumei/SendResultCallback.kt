/*
 * Handles the outcome of actually sending a message and reports it to the shared send-result
 * LiveData. On success, the message is marked successful in the IM message service and its recent
 * entry is updated before a code 0 result is posted. On failure, a code -3 result carries the
 * server error, which is also passed to the shared send-error handler. Afterwards the owner either
 * restarts polling or records the message as sent.
 */
package com.dravorio.message.helper.shumei

import app.log.AppLog
import app.network.RespResult
import com.dravorio.message.helper.MessageUtils
import com.dravorio.message.helper.MsgHelper
import com.dravorio.message.helper.NimMessageHelper
import com.callaro.fsutils.util.AppEnv
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import s3.SendResultBean

internal class SendResultCallback(
    private val message: IMMessage,
    private val isQueryTaskResult: Boolean,
    private val owner: ShuMieMessageYOInterceptor
) : Function1<RespResult, Unit> {

    override fun invoke(result: RespResult) {
        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag("actualSendMsg result=$result")
        }
        if (result.isSuccess) {
            //发送消息成功
            message.status = MsgStatusEnum.success
            NimMessageHelper.getMsgService().updateIMMessageStatus(message)  //更新im消息此时的状态
            NimMessageHelper.getMsgService().updateRecentByMessage(message, true)
            val resultBean = SendResultBean()
            resultBean.uuid = message.uuid
            resultBean.msgType = message.msgType.value
            resultBean.code = 0
            MsgHelper.instance.sendResultLiveData.value = resultBean
        } else {
            //失败
            val respResultBean = SendResultBean()
            respResultBean.msgType = message.msgType.value
            respResultBean.code = -3
            respResultBean.errorCode = result.errorCode
            respResultBean.uuid = message.uuid
            respResultBean.msg = result.msg
            MsgHelper.instance.sendResultLiveData.value = respResultBean
            AppLog.logVerboseNoTag("发送消息失败 code====" + result.errorCode)
            MessageUtils.handleSendError(message.sessionId, result.errorCode, result.msg)
        }

        // The flag is fixed at construction, so each callback instance takes only one of these two
        // paths.
        if (isQueryTaskResult) {
            //如果是查询任务的结果，要重设定时任务计时器
            owner.resetPolling()
        } else {
            //如果不是查询任务的结果，记录该消息已被发送
            owner.markSent(message)
        }
    }
}
