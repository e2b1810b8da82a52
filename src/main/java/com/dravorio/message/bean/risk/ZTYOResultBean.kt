/*
 * Risk check result: content, risk level, risk type and a violation flag that defaults to false.
 */
package com.dravorio.message.bean.risk

import com.callaro.fsutils.IYOKeep

data class ZTYOResultBean(
    val content: String? = null,
    val riskLevel: String? = null,
    val violation: Boolean = false,
    val riskType: String? = null
) : IYOKeep {
}
