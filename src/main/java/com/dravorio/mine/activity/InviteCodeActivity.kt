/*
 * Lets the user enter an invite code, look up who owns it, confirm that person in a dialog and
 * then join under them. Typing toggles the submit button through the text watcher. Submitting
 * rejects empty input and the user's own code, then searches for the code and shows the first
 * match in InviteConfirmDialog. Confirming calls inviteJoinAgent, which on success posts
 * InviteJoinedEvent, returns RESULT_OK and closes the screen.
 */
package com.dravorio.mine.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.mine.dialog.IndexCallback
import com.dravorio.mine.dialog.InviteConfirmDialog
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yologinbase.bean.PersonsBean
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityInviteCodeBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.ToastHelper
import com.syrolio.user.manager.UserProYOManager
import app.util.ResponseValidator
import crypto.StringDecoder
import router.ARouterHolder
import u6.InviteJoinedEvent
import java.util.Locale
import org.greenrobot.eventbus.EventBus

@Route(path = "/yohome/main/mineInviteCode")
class InviteCodeActivity : BaseYoActivity() {

    /**
     * Assigned in initFsLayout; initFsData, initFsView and the text watcher all read it, so any of
     * them running before initFsLayout would throw on this lateinit.
     */
    private lateinit var binding: ActivityInviteCodeBinding
    private val viewModel by viewModels<MineViewModel>()

    override fun initFsData() {
        super.initFsData()
        binding.etInviteCode.addTextChangedListener(textWatcher)
        binding.btnSubmit.setOnClickListener { onSubmitClick() }
    }

    override fun initFsLayout(): View {
        getMYOTitleLayout()?.setLeftIcon(R.mipmap.fs_black_back_icon)
        binding = ActivityInviteCodeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsView() {
        ARouterHolder.getInstance().inject(this)
        // Starts disabled so an empty field cannot be submitted; the text watcher enables it once
        // text appears.
        setSubmitEnabled(false)
    }

    private fun onSubmitClick() {
        val inviteCode = binding.etInviteCode.text.toString()
        if (TextUtils.isEmpty(inviteCode)) return
        val user = UserProYOManager.getCurrentUser()
        // The user may not enter their own invite code
        if (user != null && inviteCode.uppercase(Locale.getDefault()) == user.inviteCode) {
            ToastHelper.showDelayed(getString(R.string.mine_invite_code_self))
            return
        }
        // Looks up users by the typed code, with the first argument left empty; the result is
        // observed with this activity's lifecycle.
        MineViewModel.searchUser("", inviteCode).observe(this) { response ->
            val persons = response?.data
            if (ResponseValidator.isSuccess(response) && !persons.isNullOrEmpty()) {
                // Only the first matching person is offered; a failed response or an empty or null
                // list falls through to the error toast.
                showInviteConfirmDialog(persons[0], inviteCode)
            } else {
                ToastHelper.showDelayed(getString(R.string.mine_invite_code_error))
            }
        }
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Whitespace-only input counts as non-empty here, so it still enables the button.
            val canLogin = !TextUtils.isEmpty(binding.etInviteCode.text?.toString())
            setSubmitEnabled(canLogin)
        }
    }

    private fun setSubmitEnabled(isGo: Boolean) {
        // Both flags are set together so the button's look tracks whether it can be clicked.
        binding.btnSubmit.isSelected = isGo
        binding.btnSubmit.isEnabled = isGo
    }

    fun inviteJoinAgent(referrer: String) {
        viewModel.inviteJoinAgent(referrer).observe(this) { response ->
            if (ResponseValidator.isSuccess(response)) {
                EventBus.getDefault().post(InviteJoinedEvent())
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    fun showInviteConfirmDialog(personalInfo: PersonsBean, inviteCode: String) {
        val dialog = InviteConfirmDialog()
        dialog.setPersonsBean(personalInfo)
        dialog.setMListener(object : IndexCallback {
            override fun onIndexSelected(viewId: Int) {
                // Only the confirm button's id starts the join; the dialog reporting any other
                // view id does nothing.
                if (viewId == R.id.fs_btn_confirm) {
                    inviteJoinAgent(inviteCode)
                }
            }
        })
        dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
    }
}
