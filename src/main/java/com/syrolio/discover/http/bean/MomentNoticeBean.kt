/*
 * Mutable record of one notice about a moment, linking the acting user and an associated target;
 * numeric fields default to zero, flags to false, text and references to null.
 */
package com.syrolio.discover.http.bean

import com.callaro.fsutils.IYOKeep

class MomentNoticeBean : IYOKeep {

    var id: Long = 0
    var momentId: Long = 0

    var hasDel: Boolean = false
    var addTime: Long = 0

    var operate: String? = null

    var operateValue:Int = 0
    var user: UserEntity? = null

    var hasReply: Boolean = false
    var assoc: AssocEntity? = null
    var commentId:Int = 0
    var remark: String? = null


    var userId: String? = null

}
