/*
 * Shows the msg of a response carrying a ListBean of MinePictureEntity as a toast.
 */
package com.syrolio.user.viewmodel

import com.dravorio.mine.http.bean.MinePictureEntity
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.ListBean

object PhotoListToast : (HttpYOModel<ListBean<MinePictureEntity>>) -> Unit {
    override fun invoke(p1: HttpYOModel<ListBean<MinePictureEntity>>) {
        // A null msg is replaced by an empty string before showToast is called.
        ToastHelper.showToast(p1.msg ?: "")
    }
}
