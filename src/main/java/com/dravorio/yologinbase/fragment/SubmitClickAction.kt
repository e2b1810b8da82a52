/*
 * Debounced submit: user info is committed only when the submit-enabled state is true and more
 * than 500ms have passed since the previous tap.
 */
package com.dravorio.yologinbase.fragment

import androidx.compose.runtime.MutableLongState

class SubmitClickAction(
    private val fragment: RegisterUserInfoFragment,
    private val lastClickTime: MutableLongState,
) : (() -> Unit) {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        if ( currentTime - lastClickTime.longValue > 500 && fragment.submitEnabled.value) {
            fragment.commitUserInfo("")
        }
        // Written even for rejected taps, including taps made while submit is disabled.
        lastClickTime.longValue = currentTime
    }
}
