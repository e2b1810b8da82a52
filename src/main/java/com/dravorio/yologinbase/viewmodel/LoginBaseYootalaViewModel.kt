/*
 * Wraps the user-related network calls of the login flow as functions on a shared companion
 * object, so callers need no view-model instance to use them. Each request function creates a
 * one-shot OnceYOLiveData (or takes a callback), starts a UserApi call through
 * YOHttpManager.request, and returns at once; the result is pushed into that holder from
 * onComplete, so observers must attach to the returned object to see it. Most calls treat a
 * response code of 0 as success through isSuccess. A process-wide login flag kept in the companion
 * is the only state shared between them.
 */
package com.dravorio.yologinbase.viewmodel

import network.api.UserApi
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yobasecomponet.viewmodel.BaseYOVModel
import com.dravorio.yologinbase.bean.OssConfigEntity
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsnetwork.HttpComException
import com.callaro.fsutils.util.NetworkChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import resource.AppContext

//用于封装登录相关的网络请求
open class LoginBaseYootalaViewModel : BaseYOVModel() {

    /**
     * Per-instance input for the login screens; the companion functions below never read these, so
     * callers pass values in explicitly.
     */
    var phone = ""
    var areaCode = ""
    var captchaCode = ""

    /**
     * Everything in here is static, so the isLoggedIn flag is shared by every instance and
     * survives as long as the process.
     */
    companion object {
        //判断是否已经登陆过了
        private var isLoggedIn = false
        fun setLoggedIn(isLogged: Boolean) {
            isLoggedIn = isLogged
        }

        fun isLoggedIn(): Boolean {
            return isLoggedIn
        }


        /**
         * Returns before the request finishes; the holder is set from onComplete with whatever
         * model the request layer passes there, so observers must handle the value arriving later.
         */
        fun userInfoBan(uId: String): OnceYOLiveData<HttpYOModel<*>> {
            val model2 = OnceYOLiveData<HttpYOModel<*>>()
            YOHttpManager.request(UserApi::class.java, {
                    return@request it.getFreezeReason(
                        uId
                    )
                },
                onSuccess = {

                },
                onResult = { model1 ->
                    model2.value = model1
                },
                isSuccess = { it.code == 0 })
            return model2
        }

        /**
         * Callback form of the same request; the callback gets a nullable model, so callers must
         * handle null.
         */
        fun userInfoBan(uId: String, callback: (HttpYOModel<*>?) -> Unit) {
            YOHttpManager.request(UserApi::class.java,
                {
                    return@request it.getFreezeReason(
                        uId
                    )
                },
                onSuccess = {
                },
                onResult = { model1 ->
                    callback.invoke(model1)
                },
                isSuccess = { it.code == 0 })

        }

        /**
         * 行为验证
         * @param validate String
         * @return OnceYOLiveData<HttpYOModel<*>>
         */
        fun apiBehaviorVerify(validate: String): OnceYOLiveData<HttpYOModel<*>> {
            val getSmsCaptchaResult = OnceYOLiveData<HttpYOModel<*>>()
            val map = HashMap<String, Any>()
            map["validate"] = validate
            // Success and failure are left to the observer via onComplete, while transport errors
            // only show a toast and may bump a persisted counter.
            YOHttpManager.request(UserApi::class.java, { api -> api.verifyBehavior(map) }, onSuccess = {}, onFail = {}, onResult = { model ->
                getSmsCaptchaResult.value = model
            }, onError = { err ->
                val comException = HttpComException.from(err)
                ToastHelper.showToast(comException.mMessage.toString())
                // 网络可用但请求失败时累计次数
                if (comException.code == 1009) {
                    // The read, cast to Number and write are wrapped so a missing or non-numeric
                    // stored value only prints a stack trace instead of crashing the error
                    // handler.
                    try {
                        if (NetworkChecker.isNetworkConnected(AppContext.getContext())) {
                            // Increments the stored count only when error code 1009 occurs while
                            // the device reports a connection, e.g. a stored 2 becomes 3; with no
                            // stored value the default 0 gives 1.
                            DataStoreUtils.putData(
                                "FUSU_HOST_SWITCH_UnknownHostException_KEY",
                                (DataStoreUtils.readValue(
                                    "FUSU_HOST_SWITCH_UnknownHostException_KEY",
                                    0
                                ) as Number).toInt() + 1
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, isSuccess = { model -> model.code == 0 })
            return getSmsCaptchaResult
        }

        // 发送手机号验证码
        fun apiSendSmsCaptcha(phone: String, mAreaCode: String): OnceYOLiveData<HttpYOModel<*>> {
            val getSmsCaptchaResult = OnceYOLiveData<HttpYOModel<*>>()
            val map = HashMap<String, Any>()
            map["bizType"] = "tryLogin"
            // Builds the phone field as area code without plus sign, a hyphen, then the number,
            // e.g. "+86" and "13800000000" give "86-13800000000".
            map["phone"] = mAreaCode.replace("+", "") + "-" + phone
            YOHttpManager.request(
                UserApi::class.java,
                { api: UserApi -> api.sendSmsCaptcha(map) },
                onSuccess = { },
                onFail = {
                    ToastHelper.showToast(
                        it.msg.toString())
                },
                onResult = { res -> getSmsCaptchaResult.value = res },
                onError = { err ->
                    val comException = HttpComException.from(err)
                    ToastHelper.showToast(comException.mMessage.toString())
                })
            // Failed responses show their message as a toast but still reach the holder through
            // onComplete.
            return getSmsCaptchaResult
        }

        //注册
        fun apiUserRegister(coroutineScope: CoroutineScope?, params: Map<String, String>):
            OnceYOLiveData<HttpYOModel<UserInfoYOModel >> {
            val model = OnceYOLiveData<HttpYOModel<UserInfoYOModel>>()
            // A null scope falls back to a new MainScope created for this single call.
            YOHttpManager.request(
                UserApi::class.java,
                { api -> api.tryLogin(params) },
                scope = coroutineScope ?: MainScope(),
                onSuccess = { },
                onFail = { },
                onResult = { t ->
                    model.value = t

                },
                onError = { err ->
                    ToastHelper.showToast(err.toString())
                },
                isSuccess = { it.code == 0 })
            return model
        }


        /** Asks for the verification that lets a banned user appeal the ban that began at timestamp. */
        fun requestBanVerify(timestamp: String): OnceYOLiveData<HttpYOModel<*>> {
            val model = OnceYOLiveData<HttpYOModel<*>>()
            val map = HashMap<String, Any>()
            map["timestamp"] = timestamp
            YOHttpManager.request(UserApi::class.java, { it.verifyBehavior(map) },
                onResult = { result -> model.value = result }, isSuccess = { it.code == 0 })
            return model
        }

        fun userAppealCommit(map: HashMap<String, Any>): OnceYOLiveData<HttpYOModel<*>> {
            val mModel = OnceYOLiveData<HttpYOModel<*>>()
            // All handlers except onComplete are empty, so errors are not shown to the user here
            // and any reporting is up to the observer.
            YOHttpManager.request(UserApi::class.java,
                { it.submitAppeal(map) },
                onSuccess = {},
                onFail = {},
                onResult = { model ->
                    mModel.value = model
                },
                onError = {},
                isSuccess = { model -> model.code == 0 })
            return mModel
        }

        fun userQuLogin(map: Map<String, Any>): OnceYOLiveData<HttpYOModel<UserInfoYOModel>> {
            val mModel = OnceYOLiveData<HttpYOModel<UserInfoYOModel>>()
            YOHttpManager.request(UserApi::class.java,
                { api: UserApi -> api.oauthAuth(map) },
                onSuccess = { },
                onFail = {  },
                onResult = { responseModel ->
                    if (responseModel?.data != null) {
                        // Only responses carrying data are posted; a null response or one without
                        // data leaves the holder unset, so observers get no signal for those
                        // cases.
                        mModel.value = responseModel
                    }
                },
                onError = { },
                isSuccess = { model ->
                    model.code == 0
                })
            return mModel
        }

        /**
         * Same pattern as the appeal call: the result is posted unchanged and the caller decides
         * how to use the returned OssConfigEntity.
         */
        fun ossConfig(map: Map<String, Any>): OnceYOLiveData<HttpYOModel<OssConfigEntity>> {
            val mModel = OnceYOLiveData<HttpYOModel<OssConfigEntity>>()
            YOHttpManager.request(UserApi::class.java,
                { it.ossConfig(map) },
                onSuccess = { },
                onFail = {  },
                onResult = { model ->
                    mModel.value = model
                },
                onError = {},
                isSuccess = { model -> model.code == 0 })
            return mModel
        }
    }
}
