/*
 * Holds an activity id, -1 until set, and a start notice time.
 */
package com.syrolio.redpacket.bean

import com.callaro.fsutils.IYOKeep

class RedPacketWSBean : IYOKeep {
    /*** 活动id*/
    var actId: Int = -1

    var startNoticeTime = 0
}
