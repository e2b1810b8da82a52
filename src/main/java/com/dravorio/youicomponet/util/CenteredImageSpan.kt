/*
 * An image span drawn centred on the line of text it sits in, not on the baseline.
 */
package com.dravorio.youicomponet.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {

	override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
		val image = drawable
		canvas.save()
		canvas.translate(x, (top + bottom - image.bounds.height()) / 2f)
		image.draw(canvas)
		canvas.restore()
	}
}
