/*
 * Carries a payment risk check result: a pay flag plus an optional typed reason whose payload is
 * read as a string through dataWithJson. The companion's type names are decoded when the companion
 * is first used, and the getter compares reason.type against them by value.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep
import com.callaro.fsutils.json.JsonUtils
import crypto.StringDecoder

class RiskCheckBean : IYOKeep {
    var canPay: Boolean = false
    var reason: RiskReasonBean? = null

    class RiskReasonBean : IYOKeep {
        var type: String? = null
        /**
         * Untyped payload; the getter below chooses plain text or JSON output based on type.
         */
        var data: Any? = null

        // These types carry plain data; all others are serialized to JSON.
        val dataWithJson: String?
            get() = if (type == TYPE_NOT_REAL_NAME || type == TYPE_NOT_CONFIRMED || type == TYPE_FORCE_POP) {
                // A null payload yields an empty string here rather than null.
                data?.toString().orEmpty()
            } else {
                JsonUtils.toJson(data)
            }
    }

    /**
     * These are runtime values, not compile-time constants, so they cannot be used as const or
     * annotation arguments.
     */
    companion object {
        val TYPE_VIDEO_TRANSCRIBE: String = StringDecoder.decode("", "")
        val TYPE_PAY_AQ: String = StringDecoder.decode("", "")
        val TYPE_NOT_REAL_NAME: String = StringDecoder.decode("", "")
        val TYPE_NOT_CONFIRMED: String = StringDecoder.decode("", "")
        val TYPE_FORCE_POP: String = StringDecoder.decode("", "")
        val TYPE_FORCE_AQ: String = StringDecoder.decode("", "")
        val REAL_NAME_ANMSER: String = StringDecoder.decode("", "")
        val TYPE_PAYFREEZE: String = StringDecoder.decode("", "")
        val TYPE_RISK_TIPS: String = StringDecoder.decode("", "")
        val TYPE_RECORD_TRIGGER: String = StringDecoder.decode("", "")
        val PAY_LIMIT: String = StringDecoder.decode("", "")
        val PAY_CHARGE_TIP: String = StringDecoder.decode("", "")
        val SAFE_TIP_FORCE_READ: String = StringDecoder.decode("", "")
        val HIGH_RISK_CONFIRM: String = StringDecoder.decode("", "")
    }
}
