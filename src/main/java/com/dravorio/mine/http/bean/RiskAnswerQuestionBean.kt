/*
 * Holds one question's title with a correct and a wrong answer.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

data class RiskAnswerQuestionBean(
    var title: String? = null,
    var correctAnswer: String? = null,
    var wrongAnswer: String? = null
) : IYOKeep
