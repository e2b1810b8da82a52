/*
 * Passes the message of a paged report-list response to the shared toaster, as a function object
 * that can be handed over wherever an error handler is expected.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.syrolio.match.bean.ZlCeShiReportBean

object CeShiReportErrorToaster : (HttpYOModel<ListBean<ZlCeShiReportBean>>) -> Unit {
    override fun invoke(model: HttpYOModel<ListBean<ZlCeShiReportBean>>) {
        // msg may be null; an empty string is passed then.
        ToastHelper.toaster.showDelayed(model.msg ?: "")
    }
}
