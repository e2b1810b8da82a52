/*
 * Holds a risk dialog's message, statement, numeric type codes and an optional question list.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

data class RiskAnswerTipBean(
    var dialogMsg: String? = null,
    var dialogType: Int? = null,
    var questionType: Int? = null,
    var questions: List<RiskAnswerQuestionBean>? = null,
    var statement: String? = null
) : IYOKeep
