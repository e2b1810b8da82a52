/*
 * Fills a RecyclerView header row with a rounded, auto-scrolling banner of BannerBean items, or
 * hides the banner when the list is null or empty. bind forwards to updateBanner, which finds the
 * view, builds a fresh adapter and sets a click listener that can open a web page through the
 * router.
 */
package com.syrolio.home.viewholder

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.log.AppLog
import resource.AppContext
import com.dravorio.message.adapter.YOMsgBannerAdapter
import com.dravorio.yobasecomponet.webview.YOWebKitParam
import com.dravorio.yoim.bean.BannerBean
import com.dravorio.yootala.R
import com.callaro.fsutils.util.AppUtils
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import crypto.StringDecoder
import router.ARouterHolder

class RealPeopleChatFUSUHeadVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var banner: Banner<BannerBean, YOMsgBannerAdapter>? = null

    fun bind(entity: List<BannerBean?>) {
        updateBanner(entity)
    }

    fun updateBanner(bean: List<BannerBean?>?) {
        // The view is looked up again on every update, and the !! throws if the layout lacks this
        // id.
        banner = itemView.findViewById(R.id.fusu_ac1_real_chat_banner_message)!!
        if (bean != null && bean.isNotEmpty()) {
            banner?.visibility = View.VISIBLE
            // Nulls are dropped only here, so [a, null, b] shows two pages even though the
            // emptiness check above saw three entries.
            val adapter = YOMsgBannerAdapter(bean.filterNotNull().toMutableList())
            banner!!.setAdapter(adapter).setScrollTime(500)
                .setBannerRound(AppContext.getContext().getResources().getDimension(R.dimen.ydp_16))
                .start()
            banner?.setIndicator(CircleIndicator(AppContext.getContext()))
            val indicatorConfig = banner?.indicatorConfig
            indicatorConfig?.setSelectedWidth(
                AppContext.getResources().getDimension(R.dimen.ydp_6).toInt()
            )
            indicatorConfig?.setNormalWidth(AppContext.getResources().getDimension(R.dimen.ydp_6).toInt())

            // Only BannerBean data is handled, and every such click is logged with its position
            // and URL whether or not it navigates.
            adapter.setOnBannerListener { data: Any?, position: Int ->
                if (data is BannerBean) {
                    if (!TextUtils.isEmpty(data.siteUrl_)) {
                        // Routing happens only for a non-empty URL that contains the decoded
                        // marker, and the URL goes to the web page with the native title bar
                        // hidden.
                        if (data.siteUrl_?.contains(StringDecoder.decode("", "")) == true) {
                            ARouterHolder.c().a(
                                StringDecoder.decode("", "")
                            )
                                .withSerializable(
                                    StringDecoder.decode("", ""),
                                    YOWebKitParam(
                                        url = data.siteUrl_ ?: "",
                                        isTransTitleLayout = true,
                                        isShowNativeTitleLayout = false
                                    )
                                )
                                .navigation()
                        }
                    }
                    AppLog.logVerboseNoTag(AppUtils.formatLogMessage("" + position + "" + data.siteUrl_))
                }
            }
        } else {
            banner?.visibility = View.GONE
        }
    }
}
