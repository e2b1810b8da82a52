/*
 * Feeds banner slides from a list of BannerBean entries, showing each entry's logo. Holders are
 * built from a layout whose root is cast to ImageView. Binding stops early when the image has no
 * context or its activity is finishing or destroyed. Only YOSafetySimpleDraweeView images are
 * loaded, and other image types are left as they are.
 */
package com.syrolio.home.adapter

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.dravorio.message.viewholder.ImageYOHolder
import com.dravorio.yoim.bean.BannerBean
import com.dravorio.yootala.R
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils
import android.widget.ImageView
import android.view.ViewGroup

class HomeYOBannerAdapter(
    private val datas: MutableList<BannerBean>
) : BannerAdapter<BannerBean, ImageYOHolder>(datas) {
    override fun onBindView(holder: ImageYOHolder, data: BannerBean, position: Int, size: Int) {
        val context: Context? = holder.imageView?.context
        // Loading into a finishing or destroyed activity is skipped, so recycled banner pages are
        // not filled after the screen closes.
        if (context is FragmentActivity) {
            if (context.isFinishing || context.isDestroyed)
                return
        }
        if (context == null) {
            return
        }

        // Any other ImageView subtype falls through and shows nothing.
        when (holder.imageView) {
            is YOSafetySimpleDraweeView -> {
                FrescoImageHelper.showNetworkImage(
                    (holder.imageView as YOSafetySimpleDraweeView),
                    data.logo
                )
            }

            else -> {

            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageYOHolder {
        return ImageYOHolder(
            BannerUtils.getView(
                parent,
                R.layout.item_fs_home_banner_image
            ) as ImageView
        )
    }
}
