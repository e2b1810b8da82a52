/*
 * Hosts the home screen's pager of chat pages and its image-style tab strip, choosing which pages
 * appear from a delimited string passed to setTab. setTab waits until the fragment is resumed and
 * its binding exists, turns the string into three page flags, and passes them to setupPages.
 * setupPages fills the pager in a fixed official, user-create, real-person order and builds tab
 * titles in that same order once the indicator has laid out, so tab index and page index match in
 * setupTabs. The fragment registers for network status and a call-service state listener, and
 * removes both in onDestroyView.
 */
package com.syrolio.home.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.dravorio.mine.JumpMine
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yobasecomponet.receiver.NetworkStatus
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.FragmentHomeContainerBinding
import com.dravorio.youicomponet.JumpCallUtils
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.magicindicator.ViewPagerHelper
import com.dravorio.youicomponet.magicindicator.buildins.CommonNavigator
import com.dravorio.youicomponet.viewpager.YOCommonFragmentAdapter
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.syrolio.home.viewmodel.HomeViewModel
import crypto.StringDecoder
import org.greenrobot.eventbus.EventBus
import resource.AppContext
import app.tabs.ImageTabAdapter
import touch.TouchStateListener
import app.ui.setSafeClickListener

/**
 * Implements NetworkStatus.ConnectionListener so it can be registered in onCreateView; both
 * callbacks are empty.
 */
class HomeContainerFragment : YOBaseFragment(), NetworkStatus.ConnectionListener {
    /**
     * Assigned in onCreateView; setTab checks isInitialized before touching it.
     */
    private lateinit var binding: FragmentHomeContainerBinding
    /**
     * Replaced on every setupPages run, so each setTab call rebuilds the whole page list.
     */
    private lateinit var adapter: YOCommonFragmentAdapter
    /**
     * Created only inside setupTabs, after the indicator's first global layout pass.
     */
    private lateinit var tabIndicator: ImageTabAdapter

    private val viewModelLazy by viewModels<HomeViewModel>()

    override fun initYOData() {
    }

    override fun initYOView() {
        // Registers callbackListener; the matching false call in onDestroyView removes it, so the
        // two calls must stay paired.
        JumpCallUtils.getCallService().setStateListener(callbackListener, true)
    }


    override fun initFsEvent() {
        super.initFsEvent()
        // The button's visibility is decided in setTab from the debug flag.
        binding.ivCreation.setSafeClickListener {
            JumpMine.jumpToCreation(null)
        }
    }

    /**
     * Holds the last enabled flag reported through callbackListener; false until the first
     * callback.
     */
    private var dataReady = false


    private val callbackListener: TouchStateListener = object : TouchStateListener {
        override fun onStateChanged(isEnabled: Boolean) {
            this@HomeContainerFragment.dataReady = isEnabled
        }
    }

