/*
 * Shows the message of a TeenInfo edit response as a delayed toast.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.TeenInfoBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

/**
 * 功能：编辑TeenInfo请求结果提示
 */
internal object EditTeenInfoToaster : (HttpYOModel<TeenInfoBean>) -> Unit {
    override fun invoke(model: HttpYOModel<TeenInfoBean>) {
        // A null message is replaced by an empty string instead of the text "null".
        ToastHelper.showDelayed(model.msg ?: "")
    }
}
