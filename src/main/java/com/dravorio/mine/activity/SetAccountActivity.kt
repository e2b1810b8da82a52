/*
 * Lets the user start deleting their account from the account settings screen. Tapping the log-off
 * row asks MineViewModel for deletion info and saves the remaining days and available times. If
 * the result has a message, a dialog shows it first; otherwise the account-destroy screen opens at
 * once. The binding stays null until initFsLayout inflates it, and initFsData reads it with safe
 * calls, so the click listener is attached only once inflation has happened.
 */
package com.dravorio.mine.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.mine.JumpMine
import com.dravorio.mine.dialog.CancelAccountNumTimesDialog
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivitySetAccountBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import router.ARouterHolder
import account.DeleteAccountKeys

/**
 * 账号信息设置
 *
 */
@Route(path = "/yohome/main/mineAccountSetting")
class SetAccountActivity :BaseYoActivity() {

    private val viewModel: MineViewModel by viewModels()

    private var binding: ActivitySetAccountBinding? = null

    override fun initFsView() {
        ARouterHolder.getInstance().inject(this)
        getMYOTitleLayout()?.setTitleTextContent(getString(R.string.mine_Account_Settings))
        getMYOTitleLayout()?.setLeftIcon(R.mipmap.fs_black_back_icon)
        getMYOTitleLayout()?.setTitleTextColor(getColor(R.color.black))
    }

    override fun initFsLayout(): View? {
        binding = ActivitySetAccountBinding.inflate(layoutInflater)
        return binding?.root
    }


    override fun initFsData() {
        super.initFsData()
        binding?.llLogOff?.setOnClickListener(this::onLogOffClick)
    }

    private fun onLogOffClick(view: View) {
        checkDeleteAccount()
    }

    /**
     *  点击注销账号
     */
    private fun checkDeleteAccount() {
        // Each click calls checkDeleteAccountInfo again and observes the new LiveData with this
        // activity as owner; a null result does nothing.
        viewModel.checkDeleteAccountInfo().observe(this) {
            it?.run {
                // Both values are stored before the branch, so they are saved whether or not the
                // dialog appears.
                DataStoreUtils.putData(DeleteAccountKeys.remainDaysKey, remainDays)
                DataStoreUtils.putData(DeleteAccountKeys.availableTimesKey, availableTimes)
                // With a non-empty message the user sees the dialog first, and the lambda given to
                // the dialog opens the same destroy screen as the else branch.
                if (!message.isNullOrEmpty()) {
                    showTimesDialog(message ?: "")
                } else {
                    JumpMine.openAccountDestroy()
                }
            }
        }
    }

    private fun showTimesDialog(content: String) {
        val dialog = CancelAccountNumTimesDialog()
        dialog.setDialogData(content) {
            JumpMine.openAccountDestroy()
        }
        dialog.show(
            supportFragmentManager,
            CancelAccountNumTimesDialog::class.simpleName
        )
    }
}
