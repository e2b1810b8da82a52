/*
 * Requests the tool report list through YOHttpManager and returns a live data object that receives
 * the response later, once the call completes.
 */
package com.syrolio.match.viewmodel

import app.api.UserApiService
import app.util.ResponseValidator
import com.dravorio.mine.http.bean.ToolReportBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.viewmodel.BaseYOVModel
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager

class ZlCeShiReportViewModel : BaseYOVModel() {
    fun requestGetZlCeShiReport():OnceYOLiveData<HttpYOModel<ArrayList<ToolReportBean>>>{
        val liveData=OnceYOLiveData<HttpYOModel<ArrayList<ToolReportBean>>>()
        YOHttpManager.request(UserApiService::class.java,{
            it.getToolReportList()
        }, onFail = {
            ToastHelper.showToast(it.msg ?: "")
        }, onSuccess = {
            liveData.postValue(it)
        }, isSuccess = {
            ResponseValidator.isSuccess(it)
        }

        )
        // Returned before the request finishes. On failure nothing is posted and only a toast with
        // msg, or empty text, is shown, so observers get no value.
        return liveData
    }
}
