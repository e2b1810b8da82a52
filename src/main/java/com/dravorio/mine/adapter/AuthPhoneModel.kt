/*
 * Exposes four account network calls as one-shot live data: sending an SMS code, checking that
 * code, fetching an integer value and deleting the account. Each method builds its own request,
 * starts YOHttpManager.request with a service lambda and callbacks, and returns a fresh
 * OnceYOLiveData before the response arrives, so callers observe the result later. Methods share
 * no state and need no call order. Failure messages reach the user as delayed toasts rather than
 * through the returned live data.
 */
package com.dravorio.mine.adapter

import app.api.UserApiService
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.viewmodel.BaseYOVModel
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsnetwork.HttpComException
import com.callaro.fsutils.util.AppEnv
import crypto.StringDecoder
import network.api.UserApi
import app.util.ResponseValidator

class AuthPhoneModel : BaseYOVModel() {

    fun apiSendSmsCaptcha(
        phone: String,
        bizType: String,
    ): OnceYOLiveData<HttpYOModel<*>> {
        // The body holds three entries whose keys come from StringDecoder.decode: bizType, the
        // phone number and one fixed decoded value.
        val map: HashMap<String, Any> = HashMap()
        map[StringDecoder.decode("", "")] = bizType
        map[StringDecoder.decode("", "")] = phone
        map[StringDecoder.decode("", "")] = StringDecoder.decode("", "")
        // onResult stores the whole response model rather than a flag, so the observer can read
        // its msg and data itself.
        val getSmsCaptchaResult = OnceYOLiveData<HttpYOModel<*>>()
        // The server message on success is toasted only in test mode, while fail and error
        // messages are always toasted.
        YOHttpManager.request(
            UserApi::class.java,
            { userApi ->
                userApi.sendSmsCaptcha(map) as HttpYOModel<Any>?
            },
            onSuccess = {
                if (AppEnv.isTestMode())
                    ToastHelper.showDelayed(it.msg ?: "")
            },
            onFail = {
                //非200
                ToastHelper.showDelayed(it.msg ?: "")
            },
            onResult = {
                getSmsCaptchaResult.value = it
            },
            onError = {
                //网络异常等
                ToastHelper.showDelayed("${HttpComException.from(it).mMessage}")
            })
        return getSmsCaptchaResult
    }


    /**
     * Posts true only when ResponseValidator accepts the response and it is non-null, otherwise
     * false. The same validator is passed as isSuccess, so YOHttpManager and onResult judge
     * success by one rule.
     */
    fun checkCode(phone: String, code: String): OnceYOLiveData<Boolean> {
        val liveData = OnceYOLiveData<Boolean>()
        val params: MutableMap<String, String> = HashMap()
        params[StringDecoder.decode("", "")] = phone
        params[StringDecoder.decode("", "")] = code
        params[StringDecoder.decode("", "")] = StringDecoder.decode("", "")


        YOHttpManager.request(
            UserApiService::class.java,
            { userApiService ->
                userApiService.checkSms(params)
            },
            onResult = { t: HttpYOModel<String>? ->
                if (ResponseValidator.isSuccess(t))
                    t?.let {
                        // The returned string payload is not used; only the pass result reaches
                        // the observer.
                        liveData.postValue(true)
                    }
                else liveData.postValue(false)
            },
            onFail = {
                ToastHelper.showDelayed(it.msg ?: "")

            },
            isSuccess = {
                return@request ResponseValidator.isSuccess(it)
            })

        return liveData
    }


    /**
     * Posts the response's data when the validator accepts it and 0 otherwise, so 0 also stands
     * for a failed call.
     */
    fun getDestroyMidDay(): OnceYOLiveData<Int> {
        val liveData = OnceYOLiveData<Int>()


        YOHttpManager.request(
            UserApiService::class.java,
            { userApiService ->
                userApiService.getDestroyMidDay()
            },
            onResult = { t: HttpYOModel<Int>? ->
                if (ResponseValidator.isSuccess(t))
                    t?.let {
                        liveData.postValue(it.data)
                    }
                else liveData.postValue(0)
            },
            onFail = {
                ToastHelper.showDelayed(it.msg ?: "")

            },
            isSuccess = {
                return@request ResponseValidator.isSuccess(it)
            })

        return liveData
    }

    /**
     * Sends label and code as a two-entry body and posts true exactly when the validator accepts
     * the response.
     */
    fun unRegisterAccount(label: String, code: String): OnceYOLiveData<Boolean> {
        val liveData = OnceYOLiveData<Boolean>()

        val params: MutableMap<String, String> = HashMap()
        params[StringDecoder.decode("", "")] = label
        params[StringDecoder.decode("", "")] = code

        YOHttpManager.request(
            UserApiService::class.java,
            { userApiService ->
                userApiService.destroyUser(params)
            },
            onResult = { t: HttpYOModel<Any>? ->
                if (ResponseValidator.isSuccess(t))
                    liveData.postValue(true)
                else liveData.postValue(false)
            },
            onFail = {
                ToastHelper.showDelayed(it.msg ?: "")

            },
            isSuccess = {
                return@request ResponseValidator.isSuccess(it)
            })

        return liveData
    }

}
