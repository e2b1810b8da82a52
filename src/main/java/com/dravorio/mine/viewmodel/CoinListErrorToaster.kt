/*
 * Passes the message of a paged coin-log response to the shared toaster's delayed display, as a
 * function object.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.BillBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.ListBean

object CoinListErrorToaster : (HttpYOModel<ListBean<BillBean>>) -> Unit {
    override fun invoke(model: HttpYOModel<ListBean<BillBean>>) {
        // When msg is null, an empty string is passed instead.
        ToastHelper.toaster.showDelayed(model.msg ?: "")
    }
}
