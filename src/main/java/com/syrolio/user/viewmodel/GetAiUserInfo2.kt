/*
 * Shows the msg field of an AI profile response as a toast, and shows empty text when msg is null.
 */
package com.syrolio.user.viewmodel

import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

object GetAiUserInfo2 :
    (HttpYOModel<AiInfoDetailBean>) -> Unit {
    override fun invoke(it: HttpYOModel<AiInfoDetailBean>) {
        ToastHelper.showToast(it.msg ?: "")
    }
}
