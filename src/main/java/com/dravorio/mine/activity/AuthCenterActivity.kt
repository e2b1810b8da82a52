/*
 * Shows a verification center screen with four items (real person, real name, video and platform
 * rules), each with a "go" button and a "complete" marker whose visibility and style follow the
 * user info LiveData exposed by MineViewModel. initFsLayout creates the binding, initFsView
 * registers the activity with EventBus and sets up the title bar, and initFsData wires the click
 * handlers and starts observing. Every view access goes through the nullable binding, so handlers
 * and updates only take effect once initFsLayout has inflated it. A CertifiedRefreshEvent on
 * EventBus calls observeUserInfo again, and onDestroy removes the EventBus registration made in
 * initFsView.
 */
package com.dravorio.mine.activity

import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.mine.JumpMine
import com.dravorio.mine.http.bean.CertifiedRefreshEvent
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityAuthCenterBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.setSafeClickListener
import router.ARouterHolder

@Route(path = "/yohome/main/mineAuthentication")
class AuthCenterActivity : BaseYoActivity() {
    /**
     * Null until initFsLayout inflates the layout, and every use is a safe call, so any access
     * before then silently does nothing.
     */
    private var binding: ActivityAuthCenterBinding? = null
    private val viewModel by viewModels<MineViewModel>()
    /**
     * Holds the last non-null user info delivered to the observer.
     */
    private var userInfo: UserInfoYOModel? = null

    override fun initFsView() {
        // Needed for goRefreshInfo to receive events and paired with unregister in onDestroy;
        // EventBus throws if the same subscriber registers twice, so this must run once per
        // instance.
        EventBus.getDefault().register(this)
        ARouterHolder.getInstance().inject(this) // 依赖注入
        mYOTitleLayout?.setTitleTextContent(getString(R.string.mine_Real_person_Authentication))
        mYOTitleLayout?.setLeftIcon(R.mipmap.fs_black_back_icon)
        mYOTitleLayout?.setTitleTextColor(getColor(R.color.black))

        // Runs before initFsData sets the click handlers, all of which call into JumpMine.
        JumpMine.bindActivity(this)
    }

    override fun initFsData() {
        super.initFsData()
        observeUserInfo()
        binding?.btnPersonGo?.setSafeClickListener { JumpMine.goRealPersonAuth() }
        binding?.btnNameGo?.setSafeClickListener { JumpMine.openRealNameAuth() }
        // Video and platform-rule verification share one entry point and are told apart by the
        // argument: 1 for video, 2 for rules.
        binding?.btnVideoGo?.setSafeClickListener { JumpMine.openVideoAuth(1) }
        binding?.btnRuleGo?.setSafeClickListener { JumpMine.openVideoAuth(2) }

        // The description icons pass an index to AuthStandardDesActivity: 0 name, 1 person, 2
        // video, 3 rule, which is not the same order as the buttons above.
        binding?.homeItemCertifiedNameDesIv?.setSafeClickListener {
            AuthStandardDesActivity.Launcher(this, 0).launch()
        }

        binding?.homeItemCertifiedPersonDesIv?.setSafeClickListener {
            AuthStandardDesActivity.Launcher(this, 1).launch()
        }

        binding?.homeItemCertifiedVideoDesIv?.setSafeClickListener {
            AuthStandardDesActivity.Launcher(this, 2).launch()
        }

        binding?.homeItemCertifiedRuleDesIv?.setSafeClickListener {
            AuthStandardDesActivity.Launcher(this, 3).launch()
        }
    }

    /**
     * Uses the activity as lifecycle owner, so updates arrive only while it is active; each call
     * adds another observer, and a new observer receives the current value if one is already set.
     */
    private fun observeUserInfo() {
        val userProInfoLiveData = viewModel.userProInfo;
        userProInfoLiveData.observe(this) { data ->
            data?.let {
                userInfo = it
                updateAuthViews(
                    it.realPeople,
                    it.realNamed,
                    it.videoAuth,
                    it.platformRulesAuth
                )
            }
        }
    }

