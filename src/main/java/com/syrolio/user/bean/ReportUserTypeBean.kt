/*
 * Selectable report option carrying a name, numeric id and type, and a checked flag.
 */
package com.syrolio.user.bean

import com.callaro.fsutils.IYOKeep

class ReportUserTypeBean : IYOKeep {
    //名字
    var name: String? = null
    var type_: String ?=  null

    // 选中
    var isCheck = false
    var id = 0
    var type = 0
}
