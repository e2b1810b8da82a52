/*
 * Builds the settings screen: it inflates a view binding, shows or hides the invite-code row based
 * on the current user, restores the personalized-recommendation switch from DataStoreUtils, and
 * links each row to a JumpMine or RouteNavigation call. Most click handlers live in the companion
 * object and take the activity as an explicit parameter. So the lambdas in initFsEvent pass this
 * wherever a handler needs instance methods. Update checks and logout observe LiveData from
 * HomeViewModel and MineViewModel, with the activity as lifecycle owner. Either flow can end in a
 * DialogFragment shown on the support fragment manager.
 */
package com.dravorio.mine.activity

import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.mine.JumpMine
import com.dravorio.mine.dialog.IndexCallback
import com.dravorio.mine.dialog.VersionUpdateDialog
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivitySetCenterBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.dialog.common.DoubleBtnDialog
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fsutils.util.AppEnv
import com.syrolio.discover.RouteNavigation
import com.syrolio.home.http.bean.AppVersionYOBean
import com.syrolio.home.viewmodel.HomeViewModel
import com.syrolio.user.manager.UserProYOManager
import crypto.StringDecoder
import router.ARouterHolder
import app.ui.setSafeClickListener
import app.util.ResponseValidator

@Route(path = "/yohome/main/mineSetting")
class SetCenterYOActivity : BaseYoActivity() {
    /**
     * Null until initFsLayout inflates it; every access goes through safe calls, so code that runs
     * before inflation does nothing instead of throwing.
     */
    var binding: ActivitySetCenterBinding? = null
    private val viewModel: MineViewModel by viewModels()

    override fun initFsLayout(): View? {
        // The root of this binding is returned as the screen's layout, so the same binding
        // instance backs every later view lookup.
        binding = ActivitySetCenterBinding.inflate(
            layoutInflater
        )
        return binding?.root
    }

    override fun initFsData() {
        super.initFsData()
        // 更新邀请码显示状态
        val userInfo = UserProYOManager.currentUser
        // The row is visible only for a logged-in user whose hasAgent is false; with no current
        // user, or with hasAgent true, it is GONE and takes no space.
        binding?.rlInviteCode?.visibility =
            if (userInfo != null && !userInfo.hasAgent) View.VISIBLE else View.GONE
    }

