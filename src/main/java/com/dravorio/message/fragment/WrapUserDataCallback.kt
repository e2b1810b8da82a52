/*
 * Handles an album-picture response for a chat partner. On a successful, non-empty page, each
 * entry with images is appended to the user's album with a parsed time, and the album option in
 * the input panel is shown. If any entry was added, the album is sorted and passed to the
 * fragment's photo handling.
 */
package com.dravorio.message.fragment

import android.text.TextUtils
import com.dravorio.message.viewmodel.HomeContactViewModel
import com.dravorio.mine.http.bean.MinePictureEntity
import com.dravorio.yoim.bean.MsgSimpleUserInfo
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.luck.picture.lib.utils.DateUtils
import app.util.ResponseValidator
import app.data.PhotoFSBean
import crypto.StringDecoder
import java.util.Collections

class WrapUserDataCallback(
    private val userBean: MsgSimpleUserInfo,
    private val fragment: ChatP2PFragment,
) : Function1<HttpYOModel<ListBean<MinePictureEntity>>?, Unit> {

    override fun invoke(r: HttpYOModel<ListBean<MinePictureEntity>>?) {
        var isLoadMore = false
        if (ResponseValidator.instance.isSuccess(r) && r?.data?.list != null && r.data?.list?.size!! > 0) {
            if (r.data?.list != null) {
                for (b in r.data?.list!!) {
                    if (b.images != null && b.images!!.isNotEmpty()) {
                        isLoadMore = true
                        // The time is parsed only when addTime_ is non-empty and contains the
                        // string returned by StringDecoder; otherwise it is 0.
                        userBean.album?.add(
                            PhotoFSBean(
                                b.images ?: "",
                                if (!TextUtils.isEmpty(b.addTime_) && b.addTime_!!.contains(StringDecoder.decode("","")))
                                    DateUtils.getLongTimeByDate(b.addTime_) else 0
                            )
                        )
                        fragment.inputPanel?.setAlbumVisible(true)
                    }
                }
            }
            if (isLoadMore) {
                if (userBean.album != null) {
                    Collections.sort(userBean.album!!, HomeContactViewModel.albumComparator())
                }
                fragment.handlePhotos(userBean.album)
            }
        }
        // This runs even for failed or null responses, so the fragment is refreshed with the
        // current user bean every time.
        fragment.onUserInfoUpdated(userBean)
    }
}
