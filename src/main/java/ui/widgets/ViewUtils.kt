/*
 * Extension helpers for strings, trigger scenes, text views and views. Each helper with a nullable
 * view receiver does nothing when that receiver is null. The drawable helpers put one resource on
 * one side of a TextView and pass 0 for the other sides, which also clears those sides.
 * setRoundedCorners installs an outline provider and turns on clipping.
 */
package ui.widgets

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.dravorio.youicomponet.plugin.call.TriggerScene
import crypto.StringDecoder
import kotlin.text.Regex

/** 包含指定字符串时，移除正则匹配到的内容 */
fun String.removeRegexMatches(): String {
    // Matches of the second decoded pattern are removed only when the receiver contains the first
    // decoded text. Otherwise the receiver comes back unchanged. The Regex is compiled again on
    // every call.
    return if (this.contains(StringDecoder.decode("", ""))) {
        this.replace(Regex(StringDecoder.decode("", "")), "")
    } else this
}

/**
 * Compares type values, so any scene with the same type counts. A null receiver compares null
 * against that type.
 */
fun TriggerScene?.isAiAudioScene(): Boolean {
    return this?.type == TriggerScene.CALL_Ai_AUDIO_PAGE.type
}

/**
 * This sets the left slot, not a layout-direction start, so it stays on the left in right-to-left
 * layouts. Calling setStartDrawable and then setEndDrawable leaves only the end drawable.
 */
fun TextView?.setStartDrawable(@DrawableRes id: Int) {
    this?.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0)
}

fun TextView?.clearDrawables() {
    this?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

fun TextView?.setEndDrawable(@DrawableRes id: Int) {
    this?.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0)
}

fun TextView?.setTopDrawable(@DrawableRes id: Int) {
    this?.setCompoundDrawablesWithIntrinsicBounds(0, id, 0, 0)
}

/**
 * 设置圆角，不支持radius为dimens资源。
 *
 * @param radius 圆角大小
 */
fun View?.setRoundedCorners(radius: Float) {
    if (this == null) return
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Width and height are read from the view on each outline query, so the rounded
            // rectangle follows size changes. The radius is used as given, in pixels.
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    // Without this flag the outline only shapes shadows. With it, drawn content is clipped to the
    // rounded rectangle.
    clipToOutline = true
}
