/*
 * Carries the user's language, a changed flag and the language options; every field defaults to a
 * non-null value.
 */
package com.dravorio.message.bean

import com.dravorio.yologinbase.http.MetaBean
import com.callaro.fsutils.IYOKeep
import java.io.Serializable

data class UserLanguageBean(
    val changed: Boolean = false,
    val userLanguage: String = "",
    val languages: List<MetaBean> = arrayListOf()
): Serializable, IYOKeep
