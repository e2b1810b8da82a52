/*
 * Declares the call-related HTTP endpoints for Retrofit to implement, and every function suspends,
 * so callers must invoke them from a coroutine. Most are form-encoded POSTs: each entry of the map
 * passed in becomes one form field, and the reply is parsed into an HttpYOModel wrapper around the
 * typed payload. The relative paths resolve against the base URL of the Retrofit instance that
 * creates this interface. The two raw-body functions instead take their URL on each call.
 */
package app.call.api

import com.dravorio.call.bean.Ai2UserRespBean
import com.dravorio.call.bean.CallCoinBeanFs
import com.dravorio.call.bean.common.AiAudioRespBean
import com.dravorio.call.bean.common.AiCallRespBean
import com.dravorio.call.bean.common.AiHeatBean
import com.dravorio.call.bean.common.CallHangupBean
import com.dravorio.call.bean.common.CallRespYOData
import com.dravorio.call.bean.common.TokenData
import com.dravorio.yonetwork.HttpYOModel
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface CallApi {

    /**
     * This is the only GET with a query, with toUserId appended to the URL as a parameter. A null
     * toUserId leaves the parameter out entirely.
     */
    @GET("im/media/getCallCoin")
    suspend fun getCallCoin(
        @Query("toUserId")
        toUserId: String?
    ): HttpYOModel<CallCoinBeanFs?>?

    @FormUrlEncoded
    @Headers(
        value = [
            "Accept: application/json",
        ]
    )
    /**
     * Every form POST here sends Accept: application/json, asking the server for JSON that the
     * converter then parses into the declared wrapper type.
     */
    @POST(value = "im/media/call")
    suspend fun startCall(
        @FieldMap
        params: MutableMap<String, Any?>,
    ): HttpYOModel<CallRespYOData?>?


    @FormUrlEncoded
    @Headers(
        value = [
            "Accept: application/json",
        ]
    )
    @POST(value = "im/media/join")
    suspend fun joinCall(
        @FieldMap
        params: MutableMap<String, Any>,
    ): HttpYOModel<Void?>?

    @FormUrlEncoded
    @Headers(
        value = [
            "Accept: application/json",
        ]
    )
    @POST(value = "im/media/quit")
    suspend fun quitCall(
        @FieldMap
        params: MutableMap<String, Any?>,
    ): HttpYOModel<CallHangupBean?>?


    @FormUrlEncoded
    @Headers(
        value = [
            "Accept: application/json",
        ]
    )
    @POST(value = "im/media/ai/call")
    suspend fun startAiCall(
        @FieldMap
        params: MutableMap<String, Any>,
    ): HttpYOModel<AiCallRespBean?>?


    @FormUrlEncoded
    @Headers(
        value = [
            "Accept: application/json",
        ]
    )
    @POST(value = "im/media/ai/audio")
    suspend fun fetchAiAudio(
        @FieldMap
        params: MutableMap<String, Any>,
    ): HttpYOModel<AiAudioRespBean?>?


    @FormUrlEncoded
    @Headers(
        value = [
            "Accept: application/json",
        ]
    )
    @POST(value = "im/media/ai/heat")
    suspend fun aiHeat(
        @FieldMap
        params: MutableMap<String, Any?>,
    ): HttpYOModel<AiHeatBean?>?


    @FormUrlEncoded
    @Headers(
        value = [
            "Accept: application/json",
        ]
    )
    @POST(value = "im/media/ai/quit")
    suspend fun quitAiCall(
        @FieldMap
        params: MutableMap<String, Any?>,
    ): HttpYOModel<CallHangupBean?>?


    @FormUrlEncoded
    @Headers(
        value = [
            "Accept: application/json",
        ]
    )
    @POST(value = "im/media/ai/to_user")
    suspend fun sendAiToUser(
        @FieldMap
        params: Map<String, String>,
    ): HttpYOModel<Ai2UserRespBean>?


    @FormUrlEncoded
    @Headers(
        value = [
            "Accept: application/json",
        ]
    )
    /**
     * Unlike the others, getToken declares a non-null HttpYOModel, so for a suspend function a
     * null response body fails the call instead of returning null.
     */
    @POST(value = "im/media/getToken")
    suspend fun getToken(
        @FieldMap
        params: MutableMap<String, Any?>,
    ): HttpYOModel<TokenData?>

    @FormUrlEncoded
    @Headers(
        value = [
            "Accept: application/json",
        ]

    )
    @POST(value = "im/media/tipVerify")
    suspend fun verifyTip(
        @FieldMap
        params: MutableMap<String, Any?>,
    ): HttpYOModel<Any?>?

    @FormUrlEncoded
    @Headers(
        value = [
            "Accept: application/json",
        ]

    )
    @POST(value = "im/media/joinFail")
    suspend fun reportJoinFail(
        @FieldMap
        params: MutableMap<String, Any>,
    ): HttpYOModel<String?>?

    @Headers(
        value = [
            "Accept: application/json",
            "CONNECT_TIMEOUT: 15000",
            "READ_TIMEOUT: 15000",
            "WRITE_TIMEOUT: 15000",
            "Content-Type: application/octet-stream",
        ]
    )
    /**
     * Sends the RequestBody unchanged to the URL given at call time. The CONNECT_TIMEOUT,
     * READ_TIMEOUT and WRITE_TIMEOUT entries go out as ordinary headers, because Retrofit does not
     * read them as timeout settings.
     */
    @POST
    suspend fun uploadBody(
        @Url url: String,
        @Body param: RequestBody,
    ): Any?


    /**
     * 使用动态URL进行下载
     */
    @GET
    @Headers(
        value = [
            "Accept: application/json",
            "CONNECT_TIMEOUT: 15000",
            "READ_TIMEOUT: 15000",
            "WRITE_TIMEOUT: 15000",
            "Content-Type: application/octet-stream",
        ]
    )
    /**
     * Uses the same header set as uploadBody, and the untyped Any? result depends entirely on the
     * registered converter.
     */
    suspend fun downloadFile(
        @Url url: String,
    ): Any?

}
