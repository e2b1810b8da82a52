/*
 * Shows a phone-and-SMS-code dialog that puts the user through a NetEase captcha before an SMS is
 * sent, then submits the code and phone for verification. Tapping the send-code label checks the
 * phone and calls showCaptcha. Its validate token goes through onValidateResult into
 * getVerifyCode, and a successful send starts a 60-second countdown on that label. The continue
 * button calls checkSmsAuth, which on success sets verified before dismissing, so the listener
 * gets onConfirm rather than onDismiss. The countdown subscription is held in timerDisposable,
 * which startCountDownTimer, disposeTimer and onDestroy all use.
 */
package com.dravorio.mine.risk

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import app.api.UserApiService
import app.log.AppLog
import app.util.ResponseValidator
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.mine.viewmodel.request
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsnetwork.HttpComException
import com.callaro.fsutils.util.AppEnv
import com.hjq.shape.view.ShapeTextView
import com.luck.picture.lib.utils.ToastUtils
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import crypto.StringDecoder
import io.reactivex.disposables.Disposable
import java.util.HashMap
import network.api.UserApi
import io.reactivex.Observable
import captcha.CaptchaConfig as CaptchaIds
import keyboard.KeyboardUtils
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import java.util.concurrent.TimeUnit

class RiskAnswerSmsVerifyDialog : YOBaseDialogFragment() {
    private var title: String? = null
    private var type: Int = 0
    lateinit var phoneClearIv: ImageView
    lateinit var closeIv: ImageView
    lateinit var titleTv: TextView
    lateinit var phoneEt: AppCompatEditText
    /**
     * phone and code read the field text on every access, so they only work after bindContentView
     * has assigned the views.
     */
    val phone: String get() = phoneEt.text.toString()
    lateinit var codeEt: AppCompatEditText
    val code: String get() = codeEt.text.toString()
    lateinit var verifyCodeTv: TextView
    lateinit var continueChargeTv: ShapeTextView
    /**
     * Holds the running countdown so that a new countdown or onDestroy can cancel it.
     */
    private var timerDisposable: Disposable? = null

