/*
 * Status bar look of one activity, set in steps and applied by commit: dark (light-background)
 * status bar icons or light ones.
 */
package statusbar

import android.app.Activity
import android.view.View

class StatusBarStyle private constructor(private val activity: Activity) {

    private var darkFont = false

    fun darkFont(dark: Boolean): StatusBarStyle {
        darkFont = dark
        return this
    }

    fun commit() {
        val decor = activity.window.decorView
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility = if (darkFont) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    companion object {
        fun of(activity: Activity): StatusBarStyle = StatusBarStyle(activity)
    }
}
