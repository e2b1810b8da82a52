/*
 * The main screen (route /yohome/main), opened after log-in and from the launcher: a ViewPager2 of
 * the five tabs (home, moments, match, messages, me) driven by the bottom navigation, one tab per
 * menu item in order. On start it also records whether the keyboard area hides part of the screen,
 * fetches the Huawei push token, the moments unread count (a badge on the moments tab) and the free
 * chat reminder settings, and, for a newly registered user, shows the welcome gifts, after which
 * the teen-mode check runs. Being a HomeYoBaseActivity, it is the home activity AppStateYOComponent
 * tracks.
 */
package com.dravorio.fusuapplication

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import api.MomentsService
import app.api.UserApiService
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.runOnIO
import com.dravorio.fusuapplication.dialog.RegisterRewardDialog
import com.dravorio.message.fragment.HomeContactBaseFragment
import com.dravorio.mine.fragment.MineFragment
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityHomeMainLayoutBinding
import com.dravorio.youicomponet.JumpCallUtils
import com.dravorio.youicomponet.activity.HomeYoBaseActivity
import com.syrolio.discover.fragment.MomentsTabFragment
import com.syrolio.discover.http.bean.MomentsUnreadBean
import com.syrolio.home.fragment.HomeContainerFragment
import com.syrolio.home.viewmodel.HomeViewModel
import com.syrolio.match.fragment.MatchFragment

@Route(path = "/yohome/main")
class HomeMainYOActivity : HomeYoBaseActivity() {

    lateinit var binding: ActivityHomeMainLayoutBinding

    override fun initFsLayout(): View {
        binding = ActivityHomeMainLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsView() {
        binding.homeViewPager.isUserInputEnabled = false
        binding.homeViewPager.offscreenPageLimit = TAB_ITEM_IDS.size
        binding.homeViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = TAB_ITEM_IDS.size

            override fun createFragment(position: Int): Fragment = createTab(position)
        }
        binding.fsMainBottomFsnavigationview.setOnItemSelectedListener { item ->
            binding.homeViewPager.setCurrentItem(TAB_ITEM_IDS.indexOf(item.itemId), false)
            true
        }
        binding.mTvCallDemo.visibility = if (AppEnv.isTestMode()) View.VISIBLE else View.GONE
        binding.mTvCallDemo.setOnClickListener { ARouter.getInstance().build(CALL_DEMO_PATH).navigation(this) }
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(binding.root, this))
    }

    override fun initFsData() {
        runOnIO { HuaweiPushTokenTask(this).invoke() }
        fetchMomentsUnread()
        HomeViewModel.remainFreeConfig().observe(this) { RemindConfigSaver(it) }
        showRegisterReward()
    }

    private fun fetchMomentsUnread() {
        val unread = OnceYOLiveData<HttpYOModel<MomentsUnreadBean>>()
        YOHttpManager.request(MomentsService::class.java, { it.fetchMomentsUnread() },
            onResult = MomentsUnreadPoster(unread))
        unread.observe(this) { model ->
            val count = model?.data?.unread ?: 0
            val badge = binding.fsMainBottomFsnavigationview.getOrCreateBadge(R.id.fs_main_tab_moments)
            badge.number = count
            badge.isVisible = count > 0
        }
    }

    /** A newly registered user gets the welcome gifts the server still holds for them. */
    private fun showRegisterReward() {
        val user = YOUserManager.getUserInfo() ?: return
        if (!user.isRegister) return
        YOHttpManager.request(UserApiService::class.java, { it.getWelcomeGift() }, onResult = { model ->
            val gifts = model?.data
            if (!gifts.isNullOrEmpty() && !isFinishing) {
                RegisterRewardDialog.show(supportFragmentManager, user.gender == 1, ArrayList(gifts),
                    RegisterRewardAction(this))
            }
        })
    }

    /** Runs once the welcome gifts are closed: the teen-mode tip. */
    fun triggerTeenCheck() {
        JumpCallUtils.showTeenModeDialog()
    }

    private fun createTab(position: Int): Fragment = when (TAB_ITEM_IDS[position]) {
        // the home tab shows the lists (official AI, user-made AI, real people) that the app's switches name
        R.id.fs_main_tab_home -> HomeContainerFragment().also { home ->
            HomeViewModel.fetchConfig().observe(home) { model -> home.setTab(model?.data?.getAiShowStatus(model.extra ?: "")) }
        }
        R.id.fs_main_tab_moments -> MomentsTabFragment()
        R.id.fs_main_tab_match -> MatchFragment()
        R.id.fs_main_tab_message -> HomeContactBaseFragment()
        else -> MineFragment()
    }

    /** Opens the main screen from any activity. */
    class Builder(private val activity: Activity) {
        fun start() {
            activity.startActivity(Intent(activity, HomeMainYOActivity::class.java))
        }
    }

    companion object {
        const val CALL_DEMO_PATH = "/yohome/call_call"
        const val LOGIN_PATH = "/loginbase/enter"

        /** The bottom navigation's items, in tab order. */
        val TAB_ITEM_IDS = listOf(
            R.id.fs_main_tab_home, R.id.fs_main_tab_moments, R.id.fs_main_tab_match,
            R.id.fs_main_tab_message, R.id.fs_main_tab_mine
        )

        /** After the IM service logged this user out elsewhere: log out here too and go to log-in. */
        fun triggerNavigate(activity: HomeMainYOActivity) {
            YOUserManager.logout()
            ARouter.getInstance().build(LOGIN_PATH).navigation(activity)
            activity.finish()
        }
    }
}
