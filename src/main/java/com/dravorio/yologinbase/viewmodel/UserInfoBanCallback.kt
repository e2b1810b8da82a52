/*
 * Wraps a caller-supplied lambda as a handler and forwards the response to it unchanged, including
 * null.
 */
package com.dravorio.yologinbase.viewmodel

import com.dravorio.yonetwork.HttpYOModel

internal class UserInfoBanCallback(private val callback: (HttpYOModel<*>?) -> Unit) : Function1<HttpYOModel<*>?, Unit> {
    override fun invoke(it: HttpYOModel<*>?) {
        callback.invoke(it)
    }
}
