/*
 * Shows the gift panel's backpack tab, listing backpack items together with "interest" gifts built
 * from extraGifts. loadGifts uses pendingGifts when dataReady is true; otherwise it observes the
 * view model, and each response goes to handleGiftResponse. Both paths put the merged list into a
 * temporary GiftGroupBean, pass it to bindGifts, then clear giftGroup. Failure or no data falls
 * back to setupSingleTab. Interest gifts get negative ids, which initFsEvent uses to show their
 * use tips.
 */
package com.dravorio.message.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.log.AppLog
import app.util.ResponseValidator
import com.dravorio.message.bean.BackpackData
import com.dravorio.message.bean.GiftExtraBean
import com.dravorio.message.bean.GiftGroupBean
import com.dravorio.message.panel.GiftsYOPanel
import com.dravorio.message.viewmodel.GiftViewModel
import com.dravorio.yoim.bean.GiftBean
import com.dravorio.yoim.bean.GiftType
import com.dravorio.yonetwork.HttpYOModel
import crypto.StringDecoder

/**
 * 挑礼物面板 > 背包
 */
class BackpackYOFragment : GiftYOCategoryFragment() {

    /** 等待数据加载完成后使用 */
    var pendingGifts: List<BackpackData>? = null

    /** 额外显示的礼物 */
    var extraGifts: List<GiftExtraBean>? = null

    /** 是否正在等待数据 */
    var loadingGifts: Boolean = false

    /** 数据是否已准备 */
    var dataReady: Boolean = false

    companion object {
        /**
         * 创建背包礼物面板实例
         */
        fun newInstance() : BackpackYOFragment {
            return BackpackYOFragment()
        }

        @Suppress("UNCHECKED_CAST")
        private fun handleGiftResponse(self: BackpackYOFragment, responseData: HttpYOModel<*>?) {
            // Failure is checked before isAdded, so a failed response still calls setupSingleTab
            // on a detached fragment.
            val isSuccess = ResponseValidator.instance.isSuccess(responseData)
            if (isSuccess.not()) {
                self.setupSingleTab()
                return
            }
            if (self.isAdded.not()) {
                return
            }
            // Null data and an empty list both take the interest-only branch below.
            val data = responseData?.data as List<*>?

            if (data.isNullOrEmpty()) {
                // 背包无数据，尝试显示"兴趣"礼物
                val gifts = self.buildInterestGifts()
                // If extraGifts is null or has no entry with id 0, the list is empty and the
                // single tab is shown instead.
                if (gifts.isNotEmpty()) {
                    self.giftGroup = GiftGroupBean()
                    self.giftGroup?.gifts = gifts
                    self.giftGroup?.let {
                        // Resetting the flag means a later loadGifts call without firstLoad only
                        // logs.
                        self.loadingGifts = false

                        self.bindGifts(it)

                        // giftGroup only carries the list into bindGifts, so it is cleared right
                        // after.
                        self.giftGroup = null
                    }
                } else {
                    self.setupSingleTab()
                }
                return
            }
            val resultData = data as List<BackpackData>
            if (resultData.isEmpty()) {
                self.setupSingleTab()
                return
            }
            // 合并背包礼物和兴趣礼物
            val mergedGifts = self.mergeBackpackGifts(resultData)
            // An empty merge happens when every backpack entry has a null gift and there are no
            // interest gifts; nothing is bound and loadingGifts is left unchanged.
            if (mergedGifts.isNotEmpty()) {
                self.giftGroup = GiftGroupBean()
                self.giftGroup?.gifts = mergedGifts
                self.giftGroup?.let {
                    self.loadingGifts = false

                    self.bindGifts(it)

                    self.giftGroup = null
                }
            }
        }
    }

    /**
     * 获取gift viewmodel
     */
    private val giftViewModel by lazy {
        ViewModelProvider(requireActivity()).get(GiftViewModel::class.java)
    }

