/*
 * Mutable record of one income or trade entry with its users, amounts, timestamps and status
 * fields. Each field defaults to zero or null, so an empty instance can be created and then filled
 * in field by field.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

class IncomeBean : IYOKeep {
    var id = 0
    var sourceUserId: String? = null
    var sourceUserNickname: String? = null
    var targetUserId: String? = null
    var freeAmount = 0f
    var freezeAmount = 0f
    var addTime: Long = 0
    var updateTime: Long = 0
    var deleted: String? = null
    var serviceType = 0
    var tradeAmount: String? = null
    var type = 0
    var subject: String? = null
    var integralRecord: String? = null
    var freezeRecord: String? = null
    var handleStatus = 0
    var coinTradeType: String? = null
    var integralAmount: String? = null
    var integralAfterAmount: String? = null
    var handleStatus_: String? = null
    var day_: String? = null
}
