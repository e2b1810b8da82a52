/*
 * A tab title made of any content view; the changes of its tab (entering, selected, deselected,
 * leaving) go to the OnPagerTitleChangeListener the adapter sets.
 */
package com.dravorio.youicomponet.magicindicator.buildins.commonnavigator.titles

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import navigator.TabTitleView

/**
 * The nullable context is forced with !!, so passing null throws at construction.
 */
class CommonPagerTitleView(context: Context?) : FrameLayout(context!!), TabTitleView {

    interface OnPagerTitleChangeListener {
        fun a(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean)

        fun b(index: Int, totalCount: Int)

        fun c(index: Int, totalCount: Int)

        fun d(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean)
    }

    /**
     * While null, the four tab-change calls below do nothing.
     */
    private var listener: OnPagerTitleChangeListener? = null

    fun setOnPagerTitleChangeListener(listener: OnPagerTitleChangeListener?) {
        this.listener = listener
    }

    fun setContentView(contentView: View?) {
        // Clearing first keeps at most one content view; a null view leaves the title empty.
        removeAllViews()
        if (contentView != null) {
            // The content fills the whole title.
            addView(contentView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    /**
     * Each of the four overrides passes its arguments unchanged to the listener, so the adapter's
     * listener decides how the content reacts.
     */
    override fun a(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        listener?.a(index, totalCount, enterPercent, leftToRight)
    }

    override fun b(index: Int, totalCount: Int) {
        listener?.b(index, totalCount)
    }

    override fun c(index: Int, totalCount: Int) {
        listener?.c(index, totalCount)
    }

    override fun d(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        listener?.d(index, totalCount, leavePercent, leftToRight)
    }
}