    /**
     * Receives onConfirm after a successful verification, or onDismiss when the dialog closes
     * unverified.
     */
    var listener: OnConfirmListener? = null

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_risk_answer_sms_verify_layout
    }

    override fun getWidthRatio(): Float {
        return 0.853f
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun usesRatioSize(): Boolean {
        return true
    }

    override fun readArguments(args: Bundle) {
        super.readArguments(args)
        title = args.getString(ARG_TITLE)
        // type falls back to 0 when the argument is absent.
        type = args.getInt(ARG_TYPE, 0)
    }

    override fun setupViews() {
        titleTv.text = title
        bindListeners()
    }

    private fun bindListeners() {
        // 关闭按钮
        closeIv.setOnClickListener { dismiss() }
        // 获取验证码
        verifyCodeTv.setOnClickListener {
            // The phone must be exactly 11 characters. For example, a 10-digit entry shows the
            // error toast and no captcha is started.
            if (TextUtils.isEmpty(phone) || phone.length != 11) {
                ToastUtils.showToast(requireContext(), getString(R.string.charge_risk_sms_phone_error_tip))
                return@setOnClickListener
            }
            showCaptcha()
        }
        // 继续支付
        continueChargeTv.setOnClickListener {
            if ((TextUtils.isEmpty(phone) || phone.length != 11) && (TextUtils.isEmpty(code) || code.length < 4)) {
                return@setOnClickListener
            }
            // The keyboard is hidden before the verification request goes out.
            KeyboardUtils.hideKeyboard(this)
            checkSmsAuth()
        }
        phoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // The clear icon is visible only while the field has text. Clearing through
                // phoneClearIv fires this watcher again, which hides the icon.
                phoneClearIv.visibility = if ((editable?.length ?: 0) > 0) View.VISIBLE else View.GONE
            }
        })
        phoneClearIv.setOnClickListener { phoneEt.setText("") }
    }

    override fun dismiss() {
        super.dismiss()
        // Only an unverified close reports onDismiss, for example through the close icon.
        // checkSmsAuth sets verified before calling dismiss, so a confirmed dialog skips this
        // call.
        if (!verified) {
            listener?.onDismiss()
        }
    }

    fun checkSmsAuth() {
        val params: MutableMap<String, String> = HashMap()
        // The parameter keys come from StringDecoder. Code and phone are read at the moment of the
        // call.
        params[StringDecoder.decode("", "")] = code
        params[StringDecoder.decode("", "")] = phone
        YOHttpManager.request(UserApiService::class.java, {
            it.verifyPayPhone(params)
        }, successCallback = {
            if (ResponseValidator.isSuccess(it)) {
                // The order matters. Setting verified to true before dismiss suppresses onDismiss,
                // and onConfirm then runs after the dialog is closed.
                verified = true
                dismiss()
                listener?.onConfirm()
            } else {
                verified = false
                // On a rejected response the dialog stays open and shows the server message, or an
                // empty string if there is none.
                ToastHelper.showDelayed(it?.msg.orEmpty())
            }
        })
    }

    var verified: Boolean = false

    fun showCaptcha() {
        // The captcha uses the intelligent no-sense mode with a 10-second timeout and Chinese
        // text, and it cannot be closed by touching outside it.
        val configInfo = CaptchaConfiguration.Builder()
                .captchaId(CaptchaIds.getCaptchaId())
                /* 设置验证模式 */
                .mode(CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE)
                .listener(object : CaptchaListener {
                    override fun onReady() {}
                    // Only a non-null validate token is forwarded. onError, onClose and onCancel
                    // do nothing, so they leave the send-code label as it was.
                    override fun onValidate(result: String?, validate: String?, message: String?) {
                        validate?.apply {
                            onValidateResult(this)
                        }
                    }

                    override fun onError(code: Int, msg: String?) {}
                    override fun onClose() {}
                    override fun onCancel() {}
                })
                .timeout(10000L)
                /* 设置语言类型 */
                .languageType(CaptchaConfiguration.LangType.LANG_ZH_CN)
                /* 设置是否可以通过点击弹窗外部关闭二次验证界面 */
                .touchOutsideDisappear(false)
                .build(requireActivity())
        // The configuration is applied with init before validate shows the captcha.
        Captcha.getInstance().init(configInfo).validate()
    }

    private fun onValidateResult(validate: String) {
        // A non-empty token requests the SMS and makes the label unclickable. An empty token shows
        // a failure toast and keeps the label clickable.
        if (!TextUtils.isEmpty(validate)) {
            getVerifyCode(validate)
            verifyCodeTv.isClickable = false
            AppLog.logDebugNoTag(validate)
        } else {
            ToastUtils.showToast(requireContext(), getString(R.string.charge_risk_verification_failure))
            verifyCodeTv.isClickable = true
        }
    }


    fun getVerifyCode(validate: String) {
        val map = HashMap<String, Any>()
        // Keys and the fixed value come from StringDecoder. The phone is read when the request is
        // built.
        map[StringDecoder.decode("", "")] = StringDecoder.decode("", "")
        map[StringDecoder.decode("", "")] = phone

        YOHttpManager.request(UserApi::class.java, {
            it.sendSmsCaptcha(map) as HttpYOModel<Any>?
        }, successCallback = {
            if (ResponseValidator.isSuccess(it)) {
                ToastUtils.showToast(requireContext(), getString(R.string.risk_sms_verification_code_send_success))
                // The countdown starts only on a successful response. The fail callback shows its
                // message only in test mode.
                startCountDownTimer()
            }
        }, failCallback = { result ->
            if (AppEnv.isTestMode()) {
                ToastHelper.showDelayed(result.msg.orEmpty())
            }
        }, codeErrorCallback = {
            ToastHelper.showDelayed(it.msg.toString())
        }, errorCallback = {
            val httpComException = HttpComException.from(it)
            ToastHelper.showDelayed(httpComException.mMessage.toString())
        })
    }

    private fun startCountDownTimer() {
        // Any previous countdown is cancelled first, so two timers never write to the label at
        // once.
        disposeTimer()
        // intervalRange emits 0 through 60, the first immediately and then one per second, for 61
        // ticks. The label therefore reads 60 when aLong is 0 and 0 when aLong is 60, after which
        // the stream completes.
        timerDisposable = Observable.intervalRange(0L, 61L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(MainSchedulers.mainThread())
                .doOnNext { aLong ->
                    try {
                        verifyCodeTv.text = getString(R.string.charge_risk_phone_validation) + ("" + (60 - aLong)) + ""
                        verifyCodeTv.isClickable = false
                        verifyCodeTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_black_alpha50))
                    } catch (e: Exception) {
                    }
                }
                .doFinally {
                    // doFinally runs both on completion and on disposal. The try blocks swallow
                    // failures such as requireContext throwing once the fragment is detached.
                    try {
                        verifyCodeTv.text = getString(R.string.charge_risk_send_code)
                        verifyCodeTv.isClickable = true
                        verifyCodeTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
                    } catch (e: Exception) {
                    }
                }
                .subscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops ticks from touching views after the dialog is destroyed.
        disposeTimer()
    }

    fun disposeTimer() {
        // dispose is called only on a live subscription. A null or already disposed one is
        // skipped.
        if (timerDisposable?.isDisposed == false) {
            timerDisposable?.dispose()
        }
    }


    override fun bindContentView(rootContentView: View) {
        // All the lateinit views are assigned here. Touching any of them earlier throws
        // UninitializedPropertyAccessException.
        phoneClearIv = rootContentView.findViewById(R.id.iv_answer_sms_phone_clear)
        closeIv = rootContentView.findViewById(R.id.dialog_risk_sms_close_iv)
        titleTv = rootContentView.findViewById(R.id.dialog_risk_sms_title_tv)
        phoneEt = rootContentView.findViewById(R.id.risk_verify_phone_et)
        codeEt = rootContentView.findViewById(R.id.risk_sms_verify_code_input_et)
        verifyCodeTv = rootContentView.findViewById(R.id.risk_sms_get_verify_code)
        continueChargeTv = rootContentView.findViewById(R.id.risk_sms_verify_continue_charge_tv)
    }

    companion object {

        @JvmField
        val ARG_TITLE = StringDecoder.decode("", "")
        @JvmField
        val ARG_TYPE = StringDecoder.decode("", "")
    }
}
