package com.dravorio.mine.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

/**
 * 加入代理消息提示 Lambda
 */
private val joinAgentToast: (HttpYOModel<Any>) -> Unit = { data: HttpYOModel<Any> ->
    ToastHelper.showDelayed(data.msg ?: "")
}
