/*
 * Serializable group detail record in which most fields are private and have no accessor here.
 * From Kotlin, callers can read and write only avatar, nickname, join and ownerUserId, though Java
 * serialization still writes the private fields.
 */
package com.dravorio.message.bean

import com.callaro.fsutils.IYOKeep

import java.io.Serializable

class GroupDetailBean:Serializable, IYOKeep {
    private var id: String? = null

    private var imId: String? = null

    private var name: String? = null

    var avatar: String? = null

    private var remind = 0

    private var top = 0

    private var white = 0

    private var intro: String? = null

    private var icon: String? = null

    private var announcement: String? = null

    private var status = 0

    private var muteType = 0

    private var maxCount = 0

    private var joinMode = 0

    var nickname: String? = null

    private var applyCount = 0

    private var count = 0

    private var manageCount = 0

    /**
     * Starts false, so a new instance reads as not joined until the flag is set.
     */
    var join = false

    var ownerUserId: String? = null
}
