package com.dravorio.mine.risk

import android.content.Intent
import app.api.UserApiService
import com.callaro.fsutils.json.JsonUtils
import com.dravorio.mine.JumpMine
import com.dravorio.mine.http.bean.RiskCheckBean
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.youicomponet.componet.AppStateYOComponent

/**
 * Payment risk check made before a recharge: asks the server (checkPayRisk) whether this user may
 * pay and hands the answer to [onResult]. A refusal carries a reason: a confirmation to accept
 * (not confirmed, forced pop-up) or real-name authentication to do first, questions to answer, or a
 * video / voice reading to record; the page or dialog for it is opened and the pay is held back.
 */
class RiskChargeCheckHelper(private val onResult: (Boolean) -> Unit) {

    fun checkPay() {
        YOHttpManager.request(UserApiService::class.java, { it.checkPayRisk(API_VERSION) },
            onResult = { model -> handle(model?.data) },
            onError = { onResult(false) })
    }

    private fun handle(bean: RiskCheckBean?) {
        val activity = AppStateYOComponent.getCurrentActivity()
        val type = bean?.reason?.type
        when {
            bean == null || activity == null -> onResult(false)
            bean.canPay -> onResult(true)
            type == RiskCheckBean.TYPE_NOT_CONFIRMED || type == RiskCheckBean.TYPE_FORCE_POP || type == RiskCheckBean.TYPE_NOT_REAL_NAME -> {
                val dialog = RechargeRiskConfirmDialog(activity, bean.reason?.dataWithJson ?: "", type)
                dialog.setRiskConfirmListener(object : RechargeRiskConfirmDialog.RiskConfirmListener {
                    override fun onDismiss() = onResult(false)

                    override fun onConfirm(isAgreed: Boolean) {
                        if (type == RiskCheckBean.TYPE_NOT_REAL_NAME) {
                            report { it.reportPayRealName() }
                            JumpMine.openRealNameAuth()
                            onResult(false)
                        } else {
                            if (isAgreed) report { it.reportAgreeRecharge() }
                            onResult(true)
                        }
                    }

                    override fun onCancel(isAgreed: Boolean) = onResult(false)
                })
                dialog.show()
            }
            type == RiskCheckBean.TYPE_PAY_AQ || type == RiskCheckBean.TYPE_FORCE_AQ -> {
                RiskAnswerQuestionActivity.Launcher(activity, type, JsonUtils.toJson(bean)).launch()
                onResult(false)
            }
            type == RiskCheckBean.TYPE_VIDEO_TRANSCRIBE || type == RiskCheckBean.TYPE_RECORD_TRIGGER -> {
                activity.startActivity(Intent(activity, RiskFSVideoAndVoiceReadRecordActivity::class.java)
                    .putExtra(RiskFSVideoAndVoiceReadRecordActivity.extraKey, bean.reason?.dataWithJson))
                onResult(false)
            }
            else -> onResult(false)
        }
    }

    companion object {
        /** The version of the risk rules this client understands, sent with every check. */
        const val API_VERSION = "1"

        private fun report(api: suspend (UserApiService) -> com.dravorio.yonetwork.HttpYOModel<Any>) {
            YOHttpManager.request(UserApiService::class.java, api)
        }

        /** Reports the answer ([answer], the view the user chose) given to a payment risk question. */
        @JvmStatic
        fun reportAnswer(event: String, answer: Any?) {
            report { it.reportPayRiskAq(mapOf(event to answer.toString())) }
        }

        /** Reports a real-name risk event. */
        @JvmStatic
        fun reportEvent(event: String) {
            report { it.reportRealNameRisk(mapOf(event to "1")) }
        }
    }
}
