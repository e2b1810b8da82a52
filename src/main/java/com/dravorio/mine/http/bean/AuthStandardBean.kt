/*
 * Immutable data class with four nullable texts, compared and copied by value.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

data class AuthStandardBean(
    val realName: String?,
    val videoAuth: String?,
    val realPerson: String?,
    val platformRules: String?
) : IYOKeep
