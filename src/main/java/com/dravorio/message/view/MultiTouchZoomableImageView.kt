/*
 * Feeds each touch to a pinch detector and, while no pinch is running, to a gesture detector. Both
 * change the matrix shared with BaseZoomableImageView and track zoom, which decides whether drags
 * pan and whether flings go back.
 */
package com.dravorio.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector

/**
 * Pinch to zoom (within 1 to 4 times), drag to move, double tap to fit again; a tap closes, a long
 * press asks for the menu, a fling down while not zoomed goes back.
 */
class MultiTouchZoomableImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseZoomableImageView(context, attrs) {
    private var zoom = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Clamps the total zoom, then applies only the ratio: at zoom 3.5 a factor of 1.5
            // would give 5.25, so 4/3.5 ≈ 1.14 is applied and zoom becomes 4.
            val factor = (zoom * detector.scaleFactor).coerceIn(1f, 4f) / zoom
            zoom *= factor
            imageMatrix2.postScale(factor, factor, detector.focusX, detector.focusY)
            imageMatrix = imageMatrix2
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            gestureListener?.onClose()
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            gestureListener?.onLongPress()
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            zoom = 1f
            fitToView()
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (zoom > 1f) {
                // GestureDetector gives the previous position minus the current one, so the
                // negated distances move the picture with the finger.
                imageMatrix2.postTranslate(-distanceX, -distanceY)
                imageMatrix = imageMatrix2
            }
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Passes only for a downward, mostly vertical fling: velocityY 3000 against velocityX
            // 1000 passes, since 3000 > 2000.
            if (zoom == 1f && velocityY > 2 * Math.abs(velocityX)) {
                gestureListener?.onSwipeBack()
            }
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        if (!scaleDetector.isInProgress) {
            gestureDetector.onTouchEvent(event)
        }
        // Always true, so the view keeps getting the rest of each touch sequence.
        return true
    }
}
