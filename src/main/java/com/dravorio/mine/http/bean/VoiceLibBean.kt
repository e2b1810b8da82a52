/*
 * Serializable catalogue of voices split into MALE and FEMALE lists, where each VoiceItemBean
 * wraps a ValueBean holding that voice's settings.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep
import java.io.Serializable

class VoiceLibBean : IYOKeep, Serializable {

    var MALE: ArrayList<VoiceItemBean>? = null
    var FEMALE: ArrayList<VoiceItemBean>? = null

    class VoiceItemBean : IYOKeep, Serializable {
        var label: String? = null
        var value: ValueBean? = null
        /**
         * Both flags start false and, not being transient, are written out when the object is
         * serialized.
         */
        var isPlaying = false
        var isAdded = false
    }

    class ValueBean : IYOKeep, Serializable {
        var label: String? = null
        var voiceId: String? = null
        var outputFormat: String? = null
        var stdVoice: Boolean? = null
        var stdAuditionUrl: String? = null
        var speed: Float? = null
        var volume: Float? = null
        var pitch: Int? = null
        /**
         * The only ValueBean setting with a non-null default, 100.
         */
        var weight = 100
        var text: String? = null
    }
}
