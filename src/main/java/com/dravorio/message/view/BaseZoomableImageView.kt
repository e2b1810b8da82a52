/*
 * Keeps the shown bitmap and one matrix shared with subclasses. fitToView rebuilds that matrix
 * whenever the bitmap or the view size changes, and subclasses then scale or move it from there.
 */
package com.dravorio.message.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** A picture shown to fit, that can be zoomed and moved; gestures go to its ImageGestureListener. */
abstract class BaseZoomableImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    protected var gestureListener: ImageGestureListener? = null
    protected val imageMatrix2 = Matrix()
    protected var bitmap: Bitmap? = null

    init {
        scaleType = ScaleType.MATRIX
    }

    fun setImageGestureListener(listener: ImageGestureListener?) {
        gestureListener = listener
    }

    override fun setImageBitmap(bm: Bitmap?) {
        bitmap = bm
        super.setImageBitmap(bm)
        fitToView()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitToView()
    }

    /** Scales the picture to fit the view and centres it. */
    protected fun fitToView() {
        val bm = bitmap ?: return
        // Before layout the view measures 0, so fitting waits for onSizeChanged.
        if (width == 0 || height == 0 || bm.width == 0 || bm.height == 0) return
        // Example: a 2000×1000 bitmap in a 1080×1920 view gives scale 0.54, a 1080×540 picture
        // moved down by (1920−540)/2 = 690.
        val scale = minOf(width.toFloat() / bm.width, height.toFloat() / bm.height)
        // setScale resets the matrix, dropping any earlier zoom or pan.
        imageMatrix2.setScale(scale, scale)
        imageMatrix2.postTranslate((width - bm.width * scale) / 2f, (height - bm.height * scale) / 2f)
        imageMatrix = imageMatrix2
    }

    fun release() {
        gestureListener = null
        bitmap = null
        setImageDrawable(null)
    }
}
