/*
 * Turns a text-check result of any type into JSON with SafeJson and posts a MsgYOCheckResult, or
 * null, to resultSingle.
 */
package com.dravorio.message.util

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.dravorio.message.helper.shumei.ShuMieMessageYOInterceptor
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yologinbase.bean.MsgYOCheckResult
import com.callaro.fsutils.util.SafeJson
import app.log.AppLog

/**
 * @Description:文本检测回调
 */
internal class CheckTextCallback(private val resultSingle: OnceYOLiveData<MsgYOCheckResult?>) :
    (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val json = if (result != null) {
            SafeJson.toJson(result)
        } else {
            ""
        }
        AppLog.logVerbose(ShuMieMessageYOInterceptor::class.java.simpleName, "" + json)
        // Every call posts exactly one value. A null result becomes an empty string, and any
        // result that does not serialise to a JSON object posts null instead of failing to parse.
        if (!TextUtils.isEmpty(json) && SafeJson.isJsonObject(json)) {
            val checkResult = JSON.parseObject(json, MsgYOCheckResult::class.java)
            resultSingle.postValue(checkResult)
        } else {
            resultSingle.postValue(null)
        }
    }
}
