/*
 * Runs a real-person verification screen. It shows the user's avatar, preferring the one from the
 * verification record. When the button is pressed, it fetches a certify ID and business ID,
 * launches the liveness check and, on a pass, reports the result to the server. It then posts a
 * refresh event and closes. The binding is created in initFsLayout and must exist before
 * initFsData touches its views.
 */
package com.dravorio.mine.activity

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import app.log.AppLog
import app.util.ResponseValidator
import router.ARouterHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.mine.JumpMine
import com.dravorio.mine.http.bean.CertifiedRefreshEvent
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityPersonAuthBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.yologinbase.bean.YOIdentityResult
import org.greenrobot.eventbus.EventBus

@Route(path = "/yohome/main/mineImmortal")
class PersonAuthActivity : BaseYoActivity() {

    private val viewModel: MineViewModel by viewModels()
    lateinit var binding: ActivityPersonAuthBinding

    private fun startRealIdentityRequest(certifyId: String, bizId: String) {
        // Only AUDIT_PASS leads to the server report; every other result shows the failure toast
        // and leaves the screen open.
        JumpMine.startRealIdentity(this, this, certifyId, bizId) { identityResult ->
            AppLog.logDebugNoTag("" + identityResult)
            when (identityResult) {
                YOIdentityResult.AUDIT_PASS -> {
                    reportResultToService(bizId, true)
                }
                else -> {
                    ToastHelper.toaster.showDelayed(getString(R.string.mine_real_certification_fail))
                }
            }
        } //拉起活体认证页面
    }

    private fun reportResultToService(bizId: String, pass: Boolean) {
        //上报验证结果到你们服务器
        if (pass) {
            // The activity closes only when the report succeeds; if the server call fails, nothing
            // is shown and the screen stays.
            viewModel.toRealPerson(bizId,"").observe(this@PersonAuthActivity) { auth ->
                if (ResponseValidator.instance.isSuccess(auth)) {
                    // The event is posted before finish so that listeners can refresh their
                    // certified state while this screen closes.
                    EventBus.getDefault().post(CertifiedRefreshEvent())
                    ToastHelper.toaster.showDelayed(getString(R.string.upload_user_data_success))
                    finish()
                }
            }
        }
    }

    override fun initFsView() {
        ARouterHolder.getInstance().inject(this)
        myoTitleLayout?.setLeftIcon(R.mipmap.fs_black_back_icon)
    }

    override fun initFsData() {
        super.initFsData()
        // Verification info is fetched only after a non-null profile arrives. TextUtils.isEmpty
        // treats a null or empty AVATAR alike, so either case falls back to the profile avatar.
        viewModel.userProInfo.observe(this) { userCradInfoBean ->
            if (userCradInfoBean != null) {
                MineViewModel.getVerifyInfo().observe(this) { data ->
                    if (ResponseValidator.instance.isSuccess(data)) {
                        if (data != null) {
                            data.data?.let { verifyInfo ->
                                FrescoImageHelper.showImage(
                                    binding.ivCertifiedPerson,
                                    if (TextUtils.isEmpty(verifyInfo.AVATAR)) userCradInfoBean.avatar else verifyInfo.AVATAR
                                )
                            }
                        }
                    }
                }
            }
        }
        binding.btnPersonGo.setOnClickListener {
            viewModel.realPersonAuth().observe(this) {
                if (ResponseValidator.instance.isSuccess(it)) {
                    // A missing certifyId or bizId is passed on as an empty string rather than
                    // stopping the launch.
                    it?.data?.let { authData ->
                        startRealIdentityRequest(
                            authData.certifyId ?: "",
                            authData.bizId ?: ""
                        )
                    }
                } else {
                    // Failures show the server message, or an empty toast when there is none.
                    ToastHelper.toaster.showDelayed(
                        it?.msg ?: ""
                    )
                }
            }
        }
    }

    override fun initFsLayout(): View {
        // binding is lateinit, so this assignment must run before initFsData sets the button
        // listener.
        binding = ActivityPersonAuthBinding.inflate(layoutInflater)
        return binding.root
    }
}
