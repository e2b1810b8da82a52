/*
 * dp to whole pixels with the application's display density, for callers that hold no Context.
 */
package com.dravorio.youicomponet.util

import resource.AppContext

object DensityUtil {
	fun dpToPx(dp: Int): Int = (dp * AppContext.getResources().displayMetrics.density + 0.5f).toInt()
}
