/*
 * Treats a submit response as successful only when its code equals 0.
 */
package com.dravorio.message.viewmodel

import com.dravorio.yonetwork.HttpYOModel

internal object ShumeiSubSuccessCheck : (HttpYOModel<Any>) -> Boolean {
    override fun invoke(model: HttpYOModel<Any>): Boolean = model.code.equals(0)
}
