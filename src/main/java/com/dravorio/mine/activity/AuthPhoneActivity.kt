/*
 * Lets the signed-in user delete their account after confirming an SMS code sent to the phone
 * number on their profile. On start it reads that number, shows it partly masked, requests a code
 * and, if the send succeeds, runs a 60-second resend countdown. It also watches the view model for
 * the number of days before deletion takes effect. The delete button is enabled only when the code
 * field holds exactly four characters and the agreement checkbox is selected. Tapping it checks
 * the code, and a confirm dialog then decides whether to unregister, log out and close the screen.
 */
package com.dravorio.mine.activity

import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.util.ResponseValidator
import com.dravorio.mine.JumpMine
import com.dravorio.mine.adapter.AuthPhoneModel
import com.dravorio.mine.dialog.AccountCancelTipDialog
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.AuthPhoneActivityBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.syrolio.discover.RouteNavigation
import com.syrolio.user.manager.UserProYOManager
import crypto.StringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import resource.AppContext

class AuthPhoneActivity  : BaseYoActivity() {

    /**
     * Days before deletion takes effect, set by the view model observer; it stays 0 until the
     * observer emits, and this value is passed to the confirm dialog.
     */
    var destroyDays=0
    /**
     * Seconds left before a new code can be requested; startCountdown resets it to 60.
     */
    var countdown: Int = 60
    lateinit var binding: AuthPhoneActivityBinding
    val viewModel: AuthPhoneModel by viewModels()
    /**
     * Read from the launching intent and later sent to unRegisterAccount; because of toString, a
     * missing extra becomes the text "null" rather than an empty string.
     */
    var source = ""
    /**
     * The unmasked profile number used for both code requests and code checks; it stays empty if
     * there is no user or phone.
     */
    private var phone:String = ""

    override fun initFsData() {
        super.initFsData()
        source = intent.getStringExtra(StringDecoder.decode("", "")).toString()
        // With no current user or phone this whole block is skipped, so no code is requested and
        // the masked label keeps its layout text.
        UserProYOManager.instance.getCurrentUser()?.let {
            it.phone?.let { userPhone ->
                phone = userPhone
                // 隐藏手机号中间几位
                if (phone.length > 4) {
                    // If the number contains the decoded marker, four characters starting four
                    // places after the marker are masked; otherwise indices 3 to 6 are masked, so
                    // an 11-digit number keeps its first three and last four digits.
                    if (phone.contains(StringDecoder.decode("", ""))) {
                        val index = phone.indexOf(StringDecoder.decode("", ""))
                        val start = 4 + index
                        val end = 8 + index
                        binding.tvHidePhone.text = phone.replaceRange(start, end, StringDecoder.decode("", "")).toString()
                    } else {
                        val start = 3
                        val end = 7
                        binding.tvHidePhone.text = phone.replaceRange(start, end, StringDecoder.decode("", "")).toString()
                    }
                } else {
                    binding.tvHidePhone.text = phone
                }

                // A code is requested as soon as the screen loads, without waiting for a tap.
                requestCode(phone)
            }
        }

        // Null emissions are ignored; each value updates destroyDays and fills the notice, which
        // uses the day count twice.
        viewModel.getDestroyMidDay().observe(this, Observer {
            it ?: return@Observer
            destroyDays = it
            binding.tvDestroyDay.text =
                String.format(
                    AppContext.getString(R.string.desory_hit2),
                    destroyDays,
                    destroyDays
                )
        })

        // Starting unselected keeps the delete button disabled until the user ticks the agreement.
        binding.mDeteteAccountProtocalRb.isSelected = false
        setupNoticeText()
        updateDeleteButton()

    }

    override fun initFsEvent() {
        super.initFsEvent()
        // Manual resend; the countdown makes this view unclickable while time remains.
        binding.tvGetCode.setOnClickListener {
            requestCode(phone.toString())
        }
        // Only afterTextChanged does work: each edit re-checks whether the button can be enabled.
        binding.verifyCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                updateDeleteButton()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
        // Sends the stored raw phone and the typed code.
        binding.tvDelAco.setOnClickListener {
            checkCode(phone.toString() ,binding.verifyCode.text.toString())
        }
        binding.mDeteteAccountProtocalRb.setOnClickListener {
            // The checkbox state is kept in isSelected, so each tap flips it by hand and re-checks
            // the button.
            binding.mDeteteAccountProtocalRb.isSelected = binding.mDeteteAccountProtocalRb.isSelected().not()
            updateDeleteButton()
        }
    }

    // 验证码为4位且已勾选协议时才启用注销按钮
    private fun updateDeleteButton() {
        //检查是否填写
        val hasText = !TextUtils.isEmpty(binding.verifyCode.text) && binding.verifyCode.text?.length == 4
        //检查是否勾选
        val isChecked = binding.mDeteteAccountProtocalRb.isSelected

        // Besides enabling, the two branches swap the button's fill and text colors between
        // red/white and grey.
        if (hasText && isChecked) {
            binding.tvDelAco.isEnabled = true
            binding.tvDelAco.setTextColor(getColor(R.color.white))
            binding.tvDelAco.shapeDrawableBuilder.run {
                setSolidColor(getColor(R.color.color_EF5649))
                commit()
            }
        } else {
            binding.tvDelAco.isEnabled = false
            binding.tvDelAco.shapeDrawableBuilder.run {
                setSolidColor(getColor(R.color.color_F4F6FA))
                commit()
            }
            binding.tvDelAco.setTextColor(getColor(R.color.color_ACACB5))
        }
    }

