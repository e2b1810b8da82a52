/*
 * Callback that checks an AI reply list response with ResponseValidator and passes either its data
 * list or null to the resultCallBack given at construction.
 */
package com.dravorio.message.viewmodel

import app.util.ResponseValidator
import com.dravorio.message.bean.IMChatAIReplyItemData
import com.dravorio.yonetwork.HttpYOModel
import kotlin.jvm.internal.Lambda

internal class AiReplyListData3(private val resultCallBack: (List<IMChatAIReplyItemData>?) -> Unit) :
    Lambda<Unit>(1), (HttpYOModel<List<IMChatAIReplyItemData>>?) -> Unit {
    override fun invoke(p1: HttpYOModel<List<IMChatAIReplyItemData>>?) {
        // The response is nullable here; the null case is left to ResponseValidator.isSuccess to
        // judge.
        if (ResponseValidator.instance.isSuccess(p1)) {
            resultCallBack.invoke(p1?.data)
        } else {
            // A failed check also gives null, the same value a passing response with null data
            // gives.
            resultCallBack.invoke(null)
        }
    }
}
