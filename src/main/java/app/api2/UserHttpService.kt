/*
 * Declares the Retrofit endpoints for user profiles, moments, AI companions, photos, aliases,
 * follows and complaints as suspend functions, so callers must invoke them from a coroutine. GET
 * methods send their arguments as URL query parameters, while POST methods are form-encoded and
 * send each map entry as a form field. Every result is wrapped in HttpYOModel. Some return types
 * are nullable and some are not, so callers handle both cases.
 */
package app.api2

import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.dravorio.mine.http.bean.MinePictureEntity
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.syrolio.discover.http.bean.MomentsListEntity
import com.syrolio.user.bean.AiAudioUrlBean
import com.syrolio.user.bean.ReportUserTypeBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation at runtime from these annotations, and the base URL and
 * converters come from the Retrofit instance that creates it.
 */
interface UserHttpService {

    /**
     * Each entry of the map becomes one query parameter, so an empty map sends the request with no
     * query string.
     */
    @GET("user/moment/list")
    @Headers("Accept: application/json")
    suspend fun getMomentList(
        @QueryMap mutableMap: HashMap<String, String>,
    ): HttpYOModel<ListBean<MomentsListEntity.ListEntity>>

    /**
     * 获取灵伴信息
     */
    @GET("im/ai/info")
    suspend fun getAiInfo(
        @Query("aiId") aiId: String,
    ): HttpYOModel<AiInfoDetailBean>

    /**
     * Unlike getMomentList, this accepts any MutableMap rather than only a HashMap.
     */
    @GET("im/ai/list")
    @Headers("Accept: application/json")
    suspend fun getAiList(
        @QueryMap mutableMap: MutableMap<String, String>,
    ): HttpYOModel<ListBean<AiInfoDetailBean>>

    /**
     * 试听语音合成
     */
    @POST("im/ai/audition")
    @FormUrlEncoded
    @Headers("Accept: application/json")
    suspend fun requestAiAudition(
        @FieldMap mutableMap: MutableMap<String, Any>,
    ): HttpYOModel<AiAudioUrlBean>

    /**
     * getPhotoList and getUserPhotoList share this path. The first sends only type, and the second
     * adds userId as well.
     */
    @GET("user/photo/list")
    suspend fun getPhotoList(@Query("type") type: Int): HttpYOModel<ListBean<MinePictureEntity>>?

    @GET("user/photo/list")
    suspend fun getUserPhotoList(@Query("userId") userId: String, @Query("type") type: Int): HttpYOModel<ListBean<MinePictureEntity>>?

    @POST("user/user/userAlias")
    @FormUrlEncoded
    @Headers("Accept: application/json")
    //修改备注
    suspend fun setUserAlias(
        @FieldMap mutableMap: MutableMap<String, Any>,
    ): HttpYOModel<Any>?

    @POST("user/follow/collect")
    @FormUrlEncoded
    @Headers("Accept: application/json")
    suspend fun collectUser(
        @FieldMap mutableMap: MutableMap<String, Any>,
    ): HttpYOModel<Any>?

    @POST("im/ai/saveCallYou")
    @FormUrlEncoded
    @Headers("Accept: application/json")
    suspend fun saveCallYou(
        @FieldMap mutableMap: MutableMap<String, Any>,
    ): HttpYOModel<Any>?

    /**
     * 举报投诉
     */
    @POST("user/complain/add")
    @FormUrlEncoded
    @Headers("Accept: application/json")
    suspend fun addComplaint(
        @FieldMap mutableMap: MutableMap<String, Any>,
    ): HttpYOModel<*>?

    /**
     * 用户信息
     */
    @GET("user/user/info")
    suspend fun getUserInfo(
        @Query("userId") userId: String,
        @Query("tab") tab: String,
        @Query("fromVisit") fromVisit: String,
        @Query("source") source: String,
    ): HttpYOModel<UserInfoYOModel>?

    @GET("user/complain/category")
    suspend fun getComplaintCategories(
        @QueryMap mutableMap: HashMap<String, Any>,
    ): HttpYOModel<List<ReportUserTypeBean>>
}
