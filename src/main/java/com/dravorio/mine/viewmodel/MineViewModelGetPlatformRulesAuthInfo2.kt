/*
 * Shows a delayed toast with the message of a VideoTipAuthInfoBen response; a null message becomes
 * an empty string.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.VideoTipAuthInfoBen
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

private object MineViewModelGetPlatformRulesAuthInfo2 : (HttpYOModel<VideoTipAuthInfoBen>) -> Unit {
    override fun invoke(context: HttpYOModel<VideoTipAuthInfoBen>) {
        ToastHelper.toaster.showDelayed(context.msg?:"")
    }
}
