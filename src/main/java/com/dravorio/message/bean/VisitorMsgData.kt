/*
 * Mutable holder for one visitor message: id, avatar, time, unread count, event type and text.
 */
package com.dravorio.message.bean

import com.callaro.fsutils.IYOKeep

class VisitorMsgData : IYOKeep {
    var id: String? = null
    var avatar: String? = null
    var time: Long = 0
    var unread: Int = 0
    var eventType: Int = 0
    var msg: String? = null
}
