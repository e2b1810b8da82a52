/*
 * Runs a four-digit teen-mode password screen with three states held in pwdMode: 0 takes a new
 * password, 1 confirms it, and 2 takes an existing password. initFsLayout creates the binding,
 * initFsView reads the starting mode from the intent and sets the titles, and initFsEvent wires
 * the digit input and the forget link. Mode 0 moves itself to 1 on screen. A matched confirmation
 * submits type 1, while mode 2 submits type 2 directly. On success the returned teenFlag is saved
 * and the screen closes.
 */
package com.dravorio.mine.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.dravorio.mine.http.bean.TeenInfoBean
import com.dravorio.mine.view.SplitEditText
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityTeenageModePwdBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.AppUtils
import com.callaro.fsutils.util.viewLifecycleJob as bindToView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.util.ResponseValidator as HttpResultChecker
import router.ARouterHolder
import crypto.StringDecoder

//青少年模式密码设置activity
class TeenModePwdActivity : BaseYoActivity() {
    // 0设置密码 1确认密码 2输入密码
    var pwdMode: Int = 0;
    /**
     * Holds the entry typed in mode 0 until the mode-1 entry is compared against it.
     */
    var firstPwd:String? = null

    private val viewModel: MineViewModel by viewModels()
    /**
     * Assigned in initFsLayout; any access before that throws.
     */
    private lateinit var binding : ActivityTeenageModePwdBinding
    override fun initFsData() {
        super.initFsData()
    }
    /**
     * Type 1 shows the "open" toast and any other type shows the "close" toast. Only a successful
     * response stores the flag and finishes; a failed one leaves the screen as is.
     */
    private fun saveTeenPwd(teenPwd:String,type:Int){
        MineViewModel.editTeenInfo("",teenPwd,type).observe(this) { httpModel: HttpYOModel<TeenInfoBean>? ->

            if (HttpResultChecker.isSuccess(httpModel)){
                ToastHelper.showDelayed(getString(if (type==1) R.string.mine_teenage_open_tip else R.string.mine_teenage_close_tip))
                // Both keys get true only when teenFlag is 1, so a missing body or any other value
                // stores false.
                DataStoreUtils.putData(YOUserManager.getLoggedInUserId().toString()+"", httpModel?.data?.teenFlag==1)
                DataStoreUtils.putData(YOUserManager.getLoggedInUserId().toString()+"_teenFlag", httpModel?.data?.teenFlag==1)
                finish()
            }

        }
    }
    override fun initFsEvent() {
        super.initFsEvent()
        binding.teenagePwdEt.setOnTextInputListener(object : SplitEditText.OnTextInputListener {
            override fun onTextChanged(mCurrPwd: String?, length: Int) {
                // Only a full four-digit entry acts; shorter lengths are ignored. For example,
                // "1234" in mode 0 is kept as firstPwd, the mode becomes 1, and the field is
                // cleared for re-entry.
                if (length == 4) {
                    if (pwdMode == 0){
                        firstPwd = mCurrPwd
                        pwdMode = 1
                        binding.teenagePwdEt.setText("")
                        binding.titleTv.text = resources.getString(R.string.mine_confirm_pwd)
                    }else{
                        if (pwdMode == 1){
                            AppUtils.hideSoftKeyboard(this@TeenModePwdActivity)
                            // On a mismatch, such as "1234" then "1243", the mode stays 1 and
                            // firstPwd is kept, so only the confirmation is retyped.
                            if (!TextUtils.equals(firstPwd, mCurrPwd)) {
                                ToastHelper.showDelayed(resources.getString(R.string.mine_two_pwd_not_same))
                                binding.teenagePwdEt.setText("")
                            } else{
                                saveTeenPwd(mCurrPwd!!,1)
                            }
                        }else{
                            // Any mode other than 0 or 1 submits as type 2 without a confirmation
                            // step.
                            AppUtils.hideSoftKeyboard(this@TeenModePwdActivity)
                            saveTeenPwd(mCurrPwd!!,2)
                        }
                    }
                }
            }

            override fun onInputComplete(mCurrPwd: String?) {

            }
        })
        binding.forgetPwdTv.setOnClickListener {
            // 防止快速重复点击
            if (ClickGuard.isFastClick(it)) {
                return@setOnClickListener
            }
            // The launched job is tied to the clicked view through the imported viewLifecycleJob
            // helper.
            GlobalScope.launch(Dispatchers.Main) {
                startActivity(Intent(this@TeenModePwdActivity,TeenModeResetActivity::class.java))
            }.bindToView(it) }
    }

    override fun initFsLayout(): View {
        binding = ActivityTeenageModePwdBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsView() {
        ARouterHolder.getInstance().inject(this)
        getMYOTitleLayout()?.setTitleTextContent(getString(R.string.mine_teenage_mode))
        // With no extras, pwdMode keeps its default of 0 and the set-password title is shown.
        intent.extras?.let { bundle ->
            pwdMode = bundle.getInt(StringDecoder.a("", ""))
        }
        binding.forgetPwdTv.visibility=if (pwdMode== 2) View.VISIBLE else View.GONE
        binding.titleTv.text=  when(pwdMode){
            0->{resources.getString(R.string.mine_set_pwd)}
            1->{resources.getString(R.string.mine_confirm_pwd)}
            else ->{resources.getString(R.string.mine_input_pwd)}
        }
        // Replaces the generic title set above, so mode 2 reads as closing teen mode.
        if(pwdMode== 2){
            getMYOTitleLayout()?.setTitleTextContent(getString(R.string.mine_teenage_mode_close))
        }
    }

}
