/*
 * Pairs reply text with an integer value that defaults to zero.
 */
package com.dravorio.message.bean

import com.callaro.fsutils.IYOKeep

/**
 * description: 聊天Ai回复内容
 */
data class IMChatAIReplyItemData(
    var text: String,
    var value: Int = 0
) :IYOKeep{
    /**
     * Joins text and value with no separator, so "ok" and 2 give "ok2".
     */
    override fun toString(): String {
        return "$text$value"
    }
}
