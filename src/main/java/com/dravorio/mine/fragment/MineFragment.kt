/*
 * Shows the signed-in user's profile page: a header with avatar, name, ID, sex and age, VIP and
 * charm badges, and coin and points totals; follow, moment and visitor counts; a four-column menu
 * grid; and a banner carousel. onCreateView inflates the binding and registers the fragment for
 * network status callbacks, and the init hooks then wire click handlers, the refresh spinner, the
 * banner request and a bus observer that toggles card visibility. onResume and onConnected both
 * reload user info, the follow total and the moment total. loadUserInfo feeds setUserUiData, which
 * fills most header views at once and fills avatar and nickname from a separate verify-info
 * request. Every method that touches the binding needs onCreateView to have run first.
 */
package com.dravorio.mine.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dravorio.message.activity.YOChatHostActivity
import com.dravorio.message.adapter.YOMsgBannerAdapter
import com.dravorio.message.manager.MessageSettings
import com.dravorio.message.viewmodel.HomeContactViewModel
import com.dravorio.mine.JumpMine
import com.dravorio.mine.activity.FollowListActivity
import com.dravorio.mine.adapter.MineMenuAdapter
import com.dravorio.mine.http.bean.FollowBean
import com.dravorio.mine.http.bean.MineMenuItemBean
import com.dravorio.mine.viewmodel.FollowListViewModel
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yobasecomponet.receiver.NetworkStatus
import com.dravorio.yobasecomponet.webview.YOWebKitParam
import com.dravorio.yoim.bean.BannerBean
import com.dravorio.yoim.bean.BannerType
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.FragmentMineBinding
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.AppUtils
import com.callaro.fsutils.util.getDimenPx
import com.syrolio.discover.RouteNavigation
import com.syrolio.discover.activity.MomentListActivity
import com.syrolio.discover.http.bean.MomentsListEntity
import com.syrolio.user.manager.UserProYOManager
import com.syrolio.user.viewmodel.UserDetailYOViewModel
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import crypto.StringDecoder
import app.web.JsonRefreshEvent as JsNotifyAppEvent
import image.ImageBinder
import app.log.AppLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.AppContext
import router.ARouterHolder
import app.ui.setSafeClickListener
import app.util.AccountConfig
import app.util.ResponseValidator

/**
 * Implements NetworkStatus.ConnectionListener so that regaining a connection repeats the reloads
 * that onResume does; the listener is added in onCreateView and removed in onDestroy.
 */
class MineFragment : YOBaseFragment(), NetworkStatus.ConnectionListener {
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMineBinding

    /**
     * Both view models are created by viewModels(), so they are scoped to this fragment and
     * survive configuration changes with it.
     */
    private val mineViewModel: MineViewModel by viewModels()
    val followListViewModel: FollowListViewModel by viewModels()

    override fun initFsEvent() {
        super.initFsEvent()
        // Each value posted to this bus event reapplies the card visibilities below from the
        // current MessageSettings flags; the value itself is not read.
        BusEventStore.getOrCreateEvent(StringDecoder.decode("", ""))
            .observe(this) {
                val binding = binding
                // The chat card centre entry is hidden while storyEnabled is set.
                binding.llChatCardCenter.visibility =
                    if (MessageSettings.getInstance().storyEnabled) GONE else VISIBLE
                // Which flag drives the points and task cards depends on AppEnv.isLogEnabled:
                // vibrateEnabled in one case, popupEnabled in the other. In both branches the two
                // cards take opposite visibilities, so exactly one of them is shown.
                if (AppEnv.isLogEnabled) {
                    binding.clJiFen.visibility = if (MessageSettings.getInstance().vibrateEnabled) GONE else VISIBLE
                    binding.clTask.visibility =
                        if (MessageSettings.getInstance().vibrateEnabled) VISIBLE else GONE
                } else {
                    binding.clJiFen.visibility = if (MessageSettings.getInstance().popupEnabled) GONE else VISIBLE
                    binding.clTask.visibility = if (MessageSettings.getInstance().popupEnabled) VISIBLE else GONE
                }
            }
    }


