/*
 * A view model that starts home and user network requests through YOHttpManager, against
 * HomeApiService or UserApiService, and also holds home screen state. Each request method creates
 * a new OnceYOLiveData, starts the request, and returns that LiveData at once; the caller observes
 * it to get the HttpYOModel later. Every isSuccess callback defers to ResponseValidator, and
 * onSuccess posts the model. On failure, only checkSysMsg posts a value and checkInClaim shows a
 * toast. The methods in the companion object need no view model instance, while the instance
 * members add retry strategies and hold tab, scroll, menu, push and socket state.
 */
package com.syrolio.home.viewmodel

import android.view.MenuItem

import com.dravorio.message.fswebsocket.WsMessageHandler
import com.dravorio.mine.http.bean.CheckQuestionnaireBean
import com.dravorio.mine.http.bean.FsCheckInCalendarBean
import com.dravorio.mine.http.bean.FsCheckInTodayBean
import com.dravorio.mine.http.bean.FsWelcomeGiftBean
import com.dravorio.mine.http.bean.PopBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.viewmodel.BaseYOVModel
import com.dravorio.yoim.bean.BannerRespData
import com.dravorio.yoim.bean.BannerType
import com.dravorio.yonetwork.DefaultRetry3FSStrategy
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.syrolio.home.http.bean.AppConfigBean
import com.syrolio.home.http.bean.AppVersionYOBean
import com.syrolio.home.http.bean.RecommendBean
import com.syrolio.home.http.bean.RemindConfigBean

import app.api.UserApiService
import app.home.HomeApiService
import app.util.ResponseValidator
import crypto.StringDecoder

@Suppress("DEPRECATION", "StaticFieldLeak")
class HomeViewModel : BaseYOVModel() {

