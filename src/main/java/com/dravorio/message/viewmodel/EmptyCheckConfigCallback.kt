/*
 * Response callback for MessageDetectionState results that accepts any model, including null, and
 * does nothing.
 */
package com.dravorio.message.viewmodel

import com.dravorio.yologinbase.bean.MessageDetectionState
import com.dravorio.yonetwork.HttpYOModel

internal object EmptyCheckConfigCallback : (HttpYOModel<MessageDetectionState>?) -> Unit {
    override fun invoke(model: HttpYOModel<MessageDetectionState>?) = Unit
}
