/*
 * Shows the msg of a picture list response as a toast, falling back to empty text when msg is
 * null.
 */
package com.syrolio.user.viewmodel

import com.dravorio.mine.http.bean.MinePictureEntity
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.dravorio.youicomponet.util.ToastHelper

object GetMyPhotoList2 : (HttpYOModel<ListBean<MinePictureEntity>>) -> Unit{
    override fun invoke(it: HttpYOModel<ListBean<MinePictureEntity>>) {
        ToastHelper.showToast(it.msg ?: "")
    }
}