    /**
     * 首页相关的网络请求
     */
    companion object {

        /**
         * 获取首页列表
         * @param page: 页码
         * @param lastId: 大于0时才作为参数提交（可选）
         */
        fun getOnlineList(page: Int,pageSize:Int,lastId:Int?): OnceYOLiveData<HttpYOModel<ListBean<RecommendBean>>> {
            // Each call gets its own LiveData, so observers of one call never see the result of
            // another page request.
            val response = OnceYOLiveData<HttpYOModel<ListBean<RecommendBean>>>()
            // A gender of 1 gives recommend type 0, and any other value gives 1.
            val recommendType = if (YOUserManager.getGender() == 1) {
                0
            } else {
                1
            }
            // The map holds mixed value types: the recommend type and lastId go in as Int, while
            // page and pageSize go in as strings.
            val map = hashMapOf<String, Any>()
            map[StringDecoder.decode("", "")] = recommendType
            map[StringDecoder.decode("", "")] = page.toString()
            map[StringDecoder.decode("", "")] = pageSize.toString()
            // lastId is added only when it is non-null and positive. For example, null, 0 and -3
            // are left out, while 12 is sent.
            if(lastId != null && lastId > 0){
                map[StringDecoder.decode("", "")] = lastId
            }
            // isSuccess leaves the success decision to ResponseValidator, and onSuccess posts the
            // accepted model into the LiveData returned below.
            YOHttpManager.request(
                HomeApiService::class.java,
                {
                    it.onlineListRequest(
                        map
                    )
                },
                onSuccess = { model ->
                    response.postValue(model)
                },
                isSuccess = { model ->
                    ResponseValidator.instance.isSuccess(model)
                })
            // This returns before the request has answered, so the value only shows up later
            // through observers.
            return response
        }

        /**
         * 在线真人列表
         * @param callType: 通话类型（2 语音，3 视频）
         */
        fun getOnlineRealPeopleList(page: Int, pageSize: Int, callType: Int): OnceYOLiveData<HttpYOModel<ListBean<RecommendBean>>> {
            val response = OnceYOLiveData<HttpYOModel<ListBean<RecommendBean>>>()
            // Unlike getOnlineList, the keys here are plain literals and every value is a string.
            // For example, page 2, size 20 and callType 3 are sent as "2", "20" and "3".
            val map = hashMapOf<String, Any>("page.current" to page.toString(), "page.size" to pageSize.toString(), "type" to callType.toString())
            YOHttpManager.request(
                HomeApiService::class.java,
                { it.getOnlineRecommendList(map) },
                onSuccess = { model -> response.postValue(model) },
                isSuccess = { model -> ResponseValidator.instance.isSuccess(model) })
            return response
        }

        /**
         * 获取App版本信息
         */
        fun getAppVersionInfo(): OnceYOLiveData<HttpYOModel<AppVersionYOBean>> {
            val response = OnceYOLiveData<HttpYOModel<AppVersionYOBean>>()
            // The onFail handler is empty, so a failed version check posts nothing and observers
            // get no value.
            YOHttpManager.request(
                HomeApiService::class.java,
                {
                    it.getAppVersion()
                },
                onFail = { model ->
                },
                onSuccess = { model ->
                    response.postValue(model)
                },
                isSuccess = { model ->
                    ResponseValidator.instance.isSuccess(model)
                })
            return response
        }

        /**
         * 获取应用配置
         */
        fun fetchConfig(): OnceYOLiveData<HttpYOModel<AppConfigBean>> {
            val response = OnceYOLiveData<HttpYOModel<AppConfigBean>>()
            // No onFail is passed here. The only value this code posts is a model from the
            // onSuccess path.
            YOHttpManager.request(
                HomeApiService::class.java,
                { it.getSwitchConfig() },
                onSuccess = { model ->
                    response.postValue(model)
                },
                isSuccess = { model ->
                    ResponseValidator.instance.isSuccess(model)
                })
            return response
        }

        //签到
        fun checkInClaim(): OnceYOLiveData<HttpYOModel<FsCheckInTodayBean>>{
            val result = OnceYOLiveData<HttpYOModel<FsCheckInTodayBean>>()
            // On failure, the server message is shown as a toast, or an empty string if msg is
            // null. Nothing is posted, so observers only hear about successful check-ins.
            YOHttpManager.request(
                UserApiService::class.java,
                { it.claimCheckIn() },
                onFail = { model ->
                    ToastHelper.showToast(model.msg ?: "")
                },
                onSuccess = { model ->
                    result.postValue(model)
                },
                isSuccess = { model ->
                    ResponseValidator.instance.isSuccess(model)
                })
            return  result
        }

        /**
         * 获取赠送配置
         */
        fun remainFreeConfig(): OnceYOLiveData<HttpYOModel<RemindConfigBean>> {
            val response = OnceYOLiveData<HttpYOModel<RemindConfigBean>>()
            // This follows the same success-only posting pattern as fetchConfig, and it goes to
            // HomeApiService.
            YOHttpManager.request(
                HomeApiService::class.java,
                { it.remainFreeConfigRequest() },
                onSuccess = { model ->
                    response.postValue(model)
                },
                isSuccess = { model ->
                    ResponseValidator.instance.isSuccess(model)
                })
            return response
        }
    }

    fun checkSysMsg(pushScene: String): OnceYOLiveData<HttpYOModel<PopBean>> {
        val response = OnceYOLiveData<HttpYOModel<PopBean>>()
        // Both onFail and onSuccess post the model, so an observer gets a value either way and
        // must check the model itself to tell the two apart.
        YOHttpManager.request(
            UserApiService::class.java,
            { it.checkSysMsgRequest(pushScene) },
            onFail = { model ->
                response.postValue(model)
            },
            onSuccess = { model ->
                response.postValue(model)
            },
            isSuccess = { model ->
                ResponseValidator.instance.isSuccess(model)
            },
            retryStrategy = DefaultRetry3FSStrategy::class.java
        )
        return response
    }

