/*
 * The status bar's height, and fitting a title bar below it.
 */
package statusbar

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

object StatusBarUtils {
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun getStatusBarHeight(fragment: Fragment): Int = getStatusBarHeight(fragment.requireContext())

    /** Makes titleBar titleHeight px tall below the status bar, which its top padding covers. */
    fun fitTitleBar(fragment: Fragment, titleHeight: Int, titleBar: View) {
        val statusBar = getStatusBarHeight(fragment)
        titleBar.layoutParams?.let {
            it.height = statusBar + titleHeight
            titleBar.layoutParams = it
        }
        titleBar.setPadding(titleBar.paddingLeft, statusBar, titleBar.paddingRight, titleBar.paddingBottom)
    }
}
