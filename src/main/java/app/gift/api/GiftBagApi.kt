/*
 * Declares a Retrofit suspend endpoint that GETs the first-recharge gift bag popup as JSON from
 * trade/user-coin/firstBagsPopup.
 */
package app.gift.api

import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.paymodel.bean.YONeverRechargeGiftBean
import retrofit2.http.GET
import retrofit2.http.Headers

interface GiftBagApi {
    // 首充礼包接口
    @Headers("Accept: application/json")
    @GET("trade/user-coin/firstBagsPopup")
    suspend fun getFirstBagsPopup(): HttpYOModel<YONeverRechargeGiftBean>
}
