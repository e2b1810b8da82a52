/*
 * Text view that sets its typeface from a font file in the app's assets. The asset path comes from
 * the textTypePath attribute of the CustomTypefaceTextView styleable, with a bundled default path
 * used when the attribute is absent.
 */
package com.dravorio.youicomponet.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dravorio.youicomponet.R

class CustomAliTypefaceTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // 从attrs.xml中获取自定义属性的值
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTypefaceTextView, defStyleAttr, 0)

        try {
            val string = typedArray.getString(R.styleable.CustomTypefaceTextView_textTypePath)
            // A null and an empty attribute both select the default. Any other value is treated as
            // a path relative to the assets root.
            val fontPath = if (TextUtils.isEmpty(string)) "fonts/AlibabaPuHuiTi-3-105-Heavy.ttf" else string
            // 根据字体路径创建Typeface
            typeface = Typeface.createFromAsset(
                context.resources.assets,
                fontPath
            )
        } finally {
            // Done in finally, so the attribute array is returned even if loading the font throws.
            typedArray.recycle()
        }
    }
}
