/*
 * Builds a home screen with two swipeable tab pages, a top banner fed by a network request,
 * shortcut buttons and a search entry whose visibility is recomputed on demand. onCreateView
 * inflates the view binding, and initYOView and initFsEvent then depend on it being set. In
 * initYOView the pager adapter is set before the TabLayoutMediator is attached, and a page-change
 * callback restyles the custom tab views. The banner request returns a LiveData whose observer
 * decides whether the banner shows. The loginState field is rewritten by each call to
 * updateSearchVisibility.
 */
package com.syrolio.home.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.api.UserApiService
import app.log.AppLog
import router.ARouterHolder
import app.ui.setSafeClickListener
import app.util.ResponseValidator
import com.dravorio.message.manager.MessageSettings
import com.dravorio.mine.JumpMine
import com.dravorio.mine.util.VideoAuthCheckUtils
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.webview.YOWebKitParam
import com.dravorio.yoim.bean.BannerBean
import com.dravorio.yoim.bean.BannerRespData
import com.dravorio.yoim.bean.BannerType
import com.dravorio.yonetwork.DefaultRetry3FSStrategy
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.FragmentHomeRealPerson2Binding
import com.dravorio.youicomponet.JumpCallUtils
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.lister.AuthCheckListener
import com.dravorio.youicomponet.view.YOBoldTextView
import com.dravorio.youicomponet.viewpager.YOCommonFragmentAdapter
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fsutils.util.AppUtils
import com.callaro.fsutils.util.getDimenPx
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syrolio.discover.RouteNavigation
import com.syrolio.home.activity.RealPeopleCallActivity
import com.syrolio.home.adapter.HomeYOBannerAdapter
import com.hjq.shape.view.ShapeView
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import crypto.StringDecoder
import resource.AppContext

class HomeRealPersonFragment2 : YOBaseFragment() {

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeRealPerson2Binding
    /**
     * Stays -1 until updateSearchVisibility first runs, then holds 1 or 0.
     */
    private var loginState = -1
    /**
     * Indexed by tab position in the mediator, so its order and size must match getTabFragments; a
     * third page with only two titles would throw ArrayIndexOutOfBoundsException.
     */
    private val tabTitles = arrayOf(
        AppContext.getString(R.string.home_tab_title_recommend),
        AppContext.getString(R.string.home_online)
    )

    /**
     * Both colours are resolved once, when the fragment object is constructed, from the
     * application context.
     */
    private val titleColorSelected =
        ContextCompat.getColor(AppContext.getContext(), R.color.color_1B1B1E)
    private val titleColorNormal =
        ContextCompat.getColor(AppContext.getContext(), R.color.color_63636A)

    companion object Factory {
        fun create(): HomeRealPersonFragment2 {
            return HomeRealPersonFragment2()
        }
    }

    /**
     * Created and attached in initYOView; the lateinit cannot be read before that.
     */
    private lateinit var tabLayoutMediator: com.google.android.material.tabs.TabLayoutMediator

    /**
     * Returns the LiveData at once and fills it later from the request callback. postValue lets
     * onResult run off the main thread, and the retry strategy class is handed to the HTTP
     * manager.
     */
    private fun requestBannerList(
        types: BannerType,
    ): OnceYOLiveData<HttpYOModel<BannerRespData>> {
        // A new instance is created per call, so each request has its own observer target.
        val singleLiveData = OnceYOLiveData<HttpYOModel<BannerRespData>>()

        YOHttpManager.request(
            UserApiService::class.java,
            { it.getBannerList(types) },
            onResult = { singleLiveData.postValue(it) },
            retryStrategy = DefaultRetry3FSStrategy::class.java
        )
        return singleLiveData
    }

    override fun initFsEvent() {
        binding.fsSllHomeSearch.setSafeClickListener {
            ARouterHolder.getInstance().build(StringDecoder.decode("", "")).navigation()
        }
    }

