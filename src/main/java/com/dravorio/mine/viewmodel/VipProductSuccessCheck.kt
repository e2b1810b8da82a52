/*
 * Singleton predicate that judges whether a VipUserInfoBean response counts as successful.
 */
package com.dravorio.mine.viewmodel

import app.util.ResponseValidator
import com.dravorio.mine.http.bean.VipUserInfoBean
import com.dravorio.yonetwork.HttpYOModel

/**
 * Success check for VipUserInfoBean models.
 */
internal object VipProductSuccessCheck : (HttpYOModel<VipUserInfoBean>) -> Boolean {
    override fun invoke(model: HttpYOModel<VipUserInfoBean>): Boolean {
        // The result comes wholly from the shared ResponseValidator, so success rules change
        // there, not here.
        return ResponseValidator.instance.isSuccess(model)
    }
}
