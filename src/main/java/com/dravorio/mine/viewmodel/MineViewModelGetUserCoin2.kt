/*
 * Shows a delayed toast with a UserCoinBean response's message, falling back to an empty string
 * when the message is null.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.UserCoinBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

private object MineViewModelGetUserCoin2 : (HttpYOModel<UserCoinBean>) -> Unit {
    override fun invoke(p1: HttpYOModel<UserCoinBean>) {
        ToastHelper.toaster.showDelayed(p1.msg?:"")
    }
}
