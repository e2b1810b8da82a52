/*
 * Feeds BannerBean logos into a banner, one ImageView page per item, and loads each image through
 * Fresco. Pages are inflated from a layout and wrapped in ImageYOHolder. Binding skips its work
 * when the hosting activity is going away or the view has no context.
 */
package com.dravorio.message.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.dravorio.message.viewholder.ImageYOHolder
import com.dravorio.yoim.bean.BannerBean
import com.dravorio.yootala.R
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class YOMsgBannerAdapter :BannerAdapter<BannerBean,ImageYOHolder>{

    constructor(mDatas: MutableList<BannerBean>):super(mDatas)

    override fun onBindView(holder: ImageYOHolder, data: BannerBean, position: Int, size: Int) {
        val context = holder.imageView.context
        // Only FragmentActivity contexts are checked, and a finishing or destroyed one returns
        // before any image request starts.
        if (context != null && context is FragmentActivity) {
            val activity = context as Activity
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
        }
        if (context == null) {
            return
        }
        // The image loads only when the inflated view is a YOSafetySimpleDraweeView, and any other
        // ImageView is left empty.
        if (holder.imageView is YOSafetySimpleDraweeView) {
            FrescoImageHelper.showNetworkImage(holder.imageView as YOSafetySimpleDraweeView, data.logo)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageYOHolder {
        // The cast throws if the layout's root view is not an ImageView.
        var imageView: ImageView=
            BannerUtils.getView(parent, R.layout.layout_fs_msg_header_banner_image) as ImageView

        return ImageYOHolder(imageView)
    }

}
