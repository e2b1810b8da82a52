/*
 * Retrofit service that posts order fields as a form-encoded body to the order-validation endpoint
 * and suspends until the JSON reply is parsed.
 */
package app.pay

import com.dravorio.yonetwork.HttpYOModel
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface PayOrderApi {

    /**
     * 验证订单
     */
    @Headers("Accept: application/json")
    @FormUrlEncoded
    @POST("trade/pay-order/validate")
    suspend fun validateOrder(@FieldMap param: Map<String, String>): HttpYOModel<Any>?

}