    /**
     * 观察背包数据
     */
    private fun observeGifts() {
        GiftViewModel.getBackpackGiftData(StringDecoder.decode("", "")).observe(this) { responseData ->
            handleGiftResponse(this, responseData)
        }
    }

    init {
        // Set in init, so the type is already BACKPACK before any lifecycle callback runs.
        giftType = GiftType.BACKPACK
    }

    override fun initFsEvent() {
        super.initFsEvent()
        GiftsYOPanel.backpackEventLiveData.observe(viewLifecycleOwner) { event -> val gift = event as GiftBean?
            if ((gift?.id ?: 0) < 0) {
                binding?.tvGiftBagUseTips?.visibility = View.VISIBLE
                binding?.tvGiftBagUseTips?.text = gift?.useTips

            } else {
                binding?.tvGiftBagUseTips?.visibility = View.GONE
            }
        }
    }

    /**
     * 只在第一次调用时执行 setupSingleTab
     */
    fun showLoadingOnce() {
        // The first call sets the flag and shows the single tab; later calls return at once until
        // loadingGifts is reset to false.
        if (loadingGifts) return
        loadingGifts = true
        setupSingleTab()

    }

    override fun initYOData() {
        super.initYOData()
        // firstLoad true skips the loadingGifts check in loadGifts.
        loadGifts(true)
    }

    override fun initYOView() {
        super.initYOView()
    }

    /**
     * 合并背包礼物和兴趣礼物
     */
    fun mergeBackpackGifts(backpackData : List<BackpackData>) : ArrayList<GiftBean> {
        val mergedList = ArrayList<GiftBean>()

        // 添加兴趣礼物
        mergedList.addAll(buildInterestGifts())

        // 添加背包礼物
        for (backpack in backpackData) {
            backpack.gift?.apply {
                // Changes the GiftBean held by the BackpackData entry in place, taking its count
                // from remain.
                giftNum = backpack.remain
                giftType = GiftType.BACKPACK
                backpackId = backpack.id
                mergedList.add(this)
            }
        }

        return mergedList
    }

    /**
     * 构建"兴趣"礼物
     */
    fun buildInterestGifts(): List<GiftBean> {
        val list = mutableListOf<GiftBean>()
        extraGifts?.forEachIndexed { index, item ->
            if (item.id == 0) {
                val gift = GiftBean().apply {
                    name = item.title
                    icon = item.icon
                    giftNum = item.remain
                    giftType = GiftType.INTERESTS
                    useTips = item.tips
                    freeType = item.type
                    // Index 0 gives id -1 and index 2 gives -3. Skipped extras still use up an
                    // index, so the ids can have gaps.
                    id = -1 - index  //确保id为负数，用于识别
                    backpackId = -1 - index
                }
                list.add(gift)
            }
        }
        return list
    }

    /**
     * 加载背包礼物（使用已有数据或通过ViewModel）
     */
    fun loadGifts(firstLoad: Boolean = false) {
        if (this.loadingGifts || firstLoad) {
            // When dataReady is true, pendingGifts is used directly and nothing is fetched.
            if (dataReady) {
                pendingGifts?.let { data ->
                    if (data.isEmpty()) {
                        // The flag ends false after this, so the next call without firstLoad only
                        // logs.
                        showLoadingOnce()
                        this.loadingGifts = false
                        return
                    }
                    this.loadingGifts = false
                    val mergedGifts = mergeBackpackGifts(data)
                    giftGroup = GiftGroupBean()
                    giftGroup?.gifts = mergedGifts
                    bindGifts(giftGroup!!)
                    // Once pendingGifts is cleared, a later ready load takes the run branch and
                    // shows the single tab.
                    pendingGifts = null

                    giftGroup = null
                } ?: run {
                    showLoadingOnce()
                    this.loadingGifts = false
                }
            } else {
                observeGifts()
            }
        } else {
            // Reached when this is not a first load and no load is pending.
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        }
    }

}
