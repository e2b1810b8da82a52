/*
 * Shows a delayed toast with a UserCenterBean response's message; a null message is replaced by an
 * empty string.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.UserCenterBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

private object MineViewModelGetUserCenter2 :(HttpYOModel<UserCenterBean>)-> Unit  {
    override fun invoke(context: HttpYOModel<UserCenterBean>) {
        ToastHelper.toaster.showDelayed(context.msg?:"")
    }
}
