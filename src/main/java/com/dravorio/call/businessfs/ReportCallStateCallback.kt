/*
 * Response callback that discards the model it receives, including null.
 */
package com.dravorio.call.businessfs

import com.dravorio.yonetwork.HttpYOModel

internal object ReportCallStateCallback : (HttpYOModel<String>?) -> Unit {
    override fun invoke(model: HttpYOModel<String>?) = Unit
}
