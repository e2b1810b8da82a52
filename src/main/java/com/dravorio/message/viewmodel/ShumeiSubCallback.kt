/*
 * Turns the submit response into a boolean callback: code 0 gives true with the data, and anything
 * else gives false.
 */
package com.dravorio.message.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import app.log.AppLog

internal class ShumeiSubCallback(private val resultCallBack: (result: Boolean, data: Any?) -> Unit?) :
    (HttpYOModel<Any>?) -> Unit {
    override fun invoke(model: HttpYOModel<Any>?) {
        if (model != null && model.code == 0) {
            resultCallBack.invoke(true, model.data)
        } else {
            // A null model also lands here and passes null as data.
            resultCallBack.invoke(false, model?.data)
        }
        // Runs after the callback, for both outcomes.
        AppLog.logVerboseNoTag("reportShuMeiUserSub reqBack $model")
    }
}