    override fun initFsEvent() {
        super.initFsEvent()
        // 个性化推荐开关
        binding?.mSwitchPersonalized?.setOnCheckedChangeListener { buttonView, isChecked ->
            savePersonalizedSetting(buttonView, isChecked)
        }
        // 设置项点击事件
        binding?.rlMsgSet?.setOnClickListener { view -> onMsgSetClick(view) }
        binding?.rlPrivacySet?.setOnClickListener { view -> onPrivacySetClick(view) }
        binding?.rlBlackList?.setOnClickListener { view -> onBlackListClick(view) }
        binding?.rlInviteCode?.setOnClickListener { view -> onInviteCodeClick(view) }
        binding?.rlAccountSet?.setOnClickListener { view -> onAccountSetClick(view) }
        binding?.rlAboutUs?.setOnClickListener { view -> onAboutUsClick(view) }
        binding?.rlBeauty?.setOnClickListener { view -> onBeautyClick(view) }
        binding?.rlTeen?.setOnClickListener { view -> onTeenClick(view) }
        // These two handlers receive the activity because they call the instance methods
        // checkAppVersion and requestLogout.
        binding?.rlCheckUpdate?.setOnClickListener { view -> onCheckUpdateClick(this, view) }
        binding?.tvLogout?.setOnClickListener { view -> showLogoutDialog(this, view) }

        binding?.rlChargeset?.setSafeClickListener {
            JumpMine.openChargeSetting()
        }
        binding?.rlGreetset?.setSafeClickListener {
            JumpMine.openGreetSetting()
        }

        // 消费规则说明
        binding?.rlConsumptionRulesExplanation?.setSafeClickListener {
            // YOGlobalHttpConfig builds the agreement URL from the log-enabled flag and the
            // argument 6, and the result is opened through RouteNavigation.
            RouteNavigation.navigate(
                YOGlobalHttpConfig.getAgreementUrl(AppEnv.isLogEnabled(), 6)
            )
        }
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    override fun initFsView() {
        ARouterHolder.getInstance().inject(this)
        getMYOTitleLayout()?.setLeftIcon(R.mipmap.fs_black_back_icon)
        getMYOTitleLayout()?.setTitleTextColor(this.getColor(R.color.black))
        getMYOTitleLayout()?.setTitleTextContent(this.getString(R.string.mine_set_Settings))

        // 初始化个性化推荐状态
        val personalizedSetting = DataStoreUtils.readValue(StringDecoder.decode("", ""), true)
        // The switch defaults to true when nothing is stored. savePersonalizedSetting writes under
        // the key from the same StringDecoder.decode call, so the switch shows the last saved
        // choice.
        binding?.mSwitchPersonalized?.isChecked = personalizedSetting
    }

    private fun getMineViewModel() = viewModel

    /**
     * 检查app版本
     */
    fun checkAppVersion() {
        // Every emission is handled. Only a successful, non-null response with data opens an
        // update prompt. With logging enabled this is the in-activity VersionUpdateDialog;
        // otherwise JumpMine receives the version, description, download URL and mandatory flag.
        HomeViewModel.getAppVersionInfo().observe(this) {
            if (ResponseValidator.isSuccess(it)){
                if (it != null){
                    it.data?.let { bean ->
                        if (AppEnv.isLogEnabled()){
                            showVersionUpdate(this, bean)
                        }else{
                            JumpMine.showVersionUpdate(
                                bean.version,
                                bean.desc,
                                bean.downloadUrl,
                                bean.mandatory
                            )
                        }
                    }
                }
            }
            // This runs for every emission, success or not; a null response or null msg gives an
            // empty toast text.
            ToastHelper.showDelayed(it?.msg?:"")
        }
    }

    private fun showVersionUpdateDialog(versionBean: AppVersionYOBean) {
        val dialog = VersionUpdateDialog()
        dialog.versionBean = versionBean
        // The selected index is not checked: any selection starts the download progress for this
        // bean's URL and passes on its mandatory flag.
        dialog.mListener = object : IndexCallback {
            public override fun onIndexSelected(index: Int) {
                JumpMine.showVersionUpdateProgress(versionBean.downloadUrl, versionBean.mandatory)
            }
        }
        dialog.show(
            this@SetCenterYOActivity.getSupportFragmentManager(),
            StringDecoder.decode("", "")
        )
    }

    /**
     * 请求退出登录
     */
    fun  requestLogout(){
        // The loading dialog is shown before observing and hidden on each emission, whatever the
        // result.
        showLoadingDialog()
         getMineViewModel().logoutUserInfo().observe(this){
            hideLoadingDialog()
            // Only a non-null response with code 0 calls JumpMine.logout; any other result leaves
            // the user on this screen with no message.
            if (it!=null && it.code==0){
                JumpMine.logout(this)
            }
        }
    }

    // ==================== 收集的静态方法 ====================

    companion object {

        @JvmStatic
        fun savePersonalizedSetting(buttonView:CompoundButton?, isChecked:Boolean) {
            // The new switch state is stored on each change, so no separate save step is needed
            // when leaving the screen.
            DataStoreUtils.putData(StringDecoder.decode("", ""), isChecked)
        }

        @JvmStatic
        fun showVersionUpdate(mActivity: SetCenterYOActivity, bean: AppVersionYOBean) {
            mActivity.showVersionUpdateDialog(bean)
        }

        @JvmStatic
        fun onCheckUpdateClick(mActivity: SetCenterYOActivity, it: View) {
            mActivity.checkAppVersion()
        }

        /**
         * Each of the following handlers ignores its View argument and only opens the matching
         * JumpMine destination.
         */
        @JvmStatic
        fun onTeenClick(it: View) {
            JumpMine.openTeenMode()
        }

        @JvmStatic
        fun onBeautyClick(it: View) {
            JumpMine.openBeauty()
        }

        @JvmStatic
        fun onAboutUsClick(it: View) {
            JumpMine.openAbout()
        }

        @JvmStatic
        fun onAccountSetClick(it: View) {
            JumpMine.openAccountSecurity()
        }

        @JvmStatic
        fun onInviteCodeClick(it: View) {
            JumpMine.openInviteCode()
        }

        @JvmStatic
        fun onBlackListClick(it: View) {
            JumpMine.openBlackList()
        }

        @JvmStatic
        fun onPrivacySetClick(it: View) {
            JumpMine.openPrivacySetting()
        }

        @JvmStatic
        fun onMsgSetClick(it: View) {
            JumpMine.openMessageNotify()
        }

        @JvmStatic
        fun showLogoutDialog(mActivity: SetCenterYOActivity, it: View) {
            // Only the confirm action is registered: confirming calls requestLogout on the given
            // activity, and no other button action is set here.
            val dialog: DoubleBtnDialog = DoubleBtnDialog()
            dialog.setTitle(mActivity.getString(R.string.mine_set_to_logout))
            dialog.setConfirmText(mActivity.getString(R.string.mine_set_logout_btn))
            dialog.setOnBtnClickListener(object : DoubleBtnDialog.OnBtnClickListener {
                public override fun onConfirmClick() {
                    mActivity.requestLogout()
                }
            })

            dialog.show(
                mActivity.getSupportFragmentManager(),
                StringDecoder.decode("", "")
            )
        }
    }
}
