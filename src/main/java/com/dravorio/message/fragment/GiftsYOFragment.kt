/*
 * Shows a tabbed gift panel for the current scene. Gift groups are requested once through
 * GiftViewModel, filtered, and turned into one tab and one GiftYOCategoryFragment page per group,
 * and paired listeners keep the TabLayout and ViewPager2 in step. The packet icon opens a backpack
 * view: the pager is hidden, the tab text turns grey, and a BackpackYOFragment is shown in a child
 * container or reused. Selecting or reselecting a tab closes the backpack again. The dataLoaded
 * and packetOpened flags, together with scene, steer all of this.
 */
package com.dravorio.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import app.log.AppLog
import app.util.ResponseValidator
import com.alibaba.fastjson.JSON
import com.dravorio.message.adapter.FragmentProvider
import com.dravorio.message.adapter.GiftYOFragmentAdapter
import com.dravorio.message.bean.BackpackData
import com.dravorio.message.bean.GiftExtraBean
import com.dravorio.message.bean.GiftGroupBean
import com.dravorio.message.viewmodel.GiftViewModel
import com.dravorio.yoim.bean.GiftBean
import com.dravorio.yoim.bean.GiftsScenes
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ChatFsGiftsContentBinding
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.lister.TabLayoutOnPageChangeListener2
import com.dravorio.youicomponet.lister.ViewPager2TabSelectedListener
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.viewLifecycleJob
import com.google.android.material.tabs.TabLayout
import crypto.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import resource.AppContext

@StabilityInferred(parameters = 0)
class GiftsYOFragment : YOBaseFragment() {
    /**
     * Passed as pageSize to every category page and to the backpack fragment.
     */
    private val columnCount = 8
    /**
     * Compared against GiftsScenes values and set from outside; icon visibility, the request and
     * each page read it when they run.
     */
    var scene = GiftsScenes.CHAT.value

    private var dataLoaded = false //初始化界面只加载一次数据

    /**
     * 选中的页眼位置
     */
    var selectedTabPosition: Int = 0
    /**
     * 礼物包
     */
    private var packetOpened: Boolean = false
    /**
     * Filled by setFirstGift from the first gift of the first kept group.
     */
    private var firstGift: GiftBean? = null
    private var giftPacketVisible: Boolean = false
    /**
     * Assigned in onCreateView; every view access below goes through safe calls on it.
     */
    var binding: ChatFsGiftsContentBinding? = null
    /**
     * 背包中的礼物
     */
    private var backpackList: MutableList<BackpackData>? = null
    /**
     * 辅助礼物信息
     */
    private var giftExtraList: MutableList<GiftExtraBean>? = null

    /**
     * Starts the gift request, then syncs the pager and icon with the current packetOpened state.
     */
    override fun initYOData() {
        super.initYOData()
        loadGifts()
        updatePacketViews()
    }

    override fun initYOView() {
        super.initYOView()
        // Only the two live scenes hide the packet icon.
        giftPacketVisible = scene != GiftsScenes.LIVE_BROADCAST.value &&
                scene != GiftsScenes.LIVE_WISH_LIST.value
        binding?.chatGiftPacketIv?.visibility = if (!giftPacketVisible) View.GONE else View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding= ChatFsGiftsContentBinding.inflate(inflater)
        return binding!!.root
    }

    fun loadGifts() {
        if (dataLoaded) return
        val scenes = if (isLiveScene()) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        // The observer is bound to the fragment lifecycle and can fire more than once, so the
        // dataLoaded checks stop the panel being built twice.
        GiftViewModel.getGiftData(scenes).observe(this) {
            if (!dataLoaded && it != null && it.data != null && ResponseValidator.instance.isSuccess(it)) {
                onGiftsLoaded(it)
            }
        }
    }

