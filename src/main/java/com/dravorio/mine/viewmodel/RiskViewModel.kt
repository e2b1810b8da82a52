/*
 * Builds report parameters from a type code and a recording string. It hands them to YOHttpManager
 * together with the ReportVideo request, onFail, onSuccess and isSuccess callables. It then
 * returns a OnceYOLiveData that the onSuccess callable posts the response into.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.viewmodel.BaseYOVModel
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import crypto.StringDecoder

class RiskViewModel : BaseYOVModel() {
    /**
     * 上报视频或语音。
     */
    fun reportVideoOrVoice(
        type: Int,
        recording: String
    ): OnceYOLiveData<HttpYOModel<Any>> {
        // A new LiveData is created on each call, so each report's result goes only to the caller
        // that started it.
        val logoutLiveData = OnceYOLiveData<HttpYOModel<Any>>()
        val params = HashMap<String, Any>().apply {
            // Both keys come from StringDecoder.decode, and each maps to one of this method's
            // arguments.
            put(StringDecoder.decode("", ""), type)
            put(StringDecoder.decode("", ""), recording)
        }
        YOHttpManager.request(
            UserApiService::class.java,
            ReportVideoRequest(params),
            onFail = ReportVideoLogger,
            onSuccess = ReportVideoPoster(logoutLiveData),
            isSuccess = ReportVideoCheck
        )
        return logoutLiveData
    }
}
