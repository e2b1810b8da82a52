/*
 * Retrofit interface for the red packet rain: start one round of an activity, then claim the
 * packets caught in it. Both are form-encoded POSTs that ask for a JSON reply.
 */
package api

import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.redpacket.bean.RedPacketRainClaimBean
import com.syrolio.redpacket.bean.RedPacketStartBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface RedPacketApi {

    @POST("trade/red-packet-rain/start")
    @FormUrlEncoded
    @Headers("Accept: application/json")
    suspend fun redPacketStart(@FieldMap params: HashMap<String, String>): HttpYOModel<RedPacketStartBean>

    @POST("trade/red-packet-rain/claim")
    @FormUrlEncoded
    @Headers("Accept: application/json")
    suspend fun redPacketRainClaim(@FieldMap params: HashMap<String, String>): HttpYOModel<RedPacketRainClaimBean>
}
