/*
 * Wraps one PopupWindow sized to its content; setContentLayout must come before attachTo or
 * findViewById, which returns null until a layout is set.
 */
package com.dravorio.message.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat

/** A small pop-up made from a layout; attachTo shows it below its anchor. */
open class BaseDiyPop(protected val context: Context) {
    private val popup = PopupWindow(context).apply {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable and outside-touchable, so a touch outside the pop-up dismisses it.
        isFocusable = true
        isOutsideTouchable = true
    }
    private var yOffset = 0

    fun setContentLayout(layoutRes: Int) {
        // Inflated with no parent; a later call replaces the previous content.
        popup.contentView = LayoutInflater.from(context).inflate(layoutRes, null)
    }

    fun setBackgroundColorRes(colorRes: Int) {
        popup.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, colorRes)))
    }

    fun setYOffset(offset: Int) {
        yOffset = offset
    }

    fun attachTo(anchor: View) {
        // No horizontal shift; the vertical offset is the last setYOffset value, 0 by default.
        popup.showAsDropDown(anchor, 0, yOffset)
    }

    fun <T : View> findViewById(id: Int): T? = popup.contentView?.findViewById(id)

    fun dismiss() {
        popup.dismiss()
    }
}
