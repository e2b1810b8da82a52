/*
 * Singleton callback that accepts a possibly null real-man status response and ignores it.
 */
package com.dravorio.message.viewmodel

import com.dravorio.message.bean.RealManStatusBean
import com.dravorio.yonetwork.HttpYOModel
import kotlin.jvm.internal.Lambda

internal object RealManStatus4 : Lambda<Unit>(1),
    (HttpYOModel<List<RealManStatusBean>>?) -> Unit {
    override fun invoke(p1: HttpYOModel<List<RealManStatusBean>>?) {

    }
}
