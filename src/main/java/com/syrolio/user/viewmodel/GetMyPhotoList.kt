/*
 * Suspending shortcut that fetches the picture list for a type through getPhotoList, and the
 * response itself may be null.
 */
package com.syrolio.user.viewmodel

import app.api2.UserHttpService
import com.dravorio.mine.http.bean.MinePictureEntity
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean

suspend fun UserHttpService.getMyPhotoList(type:Int): HttpYOModel<ListBean<MinePictureEntity>>? =
    getPhotoList(type)
