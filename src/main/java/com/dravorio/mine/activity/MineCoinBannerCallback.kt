/*
 * Fills the coin screen's banner carousel from a banner response. On a successful response it
 * reads the BANNER_CASH list, shows or hides the banner view by whether that list has items, wraps
 * the list in a YOBannerAdapter, then sets timing and indicator colors and starts the carousel.
 * Item clicks are handled by onBannerClick, which only navigates for URLs with a decoded prefix.
 */
package com.dravorio.mine.activity

import android.view.View
import com.dravorio.mine.adapter.YOBannerAdapter
import com.dravorio.yobasecomponet.webview.YOWebKitParam
import com.dravorio.yoim.bean.BannerBean
import com.dravorio.yoim.bean.BannerRespData
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yootala.R
import com.youth.banner.indicator.CircleIndicator
import crypto.StringDecoder
import router.ARouterHolder
import app.util.ResponseValidator

private class MineCoinBannerCallback(
    private val activity: MineCoinYOActivity
) : (HttpYOModel<BannerRespData>?) -> Unit {

    override fun invoke(response: HttpYOModel<BannerRespData>?) {
        // A rejected response returns before anything changes, so the banner keeps whatever
        // visibility it had.
        if (!ResponseValidator.isSuccess(response)) return

        val adapter: YOBannerAdapter? = response
            ?.data
            ?.BANNER_CASH
            ?.let { bannerList ->
                activity.binding?.banner?.apply {
                    // An empty list hides the banner but still yields an adapter, so the carousel
                    // below is still set up and started while gone.
                    visibility = if (bannerList.isNotEmpty()) View.VISIBLE else View.GONE
                }
                YOBannerAdapter(bannerList)
            }

        // 设置点击 & 初始化
        adapter?.apply {
            setOnBannerListener(::onBannerClick)
            // Each setter returns the banner, so the chain runs in order; a null binding or banner
            // skips all of it.
            activity.binding?.banner
                ?.setLoopTime(5000)
                ?.setScrollTime(300)
                ?.setIndicator(CircleIndicator(activity), true)
                ?.setAdapter(this)
                ?.setIndicatorSelectedColorRes(R.color.white)
                ?.setIndicatorNormalColorRes(R.color.color_323233_50)
                ?.start()
        }
    }

    /**
     * Null or empty URLs, and URLs without the decoded prefix, are ignored; pos is not used.
     */
    private fun onBannerClick(data: BannerBean, pos: Int) {
        val url = data.siteUrl_
        if (url.isNullOrEmpty()) return

        if (url.startsWith(StringDecoder.decode("", ""))) {
            YOWebKitParam(
                url = data.siteUrl_.orEmpty(),
                isShowNativeTitleContent = true,
                isTransTitleLayout = true
            ).let { params ->
                ARouterHolder.getInstance().build(StringDecoder.decode("", ""))
                    .withSerializable(StringDecoder.decode("", ""), params)
                    .navigation()
            }
        }
    }
}
