/*
 * Lets a user turn off teen mode by verifying an SMS code sent to the current user's phone number.
 * Setup shows a masked number and stores the unmasked one in phone, which the get-code button
 * later sends. A successful send starts a 60-second resend countdown held in one Rx subscription.
 * Typing four or more characters enables the reset button, which submits the code. On success it
 * saves the returned teen flag per user and closes this screen and TeenModePwdActivity, and teen
 * info observed in initFsData is written to the same two storage keys.
 */
package com.dravorio.mine.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import app.util.ResponseValidator
import com.dravorio.mine.http.bean.TeenInfoBean
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityTeenageModeResetBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.dravorio.youicomponet.util.DensityUtil2
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsutils.util.viewLifecycleJob
import com.syrolio.user.manager.UserProYOManager
import crypto.StringDecoder
import io.reactivex.disposables.Disposable
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import io.reactivex.Flowable as EventStream
import router.ARouterHolder
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers

class TeenModeResetActivity : BaseYoActivity() {
    lateinit var binding: ActivityTeenageModeResetBinding
    /**
     * Holds the running countdown subscription; cancelCountdown disposes it and resets it to null,
     * so at most one countdown runs at a time.
     */
    private var disposable: Disposable? = null
    private var counting = false
    private val viewModel: MineViewModel by viewModels()

    /**
     * Filled by getMaskedPhone as a side effect with the unmasked number; it stays empty when no
     * user is logged in, and getPhoneCode sends whatever it holds.
     */
    private var phone = ""

    override fun initFsLayout(): View {
        binding = ActivityTeenageModeResetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsView() {
        ARouterHolder.getInstance().inject(this)
        myoTitleLayout?.setTitleTextContent(getString(R.string.mine_teenage_mode_close))
        // Must run before any get-code tap, since this call is what fills phone.
        binding.phoneTv.text = getMaskedPhone()

        // The reset button starts disabled until the code watcher enables it.
        setSubmitState(false)
    }

    override fun initFsData() {
        super.initFsData()
        MineViewModel.getTeenInfo().observe(this) {
            val teenInfoModel = it  as? HttpYOModel<TeenInfoBean>
            if (ResponseValidator.isSuccess(teenInfoModel)) {
                // The flag is true only when the response carries teenFlag 1; missing data or a
                // missing flag stores false.
                DataStoreUtils.putData(
                    "${YOUserManager.getLoggedInUserId()}_teenFlag",
                    teenInfoModel?.data?.teenFlag == 1
                )
                // The same flag is also stored under the bare user id key, so both keys stay in
                // step.
                DataStoreUtils.putData("${YOUserManager.getLoggedInUserId()}", teenInfoModel?.data?.teenFlag == 1)
            }
        }
    }

    override fun initFsEvent() {
        super.initFsEvent()
        binding.getCodeTv.setOnClickListener { v ->
            if (com.callaro.fsutils.android.ClickGuard.isFastClick(v)) return@setOnClickListener
            GlobalScope.launch(Dispatchers.Main) {
                getPhoneCode(phone)
            }.viewLifecycleJob(v)
        }
        binding.codeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Re-evaluated on each edit: for example, 3 characters keep the button disabled,
                // and 4 or more enable it.
                DensityUtil2.setViewEnabled(binding.mSbReset, s!!.length >= 4)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.mSbReset.setOnClickListener { v ->
            if (com.callaro.fsutils.android.ClickGuard.isFastClick(v)) return@setOnClickListener
            GlobalScope.launch(Dispatchers.Main) {
                val code = binding.codeEt.text.toString().trim()
                editTeenInfo(code)
            }.viewLifecycleJob(v)
        }
    }

    private fun setSubmitState(isGo: Boolean) {
        binding.mSbReset.isSelected = isGo
        binding.mSbReset.isEnabled = isGo
    }

    // Counts down 60 seconds before another code can be requested.
    private fun startCountdown() {
        // Disposes any earlier timer first, so a second successful send restarts the count rather
        // than running two timers that both write the label.
        cancelCountdown()
        // Emits 0 through 60, one per second with no initial delay, so the label shows 60 down to
        // 0 over 61 ticks before completion re-enables the button.
        disposable = EventStream.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
            .observeOn(MainSchedulers.mainThread())
            .doOnNext {
                counting = true
                binding.getCodeTv.isEnabled = false
                binding.getCodeTv.text =
                    getString(
                        R.string.mine_phone_resend_time,
                        60 - it
                    )
            }
            .doOnComplete {
                counting = false
                binding.getCodeTv.isEnabled = true
                binding.getCodeTv.text = getString(R.string.ui_get_verifi_code)
            }.subscribe()
    }

    fun cancelCountdown() {
        disposable?.run {
            dispose()
            disposable = null
        }
    }


    private fun editTeenInfo(code: String) {
        // On success the result is stored under the same two keys as in initFsData, any server
        // message is shown, and then both this screen and the password screen are closed.
        MineViewModel.editTeenInfo(code, "", 0).observe(this) {
            val bindModel = it  as? HttpYOModel<TeenInfoBean>
            if (ResponseValidator.isSuccess(bindModel)) {
                DataStoreUtils.putData(
                    "${YOUserManager.getLoggedInUserId()}_teenFlag",
                    bindModel?.data?.teenFlag == 1
                )
                DataStoreUtils.putData("${YOUserManager.getLoggedInUserId()}", bindModel?.data?.teenFlag == 1)
                bindModel?.msg?.let { msg ->
                    ToastHelper.showToast(msg)
                }
                AppStateYOComponent.finishActivitiesOfClass(TeenModeResetActivity::class.java)
                AppStateYOComponent.finishActivitiesOfClass(TeenModePwdActivity::class.java)
            }

        }
    }
    private fun getPhoneCode(phone: String) {
        val key = StringDecoder.decode("", "")
        val rulesPath = StringDecoder.decode("", "")
        val map: MutableMap<String, String> = HashMap()
        map[key] = rulesPath
        map[StringDecoder.decode("", "")] = phone
        MineViewModel.apiSendSmsCaptcha(phone, StringDecoder.decode("", "")).observe(this) {
            val userReset = it  as? HttpYOModel<Any>
            if (ResponseValidator.isSuccess(userReset)) {
                // The countdown starts only after the server reports success, so a failed send
                // leaves the button available at once.
                startCountdown()
            }
        }
    }

    // Masks the middle four digits of the current user's phone number.
    fun getMaskedPhone(): String {
        if (UserProYOManager.getCurrentUser() != null) {
            val phoneChange = UserProYOManager.getCurrentUser()!!.phone ?: ""
            phone = phoneChange
            val chars = phoneChange.replace(StringDecoder.decode("", ""), "")
            val sb = CharArray(chars.length)
            // Numbers shorter than 11 characters fall through and yield an empty string; for
            // example, 13812345678 becomes 138****5678.
            if (chars.length >= 11) {
                for (i in sb.indices) {
                    if (i == 3 || i == 4 || i == 5 || i == 6) {
                        sb[i] = '*'
                    } else {
                        sb[i] = chars[i]
                    }
                }
                return String(sb)
            }
        }

        return ""
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so its callbacks no longer write to the views of a destroyed screen.
        cancelCountdown()
    }
}
