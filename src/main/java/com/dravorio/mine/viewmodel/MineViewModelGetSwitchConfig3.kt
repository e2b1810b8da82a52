/*
 * Decides whether a ConfigDataBean response is successful, returning exactly what
 * ResponseValidator.instance.isSuccess reports for it.
 */
package com.dravorio.mine.viewmodel

import app.util.ResponseValidator
import com.dravorio.mine.http.bean.ConfigDataBean
import com.dravorio.yonetwork.HttpYOModel

private object MineViewModelGetSwitchConfig3 : (HttpYOModel<ConfigDataBean>) -> Boolean {
    override fun invoke(p1: HttpYOModel<ConfigDataBean>): Boolean = ResponseValidator.instance.isSuccess(p1)
}
