/*
 * Handles one polled check response for a queued media request. The response is re-serialized and
 * parsed into a check result, and its codes decide whether the owner gets a result, the request
 * goes back into the pending queue for another poll, or a failure is recorded. A parse failure
 * leaves the result null, so neither code branch runs.
 */
package com.dravorio.message.helper.shumei

import app.log.AppLog
import com.alibaba.fastjson.JSON
import com.dravorio.message.bean.MediaRequestYOBean
import com.dravorio.yologinbase.bean.MsgYOCheckResult
import com.callaro.fsutils.util.SafeJson
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import crypto.StringDecoder

/**
 * [ShuMieMessageYOInterceptor] 的内部回调类
 * @param imageRequestBean: 媒体内容检测请求参数实体
 * @param owner: [ShuMieMessageYOInterceptor] 顶层类实例对象
 */
internal class FetchResultCallback(
    private val imageRequestBean: MediaRequestYOBean,
    private val owner: ShuMieMessageYOInterceptor
) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        if (o != null) {
            val json = SafeJson.toJson(o)
            var queryResultBean: MsgYOCheckResult?
            try {
                queryResultBean = JSON.parseObject(json.toString(), MsgYOCheckResult::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                queryResultBean = null
            }
            // With top-level code 1100, an audio message passes the whole response JSON to the
            // owner. Other message types use only the first content entry.
            if (queryResultBean != null && queryResultBean.code == 1100) {
                if (imageRequestBean.MIMMessage?.msgType == MsgTypeEnum.audio) {
                    AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                    owner.handleResult(json.toString(), imageRequestBean.MIMMessage!!, false, true)
                    imageRequestBean.recycle()
                    return
                }
                val contents = queryResultBean.contents
                if (contents != null && contents.size >= 1) {
                    val content = contents[0]
                    if (content.code == 1100) {
                        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                        owner.handleResult(content.result!!, imageRequestBean.MIMMessage!!, false, true)
                        imageRequestBean.recycle()
                        return
                    } else if (content.code == 1102) {
                        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                        // The request goes to the front of the queue so it is polled before newer
                        // ones. It is not recycled because it is still in use.
                        owner.pendingResults.addFirst(imageRequestBean)
                        owner.resetPolling()
                        return
                    }
                }
            } else if (queryResultBean != null && queryResultBean.code == 1101) {
                AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                owner.pendingResults.addFirst(imageRequestBean)
                owner.resetPolling()
                return
            }
        } else {
            // A null response records a failure with -1 codes, restarts polling and recycles the
            // request.
            val message = imageRequestBean.MIMMessage!!
            owner.recordFailure(message, -1, StringDecoder.decode("", ""), -1)
            owner.resetPolling()
            imageRequestBean.recycle()
        }
    }
}
