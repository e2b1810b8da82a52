/*
 * Handles the result of a check on an uploaded head image. It logs the code, risk level and URL,
 * then shows an error toast unless the code is 1100. On success it applies the avatar only when
 * the risk level equals a decoded constant. Applying goes through the activity's editBaseInfo with
 * the avatar view, so EditBaseInfoCallback later handles the server reply.
 */
package com.dravorio.mine.activity

import android.text.TextUtils
import com.dravorio.yologinbase.bean.MsgYOCheckResult
import com.dravorio.yootala.R
import com.dravorio.youicomponet.util.ToastHelper
import crypto.StringDecoder
import app.log.AppLog

internal class CheckHeadImageCallback(
    private val headImageOssUrl: String,
    private val activity: MyProfileActivity
) : (MsgYOCheckResult?) -> Unit {
    override operator fun invoke(result: MsgYOCheckResult?) {
        val code = result?.code
        val level = result?.riskLevel
        val content = headImageOssUrl
        AppLog.logVerboseNoTag(code.toString() + level + content)
        // A null result counts as a failure, and 1100 is the only code taken as success.
        if (result == null || result.code != 1100) {
            val errorText = activity.getString(R.string.register_user_info_error)
            // The server message wins when present. Otherwise the generic error is shown with the
            // code, e.g. code 2001 gives the error text followed by " 2001".
            val showMessage = if (!TextUtils.isEmpty(result?.message)) {
                result?.message ?: ""
            } else {
                errorText + " " + result?.code
            }
            ToastHelper.showDelayed(showMessage)
            return
        }
        // Any other risk level leaves the avatar untouched and shows the upload error toast.
        if (StringDecoder.decode("", "") == result.riskLevel) {
            activity.binding.ivAvatar.run {
                activity.editBaseInfo(this, headImageOssUrl)
            }

            ToastHelper.showDelayed(activity.getString(R.string.register_user_info_upload_success))
        } else {
            ToastHelper.showDelayed(activity.getString(R.string.register_user_info_upload_error))
        }
    }
}
