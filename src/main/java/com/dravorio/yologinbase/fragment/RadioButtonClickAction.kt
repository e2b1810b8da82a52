/*
 * Debounces a click: onSelected and then dialog run only if more than 500 ms have passed since the
 * previous click.
 */
package com.dravorio.yologinbase.fragment

import androidx.compose.runtime.MutableLongState

internal class RadioButtonClickAction(
    private val onSelected: () -> Unit,
    private val dialog: () -> Unit,
    private val lastClickTimeDelegate: MutableLongState
) : () -> Unit {
    override fun invoke() {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTimeDelegate.longValue > REPEAT_CLICK_TIME_BUFFER_MILLIS) {
            onSelected()
            dialog()
        }
        // Stored even for ignored clicks, so taps at 0, 300 and 600 ms trigger only once.
        lastClickTimeDelegate.longValue = currentTimeMillis
    }

    companion object {
        private const val REPEAT_CLICK_TIME_BUFFER_MILLIS = 500L
    }
}
