/*
 * Error callback for the recharge channel list response: passes its msg to the toaster's
 * showDelayed, using an empty string when msg is null.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper
import com.syrolio.paymodel.bean.PayConfigBean

object DomcRechargeChannelListError : (HttpYOModel<List<PayConfigBean>>) -> Unit {
    override fun invoke(result: HttpYOModel<List<PayConfigBean>>) {
        ToastHelper.toaster.showDelayed(result.msg ?: "")
    }
}
