package com.dravorio.message.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** The text with the characters [start, end) in the given colour. */
fun CharSequence.applyColorSpan(start: Int, end: Int, color: Int): SpannableString {
    val span = SpannableString(this)
    if (start in 0 until end && end <= length) {
        span.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return span
}
