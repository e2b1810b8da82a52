/*
 * Shows one gift group as horizontally swiped pages. The binding comes from onCreateView, and
 * initYOData then passes giftGroup to bindGifts. bindGifts seeds a shared GiftsYOPanel LiveData,
 * chosen by scene, with the first gift and splits the gifts into pageSize chunks. It then installs
 * a GiftYOFragmentAdapter backed by GiftPageFactory. With more than one page, setupIndicator sizes
 * a CommonNavigator indicator and binds it to the ViewPager2. setupSingleTab instead installs a
 * single page with an empty gift list.
 */
package com.dravorio.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.log.AppLog
import com.dravorio.message.adapter.FragmentProvider
import com.dravorio.message.adapter.GiftYOFragmentAdapter
import com.dravorio.message.bean.GiftGroupBean
import com.dravorio.message.panel.GiftsYOPanel
import com.dravorio.yoim.bean.GiftBean
import com.dravorio.yoim.bean.GiftType
import com.dravorio.yoim.bean.GiftsScenes
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ChatFsGiftCategoryLayoutBinding
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.magicindicator.ViewPagerHelper
import com.dravorio.youicomponet.magicindicator.buildins.CommonNavigator

open class GiftYOCategoryFragment : YOBaseFragment() {
    companion object Factory {
        fun create() = GiftYOCategoryFragment()
    }

    /**
     * Must be assigned before initYOData runs, or no pages are bound.
     */
    var giftGroup: GiftGroupBean? = null
    /**
     * Null until onCreateView inflates the layout; setupIndicator dereferences it with !!.
     */
    var binding: ChatFsGiftCategoryLayoutBinding? = null
        private set
    /**
     * Divisor when paging gifts, so zero would throw ArithmeticException in bindGifts.
     */
    var pageSize = 8
    val columnCount = 4
    /**
     * Selects which shared LiveData bindGifts seeds and which indicator color branch applies.
     */
    var sceneValue = GiftsScenes.CHAT.value
    var giftType = GiftType.NORMAL
    //是否是直播间礼物面板
    val isLiveBroadcast: Boolean
        get() = sceneValue == GiftsScenes.LIVE_BROADCAST.value

    //是否是直播间礼物墙列表
    val isLiveWishList: Boolean
        get() = sceneValue == GiftsScenes.LIVE_WISH_LIST.value

    override fun initFsEvent() {
        super.initFsEvent()
    }

    override fun initYOData() {
        super.initYOData()
        giftGroup?.let {
            bindGifts(it)
        }
    }

    override fun initYOView() {
        super.initYOView()
    }

    /**
     * Needs the view created, because it uses requireContext and binding!!.
     */
    fun setupIndicator(pageCount: Int) {
        val indicator = binding?.chatFsGiftsCategoryIndicator
        val minPerW = requireContext().resources.getDimensionPixelSize(R.dimen.ydp_12)
        val maxW = requireContext().resources.getDimensionPixelSize(R.dimen.ydp_48)
        // Width grows by ydp_12 per page and is capped at ydp_48. For example, 3 pages give 3 ×
        // ydp_12, while 5 pages would give 5 × ydp_12 and be cut to ydp_48. The cast below throws
        // if the indicator is null.
        val indicatorW = pageCount * minPerW
        (indicator?.layoutParams as ConstraintLayout.LayoutParams).width = indicatorW.coerceAtMost(maxW)
        if (sceneValue == GiftsScenes.VIDEO_CALL.value) {
            indicator?.setBackgroundResource(R.drawable.chat_msg_emj_indicator_bg)
        } else {
            indicator?.setBackgroundResource(R.drawable.chat_msg_emj_indicator_bg)
        }
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = CategoryNavigatorAdapter(pageCount, this)
        indicator?.setNavigator(commonNavigator)
        // Links the indicator to the pager so scroll and page selection move the line.
        ViewPagerHelper.bind(indicator!!, binding!!.chatFsGiftCategoryVp)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ChatFsGiftCategoryLayoutBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun bindGifts(group: GiftGroupBean) {
        // A null or empty gift list returns here, leaving any earlier adapter in place.
        group.gifts ?: return
        if (group.gifts?.isEmpty() == true) return
        val g = group.gifts
        if (isLiveWishList) {
            // Only fills an empty LiveData, so an existing selection survives rebinding; scenes
            // other than the two live ones use the backpack LiveData.
            if (GiftsYOPanel.wishListEventLiveData.value == null) {
                GiftsYOPanel.wishListEventLiveData.value = g!![0]
            }
        } else if (isLiveBroadcast) {
            if (GiftsYOPanel.giftEventLiveData.value == null) {
                GiftsYOPanel.giftEventLiveData.value = g!![0]
            }
        } else {
            if (GiftsYOPanel.backpackEventLiveData.value == null) {
                GiftsYOPanel.backpackEventLiveData.value = g!![0]
            }
        }
        // Split the gifts into pages of pageSize items each
        val pageCount = g!!.size / pageSize + if (g.size % pageSize == 0) 0 else 1
        val list = ArrayList<List<GiftBean>>()
        // Page indices 0 to pageCount-1, handed to the adapter alongside the factory that maps
        // each index to a page.
        val currentList = ArrayList<Int>()
        var from = 0
        // With 10 gifts and pageSize 8, pageCount is 1 + 1 = 2. Page 0 is subList(0, 8); for page
        // 1, next is 16 > 10, so to = 10, giving subList(8, 10).
        for (i in 0 until pageCount) {
            val next = (i + 1) * pageSize
            val to = if (next > g.size) g.size else next
            currentList.add(i)
            // subList is a view over g; GiftPageFactory copies it with toMutableList.
            val pageList = g.subList(from, to)
            from = to
            list.add(pageList)
        }
        val adapter = GiftYOFragmentAdapter(
            this, currentList,
            GiftPageFactory(list, this)
        )
        AppLog.logVerboseNoTag("${list.size}")
        binding?.chatFsGiftCategoryVp?.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }?.adapter = adapter
        // Guards the limit, since ViewPager2 rejects values below 1 other than its default
        // constant. Up to 5 neighbouring pages are kept alive.
        if (pageCount > 0) {
            binding?.chatFsGiftCategoryVp?.offscreenPageLimit = pageCount.coerceAtMost(5)
        }
        // INVISIBLE hides a single page's indicator but keeps its layout space.
        if (pageCount <= 1) {
            binding?.chatFsGiftsCategoryIndicator?.visibility = View.INVISIBLE
        } else {
            binding?.chatFsGiftsCategoryIndicator?.visibility = View.VISIBLE
            setupIndicator(pageCount)
        }
    }

    /**
     * Installs one page at index 0 with an empty gift list, passing true as the extra setGifts
     * argument, and hides the indicator.
     */
    fun setupSingleTab() {
        val list = arrayListOf(0)
        val adapter = GiftYOFragmentAdapter(
            this, list,
            object : FragmentProvider {
                override fun getFragment(i: Int): Fragment {
                    val fragment = SubGiftsYOFragment()
                    fragment.setGifts(
                        ArrayList(),
                        columnCount,
                        sceneValue,
                        giftType,
                        true
                    )
                    return fragment
                }
            }
        )
        binding?.chatFsGiftCategoryVp?.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }?.adapter = adapter
        binding?.chatFsGiftsCategoryIndicator?.visibility = View.INVISIBLE
    }
}
