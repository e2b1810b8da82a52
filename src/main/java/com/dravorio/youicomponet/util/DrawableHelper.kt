/*
 * Loads a drawable resource as its own mutable copy, so a colour filter set on it leaves the
 * other users of that resource alone; null when the id names no drawable.
 */
package com.dravorio.youicomponet.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object DrawableHelper {
	fun getDrawable(context: Context, @DrawableRes resId: Int): Drawable? =
		ContextCompat.getDrawable(context, resId)?.mutate()
}
