/*
 * Wraps a caller's callback so it receives only the MessageDetectionState payload of a response
 * that ResponseValidator accepts, and null otherwise.
 */
package com.dravorio.message.viewmodel

import app.util.ResponseValidator
import com.dravorio.yologinbase.bean.MessageDetectionState
import com.dravorio.yonetwork.HttpYOModel

internal class CheckConfigForwarder(
    private val resultCallBack: (MessageDetectionState?) -> Unit
) : (HttpYOModel<MessageDetectionState>?) -> Unit {
    override fun invoke(model: HttpYOModel<MessageDetectionState>?) {
        if (ResponseValidator.instance.isSuccess(model)) {
            resultCallBack(model?.data)
        } else {
            // Rejected responses and accepted ones without data both reach the caller as null, so
            // the caller cannot tell them apart.
            resultCallBack(null)
        }
    }
}
