/*
 * Holds nullable report-order fields, each null until set, and implements IYOKeep; each Long time
 * field has a String twin whose name ends in an underscore.
 */
package com.syrolio.match.bean

import com.callaro.fsutils.IYOKeep

class ZlCeShiReportBean : IYOKeep{
    var addTime: Long? = null
    var addTime_: String? = null
    var coin: Int? = null
    var id: Int? = null
    var orderNo: String? = null
    var platform: Int? = null
    var price: Double? = null
    var resultUrl: String? = null
    var status: Int? = null
    var toolReportCover: String? = null
    var toolReportId: Int? = null
    var toolReportName: String? = null
    var toolReportType: String? = null
    var tradeNo: String? = null
    var updateTime: Long? = null
    var updateTime_: String? = null
}
