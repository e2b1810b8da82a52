/*
 * Turns any exception from the online-status request into a null result and discards the
 * exception.
 */
package com.dravorio.message.viewmodel

import com.dravorio.message.bean.AiOnlineBean
import com.dravorio.yonetwork.HttpYOModel

object AiOnlineStatusError : (java.lang.Exception) -> HttpYOModel<List<AiOnlineBean>>? {
    override fun invoke(e: java.lang.Exception): HttpYOModel<List<AiOnlineBean>>? = null
}
