/*
 * Greeting text with nullable id and content, both defaulting null.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

data class RandomGreetTextBean(
    val id: String? = null,
    val content: String? = null
) : IYOKeep
