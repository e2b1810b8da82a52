package emoji

import resource.AppContext

/** Where the picture of an emoticon is (a resource uri), or "" when the app has none. */
object EmotionHelper {
    fun getEmotionPath(text: String): String {
        val id = EmojiManager.getDrawableId(AppContext.getContext(), text)
        return if (id == 0) "" else "res:///$id"
    }
}
