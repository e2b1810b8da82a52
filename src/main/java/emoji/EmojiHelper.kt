package emoji

import android.content.Context
import android.text.SpannableString
import android.text.Spanned

/** Text to insert for an emoticon: its picture where the app has one, else the text itself. */
object EmojiHelper {
    fun toEmojiText(context: Context, text: String): CharSequence {
        val span = SpannableString(text)
        val matcher = EmojiManager.getPattern().matcher(text)
        while (matcher.find()) {
            val d = EmojiManager.getDrawable(context, matcher.group()) ?: continue
            d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
            span.setSpan(EmojiImageSpan(d), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }
}
