/*
 * Holds three optional tip texts for a risk limit prompt, each defaulting to null.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep
import java.io.Serializable

data class RiskLimitTipsBean(
    var contentTips: String?=null,
    var pauseTips: String?=null,
    var continueTips: String?=null,
):Serializable, IYOKeep
