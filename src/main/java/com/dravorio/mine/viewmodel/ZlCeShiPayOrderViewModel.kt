/*
 * Backs a payment order screen: it holds the screen's selection and order fields, and fetches
 * recharge channels, a tool report product and an order's payment result. Each fetch makes a new
 * live data object, starts a YOHttpManager request through UserApiService with
 * DefaultRetry3FSStrategy, and returns the object at once. The result is posted later.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.OrderResultBean
import com.dravorio.mine.http.bean.ToolReportBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.viewmodel.BaseYOVModel
import com.dravorio.yonetwork.DefaultRetry3FSStrategy
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.youicomponet.util.ToastHelper
import com.syrolio.paymodel.bean.PayConfigBean

class ZlCeShiPayOrderViewModel : BaseYOVModel() {

    /**
     * No method in this class reads or writes these fields. Callers set them and keep them in
     * step.
     */
    var selectedIndex = 0
    var orderId: Long? = null
    var orderNo: String? = null
    var checked: Boolean = false
    var enabled: Boolean = false
    var toolReport: ToolReportBean? = null

    fun getDomcRechargeChannelList(): OnceYOLiveData<HttpYOModel<List<PayConfigBean?>?>?>? {
        val data = OnceYOLiveData<HttpYOModel<List<PayConfigBean?>?>?>()
        // On failure only a toast is shown, and a null msg becomes empty text. Nothing is posted,
        // so observers of the returned data get no value.
        YOHttpManager.request(
            UserApiService::class.java,
            { userApiService: UserApiService -> userApiService.getRechargeChannelList() as HttpYOModel<List<PayConfigBean?>?> },
            onFail = {
                ToastHelper.showDelayed(it.msg ?: "")
            },
            onSuccess = {
                data.postValue(it)
            },
            retryStrategy = DefaultRetry3FSStrategy::class.java
        )
        // The request is still running when this returns. postValue delivers the result later,
        // even from a non-main thread.
        return data
    }

    fun getToolReportProduct(id: String): OnceYOLiveData<HttpYOModel<ToolReportBean?>?>? {
        val data = OnceYOLiveData<HttpYOModel<ToolReportBean?>?>()
        YOHttpManager.request(
            UserApiService::class.java,
            { userApiService: UserApiService -> userApiService.getToolReportProduct(id) as HttpYOModel<ToolReportBean?> },
            onFail = {
                ToastHelper.showDelayed(it.msg ?: "")
            },
            onSuccess = {
                data.postValue(it)
            },
            retryStrategy = DefaultRetry3FSStrategy::class.java
        )
        return data
    }

    fun queryOrderStatus(orderNo: String): OnceYOLiveData<HttpYOModel<OrderResultBean?>?>? {
        val data = OnceYOLiveData<HttpYOModel<OrderResultBean?>?>()
        // The orderNo parameter shadows the orderNo property, so the request uses the argument,
        // not the stored field.
        YOHttpManager.request(

            UserApiService::class.java,

            { userApiService: UserApiService -> userApiService.getPayOrderResult(orderNo) as HttpYOModel<OrderResultBean?> },

            onFail = {
                ToastHelper.showDelayed(it.msg ?: "")
            },
            onSuccess = {
                data.postValue(it)
            },
            retryStrategy = DefaultRetry3FSStrategy::class.java

        )
        return data
    }
}
