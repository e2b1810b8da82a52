/*
 * Success test for random greeting results; the decision is left entirely to the shared
 * ResponseValidator instance rather than made here.
 */
package com.dravorio.message.viewmodel

import com.dravorio.mine.http.bean.RandomGreetTextBean
import com.dravorio.yonetwork.HttpYOModel
import app.util.ResponseValidator

internal object RandomGreetValidator :
    (HttpYOModel<MutableList<RandomGreetTextBean>>) -> Boolean {
    override fun invoke(data: HttpYOModel<MutableList<RandomGreetTextBean>>): Boolean =
        ResponseValidator.instance.isSuccess(data)
}
