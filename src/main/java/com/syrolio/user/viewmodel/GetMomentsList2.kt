/*
 * Handles a moments list response by showing its msg field as a toast, and shows empty text
 * instead when msg is null.
 */
package com.syrolio.user.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.dravorio.youicomponet.util.ToastHelper
import com.syrolio.discover.http.bean.MomentsListEntity

object GetMomentsList2 : (HttpYOModel<ListBean<MomentsListEntity.ListEntity>>) -> Unit{
    override fun invoke(it: HttpYOModel<ListBean<MomentsListEntity.ListEntity>>) {
        ToastHelper.showToast(it.msg ?: "")
    }
}
