/*
 * Generic container for one fetched page: its items plus total, current and hasNext.
 */
package com.dravorio.youicomponet.util.loadmore

import com.callaro.fsutils.IYOKeep

class ListBean<ITEM> : IYOKeep {
    var list: ArrayList<ITEM>? = null
    var total: Int = 0
    var current: Int = 0
    var hasNext: Boolean = true
}
