/*
 * Serializable question result; result is nullable but defaults to false.
 */
package com.dravorio.mine.http.bean

import java.io.Serializable

data class QuestionsResultBean(
    var id: Int? = null,
    var result: Boolean? = false,
) : Serializable
