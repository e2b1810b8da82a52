/*
 * Wraps a nullable AiDataBean whose audio and msg integers default to 0.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

class ChargeAiConfigBean : IYOKeep {
    var aiData: AiDataBean? = null

    class AiDataBean : IYOKeep{
        var audio: Int = 0
        var msg: Int = 0
    }
}
