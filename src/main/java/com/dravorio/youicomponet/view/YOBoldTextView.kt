/*
 * TextView of the app's titles and labels that draws its text bold, whatever font the text uses,
 * until setNormal turns that off (setBold turns it back on).
 */
package com.dravorio.youicomponet.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class YOBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        paint.isFakeBoldText = true
    }

    fun setBold() {
        paint.isFakeBoldText = true
        invalidate()
    }

    fun setNormal() {
        paint.isFakeBoldText = false
        invalidate()
    }
}
