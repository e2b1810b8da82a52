/*
 * Shows and hides the soft keyboard for a view, a dialog fragment or a window.
 */
package keyboard

import android.content.Context
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment

object KeyboardUtils {
    private fun manager(view: View) =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun showSoftInput(view: View) {
        view.requestFocus()
        manager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideSoftInput(view: View) {
        manager(view).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Hides the keyboard of the dialog's focused view (or its whole window). */
    fun hideKeyboard(dialog: DialogFragment) {
        val window = dialog.dialog?.window ?: return
        hideSoftInput(window.currentFocus ?: window.decorView)
    }

    /** A dialog's own window, as opposed to the base window of an activity. */
    fun isDialogWindow(window: Window): Boolean =
        window.attributes.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION
}
