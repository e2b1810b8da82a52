/*
 * Returns whether a UserCenterBean response is successful, as judged only by
 * ResponseValidator.instance.isSuccess.
 */
package com.dravorio.mine.viewmodel

import app.util.ResponseValidator
import com.dravorio.mine.http.bean.UserCenterBean
import com.dravorio.yonetwork.HttpYOModel

private object MineViewModelGetUserCenter4 : (HttpYOModel<UserCenterBean>) -> Boolean {
    override fun invoke(p1: HttpYOModel<UserCenterBean>): Boolean = ResponseValidator.instance.isSuccess(p1)
}
