/*
 * Singleton exception handler that drops the exception and gives null in place of a real-man
 * status response.
 */
package com.dravorio.message.viewmodel

import com.dravorio.message.bean.RealManStatusBean
import com.dravorio.yonetwork.HttpYOModel
import kotlin.jvm.internal.Lambda

internal object RealManStatus5 : Lambda<HttpYOModel<List<RealManStatusBean>>?>(1),
    (Exception) -> HttpYOModel<List<RealManStatusBean>>? {
    override fun invoke(p1: Exception): HttpYOModel<List<RealManStatusBean>>? {
        return null
    }
}
