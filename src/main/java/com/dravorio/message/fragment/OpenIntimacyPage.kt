/*
 * Starts the intimacy screen for the view model's intimacy account, or does nothing when that
 * account is null or empty.
 */
package com.dravorio.message.fragment

import android.text.TextUtils
import com.dravorio.message.activity.IntimacyActivity

internal fun openIntimacyPage(fragment: ChatP2PFragment) {
    // TextUtils.isEmpty is true for null, so the !! below only runs on a non-empty account.
    if (!TextUtils.isEmpty(ChatP2PFragment.getViewModelOf(fragment).getIntimacyAccount())) {
        IntimacyActivity.start(fragment.requireContext(),
            ChatP2PFragment.getViewModelOf(fragment).getIntimacyAccount()!!)
    }
}
