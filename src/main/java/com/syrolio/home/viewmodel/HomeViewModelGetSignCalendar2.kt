/*
 * Failure callback for the sign-calendar request that toasts the response message, or an empty
 * message when msg is null.
 */
package com.syrolio.home.viewmodel

import com.dravorio.mine.http.bean.FsSignGiftBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

internal object HomeViewModelGetSignCalendar2 :
    (HttpYOModel<FsSignGiftBean>) -> Unit {
    override fun invoke(it: HttpYOModel<FsSignGiftBean>) {
        ToastHelper.showToast(it.msg ?: "")
    }
}
