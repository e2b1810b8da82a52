/*
 * Computes how a bitmap is scaled and shifted inside a view to match an ImageView.ScaleType, and
 * leaves the result in public fields for callers to read. fitToView resets first, so any field a
 * branch does not set keeps its identity value: scale 1, offset 0, fitWidth false.
 */
package ui.imagescale

import android.widget.ImageView

import kotlin.math.max

class ScaleHelper {
    /**
     * scaleX and scaleY differ from scale only for FIT_XY. fitWidth is true when widthScale is the
     * factor chosen, and for FIT_XY when widthScale is the larger factor.
     */
    var scale = 1.0f
    var scaleX = 1.0f
    var scaleY = 1.0f
    var offsetX = 0f
    var offsetY = 0f
    var fitWidth = false

    /** 适配显示 **/
    fun fitToView(
        viewWidth: Float,
        viewHeight: Float,
        bitmapWidth: Float,
        bitmapHeight: Float,
        scaleType: ImageView.ScaleType,
    ) {
        // Any zero dimension returns before reset, so earlier results stay in place and the ratios
        // below never divide by zero.
        if (bitmapWidth == 0f || bitmapHeight == 0f || viewWidth == 0f || viewHeight == 0f) return
        reset()
        val dx = (viewWidth - bitmapWidth) / 2
        val dy = (viewHeight - bitmapHeight) / 2
        val bitmapRate = bitmapWidth / bitmapHeight
        val viewRate = viewWidth / viewHeight
        val heightScale = viewHeight / bitmapHeight
        val widthScale = viewWidth / bitmapWidth

        when (scaleType) {
            ImageView.ScaleType.CENTER -> {
                offsetX = dx
                offsetY = dy
            }
            // CENTER_CROP covers the view. For a 1000x1000 bitmap in a 1080x1920 view, bitmapRate
            // 1.0 > viewRate 0.5625, so it uses heightScale 1.92, and offsetX = (1080 - 1920) / 2
            // = -420 crops both sides equally.
            ImageView.ScaleType.CENTER_CROP -> {
                if (bitmapRate > viewRate) {
                    scale = heightScale
                    scaleX = heightScale
                    scaleY = heightScale
                    fitWidth = false
                    offsetX = (viewWidth - bitmapWidth * heightScale) / 2
                } else {
                    scale = widthScale
                    scaleX = widthScale
                    scaleY = widthScale
                    fitWidth = true
                    offsetY = (viewHeight - bitmapHeight * widthScale) / 2
                }
            }
            ImageView.ScaleType.CENTER_INSIDE -> {
                // A bitmap smaller than the view on both sides is only centered and never
                // enlarged; otherwise it is fitted like FIT_CENTER.
                if (bitmapWidth < viewWidth && bitmapHeight < viewHeight) {
                    offsetX = dx
                    offsetY = dy
                } else if (bitmapRate > viewRate) {
                    scale = widthScale
                    scaleX = widthScale
                    scaleY = widthScale
                    fitWidth = true
                    offsetY = (viewHeight - bitmapHeight * widthScale) / 2
                } else {
                    scale = heightScale
                    scaleX = heightScale
                    scaleY = heightScale
                    fitWidth = false
                    offsetX = (viewWidth - bitmapWidth * heightScale) / 2
                }
            }
            ImageView.ScaleType.FIT_CENTER -> {
                // FIT_CENTER uses the factor that makes the whole bitmap fit. The same example
                // takes widthScale 1.08 with offsetY = (1920 - 1080) / 2 = 420.
                if (bitmapRate > viewRate) {
                    scale = widthScale
                    scaleX = widthScale
                    scaleY = widthScale
                    fitWidth = true
                    offsetY = (viewHeight - bitmapHeight * widthScale) / 2
                } else {
                    scale = heightScale
                    scaleX = heightScale
                    scaleY = heightScale
                    fitWidth = false
                    offsetX = (viewWidth - bitmapWidth * heightScale) / 2
                }
            }
            // FIT_START keeps the zero offsets from reset, which pins the bitmap to the top-left.
            // FIT_END instead puts the whole leftover gap before it.
            ImageView.ScaleType.FIT_START -> {
                if (bitmapRate > viewRate) {
                    scale = widthScale
                    scaleX = widthScale
                    scaleY = widthScale
                    fitWidth = true
                } else {
                    scale = heightScale
                    scaleX = heightScale
                    scaleY = heightScale
                    fitWidth = false
                }
            }
            ImageView.ScaleType.FIT_END -> {
                if (bitmapRate > viewRate) {
                    scale = widthScale
                    scaleX = widthScale
                    scaleY = widthScale
                    fitWidth = true
                    offsetY = viewHeight - bitmapHeight * widthScale
                } else {
                    scale = heightScale
                    scaleX = heightScale
                    scaleY = heightScale
                    fitWidth = false
                    offsetX = viewWidth - bitmapWidth * heightScale
                }
            }
            ImageView.ScaleType.FIT_XY -> {
                // Each axis stretches separately, so scale only reports the larger factor.
                scale = max(widthScale, heightScale)
                scaleX = widthScale
                scaleY = heightScale
                fitWidth = widthScale > heightScale
            }
            else -> {
                scale = widthScale
                scaleX = widthScale
                scaleY = widthScale
                fitWidth = true
            }
        }
    }

    fun reset() {
        scale = 1.0f
        scaleX = 1.0f
        scaleY = 1.0f
        offsetX = 0f
        offsetY = 0f
        fitWidth = false
    }
}
