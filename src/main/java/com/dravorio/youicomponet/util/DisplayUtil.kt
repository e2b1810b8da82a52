/*
 * Converts dp to pixels and reads the theme's colorPrimary.
 */
package com.dravorio.youicomponet.util

import android.content.Context
import android.util.TypedValue
import com.dravorio.youicomponet.R

object DisplayUtil {
	fun dpToPx(
		context: Context,
		dp: Float,
	): Int {
		val density = context.resources.displayMetrics.density
		// Adding 0.5 rounds to the nearest pixel for positive values: 10 dp at density 2.75 gives
		// 27.5 + 0.5 = 28.
		return (dp * density + 0.5f).toInt()
	}

	fun getPrimaryColor(
		context: Context,
	): Int {
		val typedValue = TypedValue()
		val theme = context.theme
		theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
		val colorNumber = typedValue.data
		return colorNumber
	}
}
