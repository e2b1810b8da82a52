/*
 * Shows the about-us screen. It inflates its layout through view binding, styles the title bar and
 * shows the app name followed by the version name. The two agreement rows navigate to URLs built
 * by YOGlobalHttpConfig. The contact row requests customer-service info and then opens either the
 * returned URL or a one-to-one chat.
 */
package com.dravorio.mine.activity

import android.view.View
import androidx.activity.viewModels
import app.ui.setSafeClickListener
import app.util.AccountConfig
import app.util.ResponseValidator
import router.ARouterHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.message.activity.YOChatHostActivity
import com.dravorio.mine.http.bean.ServiceOnline53Bean
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityAboutUsBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import app.info.AppInfo
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.android.VersionHelper
import com.syrolio.discover.RouteNavigation
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import resource.AppContext

/*
* 关于我们
* 
* */

@Route(path = "/yohome/main/mineAboutUs")
class AboutUsActivity : BaseYoActivity() {
    /**
     * Stays null until initFsLayout inflates it, which is why every access goes through a safe
     * call.
     */
    private var binding: ActivityAboutUsBinding? = null
    private val viewModel: MineViewModel by viewModels()

    fun getVersionName(): String {
        return VersionHelper.getVersionName(AppContext.get())
    }

    override fun initFsLayout(): View? {
        binding = ActivityAboutUsBinding.inflate(
            layoutInflater
        )
        return binding?.root
    }

    override fun initFsView() {
        ARouterHolder.get().inject(this)
        getMYOTitleLayout()?.setTitleTextContent(getString(R.string.mine_set_About_us))
        getMYOTitleLayout()?.setLeftIcon(R.mipmap.fs_black_back_icon)
        getMYOTitleLayout()?.setTitleTextColor(getColor(R.color.black))
    }

    override fun initFsData() {
        super.initFsData()
        // Apply on the nullable binding result keeps the receiver nullable, hence this?.text. The
        // name and version are joined with no separator, so "App" and "1.2.0" display as
        // "App1.2.0".
        binding?.tvVersion.apply {
            this?.text = AppInfo.getAppName().plus(getVersionName())
        }
    }

    override fun initFsEvent() {
        super.initFsEvent()
        binding?.rlUserAgreement?.setSafeClickListener {
            RouteNavigation.navigate(YOGlobalHttpConfig.getAgreementUrl(AppEnv.isLogEnabled(), 3))
        }
        binding?.rlPrivacyAgreement?.setSafeClickListener {
            RouteNavigation.navigate(YOGlobalHttpConfig.getAgreementUrl(AppEnv.isLogEnabled(), 4))
        }
        binding?.rlLinkUs?.setSafeClickListener {
            // Each tap observes a fresh result with this activity as the lifecycle owner. The
            // result arrives untyped and is cast to the expected response type.
            MineViewModel.getKefuInfo("").observe(this@AboutUsActivity,
                ActivityFunctionObserver { result ->
                    @Suppress("UNCHECKED_CAST")
                    val model = result as HttpYOModel<ServiceOnline53Bean>?
                    if (ResponseValidator.isSuccess(model)) {
                        // A response that fails validation does nothing. A successful one with
                        // isOpen true but a null url also does nothing.
                        if (model?.data?.isOpen == true) {
                            model?.data?.url?.let { it1 -> RouteNavigation.navigate(it1) }
                        } else {
                            //跳转到会话
                            val account: String = AccountConfig.primaryAccount
                            // Otherwise the chat opens as a P2P session with
                            // AccountConfig.primaryAccount.
                            YOChatHostActivity.ChatHostLauncher(this@AboutUsActivity, account, sessionType = SessionTypeEnum.P2P).launch()
                        }
                    }
                })
        }
    }

}
