/*
 * Failure callback for the welcome-gift request that toasts the response message, falling back to
 * an empty message when msg is null.
 */
package com.syrolio.home.viewmodel

import com.dravorio.mine.http.bean.FsWelcomeGiftBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

internal object HomeViewModelGetWelcomeGift2 :
    (HttpYOModel<List<FsWelcomeGiftBean>>) -> Unit {
    override fun invoke(it: HttpYOModel<List<FsWelcomeGiftBean>>) {
        ToastHelper.showToast(it.msg ?: "")
    }
}
