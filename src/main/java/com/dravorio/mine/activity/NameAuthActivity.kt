/*
 * Runs a real-name certification screen where the user enters a name and ID number, and submit
 * works only when both fields hold text. Submitting calls realNameAuth, saves the returned
 * certifyId and bizId, then asks realNameAnswerCheck whether a risk questionnaire is needed. If it
 * is, the questionnaire opens and a bus event later resumes the flow; if not, the identity check
 * starts at once with the saved ids. A passed audit is reported through toRealName, then a
 * CertifiedRefreshEvent is posted and the screen closes.
 */
package com.dravorio.mine.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.mine.JumpMine
import com.dravorio.mine.http.bean.CertifiedRefreshEvent
import com.dravorio.mine.http.bean.RiskCheckBean
import com.dravorio.mine.risk.RiskAnswerQuestionActivity
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yologinbase.bean.YOIdentityResult
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityNameAuthBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsutils.json.JsonUtils
import crypto.StringDecoder
import org.greenrobot.eventbus.EventBus
import router.ARouterHolder
import app.util.ResponseValidator

@Route(path = "/yohome/main/mineRename")
class NameAuthActivity : BaseYoActivity() {

    private lateinit var binding: ActivityNameAuthBinding
    /**
     * Set by startAuth from the realNameAuth reply, with null ids becoming empty strings, and read
     * later by checkRisk and the bus event, so both stay empty until a submission succeeds.
     */
    private var certifyId = ""
    private var bizId = ""
    private val viewModel: MineViewModel by viewModels()

    override fun initFsLayout(): View {
        binding = ActivityNameAuthBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsView() {
        ARouterHolder.getInstance().inject(this)
        mYOTitleLayout?.setTitleTextContent(getString(R.string.mine_certified_name))
        mYOTitleLayout?.setLeftIcon(R.mipmap.fs_black_back_icon)
        mYOTitleLayout?.setTitleTextColor(getColor(R.color.black))
        // Starts disabled at half opacity because both inputs begin empty, and inputWatcher
        // enables it later.
        updateSubmitButton(false)
    }

    override fun initFsData() {
        super.initFsData()

        viewModel.userProInfo.observe(this) { response ->
            response?.let {
                // Each profile emission fetches verification info, and the avatar shown is the
                // verified AVATAR, or the profile avatar when that is empty.
                MineViewModel.getVerifyInfo().observe(this) { resp ->
                    if (!ResponseValidator.instance.isSuccess(resp)) return@observe
                    if (resp?.data != null) {
                        val avatar = if (TextUtils.isEmpty(resp.data?.AVATAR)) response.avatar else resp.data?.AVATAR
                        FrescoImageHelper.showImage(binding.ivCertifiedName, avatar)
                    }
                }
            }
        }

        // 输入框监听
        binding.etName.addTextChangedListener(inputWatcher)
        // One watcher serves both fields and re-checks both, so editing either one can change the
        // button.
        binding.etIdCard.addTextChangedListener(inputWatcher)

        // 提交按钮
        binding.btnNameGo.setOnClickListener { startAuth() }
    }

    /**
     * 输入监听
     */
    private val inputWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // True only when neither field is empty; a single space in each field still counts as
            // text and enables submit.
            val consent = !binding.etName.text?.toString().isNullOrEmpty() &&
                    !binding.etIdCard.text?.toString().isNullOrEmpty()
            updateSubmitButton(consent)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private fun updateSubmitButton(isGo: Boolean) {
        binding.btnNameGo.alpha = if (isGo) 1f else 0.5f
        binding.btnNameGo.isEnabled = isGo
    }

    /** 开始认证 */
    fun startAuth() {
        val name = binding.etName.text.toString()

        viewModel.realNameAuth(
            name,
            binding.etIdCard.text.toString()
        ).observe(this) { result ->
            if (ResponseValidator.instance.isSuccess(result)) {
                result?.let {
                    it.data?.let { userInfo ->
                        certifyId = userInfo.certifyId ?: ""
                        bizId = userInfo.bizId ?: ""
                        checkRisk()
                    }
                }
            }

        }

    }

    fun checkRisk() {
        viewModel.realNameAnswerCheck().observe(this) { result ->
            result?.let {
                if (ResponseValidator.instance.isSuccess(it)) {
                    it.data?.let { reason ->
                        if (reason.type == StringDecoder.decode("", "")) {
                            openRiskQuestionPage(RiskCheckBean.REAL_NAME_ANMSER, RiskCheckBean().apply {
                                this.reason = reason
                            }.let { JsonUtils.toJson(it) })
                        } else {
                            startRealIdentityRequest(certifyId, bizId)
                        }
                    }
                }
            }
        }
    }

    override fun initFsEvent() {
        // Resumes after the risk questionnaire signals back, using the ids stored by startAuth
        // instead of requesting new ones.
        BusEventStore.getOrCreateEvent(StringDecoder.decode("", ""))
            .observe(this) { _ ->
                startRealIdentityRequest(certifyId, bizId)
            }
    }

    fun startRealIdentityRequest(certifyId: String, bizId: String) {
        JumpMine.startRealIdentity(this, this, certifyId, bizId) { result ->
            when (result) {
                // Only AUDIT_PASS is sent to the service; every other result shows the failure
                // toast and leaves the screen open.
                YOIdentityResult.AUDIT_PASS -> {
                    reportResultToService(bizId, true)
                }

                else -> {
                    ToastHelper.toaster.showDelayed(getString(R.string.mine_real_certification_fail))
                }
            }
        }
    }

    /**
     * 上传实名认证结果到服务
     */
    fun reportResultToService(bizId: String, isSuccess: Boolean) {
        if (isSuccess) {
            viewModel.toRealName(bizId).observe(this) { result ->
                if (ResponseValidator.instance.isSuccess(result)) {
                    EventBus.getDefault().post(CertifiedRefreshEvent())
                    // The refresh event is posted before finish so listeners can update their
                    // certification state, and a failed toRealName keeps the screen open.
                    finish()
                }
            }
        }
    }

    /**
     * 打开风险答题页
     */
    fun openRiskQuestionPage(certifyType: String, jsonBean: String) {
        RiskAnswerQuestionActivity.Launcher(this, certifyType, jsonBean).launch()

    }
}