    override fun initYOView() {

        binding.fsTvHomeRiskControlTips.isSelected = true
        /************************ViewPager************************/
        val fragments = getTabFragments()
        val adapter = YOCommonFragmentAdapter(this, fragments)
        binding.homeVp.adapter = adapter

        // With only two pages, a limit of 2 keeps both pages alive while the user switches tabs.
        binding.homeVp.offscreenPageLimit = 2

        /*********************************各种点击事件*****************************/
        // 视频认证过的
        binding.ivHomeVideoMate.setOnClickListener {
            // VideoAuthCallback opens quick match only when the check reports true; false does
            // nothing.
            VideoAuthCheckUtils.checkVideoAuth(VideoAuthCallback(this))
        }

        // 每日任务
        binding.ivHomeEverydayTask.setOnClickListener {
            RouteNavigation.navigator.openWebUrl(YOGlobalHttpConfig.checkInTaskListUrl)
        }

        binding.ivHomeRealPeopleVideoLayout.setOnClickListener {
            // 真人视频
            RealPeopleCallActivity.Launcher(
                requireActivity(),
                RealPeopleCallActivity.modeTwo
            ).start()
        }

        binding.clVisitorContainer.setOnClickListener {
            // 访客,进入我的模块
            JumpMine.openVisitorPage()
        }

        // Walks every tab on each page change. The tab whose position equals the new page gets
        // bold text and a visible shape indicator, and all other tabs get normal weight with the
        // indicator hidden.
        binding.homeVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 滑动ViewPager时，更新Tab的选中状态
                for (i in 0 until binding.homeTab.tabCount) {
                    val tab: TabLayout.Tab? = binding.homeTab.getTabAt(i)
                    val tv =
                        tab?.customView?.findViewById<YOBoldTextView>(R.id.fs_indicator_tv)
                    val shapeView =
                        tab?.customView?.findViewById<ShapeView>(R.id.fs_home_indicator_shape_view)

                    if (tab?.position == position) {
                        // 选中的Tab
                        tv!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenPx(16))
                        tv.setBold()
                        shapeView?.visibility = View.VISIBLE
                    } else {
                        // 未选中的Tab
                        shapeView?.visibility = View.GONE
                        tv!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenPx(16))
                        tv.setNormal()
                    }
                }
            }
        })

        binding.homeVp.isUserInputEnabled = true //允许外部拖动
        // ViewPager2 will not save or restore its current page across recreation.
        binding.homeVp.isSaveEnabled = false //不保存页面状态
        // The mediator calls this lambda once per page position to build that tab's custom view.
        // The inflated view is not attached to homeTab, and TabLayout adds it when customView is
        // set.
        tabLayoutMediator = com.google.android.material.tabs.TabLayoutMediator(
            binding.homeTab,
            binding.homeVp
        ) { tab, position ->
            val customView = LayoutInflater.from(AppContext.getContext()).inflate(
                R.layout.home_fs_common_indicator_item_layout,
                binding.homeTab,
                false
            )

            val tv = customView.findViewById<YOBoldTextView>(R.id.fs_indicator_tv)

            // 定义 ColorStateList
            val colorStates = arrayOf(
                intArrayOf(android.R.attr.state_selected),  // 选中状态
                intArrayOf()  // 未选中状态
            )
            // ColorStateList takes the first matching state set. A selected tab gets
            // titleColorSelected, and the empty set matches anything else, so unselected tabs get
            // titleColorNormal.
            val colors = intArrayOf(titleColorSelected, titleColorNormal)
            val colorStateList = ColorStateList(colorStates, colors)

            tv.text = tabTitles[position]
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenPx(16))
            tv.setTextColor(colorStateList)
            tab.customView = customView
        }

        // 注册
        tabLayoutMediator.attach()

        /*********************************banner*******************************************************************/
        val data = requestBannerList(BannerType.BANNER_TOP)
        // Observes with the fragment itself as lifecycle owner. Only successful responses change
        // visibility: a non-empty BANNER_TOP list shows and fills the banner, while a null or
        // empty list hides it. A failed response leaves the current visibility untouched.
        data.observe(this) { it ->
            if (ResponseValidator.isSuccess(it)) {
                val bannerTop = it?.data?.BANNER_TOP
                if (bannerTop != null) {
                    if (bannerTop.size > 0){
                        binding.bannerHome.visibility = View.VISIBLE
                        setupBanner(bannerTop)
                    }else{
                        binding.bannerHome.visibility = View.GONE
                    }
                } else {
                    binding.bannerHome.visibility = View.GONE
                }
            }
        }

        // Applies the search visibility immediately, then again each time the bus event fires
        // while the view lifecycle is active.
        updateSearchVisibility()
        BusEventStore.getOrCreateEvent<String>(StringDecoder.decode("", ""))
            .observe(viewLifecycleOwner) {
                updateSearchVisibility()
            }

    }


    /**
     * Keeps a reference to the fragment and calls requireActivity only when the result arrives.
     */
    private class VideoAuthCallback(private val fragment: HomeRealPersonFragment2) :
        AuthCheckListener {
        override fun onResult(status: Boolean) {
            if (status) {
                JumpCallUtils.navigateQuickMatch(
                    fragment.requireActivity(),
                    autoOpen = true,
                    3
                )
            }
        }
    }

    private fun getTabFragments(): ArrayList<Fragment> {
        // The order here is the pager order, and tabTitles follows the same index: 0 is the hot
        // page and 1 is the online page.
        val fragments = ArrayList<Fragment>(2)
        fragments.add(HomeHotFragment())
        fragments.add(HomeOnlineFragment())
        return fragments
    }

    private fun setupBanner(bannerList: List<BannerBean>) {
        // Configures the banner in one builder chain: a centred circle indicator, rounded corners
        // from ydp_16, a 500 ms scroll time, indicator colours and an indicator width.
        val banner = binding.bannerHome.setIndicator(CircleIndicator(requireActivity()))
            .setIndicatorGravity(IndicatorConfig.Direction.CENTER)// 小圆点放在中间
            .setBannerRound2(
                AppContext.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.ydp_16).toFloat()
            ) //4个圆角
            .setScrollTime(500)
            .setIndicatorNormalColor(
                ContextCompat.getColor(
                    AppContext.getContext(),
                    R.color.color_635F6D
                )
            ) // 设置Indicator未选中的颜色
            .setIndicatorSelectedColor(
                ContextCompat.getColor(
                    AppContext.getContext(),
                    R.color.color_FFFFFF
                )
            ) // 设置Indicator选中的颜色
            .setIndicatorNormalWidth(getDimenPx(6).toInt())
        // toMutableList hands the adapter a new list, so later changes to bannerList do not reach
        // it.
        val adapter = HomeYOBannerAdapter(bannerList.toMutableList())
        // A click navigates only when siteUrl_ is non-empty and contains the decoded marker,
        // opening the web page with the native title bar shown. The log call below runs for every
        // click either way.
        adapter.setOnBannerListener(OnBannerListener<BannerBean> { data, position ->
            if (!TextUtils.isEmpty(data.siteUrl_)) {
                if (data.siteUrl_!!.contains(StringDecoder.decode("", ""))) {
                    ARouterHolder.getInstance().build(StringDecoder.decode("", ""))
                        .withSerializable(
                            StringDecoder.decode("", ""),
                            YOWebKitParam(
                                url = data.siteUrl_ ?: "",
                                isShowNativeTitleLayout = true,
                                isShowNativeTitleContent = true
                            )
                        )
                        .navigation()
                }
            }
            AppLog.logVerboseNoTag(AppUtils.formatLogMessage("" + position + "" + data.siteUrl_))
        })
        banner.setAdapter(adapter)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 通过ViewBinding对象获取根布局实例
        binding = FragmentHomeRealPerson2Binding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 动态适配首页搜索框显隐
     */
    private fun updateSearchVisibility() {
        // When the flag is false, loginState becomes 1 and search is visible. When the flag is
        // true, loginState becomes 0 and search shows only if getGender returns 1; any other
        // gender value hides it.
        val flag = MessageSettings.getInstance().autoDownloadEnabled
        loginState = if (!flag) 1 else 0
        binding.fsSllHomeSearch.visibility =
            if (loginState != 1 && YOUserManager.getGender() != 1) View.GONE else View.VISIBLE
    }

}