    override fun initYOData() {
        super.initYOData()
        // Tapping the user ID copies the bare uId, not the formatted label text, to the system
        // clipboard.
        binding.tvUserId.setOnClickListener { v: View? ->
            val cmb =
                requireContext().getSystemService(StringDecoder.decode("", "")) as ClipboardManager
            val uid = UserProYOManager.instance.currentUser?.uId ?: ""
            // With no current user or an empty ID, nothing is copied and no toast is shown.
            if (TextUtils.isEmpty(uid)) return@setOnClickListener
            val clipData = ClipData.newPlainText(StringDecoder.decode("", ""), uid)
            cmb.setPrimaryClip(clipData)
            ToastHelper.toaster.showDelayed(getString(R.string.msg_list_text_item_copy_success))
        }

        // Menu items come from the view model and are laid out four to a row.
        val adapter = MineMenuAdapter(requireContext(), mineViewModel.getMenuItems())
        binding.rvMineMenu.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvMineMenu.adapter = adapter

        // Dispatches on bean.code by comparing it with decoded constants; `when` takes the first
        // branch that matches, and a code that matches none does nothing. A null bean is ignored.
        adapter.setOnItemClickListener { bean: MineMenuItemBean?, i: Int ->
            if (bean == null) return@setOnItemClickListener
            when (bean.code) {
                StringDecoder.decode("", "") -> {
                    AppLog.logVerboseNoTag("" + YOGlobalHttpConfig.invitePeopleUrl)
                    // The invite code is appended straight onto the base URL; with no current
                    // user, Kotlin's String.plus appends the text "null".
                    RouteNavigation.navigator.openWebUrl(YOGlobalHttpConfig.invitePeopleUrl + UserProYOManager.instance.currentUser?.inviteCode)
                }

                StringDecoder.decode("", "") -> {
                    JumpMine.openSettings()
                }

                StringDecoder.decode("", "") -> {
                    JumpMine.openFeedback()
                }

                StringDecoder.decode("", "") -> {
                    showCustomerService()
                }

                // Opens the same check-in task URL as the clTask card.
                StringDecoder.decode("", "") -> {
                    RouteNavigation.navigator.openWebUrl(YOGlobalHttpConfig.checkInTaskListUrl)
                }

                StringDecoder.decode("", "") -> {
                    JumpMine.openCoinCenter()
                }
            }
        }


        binding.ivAvatar.setOnClickListener { v: View? ->
            JumpMine.openUserInfo()
        }
        binding.ivEdit.setOnClickListener { v: View? ->
            JumpMine.openFeedback()
        }
        binding.slAuthView.setSafeClickListener { v: View? ->
            JumpMine.openRealNameAuth()
        }
        binding.clGold.setSafeClickListener { v: View? ->
            JumpMine.openRecharge(null)
        }
        binding.clJiFen.setSafeClickListener { v: View? ->
            JumpMine.openChatSettings()
        }
        binding.clTask.setSafeClickListener { v: View? ->
            RouteNavigation.navigator.openWebUrl(YOGlobalHttpConfig.checkInTaskListUrl)
        }
        // Navigates through ARouter to a decoded route path with no extras.
        binding.llLevelVip.setSafeClickListener { v: View? ->
            ARouterHolder.router
                .build(StringDecoder.decode("", ""))
                .navigation()
        }
        binding.llMyOutfit.setSafeClickListener { v: View? ->
            RouteNavigation.navigator.openWebUrl(YOGlobalHttpConfig.costumeMyselfUrl)
        }
        binding.llFashionMall.setSafeClickListener { v: View? ->
            RouteNavigation.navigator.openWebUrl(YOGlobalHttpConfig.costumeShopUrl)
        }
        binding.llChatCardCenter.setSafeClickListener { v: View? ->
            RouteNavigation.navigator.openWebUrl(YOGlobalHttpConfig.chatCardPackageUrl)
        }

        binding.llFollowing.setOnClickListener { v: View? ->
            val intent = Intent(requireActivity(), FollowListActivity::class.java)
            startActivity(intent)
        }

        // Opens the moment list filtered to the logged-in user's ID.
        binding.llMoments.setOnClickListener { v: View? ->
            MomentListActivity.start(requireActivity(), YOUserManager.getLoggedInUserId())
        }
        binding.llVistor.setSafeClickListener { v: View? ->
            JumpMine.openAbout()
        }
        // Only when the current user has agentModelOpen are cookies and the WebView cache cleared
        // before the agent page opens, so that page starts without stored web state.
        binding.tvUserName.setOnLongClickListener { v: View? ->
            if (UserProYOManager.instance.currentUser?.agentModelOpen == true) {
                JumpMine.clearCookies()
                JumpMine.clearWebViewCache(requireContext())
                RouteNavigation.navigator.openWebUrl(YOGlobalHttpConfig.agentWebUrl)
            }

            // Returning true consumes the long press whether or not the agent page opened.
            return@setOnLongClickListener true
        }
    }

