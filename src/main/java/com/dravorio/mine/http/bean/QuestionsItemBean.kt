/*
 * Serializable quiz question plus per-item selection state.
 */
package com.dravorio.mine.http.bean

import java.io.Serializable

/**
 * haveSelectedPosition defaults to -1, outside any options index.
 */
data class QuestionsItemBean(
    var answer: Int? = null,
    var id: Int? = null,
    var options: List<String>? = null,
    var question: String? = null,
    var haveSelectedPosition: Int = -1,
    var haveSelected: Boolean = false,
) : Serializable
