/*
 * Debounced trigger for the fragment's birthday picker.
 */
package com.dravorio.yologinbase.fragment

import androidx.compose.runtime.MutableLongState

class BirthdayPickerClickAction(
    private val fragment: RegisterUserInfoFragment,
    private val lastClickTime: MutableLongState,
) : (() -> Unit) {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        if ( currentTime - lastClickTime.longValue > 500) {
            fragment.showBirthdayPicker()
        }
        // Recorded on every tap, so a tap 300ms after the last one is ignored and also restarts
        // the 500ms wait.
        lastClickTime.longValue = currentTime
    }
}
