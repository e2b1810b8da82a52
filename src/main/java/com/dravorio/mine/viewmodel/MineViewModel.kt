/*
 * Wraps the account, profile, payment, verification and feedback endpoints as one method per
 * operation, and most of them return a new OnceYOLiveData that the request's success callback
 * posts into. Most methods build a string map of request fields and pass it to
 * YOHttpManager.request, together with a lambda that picks the endpoint on UserApiService or
 * UserApi. Companion methods need no view-model instance. Instance methods hold no fields of their
 * own; the only shared state is the companion's stateLiveData, which feedbackUnread writes. No
 * call has to come before another. The auth-token methods do rely on the router returning an
 * OnAuthenticationYOListener.
 */
package com.dravorio.mine.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import app.log.AppLog
import resource.AppContext
import com.dravorio.mine.http.bean.AiCommonBean
import com.dravorio.mine.http.bean.BillBean
import com.dravorio.mine.http.bean.CallConfigBean
import com.dravorio.mine.http.bean.CancelAccountTipBean
import com.dravorio.mine.http.bean.ChargeConfigListBean
import com.dravorio.mine.http.bean.ChargeUserInfoBean
import com.dravorio.mine.http.bean.CheckCashBean
import com.dravorio.mine.http.bean.ConfigDataBean
import com.dravorio.mine.http.bean.EditUserInfo
import com.dravorio.mine.http.bean.FeedbackRecordBean
import com.dravorio.mine.http.bean.MineMenuItemBean
import com.dravorio.mine.http.bean.MinePointsList
import com.dravorio.mine.http.bean.PhotoAudioBean
import com.dravorio.mine.http.bean.RealNameAuthBean
import com.dravorio.mine.http.bean.RiskCheckBean
import com.dravorio.mine.http.bean.ServiceOnline53Bean
import com.dravorio.mine.http.bean.TeenInfoBean
import com.dravorio.mine.http.bean.TodayRewardBean
import com.dravorio.mine.http.bean.UserAmountInfoBean
import com.dravorio.mine.http.bean.UserCenterBean
import com.dravorio.mine.http.bean.UserCoinBean
import com.dravorio.mine.http.bean.VerifyInfoBean
import com.dravorio.mine.http.bean.VideoTipAuthInfoBen
import com.dravorio.mine.http.bean.VipUserInfoBean
import com.dravorio.mine.http.bean.VoiceLibBean
import com.dravorio.mine.util.MatchMetaUtils
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yobasecomponet.util.DeviceUtils
import com.dravorio.yobasecomponet.viewmodel.BaseYOVModel
import com.dravorio.yoim.bean.BannerRespData
import com.dravorio.yoim.bean.BannerType
import com.dravorio.yologinbase.adreport.ADYOReportManager
import com.dravorio.yologinbase.bean.PersonsBean
import com.dravorio.yologinbase.bean.VideoInfoBean
import com.dravorio.yologinbase.http.CommonMetasBean
import com.dravorio.yologinbase.listener.OnAuthenticationYOListener
import com.dravorio.yonetwork.DefaultRetry3FSStrategy
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.callaro.fspaymentbase.bean.CreatePayOrderBean
import com.callaro.fsutils.json.JsonUtils
import com.google.gson.JsonObject
import com.syrolio.home.http.bean.AiTagBean
import com.syrolio.match.bean.ZlCeShiReportBean
import com.syrolio.paymodel.bean.PayConfigBean
import com.syrolio.paymodel.bean.YOProductBean
import com.syrolio.user.bean.AiAudioUrlBean
import com.syrolio.user.manager.UserProYOManager
import app.api.UserApiService
import network.api.UserApi
import crypto.StringDecoder
import router.ARouterHolder
import org.json.JSONException
import org.json.JSONObject

/**
 * Extends BaseYOVModel and declares no instance fields, so every call stands alone, and each call
 * builds its own holder, so two calls never share a result.
 */
