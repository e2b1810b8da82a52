/*
 * Shows the SMS captcha response message as a delayed toast in every mode; a null message appears
 * as "null".
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

/**
 * 功能：短信请接口收到的结果提示
 */
internal object SendSmsCaptchaToaster : (HttpYOModel<*>) -> Unit {
    override fun invoke(model: HttpYOModel<*>) {
        ToastHelper.showDelayed("${model.msg}")
    }
}
