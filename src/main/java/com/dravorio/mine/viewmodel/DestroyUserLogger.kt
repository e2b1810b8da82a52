/*
 * Shows the message of a user-destroy response to the user through ToastHelper's delayed toast.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

/**
 * 用户注销：提示接口返回的消息。
 */
internal object DestroyUserLogger : (HttpYOModel<Any>) -> Unit {
    override fun invoke(httpYOModel: HttpYOModel<Any>) {
        // A null msg is replaced with an empty string before it is passed to showDelayed.
        ToastHelper.toaster.showDelayed(httpYOModel.msg ?: "")
    }
}
