/*
 * Wraps a caller's callback so it receives the ZTYOResultBean payload when ResponseValidator
 * accepts the response, and null otherwise, including when data is missing.
 */
package com.dravorio.message.viewmodel

import app.util.ResponseValidator
import com.dravorio.message.bean.risk.ZTYOResultBean
import com.dravorio.yonetwork.HttpYOModel

internal class CheckMsgForwarder(
    private val resultCallBack: (ZTYOResultBean?) -> Unit
) : (HttpYOModel<ZTYOResultBean>?) -> Unit {
    override fun invoke(model: HttpYOModel<ZTYOResultBean>?) {
        if (ResponseValidator.instance.isSuccess(model)) {
            resultCallBack(model?.data)
        } else {
            resultCallBack(null)
        }
    }
}
