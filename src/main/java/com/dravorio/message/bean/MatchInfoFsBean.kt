/*
 * Holds one user's match details as a plain mutable holder implementing IYOKeep, with no methods
 * of its own.
 */
package com.dravorio.message.bean

import com.callaro.fsutils.IYOKeep

/**
 * A regular class, not a data class, so equality is by identity; numbers start at 0, flags at
 * false and strings at null.
 */
class MatchInfoFsBean : IYOKeep {
    var age = 0
    var name: String ?= null
    var avatar: String ?= null
    var userId: String ?= null
    var gender = 0
    var type = 0
    var avatared = false
    var coinStatus: String? = null
    var countDown = 0
    var countdownTime = 0
    var slogan: String? = null
    var constellation: String? = null
    var realPeople = false
    var region: String? = null
    var otherNewUser = false
    var answerIncome = 0
    var rtcChannelName:String?= null
    var freeDuration = 0
    var nationalFlag:String? =null
    var iceBreakingIndex = 0
}