    /**
     * Repeats the validity checks because this is the single place that flips dataLoaded.
     */
    private fun onGiftsLoaded(it: HttpYOModel<List<GiftGroupBean>>?) {
        if (dataLoaded || it == null || it.data == null
            || !ResponseValidator.instance.isSuccess(it)
            || it.data == null) return
        // The flag is set before the isAdded check, so a response that arrives after detach is
        // consumed and not handled again.
        dataLoaded = true
        if (!isAdded) return
        val tGiftsGroup = it.data!!
        //Tab + ViewPager2
        val tDataList = tGiftsGroup.filter {
            val name = it.name
            name != null && !name.equals(StringDecoder.decode("", ""), ignoreCase = true)
        }.toMutableList()
        // Runs before the panel is built so the extra and backpack lists exist by the time the
        // packet icon hands them to the backpack fragment.
        parseExtraData(it.extra)
        setupTabs(tDataList)
        setupPager(tDataList)
    }

    /**
     * 解析数据
     */
    private fun parseExtraData(data: Any?) {
        if (data == null) return
        try {
            // The same extra payload is parsed into two bean types, and each list keeps whichever
            // fields match its bean. If the second parse throws, giftExtraList stays set and
            // backpackList keeps its old value.
            val gifts = JSON.parseArray(JSON.toJSONString(data), GiftExtraBean::class.java)
            if (gifts != null) {
                giftExtraList = gifts
            }
            val backpack = JSON.parseArray(JSON.toJSONString(data), BackpackData::class.java)
            if (backpack != null) {
                AppLog.logVerboseNoTag("${backpack}")
                backpackList = backpack
            }
        } catch (_: Exception) { //解析异常
        }

    }

    private fun setupPager(data: List<GiftGroupBean>) {
        binding?.chatFsGiftsPanelIndicator?.visibility = View.GONE

        //fragment +数据
        val listData = ArrayList(MutableList(data.size) { 0 })
        setFirstGift(data)
        val adapter = GiftYOFragmentAdapter(this, listData, GiftPagerFactory(data,this))
        // Pager swipes move the tab selection, and the listener added at 147 makes tab taps move
        // the pager.
        binding?.chatGiftPanelVp?.registerOnPageChangeCallback(TabLayoutOnPageChangeListener2(binding?.chatFsGiftSortTb))
        binding?.chatFsGiftSortTb?.setBackgroundColor(
            ContextCompat.getColor(
                AppContext.context,
                R.color.transparent
            )
        )
        binding?.chatFsGiftSortTb?.addOnTabSelectedListener(ViewPager2TabSelectedListener(binding?.chatGiftPanelVp))
        binding?.chatGiftPanelVp?.adapter = adapter
        // With 3 groups the limit is 3, so all pages stay alive. The guard skips the call for an
        // empty list, because ViewPager2 rejects limits below 1 other than its default.
        if (data.size >= 1) {
            binding?.chatGiftPanelVp?.offscreenPageLimit = data.size
        }
    }

