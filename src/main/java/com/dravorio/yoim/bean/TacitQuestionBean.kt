package com.dravorio.yoim.bean

import com.callaro.fsutils.IYOKeep
import java.io.Serializable

/**
 * 默契题目组
 */
data class TacitQuestionBean(
        var question: String? = null,
        var answers: List<String>? = null) : Serializable, IYOKeep {

}
