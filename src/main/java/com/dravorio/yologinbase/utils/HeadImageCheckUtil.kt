/*
 * Sends a head image for content review and caches the message-detection configuration.
 * checkHeadImage builds an inner data object holding the image, tokenId and the SmAntiFraud device
 * id when present, and wraps it in an outer request object. It hands that request's JSON string to
 * RegisterUserInfoViewModel.checkImageMsg, posts the parsed result or null to a OnceYOLiveData,
 * and returns that LiveData. getCheckConfig answers from the static detectionState once it is set,
 * and calls RegisterUserInfoViewModel.requestCheckConfig only while it is still null.
 */
package com.dravorio.yologinbase.utils

import android.text.TextUtils
import app.log.AppLog
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yologinbase.bean.MessageDetectionState
import com.dravorio.yologinbase.bean.MsgYOCheckResult
import com.dravorio.yologinbase.viewmodel.RegisterUserInfoViewModel
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.SafeJson
import com.ishumei.smantifraud.SmAntiFraud

abstract class HeadImageCheckUtil {

    companion object{
        /**
         * 消息检测状态
         */
        var detectionState: MessageDetectionState? = null
        /***
         * 提交头像审核，结果通过返回的 LiveData 发出
         */
        fun checkHeadImage(imageOss: String, tokenId: String?): OnceYOLiveData<MsgYOCheckResult> {
            val resultSingle = OnceYOLiveData<MsgYOCheckResult>()
            val jsonObject = JSONObject()
            jsonObject.put("img", imageOss)
            // A null tokenId is sent as an empty string, so the key is always present.
            jsonObject.put("tokenId", tokenId ?: "")
            val deviceId = SmAntiFraud.getDeviceId()
            // The deviceId key is left out entirely when the SDK gives back a null or empty id.
            if (!TextUtils.isEmpty(deviceId)) {
                jsonObject.put("deviceId", deviceId)
            }
            //创建主参数
            val mainJsonObject = JSONObject()
            mainJsonObject.put("accessKey", "YOUR_ACCESS_KEY")
            mainJsonObject.put("appId", "default")
            mainJsonObject.put("eventId", "headImage")
            mainJsonObject.put("type", "POLITY_EROTIC_VIOLENT_ADVERT_QRCODE_IMGTEXTRISK")
            mainJsonObject.put("data", jsonObject)
            RegisterUserInfoViewModel.checkImageMsg(mainJsonObject.toString()) {
                val json = if (it != null) SafeJson.toJson(it) else ""
                AppLog.logVerbose("HeadImageCheckUtil", "checkImageMsg result=$it")
                // A null result, or anything that SafeJson does not judge to be a JSON object,
                // posts null, so observers must handle a null value.
                if (!TextUtils.isEmpty(json) && SafeJson.isJsonObject(json)) {
                    val msgCheckResultData = JSON.parseObject(json, MsgYOCheckResult::class.java)
                    resultSingle.postValue(msgCheckResultData)
                } else {
                    resultSingle.postValue(null)
                }
            }
            return resultSingle
        }

        /**
         * 获取消息检测状态
         */
        fun getCheckConfig(callBack: (Boolean, MessageDetectionState?) -> Unit){
            if (detectionState != null){
                if (AppEnv.isTestMode()) {
                    AppLog.logVerboseNoTag("getServiceMsgDetectionState 以获取到消息检测状态=======>${detectionState}")
                }
                callBack.invoke(true,detectionState)
                return
            }
            RegisterUserInfoViewModel.requestCheckConfig {
                if (AppEnv.isTestMode()) {
                    AppLog.logVerboseNoTag("getServiceMsgDetectionState requestCheckConfig=======>${it}")
                }

                if (it != null){
                    // Only a non-null answer is cached, so after a failed request the next call
                    // asks again.
                    detectionState = it
                    callBack.invoke(true,detectionState)
                }else{
                    callBack.invoke(false,null)
                }
            }


        }

    }



}
