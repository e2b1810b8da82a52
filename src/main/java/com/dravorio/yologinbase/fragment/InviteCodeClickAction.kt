/*
 * Debounced click handler that opens the invite-code dialog only while the fragment has no friend
 * invite code; the shared MutableLongState holds the last tap time.
 */
package com.dravorio.yologinbase.fragment

import android.text.TextUtils
import androidx.compose.runtime.MutableLongState

class InviteCodeClickAction(
    private val fragment: RegisterUserInfoFragment,
    private val lastClickTime: MutableLongState,
) : (() -> Unit) {
    override fun invoke() {
        // Only reacts while no invite code is set
        if (TextUtils.isEmpty(fragment.friendInviteCode)) {
            val currentTime = System.currentTimeMillis()
            if ( currentTime - lastClickTime.longValue > 500) {
                fragment.showRegisterInviteDialog()
            }
            // The timestamp is written even for ignored taps, so after a tap at 1000ms, taps at
            // 1300 and 1700 are both ignored.
            lastClickTime.longValue = currentTime
        }
    }
}
