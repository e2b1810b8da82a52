/*
 * Binds one PhotoFSBean into an album cell: the image is loaded from picUrl through
 * FrescoImageHelper, and a new-photo flag shows only when createTime falls within a recent-days
 * window of the server clock. Both views are looked up once in init and reused on every bind.
 */
package com.dravorio.message.viewholder.chatim

import android.view.View
import android.widget.ImageView
import app.data.PhotoFSBean
import com.dravorio.yobasecomponet.util.TimeUtils
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.viewholder.ItemYOBaseHolder

class UserPhotoViewHolder(itemview: View) : ItemYOBaseHolder<PhotoFSBean>(itemview) {
    fun getPhotoView(): YOSafetySimpleDraweeView? {
        return photoView
    }

    private val photoView: YOSafetySimpleDraweeView?
    private val newFlagView: ImageView?

    init {
        photoView =
            itemview.findViewById(com.dravorio.yootala.R.id.im_chat_user_info_photos_item_iv) as YOSafetySimpleDraweeView?
        newFlagView =
            itemview.findViewById(com.dravorio.yootala.R.id.im_chat_user_info_new_flag_iv) as ImageView?;

    }

    override fun bind(itemBean: PhotoFSBean, position: Int) {
        super.bind(itemBean, position);
        FrescoImageHelper.showImage(photoView, itemBean.picUrl)

        // The flag view is unwrapped with !!, so the item layout must contain it; visibility is
        // set both ways so a recycled cell never keeps a stale flag.
        newFlagView!!.visibility =
            if (TimeUtils.helper.isWithinRecentDays(TimeUtils.helper.getServerTimeMillis(), itemBean.createTime))
                View.VISIBLE else View.GONE
    }
}
