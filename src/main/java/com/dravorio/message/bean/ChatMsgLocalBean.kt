/*
 * Mutable data class holding an insertAiTipType code and two optional uuids.
 */
package com.dravorio.message.bean

import com.callaro.fsutils.IYOKeep

data class ChatMsgLocalBean(
    var insertAiTipType: Int = 0,
    var msgUuid: String? = null,
    var openRemarksUuid: String? = null
) : IYOKeep
