/*
 * Limits the field to max code points, cutting pasted or typed text at a code point boundary so
 * that no pair is split.
 */
package com.dravorio.message.helper

import android.text.InputFilter
import android.text.Spanned

/** Keeps the input to max characters, an emoji (a surrogate pair) counting as one. */
class EmojiAwareLengthFilter(private val max: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Counts the code points of the text that stays, meaning everything outside the range
        // being replaced.
        val kept = dest.codePointCount(0, dstart) + dest.codePointCount(dend, dest.length)
        val room = max - kept
        val adding = Character.codePointCount(source, start, end)
        if (room >= adding) {
            // Returning null accepts the source unchanged.
            return null
        }
        if (room <= 0) {
            return ""
        }
        // For example, with max 10, 8 kept and three emoji typed, room is 2, so the first two
        // emoji (four chars) are kept.
        return source.subSequence(start, Character.offsetByCodePoints(source, start, room))
    }

    private fun Spanned.codePointCount(from: Int, to: Int) = Character.codePointCount(this, from, to)
}
