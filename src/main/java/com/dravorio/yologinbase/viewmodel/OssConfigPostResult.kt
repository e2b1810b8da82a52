/*
 * Logs a fixed marker, then posts each OSS configuration response, null included, to the one-shot
 * live data so observers get the raw result.
 */
package com.dravorio.yologinbase.viewmodel

import app.log.AppLog
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yologinbase.bean.OssConfigEntity
import com.dravorio.yonetwork.HttpYOModel

internal class OssConfigPostResult(
    private val resResult: OnceYOLiveData<HttpYOModel<OssConfigEntity>>
) : (HttpYOModel<OssConfigEntity>?) -> Unit {

    override fun invoke(model: HttpYOModel<OssConfigEntity>?) {
        AppLog.logInfoNoTag("fsReqBack")
        resResult.postValue(model)
    }
}
