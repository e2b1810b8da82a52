/*
 * Suspend extension on ChatApi that passes the nullable aiId to getAiFastReply and returns its AI
 * reply list response unchanged.
 */
package com.dravorio.message.viewmodel

import app.network2.ChatApi
import com.dravorio.message.bean.IMChatAIReplyItemData
import com.dravorio.yonetwork.HttpYOModel

internal suspend  fun ChatApi.fetchAiReplyListData(aiId:String?): HttpYOModel<List<IMChatAIReplyItemData>> {
    return getAiFastReply(aiId)
}
