/*
 * Mutable product record whose fields start at null, zero or false and are set one by one after
 * construction. It holds coin amounts, price strings and a selection flag.
 */
package com.syrolio.paymodel.bean

import com.callaro.fsutils.IYOKeep

class YOProductBean : IYOKeep {

    var code: String? = null
    var coin: Int = 0
    var currency: String? = null
    var currency_: String? = null
    var freeCoin: Int = 0
    var rechargeDiscount: Int = 0


    var id: Long = 0
    var price: String? = null

    var vipDays: Int = 0
    var vipFreeCoin: Int = 0
    var totalFreeCoin: Int = 0
    var totalRechargeCoin: Int = 0

    var googlePrice: String? = null//谷歌支付价格
    var oneTime_formattedPrice: String? = null//月卡首次购买价格 谷歌
    var isSelect: Boolean = false

    /**
     * Has three states: null until it is set, then true or false.
     */
    var queryGoogleSuccess: Boolean? = null    //是否查询到谷歌订阅商品

    var tag: String? = null

    var actSendCoin: Int = 0

    var productType: Int = 0


    var hot: Int = 0

    var queryCurrency: String? = null

    /**
     * Lists most fields by name, but id follows rechargeDiscount with no label, so discount 10 and
     * id 7 print as rechargeDiscount=107. oneTime_formattedPrice, hot and queryCurrency are left
     * out.
     */
    override fun toString(): String {
        return "YOProductBean(code=$code, coin=$coin, currency=$currency, currency_=$currency_, freeCoin=$freeCoin, rechargeDiscount=$rechargeDiscount" +
                "$id, price=$price, vipDays=$vipDays, vipFreeCoin=$vipFreeCoin, totalFreeCoin=$totalFreeCoin" +
                ", totalRechargeCoin=$totalRechargeCoin, googlePrice=$googlePrice, isSelect=$isSelect, " +
                "tag=$tag, actSendCoin=$actSendCoin, productType=$productType, " +
                "queryGoogleSuccess=$queryGoogleSuccess)"
    }
}