    private fun updateAuthViews(
        realPeople: Int,
        realNamed: Boolean,
        videoAuth: Int,
        platformRulesAuth: Int
    ) {

        // Only the value 1 counts as completed; 0 or any other number shows the go button.
        if (realPeople == 1) {//已完成
            binding?.btnPersonGo?.visibility = View.GONE
            binding?.btnPersonComplete?.visibility = View.VISIBLE
        } else {
            binding?.btnPersonGo?.visibility = View.VISIBLE
            binding?.btnPersonComplete?.visibility = View.GONE
        }
        if (realNamed) {
            binding?.btnNameGo?.visibility = View.GONE
            binding?.btnNameComplete?.visibility = View.VISIBLE
        } else {
            binding?.btnNameGo?.visibility = View.VISIBLE
            binding?.btnNameComplete?.visibility = View.GONE
        }
        // Three states: 0 is pending, 1 is completed, and any other value, for example 2, is
        // treated as under review.
        when (videoAuth) {
            0 -> {//待认证
                binding?.apply {
                    btnVideoGo.visibility = View.VISIBLE
                    btnVideoComplete.visibility = View.GONE
                    btnVideoGo.text = getString(R.string.mine_to_certified)
                    btnVideoGo.setTextColor(ContextCompat.getColor(this@AuthCenterActivity, R.color.color_191A24))
                    btnVideoGo.getShapeDrawableBuilder()
                        ?.n(ContextCompat.getColor(this@AuthCenterActivity, R.color.color_EDE57F))
                        ?.f()
                }
            }

            1 -> {//已完成
                binding?.btnVideoGo?.visibility = View.GONE
                binding?.btnVideoComplete?.visibility = View.VISIBLE
            }

            else -> {//审核中
                binding?.apply {
                    btnVideoGo.visibility = View.VISIBLE
                    btnVideoGo.text = getString(R.string.mine_video_audit_under_review)
                    btnVideoGo.setTextColor(
                        ContextCompat.getColor(
                            this@AuthCenterActivity,
                            R.color.color_ABB0C2
                        )
                    )
                    btnVideoGo.getShapeDrawableBuilder()
                        ?.n(ContextCompat.getColor(this@AuthCenterActivity, R.color.color_F3F4F5))
                        ?.f()
                    // Disabled so the click handler set in initFsData cannot open video
                    // verification again while it is under review.
                    btnVideoGo.isEnabled = false
                    btnVideoComplete.visibility = View.GONE
                }
            }
        }
        // Uses the same mapping as videoAuth: 0 pending, 1 completed, anything else under review
        // with the button disabled.
        when (platformRulesAuth) {
            0 -> {//待认证
                binding?.apply {
                    btnRuleGo.visibility = View.VISIBLE
                    btnRuleComplete.visibility = View.GONE
                    btnRuleGo.text = getString(R.string.mine_to_certified)
                    btnRuleGo.setTextColor(ContextCompat.getColor(this@AuthCenterActivity, R.color.color_191A24))
                    btnRuleGo.getShapeDrawableBuilder()
                        ?.n(ContextCompat.getColor(this@AuthCenterActivity, R.color.color_EDE57F))
                        ?.f()
                }
            }

            1 -> {//已完成
                binding?.btnRuleGo?.visibility = View.GONE
                binding?.btnRuleComplete?.visibility = View.VISIBLE
            }

            else -> {//审核中
                binding?.apply {
                    btnRuleGo.visibility = View.VISIBLE
                    btnRuleGo.text = getString(R.string.mine_video_audit_under_review)
                    btnRuleGo.setTextColor(
                        ContextCompat.getColor(this@AuthCenterActivity, R.color.color_ABB0C2)
                    )
                    btnRuleGo.getShapeDrawableBuilder()
                        ?.n(ContextCompat.getColor(this@AuthCenterActivity, R.color.color_F3F4F5))
                        ?.f()
                    btnRuleGo.isEnabled = false
                    btnRuleComplete.visibility = View.GONE
                }
            }
        }
    }

    override fun initFsLayout(): View? {
        // This is the only place binding is assigned; every other method reads it through safe
        // calls.
        binding = ActivityAuthCenterBinding.inflate(layoutInflater)
        return binding?.root
    }

    /**
     * MAIN delivery runs the handler on the main thread, which LiveData.observe requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goRefreshInfo(certifiedRefreshEvent: CertifiedRefreshEvent) {
        observeUserInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the EventBus reference to this activity so it no longer receives refresh events
        // after it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
