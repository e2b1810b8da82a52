/*
 * No-op consumer for submit responses; the model is discarded.
 */
package com.dravorio.message.viewmodel

import com.dravorio.yonetwork.HttpYOModel

internal object ShumeiSubIgnore : (HttpYOModel<Any>) -> Unit {
    override fun invoke(model: HttpYOModel<Any>) {
    }
}
