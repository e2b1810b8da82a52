/*
 * An entry on the ranking list, with price, picture, coin, type, sort order, name and links.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

// 排行榜
class ToolReportBean : IYOKeep {
    var id: Int? = null
    var price_: String? = null
    var pic: String? = null
    /**
     * coin is the only numeric field that cannot be null; it defaults to 0.
     */
    var coin: Int = 0
    var price: Double? = null
    var type: Int? = null
    var type_: String? = null
    var sort: Int? = null
    var name: String? = null
    var url: String? = null
    var cover: String? = null
}
