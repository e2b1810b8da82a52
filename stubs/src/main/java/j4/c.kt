/*
 * Stand-in for the R8-renamed panel-switch helper library (not served here): hears the edit
 * text's focus changes.
 */
package j4

import android.view.View

interface c {
    fun onFocusChange(view: View?, hasFocus: Boolean)
}