    override fun initFsLayout(): View {
        // Every other method reads binding, and it is assigned only here.
        binding = AuthPhoneActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsView() {
        super.initFsView()
        binding.authTitleBar.setLeftBackImageListener { finish() }
        binding.authTitleBar.setTitleTextContent( AppContext.getString(R.string.auth_personal_phone) )
        binding.authTitleBar.setLeftIcon(R.mipmap.fs_black_back_icon)
        binding.authTitleBar.setTitleTextColor(getColor(R.color.black))

        // Stays disabled until updateDeleteButton sees a four-character code and a selected
        // checkbox.
        binding.tvDelAco.isEnabled = false
    }






    private fun checkCode(phone: String,code: String) {
        // Null and false results do nothing; only true opens the dialog. In the callback, click 0
        // confirms deletion, 1 dismisses and closes the screen, 2 only dismisses, and any other
        // value is ignored.
        viewModel.checkCode(phone, code).observe(this) {
            it ?: return@observe
            if (it) {
                val dia = AccountCancelTipDialog.newInstance(destroyDays)
                dia.showWithCallback(supportFragmentManager, AccountCancelTipDialog::class.java.simpleName) { click ->
                    when (click) {
                        0 -> {
                            dia.dismiss()
                            // unregisterAccount takes the code first and source second, and hands
                            // them to the view model in the reverse order.
                            unregisterAccount(binding.verifyCode.text.toString(), source)
                        }
                        1 -> {dia.dismiss();finish()}
                        2 -> dia.dismiss()
                        else -> {}
                    }
                }

            }


        }
    }


    private fun requestCode(phone: String) {
        viewModel.apiSendSmsCaptcha(phone, StringDecoder.decode("", "")).observe(this) {
            // The countdown starts only when ResponseValidator accepts the response; a failed send
            // leaves the resend view clickable.
            if (ResponseValidator.instance.isSuccess(it)) {
                startCountdown()
            }
        }
    }

    private fun setupNoticeText() {
        val builder = SpannableStringBuilder()
        val fontText = AppContext.getString(R.string.fs_out_account_notice_consent)
        val lightText = AppContext.getString(R.string.fs_out_account_notice_consent_light)
        builder.append(fontText)

        // Position of the highlighted phrase in the notice, or -1 when the phrase is not in it.
        val lightStartPos = fontText.indexOf(lightText)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openAgreementPage()
            }

            // Removes the default link underline; the phrase's color comes from the foreground
            // span instead.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false

            }
        }
        // 设置局部文字的点击事件
        if (lightStartPos > 0) {
            // Spans are added only when the phrase is found after index 0. The clickable span runs
            // to the end of the whole text, while the color covers only the phrase.
            builder.setSpan(clickableSpan, lightStartPos, fontText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(AppContext.getContext(), R.color.color_1A1A1A)),
                    lightStartPos, lightStartPos + lightText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }
        // 设置TextView可点击
        binding.fsCbNoticeTv.movementMethod = LinkMovementMethod.getInstance()
        // 去掉点击时的背景色
        binding.fsCbNoticeTv.highlightColor = ContextCompat.getColor(this,R.color.color_transparent)
        binding.fsCbNoticeTv.text = builder
    }

    /**
     * Launches a coroutine in lifecycleScope that ticks once a second. Starting from 60, the label
     * shows 59 down to 1 while resend is blocked; at 0 it clears the label, shows the resend text
     * and makes the view clickable again.
     */
    fun startCountdown() {
        countdown = 60
        lifecycleScope.launch {
            while (countdown > 0) {
                delay(1000)
                countdown--
                if (countdown <= 0) {
                    binding.tvCountTime.text = ""
                    binding.tvGetCode.text = AppContext.getString(R.string.get_code_again)
                    binding.tvGetCode.setTextColor(AppContext.getContext().getColor(R.color.color_3E74FF))
                    binding.tvGetCode.isClickable = true
                } else {
                    binding.tvGetCode.text = AppContext.getString(R.string.send_code_again)
                    binding.tvGetCode.setTextColor(AppContext.getContext().getColor(R.color.color_000000))
                    binding.tvCountTime.text = "$countdown"
                    binding.tvGetCode.isClickable = false
                }
            }
        }
    }



    private fun openAgreementPage() {
        // Opens the account-removal agreement page, using the URL from the global HTTP config.
        RouteNavigation.navigator.openUrl(YOGlobalHttpConfig.instance.removeAccountUrl)
    }

    private fun unregisterAccount(code:String,textStr: String) {
        // On a true result it logs out through JumpMine and closes the screen; null or false
        // leaves the screen open.
        viewModel.unRegisterAccount(textStr, code).observe(this, Observer {
            it ?: return@Observer
            if (it) {
                JumpMine.logout(this)
                finish()
            }
        })
    }

}
