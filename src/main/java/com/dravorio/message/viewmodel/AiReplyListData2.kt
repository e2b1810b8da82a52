/*
 * Singleton one-argument callback that accepts an AI reply list response and ignores it, so
 * calling it has no effect.
 */
package com.dravorio.message.viewmodel

import com.dravorio.message.bean.IMChatAIReplyItemData
import com.dravorio.yonetwork.HttpYOModel
import kotlin.jvm.internal.Lambda

internal object AiReplyListData2 : Lambda<Unit>(1),
    (HttpYOModel<List<IMChatAIReplyItemData>>) -> Unit {
    override fun invoke(p1: HttpYOModel<List<IMChatAIReplyItemData>>) {

    }
}
