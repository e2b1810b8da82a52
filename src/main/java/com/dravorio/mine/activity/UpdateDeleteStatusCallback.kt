/*
 * Handles a user-centre response by loading its photos and videos into the profile activity's
 * album, but only when the response validates as successful. Missing data or lists become empty
 * lists, and the videos are copied into a new picture-typed list; a failed response leaves the
 * album as it was.
 */
package com.dravorio.mine.activity

import com.dravorio.message.bean.MineVideoEntity
import com.dravorio.mine.http.bean.MinePictureEntity
import com.dravorio.mine.http.bean.UserCenterBean
import com.dravorio.yonetwork.HttpYOModel
import app.util.ResponseValidator
import java.util.ArrayList

private class UpdateDeleteStatusCallback(
    private val activity: MyProfileActivity,
) : (HttpYOModel<UserCenterBean>?) -> Unit {
    override fun invoke(model: HttpYOModel<UserCenterBean>?) {
        if (ResponseValidator.isSuccess(model)) {
            val content = model?.data
            val photosList: ArrayList<MinePictureEntity> = content?.photos ?: ArrayList()
            val videosList: ArrayList<MineVideoEntity> = content?.photoVideos ?: ArrayList()
            activity.setAlbumData(photosList, ArrayList<MinePictureEntity>(videosList))
        }
    }
}
