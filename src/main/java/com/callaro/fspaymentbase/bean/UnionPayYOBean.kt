/*
 * Holds a UnionPay payment order's parameters as plain nullable strings, with a nested type for a
 * terminal field; both types only carry data and implement IYOKeep.
 */
package com.callaro.fspaymentbase.bean

import com.callaro.fsutils.IYOKeep

/**
 * Every field defaults to null, so any subset can be built by name; amounts, times and the
 * signature stay unparsed text.
 */
data class UnionPayYOBean(
        val AccessType: String? = null,
        val AcqCode: String? = null,
        val BankInstNo: String? = null,
        val BusiType: String? = null,
        val CommodityMsg: String? = null,
        val CurryNo: String? = null,
        val InstuId: String? = null,
        val MerBgUrl: String? = null,
        val MerId: String? = null,
        val MerOrderNo: String? = null,
        val MerPageUrl: String? = null,
        val MerResv: String? = null,
        val MerSplitMsg: String? = null,
        val OrderAmt: String? = null,
        val PayTimeOut: String? = null,
        val RemoteAddr: String? = null,
        val RiskData: String? = null,
        val Signature: String? = null,
        val SplitMethod: String? = null,
        val SplitType: String? = null,
        val TimeStamp: String? = null,
        val TranDate: String? = null,
        val TranReserved: String? = null,
        val TranTime: String? = null,
        val TranType: String? = null,
        val Version: String? = null,
        val CardTranData: String? = null
) : IYOKeep {

    /**
     * TerminalType is private, so other code can set it only through the constructor.
     */
    data class TranReservedBean(
            private val TerminalType: String? = null
    ) : IYOKeep
}
