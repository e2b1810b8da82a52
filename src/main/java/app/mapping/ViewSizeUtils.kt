/*
 * Sizes a camera preview to the screen width less a horizontal margin, in the camera's portrait
 * 3:4 frame.
 */
package app.mapping

import android.view.View

object ViewSizeUtils {
    @JvmStatic
    fun adjustSize(view: View, horizontalMargin: Int) {
        val width = view.resources.displayMetrics.widthPixels - horizontalMargin
        val params = view.layoutParams ?: return
        params.width = width
        params.height = width * 4 / 3
        view.layoutParams = params
    }
}
