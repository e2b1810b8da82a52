/*
 * TextView and View extensions. applyGradient paints the text with a horizontal LinearGradient
 * sized to the measured text width, and clearGradient removes that shader. setSafeClickListener
 * wraps a lambda in a SafeClickListener so it passes through the same click throttle.
 */
package app.ui

import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.view.View
import android.widget.TextView
import com.dravorio.youicomponet.R
import resource.AppContext

fun TextView.clearGradient() {
    paint.shader = null
    invalidate() // 确保重绘
}

/**
 * TextView扩展函数：应用自定义渐变并重绘
 * @param colors 渐变颜色数组
 */
fun TextView.applyGradient(colors: IntArray) {
    // Sets a solid black color and clears any shadow before the shader is installed, so only the
    // gradient shows on the glyphs.
    setTextColor(AppContext.get().getColor(R.color.black))
    paint.clearShadowLayer()

    val text = text.toString()
    val bounds = Rect()
    paint.getTextBounds(text, 0, text.length, bounds)

    // Two colors get stops at 0 and 1. Any other count gets three stops, e.g. three colors placed
    // at 0, 0.5 and 1.
    val positions = if (colors.size == 2) {
        floatArrayOf(0f, 1f)
    } else {
        floatArrayOf(0f, 0.5f, 1f)
    }

    // The gradient runs from x=0 to the measured text width, e.g. 0 to 240 px for a string 240 px
    // wide, and REPEAT restarts it beyond that span.
    val shader = Shader.TileMode.REPEAT.let { tileMode ->
        val shader = LinearGradient(
            0f, 0f,  // 起始点 (保持即可)
            bounds.width().toFloat(), 0f,  // 结束点 (保持即可)
            colors,  // 🎨 使用你的 colors 数组!
            positions,  // 位置数组
            tileMode
        )
        shader
    }
    paint.shader = shader

    invalidate()
}


/**
 * 防重复点击扩展
 */
fun View.setSafeClickListener(block: (View) -> Unit) {
    setOnClickListener(object : SafeClickListener() {
        override fun onSafeClick(view: View) {
            block.invoke(view)
        }
    })
}