class MineViewModel : BaseYOVModel() {
    /**
     * Members here are reached as MineViewModel.name() without an instance, and they follow the
     * same build-map, request, post pattern as the instance methods below.
     */
    companion object {
        /**
         * Unread counter that starts at 0. In this class only feedbackUnread writes it, through
         * postValue, and every MineViewModel instance sees the same value because it lives in the
         * companion.
         */
        var stateLiveData: MutableLiveData<Int> = MutableLiveData(0)

        /**
         * 今日奖励
         */
        fun getTodayReward(): OnceYOLiveData<HttpYOModel<TodayRewardBean>> {
            // A new holder on each call. The onSuccess lambda posts the whole HttpYOModel into it,
            // while the empty onFailed and onError lambdas leave it untouched, so observers get
            // nothing when the call does not succeed.
            val liveData = OnceYOLiveData<HttpYOModel<TodayRewardBean>>()
            YOHttpManager.request(
                UserApiService::class.java,
                api = { userApiService -> userApiService.getTodayReward() },
                onFailed = { _, _, _ -> },
                onSuccess = { listResult ->
                    liveData.postLiveData(listResult)
                },
                onError = { }
            )
            // Returned once the request has been handed to YOHttpManager; observers attach here
            // and receive whatever the success callback posts.
            return liveData
        }

        /**
         * No onFailed lambda is passed here, so failure goes to whatever request does by default,
         * and only success reaches the holder.
         */
        fun getVerifyInfo(): OnceYOLiveData<HttpYOModel<VerifyInfoBean>> {
            val liveData = OnceYOLiveData<HttpYOModel<VerifyInfoBean>>()
            YOHttpManager.request(
                UserApiService::class.java,
                api = { userApiService -> userApiService.getVerifyInfo() },
                onSuccess = { listResult ->
                    liveData.postLiveData(listResult)
                },
                onError = { }
            )
            return liveData
        }

        /**
         * 设置人物黑名单
         */
        fun setPersonBlack(personId: String, operate: Int): OnceYOLiveData<HttpYOModel<Any>> {
            // Sends the person id and operate as strings without checking either, so operate 1
            // goes out as "1". Neither onFailed nor onError is supplied.
            val liveData = OnceYOLiveData<HttpYOModel<Any>>()
            val paramsJson: MutableMap<String, String> = HashMap()
            paramsJson[StringDecoder.decode("", "")] = personId
            paramsJson[StringDecoder.decode("", "")] = operate.toString()
            YOHttpManager.request(
                UserApiService::class.java,
                api = { userApiService -> userApiService.setPersonBlackRequest(paramsJson) },
                onSuccess = { listResult ->
                    liveData.postLiveData(listResult)
                }
            )
            return liveData
        }

        /**
         * 设置默认招呼语
         */
        fun setDefaultGreet(greetId: String?): OnceYOLiveData<HttpYOModel<Any>> {
            // greetId is optional, and null or empty leaves its entry out, while the second, fixed
            // entry goes out on every call.
            val liveData = OnceYOLiveData<HttpYOModel<Any>>()
            val paramsJson: MutableMap<String, String> = HashMap()
            if (!TextUtils.isEmpty(greetId)) {
                // The !! cannot throw here, because TextUtils.isEmpty returns true for null, so
                // this line only runs for a non-null value.
                paramsJson[StringDecoder.decode("", "")] = greetId!!
            }
            paramsJson[StringDecoder.decode("", "")] = StringDecoder.decode("", "")
            YOHttpManager.request(
                UserApiService::class.java,
                api = { userApiService -> userApiService.setDefaultUserGreet(paramsJson) },
                onFailed = { _, _, _ -> },
                onSuccess = { listResult ->
                    liveData.postLiveData(listResult)
                },
                onError = { }
            )
            return liveData
        }

        /**
         * Sends the greeting type exactly as given, with no emptiness check, so an empty string
         * still goes out.
         */
        fun setGreetType(greetType: String): OnceYOLiveData<HttpYOModel<Any>> {
            val liveData = OnceYOLiveData<HttpYOModel<Any>>()
            val paramsJson: MutableMap<String, String> = HashMap()
            paramsJson[StringDecoder.decode("", "")] = greetType
            YOHttpManager.request(
                UserApiService::class.java,
                api = { userApiService -> userApiService.toggleUserGreet(paramsJson) },
                onFailed = { _, _, _ -> },
                onSuccess = { listResult ->
                    liveData.postLiveData(listResult)
                },
                onError = { }
            )
            return liveData
        }


        /**
         * 编辑招呼语
         */
        fun editUserGreet(
            greetId: String?,
            greetWord: String,
            voiceUrl: String?,
            cusVoice: PhotoAudioBean?, videoInfo: VideoInfoBean?
        ): OnceYOLiveData<HttpYOModel<Any>> {
            // Builds the greeting request as one flat string map. The greeting text is required,
            // the id and voice url are optional, and the custom voice and the video are each
            // turned into a JSON string value because the map holds only Strings.
            val liveData = OnceYOLiveData<HttpYOModel<Any>>()
            val paramsJson: MutableMap<String, String> = HashMap()
            if (!TextUtils.isEmpty(greetId)) {
                paramsJson[StringDecoder.decode("", "")] = greetId!!
            }
            paramsJson[StringDecoder.decode("", "")] = greetWord
            if (!TextUtils.isEmpty(voiceUrl)) {
                paramsJson[StringDecoder.decode("", "")] = voiceUrl!!
            }
            // The custom voice becomes a JSON object of length and audio, stored as a string. If
            // JSONObject.put throws, the stack trace is printed and that entry is left out, while
            // the request still goes ahead.
            if (cusVoice != null) {
                try {
                    val js = JSONObject()
                    js.put(StringDecoder.decode("", ""), cusVoice.len)
                    js.put(StringDecoder.decode("", ""), cusVoice.audio)
                    paramsJson[StringDecoder.decode("", "")] =
                        js.toString()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            // The video becomes a JSON object of url, cover, width and height. The cover uses
            // coverUrl when it is non-null and coverPath otherwise. If both are null, that name is
            // left out, since JSONObject.put with a null value removes the mapping.
            if (videoInfo != null) {
                try {
                    val js = JSONObject()
                    js.put(StringDecoder.decode("", ""), videoInfo.url)
                    js.put(StringDecoder.decode("", ""), videoInfo.coverUrl ?: videoInfo.coverPath)
                    js.put(StringDecoder.decode("", ""), videoInfo.width)
                    js.put(StringDecoder.decode("", ""), videoInfo.height)
                    paramsJson[StringDecoder.decode("", "")] =
                        js.toString()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            // The request is sent even when neither voice nor video was added; the greeting text
            // is the only entry that is always present.
            YOHttpManager.request(
                UserApiService::class.java,
                api = { userApiService -> userApiService.addUserGreet(paramsJson) },
                onFailed = { _, _, _ -> },
                onSuccess = { listResult ->
                    liveData.postLiveData(listResult)
                },
                onError = { }
            )
            return liveData
        }

        /**
         * 删除招呼语
         */
        fun deleteGreet(greetId: String): OnceYOLiveData<HttpYOModel<Any>> {
            // Sends the id together with a fixed second entry; the id is required and is not
            // checked for emptiness.
            val liveData: OnceYOLiveData<HttpYOModel<Any>> = OnceYOLiveData<HttpYOModel<Any>>()
            val paramsJson: MutableMap<String, String> = HashMap()
            paramsJson[StringDecoder.decode("", "")] = greetId
            paramsJson[StringDecoder.decode("", "")] = StringDecoder.decode("", "")
            YOHttpManager.request(
                UserApiService::class.java,
                api = { userApiService -> userApiService.deleteUserGreet(paramsJson) },
                onFailed = { _, _, _ -> },
                onSuccess = { listResult ->
                    liveData.postLiveData(listResult)
                },
                onError = { }
            )
            return liveData
        }

        /**
         * 手机号 短信验证码获取
         */
        fun apiSendSmsCaptcha(
            phone: String,
            scene: String
        ): OnceYOLiveData<HttpYOModel<Any>> {
            // The values here are typed Any instead of String, and the call goes to UserApi rather
            // than UserApiService.
            val liveData = OnceYOLiveData<HttpYOModel<Any>>()
            val params: MutableMap<String, Any> = HashMap()
            params[StringDecoder.decode("", "")] = scene
            params[StringDecoder.decode("", "")] = phone
            // The map is copied into a new HashMap for the call, and the result is cast to
            // HttpYOModel<Any>? so it matches the holder's type. onStart and onFinish are passed
            // as no-ops.
            YOHttpManager.request(
                UserApi::class.java,
                api = { apiService -> apiService.sendSmsCaptcha(HashMap(params)) as HttpYOModel<Any>? },
                onStart = { },
                onFailed = { _, _, _ -> },
                onSuccess = { listResult ->
                    liveData.postLiveData(listResult)
                },
                onFinish = { }
            )
            return liveData
        }

        /**
         * Public entry for creating a pay order. It makes the holder and hands field assembly and
         * sending to realCreatePayOrder, which posts into it.
         */
        fun createRealPayOrder(
            lifecycleCoroutineScope: LifecycleCoroutineScope, productId: String,
            productPrice: String, couponId: String?, payChannelType: String
        ): OnceYOLiveData<HttpYOModel<CreatePayOrderBean>> {
            val liveData = OnceYOLiveData<HttpYOModel<CreatePayOrderBean>>()
            // Arguments are passed in realCreatePayOrder's order (price, coupon, channel, then
            // product id), which differs from this method's own order, so keep them matched when
            // either signature changes.
            realCreatePayOrder(liveData, lifecycleCoroutineScope,
                productPrice, couponId, payChannelType, productId)
            return liveData
        }

        /**
         * Fills and sends the order request into a holder supplied by the caller. Product id and
         * price are always sent. Coupon, channel, Android id, a stored value and the AAID from
         * ADYOReportManager are each added only when non-empty, and a fixed entry is added last.
         */
        fun realCreatePayOrder(
            liveData: OnceYOLiveData<HttpYOModel<CreatePayOrderBean>>,
            lifecycleCoroutineScope: LifecycleCoroutineScope,
            productPrice: String,
            couponId: String?,
            payChannelType: String,
            productId: String
        ) {
            val paramsJson: MutableMap<String, String> = HashMap()
            paramsJson[StringDecoder.decode("", "")] = productId
            paramsJson[StringDecoder.decode("", "")] = productPrice
            if (!TextUtils.isEmpty(couponId)) {
                paramsJson[StringDecoder.decode("", "")] = couponId!!
            }
            // payChannelType is non-null in this signature, so the check only skips an empty
            // string.
            if (!TextUtils.isEmpty(payChannelType)) {
                paramsJson[StringDecoder.decode("", "")] = payChannelType
            }
            // The device id comes from DeviceUtils.helper. getAndroidId is called twice, once for
            // the check and once for the value.
            val instance = DeviceUtils.helper
            if (!TextUtils.isEmpty(instance.getAndroidId())) {
                paramsJson[StringDecoder.decode("", "")] = instance.getAndroidId()!!
            }
            // Reads a stored value with an empty default. The cast assumes that whatever is stored
            // is a String, and when the value is non-empty it is written in two assignments.
            val IS_HUAWEI_IOS: String =
                DataStoreUtils.readValue(StringDecoder.decode("", ""), "") as String
            if (!TextUtils.isEmpty(IS_HUAWEI_IOS)) {
                paramsJson[StringDecoder.decode("", "")] = IS_HUAWEI_IOS
                paramsJson[StringDecoder.decode("", "")] = IS_HUAWEI_IOS
            }
            val manager = ADYOReportManager
            if (!TextUtils.isEmpty(manager.getAaid())) {
                paramsJson[StringDecoder.decode("", "")] = manager.getAaid()!!
            }
            // This fixed entry is added to every order request, whatever optional fields came
            // before it.
            paramsJson[StringDecoder.decode("", "")] = StringDecoder.decode("", "")
            // The caller's lifecycleCoroutineScope is passed on to request, which most methods
            // here leave out. No onError lambda is given.
            YOHttpManager.request(
                UserApiService::class.java,
                lifecycleCoroutineScope = lifecycleCoroutineScope,
                api = { userApiService -> userApiService.createPayOrder(paramsJson) },
                onFailed = { _, _, _ -> },
                onSuccess = { listResult ->
                    liveData.postLiveData(listResult)
                }
            )
        }

        /**
         * 创建充值订单
         */
        fun createPayOrderForZL(
            lifecycleCoroutineScope: LifecycleCoroutineScope,
            productId: Int,
            productName: String,
            productPrice: Int,
            couponId: String?,
            payChannelType: String?
        ): OnceYOLiveData<HttpYOModel<CreatePayOrderBean>> {
            // Order creation with a numeric product id and price plus a product name. The numbers
            // are turned into strings, so productId 12 and productPrice 600 go out as "12" and
            // "600". The optional device, coupon and channel fields follow the same emptiness
            // rules as realCreatePayOrder.
            val liveData = OnceYOLiveData<HttpYOModel<CreatePayOrderBean>>()
            val paramsJson: MutableMap<String, String> = HashMap()
            paramsJson[StringDecoder.decode("", "")] = productId.toString()
            paramsJson[StringDecoder.decode("", "")] = productName
            // Here payChannelType may be null, and null and empty both skip the entry.
            if (!TextUtils.isEmpty(payChannelType)) {
                paramsJson[StringDecoder.decode("", "")] = payChannelType!!
            }
            val instance = DeviceUtils.helper
            if (!TextUtils.isEmpty(instance.getAndroidId())) {
                paramsJson[StringDecoder.decode("", "")] = instance.getAndroidId()!!
            }
            val IS_HUAWEI_IOS: String =
                DataStoreUtils.readValue(StringDecoder.decode("", ""), "") as String
            if (!TextUtils.isEmpty(IS_HUAWEI_IOS)) {
                paramsJson[StringDecoder.decode("", "")] = IS_HUAWEI_IOS
                paramsJson[StringDecoder.decode("", "")] = IS_HUAWEI_IOS
            }
            val manager = ADYOReportManager
            if (!TextUtils.isEmpty(manager.getAaid())) {
                paramsJson[StringDecoder.decode("", "")] = manager.getAaid()!!
            }
            // The coupon is added after the device fields. In a HashMap the order of insertion has
            // no effect, only which entries are present.
            if (!TextUtils.isEmpty(couponId)) {
                paramsJson[StringDecoder.decode("", "")] = couponId!!
            }
            // The price is sent without any condition, so 0 goes out as "0".
            paramsJson[StringDecoder.decode("", "")] = productPrice.toString()
            paramsJson[StringDecoder.decode("", "")] = StringDecoder.decode("", "")
            // The caller's scope is passed as in realCreatePayOrder. onFinish is a no-op, and the
            // empty onFailed lambda means a failed order posts nothing.
            YOHttpManager.request(
                UserApiService::class.java,
                lifecycleCoroutineScope = lifecycleCoroutineScope,
                api = { userApiService -> userApiService.createPayOrder(paramsJson) },
                onFailed = { _, _, _ -> },
                onSuccess = { listResult ->
                    liveData.postLiveData(listResult)
                },
                onFinish = { }
            )
            return liveData
        }

        /**
         * 充值渠道列表
         */
        fun getDomcRechargeChannelList(lifecycleCoroutineScope: LifecycleCoroutineScope): OnceYOLiveData<HttpYOModel<List<PayConfigBean>>> {
            // Takes nothing but the scope, which it passes to request. The channel list arrives as
            // a List<PayConfigBean> inside the posted model.
            val liveData = OnceYOLiveData<HttpYOModel<List<PayConfigBean>>>()
            YOHttpManager.request(
                UserApiService::class.java,
                lifecycleCoroutineScope = lifecycleCoroutineScope,
                api = { userApiService -> userApiService.domcRechargeChannelListRequest() },
                onFailed = { _, _, _ -> },
                onSuccess = { listResult ->
                    liveData.postLiveData(listResult)
                }
            )
            return liveData
        }

        /**
         * 搜索用户
         */
        fun searchUser(
            fsId: String?,
            nickName: String?
        ): OnceYOLiveData<HttpYOModel<List<PersonsBean>>> {
            // Both filters are optional. With both null or empty the map is empty and the request
            // is still sent.
            val liveData = OnceYOLiveData<HttpYOModel<List<PersonsBean>>>()
            val paramsJson: MutableMap<String, String> = HashMap()
            if (!TextUtils.isEmpty(fsId)) {
                paramsJson[StringDecoder.decode("", "")] = fsId!!
            }
            if (!TextUtils.isEmpty(nickName)) {
                paramsJson[StringDecoder.decode("", "")] = nickName!!
            }
            YOHttpManager.request(
                UserApiService::class.java,
                api = { userApiService -> userApiService.searchUser(paramsJson) },
                onFailed = { _, _, _ -> },
                onSuccess = { listResult ->
                    liveData.postLiveData(listResult)
                },
                onError = { }
            )
            return liveData
        }

        /**
         * The endpoint is reached through checkRiskAnswer called with the service instance, not
         * through a service method called directly in the lambda.
         */
        fun riskAnswerCheck(): OnceYOLiveData<HttpYOModel<RiskCheckBean>> {
            val liveData = OnceYOLiveData<HttpYOModel<RiskCheckBean>>()
            YOHttpManager.request(
                UserApiService::class.java,
                api = { userApiService -> checkRiskAnswer(userApiService) },
                onFailed = { _, _, _ -> },
                onSuccess = { listResult ->
                    liveData.postLiveData(listResult)
                },
                onError = { }
            )
            return liveData
        }

        /**
         * No onFailed lambda is passed, and only a successful result is posted.
         */
        fun getAiCommon(): OnceYOLiveData<HttpYOModel<AiCommonBean>> {
            val liveData = OnceYOLiveData<HttpYOModel<AiCommonBean>>()
            YOHttpManager.request(
                UserApiService::class.java,
                api = { userApiService -> userApiService.getAiCommon() },
                onSuccess = { listResult ->
                    liveData.postLiveData(listResult)
                },
                onError = { }
            )
            return liveData
        }

        /**
         * 获取Banner列表
         */
        fun getBannerList(type: BannerType): OnceYOLiveData<HttpYOModel<BannerRespData>> {
            // The only call in this class that passes a retryStrategy, so retries for banner
            // loading follow DefaultRetry3FSStrategy. onFinish is a no-op.
            val liveData = OnceYOLiveData<HttpYOModel<BannerRespData>>()
            YOHttpManager.request(
                UserApiService::class.java,
                api = { userApiService -> userApiService.getBannerList(type) },
                onFailed = { _, _, _ -> },
                onSuccess = { listResult ->
                    liveData.postLiveData(listResult)
                },
                onFinish = { },
                retryStrategy = DefaultRetry3FSStrategy::class.java
            )
            return liveData
        }

        /**
         * 获取收费配置
         */
        fun getChargeConfig(fsId: String): OnceYOLiveData<HttpYOModel<ChargeConfigListBean>> {
            // fsId is non-null but may be empty. A non-empty id is first passed through
            // MatchMetaUtils.removeMatches, while an empty one is sent as it is.
            val liveData = OnceYOLiveData<HttpYOModel<ChargeConfigListBean>>()
            val map : MutableMap<String, String> = HashMap<String, String>()
            if (!TextUtils.isEmpty(fsId)) {
                map.put(StringDecoder.decode("", ""), MatchMetaUtils.removeMatches(fsId))
            } else {
                map.put(StringDecoder.decode("", ""), fsId )
            }
            // A fixed entry is added to every charge-config request.
            map[StringDecoder.decode("", "")] =
                StringDecoder.decode("", "")
            YOHttpManager.request(
                UserApiService::class.java,
                api = { userApiService -> userApiService.getChargeConfigRequest(map) },
                onFailed = { _, _, _ -> },
                onSuccess = { listResult ->
                    liveData.postLiveData(listResult)
                },
                onError = { }
            )
            return liveData
        }

        /**
         * 获取充值用户配置
         */
        fun getChargeUserConfig(fsId: String?): OnceYOLiveData<HttpYOModel<ChargeUserInfoBean>> {
            // fsId is nullable. Null or empty gives an empty map; otherwise the id is sent after
            // MatchMetaUtils.removeMatches.
            val liveData = OnceYOLiveData<HttpYOModel<ChargeUserInfoBean>>()
            val map: MutableMap<String, String> = HashMap<String, String>()
            if (!TextUtils.isEmpty(fsId)) {
                map[StringDecoder.decode("", "")] =
                    MatchMetaUtils.removeMatches(fsId!!)
            }
            YOHttpManager.request(
                UserApiService::class.java,
                api = { userApiService -> userApiService.chargeUserConfigRequest(map) },
                onFailed = { _, _, _ -> },
                onSuccess = { listResult ->
                    liveData.postLiveData(listResult)
                },
                onError = { }
            )
            return liveData
        }

        /**
         * 设置充值用户配置
         */
        fun setChargeUserConfig(
            freePayStatus: Int,
            freeVipStatus: Int,
            payShowStatus: Int,
            payShowTitles: String?,
            photoAlbumTipStatus: Int
        ): OnceYOLiveData<HttpYOModel<Any>> {
            // The four Int statuses use -1 to mean "omit", and payShowTitles is omitted when null
            // or empty. For example, (1, -1, 0, null, -1) sends only freePayStatus "1" and
            // payShowStatus "0" plus the fixed entry, and nothing for the rest.
            val liveData = OnceYOLiveData<HttpYOModel<Any>>()
            val map: MutableMap<String, String> = HashMap<String, String>()
            if (freePayStatus != -1) {
                map[StringDecoder.decode("", "")] = freePayStatus.toString()
            }
            if (freeVipStatus != -1) {
                map[StringDecoder.decode("", "")] = freeVipStatus.toString()
            }
            if (payShowStatus != -1) {
                map[StringDecoder.decode("", "")] = payShowStatus.toString()
            }
            if (!TextUtils.isEmpty(payShowTitles)) {
                map[StringDecoder.decode("", "")] = payShowTitles!!
            }
            if (photoAlbumTipStatus != -1) {
                map[StringDecoder.decode("", "")] = photoAlbumTipStatus.toString()
            }
            map[StringDecoder.decode("", "")] =
                StringDecoder.decode("", "")
            YOHttpManager.request(
                UserApiService::class.java,
                api = { userApiService -> userApiService.editCustomPrice(map) },
                onFailed = { _, _, _ -> },
                onSuccess = { listResult ->
                    liveData.postLiveData(listResult)
                },
                onError = { }
            )
            return liveData
        }

        /**
         * 编辑青少年信息
         */
        fun editTeenInfo(
            name: String,
            school: String,
            photoUrl: Int
        ): OnceYOLiveData<HttpYOModel<TeenInfoBean>> {
            // All three fields are always sent, and photoUrl is an Int here that goes out as its
            // decimal string.
            val liveData = OnceYOLiveData<HttpYOModel<TeenInfoBean>>()
            val map: MutableMap<String, String> = HashMap<String, String>()
            map[StringDecoder.decode("", "")] = name
            map[StringDecoder.decode("", "")] = school
            map[StringDecoder.decode("", "")] = photoUrl.toString()
            YOHttpManager.request(
                UserApiService::class.java,
                api = { userApiService -> userApiService.editTeenInfo(map) },
                onFailed = { _, _, _ -> },
                onSuccess = { listResult ->
                    liveData.postLiveData(listResult)
                },
                onError = { }
            )
            return liveData
        }

        fun getTeenInfo(): OnceYOLiveData<HttpYOModel<TeenInfoBean>> {
            val liveData = OnceYOLiveData<HttpYOModel<TeenInfoBean>>()
            // Unlike most calls, a failure posts null into the holder, so observers of this one
            // hear about both outcomes and must handle a null model.
            YOHttpManager.request(
                UserApiService::class.java,
                api = { userApiService -> userApiService.getTeenInfo() },
                onFailed = { _, _, _ ->
                    liveData.postLiveData(null)
                },
                onSuccess = { listResult ->
                    liveData.postLiveData(listResult)
                },
                onError = { }
            )
            return liveData
        }

        /**
         * 获取客服信息
         */
        fun getKefuInfo(sceneType: String?): OnceYOLiveData<HttpYOModel<ServiceOnline53Bean>> {
            // With a null or empty sceneType the map is empty and the request still goes out. Only
            // success is posted.
            val liveData = OnceYOLiveData<HttpYOModel<ServiceOnline53Bean>>()
            val map: MutableMap<String, String> = HashMap<String, String>()
            if (!TextUtils.isEmpty(sceneType)) {
                map[StringDecoder.decode("", "")] = sceneType!!
            }
            YOHttpManager.request(
                UserApiService::class.java,
                api = { userApiService -> userApiService.getKefuService(map) },
                onSuccess = { listResult ->
                    liveData.postLiveData(listResult)
                },
                onError = { }
            )
            return liveData
        }
    }

    /**
     * 邀请加入代理
     */
    fun inviteJoinAgent(agentCode: String): OnceYOLiveData<HttpYOModel<Any>> {
        // Instance methods from here down follow the same request-and-post pattern. The agent code
        // is sent without an emptiness check.
        val liveData = OnceYOLiveData<HttpYOModel<Any>>()
        val paramsJson: MutableMap<String, String> = HashMap()
        paramsJson[StringDecoder.decode("", "")] = agentCode
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.joinAgent(paramsJson) },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }


    /**
     * 设置ai在线开关
     */
    fun setAiOnline(status: Int, aiId: String): OnceYOLiveData<HttpYOModel<Any>> {
        // Both values are sent as strings; aiId is already a String, so toString leaves it
        // unchanged. No onFailed lambda is passed.
        val liveData = OnceYOLiveData<HttpYOModel<Any>>()
        val params: MutableMap<String, String> = HashMap()
        params[StringDecoder.decode("", "")] = status.toString()
        params[StringDecoder.decode("", "")] = aiId.toString()
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.setAiOnline(params) },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * 添加图片
     */
    fun addPhoto(images: String, tagPhotos: String): OnceYOLiveData<HttpYOModel<Any>> {
        // images and tagPhotos are both required and forwarded unchanged, so their string format
        // is whatever the caller built.
        val liveData = OnceYOLiveData<HttpYOModel<Any>>()
        val paramsJson: MutableMap<String, String> = HashMap()
        paramsJson[StringDecoder.decode("", "")] = images
        paramsJson[StringDecoder.decode("", "")] = tagPhotos
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.addPhoto(paramsJson) },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * 添加视频
     */
    fun addVideo(videos: String): OnceYOLiveData<HttpYOModel<Any>> {
        // The videos string is forwarded as given, as the single field.
        val liveData = OnceYOLiveData<HttpYOModel<Any>>()
        val paramsJson: MutableMap<String, String> = HashMap()
        paramsJson[StringDecoder.decode("", "")] = videos
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.addVideoRequest(paramsJson) },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * 提现金额校验
     */
    fun checkCash(
        cashConfigId: String?,
        country: String?,
        integral: String?
    ): OnceYOLiveData<HttpYOModel<CheckCashBean>> {
        // Each of the three fields is dropped when null or empty, so a call with all three null
        // sends an empty map.
        val liveData = OnceYOLiveData<HttpYOModel<CheckCashBean>>()
        val paramsJson: MutableMap<String, String> = HashMap()
        if (!TextUtils.isEmpty(cashConfigId)) {
            paramsJson[StringDecoder.decode("", "")] = cashConfigId!!
        }
        if (!TextUtils.isEmpty(country)) {
            paramsJson[StringDecoder.decode("", "")] = country!!
        }
        if (!TextUtils.isEmpty(integral)) {
            paramsJson[StringDecoder.decode("", "")] = integral!!
        }
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.checkCash(paramsJson) },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * 快速提现
     */
    fun fastCash(cashConfigId: String?): OnceYOLiveData<HttpYOModel<Any>> {
        // cashConfigId is optional; when it is missing the request carries no fields at all.
        val liveData = OnceYOLiveData<HttpYOModel<Any>>()
        val paramsJson: MutableMap<String, String> = HashMap()
        if (!TextUtils.isEmpty(cashConfigId)) {
            paramsJson[StringDecoder.decode("", "")] = cashConfigId!!
        }
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.requestFastCash(paramsJson) },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * 身份证状态校验
     */
    fun checkIdCardStatus(): OnceYOLiveData<HttpYOModel<JsonObject>> {
        // The result is a raw Gson JsonObject inside the model, so the caller reads its fields by
        // name rather than through a bean.
        val liveData = OnceYOLiveData<HttpYOModel<JsonObject>>()
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.getIdCardAuthStatus() },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * 获取公用Metas
     */
    fun getCommonMetas(types: String): OnceYOLiveData<HttpYOModel<CommonMetasBean>> {
        // Uses UserApi and passes types straight to the endpoint instead of through a map. Neither
        // onFailed nor onError is supplied.
        val liveData = OnceYOLiveData<HttpYOModel<CommonMetasBean>>()
        YOHttpManager.request(
            UserApi::class.java,
            api = { apiService -> apiService.getCommonMetas(types) },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            }
        )
        return liveData
    }

    /**
     * 获取AI标签
     */
    fun getAiTagList(types: String): OnceYOLiveData<HttpYOModel<AiTagBean>> {
        // types is sent as the single map field, and only success is posted.
        val liveData = OnceYOLiveData<HttpYOModel<AiTagBean>>()
        val paramsJson: MutableMap<String, String> = HashMap()
        paramsJson[StringDecoder.decode("", "")] = types
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.getAiTagList(paramsJson) },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * Posts the nested RiskCheckBean.RiskReasonBean rather than the full RiskCheckBean that
     * riskAnswerCheck yields.
     */
    fun realNameAnswerCheck(): OnceYOLiveData<HttpYOModel<RiskCheckBean.RiskReasonBean>> {
        val liveData = OnceYOLiveData<HttpYOModel<RiskCheckBean.RiskReasonBean>>()
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.checkRealNameRisk() },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * Gets an auth token from the OnAuthenticationYOListener the router returns and sends it when
     * non-empty. Without a token the request still goes out with an empty map.
     */
    fun safetyAuth(): OnceYOLiveData<HttpYOModel<RealNameAuthBean>> {
        val liveData = OnceYOLiveData<HttpYOModel<RealNameAuthBean>>()
        val paramsJson: MutableMap<String, String> = HashMap<String, String>()
        // The cast is unconditional, so if navigation returns null or another type, the method
        // throws before any request is made.
        val dl = ARouterHolder.getInstance().navigation(OnAuthenticationYOListener::class.java) as OnAuthenticationYOListener
        val authToken = dl.getAuthToken()
        // Logs only whether the token is non-empty, as true or false, never the token itself.
        AppLog.logDebugNoTag("${!TextUtils.isEmpty(authToken)}")
        if (!TextUtils.isEmpty(authToken)) {
            paramsJson[StringDecoder.decode("", "")] =
                authToken!!
        }
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.requestSafetyAuth(paramsJson) },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * Same token lookup, cast and logging as safetyAuth, sent to the real-person endpoint.
     */
    fun realPersonAuth(): OnceYOLiveData<HttpYOModel<RealNameAuthBean>> {
        val liveData = OnceYOLiveData<HttpYOModel<RealNameAuthBean>>()
        val paramsJson: MutableMap<String, String> = HashMap<String, String>()
        val dl = ARouterHolder.getInstance().navigation(OnAuthenticationYOListener::class.java) as OnAuthenticationYOListener
        val authToken = dl.getAuthToken()
        AppLog.logDebugNoTag("${!TextUtils.isEmpty(authToken)}")
        if (!TextUtils.isEmpty(authToken)) {
            paramsJson[StringDecoder.decode("", "")] =
                authToken!!
        }
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.requestRealPersonAuth(paramsJson) },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * The name and certificate number are required and a fixed entry is always added. The auth
     * token, fetched the same way as in safetyAuth, is added only when non-empty.
     */
    fun realNameAuth(realName: String, certNo: String): OnceYOLiveData<HttpYOModel<RealNameAuthBean>> {
        val liveData = OnceYOLiveData<HttpYOModel<RealNameAuthBean>>()
        val paramsJson: MutableMap<String, String> = HashMap<String, String>()
        paramsJson[StringDecoder.decode("", "")] = realName
        paramsJson[StringDecoder.decode("", "")] = certNo
        paramsJson[StringDecoder.decode("", "")] = StringDecoder.decode("", "")
        val dl = ARouterHolder.getInstance().navigation(OnAuthenticationYOListener::class.java) as OnAuthenticationYOListener
        val authToken = dl.getAuthToken()
        AppLog.logDebugNoTag("${!TextUtils.isEmpty(authToken)}")
        if (!TextUtils.isEmpty(authToken)) {
            paramsJson[StringDecoder.decode("", "")] =
                authToken!!
        }
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.submitRealNameAuth(paramsJson) },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * 获取AI试听音频
     */
    fun goAiListener(voice: String): OnceYOLiveData<HttpYOModel<AiAudioUrlBean>> {
        // The single voice value goes into a String-to-Any map to match requestAiAudition's
        // parameter, and only success is posted.
        val liveData = OnceYOLiveData<HttpYOModel<AiAudioUrlBean>>()
        val params: MutableMap<String, Any> = HashMap()
        params[StringDecoder.decode("", "")] = voice
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.requestAiAudition(params) },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }


    /**
     * 获取用户积分
     */
    fun getUserIntegral(): OnceYOLiveData<HttpYOModel<UserAmountInfoBean>> {
        // No parameters. Success posts the UserAmountInfoBean model, and failure posts nothing.
        val liveData = OnceYOLiveData<HttpYOModel<UserAmountInfoBean>>()
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.fetchUserIntegral() },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * 获取音色库
     */
    fun getVoiceLib(): OnceYOLiveData<HttpYOModel<VoiceLibBean>> {
        // No parameters and no onFailed lambda, so only a successful result reaches observers.
        val liveData = OnceYOLiveData<HttpYOModel<VoiceLibBean>>()
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.getVoiceLib() },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * 获取视频信息
     */
    fun getVideoInfo(type: Int): OnceYOLiveData<HttpYOModel<VideoTipAuthInfoBen>> {
        // type is passed to the endpoint directly as an Int rather than through a map.
        val liveData = OnceYOLiveData<HttpYOModel<VideoTipAuthInfoBen>>()
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.fetchVideoInfo(type) },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }


