/*
 * Mutable gift display fields, each non-null and starting empty or zero.
 */
package com.dravorio.message.bean

import com.callaro.fsutils.IYOKeep

class GiftExtraBean: IYOKeep{
    var icon: String = ""
    var remain: Int = 0
    var tips: String = "" //提示文案
    var title: String = ""
    var type: String = ""
    var id:Int = 0
}
