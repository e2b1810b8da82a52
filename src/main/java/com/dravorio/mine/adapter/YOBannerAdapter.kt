/*
 * Shows each BannerBean's logo URL as a network image in a banner slide. onCreateHolder inflates a
 * YOSafetySimpleDraweeView slide, and onBindView loads the image unless the hosting
 * FragmentActivity is finishing or destroyed.
 */
package com.dravorio.mine.adapter

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.dravorio.message.viewholder.ImageYOHolder
import com.dravorio.yoim.bean.BannerBean
import com.dravorio.yootala.R
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class YOBannerAdapter(mDatas: List<BannerBean>) : BannerAdapter<BannerBean, ImageYOHolder>(mDatas){
    override fun onBindView(holder: ImageYOHolder,data: BannerBean, position: Int, size: Int) {
        val context = holder.imageView.context
        // Skipping the load for a finishing or destroyed activity avoids starting an image request
        // for a screen that is going away.
        if (context is FragmentActivity) if (context.isFinishing || context.isDestroyed) return
        context?:return

        FrescoImageHelper.showNetworkImage(holder.imageView as YOSafetySimpleDraweeView,data.logo)
    }



    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageYOHolder {
        return ImageYOHolder(BannerUtils.getView(parent, R.layout.layout_fs_banner_image) as YOSafetySimpleDraweeView)
    }


}
