/*
 * Wraps the user endpoints used during sign-up: submitting the registration profile, checking
 * avatar images, validating invite codes and loading the pre-login and check configs. Each
 * companion helper starts a request through YOHttpManager against UserApi. It hands the response
 * back in one of two ways: posting it to a fresh OnceYOLiveData that is returned at once, or
 * passing it to a caller-supplied callback. No helper keeps state between calls. The instance
 * fields only hold the profile values a registration screen collects before it calls
 * apiCommitUserRegister.
 */
package com.dravorio.yologinbase.viewmodel

import android.text.TextUtils
import network.api.UserApi
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yobasecomponet.viewmodel.BaseYOVModel
import com.dravorio.yologinbase.adreport.ADYOReportManager
import com.dravorio.yologinbase.bean.MessageDetectionState
import com.dravorio.yologinbase.bean.PersonsBean
import com.dravorio.yologinbase.bean.YOBeforeLoginConfigBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsutils.json.JsonUtils
import com.callaro.fsutils.util.AppEnv
import app.log.AppLog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.util.ResponseValidator

/**
 * The companion helpers need no instance, so other screens can call them directly, while each view
 * model instance keeps its own form fields.
 */
class RegisterUserInfoViewModel : BaseYOVModel() {
    companion object {

        fun apiCommitUserRegister(
            birthday: String?,
            gender: Int,
            avatar: String?,
            inviteCode: String?,
            agentCode: String?,
            nickname: String?,
        ): OnceYOLiveData<HttpYOModel<UserInfoYOModel>> {
            // The live data is returned before the request finishes, so callers must observe it to
            // get the response that result posts later.
            val data = OnceYOLiveData<HttpYOModel<UserInfoYOModel>>()
            val params = HashMap<String, String?>()
            // fromReg is always "1" and gender is always sent, even when zero. Every other field
            // is added only when it is non-empty, so a nickname of "" or null puts no nickname key
            // in the map.
            params["fromReg"] = "1"
            if (!TextUtils.isEmpty(birthday)) {
                params["birthday"] = birthday
            }
            params["gender"] = gender.toString()
            if (!TextUtils.isEmpty(avatar)) {
                params["avatar"] = avatar
            }
            if (!TextUtils.isEmpty(inviteCode)) {
                params["inviteCode"] = inviteCode
            }
            if (!TextUtils.isEmpty(agentCode)) {
                params["agentCode"] = agentCode
            }
            if (!TextUtils.isEmpty(nickname)) {
                params["nickname"] = nickname
            }
            if (!TextUtils.isEmpty(ADYOReportManager.userAgent)) {
                params["ua"] = ADYOReportManager.userAgent
            }
            // The stored id is read only while logging is enabled, and it is added only when
            // non-empty. The default "" therefore leaves the key out. The cast assumes the stored
            // value is a String.
            if (AppEnv.isLogEnabled()) {
                val appsflyerUid = DataStoreUtils.readValue(
                    "APP_DEVICE_CONFIG_SP_APP_DEVICE_CONFIG_SP_APPSFLYER_UID_KEY", ""
                ) as String
                if (!TextUtils.isEmpty(appsflyerUid)) {
                    params["appsflyer_id"] = appsflyerUid
                }
            }
            AppLog.logDebugNoTag("xyz params = " + JsonUtils.toJson(params))
            // Failure and error messages are toasted only when non-blank. validateResponse asks
            // ResponseValidator whether the response counts as a success, and result posts
            // whatever model the manager hands over.
            YOHttpManager.request(
                UserApi::class.java,
                api = { userApi -> userApi.editUser(params.filterValues { it != null } as Map<String, String>) },
                onSuccess = { },
                onFail = {
                    if (!it.msg.isNullOrBlank()) {
                        ToastHelper.showDelayed(it.msg ?: "")
                    }
                },
                onResult = { data.postValue(it) },
                onError = { e ->
                    if (!e.message.isNullOrBlank()) {
                        ToastHelper.showDelayed(e.message ?: "")
                    }
                },
                isSuccess = { it -> ResponseValidator.isSuccess(it) })
            return data
        }

        /**
         * 用户头像审核时进行调用
         */
        fun checkHeadImageMsg(requestBody: RequestBody): OnceYOLiveData<Any?> {
            val data = OnceYOLiveData<Any?>()
            // The caller must build the request body. Only the result handler is given here, so
            // the live data is filled only through result.
            YOHttpManager.launchRequest(
                UserApi::class.java,
                call = { userApi -> userApi.checkImage(requestBody) },
                success = { data.postValue(it) })
            return data
        }
        fun checkImageMsg(
            bodyParams: String,
            resultCallBack: (Any?) -> Unit,
        ){
            // The raw string is sent as a UTF-8 JSON body. Errors and failures are only logged, so
            // the callback is invoked only from the result handler.
            val requestBody: RequestBody = bodyParams.toRequestBody(
                "application/json; charset=utf-8".toMediaTypeOrNull()
            )
            YOHttpManager.launchRequest(
                UserApi::class.java,
                call = { userApi -> userApi.checkImage(requestBody) },
                success = {
                    resultCallBack.invoke(it)
                },
                error = {
                    AppLog.logVerboseNoTag("checkImageMsg error ${it.message}")
                },
            )
        }
        fun checkInviteCode(inviteCode: String): OnceYOLiveData<HttpYOModel<List<PersonsBean>>> {
            // Whatever model result delivers is posted unchanged; checking its validity is left to
            // the observer.
            val data = OnceYOLiveData<HttpYOModel<List<PersonsBean>>>()
            YOHttpManager
                .request(
                    UserApi::class.java,
                    api = { userApi -> userApi.searchUser(inviteCode) },
                    onResult = { data.postValue(it) })
            return data
        }

        fun getBeforeLoginConfig(): OnceYOLiveData<HttpYOModel<YOBeforeLoginConfigBean>> {
            val data = OnceYOLiveData<HttpYOModel<YOBeforeLoginConfigBean>>()
            YOHttpManager
                .request(
                    UserApi::class.java, api = { userApi -> userApi.getRegisterLimitConfig() },
                    onResult = { data.postValue(it) })
            return data
        }

        fun requestCheckConfig(resultCallBack: (MessageDetectionState?) -> Unit) {
            // The callback is invoked only from result. It gets the payload when ResponseValidator
            // accepts the response and null otherwise, so callers must handle null. The error and
            // failure handlers do nothing.
            YOHttpManager.request(UserApi::class.java,
                api = { userApi ->
                    userApi.getConfigList()
                },
                onResult = {
                    if (ResponseValidator.isSuccess(it)) {
                        resultCallBack.invoke(it?.data)
                    }else{
                        resultCallBack.invoke(null)

                    }
                },
                onError = {
                },
                onFail = {
                }
            )
        }
    }

    /**
     * The form fields start as empty strings and are never null. Empty values are dropped when
     * they reach apiCommitUserRegister.
     */
    var birthday: String = ""
    var avatarUrl: String = ""
    var nickname: String = ""
    var inviteCode: String = ""
}
