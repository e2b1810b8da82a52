/*
 * Hosts the risk-check question flow as a chain of dialog fragments over this activity, finishing
 * the activity whenever the flow ends. The risk type and an optional risk-check JSON arrive as
 * intent extras written by Launcher. initFsData parses the question bean from that JSON and picks
 * the first dialog from the risk type. Each dialog's callback opens the next dialog: tip or read,
 * then answer, then success or failure. The flow ends by posting a bus event or by simply
 * finishing. The dialog fields and questionBean are shared between these callbacks, so each later
 * step reads what an earlier step stored.
 */
package com.dravorio.mine.risk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravorio.mine.dialog.RealNameAnswerReadDialog
import com.dravorio.mine.http.bean.RiskCheckBean
import com.dravorio.mine.http.bean.RiskFoceQABean
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityDialogRiskPayAnswerQuerstionLayotuBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.callaro.fsutils.json.JsonUtils
import com.luck.picture.lib.utils.ToastUtils
import app.log.AppLog
import crypto.StringDecoder
import resource.AppContext

class RiskAnswerQuestionActivity : BaseYoActivity() {

    /**
     * Intent extra keys shared by Launcher and initFsData; both sides must use these same
     * constants or the extras are not found.
     */
    companion object {
        val extraTitle = StringDecoder.decode("", "")
        val extraContent = StringDecoder.decode("", "")
        val extraRiskType = StringDecoder.decode("", "")
        val extraRiskCheckJson = StringDecoder.decode("", "")
    }


