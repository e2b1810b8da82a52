/*
 * Holds one recharge API response whose nullable fields cover several payment channels at once,
 * such as signed request fields, prepay fields, a tn with UnionPay info, or a QR code. Gson fills
 * properties by their names, so renaming one breaks parsing unless a SerializedName keeps the JSON
 * key, as with "id" mapping to order_id. Absent keys keep the defaults (null, 0L or an empty
 * string).
 */
package com.callaro.fspaymentbase.bean

import com.callaro.fsutils.IYOKeep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

//充值alipay API返回数据
data class RechargeAlipayYOData(
        val app_id: String? = null,
        val biz_content: String? = null,
        val charset: String? = null,
        val format: String? = null,
        val method: String? = null,
        val notify_url: String? = null,
        /** 订单号 */
        @SerializedName("id")
        val order_id: Long = 0L,
        val query: String? = null,
        val sign: String? = null,
        val sign_type: String? = null,
        val timestamp: String? = null,
        val version: String? = null,

        val appid: String? = null,
        val noncestr: String? = null,
        val packageValue: String? = null,
        val partnerid: String? = null,
        val prepayid: String? = null,

        val tn: String? = null,

        var info: UnionPayYOBean? = null,
        var platform: String = "",

        val qr_code: QrCodeBean? = null,
        var pos: String = "",

        val order_no: String? = null
) : IYOKeep {
        /**
         * Nested QR code payload; unlike the outer class it also implements Serializable, so it
         * can be stored with Java serialization.
         */
        data class QrCodeBean(
                // 原订单号
                var original_id: String? = null,
                var url: String? = null,
                var payData: String? = null
        ): Serializable, IYOKeep
}
