/*
 * Handles the photo-list response for the user detail screen. On success it appends the returned
 * pictures to the activity's photo list, or one avatar entry when none came back. It then sets the
 * indicator and hands the list to the banner controller; a failed response changes nothing.
 */
package com.syrolio.user.activity

import android.view.View
import app.log.AppLog
import app.util.ResponseValidator
import com.dravorio.mine.http.bean.MinePictureEntity
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean

internal class PhotoListCallback(private val activity: UserInfoDetailYOActivity) : Function1<HttpYOModel<ListBean<MinePictureEntity>>?, Unit> {
    override fun invoke(httpYOModel: HttpYOModel<ListBean<MinePictureEntity>>?) {
        if (ResponseValidator.instance.isSuccess(httpYOModel)) {
            val data: MutableList<MinePictureEntity> = activity.photoItems
            val list = httpYOModel?.data?.list
            if (list != null && list.size > 0) {
                data.addAll(list)
            } else {
                // With no pictures, one entry is built from the activity's avatar URL, falling
                // back to the user's avatar; nothing is added when userInfo is null.
                activity.userInfo?.let {
                    val ent = MinePictureEntity()
                    ent.setImages(activity.avatarUrl ?: it.getAvatar())
                    data.add(ent)
                }
            }
            AppLog.logDebugNoTag((data.size).toString() + "")
            val binding = activity.binding

            // Counts the whole list, earlier entries included: one entry hides the indicator,
            // three show it.
            binding.indicator.visibility = if (data.size > 1)
                View.VISIBLE
            else View.GONE

            activity.avatarBannerController.setData(data, binding.indicator)
        }
    }
}
