/*
 * Serializable voice entry pairing an id and label with an integer weight.
 */
package com.syrolio.user.bean

import com.callaro.fsutils.IYOKeep
import java.io.Serializable

class AiTimberWeightsBean :Serializable, IYOKeep{

    var voiceId: String? = null //音色id

    var weight = 100 //音色权重
    var label: String? = null //音色名称
}
