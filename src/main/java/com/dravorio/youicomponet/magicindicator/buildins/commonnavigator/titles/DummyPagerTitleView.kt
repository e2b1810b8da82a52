/*
 * A tab title that shows nothing, for navigators that only draw their indicator.
 */
package com.dravorio.youicomponet.magicindicator.buildins.commonnavigator.titles

import android.content.Context
import android.view.View
import navigator.TabTitleView

class DummyPagerTitleView(context: Context?) : View(context), TabTitleView {
    override fun a(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}

    override fun b(index: Int, totalCount: Int) {}

    override fun c(index: Int, totalCount: Int) {}

    override fun d(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
}