    override fun initYOView() {
        super.initYOView()
        // Pull-to-refresh reloads only user info; the spinner is turned off inside loadUserInfo's
        // observer.
        binding.refreshView.setColorSchemeResources(R.color.color_them)
        binding.refreshView.setOnRefreshListener {
            loadUserInfo()
        }
        // Banners are requested once here, not in onResume or onConnected, so they do not reload
        // when the page comes back into view.
        loadBanners()
        // Loads the charm-level font from a decoded asset path; runCatching falls back to
        // Typeface.DEFAULT if the asset cannot be read.
        val mTypeface = runCatching { Typeface.createFromAsset(
            requireContext().assets,
            StringDecoder.decode("", "")
        ) }.getOrDefault(Typeface.DEFAULT)
        binding.tvFsUserCharmLeve.typeface = mTypeface
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMineBinding.inflate(inflater)
        // Registered here and removed only in onDestroy, so callbacks can still arrive between
        // onDestroyView and onDestroy.
        NetworkStatus.addListener(this)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        NetworkStatus.removeListener(this)
    }

    /**
     * Each time the page returns to the foreground, the header, follow total and moment total are
     * requested again.
     */
    override fun onResume() {
        super.onResume()
        loadUserInfo()
        loadFollowedNumber()
        loadMomentsTotal()
    }

    /**
     * Observes with viewLifecycleOwner, so the banner result stops arriving once the view is
     * destroyed. A failed response leaves the banner view as it was.
     */
    fun loadBanners() {
        HomeContactViewModel
            .loadBannerList(BannerType.BANNER_ME)
            .observe(viewLifecycleOwner) { response ->
                if (ResponseValidator.instance.isSuccess(response)) {
                    val bannerList: List<BannerBean?>? = response?.data?.BANNER_ME
                    setBanners(bannerList)
                }
            }
    }

    /**
     * Requests page 1 with a page size of 20 only to read the list total; a null total is shown as
     * the text "null" because toString is called on the nullable value.
     */
    fun loadFollowedNumber() {
        followListViewModel.getFollowList(1, 20).observe(this) { listHttpYOModel: HttpYOModel<ListBean<FollowBean>>? ->
            if (ResponseValidator.instance.isSuccess(listHttpYOModel)) {
                val total = listHttpYOModel?.data?.total
                binding.tvFollowedNum.text = total.toString()
            }
        }
    }

    /**
     * Builds a one-entry query keyed by a decoded name, holding the logged-in user ID, and passes
     * it through an unchecked cast to Map<String, Any>.
     */
    fun loadMomentsTotal() {
        val params: MutableMap<String?, Any?> = HashMap()
        params[StringDecoder.decode("", "")] = YOUserManager.getLoggedInUserId()
        UserDetailYOViewModel
            .getMomentsList(params as Map<String, Any>).observe(this) { momentListYOResponsehttpYOModel: HttpYOModel<ListBean<MomentsListEntity.ListEntity>>? ->
                if (ResponseValidator.instance.isSuccess(momentListYOResponsehttpYOModel) && momentListYOResponsehttpYOModel != null) {
                    val data = momentListYOResponsehttpYOModel.data
                    if (data != null) {
                        val total = data.total
                        binding.tvMomentTotal.text = total.toString()
                    }
                }
            }
    }

