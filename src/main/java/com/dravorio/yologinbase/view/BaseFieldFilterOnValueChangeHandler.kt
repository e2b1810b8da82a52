/*
 * Acts as a text-field change callback that stores each incoming TextFieldValue in the holder's
 * state.
 */
package com.dravorio.yologinbase.view

import androidx.compose.ui.text.input.TextFieldValue

internal class BaseFieldFilterOnValueChangeHandler(holder: ComposeStateHolder) :
    (TextFieldValue) -> Unit {
    private val holder: ComposeStateHolder = holder

    override fun invoke(it: TextFieldValue) {
        val state = ComposeStateHolder.getState(holder)
        val value: TextFieldValue = state.value
        // The state is written only when the new value differs, so an equal value leaves it
        // untouched.
        if (value != it) {
            state.value = it
        }
    }
}
