/*
 * Shows the SMS captcha response message as a delayed toast, but only in test mode.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsutils.util.AppEnv

/**
 * 功能：测试模式下短信请接口收到的结果提示
 */
internal object SendSmsCaptchaTestToaster : (HttpYOModel<*>) -> Unit {
    override fun invoke(model: HttpYOModel<*>) {
        // Outside test mode the call does nothing; inside it, a null message becomes an empty
        // string.
        if (AppEnv.isTestMode())
            ToastHelper.showDelayed(model.msg ?: "")
    }
}
