package com.dravorio.mine.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

/**
 * Lambda函数 - 退出登录消息提示Lambda
 */
private val logoutToast: (HttpYOModel<Any>) -> Unit = { data: HttpYOModel<Any> ->
    ToastHelper.showDelayed(data.msg ?: "")
}
