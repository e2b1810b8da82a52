/*
 * Unread moments record; with no defaults, all four arguments are required.
 */
package com.syrolio.discover.http.bean

import com.callaro.fsutils.IYOKeep

data class MomentsUnreadBean(
    var images: String?,
    var eventType: Int,
    var time: Long,
    var unread: Int
)  : IYOKeep