    /**
     * Adds tabs in list order, and attaches a second selection listener beside the pager listener
     * from setupPager.
     */
    private fun setupTabs(data: List<GiftGroupBean>) {
        binding?.chatFsGiftSortTb?.let { tab ->
            val position = if (scene == GiftsScenes.VIDEO_CALL.value) 1 else 1
            data.forEach {
                tab.addTab(tab.newTab().setText(it.name))
            }
            tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    closePacket()
                    tab?.let {
                        //记录位置
                        selectedTabPosition = it.position
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                // Reselecting the current tab is how the backpack is closed without switching
                // pages.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    //重复选中(如果礼物包没有关闭)
                    closePacket()
                }
            })
        }
    }

    /**
     * Does nothing when the backpack is already closed. Otherwise it restores the colours, the
     * hidden container and the pager.
     */
    private fun closePacket() {
        if (packetOpened) {
            packetOpened = false
            updateTabColors()
            updatePacketViews()
        }
    }

    private fun setFirstGift(data: List<GiftGroupBean>) {
        if (data.isNotEmpty()) {
            val list = data[0]
            val gifts = list.gifts
            if (!gifts.isNullOrEmpty()) {
                firstGift = gifts[0]
            }
        }
    }

    /**
     * Creates the page for a position from pageData and copies scene and columnCount at creation
     * time.
     */
    private class GiftPagerFactory(private val pageData: List<GiftGroupBean>, private val giftsYOFragment: GiftsYOFragment) : FragmentProvider {
        override fun getFragment(position: Int): Fragment {
            val fragment = GiftYOCategoryFragment.create()
            fragment.giftGroup = pageData[position]
            fragment.sceneValue = giftsYOFragment.scene
            fragment.pageSize = giftsYOFragment.columnCount

            return fragment
        }
    }

    override fun initFsEvent() {
        super.initFsEvent()
        // The click only opens the backpack; closing is done by tab selection through closePacket.
        binding?.chatGiftPacketIv?.setOnClickListener { view ->
            if (ClickGuard.isFastClick(view)) return@setOnClickListener
            // Runs on the main thread, with the job tied to the clicked view through
            // viewLifecycleJob.
            GlobalScope.launch(Dispatchers.Main) {
                if (!packetOpened) {
                    //打开
                    packetOpened = true

                    binding?.chatFsGiftPacketRootFl?.visibility =
                        if (scene == GiftsScenes.VIDEO_CALL.value) View.VISIBLE else View.VISIBLE

                    updateTabColors()
                    updatePacketViews()

                    // Uses the same class-name tag as the replace call below, so a second opening
                    // reuses the existing fragment and only reloads it.
                    val fragment = childFragmentManager.findFragmentByTag(BackpackYOFragment::class.java.simpleName) as? BackpackYOFragment
                    fragment?.let {
                        //已经存在
                        it.loadGifts()

                        return@launch
                    }
                    val backpackFragment = BackpackYOFragment.newInstance().also {
                        it.extraGifts = giftExtraList
                        it.pendingGifts = backpackList
                        // The backpack list is handed over once and cleared, so this fragment no
                        // longer holds it.
                        backpackList = null
                        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                        it.sceneValue = scene
                        it.pageSize = columnCount
                    }
                    childFragmentManager.beginTransaction()
                        .replace(R.id.chat_fs_gift_packet_root_fl, backpackFragment,
                            BackpackYOFragment::class.java.simpleName).commit()
                }
            }.viewLifecycleJob(view)
        }
    }

    /**
     * INVISIBLE hides the pager but keeps its layout space while the backpack container is shown.
     */
    private fun updatePacketViews() {
        if (packetOpened) {
            //打开
            binding?.chatGiftPanelVp?.visibility = View.INVISIBLE
            binding?.chatGiftPacketIv?.isSelected =
                if (scene == GiftsScenes.VIDEO_CALL.value) true else true
        } else {
            binding?.chatGiftPanelVp?.visibility = View.VISIBLE
            binding?.chatGiftPacketIv?.isSelected =
                if (scene == GiftsScenes.VIDEO_CALL.value) false else false
        }
    }

    /**
     * While open, selected and unselected tabs share the grey colour. On close, this also hides
     * the packet container and restores a darker colour for the selected tab.
     */
    private fun updateTabColors() {
        binding?.chatFsGiftSortTb?.let { tab ->
            if (packetOpened) {
                val colorTitle = if (scene == GiftsScenes.VIDEO_CALL.value)
                    R.color.color_999999 else R.color.color_999999

                tab.setTabTextColors(
                    ResourcesCompat.getColor(resources, colorTitle, null),
                    ResourcesCompat.getColor(resources, colorTitle, null)
                )
            } else {
                //关闭
                binding?.chatFsGiftPacketRootFl?.visibility = View.GONE
                tab.setTabTextColors(
                    ResourcesCompat.getColor(
                        resources,
                        if (scene == GiftsScenes.VIDEO_CALL.value) R.color.color_999999
                        else R.color.color_999999, null
                    ),
                    ResourcesCompat.getColor(resources, R.color.color_333333, null)
                )
            }
        }
    }

    /**
     * 判断是否在播场景
     */
    private fun isLiveScene() = scene == GiftsScenes.LIVE_WISH_LIST.value ||
            scene == GiftsScenes.LIVE_BROADCAST.value

    /**
     * The parsed lists are released with the view; dataLoaded is left unchanged.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        this.giftExtraList = null
        this.backpackList = null //释放
    }

    companion object
}
