/*
 * Declares the Retrofit suspend endpoints of the user service, covering account lookup, login and
 * profile edits, captcha and appeal flows, and configuration fetches. GET calls carry their
 * parameters in the query string and form-encoded POSTs carry them in the body. Relative paths
 * resolve against the client's base URL. Results come wrapped in HttpYOModel, except for one image
 * check that targets an absolute external URL and returns an untyped body.
 */
package network.api

import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yologinbase.bean.MessageDetectionState
import com.dravorio.yologinbase.bean.OssConfigEntity
import com.dravorio.yologinbase.bean.PersonsBean
import com.dravorio.yologinbase.bean.YOBeforeLoginConfigBean
import com.dravorio.yologinbase.http.CommonMetasBean
import com.dravorio.yonetwork.HttpYOModel
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface UserApi {

    /**
     * The invite code is URL-encoded into the query string as inviteCode.
     */
    @GET("user/user/search")
    @Headers("Accept: application/json")
    suspend fun searchUser(@Query("inviteCode") inviteCode: String): HttpYOModel<List<PersonsBean>>

    @GET("user/common/metas")
    @Headers("Accept: application/json")
    suspend fun getCommonMetas(@Query("types") types: String): HttpYOModel<CommonMetasBean>

    @GET("user/common/registerLimitConfig")
    @Headers("Accept: application/json")
    suspend fun getRegisterLimitConfig(): HttpYOModel<YOBeforeLoginConfigBean>

    @POST("user/file/getToken")
    @Headers("Accept: application/json")
    @FormUrlEncoded
    @JvmSuppressWildcards
    suspend fun getOssToken(@FieldMap paramMap: Map<String, Any>): HttpYOModel<OssConfigEntity>

    /**
     * Each entry becomes a query pair through its toString value, in HashMap iteration order.
     * Retrofit throws on a null key or value.
     */
    @GET("user/user/behaviorVerify")
    @Headers("Accept: application/json")
    suspend fun verifyBehavior(@QueryMap paramMap: java.util.HashMap<String, Any>): HttpYOModel<Any>?

    @POST("user/user/tryLogin")
    @Headers("Accept: application/json")
    @FormUrlEncoded
    suspend fun tryLogin(@FieldMap paramMap: Map<String, String>): HttpYOModel<UserInfoYOModel>

    @POST("user/user/edit")
    @Headers("Accept: application/json")
    @FormUrlEncoded
    suspend fun editUser(@FieldMap paramMap: Map<String, String>): HttpYOModel<UserInfoYOModel>

    @POST("user/oauth/auth")
    @Headers("Accept: application/json")
    @FormUrlEncoded
    @JvmSuppressWildcards
    suspend fun oauthAuth(@FieldMap paramMap: Map<String, Any>): HttpYOModel<UserInfoYOModel>

    /**
     * Even though this is a POST, every parameter travels in the query string and the request has
     * no form body.
     */
    @POST("user/user/sendSmsCaptcha")
    @Headers("Accept: application/json")
    suspend fun sendSmsCaptcha(@QueryMap paramMap: java.util.HashMap<String, Any>): HttpYOModel<*>?

    /****************************** 用户冻结申诉**********************************************/
    @GET("user/user-appeal-log/freezeReason")
    @Headers("Accept: application/json")
    suspend fun getFreezeReason(@Query("userId") uId: String): HttpYOModel<*>?

    @POST("user/user-appeal-log/submit")
    @Headers("Accept: application/json")
    @FormUrlEncoded
    suspend fun submitAppeal(@FieldMap paramMap: java.util.HashMap<String, Any>): HttpYOModel<*>?

    /********************************** fengkong *******************************************/
    @Headers(
        "Accept: application/json",
        "CONNECT_TIMEOUT: 5000",
        "READ_TIMEOUT: 5000",
        "WRITE_TIMEOUT: 5000"
    )
    @HTTP(method = "POST", path = "https://api-img-sh.fengkongcloud.com/image/v4", hasBody = true)
    suspend fun checkImage(@Body param: RequestBody): Any?

    // 获取消息检测状态
    @GET("user/risk/getConfigList")
    @Headers("Accept: application/json")
    suspend fun getConfigList(): HttpYOModel<MessageDetectionState>

}
