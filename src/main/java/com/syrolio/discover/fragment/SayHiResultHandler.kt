/*
 * Say-hi response callback: posts a SayHiEvent marked successful with the user id and list
 * position, then toasts success. The model is never checked, so success is reported for any
 * response, including null.
 */
package com.syrolio.discover.fragment

import event.SayHiEvent
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yootala.R
import com.dravorio.youicomponet.util.ToastHelper
import org.greenrobot.eventbus.EventBus
import resource.AppContext

private class SayHiResultHandler(
    private val userId: String,
    private val position: Int
) : (HttpYOModel<String>?) -> Unit {
    override fun invoke(model: HttpYOModel<String>?) {
        EventBus.getDefault().post(SayHiEvent().also {
            it.isSuccess = true
            it.userId = userId
            it.position = position
        })
        ToastHelper.showToast(AppContext.context.getString(R.string.say_hi_success))
    }
}
