package emoji

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/** An emoticon picture in a line of text, centred on the text. */
class EmojiImageSpan(drawable: Drawable) : ImageSpan(drawable, ALIGN_CENTER)
