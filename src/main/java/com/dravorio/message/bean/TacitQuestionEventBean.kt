/*
 * A data class that pairs a Question with from and to strings, all of them mutable.
 */
package com.dravorio.message.bean

import com.callaro.fsutils.IYOKeep

data class TacitQuestionEventBean(var from: String, var to: String, var question: Question) : IYOKeep
