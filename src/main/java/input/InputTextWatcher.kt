package input

import android.text.Editable

/** Hears the chat input: its text changed, or the enter key was pressed. */
interface InputTextWatcher {
    fun onEnterKey()

    fun afterTextChanged(editable: Editable?)
}
