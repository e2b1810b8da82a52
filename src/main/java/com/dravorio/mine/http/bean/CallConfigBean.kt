/*
 * Holds one call setting: type codes, a name, a use flag, a maximum count and a nullable list of
 * DataBean.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

class CallConfigBean : IYOKeep {
    var bizType: Int = 0
    var data: ArrayList<DataBean>? = null
    var maxLimitCount: Int = 0
    var name: String? = null
    var type: Int = 0
    var use: Boolean = false
}
