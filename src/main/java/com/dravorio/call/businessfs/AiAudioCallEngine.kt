/*
 * Runs the audio-only side of a call with an AI peer behind the CallVideoRenderer interface.
 * Answering posts the other user's id through CallApi.startAiCall via YOHttpManager and reports
 * the outcome to the CallManager singleton. The camera and mute methods do nothing beyond logging
 * or fixed values.
 */
package com.dravorio.call.businessfs

import android.content.Context
import android.view.View
import app.call.api.CallApi
import app.log.AppLog
import app.network.RespResult
import app.util.ResponseValidator
import com.dravorio.call.bean.common.CallData
import com.dravorio.yonetwork.YOHttpManager
import crypto.StringDecoder

class AiAudioCallEngine(private val callData: CallData) : CallVideoRenderer {

    /**
     * Backs isCameraReady; it starts false.
     */
    private var active: Boolean = false

    override fun isCameraReady(): Boolean = active

    override fun setMuted(muted: Boolean) {}

    override fun answerCallRequest(answer: Boolean) {
        val params: HashMap<String, Any> = HashMap()
        // Falls back to an empty id when otherUserInfo or its userId is null, so the request is
        // still sent.
        params[StringDecoder.decode("", "")] = callData.otherUserInfo?.userId ?: ""

        YOHttpManager.request(
            CallApi::class.java,
            { api -> api.startAiCall(params) },
            onResult = { result ->
                if (ResponseValidator.isSuccess(result)) {
                    AppLog.logVerbose(
                        StringDecoder.decode("", ""),
                        "answerCallRequest--onSucceed  result =" + result
                    )
                    // A validated success without data returns early, so onCallConnected is not
                    // called.
                    if (result == null || result.data == null) return@request
                    CallManager.getInstance().onCallConnected(0L)
                } else {
                    AppLog.logVerbose(
                        StringDecoder.decode("", ""),
                        "onFail code =" + result?.code + "; msg= " + result?.msg
                    )
                    // The error result uses the response code, or -1 when there is no response;
                    // the UI error is shown only for a non-null response.
                    RespResult.errorResult(result?.code ?: -1).let {
                        if(result != null) {
                            it.status = result.status
                            it.msg = result.msg
                            CallManager.getInstance().showCallError(result.status, result.msg)
                        }
                    }

                }
            }
        )
    }

    // Audio-only call: there is no camera to enable, so this only logs.
    override fun setFrontCamera(useFront: Boolean) {
        AppLog.logWarnNoTag(StringDecoder.decode("", ""))
    }

    /**
     * Returns 0 whether or not the front camera is requested.
     */
    override fun getCameraId(front: Boolean): Int = 0

    override fun destroy() {
        AppLog.logWarnNoTag(
            StringDecoder.decode(
                "",
                ""
            )
        )
    }

}
