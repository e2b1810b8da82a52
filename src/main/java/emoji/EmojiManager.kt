package emoji

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import java.util.regex.Pattern

/**
 * Picture emoticons: a tag like "[smile]" in a text shows the drawable "emoji_smile" when the app
 * ships one (else the tag stays as text).
 */
object EmojiManager {
    private val pattern: Pattern = Pattern.compile("\\[[^\\[\\]]{1,16}\\]")

    @JvmStatic
    fun getPattern(): Pattern = pattern

    @JvmStatic
    fun getDrawableId(context: Context, tag: String): Int =
        context.resources.getIdentifier("emoji_" + tag.trim('[', ']'), "drawable", context.packageName)

    @JvmStatic
    fun getDrawable(context: Context, tag: String): Drawable? {
        val id = getDrawableId(context, tag)
        return if (id == 0) null else ContextCompat.getDrawable(context, id)
    }
}
