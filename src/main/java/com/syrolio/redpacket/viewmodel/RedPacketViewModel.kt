/*
 * Builds parameter maps to start a red-packet rain and to claim its result, sends them through
 * YOHttpManager to RedPacketApi, and returns each response in a new OnceYOLiveData. A response
 * counts as success only when its code is 0. Failures show a toast and post nothing. Activity id,
 * log id, count and status are held here for callers to set and read.
 */
package com.syrolio.redpacket.viewmodel

import android.text.TextUtils
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.viewmodel.BaseYOVModel
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsutils.util.AppEnv
import com.syrolio.redpacket.bean.RedPacketRainClaimBean
import com.syrolio.redpacket.bean.RedPacketStartBean
import crypto.StringDecoder
import api.RedPacketApi
import java.util.HashMap

class RedPacketViewModel : BaseYOVModel() {

    /**
     * Defaults to 1 until setActId changes it; redPacketStart uses its own argument, not this
     * field.
     */
    private var actId:Int? = 1;
    fun getActId() = actId
    fun setActId(id: Int?) { actId = id }
    /**
     * Each call returns a new live data, so observers must watch the returned instance.
     */
    fun redPacketStart(actId:Int): OnceYOLiveData<HttpYOModel<RedPacketStartBean>>{
        var data = OnceYOLiveData<HttpYOModel<RedPacketStartBean>>()
        var map = HashMap<String,String>()
        map[StringDecoder.decode("", "")]="$actId"
        // This extra pair is added only when test mode and debug are both on.
        if(AppEnv.isTestMode && AppEnv.isDebug()) {
            map[StringDecoder.decode("", "")]=StringDecoder.decode("", "")
        }
        // This pair is added in every build.
        map[StringDecoder.decode("", "")]=StringDecoder.decode("", "")
        YOHttpManager.request(RedPacketApi::class.java,{
            it.redPacketStart(map)
        },onFail = {
            ToastHelper.showToast(it.msg?:"")
        },onSuccess = {
            data.postValue(it)
        },isSuccess = {
            it.code == 0
        })
        return data
    }

    private var logId:Long? = null
    private var rpCount:Int? = null
    fun getLogId() = logId
    fun setLogId(id: Long?) { logId = id }
    fun getRpCount() = rpCount
    fun setRpCount(count: Int?) { rpCount = count }
    /** Red packets opened in this rain. */
    var mRedPacketCount = 0
    var status = 0

    /**
     * Parameters come from the arguments, not from the stored logId, rpCount or status fields.
     */
    fun redPacketRainClaim(logId:Long?,status: Int,rpCount:Int): OnceYOLiveData<HttpYOModel<RedPacketRainClaimBean>>{
        var data = OnceYOLiveData<HttpYOModel<RedPacketRainClaimBean>>()
        var map = HashMap<String,String>()
        // When logId is null, its key is left out of the request.
        logId?.run {
            map[StringDecoder.decode("", "")]="$logId"
        }
        map[StringDecoder.decode("", "")]="$status"
        map[StringDecoder.decode("", "")]="$rpCount"
        map[StringDecoder.decode("", "")]=StringDecoder.decode("", "")
        YOHttpManager.request(RedPacketApi::class.java,{
            it.redPacketRainClaim(map)
        },onFail = {
           if(!TextUtils.isEmpty(it.msg)){
               ToastHelper.showToast(it.msg.toString())
           }
        },onSuccess = {
            data.postValue(it)
        },isSuccess = {
            it.code == 0
        })
        return data
    }
}
