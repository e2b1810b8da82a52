/*
 * Holds one emoji as a string. The delete key is built with the no-argument constructor and
 * setDelete(true), and its emoji stays null.
 */
package com.dravorio.message.view.emoji.bean;

import java.io.Serializable;

/** One emoji of the emoji panel (its text), or the panel's delete key. */
public class EmojiconYOItem implements Serializable {
    private String emoji;
    private boolean isDelete;

    public EmojiconYOItem() {
    }

    private EmojiconYOItem(String emoji) {
        this.emoji = emoji;
    }

    public static EmojiconYOItem fromCodePoint(int codePoint) {
        // toChars yields a surrogate pair for code points above 0xFFFF, so the string may be two
        // chars long.
        return new EmojiconYOItem(new String(Character.toChars(codePoint)));
    }

    public static EmojiconYOItem fromChar(char ch) {
        return new EmojiconYOItem(Character.toString(ch));
    }

    public String getEmoji() {
        return emoji;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }
}
