/*
 * Wraps one LetterBarTipsItemView, created in init with the same attributes, at full width and
 * wrap-content height. It exposes the view as tipsItem so that callers can set its text.
 */
package com.dravorio.youicomponet.view.letterview

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class LetterSideBarTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    lateinit var tipsItem:LetterBarTipsItemView


    init {
        addTipsItem(context,attrs)
    }

    private fun addTipsItem(context: Context, attrs: AttributeSet?) {
        tipsItem = LetterBarTipsItemView(context,attrs)
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT)
        addView(tipsItem,layoutParams)
    }
}
