/*
 * Pairs an AiInfoDetailBean payload with a type string, both null by default.
 */
package com.syrolio.discover.http.bean

import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.callaro.fsutils.IYOKeep

class ExtData : IYOKeep {
    var data:AiInfoDetailBean? = null
    var type:String? = null
}
