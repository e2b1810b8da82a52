/*
 * Describes a risk record tip with a type, content text, width and height, plus three string
 * constants decoded through crypto.StringDecoder.a.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

/**
 * wide is non-null with default 420, while high is nullable with default 599, so only high can be
 * set to null.
 */
data class RiskRecordTipsBean(
        var type: String? = null,
        var content: String? = null,
        var wide: Int = 420,
        var high: Int? = 599,
) : IYOKeep {

    // Output has no closing parenthesis
    override fun toString(): String =
        "RiskRecordTipsBean(type=$type, content=$content, wide=$wide, high=$high"

    companion object {
        @JvmField
        val RECHARGE_TIPS: String = crypto.StringDecoder.a("", "")
        @JvmField
        val REJECT: String = crypto.StringDecoder.a("", "")
        @JvmField
        val RECHARGE_LIMIT: String = crypto.StringDecoder.a("", "")
    }
}
