/*
 * Fresco image view of the app's layouts. Drawing is guarded: a frame whose bitmap was already
 * recycled by the pipeline throws from onDraw, and that frame is skipped instead of crashing.
 */
package com.dravorio.youicomponet.fresco

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.facebook.drawee.view.SimpleDraweeView

open class YOSafetySimpleDraweeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleDraweeView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
        } catch (e: RuntimeException) {
            // "Canvas: trying to use a recycled bitmap": nothing to draw this frame
        }
    }
}
