/*
 * Handles the log-off network result. It always hides the loading dialog. Only a result with code
 * 0 logs out through JumpMine and shows a delayed success toast.
 */
package com.dravorio.mine.activity

import com.dravorio.mine.JumpMine
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yootala.R
import com.dravorio.youicomponet.util.ToastHelper

internal class UnregisterAccountCallback(private val activity: LogoffAccountActivity) :
    (HttpYOModel<Any>?) -> Unit {
    override fun invoke(result: HttpYOModel<Any>?) {
        activity.hideLoadingDialog()
        if (result?.code == 0) {
            JumpMine.logout(activity)
            ToastHelper.toaster.showDelayed(activity.getString(R.string.mine_logoff_success))
        }
    }

}
