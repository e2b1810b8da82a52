/*
 * Singleton identity mapping for the real-man status response: it returns the same object it
 * receives, with no check or change.
 */
package com.dravorio.message.viewmodel

import com.dravorio.message.bean.RealManStatusBean
import com.dravorio.yonetwork.HttpYOModel
import kotlin.jvm.internal.Lambda

internal object RealManStatus2 : Lambda<HttpYOModel<List<RealManStatusBean>>>(1),
    (HttpYOModel<List<RealManStatusBean>>) -> HttpYOModel<List<RealManStatusBean>> {
    override fun invoke(p1: HttpYOModel<List<RealManStatusBean>>): HttpYOModel<List<RealManStatusBean>> {
        return p1
    }
}
