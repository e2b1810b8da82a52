/*
 * Photo list response callback that calls the activity's photo handler only for responses
 * ResponseValidator accepts. Any other response is dropped without feedback.
 */
package com.syrolio.user.activity

import com.dravorio.mine.http.bean.MinePictureEntity
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean
import app.util.ResponseValidator
import kotlin.jvm.internal.Lambda

internal class PhotoListCallback2(private val activity: UserInfoDetailYOActivity2) :
    Lambda<Unit>(1), (HttpYOModel<ListBean<MinePictureEntity>>?) -> Unit {
    override fun invoke(model: HttpYOModel<ListBean<MinePictureEntity>>?) {
        if (ResponseValidator.instance.isSuccess(model)) {
            UserInfoDetailYOActivity2.invokeHandlePhotoList(activity, model)
        }
    }
}
