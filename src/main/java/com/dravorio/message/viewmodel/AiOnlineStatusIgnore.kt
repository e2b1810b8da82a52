/*
 * Accepts a possibly null online-status model and does nothing with it, so it works as a no-op
 * consumer.
 */
package com.dravorio.message.viewmodel

import com.dravorio.message.bean.AiOnlineBean
import com.dravorio.yonetwork.HttpYOModel

object AiOnlineStatusIgnore : (HttpYOModel<List<AiOnlineBean>>?) -> Unit {
    override fun invoke(model: HttpYOModel<List<AiOnlineBean>>?) = Unit
}
