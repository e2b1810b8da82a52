/*
 * Error callback for the charge-user config response: passes its msg to the toaster's showDelayed,
 * using an empty string when msg is null.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.ChargeUserInfoBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

object ChargeUserConfigError : (HttpYOModel<ChargeUserInfoBean>) -> Unit {
    override fun invoke(info: HttpYOModel<ChargeUserInfoBean>) {
        ToastHelper.toaster.showDelayed(info.msg ?: "")
    }
}
