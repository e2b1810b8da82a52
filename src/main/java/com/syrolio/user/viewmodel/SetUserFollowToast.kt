/*
 * Shows the msg of the received response as a toast.
 */
package com.syrolio.user.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

object SetUserFollowToast : (HttpYOModel<Any>) -> Unit {
    override fun invoke(p1: HttpYOModel<Any>) {
        // A null msg becomes an empty string before showToast.
        ToastHelper.showToast(p1.msg ?: "")
    }
}
