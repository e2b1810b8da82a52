/*
 * Handler for a freeze-reason response that only reads its data field.
 */
package com.dravorio.yologinbase.viewmodel

import com.dravorio.yonetwork.HttpYOModel

internal object UserInfoBanSuccess : Function1<HttpYOModel<*>, Unit> {
    override fun invoke(it: HttpYOModel<*>) {
        it.data
    }
}
