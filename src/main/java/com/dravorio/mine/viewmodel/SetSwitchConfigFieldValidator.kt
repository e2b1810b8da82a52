/*
 * Function object that judges a ConfigDataBean response successful exactly when
 * ResponseValidator.instance.isSuccess returns true for it, without reading the bean here.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.ConfigDataBean
import com.dravorio.yonetwork.HttpYOModel
import app.util.ResponseValidator

internal object SetSwitchConfigFieldValidator : (HttpYOModel<ConfigDataBean>) -> Boolean {
    override fun invoke(documentModel: HttpYOModel<ConfigDataBean>): Boolean =
        ResponseValidator.instance.isSuccess(documentModel)
}
