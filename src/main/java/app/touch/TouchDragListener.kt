/*
 * Tap and drag callbacks whose default bodies do nothing.
 */
package app.touch

import android.view.MotionEvent

interface TouchDragListener {
    fun onSingleTap(e: MotionEvent) {

    }


    fun onDrag(x: Float, y: Float) {

    }
}
