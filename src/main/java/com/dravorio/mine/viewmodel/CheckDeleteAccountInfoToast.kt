/*
 * Shows the message of a CancelAccountTipBean response as a delayed toast on every call, whatever
 * its status, using an empty string when msg is null.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.CancelAccountTipBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

internal object CheckDeleteAccountInfoToast : Function1<HttpYOModel<CancelAccountTipBean>, Unit> {
    override fun invoke(r: HttpYOModel<CancelAccountTipBean>) {
        ToastHelper.toaster.showDelayed(r.msg ?: "")
    }
}
