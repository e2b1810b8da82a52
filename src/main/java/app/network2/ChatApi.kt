/*
 * Declares the chat, social, gift, quick-reply and content-check HTTP calls that Retrofit builds
 * at runtime from these annotations. Each suspend method must be called from a coroutine and
 * returns the converted response body. Most bodies are wrapped in HttpYOModel, and a few come back
 * raw as Any. GET calls pass values through @Query or @QueryMap, while POST calls marked
 * @FormUrlEncoded send a form body built from @FieldMap. Relative paths resolve against the
 * client's base URL, and absolute paths or @Url replace it. The methods share no state and may be
 * called in any order.
 */
package app.network2

import com.dravorio.message.bean.AiOnlineBean
import com.dravorio.message.bean.BackpackData
import com.dravorio.message.bean.GiftGroupBean
import com.dravorio.message.bean.IMChatAIReplyItemData
import com.dravorio.message.bean.RealManStatusBean
import com.dravorio.message.bean.RemarkNameBean
import com.dravorio.message.bean.risk.ZTYOResultBean
import com.dravorio.mine.http.bean.CommTextBean
import com.dravorio.mine.http.bean.FriendsBean
import com.dravorio.mine.http.bean.LikeMeBean
import com.dravorio.mine.http.bean.RandomGreetTextBean
import com.dravorio.mine.http.bean.UserCenterBean
import com.dravorio.mine.http.bean.UserCoinBean
import com.dravorio.yoim.bean.BannerRespData
import com.dravorio.yoim.bean.BannerType
import com.dravorio.yologinbase.bean.MessageDetectionState
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean
import s3.UnreadCountBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ChatApi {

    /**
     * With a nullable return type, Retrofit returns null for a successful response with no body.
     * Non-nullable ones such as getUserCoinInfo throw in that case instead of returning.
     */
    @Headers("Accept: application/json")
    @GET("user/risk/getConfigList")
    suspend fun getRiskConfigList(): HttpYOModel<MessageDetectionState>?

    @JvmSuppressWildcards
    @Headers("Accept: application/json")
    @POST("common/shumei/userSub")
    @FormUrlEncoded
    suspend fun submitShumeiUserSub(
        @FieldMap param: Map<String, String>
    ): HttpYOModel<Any>?

    @GET("im/ai/fastReply")
    @JvmSuppressWildcards
    @Headers("Accept: application/json")
    suspend fun getAiFastReply(
        @Query("aiId") aiID: String,
    ): HttpYOModel<List<IMChatAIReplyItemData>>?

    @Headers("Accept: application/json")
    @GET("user/topic/list")
    suspend fun getTopicList(
        @Query("types") types: BannerType
    ): HttpYOModel<BannerRespData>?

    /*获取金币相关*/
    @JvmSuppressWildcards
    @GET("trade/user-coin/info")
    @Headers("Accept: application/json")
    suspend fun getUserCoinInfo(): HttpYOModel<UserCoinBean>

    /*清理关注与粉丝列表中已注销用户*/
    @JvmSuppressWildcards
    @Headers("Accept: application/json")
    @POST("user/follow/cleanInvalidAccount")
    suspend fun cleanInvalidAccount(
    ): HttpYOModel<Any>?

    /**
     * 获取未读 关注 列表个数
     */
    @JvmSuppressWildcards
    @Headers("Accept: application/json")
    @GET("user/follow/unreadCount")
    suspend fun getUnreadFollowCount(): HttpYOModel<UnreadCountBean>

    /**
     * Both query values are required and URL-encoded; for example, types "a b" and userId "7"
     * build im/im/center?types=a%20b&userId=7.
     */
    @GET("im/im/center")
    @JvmSuppressWildcards
    @Headers("Accept: application/json")
    suspend fun getImCenter(
        @Query("types") types: String,
        @Query("userId") userId: String
    ): HttpYOModel<UserCenterBean>?

    /**
     * 获取礼物列表
     */
    @GET("im/gift/list")
    @JvmSuppressWildcards
    @Headers("Accept: application/json")
    suspend fun getGiftList(
        @Query("type") type: String
    ): HttpYOModel<List<GiftGroupBean>>?

    @GET("user/follow/friendList")
    @JvmSuppressWildcards
    @Headers("Accept: application/json")
    suspend fun getFriendList(@QueryMap param: Map<String, String>): HttpYOModel<LikeMeBean>

    /**
     * Every headerMap entry becomes a request header alongside the fixed Accept header, and every
     * param entry becomes a form field. Retrofit rejects a null key or value in either map.
     */
    @POST("api/risk/open-api/violationCheck")
    @Headers("Accept: application/json")
    @FormUrlEncoded
    suspend fun checkViolation(@HeaderMap headerMap: Map<String, String>,
                               @FieldMap param: Map<String, String>): HttpYOModel<ZTYOResultBean>

    /**
     * The path value is URL-encoded before it replaces the placeholder, so a slash becomes %2F.
     * Passing im/x gives the single segment im%2Fx rather than two segments.
     */
    @POST("{urlpath}")
    @JvmSuppressWildcards
    @Headers("Accept: application/json")
    @FormUrlEncoded
    suspend fun postToPath(@Path("urlpath") path: String, @FieldMap param: Map<String, String>): HttpYOModel<Any>

    /**
     * The return type is non-nullable, so a missing body throws, while an empty JSON list decodes
     * to an empty List.
     */
    @JvmSuppressWildcards
    @Headers("Accept: application/json")
    @POST("user/user/getBatchUserField")
    @FormUrlEncoded
    suspend fun getBatchUserFields(@FieldMap param: Map<String, String>): HttpYOModel<List<RealManStatusBean>>

    @JvmSuppressWildcards
    @Headers("Accept: application/json", "CONNECT_TIMEOUT: 5000", "READ_TIMEOUT: 5000", "WRITE_TIMEOUT: 5000")
    @POST
    suspend fun postToUrl(@Url url: String, @Body param: RequestBody): Any?

    @JvmSuppressWildcards
    @Headers("Accept: application/json")
    @GET("user/user/findIntimacyUser")
    suspend fun findIntimacyUser(@QueryMap param: Map<String, String>): HttpYOModel<FriendsBean>?

    /**
     * 删除快捷回复
     */
    @JvmSuppressWildcards
    @Headers("Accept: application/json")
    @POST("im/quick-reply/del")
    @FormUrlEncoded
    suspend fun deleteQuickReply(
        @FieldMap param: Map<String, String>
    ): HttpYOModel<Any>?

    /**
     * 快捷回复 向服务器传递用户的新增或修改内容
     */
    @JvmSuppressWildcards
    @Headers("Accept: application/json")
    @POST("im/quick-reply/add")
    @FormUrlEncoded
    suspend fun addQuickReply(
        @FieldMap param: Map<String, String>
    ): HttpYOModel<Any>?

    /**
     * 快捷回复分页列表
     */
    @JvmSuppressWildcards
    @Headers("Accept: application/json")
    @GET("im/quick-reply/page")
    suspend fun getQuickReplyPage(
        @QueryMap param: Map<String, String>
    ): HttpYOModel<ListBean<CommTextBean>>?

    /**
     * 普通翻译
     */
    @JvmSuppressWildcards
    @Headers("Accept: application/json", "CONNECT_TIMEOUT: 5000", "READ_TIMEOUT: 5000", "WRITE_TIMEOUT: 5000")
    @HTTP(method = "GET", path = "https://translate22.google.cn/", hasBody = false)
    suspend fun translateText(@QueryMap paramMap: HashMap<String, Any>): HttpYOModel<Any>?

    /**
     * 背包里的
     */
    @JvmSuppressWildcards
    @Headers("Accept: application/json")
    @GET("im/user-equity-bag/list")
    suspend fun getBackpackList(
        @Query("type") type: String
    ): HttpYOModel<List<BackpackData>>


    /**
     * 获取系统给出的破冰信息
     */
    @JvmSuppressWildcards
    @Headers("Accept: application/json")
    @GET("im/im/randomGreetText")
    suspend fun getRandomGreetTexts(
    ): HttpYOModel<List<RandomGreetTextBean>>?

    /**
     * 获取场景Ai这个时是否在线
     */
    @JvmSuppressWildcards
    @Headers("Accept: application/json")
    @POST("im/ai/online")
    @FormUrlEncoded
    suspend fun getAiOnlineList(@FieldMap param: Map<String, String>): HttpYOModel<List<AiOnlineBean>>?

    /**
     * 获取用户的有关 备注信息处理
     */
    @POST("user/user/getUserAlias")
    @JvmSuppressWildcards
    @Headers("Accept: application/json")
    @FormUrlEncoded
    suspend fun getUserAliases(@FieldMap param: Map<String, String>): HttpYOModel<List<RemarkNameBean>>?

    /**
     * 上传一个检查图片Risk
     */
    @JvmSuppressWildcards
    @Headers("Accept: application/json", "CONNECT_TIMEOUT: 5000", "READ_TIMEOUT: 5000", "WRITE_TIMEOUT: 5000")
    @HTTP(method = "POST", path = "https://api-img-sh.fengkongcloud.com/image/v4", hasBody = true)
    suspend fun checkImageRisk(@Body param: RequestBody): Any?

    /**
     * 检查文本Risk
     */
    @JvmSuppressWildcards
    @Headers("Accept: application/json", "CONNECT_TIMEOUT: 2000", "READ_TIMEOUT: 2000", "WRITE_TIMEOUT: 2000")
    @HTTP(method = "POST", path = "https://api-text-sh.fengkongcloud.com/text/v4", hasBody = true)
    suspend fun checkTextRisk(@Body param: RequestBody): Any


    /**
     * 检查音频Risk
     */
    @JvmSuppressWildcards
    @Headers("Accept: application/json", "CONNECT_TIMEOUT: 2000", "READ_TIMEOUT: 2000", "WRITE_TIMEOUT: 2000")
    @HTTP(method = "POST", path = "https://api-audio-bj.fengkongcloud.com/v2/saas/anti_fraud/audio", hasBody = true)
    suspend fun checkAudioRisk(@Body param: RequestBody): Any
}
