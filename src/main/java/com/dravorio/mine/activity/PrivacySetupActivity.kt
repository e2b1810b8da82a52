/*
 * Shows a privacy screen with one switch for the anonymous-gift setting, backed by MineViewModel.
 * On data setup it loads the current config and checks the switch when giftAnonymous is 1. Each
 * click asks the view model to store the opposite value. The shared giftAnonymous flag changes
 * only after a successful response, so it always holds the last confirmed state.
 */
package com.dravorio.mine.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityPrivacySetupBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.ToastHelper
import router.ARouterHolder
import app.util.ResponseValidator

@Route(path = "/yohome/main/minePrivacySetting")
class PrivacySetupActivity : BaseYoActivity() {
    override fun initFsView() {
        ARouterHolder.getInstance().inject(this)
        super.getMYOTitleLayout()?.setLeftIcon(R.mipmap.fs_black_back_icon)
        super.getMYOTitleLayout()?.setTitleTextColor(getColor(R.color.black))
        super.getMYOTitleLayout()?.setTitleTextContent(getString(R.string.mine_set_privacy))
    }

    override fun initFsLayout(): View {
        binding = ActivityPrivacySetupBinding.inflate(layoutInflater)
        return binding.root
    }

    lateinit var binding: ActivityPrivacySetupBinding
    private val viewModel: MineViewModel by viewModels()
    override fun initFsData() {
        super.initFsData()
        viewModel.getSwitchConfig().observe(this) {
            if (ResponseValidator.instance.isSuccess(it)) {
                // Any value other than 1, or a missing data body, reads as off.
                giftAnonymous = it?.data?.giftAnonymous == 1
                binding.mSwitchFloating.setChecked(giftAnonymous)
            }
        }
        binding.mSwitchFloating.setOnClickListener { onSwitchClick(it) }
    }


    // Requests the opposite of the current anonymous-gift state
    private fun onSwitchClick(it: View) {
        // Branches on the cached flag, not on the switch's displayed state.
        when (giftAnonymous) {
            true -> updateState(0)
            false -> updateState(1)
        }
    }

    private var giftAnonymous: Boolean = false
    fun updateState(int: Int) {
        viewModel.setSwitchConfig(int).observe(this) {
            if (ResponseValidator.instance.isSuccess(it)) {
                // Sending 1 sets the flag to true and checks the switch. Sending 0 clears both.
                giftAnonymous = int == 1
                binding.mSwitchFloating.setChecked(giftAnonymous)
            }
            // Shown whether or not the request succeeded, with empty text when there is no
            // message.
            ToastHelper.toaster.showDelayed(it?.msg ?: "")
        }
    }


}
