/*
 * Holds the selectable language items together with the user's language string.
 */
package com.dravorio.yologinbase.http

import com.callaro.fsutils.IYOKeep

data class LikeLanguageBean(
    val languages: List<MetasItemBean>,
    val userLanguage: String
): IYOKeep
