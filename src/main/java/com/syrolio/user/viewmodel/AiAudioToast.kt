/*
 * Shows the msg of an AiAudioUrlBean response as a toast.
 */
package com.syrolio.user.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper
import com.syrolio.user.bean.AiAudioUrlBean

object AiAudioToast : (HttpYOModel<AiAudioUrlBean>) -> Unit {
    override fun invoke(p1: HttpYOModel<AiAudioUrlBean>) {
        // A null msg becomes an empty string, so showToast is still called.
        ToastHelper.showToast(p1.msg ?: "")
    }
}