    /**
     * 创建或修改人物
     */
    fun creatOrEditAiPerson(params: Map<*, *>): OnceYOLiveData<HttpYOModel<Any>> {
        // The untyped map is cast to Map<String, String> inside the api lambda. Generics are
        // erased, so the cast checks nothing, and callers must supply String keys and values.
        val liveData = OnceYOLiveData<HttpYOModel<Any>>()
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.editAi(params as Map<String, String>) },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * 删除图片
     */
    fun deletePhoto(photoIds: String): OnceYOLiveData<HttpYOModel<Any>> {
        // photoIds is one string sent as given, together with a fixed entry.
        val liveData = OnceYOLiveData<HttpYOModel<Any>>()
        val paramsJson: MutableMap<String, String> = HashMap()
        paramsJson[StringDecoder.decode("", "")] = photoIds
        paramsJson[StringDecoder.decode("", "")] = StringDecoder.decode("", "")
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.deletePhoto(paramsJson) },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * 编辑用户标签
     */
    fun editUserTag(likeTag: String): OnceYOLiveData<HttpYOModel<Any>> {
        // Sends a single likeTag field through the same editUser endpoint that editUserInfo uses
        // with its full map.
        val liveData = OnceYOLiveData<HttpYOModel<Any>>()
        val paramsJson: MutableMap<String, String> = HashMap()
        paramsJson[StringDecoder.decode("", "")] = likeTag
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.editUser(paramsJson) },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * 更新用户信息
     */
    fun editUserInfo(info: EditUserInfo): OnceYOLiveData<HttpYOModel<Any>> {
        // Turns EditUserInfo into a flat map by serializing it to JSON with JsonUtils and parsing
        // that back. The cast to Map<String, String> is unchecked, so the value types are not
        // converted here.
        val liveData = OnceYOLiveData<HttpYOModel<Any>>()
        val map = JsonUtils.parseMap(JsonUtils.toJson(info)) as Map<String, String>
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService ->
                userApiService.editUser(map)
            },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onFinish = { },
            onError = { }
        )
        return liveData
    }

    /**
     * 注销提醒信息
     */
    fun checkDeleteAccountInfo(): OnceYOLiveData<CancelAccountTipBean> {
        // Unlike the others, it posts listResult.data, the unwrapped payload. The holder is
        // therefore typed CancelAccountTipBean, and observers never see the HttpYOModel around it.
        val liveData = OnceYOLiveData<CancelAccountTipBean>()
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.checkDeleteAccountInfoRequest() },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult.data)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * 注销当前登录用户
     */
    fun logoutUserInfo(): OnceYOLiveData<HttpYOModel<Any>> {
        // Reads the logged-in user from YOUserManager. If there is none, or its id is null, no
        // request is sent and this method never posts into the returned holder.
        val model: UserInfoYOModel? = YOUserManager.getUserInfo()
        val liveData = OnceYOLiveData<HttpYOModel<Any>>()
        // The id goes straight to logout as an argument instead of in a map.
        model?.id?.let { id ->
            YOHttpManager.request(
                UserApiService::class.java,
                api = { userApiService -> userApiService.logout(id) },
                onFailed = { _, _, _ -> },
                onSuccess = { listResult ->
                    liveData.postLiveData(listResult)
                },
                onError = { }
            )
        }
        return liveData
    }

    /**
     * 获取用户金币
     */
    fun getUserCoin(): OnceYOLiveData<HttpYOModel<UserCoinBean>> {
        // No parameters. Success posts the UserCoinBean model, and failure and error post nothing.
        val liveData = OnceYOLiveData<HttpYOModel<UserCoinBean>>()
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.getCoinInfo() },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * 用户vip信息
     */
    fun getUserVipProductData(): OnceYOLiveData<HttpYOModel<VipUserInfoBean>> {
        // The map carries one fixed entry and no caller input.
        val liveData = OnceYOLiveData<HttpYOModel<VipUserInfoBean>>()
        val map: MutableMap<String, String> = HashMap()
        map[StringDecoder.decode("", "")] =
            StringDecoder.decode("", "")
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.getUserVipProductData(map) },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * 积分兑换金币
     */
    fun exchangeCoin(id: String): OnceYOLiveData<HttpYOModel<Any>> {
        // Sends the chosen item id unchecked as the single field.
        val liveData = OnceYOLiveData<HttpYOModel<Any>>()
        val map: MutableMap<String, String> = HashMap()
        map[StringDecoder.decode("", "")] = id
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.exchangeIntegralForCoin(map) },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * 积分列表
     */
    fun getIntegralList(): OnceYOLiveData<HttpYOModel<MinePointsList>> {
        // No parameters. Success posts the MinePointsList model, and failure posts nothing.
        val liveData = OnceYOLiveData<HttpYOModel<MinePointsList>>()
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.getExchangeList() },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * 金币明细
     */
    fun getGoldList(index: Int, pageSize: Int): OnceYOLiveData<HttpYOModel<ListBean<BillBean>>> {
        // Pages through the coin log. index and pageSize are turned into strings and passed as
        // separate arguments, so (1, 20) goes out as "1" and "20".
        val liveData = OnceYOLiveData<HttpYOModel<ListBean<BillBean>>>()
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.getGoldLogList(index.toString(), pageSize.toString()) },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * 提交反馈信息
     */
    fun toFeedback(params: MutableMap<*, *>): OnceYOLiveData<HttpYOModel<Any>> {
        // As in creatOrEditAiPerson, the untyped map is cast unchecked to Map<String, String>, so
        // callers must build it with String keys and values.
        val liveData = OnceYOLiveData<HttpYOModel<Any>>()
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.sendFeedback(params as Map<String, String>) },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * 反馈列表
     */
    fun getFeedBackRecord(
        page: Int,
        pageSize: Int
    ): OnceYOLiveData<HttpYOModel<ListBean<FeedbackRecordBean>>> {
        // Failures are posted too: the third onFailed argument, the failing model, goes into the
        // holder, so observers get a value for both outcomes and must check which one it is.
        val liveData: OnceYOLiveData<HttpYOModel<ListBean<FeedbackRecordBean>>> = OnceYOLiveData()
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.getFeedbackList(page.toString(), pageSize.toString()) },
            onFailed = { _, _, model ->
                liveData.postLiveData(model)
            },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * 未读数
     */
    fun feedbackUnread() {
        // Returns nothing. On success it posts the unread count into the shared stateLiveData,
        // using 0 when data or unread is null, then calls
        // UserProYOManager.changeUserFeedBackUnread. postValue is used, which LiveData allows from
        // any thread.
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.getFeedbackInfo() },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                stateLiveData.postValue(listResult.data?.unread ?: 0)
                UserProYOManager.changeUserFeedBackUnread()
            },
            onError = { }
        )
    }

    /**
     * 开关配置
     */
    fun getSwitchConfig(): OnceYOLiveData<HttpYOModel<ConfigDataBean>> {
        // No parameters and no onFailed lambda; only success posts the ConfigDataBean model.
        val liveData = OnceYOLiveData<HttpYOModel<ConfigDataBean>>()
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.getSwitchConfig() },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * 用户中心
     */
    fun getUserCenter(types: String): OnceYOLiveData<HttpYOModel<UserCenterBean>> {
        // types is sent as the single map field, and the posted model carries a UserCenterBean.
        val liveData = OnceYOLiveData<HttpYOModel<UserCenterBean>>()
        val map: MutableMap<String, String> = HashMap<String, String>()
        map[StringDecoder.decode("", "")] = types
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.getUserCenter(map) },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * Builds five menu entries locally, with no request, in this order: mine_daily_task,
     * mine_invite_friends, mine_feedback, mine_item_kefu and mine_setting. Each entry takes its
     * label from AppContext string resources, a mipmap icon, and a decoded string as the third
     * argument.
     */
    fun getMenuItems(): List<MineMenuItemBean> {
        val list: MutableList<MineMenuItemBean> = ArrayList<MineMenuItemBean>()
        list.add(
            MineMenuItemBean(
                AppContext.getString(R.string.mine_daily_task),
                R.mipmap.ic_mine_menu_day_task,
                StringDecoder.decode("", "")
            )
        )
        list.add(
            MineMenuItemBean(
                AppContext.getString(R.string.mine_invite_friends),
                R.mipmap.ic_mine_menu_invite_friends,
                StringDecoder.decode("", "")
            )
        )
        list.add(
            MineMenuItemBean(
                AppContext.getString(R.string.mine_feedback),
                R.mipmap.ic_mine_menu_feedback,
                StringDecoder.decode("", "")
            )
        )
        list.add(
            MineMenuItemBean(
                AppContext.getString(R.string.mine_item_kefu),
                R.mipmap.ic_mine_menu_custom,
                StringDecoder.decode("", "")
            )
        )
        list.add(
            MineMenuItemBean(
                AppContext.getString(R.string.mine_setting),
                R.mipmap.ic_mine_menu_settings,
                StringDecoder.decode("", "")
            )
        )
        return list
    }

    /**
     * The JvmName gives this getter its own JVM name, because the default getUserProInfo would
     * clash with the function below. Each read calls getUserProInfo again rather than keeping a
     * holder.
     */
    @get:JvmName("userProInfoLiveData")
    val userProInfo get() = getUserProInfo()

    /**
     * Delegates entirely to UserProYOManager.refreshLoginUserInfo(true), so the holder comes from
     * that manager rather than being created here.
     */
    fun getUserProInfo(): OnceYOLiveData<UserInfoYOModel?> {
        return UserProYOManager.refreshLoginUserInfo(true)
    }

    /**
     * 获取充值产品列表
     */
    fun getProductList(
        typePrice: Int,
        subType: Int
    ): OnceYOLiveData<HttpYOModel<ArrayList<YOProductBean>>> {
        // typePrice is always sent, and subType only when it is positive. For example, (2, 0)
        // sends just "2", while (2, 3) also sends "3".
        val liveData = OnceYOLiveData<HttpYOModel<ArrayList<YOProductBean>>>()
        val paramsJson: MutableMap<String, String> = HashMap()
        paramsJson[StringDecoder.decode("", "")] = typePrice.toString()
        if (subType > 0) {
            paramsJson[StringDecoder.decode("", "")] = subType.toString()
        }
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.getProductList(paramsJson) },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * 设置开关
     */
    fun setSwitchConfig(state: Int): OnceYOLiveData<HttpYOModel<ConfigDataBean>> {
        // Shortcut for one switch: it passes a fixed field name and the state to
        // setSwitchConfigField and returns that holder.
        return setSwitchConfigField(StringDecoder.decode("", ""), state)
    }

    /**
     * Sends a single entry keyed by the given field name, with state as its string, so state 1
     * goes out as "1". The field name is not validated.
     */
    fun setSwitchConfigField(field:String,state:Int): OnceYOLiveData<HttpYOModel<ConfigDataBean>> {
        val liveData = OnceYOLiveData<HttpYOModel<ConfigDataBean>>()
        val map: MutableMap<String, String> = HashMap<String, String>()
        map[field] = state.toString()
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.requestSwitchConfigField(map) },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * 通话配置
     */
    fun getCallConfig(): OnceYOLiveData<HttpYOModel<List<CallConfigBean>>> {
        // No parameters. Success posts the list of CallConfigBean inside the model, and failure
        // posts nothing.
        val liveData = OnceYOLiveData<HttpYOModel<List<CallConfigBean>>>()
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.getCallConfig() },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * 测试报告列表
     */
    fun getCeShiReportList(index: Int, pageSize: Int): OnceYOLiveData<HttpYOModel<ListBean<ZlCeShiReportBean>>> {
        // Unlike getGoldList, index and pageSize are passed to the endpoint as Ints, not strings.
        val liveData = OnceYOLiveData<HttpYOModel<ListBean<ZlCeShiReportBean>>>()
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.getCeShiReportList(index, pageSize) },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * 真人认证
     */
    fun toRealPerson(bizId: String?, avatar: String?): OnceYOLiveData<HttpYOModel<Any>> {
        // bizId and avatar are both optional; when both are missing the request carries an empty
        // map.
        val liveData = OnceYOLiveData<HttpYOModel<Any>>()
        val paramsJson: MutableMap<String, String> = HashMap<String, String>()
        if (!TextUtils.isEmpty(bizId)) {
            paramsJson[StringDecoder.decode("", "")] = bizId!!
        }
        if (!TextUtils.isEmpty(avatar)) {
            paramsJson[StringDecoder.decode("", "")] = avatar!!
        }

        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.sendRealPerson(paramsJson) },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }


    /**
     * 实名认证
     */
    fun toRealName(bizId: String): OnceYOLiveData<HttpYOModel<Any>> {
        // bizId is required and sent without an emptiness check.
        val liveData = OnceYOLiveData<HttpYOModel<Any>>()
        val paramsJson: MutableMap<String, String> = HashMap<String, String>()
        paramsJson[StringDecoder.decode("", "")] = bizId
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.sendRealName(paramsJson) },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }

    /**
     * Sends the front and back image urls, both required, unchanged as two fields.
     */
    fun toUploadIdCard(fontUrl: String, behindUrl: String): OnceYOLiveData<HttpYOModel<Any>> {
        val liveData = OnceYOLiveData<HttpYOModel<Any>>()
        val paramsJson: MutableMap<String, String> = HashMap<String, String>()
        paramsJson[StringDecoder.decode("", "")] = fontUrl
        paramsJson[StringDecoder.decode("", "")] = behindUrl
        YOHttpManager.request(
            UserApiService::class.java,
            api = { userApiService -> userApiService.sendUploadIdCard(paramsJson) },
            onFailed = { _, _, _ -> },
            onSuccess = { listResult ->
                liveData.postLiveData(listResult)
            },
            onError = { }
        )
        return liveData
    }
}
