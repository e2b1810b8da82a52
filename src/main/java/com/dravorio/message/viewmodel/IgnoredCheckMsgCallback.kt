/*
 * Acts the same as EmptyCheckMsgCallback, dropping any ZTYOResultBean response it receives,
 * including null.
 */
package com.dravorio.message.viewmodel

import com.dravorio.message.bean.risk.ZTYOResultBean
import com.dravorio.yonetwork.HttpYOModel

internal object IgnoredCheckMsgCallback : (HttpYOModel<ZTYOResultBean>?) -> Unit {
    override fun invoke(model: HttpYOModel<ZTYOResultBean>?) = Unit
}
