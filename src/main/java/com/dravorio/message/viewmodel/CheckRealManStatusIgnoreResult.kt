/*
 * Receives a non-null result model and drops it, so the call has no effect.
 */
package com.dravorio.message.viewmodel

import com.dravorio.call.bean.Ai2UserRespBean
import com.dravorio.yonetwork.HttpYOModel

/** checkRealManStatus 忽略结果的 lambda。 */
internal object CheckRealManStatusIgnoreResult : (HttpYOModel<Ai2UserRespBean>) -> Unit {

    override fun invoke(model: HttpYOModel<Ai2UserRespBean>) {
    }
}
