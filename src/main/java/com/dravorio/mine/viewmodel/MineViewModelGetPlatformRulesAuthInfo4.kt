/*
 * Reports whether a VideoTipAuthInfoBen response counts as successful, leaving the whole decision
 * to ResponseValidator's shared instance.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.VideoTipAuthInfoBen
import com.dravorio.yonetwork.HttpYOModel
import app.util.ResponseValidator

private object MineViewModelGetPlatformRulesAuthInfo4 : (HttpYOModel<VideoTipAuthInfoBen>) -> Boolean {
    override fun invoke(p1: HttpYOModel<VideoTipAuthInfoBen>): Boolean = ResponseValidator.instance.isSuccess(p1)
}
