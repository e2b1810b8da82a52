/*
 * Success check for charge-user config responses; the verdict comes entirely from the shared
 * ResponseValidator instance, so its rules decide success here too.
 */
package com.dravorio.mine.viewmodel

import app.util.ResponseValidator
import com.dravorio.mine.http.bean.ChargeUserInfoBean
import com.dravorio.yonetwork.HttpYOModel

object ChargeUserConfigValidator : (HttpYOModel<ChargeUserInfoBean>) -> Boolean {
    override fun invoke(result: HttpYOModel<ChargeUserInfoBean>): Boolean {
        return ResponseValidator.instance.isSuccess(result)
    }
}