    /**
     * Pages are added in a fixed order, and the tab list built in onGlobalLayout must follow the
     * same order or a tab tap would open the wrong page. Example: showOfficial false and the other
     * two true gives pages [HomeChatFragment2, HomeRealPersonFragment2] and tabs
     * [home_user_create, home_user_real], so tab 1 opens the real-person page. With all three
     * false, both lists are empty.
     */
    private fun setupPages(
        showOfficial: Boolean,
        showUserCreate: Boolean,
        showRealPerson: Boolean
    ) {
        val fragmentList: MutableList<Fragment> = ArrayList()
        if (showOfficial) {
            fragmentList.add(HomeChatFragment.newInstance(0))
        }
        if (showUserCreate) {
            fragmentList.add(HomeChatFragment2.create())
        }
        if (showRealPerson) {
            fragmentList.add(HomeRealPersonFragment2.create())
        }

        adapter = YOCommonFragmentAdapter(this, fragmentList)
        binding.homeContentVp.adapter = adapter

        binding.pagerIndicator.viewTreeObserver.addOnGlobalLayoutListener(object : // 使用OnGlobalLayoutListener确保布局已完成
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Skips building tabs for a fragment that is being removed or is detached.
                if (!isRemoving && !isDetached) {
                    binding.pagerIndicator.viewTreeObserver.removeOnGlobalLayoutListener(this) // 移除监听器确保只执行一次

                    val tabCode = ArrayList<Int>()
                    if (showOfficial) {
                        tabCode.add(R.string.home_offical_ai) // 添加选项卡标签
                    }
                    if (showUserCreate) {
                        tabCode.add(R.string.home_user_create) // 添加选项卡标签
                    }
                    if (showRealPerson) {
                        tabCode.add(R.string.home_user_real) // 添加选项卡标签
                    }
                    setupTabs(tabCode)
                }
            }
        })

        // When only the real-person page is shown, the tab strip is hidden and the pager gets a
        // fixed ydp_44 top margin instead.
        if (showRealPerson && !showOfficial && !showUserCreate) {
            binding.pagerIndicator.visibility = View.GONE

            val layoutParams =
                binding.homeContentVp.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = resources.getDimensionPixelSize(com.dravorio.youicomponet.R.dimen.ydp_44)
        }
    }

    /**
     * 设置各个tab显示
     */
    fun setTab(str: String?) {

        // Calls made before CREATED are dropped; launchWhenResumed then defers the body until the
        // fragment is resumed.
        if (this@HomeContainerFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            this@HomeContainerFragment.lifecycleScope.launchWhenResumed {
                // 在这里执行fragment的操作
                if (!this@HomeContainerFragment::binding.isInitialized) return@launchWhenResumed
                // Each token from splitting str that equals one of three fixed keys turns on one
                // page. Unknown tokens are ignored and repeated tokens add nothing, so if no token
                // matches, all flags stay false and the pager gets no pages.
                if (!TextUtils.isEmpty(str)) {
                    YOGlobalHttpConfig.setDebugMode(false)
                    // The button visibility and the posted bus value both read the flag just set,
                    // so they always agree.
                    binding.ivCreation.setVisibility(if (YOGlobalHttpConfig.isDebugMode()) View.VISIBLE else View.GONE)
                    BusEventStore.getOrCreateEvent<Boolean>(StringDecoder.decode("", ""))
                        .postValue(YOGlobalHttpConfig.isDebugMode())
                    var showOfficial = false
                    var showUserCreate = false
                    var showRealPerson = false
                    for (s in str!!.split(StringDecoder.decode("", ""))) {
                        when (s) {
                            StringDecoder.decode("", "") -> {
                                showOfficial = true
                            }

                            StringDecoder.decode("", "") -> {
                                showUserCreate = true
                            }

                            StringDecoder.decode("", "") -> {
                                showRealPerson = true
                            }

                        }
                    }
                    setupPages(showOfficial, showUserCreate, showRealPerson)

                } else {
                    //默认全部视图显示
                    setupPages(true, true, true)
                }
            }
        }
    }

    /**
     * Receives string resource ids in page order; tab i maps to pager item i through both the tap
     * listener and ViewPagerHelper.
     */
    private fun setupTabs(tabList: ArrayList<Int>) {
        val titleIds = tabList.toIntArray()
        // Color 0 makes the strip background fully transparent.
        binding.pagerIndicator.setBackgroundColor(0)
        val indicator = CommonNavigator(requireContext())
        indicator.scrollPivotX = 0.8f
        indicator.isSkimOver=true

        // The dimension is converted to pixels by truncating toInt.
        indicator.titleMarginEnd=resources.getDimension(R.dimen.ydp_27).toInt()

        val unSelectColor = ResourcesCompat.getColor(resources, R.color.black, null)
        val min = resources.getDimensionPixelSize(R.dimen.ydp_15)
        val max = resources.getDimensionPixelSize(R.dimen.ydp_17)

        tabIndicator = ImageTabAdapter(
            requireContext(),
            titleIds,
            0.9f,
            min,
            max,
            true,
            unSelectColor
        )
        tabIndicator.setIndicatorImage(R.drawable.ic_indicator_img)

        indicator.adapter = tabIndicator

        tabIndicator.setSelectedColor(AppContext.getContext().getColor(R.color.white_alpha_50))
        tabIndicator.setColors(
            intArrayOf(
                AppContext.getContext().getColor(R.color.color_B5AAF0),
                AppContext.getContext().getColor(R.color.color_CFD6E4),
                AppContext.getContext().getColor(R.color.color_90D8D0)
            )
        )
        // Starts on tab 0, the first page setupPages added.
        indicator.setInitIndex(0)

        tabIndicator.setOnIndicatorTapClickListener(object : ImageTabAdapter.ImageTabClickListener {
            override fun onTabClick(index: Int) {
                // Tap selects the page with the same index, relying on the shared ordering from
                // setupPages.
                binding.homeContentVp.setCurrentItem(index)
            }

        })

        binding.pagerIndicator.setNavigator(indicator)
        // Keeps the indicator in step with pager swipes, while the tap listener above drives the
        // other direction.
        ViewPagerHelper
            .bind(binding.pagerIndicator, binding.homeContentVp)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; from here on, setTab's isInitialized check passes.
        binding = FragmentHomeContainerBinding.inflate(inflater)
        // Undone in onDestroyView, so network registration lasts only as long as the view.
        NetworkStatus.addListener(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        NetworkStatus.removeListener(this)
        // Signals the quick match service that its host view is gone; onResume sends the matching
        // resumed signal.
        JumpCallUtils.getQuickMatchService().onHostDestroyed()
        JumpCallUtils.getCallService().setStateListener(callbackListener, false)
        EventBus.getDefault().unregister(this)
    }

    override fun onConnected() {
    }

    override fun onDisconnected() {

    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, pairing with onHostDestroyed in onDestroyView.
        JumpCallUtils.getQuickMatchService().onHostResumed()
    }
}
