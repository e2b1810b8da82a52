/*
 * Layout defaults of the app's panels: defaultRadius is how far a hidden bottom panel is moved down,
 * the screen's height, so that it sits wholly below the screen.
 */
package app.ui

import android.content.res.Resources

object UiDefaults {
    val defaultRadius: Int
        get() = Resources.getSystem().displayMetrics.heightPixels
}
