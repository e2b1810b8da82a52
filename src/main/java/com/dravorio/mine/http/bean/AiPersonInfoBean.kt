/*
 * Holds one AI persona's profile as serializable fields. Every field is nullable and starts as
 * null, so each reader must handle a missing value.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep
import java.io.Serializable

class AiPersonInfoBean : IYOKeep, Serializable {
    var id: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var birthday: String? = null
    var openRemarks: String? = null
    var callYou: String? = null
    var sampleMsg: String? = null
    var timbre: String? = null
    var aiTags: String? = null
    /**
     * identity and relation are nullable Ints, so an absent value stays null instead of becoming
     * zero.
     */
    var identity: Int? = null
    var relation: Int? = null
    var story: String? = null
}
