/*
 * Handles the result of the head-image check. It always dismisses the loading dialog first. It
 * then stores headImageOssUrl as the avatar, clears the avatar, or shows an error toast.
 */
package com.dravorio.yologinbase.fragment

import android.text.TextUtils
import app.log.AppLog
import com.dravorio.yologinbase.R
import com.dravorio.yologinbase.bean.MsgYOCheckResult
import com.dravorio.youicomponet.util.ToastHelper

class HeadImageCheckCallback(
    private val headImageOssUrl: String,
    private val fragment: RegisterUserInfoFragment,
) : (MsgYOCheckResult?) -> Unit {
    override fun invoke(MsgResult: MsgYOCheckResult?) {
        val flag = MsgResult?.code
        val riskLevel = MsgResult?.riskLevel
        AppLog.logVerboseNoTag("checkHeadImage2 MsgResult=" + flag + ";riskLevel=" + riskLevel + ";headImageOssUrl=" + headImageOssUrl)
        fragment.dismissLoadingDialog()
        // Code 1100 with risk level PASS accepts the image; code 1100 with any other level,
        // including null, clears the avatar to an empty string.
        if (MsgResult != null && MsgResult.code == 1100) {
            if ("PASS" == MsgResult.riskLevel) {
                fragment.avatarUrlState.value = headImageOssUrl
                ToastHelper.showDelayed(fragment.getString(R.string.register_user_info_upload_success))
            } else {
                fragment.avatarUrlState.value = ""
                ToastHelper.showDelayed(fragment.getString(R.string.register_user_info_upload_error))
            }
        } else {
            // Any other code, or a null result, leaves the avatar unchanged. A non-empty message
            // replaces the default hint; otherwise the code is appended, giving for example
            // "<hint> 2001", or "<hint> null" when the result is null.
            var hint = fragment.getString(R.string.register_user_info_error)
            if (!TextUtils.isEmpty(MsgResult?.message)) {
                if (MsgResult != null) MsgResult.message?.also { hint = it }
            } else {
                hint = "$hint ${MsgResult?.code}"
            }
            ToastHelper.showDelayed(hint)
        }
    }
}
