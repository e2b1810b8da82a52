/*
 * Runs the home contact screen, which pairs a ViewPager2 of contact-list and friend-list pages
 * with a TabLayout and can also show a popup driven by banner data. setupViewPager installs the
 * page adapter and the page-change callback, then attaches a TabLayoutMediator. The mediator
 * builds each tab through configureTab, and the callback restyles the tabs whenever a page is
 * selected. initYOData schedules a check on the filter icon and, once the fragment is resumed,
 * loads the IM_MSG_POPUP banners. The banner config mode decides whether the popup shows every
 * time, once per day or once per week, and the last shown time is stored under a key for each
 * account. binding is set in onCreateView, so every other method that reads it must run after
 * that.
 */
package com.dravorio.message.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dravorio.fusuapplication.dialog.HomeActivityTipDialog
import com.dravorio.message.viewmodel.HomeContactViewModel
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yobasecomponet.util.TimeUtils
import com.dravorio.yoim.bean.BannerType
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.FragmentHomeContactListBinding
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.view.YOBoldTextView
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fsutils.android.ClickGuard
import app.ui.setSafeClickListener
import resource.DisplayUtils
import com.callaro.fsutils.util.viewLifecycleJob
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.shape.view.ShapeView
import crypto.StringDecoder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.AppLog
import resource.AppContext
import app.util.ResponseValidator
import statusbar.StatusBarUtils
import store.StoreKeys

class HomeContactBaseFragment : YOBaseFragment() {
    /**
     * Accessing this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeContactListBinding
    /**
     * The view model is scoped to the host activity, so tab titles, colours and banner loading are
     * shared with any other fragment of that activity that asks for the same view model.
     */
    val viewModel by activityViewModels<HomeContactViewModel>()

