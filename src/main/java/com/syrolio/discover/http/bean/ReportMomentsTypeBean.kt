/*
 * Report type option; every field is mutable and starts at zero, null or false.
 */
package com.syrolio.discover.http.bean

import com.callaro.fsutils.IYOKeep

class ReportMomentsTypeBean : IYOKeep {
    var id: Int = 0
    var name: String? = null
    var type: Int = 0
    var type_: String? = null
    var isCheck = false
}