    /**
     * On a successful response, isOpen == true opens the returned URL in a web page, and nothing
     * happens if that URL is null. A false or null isOpen opens a one-to-one chat with
     * AccountConfig.primaryAccount instead. A failed response does nothing.
     */
    private fun showCustomerService() {
        MineViewModel.getKefuInfo("").observe(this) {
            if (ResponseValidator.instance.isSuccess(it)) {
                if (it?.data?.isOpen == true) {
                    it?.data?.url?.let { url -> RouteNavigation.navigator.openWebUrl(url) }
                } else {
                    YOChatHostActivity.ChatHostLauncher(
                        requireActivity(),
                        AccountConfig.primaryAccount,
                        null,
                        0,
                        SessionTypeEnum.P2P,
                        null,
                        false
                    ).launch()
                }

            }
        }
    }

    /**
     * Each call adds an observer on userProInfo. The refresh spinner stops on every emission,
     * including null, and only non-null models reach setUserUiData.
     */
    private fun loadUserInfo() {
        mineViewModel.userProInfo
            .observe(this) { yoModel ->
                binding.refreshView.isRefreshing = false
                if (yoModel == null) {
                    return@observe
                }
                setUserUiData(yoModel)
            }
    }

    /**
     * Opting in to the event bus lets goRefreshInfo receive events.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread; the event's contents are ignored, and any such event triggers a
     * user-info reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goRefreshInfo(jsNotifyAppEvent: JsNotifyAppEvent?) {
        loadUserInfo()
    }

    /**
     * Repeats the onResume reloads but not the banner request.
     */
    override fun onConnected() {
        loadUserInfo()
        loadFollowedNumber()
        loadMomentsTotal()
    }

    override fun onDisconnected() {}

    /**
     * A null or empty list hides the carousel and returns before any indicator or adapter is set
     * up. Otherwise the carousel is shown and styled with a circle indicator built on the
     * application context.
     */
    fun setBanners(bannerList: List<BannerBean?>?) {
        if (bannerList.isNullOrEmpty()) {
            binding.fsBanner.visibility = GONE
            return
        }
        binding.fsBanner.visibility = VISIBLE
        val indicator = CircleIndicator(AppContext.context)
        binding.fsBanner
            .setIndicator(indicator)
            .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            .setBannerRound2(
                AppContext.context.resources
                    .getDimensionPixelSize(R.dimen.ydp_6).toFloat()
            ).setScrollTime(500)
        // The adapter receives a new mutable list with the null entries filtered out, so the
        // BannerBean entries in the click callback are never null.
        binding.fsBanner.setAdapter(YOMsgBannerAdapter(bannerList.filterNotNull().toMutableList()))
            .setOnBannerListener { data: Any?, position: Int ->
                if (data is BannerBean) {
                    if (!TextUtils.isEmpty(data.siteUrl_)) {
                        if (data.siteUrl_!!.contains(StringDecoder.decode("", ""))) {
                            ARouterHolder.router.build(StringDecoder.decode("", ""))
                                .withSerializable(
                                    StringDecoder.decode("", ""), YOWebKitParam(
                                        "", data.siteUrl_ ?: "", "", 0, "", "", "",
                                        false, false, true, true
                                    )
                                )
                                .navigation()
                        }
                    }
                    // Logs the position and URL for every BannerBean click, including ones that
                    // did not navigate.
                    AppLog.logVerboseNoTag(AppUtils.formatLogMessage("" + position + data.siteUrl_))
                }
            }
        // Normal and selected dots share the same 6 width and differ only in colour.
        indicator.indicatorConfig.setNormalColor(
            ContextCompat.getColor(
                AppContext.context,
                R.color.color_635F6D
            )
        )
            .setSelectedColor(
                ContextCompat.getColor(
                    AppContext.context,
                    R.color.color_FFFFFF
                )
            )
            .setNormalWidth(getDimenPx(6).toInt())
            .setSelectedWidth(getDimenPx(6).toInt())
    }

