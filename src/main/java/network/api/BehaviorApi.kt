/*
 * Declares Retrofit suspend endpoints that report user behavior. Each one form-encodes the
 * caller's map as POST fields, asks for JSON and may yield a null model.
 */
package network.api

import com.dravorio.yonetwork.HttpYOModel
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface BehaviorApi {

    /**
     * A relative path, so it resolves against the Retrofit base URL. An empty map sends an empty
     * form body.
     */
    @POST("common/userDailyLogin")
    @Headers("Accept: application/json")
    @FormUrlEncoded
    suspend fun userDailyLogin(@FieldMap paramMap: Map<String, String>): HttpYOModel<Any>?

    @POST("behavior/activate")
    @Headers("Accept: application/json")
    @FormUrlEncoded
    suspend fun activateBehavior(@FieldMap paramMap: Map<String, String>): HttpYOModel<Any>?

}
