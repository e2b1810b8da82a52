/*
 * Returns the given online-status model as-is but with a nullable type, so it matches a nullable
 * result slot.
 */
package com.dravorio.message.viewmodel

import com.dravorio.message.bean.AiOnlineBean
import com.dravorio.yonetwork.HttpYOModel

object AiOnlineStatusNullable : (HttpYOModel<List<AiOnlineBean>>) -> HttpYOModel<List<AiOnlineBean>>? {
    override fun invoke(model: HttpYOModel<List<AiOnlineBean>>): HttpYOModel<List<AiOnlineBean>>? = model
}
