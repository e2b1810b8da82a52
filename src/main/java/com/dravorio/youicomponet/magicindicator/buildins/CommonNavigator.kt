/*
 * Navigator of a MagicIndicator. It lays the adapter's tab titles out in a row (shared out evenly
 * in adjust mode, otherwise scrollable), puts the adapter's indicator over them and keeps both in
 * step with the pager: a title is told when its page comes in or goes out during a scroll and
 * when it is selected or deselected, and the row scrolls so that the current title sits at
 * scrollPivotX of the width. With isSkimOver, titles the scroll only passes over are left alone.
 */
package com.dravorio.youicomponet.magicindicator.buildins

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import app.navigator.PositionDataHelper
import com.dravorio.youicomponet.databinding.PagerNavigatorLayoutBinding
import com.dravorio.youicomponet.databinding.PagerNavigatorLayoutNoScrollBinding
import model.PositionData
import navigator.IPagerIndicator
import navigator.IPagerTitleView
import navigator.MagicNavigator
import navigator.PagerNavigatorAdapter

/**
 * A null context throws here, at construction.
 */
class CommonNavigator(context: Context?) : FrameLayout(context!!), MagicNavigator {

    /**
     * Read only by rebuild, so a change takes effect at the next attach, adapter change or data
     * change.
     */
    var isAdjustMode = false
    /**
     * The fraction of the scroll view's width at which the current title's centre is placed: with
     * a width of 1000 and 0.5, a title centred at 700 scrolls the row to x 200.
     */
    var scrollPivotX = 0.5f
    var isSkimOver = false
    var titleMarginEnd = 0

    /**
     * Kept in a field so that the same instance is registered and later unregistered.
     */
    private val dataObserver: () -> Unit = { rebuild() }

    /**
     * Setting the same adapter again does nothing. A new adapter is built at once only while
     * attached; otherwise attach builds it.
     */
    var adapter: PagerNavigatorAdapter? = null
        set(value) {
            if (field === value) {
                return
            }
            field?.unregisterObserver(dataObserver)
            field = value
            value?.registerObserver(dataObserver)
            if (attached) {
                rebuild()
            }
        }

    private var initIndex = 0
    private var attached = false
    /**
     * -1 means no title is selected yet; rebuild resets it to this value.
     */
    private var selected = -1
    private var titleContainer: LinearLayout? = null
    private var scrollView: HorizontalScrollView? = null
    private var indicator: IPagerIndicator? = null
    /**
     * Filled only in onLayout, so it stays empty until the first layout and scrollToTitle does
     * nothing before then.
     */
    private val positions = ArrayList<PositionData>()

    fun setInitIndex(index: Int) {
        initIndex = index
    }

    override fun attach() {
        attached = true
        rebuild()
    }

    override fun detach() {
        attached = false
    }

    private fun rebuild() {
        // Each rebuild drops all title and indicator views and inflates the layout anew.
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        val indicatorContainer: LinearLayout
        if (isAdjustMode) {
            val binding = PagerNavigatorLayoutNoScrollBinding.inflate(inflater, this, true)
            titleContainer = binding.titleContainer
            indicatorContainer = binding.indicatorContainer
            scrollView = null
        } else {
            val binding = PagerNavigatorLayoutBinding.inflate(inflater, this, true)
            titleContainer = binding.titleContainer
            indicatorContainer = binding.indicatorContainer
            scrollView = binding.scrollView
        }
        // Without an adapter, only the empty containers remain.
        val adapter = adapter ?: return
        val count = adapter.getCount()
        for (i in 0 until count) {
            // An adapter title that is not a View is skipped.
            val title = adapter.getTitleView(context, i) as? View ?: continue
            // In adjust mode each title gets width 0 with weight 1, so the row's width is shared
            // out evenly; otherwise each title keeps its own width and the row scrolls.
            val lp = if (isAdjustMode) {
                LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            } else {
                LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            }
            lp.marginEnd = titleMarginEnd
            titleContainer?.addView(title, lp)
        }
        indicator = adapter.getIndicator(context)
        (indicator as? View)?.let {
            indicatorContainer.addView(it, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        // With selected at -1, the onPageSelected call below passes c to every unselected title,
        // even when isSkimOver is on. initIndex is clamped to the count: 5 with three titles
        // selects index 2.
        selected = -1
        if (count > 0) {
            onPageSelected(initIndex.coerceIn(0, count - 1))
        }
    }

    /**
     * Titles only get their bounds here. The content bounds exclude each title's padding, and once
     * the bounds are known the indicator and the scroll are placed again at the selected title.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val container = titleContainer ?: return
        positions.clear()
        for (i in 0 until container.childCount) {
            val v = container.getChildAt(i)
            positions += PositionData().apply {
                this.left = v.left
                this.top = v.top
                this.right = v.right
                this.bottom = v.bottom
                contentLeft = v.left + v.paddingLeft
                contentTop = v.top + v.paddingTop
                contentRight = v.right - v.paddingRight
                contentBottom = v.bottom - v.paddingBottom
            }
        }
        indicator?.setDataList(positions)
        if (selected >= 0 && positions.isNotEmpty()) {
            indicator?.onPageScrolled(selected, 0f, 0)
            scrollToTitle(selected, 0f)
        }
    }

    private fun title(index: Int): IPagerTitleView? = titleContainer?.getChildAt(index) as? IPagerTitleView

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val count = adapter?.getCount() ?: return
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // Only while there is a next page and the offset is above 0. With isSkimOver, only a pair
        // that touches the selected title is told: scrolling from 3 to 4 while 0 is selected
        // leaves both titles alone.
        if (positionOffset > 0f && position + 1 < count &&
            (!isSkimOver || position == selected || position + 1 == selected)
        ) {
            // The title at position gets d and the next one gets a, both with the same offset.
            title(position)?.d(position, count, positionOffset, true)
            title(position + 1)?.a(position + 1, count, positionOffset, true)
        }
        scrollToTitle(position, positionOffset)
    }

    override fun onPageSelected(position: Int) {
        val count = adapter?.getCount() ?: return
        // A position outside the adapter's range is ignored and leaves selected unchanged.
        if (position !in 0 until count) {
            return
        }
        for (i in 0 until count) {
            if (i == position) {
                title(i)?.b(i, count)
            } else if (!isSkimOver || i == selected || selected < 0) {
                title(i)?.c(i, count)
            }
        }
        selected = position
        indicator?.onPageSelected(position)
        scrollToTitle(position, 0f)
    }

    override fun onPageScrollStateChanged(state: Int) {
        indicator?.onPageScrollStateChanged(state)
    }

    /**
     * Moves from the current title's target to the next one's in proportion to the offset: with a
     * width of 1000, a pivot of 0.5, centres at 300 and 500 and an offset of 0.5, the targets are
     * -200 and 0, giving -100, which the scroll view clamps to 0.
     */
    private fun scrollToTitle(position: Int, offset: Float) {
        // In adjust mode there is no scroll view, so nothing scrolls.
        val scroll = scrollView ?: return
        if (positions.isEmpty()) {
            return
        }
        val current = PositionDataHelper.getPositionData(positions, position)
        val next = PositionDataHelper.getPositionData(positions, position + 1)
        val currentX = current.horizontalCenter() - scroll.width * scrollPivotX
        val nextX = next.horizontalCenter() - scroll.width * scrollPivotX
        scroll.scrollTo((currentX + (nextX - currentX) * offset).toInt(), 0)
    }
}
