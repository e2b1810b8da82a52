/*
 * Declares the program's HTTP API for the user's account and money, as a Retrofit interface. Its
 * areas are profile, verification, teen mode, switches, billing, withdrawals, check-in, AI
 * profiles, photos, payment orders, test reports, greeting presets and payment-risk reporting.
 * Each method is a suspend call, so it must run inside a coroutine, and each returns an
 * HttpYOModel wrapping the typed payload for that endpoint. GET methods put their inputs in the
 * query string through @Query or @QueryMap. Most POST methods send a form body through
 * @FormUrlEncoded with @Field or @FieldMap. Paged lists send page.current and page.size and come
 * back as ListBean.
 */
package app.api

import com.dravorio.mine.http.bean.AiCommonBean
import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.dravorio.mine.http.bean.AuthStandardBean
import com.dravorio.mine.http.bean.BillBean
import com.dravorio.mine.http.bean.BlackPersonBean
import com.dravorio.mine.http.bean.CallConfigBean
import com.dravorio.mine.http.bean.CancelAccountTipBean
import com.dravorio.mine.http.bean.ChargeConfigListBean
import com.dravorio.mine.http.bean.ChargeUserInfoBean
import com.dravorio.mine.http.bean.CheckCashBean
import com.dravorio.mine.http.bean.CheckQuestionnaireBean
import com.dravorio.mine.http.bean.ConfigDataBean
import com.dravorio.mine.http.bean.FeedbackRecordBean
import com.dravorio.mine.http.bean.FeedbackUnReadBean
import com.dravorio.mine.http.bean.FollowBean
import com.dravorio.mine.http.bean.FsCheckInCalendarBean
import com.dravorio.mine.http.bean.FsCheckInTodayBean
import com.dravorio.mine.http.bean.FsSignGiftBean
import com.dravorio.mine.http.bean.FsWelcomeGiftBean
import com.dravorio.mine.http.bean.IncomeBean
import com.dravorio.mine.http.bean.MinePointsList
import com.dravorio.mine.http.bean.MyVisitorListBean
import com.dravorio.mine.http.bean.OrderResultBean
import com.dravorio.mine.http.bean.PopBean
import com.dravorio.mine.http.bean.RealNameAuthBean
import com.dravorio.mine.http.bean.RechargeGiftDetailBean
import com.dravorio.mine.http.bean.RiskCheckBean
import com.dravorio.mine.http.bean.ServiceOnline53Bean
import com.dravorio.mine.http.bean.TeenInfoBean
import com.dravorio.mine.http.bean.TodayRewardBean
import com.dravorio.mine.http.bean.ToolReportBean
import com.dravorio.mine.http.bean.UserAmountInfoBean
import com.dravorio.mine.http.bean.UserCenterBean
import com.dravorio.mine.http.bean.UserCoinBean
import com.dravorio.mine.http.bean.VerifyInfoBean
import com.dravorio.mine.http.bean.VideoTipAuthInfoBen
import com.dravorio.mine.http.bean.VipUserInfoBean
import com.dravorio.mine.http.bean.VoiceLibBean
import com.dravorio.mine.http.bean.WithdrawalBean
import com.dravorio.yoim.bean.BannerRespData
import com.dravorio.yoim.bean.BannerType
import com.dravorio.yologinbase.bean.PersonsBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.callaro.fspaymentbase.bean.CreatePayOrderBean
import com.google.gson.JsonObject
import com.syrolio.home.http.bean.AiTagBean
import com.syrolio.home.http.bean.OfficialCustomerBean
import com.syrolio.match.bean.ZlCeShiReportBean
import com.syrolio.paymodel.bean.PayConfigBean
import com.syrolio.paymodel.bean.YOProductBean
import com.syrolio.user.bean.AiAudioUrlBean

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface UserApiService {

    // 用户中心
    @GET("user/user/center")
    @Headers("Accept: application/json")
    suspend fun getUserCenter(@QueryMap params: Map<String, String>): HttpYOModel<UserCenterBean>

    // 用户搜索
    @GET("user/user/search")
    @Headers("Accept: application/json")
    suspend fun searchUser(@QueryMap params: Map<String, String>): HttpYOModel<List<PersonsBean>>

    // 充值商品列表
    @GET("trade/product/list")
    @Headers("Accept: application/json")
    suspend fun getProductList(@QueryMap params: Map<String, String>): HttpYOModel<ArrayList<YOProductBean>>


    // 充值渠道列表
    @GET("trade/recharge-channel/list")
    @Headers("Accept: application/json")
    suspend fun getRechargeChannelList(): HttpYOModel<List<PayConfigBean>>

    // 签到日历
    @GET("user/task/signCalendar")
    @Headers("Accept: application/json")
    suspend fun getSignCalendar(): HttpYOModel<FsSignGiftBean>

    /**
     * Takes no parameters and declares its payload as a bare Int rather than a bean. The
     * response's payload must therefore decode as a number, or the call fails during conversion.
     * It sits with destroyUser and checkDestroyLimit in the account-deletion calls, but nothing
     * here ties its value to either of them.
     */
    @GET("user/user/getDestroyMidDay")
    @Headers("Accept: application/json")
    suspend fun getDestroyMidDay(): HttpYOModel<Int>

    // 协议内容
    @GET("user/common/metas")
    @Headers("Accept: application/json")
    suspend fun getCommonMetas(@Query("types") type: String): HttpYOModel<OfficialCustomerBean>



    // 标签接口（我的标签）
    @GET("user/tag/list")
    @Headers("Accept: application/json")
    suspend fun getTagList(@QueryMap params: Map<String, String>): HttpYOModel<AiTagBean>

    // 删除用户（注销账号）
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("user/user/destroy")
    suspend fun destroyUser(@FieldMap params: Map<String, String>): HttpYOModel<Any>

    // 注销账号限制检查
    @GET("user/user/checkDestroyLimit")
    @Headers("Accept: application/json")
    suspend fun checkDestroyLimit(): HttpYOModel<CancelAccountTipBean>

    // 退出登录接口
    @GET("user/user/logout")
    @Headers("Accept: application/json")
    suspend fun logout(@Query("userId") userId: String): HttpYOModel<Any>

    // 客服（平台客服）
    @GET("user/common/kefu")
    @Headers("Accept: application/json")
    suspend fun getKefuService(@QueryMap params: Map<String, String>): HttpYOModel<ServiceOnline53Bean>

    // ========== 视频认证相关接口 ==========
    // 认证标准信息
    @GET("user/user/auditStandard")
    @Headers("Accept: application/json")
    suspend fun getAuditStandard(): HttpYOModel<AuthStandardBean>

    // 提交视频认证
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("user/user/videoAuth")
    suspend fun submitVideoAuth(@Field("url") url: String): HttpYOModel<Any>

    // 视频认证信息
    @GET("user/user/videoAuthInfo")
    @Headers("Accept: application/json")
    suspend fun getVideoAuthInfo(): HttpYOModel<VideoTipAuthInfoBen>

    // 平台规则认证信息
    @GET("user/user/platformRulesAuthInfo")
    @Headers("Accept: application/json")
    suspend fun getPlatformRulesAuthInfo(): HttpYOModel<VideoTipAuthInfoBen>

    // 获取验证信息
    @GET("user/user/verifyInfo")
    @Headers("Accept: application/json")
    suspend fun getVerifyInfo(): HttpYOModel<VerifyInfoBean>

    // 常规认证
    @FormUrlEncoded
    @POST("user/user/realName")
    suspend fun submitRealName(@FieldMap params: Map<String, String>): HttpYOModel<Any>

    // 身份认证
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("user/user/realNameAuth")
    suspend fun submitRealNameAuth(@FieldMap params: Map<String, String>): HttpYOModel<RealNameAuthBean>

    // 安全认证
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("user/user/safetyAuth")
    suspend fun submitSafetyAuth(@FieldMap params: Map<String, String>): HttpYOModel<RealNameAuthBean>

    // 身份证认证
    @FormUrlEncoded
    @POST("user/user/idCardAuth")
    suspend fun submitIdCardAuth(@FieldMap params: Map<String, String>): HttpYOModel<Any>

    // 查询身份证认证状态
    @GET("user/user/idCardAuthStatus")
    @Headers("Accept: application/json")
    suspend fun getIdCardAuthStatus(): HttpYOModel<JsonObject>

    // 头像认证
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("user/user/avatarCertAuth")
    suspend fun submitAvatarCertAuth(@FieldMap params: Map<String, String>): HttpYOModel<RealNameAuthBean>

    // 提交头像认证
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("user/user/avatarCert")
    suspend fun submitAvatarCert(@FieldMap params: Map<String, String>): HttpYOModel<Any>

    // 平台规则认证
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("user/user/platformRulesAuth")
    suspend fun submitPlatformRulesAuth(
        @Field("url") url: String,
        @Field("rules") rules: String
    ): HttpYOModel<Any>

    /**
     * A plain read with no parameters. editTeenInfo posts the change as form fields and answers
     * with the same TeenInfoBean type. A caller can therefore take the new state from the edit
     * response, or call this again to re-read it.
     */
    @GET("user/user/teenInfo")
    @Headers("Accept: application/json")
    suspend fun getTeenInfo(): HttpYOModel<TeenInfoBean>

    // 提交开启/关闭
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("user/user/teenEdit")
    suspend fun editTeenInfo(@FieldMap params: Map<String, String>): HttpYOModel<TeenInfoBean>

    // 获取开关配置
    @GET("user/user/switchConfig")
    @Headers("Accept: application/json")
    suspend fun getSwitchConfig(): HttpYOModel<ConfigDataBean>

    // 修改开关配置
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("user/user/switchConfigEdit")
    suspend fun editSwitchConfig(@FieldMap params: Map<String, String>): HttpYOModel<ConfigDataBean>

    // 推荐码
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("user/user/joinAgent")
    suspend fun joinAgent(@FieldMap params: Map<String, String>): HttpYOModel<Any>

    // 修改用户信息
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("user/user/edit")
    suspend fun editUser(@FieldMap params: Map<String, String>): HttpYOModel<Any>

    // 检测短信验证码接口
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("user/user/smsCheck")
    suspend fun checkSms(@FieldMap params: Map<String, String>): HttpYOModel<String>

    // 支付手机号验证
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("user/user/payPhoneVerify")
    suspend fun verifyPayPhone(@FieldMap params: Map<String, String>): HttpYOModel<Any>

    // ========== 账单相关接口 ==========
    // 风险提示上报
    @POST("trade/pay-risk/riskTipsReport")
    @Headers("Accept: application/json")
    suspend fun reportRiskTips(): HttpYOModel<Any>

    // 获取语音库接口
    @GET("im/ai/voiceLib")
    @Headers("Accept: application/json")
    suspend fun getVoiceLib(): HttpYOModel<VoiceLibBean>

    // 收益账单
    @GET("trade/user-integral/logList")
    @Headers("Accept: application/json")
    suspend fun getIntegralLogList(@QueryMap params: Map<String, String>): HttpYOModel<ListBean<IncomeBean>>

    // 提现账单（用户积分）
    @GET("trade/user-integral/logList")
    @Headers("Accept: application/json")
    suspend fun getIntegralWithdrawalList(@QueryMap params: Map<String, String>): HttpYOModel<ListBean<WithdrawalBean>>

    // 积分信息
    @GET("trade/user-integral/info")
    @Headers("Accept: application/json")
    suspend fun getIntegralInfo(): HttpYOModel<UserAmountInfoBean>

    // 积分兑换列表
    @GET("trade/user-integral/exchangeList")
    @Headers("Accept: application/json")
    suspend fun getExchangeList(): HttpYOModel<MinePointsList>

    // 提现记录
    @GET("trade/account/cashList")
    @Headers("Accept: application/json")
    suspend fun getCashList(@QueryMap params: Map<String, String>): HttpYOModel<ListBean<WithdrawalBean>>

    // 金币账单
    @GET("trade/user-gold/logList")
    @Headers("Accept: application/json")
    suspend fun getGoldLogList(@Query("page.current") index: String, @Query("page.size") pageSize: String): HttpYOModel<ListBean<BillBean>>

    // 我的余额
    @GET("trade/user-coin/info")
    @Headers("Accept: application/json")
    suspend fun getCoinInfo(): HttpYOModel<UserCoinBean>

    // 用户充值账单
    @GET("trade/user-coin/logList")
    @Headers("Accept: application/json")
    suspend fun getCoinLogList(@Query("page.current") index: String, @Query("page.size") pageSize: String): HttpYOModel<ListBean<BillBean>>

    // ========== 其他接口 ==========
    // 获取拉黑列表
    @GET("user/follow/blockList")
    @Headers("Accept: application/json")
    suspend fun getBlockList(@QueryMap params: Map<String, String>): HttpYOModel<ListBean<BlackPersonBean>>

    // 拉黑/取消拉黑用户
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("user/follow/block")
    suspend fun blockUser(@FieldMap params: Map<String, String>): HttpYOModel<Any>

    // 关注列表
    @GET("user/follow/list")
    @Headers("Accept: application/json")
    suspend fun getFollowList(
        @Query("page.current") index: String,
        @Query("page.size") pageSize: String
    ): HttpYOModel<ListBean<FollowBean>>

    // 反馈问题已读状态
    @GET("user/feed-back/info")
    @Headers("Accept: application/json")
    suspend fun getFeedbackInfo(): HttpYOModel<FeedbackUnReadBean>

    // 提交反馈
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("user/feed-back/add")
    suspend fun addFeedback(@FieldMap params: Map<String, String>): HttpYOModel<Any>

    // 反馈列表
    @GET("user/feed-back/list")
    @Headers("Accept: application/json")
    suspend fun getFeedbackList(
        @Query("page.current") index: String,
        @Query("page.size") pageSize: String
    ): HttpYOModel<ListBean<FeedbackRecordBean>>

    // 获取话题列表
    @GET("user/topic/list")
    @Headers("Accept: application/json")
    suspend fun getBannerList(@Query("types") types: BannerType): HttpYOModel<BannerRespData>

    // 获取弹窗
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("im/im/checkSysMsg")
    suspend fun checkSysMsg(@Field("pushScene") pushScene: String): HttpYOModel<PopBean>

    // 第一次进入获取弹框
    @GET("trade/user-coin/firstBagsPopup")
    @Headers("Accept: application/json")
    suspend fun getFirstBagsPopup(): HttpYOModel<RechargeGiftDetailBean>

    // 获取访问我的用户列表
    @GET("user/user-visit/visitor")
    @Headers("Accept: application/json")
    suspend fun getVisitorList(@QueryMap params: Map<String, String>): HttpYOModel<ListBean<MyVisitorListBean>>

    // 签到接口
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("user/task/signIn")
    suspend fun signIn(@FieldMap params: Map<String, String>): HttpYOModel<FsSignGiftBean>

    // 今日奖励
    @GET("im/active-reward/todayReward")
    @Headers("Accept: application/json")
    suspend fun getTodayReward(): HttpYOModel<TodayRewardBean>

    // 积分兑换金币
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("trade/user-integral/exchangeCoin")
    suspend fun exchangeIntegralForCoin(@FieldMap params: Map<String, String>): HttpYOModel<Any>

    // 自定义选项接口
    @GET("im/user-custom-price/v2/optional")
    @Headers("Accept: application/json")
    suspend fun getOptionalCustomPrice(@QueryMap params: Map<String, String>): HttpYOModel<ChargeConfigListBean>

    // 定制页接口
    @GET("im/user-custom-price/v2/info")
    @Headers("Accept: application/json")
    suspend fun getCustomPriceInfo(@QueryMap params: Map<String, String>): HttpYOModel<ChargeUserInfoBean>

    // 设置我的定制价格
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("im/user-custom-price/v2/edit")
    suspend fun editCustomPrice(@FieldMap params: Map<String, String>): HttpYOModel<Any>

    // 领取签到奖励
    @Headers("Accept: application/json")
    @POST("user/check-in/claim")
    suspend fun claimCheckIn(): HttpYOModel<FsCheckInTodayBean>

    // 签到日历
    @GET("user/check-in/calendar")
    @Headers("Accept: application/json")
    suspend fun getCheckInCalendar(): HttpYOModel<FsCheckInCalendarBean>

    // 商品弹框
    @GET("im/user-equity-bag/welcomeGift")
    @Headers("Accept: application/json")
    suspend fun getWelcomeGift(): HttpYOModel<MutableList<FsWelcomeGiftBean>>

    // ================= AI分身相关接口 =================
    // 修改接口
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("im/ai/edit")
    suspend fun editAi(@FieldMap params: Map<String, String>): HttpYOModel<Any>

    // 语音试听
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("im/ai/audition")
    @JvmSuppressWildcards
    suspend fun requestAiAudition(@FieldMap params: Map<String, Any>): HttpYOModel<AiAudioUrlBean>

    // 上下线
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("im/ai/setOnline")
    suspend fun setAiOnline(@FieldMap params: Map<String, String>): HttpYOModel<Any>

    // 详情
    @GET("im/ai/common")
    @Headers("Accept: application/json")
    suspend fun getAiCommon(): HttpYOModel<AiCommonBean>

    // 列表
    @GET("im/ai/list")
    @Headers("Accept: application/json")
    suspend fun getAiList(@QueryMap params: Map<String, String>): HttpYOModel<ListBean<AiInfoDetailBean>>

    // 删除相册
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("user/photo/delete")
    suspend fun deletePhoto(@FieldMap params: Map<String, String>): HttpYOModel<Any>

    // 新增相册
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("user/photo/add")
    suspend fun addPhoto(@FieldMap params: Map<String, String>): HttpYOModel<Any>

    // 专属首页 - 商品列表
    @GET("trade/product/getUserVipProductData")
    @Headers("Accept: application/json")
    suspend fun getUserVipProductData(@QueryMap params: Map<String, String>): HttpYOModel<VipUserInfoBean>

    // 创建支付订单
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("trade/pay-order/create")
    suspend fun createPayOrder(@FieldMap params: Map<String, String>): HttpYOModel<CreatePayOrderBean>

    // 查询支付订单结果
    @GET("trade/pay-order/result")
    @Headers("Accept: application/json")
    suspend fun getPayOrderResult(@Query("orderNo") orderNo: String): HttpYOModel<OrderResultBean>

    // ========== 测试报告相关接口 ==========
    // 测试报告列表
    @GET("trade/tool-report/list")
    @Headers("Accept: application/json")
    suspend fun getToolReportList(): HttpYOModel<ArrayList<ToolReportBean>>

    // 我的测试报告
    @GET("trade/tool-report/myReport")
    @Headers("Accept: application/json")
    suspend fun getMyToolReport(
        @Query("page.current") index: String,
        @Query("page.size") pageSize: String
    ): HttpYOModel<ListBean<ZlCeShiReportBean>>

    // 测试报告商品
    @GET("trade/product/getToolReportProduct")
    @Headers("Accept: application/json")
    suspend fun getToolReportProduct(@Query("id") id: String): HttpYOModel<ToolReportBean>

    // ===================预设语=======================

    // 编辑预设语
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("im/user-greet/edit")
    suspend fun addUserGreet(@FieldMap params: Map<String, String>): HttpYOModel<Any>

    // 删除预设语
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("im/user-greet/delete")
    suspend fun deleteUserGreet(@FieldMap params: Map<String, String>): HttpYOModel<Any>

    // 预设语开关
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("im/user-greet/toggle")
    suspend fun toggleUserGreet(@FieldMap params: Map<String, String>): HttpYOModel<Any>

    // 设置某条预设语为默认
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("im/user-greet/setDefault")
    suspend fun setDefaultUserGreet(@FieldMap params: Map<String, String>): HttpYOModel<Any>

    // 拉取预设语配置
    @GET("im/user-greet/config")
    @Headers("Accept: application/json")
    suspend fun getUserGreetConfig(): HttpYOModel<List<CallConfigBean>>

    // 快速提现
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("trade/account/fastCash")
    suspend fun requestFastCash(@FieldMap params: Map<String, String>): HttpYOModel<Any>

    // 正在通话时接口
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("im/call-online/sendMsg")
    suspend fun sendCallOnlineMsg(@FieldMap parmas: Map<String, String>): HttpYOModel<Any>

    /**
     * Unlike most methods here, this one sends no Accept header of its own. Its query map is
     * declared as a HashMap, so callers must pass a HashMap, not any Map. Each entry becomes one
     * query parameter. The payload is a list of plain strings. It works with sendCallOnlineMsg,
     * which posts to the same call-online area as form fields.
     */
    @GET("im/call-online/getContent")
    suspend fun getCallOnlineContent(@QueryMap queryMap: HashMap<String, String>): HttpYOModel<List<String>>

    // 查询是否可提现
    @GET("trade/account/checkCash")
    @Headers("Accept: application/json")
    suspend fun checkCash(@QueryMap params: Map<String, String>): HttpYOModel<CheckCashBean>

    // 确认已知晓高风险提示
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("trade/high-risk-confirm-log/submit")
    suspend fun submitHighRiskConfirmLog(@FieldMap map: HashMap<String, Any>): HttpYOModel<Any>

    // 调查问卷查询接口
    @GET("user/questionnaire/checkQuestionnaire")
    @Headers("Accept: application/json")
    suspend fun checkQuestionnaire(): HttpYOModel<CheckQuestionnaireBean>

    // ========== 支付风控相关接口 ==========
    // 支付限制上报
    @Headers("Accept: application/json")
    @POST("trade/pay-risk/payLimitReport")
    suspend fun reportPayLimit(): HttpYOModel<Any>

    // 支付风险检查
    @GET("trade/pay-risk/check")
    @Headers("Accept: application/json")
    suspend fun checkPayRisk(@Query("apiVersion") orderNo: String): HttpYOModel<RiskCheckBean>

    // 支付记录上报
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("trade/pay-risk/recordReport")
    suspend fun reportPayRecord(@FieldMap params: Map<String, String>): HttpYOModel<Any>

    // 视频上报
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("trade/pay-risk/videoReport")
    suspend fun reportPayRiskVideo(@FieldMap params: Map<String, String>): HttpYOModel<Any>

    // 问答确认检查
    @GET("trade/pay-risk/confirmQACheck")
    @Headers("Accept: application/json")
    suspend fun checkConfirmQA(@Query("apiVersion") orderNo: String): HttpYOModel<RiskCheckBean>

    // 实名风险上报
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("user/risk/realNameReport")
    suspend fun reportRealNameRisk(@FieldMap params: Map<String, String>): HttpYOModel<Any>

    // 实名风险查询
    @GET("user/risk/realNameCheck")
    @Headers("Accept: application/json")
    suspend fun checkRealNameRisk(): HttpYOModel<RiskCheckBean.RiskReasonBean>

    // 支付实名上报
    @Headers("Accept: application/json")
    @POST("trade/pay-risk/realNameReport")
    suspend fun reportPayRealName(): HttpYOModel<Any>

    // 问答上报
    @POST("trade/pay-risk/aqReport")
    @Headers("Accept: application/json")
    @FormUrlEncoded
    suspend fun reportPayRiskAq(@FieldMap map: Map<String, String>): HttpYOModel<Any>

    // 协议充值上报
    @POST("trade/user-agree-recharge-log/report")
    @Headers("Accept: application/json")
    suspend fun reportAgreeRecharge(): HttpYOModel<Any>
}
