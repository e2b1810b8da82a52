/*
 * Supplies a rounded-rectangle outline the size of the view, with corners of the given pixel
 * radius.
 */
package com.dravorio.mine.risk

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

internal class CardOutlineProvider(private val radius: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
    }
}
