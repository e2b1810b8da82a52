/*
 * Handler for the second freeze-reason response; it only reads the data field.
 */
package com.dravorio.yologinbase.viewmodel

import com.dravorio.yonetwork.HttpYOModel

internal object UserInfoBanSuccessSecond : Function1<HttpYOModel<*>, Unit> {
    override fun invoke(it: HttpYOModel<*>) {
        it.data
    }
}
