/*
 * Holds one rule: a nullable alias and name, plus an integer required field.
 */
package com.dravorio.yologinbase.http

import com.callaro.fsutils.IYOKeep

data class GetFileTokenRuleBean(
    val alias: String?,
    val name: String?,
    val required: Int
): IYOKeep