    /**
     * Builds the intent that opens this activity with the risk type and the raw risk-check JSON;
     * the JSON may be null, in which case no risk-check bean is parsed.
     */
    class Launcher(
        private val context: Context,
        private val riskType: String,
        private val riskCheckJson: String?
    ) {
        fun launch() {
            val intent = Intent(context, RiskAnswerQuestionActivity::class.java).apply {
                putExtra(extraRiskType, riskType)
                putExtra(extraRiskCheckJson, riskCheckJson)
                // SINGLE_TOP makes Android reuse an instance already at the top of the stack
                // instead of creating a second one.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            context.startActivity(intent)
        }
    }


    /**
     * Full-screen root behind the dialogs; tapping it ends the activity (see initFsEvent).
     */
    private var rootLayout: ConstraintLayout? = null

    /**
     * Question data parsed from reason.dataWithJson; every dialog reads its texts from here, and a
     * real-name retry replaces it with a freshly parsed copy.
     */
    var questionBean: RiskFoceQABean? = null

    private var riskType: String? = null

    private var riskCheckBean: RiskCheckBean? = null

    /**
     * Dialog references are kept so the abort confirmation can dismiss the tip and answer dialogs
     * before finishing.
     */
    var tipDialog: RiskAnswerTipDialog? = null

    var readDialog: RealNameAnswerReadDialog? = null

    internal var answerDialog: RiskAnswerDialog? = null


    override fun initFsView() {
        super.initFsView()
        rootLayout = findViewById(R.id.risk_answer_question_root_layout)
    }

    override fun initFsData() {
        riskType = intent?.getStringExtra(extraRiskType)
        val riskBeanStr = intent?.getStringExtra(extraRiskCheckJson)
        // The risk-check bean is parsed only when the extra is a JSON object; otherwise
        // riskCheckBean stays null and later lookups through it yield null.
        if (JsonUtils.isJsonObject(riskBeanStr)) {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            riskCheckBean = JsonUtils.fromJsonClass(riskBeanStr, RiskCheckBean::class.java) as RiskCheckBean?
        }
        AppLog.logVerboseNoTag("$riskType")
        // Without a risk type there is nothing to dispatch on, so the activity ends before any
        // parsing or dialog work.
        if (riskType == null) {
            finish()
            return
        }
        // A parse failure only shows a toast and leaves questionBean null. The branches below then
        // finish: with no questions for the answer types, or a freezeTime of 0 for the freeze
        // type.
        try {
            questionBean = riskCheckBean?.reason?.dataWithJson.let {
                JsonUtils.fromJson(
                    it,
                    RiskFoceQABean::class.java
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast(
                this,
                getString(R.string.risk_charge_parse_error)
            )
        }

        // Both answer types need the reason data to be a JSON object and at least one question; an
        // empty questions list finishes immediately instead of showing an empty quiz.
        if (riskType == RiskCheckBean.TYPE_FORCE_AQ || riskType == RiskCheckBean.TYPE_PAY_AQ) {
            val dataStr = riskCheckBean?.reason?.dataWithJson
            if (JsonUtils.isJsonObject(dataStr) && !questionBean?.questions.isNullOrEmpty()) {
                showTipDialog()
            } else {
                finish()
            }
        } else if (riskType == RiskCheckBean.TYPE_PAYFREEZE) {
            // A null freezeTime counts as 0, so only a positive value opens the countdown. For
            // example, 30000 shows the countdown with 30000, while null finishes. The !! below
            // relies on this check.
            if ((questionBean?.freezeTime ?: 0L) > 0L) {
                showBlockCountdownDialog(
                    questionBean!!.freezeTime!!,
                    questionBean?.title,
                    questionBean?.tips
                )
            } else {
                finish()
            }
        } else if (riskType == RiskCheckBean.REAL_NAME_ANMSER) {
            val dataStr = riskCheckBean?.reason?.dataWithJson
            if (JsonUtils.isJsonObject(dataStr) && !questionBean?.questions.isNullOrEmpty()) {
                showRealNameReadDialog()
            } else {
                finish()
            }


        } else {
            finish()
        }

    }


    override fun initFsEvent() {
        // Tapping outside the dialogs, on the root layout, leaves the flow at once without posting
        // any result.
        rootLayout?.setOnClickListener {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            finish()
        }
    }

    override fun initFsLayout(): View {
        val viewBind =
            ActivityDialogRiskPayAnswerQuerstionLayotuBinding.inflate(layoutInflater)
        return viewBind.root
    }


    private fun showBlockCountdownDialog(freezeTime: Long, title: String?, content: String?) {
        val dialog = RiskAnswerBlockCountTimerDialog().apply {
            listener = object : OnActionListener {
                override fun onSelect(position: Int) {
                    when (position) {
                        R.id.risk_answer_block_count_down_i_know_tv -> {
                            finish()
                        }
                    }
                }

                override fun onCancel() {
                    finish()
                }
            }
        }
        // The countdown dialog receives the freeze time, title and tips through its arguments
        // bundle under decoded keys.
        val bundle = Bundle().apply {
            putLong(StringDecoder.decode("", ""), freezeTime)
            putString(StringDecoder.decode("", ""), title)
            putString(StringDecoder.decode("", ""), content)
        }
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, RiskAnswerBlockCountTimerDialog::class.java.simpleName)

    }

    /**
     * The tip dialog's close icon asks for confirmation through the abort dialog, and its start
     * button clears tipDialog and opens the answer dialog.
     */
    private fun showTipDialog() {
        tipDialog = RiskAnswerTipDialog()
        val bundle = Bundle().apply {
            putString(StringDecoder.decode("", ""), questionBean?.title)
            putString(StringDecoder.decode("", ""), questionBean?.triggerTips)
        }
        tipDialog!!.arguments = bundle
        tipDialog!!.setCallback { _, _, _, _, clickViewId ->
            when (clickViewId) {
                R.id.dialog_risk_answer_tip_close1_iv -> {
                    showStartAnswerFailDialog1()
                }
                R.id.risk_start_answer_question_btn_tv -> {
                    tipDialog = null
                    showAnswerDialog()
                }
                else -> {

                }
            }
        }
        tipDialog!!.show(supportFragmentManager, RiskAnswerTipDialog::class.java.simpleName)
    }

    //普通弹窗
    private fun showStartAnswerFailDialog1() {
        val abortDialog = RiskAnswerFailAbortDialog()
        val bundle = Bundle().apply {
            putString(StringDecoder.decode("", ""), questionBean?.giveUpTips)
        }
        abortDialog.arguments = bundle
        abortDialog.setCallback { _, _, _, _, clickViewId ->
            when (clickViewId) {
                R.id.risk_start_answer_abort_cancel_btn_tv -> {
                }
                R.id.risk_start_answer_abort_confirm_btn_tv -> {
                    answerDialog?.dismiss()
                    answerDialog = null
                    tipDialog?.dismiss()
                    tipDialog = null

                    finish()
                }

            }
        }
        abortDialog.show(
            supportFragmentManager,
            RiskAnswerFailAbortDialog::class.java.simpleName
        )
    }


    /**
     * forceReadTime defaults to 0 and triggerImage to an empty string when absent. The read
     * dialog's click callback dismisses it and moves on to the answer dialog.
     */
    private fun showRealNameReadDialog() {

        readDialog = RealNameAnswerReadDialog()
        val bundle = Bundle().apply {
            putString(StringDecoder.decode("", ""), questionBean?.triggerImage ?: "")
            putInt(StringDecoder.decode("", ""), questionBean?.forceReadTime ?: 0)
        }
        readDialog?.arguments = bundle
        readDialog?.setClickCallback {
            readDialog?.dismiss()

            showAnswerDialog()
        }
        readDialog?.show(supportFragmentManager, RealNameAnswerReadDialog::class.java.simpleName)
    }

    /**
     * The whole question bean is passed as a Serializable argument, so RiskFoceQABean must stay
     * serializable.
     */
    private fun showAnswerDialog() {
        answerDialog = RiskAnswerDialog()
        val bundle = Bundle().apply {
            putSerializable(StringDecoder.decode("", ""), questionBean)
        }
        answerDialog?.arguments = bundle
        // The callback receives fullscreen, show, dialogAttribute, clickView and dialogParams.
        // dialogParams carries the clicked view id, and clickView is forwarded to the answer
        // report.
        answerDialog?.resultCallback = { fullscreen, show, dialogAttribute, clickView, dialogParams ->
            AppLog.logVerboseNoTag("$fullscreen$show$dialogAttribute$dialogParams")
            when {
                // A true fullscreen flag ends the activity before any view id is examined.
                fullscreen -> {
                    finish()
                }
                else -> {
                    when (dialogParams) {
                        R.id.dialog_risk_answer_close_iv -> {

                            //在答题中途，点击关闭
                            showStartAnswerFailDialog1()
                        }
                        // The next button always dismisses and drops the answer dialog first, then
                        // branches on dialogAttribute and show.
                        R.id.risk_next_question_btn_tv -> {
                            answerDialog?.dismiss()
                            answerDialog = null

                            // When dialogAttribute is true and show is true, the answer is
                            // reported per risk type and the success dialog follows. Real-name
                            // sends an event report instead of an answer report.
                            if (dialogAttribute == true) {
                                if (show == true) {
                                    when (riskType) {
                                        RiskCheckBean.TYPE_PAY_AQ -> {
                                            RiskChargeCheckHelper.reportAnswer(
                                                StringDecoder.decode("", ""),
                                                clickView
                                            )
                                        }
                                        RiskCheckBean.TYPE_FORCE_AQ -> {
                                            RiskChargeCheckHelper.reportAnswer(
                                                StringDecoder.decode("", ""),
                                                clickView
                                            )
                                        }
                                        RiskCheckBean.REAL_NAME_ANMSER -> {
                                            RiskChargeCheckHelper.reportEvent(StringDecoder.decode("", ""))
                                        }
                                    }

                                    showStartAnswerSuccessDialog()
                                } else {
                                    // With show not true, the two answer types report and
                                    // real-name reports nothing. isIntercept then decides between
                                    // ending at once and the retry dialog.
                                    when (riskType) {
                                        RiskCheckBean.TYPE_PAY_AQ -> {
                                            RiskChargeCheckHelper.reportAnswer(
                                                StringDecoder.decode("", ""),
                                                clickView
                                            )
                                        }
                                        RiskCheckBean.TYPE_FORCE_AQ -> {
                                            RiskChargeCheckHelper.reportAnswer(
                                                StringDecoder.decode("", ""),
                                                clickView
                                            )
                                        }
                                    }

                                    if (questionBean?.isIntercept == true) {
                                        //强制拦截
                                        finish()
                                    } else {
                                        showStartAnswerFailDialog2()
                                    }
                                }
                            } else if (show == false) {
                                if (questionBean?.isIntercept == true) {
                                    //强制拦截
                                    finish()
                                    if (riskType == RiskCheckBean.TYPE_FORCE_AQ) {
                                        // 上报
                                        RiskChargeCheckHelper.reportAnswer(
                                            StringDecoder.decode("", ""),
                                            clickView
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        answerDialog?.show(supportFragmentManager, RiskAnswerDialog::class.java.simpleName)
    }


    //普通弹窗
    private fun showStartAnswerFailDialog2() {
        val startAnswerDialog2 = RiskAnswerFailContinueDialog()
        val bundle = Bundle().apply {
            putString(StringDecoder.decode("", ""), questionBean?.notPassTips)
            if (riskType == RiskCheckBean.REAL_NAME_ANMSER) {
                putString(
                    StringDecoder.decode("", ""),
                    AppContext.getString(R.string.risk_real_name_answer_again)
                )
            } else {
                putString(StringDecoder.decode("", ""), AppContext.getString(R.string.charge_risk_answer_charge_continue_tv))
            }
        }
        startAnswerDialog2.arguments = bundle
        startAnswerDialog2.setCallback { _, _, _, _, clickViewId ->
            when (clickViewId) {
                R.id.risk_start_answer_continue_btn_tv -> {
                    // A real-name retry parses the question bean again from the original JSON
                    // before reopening the read dialog, so the new round reads freshly parsed
                    // data. The other types post success and finish.
                    if (riskType == RiskCheckBean.REAL_NAME_ANMSER) {
                        questionBean =
                            JsonUtils.fromJson(
                                riskCheckBean?.reason?.dataWithJson,
                                RiskFoceQABean::class.java
                            )
                        showRealNameReadDialog()
                    } else {
                        postSuccessAndFinish()
                    }
                }

                R.id.risk_start_answer_cancel_btn_tv -> {
                    finish()
                }
            }
        }
        startAnswerDialog2.show(
            supportFragmentManager,
            RiskAnswerFailContinueDialog::class.java.simpleName
        )
    }


    //效果弹窗
    private fun showStartAnswerSuccessDialog() {
        // Any click on the success dialog continues by risk type. Pay posts success, force goes
        // through phone verification, and real-name posts its string result. Other types do
        // nothing here.
        val startAnswerDialog = RiskAnswerSuccessDialog()
        val bundle = Bundle().apply {
            putString(StringDecoder.decode("", ""), questionBean?.passTips)
        }
        startAnswerDialog.arguments = bundle
        startAnswerDialog.setCallback { _, _, _, _, _ ->
            when (riskType) {
                RiskCheckBean.TYPE_PAY_AQ -> {
                    postSuccessAndFinish()
                }
                RiskCheckBean.TYPE_FORCE_AQ -> {
                    checkPhoneVerify()
                }

                RiskCheckBean.REAL_NAME_ANMSER -> {
                    postResultAndFinish()
                }
            }
        }
        startAnswerDialog.show(
            supportFragmentManager,
            RiskAnswerSuccessDialog::class.java.simpleName
        )
    }

    /**
     * isPhoneVerify false asks for SMS verification: confirming posts success, and dismissing
     * finishes without a result. true posts success directly. null matches neither branch, so the
     * activity stays open.
     */
    private fun checkPhoneVerify() {
        if (questionBean?.isPhoneVerify == false) {
            val smsVerifyDialog = RiskAnswerSmsVerifyDialog().apply {
                listener = (object : OnConfirmListener {
                    override fun onConfirm() {
                        //验证通过
                        postSuccessAndFinish()
                    }

                    override fun onDismiss() {
                        finish()
                    }
                })
            }
            val bundle = Bundle().apply {

                putString(StringDecoder.decode("", ""), questionBean?.phoneVerifyTips)
            }
            smsVerifyDialog.arguments = bundle
            smsVerifyDialog.show(
                supportFragmentManager,
                RiskAnswerSmsVerifyDialog::class.java.simpleName
            )
        } else if (questionBean?.isPhoneVerify == true) {
            postSuccessAndFinish()
        }
    }

    /**
     * Listeners of this Boolean bus event receive true before the activity finishes.
     */
    private fun postSuccessAndFinish() {
        BusEventStore.getOrCreateEvent<Boolean>(StringDecoder.decode("", ""))
            .postValue(true)
        finish()
    }

    /**
     * finish() is requested first, but the post still runs because finish only schedules the
     * close. Listeners receive a String event rather than the Boolean one.
     */
    private fun postResultAndFinish() {
        finish()
        BusEventStore.getOrCreateEvent<String>(StringDecoder.decode("", ""))
            .postValue(StringDecoder.decode("", ""))
    }


}
