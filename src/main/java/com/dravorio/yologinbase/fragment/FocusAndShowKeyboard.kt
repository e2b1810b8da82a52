/*
 * Suspends for 100 ms, then moves focus to the requester and opens the soft keyboard when a
 * controller is present.
 */
package com.dravorio.yologinbase.fragment

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

private suspend fun focusAndShowKeyboard(
    focusRequester: FocusRequester,
    softKeyboard: SoftwareKeyboardController?
) {
    delay(100)
    focusRequester.requestFocus()
    softKeyboard?.show()
}
