/*
 * Keeps a view at the top of a full-screen activity clear of the status bar, by adding the status
 * bar's height to its top margin.
 */
package r9

import android.app.Activity
import android.view.View
import android.view.ViewGroup

object StatusBarSpacing {
    fun fitTopView(activity: Activity, view: View) {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin += height
            view.layoutParams = it
        }
    }
}
