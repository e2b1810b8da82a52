/*
 * Small view and text helpers: dp to whole pixels, switching a view on or off, telling JSON text
 * from plain text, and the address an image is loaded from.
 */
package com.dravorio.youicomponet.util

import android.content.Context
import android.net.Uri
import android.view.View
import org.json.JSONArray
import org.json.JSONObject

object DensityUtil2 {
	fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

	fun setViewEnabled(view: View?, enabled: Boolean) {
		view?.isEnabled = enabled
	}

	/** True when the text parses as a JSON object or array. */
	fun isJson(text: String?): Boolean {
		val trimmed = text?.trim() ?: return false
		return try {
			if (trimmed.startsWith("[")) JSONArray(trimmed) else JSONObject(trimmed)
			true
		} catch (e: Exception) {
			false
		}
	}

	/** An address with a scheme is used as it is; a bare path is a local file. */
	fun toImageUrl(url: String): String =
		if (Uri.parse(url).scheme != null) url else Uri.fromFile(java.io.File(url)).toString()
}
