/*
 * Singleton predicate that judges whether a VideoTipAuthInfoBen response counts as successful.
 */
package com.dravorio.mine.viewmodel

import app.util.ResponseValidator
import com.dravorio.mine.http.bean.VideoTipAuthInfoBen
import com.dravorio.yonetwork.HttpYOModel

/**
 * Success check for VideoTipAuthInfoBen models.
 */
internal object VideoInfoSuccessCheck : (HttpYOModel<VideoTipAuthInfoBen>) -> Boolean {
    override fun invoke(model: HttpYOModel<VideoTipAuthInfoBen>): Boolean {
        // The result comes wholly from the shared ResponseValidator, so success rules change
        // there, not here.
        return ResponseValidator.instance.isSuccess(model)
    }
}
