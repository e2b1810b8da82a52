/*
 * Callback for non-null list-of-strings responses that ignores the model entirely.
 */
package com.dravorio.message.viewmodel

import com.dravorio.yonetwork.HttpYOModel

internal object SummonContentLogCallback : (HttpYOModel<List<String>>) -> Unit {
    override fun invoke(model: HttpYOModel<List<String>>) = Unit
}