    /**
     * Avatar and nickname are set only inside the verify-info callback, so a failed request or
     * null data leaves them unchanged, while every other header field is filled at once from the
     * passed model.
     */
    fun setUserUiData(userInfoYOModel: UserInfoYOModel) {
        MineViewModel.getVerifyInfo()
            .observe(this@MineFragment) { fsUserInfoYOSoucer ->
                if (ResponseValidator.instance.isSuccess(fsUserInfoYOSoucer)) {
                    val data = fsUserInfoYOSoucer?.data ?: return@observe
                    // An empty verify AVATAR falls back to the model's avatar; for example, AVATAR
                    // "" with model avatar "a.png" loads "a.png". The nickname below follows the
                    // same rule.
                    val coverPath = if (TextUtils.isEmpty(
                            data.AVATAR
                        )
                    ) userInfoYOModel.avatar
                    else data.AVATAR
                    ImageBinder.loadImageWithPlaceholder(binding.ivAvatar, coverPath, R.mipmap.mine_bg_ai_avatar)
                    binding.tvUserName.text = if (TextUtils.isEmpty(
                            data.NICKNAME
                        )
                    ) userInfoYOModel.nickname
                    else data.NICKNAME
                }
            }

        // The avatar frame view is shown only when the model has a non-empty frame URL.
        if (TextUtils.isEmpty(userInfoYOModel.avatarFrame)) {
            binding.ivAvatarVip.visibility = GONE
        } else {
            binding.ivAvatarVip.visibility = VISIBLE
            ImageBinder.loadImage(binding.ivAvatarVip, userInfoYOModel.avatarFrame)
        }
        // A null uId is formatted as an empty string into the ID label.
        binding.tvUserId.text = String.format(
            getString(R.string.user_id_number_str),
            userInfoYOModel.uId ?: ""
        )

        binding.tvVistor.text = userInfoYOModel.passivityCount.toString()

        // Today's visitor badge appears only for counts above zero, for example 3 shows "3"; a
        // count of 0 hides the badge and clears its text.
        if (userInfoYOModel.passivityToDayCount > 0) {
            binding.tvVistorToday.visibility = VISIBLE
            binding.tvVistorToday.text = ("" + userInfoYOModel.passivityToDayCount)
        } else {
            binding.tvVistorToday.visibility = GONE
            binding.tvVistorToday.text = ""
        }

        binding.tvFsUserCharmLeve.text = userInfoYOModel.charmLevel.toString()
        // The charm level is shown only when it is above zero and gender is 0; for example, level
        // 5 with gender 1 stays hidden.
        binding.tvFsUserCharmLeve.visibility =
            if (userInfoYOModel.charmLevel > 0 && userInfoYOModel.gender == 0) VISIBLE else GONE
        // Gender 1 gets one background colour, text colour and icon; every other value, including
        // 0, takes the else branch.
        if (userInfoYOModel.gender == 1) {
            binding.tvSex.shapeDrawableBuilder?.setSolidColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_F5FEFF
                )
            )?.build()
            binding.tvSex.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_25DCF5
                )
            )
            binding.tvSex.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.mine_icon_top_sex_small_boy,
                0,
                0,
                0
            )
        } else {
            binding.tvSex.shapeDrawableBuilder?.setSolidColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_FFF5FA
                )
            )?.build()
            binding.tvSex.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_FF62B2
                )
            )
            binding.tvSex.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.mine_icon_top_sex_small_girl,
                0,
                0,
                0
            )
        }
        // The sex badge's text is the user's age; gender is shown only through its colours and
        // icon.
        binding.tvSex.text = userInfoYOModel.age.toString()

        // When the coin or points object, or its amount, is null, a decoded fallback string is
        // shown.
        binding.tvJinBi.text = userInfoYOModel.coin?.activeAmount ?: StringDecoder.decode("", "")
        binding.tvJiFen.text = userInfoYOModel.integral?.totalAmount ?: StringDecoder.decode("", "")

        // The real-person badge appears only when realPeople equals 1.
        binding.fsIvRealPerson.visibility =
            if (userInfoYOModel.realPeople == 1) VISIBLE else GONE
        binding.fsIvMineVip.visibility =
            if (userInfoYOModel.vip) VISIBLE else GONE
        // The VIP flag also switches the nickname colour between two fixed colours.
        binding.tvUserName.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                if (userInfoYOModel.vip) R.color.color_F762B2 else R.color.color_1B1B1E
            )
        )
    }
}
