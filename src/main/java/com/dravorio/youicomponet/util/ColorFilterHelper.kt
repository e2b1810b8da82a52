/*
 * Turns a color resource into a blend-mode ColorFilter; the result is null when the running
 * platform cannot express the requested mode.
 */
package com.dravorio.youicomponet.util

import android.content.Context
import android.graphics.ColorFilter
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

object ColorFilterHelper {
	fun createColorFilter(
		context: Context,
		@ColorRes resId: Int,
		mode: BlendModeCompat,
	): ColorFilter? {
		val color = ContextCompat.getColor(
			context,
			resId
		)
		return BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
			color,
			mode
		)
	}
}
