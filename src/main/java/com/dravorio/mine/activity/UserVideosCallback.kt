/*
 * On a successful user-center response, passes its photo and video lists to the activity's album.
 * A null list is replaced by an empty one, and failed responses change nothing.
 */
package com.dravorio.mine.activity

import com.dravorio.message.bean.MineVideoEntity
import com.dravorio.mine.http.bean.MinePictureEntity
import com.dravorio.mine.http.bean.UserCenterBean
import com.dravorio.yonetwork.HttpYOModel
import app.util.ResponseValidator

internal class UserVideosCallback(
    private val activity: MyProfileActivity
) : (HttpYOModel<UserCenterBean>?) -> Unit {
    override operator fun invoke(msgYoModel: HttpYOModel<UserCenterBean>?) {
        if (ResponseValidator.isSuccess(msgYoModel)) {
            val photos = msgYoModel?.data?.photos ?: ArrayList<MinePictureEntity>()
            val videos = msgYoModel?.data?.photoVideos ?: ArrayList<MineVideoEntity>()
            // The video list is copied into a fresh list of picture entities, the type
            // setAlbumData takes for its second argument.
            activity.setAlbumData(photos, ArrayList<MinePictureEntity>(videos))
        }
    }
}
