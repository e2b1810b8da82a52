/*
 * Waits five seconds, then hides the summon tip image, but only if the summon container is still
 * visible.
 */
package com.dravorio.message.fragment

import android.view.View
import kotlinx.coroutines.delay

internal suspend inline fun hideSummonTipSecond(fragment: ChatP2PFragment) {
    delay(5000)
    if (ChatP2PFragment.getBinding(fragment)!!.fsClMsgSummon.visibility == View.VISIBLE) {
        ChatP2PFragment.getBinding(fragment)!!.fsIvMsgSummonTip.visibility = View.GONE
    }
}
