/*
 * Same asset-font loading as the other typeface text views, with a different default font, but
 * built on ShapeTextView instead of AppCompatTextView. The typeface is set once in init from the
 * textTypePath attribute.
 */
package com.dravorio.youicomponet.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import com.dravorio.youicomponet.R
import com.hjq.shape.view.ShapeTextView

class CustomHouDiHeiTypefaceTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeTextView(context, attrs, defStyleAttr) {
    init {
        // 从attrs.xml中获取自定义属性的值
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTypefaceTextView, defStyleAttr, 0)
        try {
            val string = typedArray.getString(R.styleable.CustomTypefaceTextView_textTypePath)
            // Null or empty textTypePath falls back to the built-in asset path; otherwise the
            // given path is read from assets.
            val fontPath = if (TextUtils.isEmpty(string)) "fonts/AaHouDiHei.ttf" else string
            // 根据字体路径创建Typeface
            typeface = Typeface.createFromAsset(
                context.resources.assets,
                fontPath
            )
        } finally {
            // Runs in finally so the array is released even when createFromAsset throws.
            typedArray.recycle()
        }
    }
}
