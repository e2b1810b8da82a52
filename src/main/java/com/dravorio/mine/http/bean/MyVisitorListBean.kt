/*
 * Mutable visitor-list entry linking nested user and visitor beans.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

class MyVisitorListBean : IYOKeep {
    var findTag: String? = null
    /**
     * Numeric fields default to 0 and flags to false when left unset.
     */
    var id: Long = 0
    var info: String? = null
    var isAnonymous = false
    var isFirstChat = false
    var online = false
    var remark: String? = null
    var slogan: String? = null
    var updateTime: Long = 0
    var user: VisitorUserBean? = null
    var visitor: VisitorBean? = null

}
