/*
 * Serializable voice settings with an optional list of weighted voice entries; every field except
 * output format is nullable.
 */
package com.syrolio.user.bean

import com.callaro.fsutils.IYOKeep
import crypto.StringDecoder
import java.io.Serializable

class AiTimbreBean :Serializable, IYOKeep{
    var timberWeights : List<AiTimberWeightsBean>? = null
    var label: String? = null
    var outputFormat = StringDecoder.decode("", "")
    var text: String? = null
    var voiceId: String? = null
    var speed: Double? = null
    var pitch: Int? = null
    var volume: Int? = null
}
