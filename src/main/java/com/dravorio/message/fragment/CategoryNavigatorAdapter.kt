/*
 * Supplies the page indicator for the gift category pager. It reports a fixed page count and draws
 * a rounded line indicator, choosing the color by whether the owning fragment's scene is video
 * call. Each title slot gets a DummyPagerTitleView.
 */
package com.dravorio.message.fragment

import android.content.Context
import android.graphics.Color
import crypto.StringDecoder
import navigator.IPagerIndicator
import navigator.IPagerTitleView
import navigator.PagerNavigatorAdapter
import com.dravorio.yootala.R
import com.dravorio.youicomponet.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.dravorio.youicomponet.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView
import com.dravorio.yoim.bean.GiftsScenes

class CategoryNavigatorAdapter constructor(
    private val pageCount: Int,
    private val fragment: GiftYOCategoryFragment,
) : PagerNavigatorAdapter() {

    override fun getCount() = pageCount

    override fun getIndicator(context: Context?): IPagerIndicator {
        // Throws if the navigator passes a null context. The radius is rounded to whole pixels,
        // while the line height keeps the fractional dimension.
        val indicator = LinePagerIndicator(context!!)
        indicator.roundRadius = context.resources.getDimensionPixelSize(R.dimen.ydp_2).toFloat()
        indicator.lineHeight = context.resources.getDimension(R.dimen.ydp_3)
        if (fragment.sceneValue == GiftsScenes.VIDEO_CALL.value) {
            indicator.setColors(Color.parseColor(StringDecoder.decode("", "")))
        } else {
            indicator.setColors(Color.parseColor(StringDecoder.decode("", "")))
        }
        return indicator
    }

    override fun getTitleView(context: Context?, i: Int): IPagerTitleView =
        DummyPagerTitleView(context)
}
