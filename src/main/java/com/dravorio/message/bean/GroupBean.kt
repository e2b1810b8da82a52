/*
 * Mutable group record in which the identifiers, icon and name start null, and counters, flags and
 * times start at zero.
 */
package com.dravorio.message.bean

import com.callaro.fsutils.IYOKeep

class GroupBean: IYOKeep {

    var id: String? = null

    var imId: String? = null

    var icon: String? = null

    var name: String? = null

    var count = 0

    var remind = 0

    var top = 0

    var topTime:Long = 0 //置顶时间

    var consumeCoin: Long = 0

}
