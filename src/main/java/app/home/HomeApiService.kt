/*
 * Retrofit interface for home-screen requests. Every call is a suspend function, so it must run
 * inside a coroutine, and each reply is wrapped in HttpYOModel. GET calls take a map whose entries
 * become query parameters. POST calls are form-encoded, send their map as form fields and ask for
 * a JSON reply.
 */
package app.home

import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.syrolio.home.http.bean.AiTagBean
import com.syrolio.home.http.bean.AppConfigBean
import com.syrolio.home.http.bean.AppVersionYOBean
import com.syrolio.home.http.bean.MatchBean
import com.syrolio.home.http.bean.RealPersonBean
import com.syrolio.home.http.bean.RecommendBean
import com.syrolio.home.http.bean.RemindConfigBean

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface HomeApiService {

    /**
     * 首页在线推荐主播
     */
    @GET("user/user/onlineList")
    suspend fun getOnlineRecommendList(@QueryMap params: HashMap<String, Any>): HttpYOModel<ListBean<RecommendBean>>


    /**
     * 首页在线AI
     */
    @GET("im/ai/list")
    suspend fun getAiInfoList(@QueryMap params: HashMap<String, Any>): HttpYOModel<ListBean<AiInfoDetailBean>>

    /**
     * Uses the same query-map style as the list calls above, on the hot-anchor path.
     */
    @GET("user/anchor/hots")
    suspend fun getAnchorHotList(@QueryMap map: HashMap<String, Any>): HttpYOModel<ListBean<RecommendBean>>

    /**
     * Uses the same path as getOnlineRecommendList; only the element type the reply is parsed into
     * differs.
     */
    @GET("user/user/onlineList")
    suspend fun getOnlineRealPersonList(@QueryMap params: HashMap<String, Any>): HttpYOModel<ListBean<RealPersonBean>>


    // 版本信息
    @GET("user/common/appVersion")
    suspend fun getAppVersion(): HttpYOModel<AppVersionYOBean>

    /**
     * 发送打招呼
     */
    @POST("im/im/chatGreet")
    @FormUrlEncoded
    @Headers("Accept: application/json")
    suspend fun sendChatGreet(@FieldMap params: Map<String, String>): HttpYOModel<String>

    /**
     * 全局开关
     */
    @GET("user/common/switchConfig")
    suspend fun getSwitchConfig(): HttpYOModel<AppConfigBean>


    /**
     * Start, stop and status share the speed-dating path, and start and status both parse their
     * reply into a MatchBean.
     */
    @POST("im/speed-dating/start")
    @FormUrlEncoded
    @Headers("Accept: application/json")
    suspend fun startSpeedDating(@FieldMap params: Map<String, String>): HttpYOModel<MatchBean>

    /**
     * The payload type is Void, so only the HttpYOModel wrapper carries information.
     */
    @POST("im/speed-dating/stop")
    @FormUrlEncoded
    @Headers("Accept: application/json")
    suspend fun stopSpeedDating(@FieldMap params: Map<String, String>): HttpYOModel<Void>

    @GET("im/speed-dating/status")
    suspend fun getSpeedDatingStatus(): HttpYOModel<MatchBean>


    /**
     * The reply is a single AiTagBean rather than a ListBean.
     */
    @GET("user/tag/list")
    suspend fun getAiTagList(@QueryMap params: HashMap<String, Any>): HttpYOModel<AiTagBean>

    /**
     * Takes no parameters; the reply is parsed into a RemindConfigBean.
     */
    @GET("im/user-equity-bag/remainFree")
    suspend fun getRemainFreeConfig(): HttpYOModel<RemindConfigBean>
}
