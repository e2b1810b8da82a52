/*
 * Toasts the message of a random greeting model through the shared toaster.
 */
package com.dravorio.message.viewmodel

import com.dravorio.mine.http.bean.RandomGreetTextBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

internal object RandomGreetToastObserver : (HttpYOModel<MutableList<RandomGreetTextBean>>) -> Unit {
    override fun invoke(data: HttpYOModel<MutableList<RandomGreetTextBean>>) {
        // A null msg falls back to an empty string.
        ToastHelper.toaster.showDelayed(data.msg ?: "")
    }
}