    /**
     * On every page selection this walks all tabs. The selected tab gets 22dp text, the selected
     * state and a visible indicator shape, and every other tab gets 16dp text, the unselected
     * state and a hidden shape. For example, with two tabs and position 1 selected, tab 0 drops to
     * 16dp and tab 1 grows to 22dp.
     */
    private val changeCallback: ViewPager2.OnPageChangeCallback =
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val tabCount = binding.fsHomeMsgTabLayout.tabCount
                    for (i in 0 until tabCount) {
                        val tab: TabLayout.Tab? = binding.fsHomeMsgTabLayout.getTabAt(i)
                        // The !! calls below require every tab to carry the custom view from
                        // configureTab, which contains fs_indicator_tv.
                        val indicatorTv = tab?.customView?.findViewById<YOBoldTextView>(R.id.fs_indicator_tv)
                        val indicatorShape = tab?.customView?.findViewById<ShapeView>(R.id.fs_home_indicator_shape_view)
                        if (tab != null && tab.position == position) {
                            // The text size is given in pixels, so the dp value is converted first
                            // with the fragment's own context.
                            indicatorTv!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.dpToPx(requireContext(), 22f))
                            indicatorTv.applySelectedStyle()
                            indicatorShape?.visibility = View.VISIBLE
                        } else {
                            indicatorShape?.visibility = View.GONE
                            indicatorTv!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.dpToPx(requireContext(), 16f))
                            indicatorTv.applyUnselectedStyle()
                        }
                    }
                }
            }

    /**
     * Assigned in setupViewPager and attached there.
     */
    lateinit var tabLayoutMediator:TabLayoutMediator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeContactListBinding.inflate(inflater)
        return binding.root
    }

    override fun initYOView() {
        // The 44dp title bar height is converted to pixels and then truncated to an Int before it
        // is passed on.
        StatusBarUtils.fitTitleBar(this, DisplayUtils.dpToPx(requireContext(), 44f).toInt(), binding.fsHomeMsgTopLayout)
        setupViewPager()
    }

    override fun initYOData() {
        // The visibility is decided 2000 ms after posting, so it reflects the filter flag at that
        // moment, not when initYOData runs.
        binding.fsMsgFilterIv.postDelayed({
            updateFilterVisibility()
        }, 2000);
        // whenResumed suspends the block until the lifecycle reaches RESUMED. Banner loading and
        // the popup therefore never start while the fragment is only created or started.
        lifecycleScope.launch(CoroutineErrorLogger(CoroutineExceptionHandler)) {
            whenResumed {
                homeMsgActivityTipDialog()
            }
        }
    }

    override fun initFsEvent() {
        binding.fsMsgMoreActionIv.setSafeClickListener {
        }

        binding.fsMsgFilterIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Repeated clicks that come too soon return here before any work is launched.
                if (ClickGuard.isFastClick(view)) return
                GlobalScope.launch(Dispatchers.IO) {
                }.viewLifecycleJob(view)
            }
        })
        binding.fsMsgDeleteIv.setSafeClickListener {
        }
    }


    /**
     * Each tab starts at 22dp. changeCallback later shrinks the tabs that are not selected to
     * 16dp.
     */
    fun configureTab(tab: TabLayout.Tab, position: Int) {
        val context: Context = AppContext.getContext()
        val customView: View =
            LayoutInflater.from(context).inflate(
                    R.layout.home_fs_common_indicator_item_layout,
                binding.fsHomeMsgTabLayout, false
            )
        val tabTextView = customView.findViewById<YOBoldTextView>(R.id.fs_indicator_tv)
        // ColorStateList uses the first state set that matches. The empty set matches every state,
        // so it must come after state_selected, otherwise the subtitle colour would always win.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf()
        )
        // The colours line up by index with states: selected tabs use titleColor and all others
        // use subtitleColor.
        val colors = intArrayOf(viewModel.titleColor, viewModel.subtitleColor)
        val colorStateList = ColorStateList(states, colors)
        // position is always below tabTitles.size, because the mediator creates one tab per
        // adapter item and getItemCount returns that size.
        tabTextView.setText(viewModel.tabTitles[position])
        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.dpToPx(requireContext(), 22f))
        tabTextView.setTextColor(colorStateList)
        tab.setCustomView(customView)
    }

    /**
     * The adapter must be set before the mediator attaches, because TabLayoutMediator.attach
     * throws IllegalStateException when ViewPager2 has no adapter.
     */
    fun setupViewPager() {
        // 设置ViewPager的适配器
        binding.fsHomeTabMsgViewpage2.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        binding.fsHomeTabMsgViewpage2.setAdapter(object : FragmentStateAdapter(
            childFragmentManager,
            lifecycle
        ) {
            override fun getItemCount(): Int {
                // 返回标签数量
                return viewModel.tabTitles.size
            }

            // Position 0 is the contact list, and position 1 and every higher position get a
            // friend list. With three titles, for example, pages 1 and 2 both show friend lists.
            override fun createFragment(position: Int): Fragment {
                // 创建标签页的Fragment切换
                return when (position) {
                    0 -> createContactListFragment(position)
                    1 -> createFriendListFragment(position)
                    else -> createFriendListFragment(position)
                }
            }
        })

        // 注册页面滑动监听
        binding.fsHomeTabMsgViewpage2.registerOnPageChangeCallback(changeCallback)

        // 通过TabLayoutMediator设置TabLayout与ViewPager2之间的联动
        binding.fsHomeTabMsgViewpage2!!.setUserInputEnabled(false)
        // With save disabled, ViewPager2 does not save or restore its own state, including the
        // adapter's fragment state, when the view is recreated.
        binding.fsHomeTabMsgViewpage2!!.setSaveEnabled(false)
        // The mediator calls configureTab for each position whenever it rebuilds the tabs from the
        // adapter.
        tabLayoutMediator = TabLayoutMediator(
            binding.fsHomeMsgTabLayout!!, binding.fsHomeTabMsgViewpage2!!,
        object : TabLayoutMediator.TabConfigurationStrategy  {
            override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
                this@HomeContactBaseFragment.configureTab(tab, i)
            }

        })
        // attach fills the TabLayout with one tab per adapter item and keeps selection in sync
        // with the pager from then on.
        tabLayoutMediator!!.attach()
    }

    /**
     * FragmentStateAdapter calls this whenever the page needs a new fragment, and each one
     * receives an empty argument bundle.
     */
    private fun createContactListFragment(position: Int): HomeContactListFragment {
        val fragment = HomeContactListFragment()
        val bundle = Bundle()
        fragment.arguments = bundle
        return fragment
    }

    private fun createFriendListFragment(position: Int): HomeContactFriendListFragment {
        val fragment = HomeContactFriendListFragment()
        val bundle = Bundle()
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Shows the filter icon only when the global HTTP config reports filtering as enabled, and
     * otherwise removes it from the layout.
     */
    private fun updateFilterVisibility() {
        binding.fsMsgFilterIv.visibility =
            if (YOGlobalHttpConfig.isFilterEnabled()) View.VISIBLE else View.GONE
    }

    /**
     * retentionTime is in seconds. A value of 5, for instance, delays 5000 ms before dismissing,
     * while zero or a negative value leaves the dialog until the user closes it.
     */
    private fun realShowActivityTipDialog(localFileIcon: String?, siteUrl:String?, retentionTime: Int) {
        AppLog.logVerbose(
            StringDecoder.decode("", ""),
            "" + retentionTime + "" + localFileIcon + "" + siteUrl
        )
        // A null or blank icon ends the method before any dialog is created, so nothing is shown.
        if (localFileIcon == null || localFileIcon.isNullOrBlank()) return
        val dialog =
            HomeActivityTipDialog.newInstance(
                localFileIcon,
                siteUrl ?: ""
            )
        dialog.show(childFragmentManager, HomeActivityTipDialog::class.java.simpleName)
        if (retentionTime > 0) {
            // The delay runs in lifecycleScope, so it is cancelled if the lifecycle is destroyed
            // first. The dismiss switches back to Main because dialog calls must run on the UI
            // thread.
            lifecycleScope.launch(Dispatchers.IO) {
                delay((retentionTime * 1000).toLong())
                withContext(Dispatchers.Main) {
                    // The user may already have closed the dialog, so it is dismissed only while
                    // it is still visible.
                    if (dialog.isVisible) {
                        dialog.dismiss()
                    }
                }
            }
        }
    }

     /**
      * Only the first IM_MSG_POPUP entry is used. An empty list or a null config shows nothing.
      * The key joins a stored prefix with the login account, so each account keeps its own last
      * shown time.
      */
     fun homeMsgActivityTipDialog() {
        viewModel.loadBannerList(BannerType.IM_MSG_POPUP).observe(this) {
            when (ResponseValidator.isSuccess(it)) {
                true -> {
                    it?.data?.IM_MSG_POPUP?.also { data ->
                        if (data.isEmpty()) return@observe
                        val config = data[0].config
                        if (config != null) {
                            val dailyKey =
                                "" + StoreKeys.keyPrefix() + NimIMYOManager.getLoginAccount()
                            val duration=  config.duration
                            val mode=  config.mode
                            val localFileIcon=  data[0].logo
                            val siteUrl=  data[0].siteUrl_
                            AppLog.logVerbose(StringDecoder.decode("", ""), "" + mode)
                            when {
                                // Mode 0 shows the popup on every successful load, with no stored
                                // time checked or written.
                                mode == 0 -> {
                                    lifecycleScope.launch(CoroutineErrorLogger(CoroutineExceptionHandler)) {
                                        whenResumed {
                                            realShowActivityTipDialog(
                                                localFileIcon,
                                                siteUrl,
                                                duration
                                            )
                                        }
                                    }
                                }

                                // In mode 1, a stored value of 0 (never shown) is not the same day
                                // as now, so the first load always shows the popup.
                                mode == 1 -> {
                                    val currentTime = System.currentTimeMillis()
                                    val lastTime = DataStoreUtils.readValue(dailyKey, 0L) as Long

                                    if (!TimeUtils.isSameDay(
                                            currentTime,
                                            lastTime
                                        )
                                    ) {
                                        // The timestamp is written before the popup is attempted.
                                        // Even if realShowActivityTipDialog returns early on a
                                        // blank icon, the day still counts as used.
                                        DataStoreUtils.putData(dailyKey, System.currentTimeMillis())
                                        lifecycleScope.launch(CoroutineErrorLogger(CoroutineExceptionHandler)) {
                                            whenResumed {
                                                realShowActivityTipDialog(
                                                    localFileIcon,
                                                    siteUrl,
                                                    duration
                                                )
                                            }
                                        }
                                    }
                                }

                                // Modes 2 and above share the key with mode 1 and allow one
                                // showing per week. A negative mode matches no branch, so nothing
                                // is shown.
                                mode >= 2 -> {
                                    val currentTime = System.currentTimeMillis()
                                    val lastTime = DataStoreUtils.readValue(dailyKey, 0L) as Long
                                    if (!TimeUtils.isWithinOneWeek(
                                            currentTime,
                                            lastTime
                                        )
                                    ) {
                                        DataStoreUtils.putData(dailyKey, System.currentTimeMillis())
                                        lifecycleScope.launch(CoroutineErrorLogger(CoroutineExceptionHandler)) {
                                            whenResumed {
                                                realShowActivityTipDialog(
                                                    localFileIcon,
                                                    siteUrl,
                                                    duration
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // A failed banner response leaves the screen unchanged.
                false -> {
                }
            }
        }
    }

    /** The tab title's colour list picks the title colour for a selected tab, the subtitle colour else. */
    private fun YOBoldTextView.applySelectedStyle() {
        isSelected = true
    }

    /**
     * This runs for every tab other than the selected one on each page change, so only one tab
     * stays selected at a time.
     */
    private fun YOBoldTextView.applyUnselectedStyle() {
        isSelected = false
    }
}
