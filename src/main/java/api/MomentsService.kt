/*
 * Retrofit interface for moments (the feed): list, detail, release and delete, likes and rewards,
 * comments, notices, topics and reports. Every call is a suspend function and each reply is
 * wrapped in HttpYOModel. GET calls take a map whose entries become query parameters; POST calls
 * are form-encoded, send their map as form fields and ask for a JSON reply. Callers name some
 * calls twice, with different reply types; those share one path.
 */
package api

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.syrolio.discover.http.bean.MomentNoticeBean
import com.syrolio.discover.http.bean.MomentsCommentBean
import com.syrolio.discover.http.bean.MomentsListEntity
import com.syrolio.discover.http.bean.MomentsTopicBean
import com.syrolio.discover.http.bean.MomentsUnreadBean
import com.syrolio.discover.http.bean.ReportMomentsTypeBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MomentsService {

    @GET("user/moment/list")
    suspend fun fetchMomentsList(@QueryMap params: HashMap<String, Any?>): HttpYOModel<ListBean<MomentsListEntity.ListEntity>>

    @GET("user/moment/info")
    suspend fun getMomentsDetail(@QueryMap params: HashMap<String, Any>): HttpYOModel<MomentsListEntity.ListEntity>

    @POST("user/moment/add")
    @FormUrlEncoded
    @Headers("Accept: application/json")
    suspend fun releaseMoments(@FieldMap params: HashMap<String, Any?>): HttpYOModel<MomentsListEntity.ListEntity?>

    @POST("user/moment/delete")
    @FormUrlEncoded
    @Headers("Accept: application/json")
    suspend fun deleteMoments(@FieldMap params: Map<String, String>): HttpYOModel<String>

    @POST("user/moment/delete")
    @FormUrlEncoded
    @Headers("Accept: application/json")
    suspend fun delete(@FieldMap params: Map<String, String>): HttpYOModel<String?>

    @POST("user/moment/dig")
    @FormUrlEncoded
    @Headers("Accept: application/json")
    suspend fun likeMoments(@FieldMap params: Map<String, String>): HttpYOModel<String>

    @POST("user/moment/cancelDig")
    @FormUrlEncoded
    @Headers("Accept: application/json")
    suspend fun cancelLikeMoments(@FieldMap params: Map<String, String>): HttpYOModel<String>

    @POST("user/moment/donate")
    @FormUrlEncoded
    @Headers("Accept: application/json")
    suspend fun rewardMoments(@FieldMap params: Map<String, String>): HttpYOModel<String>

    /** Unread likes and comments on the user's own moments. */
    @GET("user/moment/unread")
    suspend fun getMomentsUnread(): HttpYOModel<MomentsUnreadBean>

    @GET("user/moment/unread")
    suspend fun getMomentsLikeNum(): HttpYOModel<MomentsUnreadBean>

    @GET("user/moment/noticeList")
    suspend fun fetchNoticeList(@QueryMap params: HashMap<String, Any>): HttpYOModel<ListBean<MomentNoticeBean>>

    @GET("user/moment-comment/list")
    suspend fun getCommentList(@QueryMap params: HashMap<String, Any>): HttpYOModel<ListBean<MomentsCommentBean>>

    @POST("user/moment-comment/add")
    @FormUrlEncoded
    @Headers("Accept: application/json")
    suspend fun sendComment(@FieldMap params: HashMap<String, Any>): HttpYOModel<Any?>

    @POST("user/moment-comment/add")
    @FormUrlEncoded
    @Headers("Accept: application/json")
    suspend fun postComment(@FieldMap params: HashMap<String, Any>): HttpYOModel<Any>

    @POST("user/moment-comment/delete")
    @FormUrlEncoded
    @Headers("Accept: application/json")
    suspend fun deleteComment(@FieldMap params: HashMap<String, Any>): HttpYOModel<Any?>

    @GET("user/moment-topic/list")
    suspend fun getTopicList(@Query("page") page: String, @Query("pageSize") pageSize: String): HttpYOModel<ListBean<MomentsTopicBean>>

    @GET("user/moment-topic/info")
    suspend fun getTopicDetail(@QueryMap params: HashMap<String, Any>): HttpYOModel<MomentsTopicBean>

    /** The complaint endpoints, with the moment and its author among the fields. */
    @POST("user/complain/add")
    @FormUrlEncoded
    @Headers("Accept: application/json")
    suspend fun reportMoment(@FieldMap params: HashMap<String, Any>): HttpYOModel<String>

    @GET("user/complain/category")
    suspend fun getReportTypes(@QueryMap params: HashMap<String, Any>): HttpYOModel<ArrayList<ReportMomentsTypeBean>>

    @POST("user/follow/collect")
    @FormUrlEncoded
    @Headers("Accept: application/json")
    suspend fun postFollow(@FieldMap params: HashMap<String, Any>): HttpYOModel<String>
}
