package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.VideoTipAuthInfoBen
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

/**
 * Shows the model's message via ToastHelper for VideoTipAuthInfoBen results.
 */
internal object VideoInfoErrorToast : (HttpYOModel<VideoTipAuthInfoBen>) -> Unit {
    override fun invoke(model: HttpYOModel<VideoTipAuthInfoBen>) {
        ToastHelper.toaster.showDelayed(model.msg ?: "")
    }
}
