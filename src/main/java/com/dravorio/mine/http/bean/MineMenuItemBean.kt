/*
 * Immutable menu entry holding a title, an Int resource and a code.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

data class MineMenuItemBean(val title:String, val res:Int, val code:String) : IYOKeep {
    /**
     * Joins the fields with no separator, so "Me", 5, "x" gives "Me5x".
     */
    override fun toString(): String {
        return "$title$res$code"
    }
}
