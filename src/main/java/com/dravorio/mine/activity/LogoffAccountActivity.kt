/*
 * Shows the account log-off screen, with a radio group of reasons, a submit button and a
 * customer-service row. initFsLayout inflates the binding that initFsView and initFsData then use.
 * initFsView sets up the title bar, gives each of the seven radio buttons a sized selector icon
 * and leaves submit disabled. Picking a reason enables submit, which sends the chosen button's
 * text to AuthPhoneActivity. The llKefu row asks MineViewModel for service info and opens either a
 * URL or a P2P chat with the primary account.
 */
package com.dravorio.mine.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RadioButton
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.message.activity.YOChatHostActivity.ChatHostLauncher
import com.dravorio.mine.http.bean.ServiceOnline53Bean
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityLogOffAccountBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.syrolio.discover.RouteNavigation
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import router.ARouterHolder
import app.util.AccountConfig
import app.util.ResponseValidator
import crypto.StringDecoder
import resource.AppContext

@Route(path = "/yohome/main/mineWriteOff")
class LogoffAccountActivity : BaseYoActivity() {

    /**
     * Assigned only in initFsLayout, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityLogOffAccountBinding

    private val viewModel by viewModels<MineViewModel>()


    override fun initFsLayout(): View {
        binding = ActivityLogOffAccountBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsView() {
        ARouterHolder.getInstance().inject(this)
        mYOTitleLayout?.setTitleTextContent(getString(R.string.mine_set_log_off))
        mYOTitleLayout?.setLeftIcon(R.mipmap.fs_black_back_icon)
        mYOTitleLayout?.setTitleTextColor(getColor(R.color.black))
        updateSubmitState(false)
        setRadioDrawable(binding.mRb1)
        setRadioDrawable(binding.mRb2)
        setRadioDrawable(binding.mRb3)
        setRadioDrawable(binding.mRb4)
        setRadioDrawable(binding.mRb5)
        setRadioDrawable(binding.mRb6)
        setRadioDrawable(binding.mRb7)
    }

    override fun initFsData() {
        super.initFsData()
        // Any check enables submit, and nothing disables it again, so submit stays enabled once a
        // reason is picked.
        binding.mRg.setOnCheckedChangeListener { group, checkedId ->
            updateSubmitState(true)
        }
        binding.mSbSubmit.setOnClickListener {
            // Submit is disabled until the listener above fires, so by the time it is clickable
            // this id names a checked button.
            val id = binding.mRg.checkedRadioButtonId
            val findViewById = binding.mRg.findViewById<RadioButton>(id)
            val text = findViewById.getText()
            val intent = Intent(this, AuthPhoneActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), text)
            startActivity(intent)
        }
        binding.llKefu.setOnClickListener {
            val liveData = MineViewModel.getKefuInfo("")
            // The observer is bound to this activity's lifecycle, and each click makes a new
            // getKefuInfo call and adds a new observer.
            liveData.observe(this) { result: HttpYOModel<ServiceOnline53Bean>? ->
                if (ResponseValidator.instance.isSuccess(result)) {
                    // Open the online service page when it is enabled, otherwise fall back to in-app chat
                    val data = result?.data
                    if (data?.isOpen == true) {
                        // If the service is open but has no url, nothing happens.
                        data.url?.let { RouteNavigation.navigator.openUrl(it) }
                    } else {
                        ChatHostLauncher(
                            this,
                            AccountConfig.primaryAccount,
                            sessionType = SessionTypeEnum.P2P
                        ).launch()
                    }
                }
            }
        }
    }


    private fun updateSubmitState(isGo: Boolean) {
        // Both flags change together so the selector styling matches whether the button can be
        // clicked.
        binding.mSbSubmit.isSelected = isGo
        binding.mSbSubmit.isEnabled = isGo
    }

    fun setRadioDrawable(radioButton: RadioButton) {
        val drawable: Drawable? =
            AppContext.getResources().getDrawable(R.drawable.mine_pay_selector, null)
        if (drawable != null) {
            // setCompoundDrawables draws only within the bounds already set, so the 18dp square
            // set here is the icon's shown size.
            drawable.setBounds(
                0,
                0,
                AppContext.getResources().getDimension(R.dimen.ydp_18).toInt(),
                AppContext.getResources().getDimension(R.dimen.ydp_18).toInt()
            )
        }
        radioButton.setCompoundDrawables(
            drawable, null,
            null, null
        )
    }
}
