/*
 * Teen mode status; teenFlag starts at 0, meaning off, until set.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

/*
* "teenFlag": 0 未开启青少年，1开启青少年，2青少年模式认输
* */
class TeenInfoBean : IYOKeep {
    var teenFlag : Int = 0
    var icon : String? = null
    /**
     * Element type is left open, so readers must cast each tip.
     */
    var tips : List<*>? = null
    var content : String? =null
    var setPwd : Boolean =false
}
