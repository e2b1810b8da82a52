/*
 * Holds one task's display fields and reports whether its rule type is the sign-in rule.
 */
package com.dravorio.message.bean

import com.callaro.fsutils.IYOKeep
import crypto.StringDecoder

data class TaskFSCenterBean(

    var name: String? = null,
    var coin: String? = null,
    var isNew: Boolean = false,
    var rewardType: Int = 0,
    var ruleTypeName: String? = null
) : IYOKeep {
    fun isSignIn(): Boolean {
        // The compared value is decoded anew on every call, not stored.
        return ruleTypeName == StringDecoder.decode("0a0d18034426826582bb0d87c94306f7756a190620d8487723081826e20e2de8","cc468e2ad12d167b392d1173551d660d")
    }

}
