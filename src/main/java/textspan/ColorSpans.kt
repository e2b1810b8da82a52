/*
 * Colours one range of a text, e.g. the "reply to someone:" head of a comment.
 */
package textspan

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

fun String.toColorSpan(start: Int, end: Int, color: Int): SpannableString {
    val span = SpannableString(this)
    span.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return span
}
