/*
 * Shows a sign-in response's msg as a toast, falling back to an empty string when msg is null.
 */
package com.syrolio.home.viewmodel

import com.dravorio.mine.http.bean.FsSignGiftBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

internal object SignInLogger : (HttpYOModel<FsSignGiftBean>) -> Unit {
    override fun invoke(response: HttpYOModel<FsSignGiftBean>) {
        ToastHelper.showToast(response.msg ?: "")
    }
}
