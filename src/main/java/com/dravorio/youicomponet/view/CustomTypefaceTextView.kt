/*
 * Text view whose typeface is loaded from an assets font file. The path is given by the
 * textTypePath attribute, and a default asset path is used when that attribute is empty or
 * missing.
 */
package com.dravorio.youicomponet.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dravorio.youicomponet.R

class CustomTypefaceTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // 从attrs.xml中获取自定义属性的值
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTypefaceTextView, defStyleAttr, 0)
        try {
            val string = typedArray.getString(R.styleable.CustomTypefaceTextView_textTypePath)
            // TextUtils.isEmpty covers both null and "", so either picks the default path.
            val fontPath = if (TextUtils.isEmpty(string)) "fonts/D-DIN-Bold.ttf" else string
            // 根据字体路径创建Typeface
            typeface = Typeface.createFromAsset(
                context.resources.assets,
                fontPath
            )
        } finally {
            // Recycled in finally so a failed font load still releases the attribute array.
            typedArray.recycle()
        }
    }
}
