/*
 * Builds a handler that reduces an AI audio reply to a single string posted to the given live
 * data: the url when non-empty, else the extra field as text, else an empty string.
 */
package com.dravorio.call.businessfs

import android.text.TextUtils
import app.log.AppLog
import app.util.ResponseValidator
import com.dravorio.call.bean.common.AiAudioRespBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

fun aiSendContentCallback(resultLiveData: OnceYOLiveData<String>):
    (HttpYOModel<AiAudioRespBean?>?) -> Unit = { response ->
    if (ResponseValidator.isSuccess(response)){
        AppLog.logVerboseNoTag("aiSendContent=====" + response?.data?.url + "," + response?.extra)
        if (!TextUtils.isEmpty(response?.data?.url)){
            resultLiveData.postValue(response?.data?.url!!)
        }else if (response?.extra != null){
            resultLiveData.postValue(response.extra?.toString())
        }else{
            resultLiveData.postValue("")
        }
    }else{
        // A failed response also posts an empty string, so each call posts exactly one value.
        resultLiveData.postValue("")
    }
}
