/*
 * Mutable holder for a created pay order: every text field starts as null and every number or flag
 * starts at zero or false, so code reading it must handle values that were never set.
 */
package com.callaro.fspaymentbase.bean

import com.callaro.fsutils.IYOKeep

class CreatePayOrderBean : IYOKeep{
    var orderNo: String? = null
    var sign: String? = null
    var timestamp: String? = null
    var prepayid: String? = null
    var partnerid: String? = null
    var appid: String? = null
    var noncestr: String? = null
    var url: String? = null
    var packageValue: String? = null
    /**
     * Both realPay and price default to 0f, so a bean left unfilled reads as a zero amount.
     */
    var realPay: Float = 0f
    var id: Long = 0
    var price: Float = 0f
    var userId: String? = null
    var type: Int = 0
    var addTime: Long = 0
    var order_id: String? = null
    var miniOriginalId: String? = null
    var path: String? = null
    var query: String? = null
    var firstFlag: Boolean = false
    var platform_: String? = null
    var status_: String? = null
    var route: String? = null
    var bizFlag: Long = 0

    var isVip: Boolean = false  // 是否VIP会员
    var coin: Int = 0  // 价格（金币数）
    var freeCoin: Int = 0  // 赠送金币数
    var vipFreeCoin: Int = 0  // VIP额外赠送金币数

    var httpMode: Int = 0
}