    fun getBannerList(types: BannerType): OnceYOLiveData<HttpYOModel<BannerRespData>> {
        val response = OnceYOLiveData<HttpYOModel<BannerRespData>>()
        // The BannerType is handed straight to the API call. A failure posts nothing because
        // onFail is empty.
        YOHttpManager.request(
            UserApiService::class.java,
            { it.getBannerList(types) },
            onFail = { model ->
            },
            onSuccess = { model ->
                response.postValue(model)
            },
            isSuccess = { model ->
                ResponseValidator.instance.isSuccess(model)
            },
            retryStrategy = DefaultRetry3FSStrategy::class.java)
        return response
    }

    fun getCheckInCalendar(): OnceYOLiveData<HttpYOModel<FsCheckInCalendarBean>> {
        val response = OnceYOLiveData<HttpYOModel<FsCheckInCalendarBean>>()
        // Unlike the banner and questionnaire requests, no retry strategy is given here.
        YOHttpManager.request(
            UserApiService::class.java,
            { it.getCheckInCalendar() },
            onFail = { model ->
            },
            onSuccess = { model ->
                response.postValue(model)
            },
            isSuccess = { model ->
                ResponseValidator.instance.isSuccess(model)
            }
        )
        return response
    }

    /**
     * 查询是否有新问卷
     */
    fun getCheckQuestionnaire(): OnceYOLiveData<HttpYOModel<CheckQuestionnaireBean>> {
        val response = OnceYOLiveData<HttpYOModel<CheckQuestionnaireBean>>()
        // The onFail handler is empty, so observers only get a value when the questionnaire check
        // succeeds.
        YOHttpManager.request(
            UserApiService::class.java,
            { it.checkQuestionnaire() },
            onFail = { model ->
            },
            onSuccess = { model ->
                response.postValue(model)
            },
            isSuccess = { model ->
                ResponseValidator.instance.isSuccess(model)
            },
            retryStrategy = DefaultRetry3FSStrategy::class.java)
        return response
    }

    /**
     * 获取欢迎礼包
     */
    fun getWelcomeGift(): OnceYOLiveData<HttpYOModel<List<FsWelcomeGiftBean>>> {
        val response = OnceYOLiveData<HttpYOModel<List<FsWelcomeGiftBean>>>()
        // The LiveData carries a list of gift beans inside the model, and it is posted only on
        // success.
        YOHttpManager.request(
            UserApiService::class.java,
            { it.getWelcomeGiftRequest() },
            onFail = { model ->
            },
            onSuccess = { model ->
                response.postValue(model)
            },
            isSuccess = { model ->
                ResponseValidator.instance.isSuccess(model)
            })
        return response
    }

    /**
     * 获取天使接口
     */
    fun getOfficialCustomerService(): OnceYOLiveData<Any?> {
        val response = OnceYOLiveData<Any?>()
        // This uses onResult in place of isSuccess and onSuccess, so ResponseValidator is not
        // involved. The result goes first to HomeViewModelGetOfficialCustomerService2 and is then
        // posted whatever it holds, which is why the LiveData is typed Any?.
        YOHttpManager.request(
            UserApiService::class.java,
            { it.requestOfficialCustomerService() },
            onResult = {
                HomeViewModelGetOfficialCustomerService2(it)
                response.postValue(it)
            }
        )
        return response
    }

    // 当前Tab索引
    var initialIndex = 0
        /**
         * The setter is private, so only this class can change the index. It starts at 0, which is
         * not one of the tab constants 1 to 4 below.
         */
        private set
    /**
     * The tab constants are numbered 1 to 4 in the order home, message, discover and profile.
     */
    val tabHome = 1
    val tabMessage = 2
    val tabDiscover = 3
    val tabProfile = 4

    // 当前页面滚动位置
    var scrollPosition = initialIndex

    /**
     * This holds a MenuItem reference for the view model's lifetime and stays null until a caller
     * assigns it.
     */
    var menuItem: MenuItem? = null

    /**
     * This flag starts false and changes only when a caller sets it.
     */
    var pushEnabled = false
    // 存储标签名称
    val tabNames = arrayOf(StringDecoder.decode("", ""))

    /**
     * The handler stays null until it is assigned, so callers must null-check it before use.
     */
    var webSocket: WsMessageHandler? = null

}
