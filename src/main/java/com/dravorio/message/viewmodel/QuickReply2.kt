/*
 * Singleton callback that shows the message of a quick-reply page response through the shared
 * ToastHelper toaster.
 */
package com.dravorio.message.viewmodel

import com.dravorio.mine.http.bean.CommTextBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.ListBean
import kotlin.jvm.internal.Lambda

internal object QuickReply2 : Lambda<Unit>(1),
    (HttpYOModel<ListBean<CommTextBean>>) -> Unit {
    override fun invoke(p1: HttpYOModel<ListBean<CommTextBean>>) {
        // A null msg becomes an empty string before it reaches showDelayed.
        ToastHelper.toaster.showDelayed(p1.msg ?: "")
    }
}
