/*
 * Pads a tool bar by the status bar's inset, and sets that padding again each time insets are
 * dispatched to it.
 */
package uikit

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment

/** Puts a screen's tool bar below the status bar. */
object AppGlobal {
    fun setOffsetToolbar(fragment: Fragment, toolbar: View) {
        ViewCompat.setOnApplyWindowInsetsListener(toolbar) { v, insets ->
            v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }
        // Asks for a fresh inset pass, so the padding is set even if insets were already
        // dispatched.
        ViewCompat.requestApplyInsets(toolbar)
    }
}
