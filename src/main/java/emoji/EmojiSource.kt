package emoji

import app.emoji.EmojiTable

/** The emoji of the emoji panel: each its code (the text it inserts) and its name (here the same). */
object EmojiSource {
    class Emoticon(val code: String, val name: String)

    fun getAll(): List<Emoticon> = EmojiTable.emojis.map { Emoticon(it.emoji, it.emoji) }
}
