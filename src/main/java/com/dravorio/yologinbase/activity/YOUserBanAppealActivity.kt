/*
 * Shows a banned account's freeze reason and lets the user submit an appeal. initData reads the
 * extras, and status sets the screen's mode: 0 is an editable form, 1 shows an already submitted
 * reason read-only, and -1 first shows a result panel that one tap turns into the form. A submit
 * sends userId, reason and freezeReason through the view model. On success, every other activity
 * is finished and the app routes to the login entry, where LoginNavigationCallback shows the
 * server message and closes this screen.
 */
package com.dravorio.yologinbase.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.yologinbase.R
import com.dravorio.yologinbase.databinding.UserBanActivityAppealCommitLayoutBinding
import com.dravorio.yologinbase.viewmodel.LoginBaseYootalaViewModel
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.componet.AppStateYOComponent
import app.log.AppLog
import resource.AppContext
import router.ARouterHolder
import app.util.ResponseValidator

/**
 * The ARouter path other screens use to open this appeal.
 */
@Route(path = "/fsloginbase/appeal")
class YOUserBanAppealActivity : BaseYoActivity() {
    lateinit var binding: UserBanActivityAppealCommitLayoutBinding
    /**
     * Assigned only in initData when extras are present. Submitting in status 0 reads this and
     * uId, so the caller must pass extras.
     */
    lateinit var freezeReason: String
    /**
     * Set only when status is 1.
     */
    lateinit var appealReason: String
    /**
     * Defaults to 0, the editable form. The click handler moves it from -1 to 0.
     */
    private var status: Int = 0
    lateinit var uId: String // 用户uid
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserBanActivityAppealCommitLayoutBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        binding.domcAppealTitleLayout.setLeftIcon(R.mipmap.ic_close_back)
        binding.domcAppealTitleLayout.setLeftBackImageListener{
            finish()
        }
        binding.domcAppealTitleLayout.setTitleTextColor(getColor(R.color.color_343740))
        initData()
        initListener()
    }

    /** 读取传入参数 */
    private fun initData() {
        val extras: Bundle? = intent.extras
        extras?.let {
            // For a missing key, getString returns null and toString() turns it into the text
            // "null", so these fields are never null.
            freezeReason = extras.getString("freezeReason").toString()
            status = it.getInt("status", 0)
            uId = extras.getString("uId").toString()
            binding.lyAccountAppealDescTv.setText(freezeReason)
            when (status) {
                // Status 1 shows the earlier reason, locks the edit field, hides the counter and
                // dims the button.
                1 -> {
                    appealReason = extras.getString("appealReason").toString()
                    binding.lyAccountAppealEdit.setText(appealReason)
                    binding.lyAccountAppealEdit.isFocusable = false
                    binding.lyAccountAppealEdit.isFocusableInTouchMode = false
                    binding.lyAccountAppealInputCountNumTv.visibility = View.GONE
                    binding.lyAccountAppealSubmitTv.isClickable = false
                    binding.lyAccountAppealSubmitTv.setText(R.string.please_enter_your_reason_for_appeal_botton)
                    binding.lyAccountAppealSubmitTv.setTextColor(getColor(R.color.color_343740_30))
                    binding.lyAccountAppealSubmitTv.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(AppContext.getApp(), R.color.color_F7EE94_30)).intoBackground()
                }

                -1 -> {
                    // Status -1 hides the form and shows the result panel, and the button text
                    // changes to match.
                    binding.llAccountProcessAppeal.visibility = View.GONE
                    binding.llResultAppeal.visibility = View.VISIBLE
                    binding.lyAccountAppealSubmitTv.setText(R.string.account_appeal_submit_tv_botton)
                }

                else -> {}
            }
        }
    }

    private fun initListener() {
        binding.lyAccountAppealSubmitTv.setOnClickListener {
            // Status 1 falls into else, so taps do nothing in the read-only mode.
            when (status) {
                0 -> {
                    // The trim check rejects input that is only whitespace, but the untrimmed text
                    // is what gets submitted.
                    if(binding.lyAccountAppealEdit.text?.trim()?.isNotEmpty() == true) {
                        submitAppeal(uId, binding.lyAccountAppealEdit.text.toString(), freezeReason)
                    } else {
                        Toast.makeText(this, "请填写申诉理由", Toast.LENGTH_LONG).show()
                    }
                }
                -1 -> {
                    binding.llAccountProcessAppeal.visibility = View.VISIBLE
                    binding.llResultAppeal.visibility = View.GONE
                    binding.lyAccountAppealSubmitTv.setText(R.string.domc_account_appeal_submit)
                    // From now on the screen acts as the form, so the next tap submits.
                    status = 0
                }
                else -> {}
            }
        }
        binding.lyAccountAppealEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The counter shows length over 140, for example 25 characters gives "(25/140)".
                // The 140 is only displayed and is not enforced here.
                val count = binding.lyAccountAppealEdit.text?.length ?: 0
                binding.lyAccountAppealInputCountNumTv.setText("(${count}/140)")
            }

        })
    }

    fun submitAppeal(userId: String, customReason: String, freezeReason: String) {
        val param: HashMap<String, Any> = HashMap<String, Any>()
        param.put("userId", userId)
        param.put("reason", customReason)
        param.put("freezeReason", freezeReason)
        // Each submit registers a new observer tied to this activity's lifecycle.
        LoginBaseYootalaViewModel.userAppealCommit(param).observe(this){ model: HttpYOModel<*>? ->
            if (ResponseValidator.isSuccess(model)) {
                // Every other activity is finished so that this one stays alive as the navigation
                // context. LoginNavigationCallback then finishes it when navigation arrives.
                AppStateYOComponent.finishActivitiesExcept(this)
                ARouterHolder.getInstance().build("/loginbase/enter").navigation(
                    this,
                    LoginNavigationCallback(model, this)
                )

            } else {
                // A failed response is only logged. The user sees no message and stays on the
                // form.
                AppLog.logInfoNoTag("失败")
            }
        }
        // Runs at once after the observer is registered, before any response arrives.
        AppLog.logInfoNoTag("跳转")

    }
}
