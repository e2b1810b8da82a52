/*
 * Receives NIM user info for one user id and shows a display name in the P2P chat header,
 * preferring the locally stored alias over the NIM name.
 */
package com.dravorio.message.fragment

import android.text.TextUtils
import com.dravorio.message.helper.NimMessageHelper
import com.dravorio.yoim.manager.NimIMYOManager
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import app.log.AppLog

class NimUserInfoHandler(private val userId: String, private val fragment: ChatP2PFragment) :
    (NimUserInfo?) -> Unit {
    override fun invoke(info: NimUserInfo?) {
        AppLog.logVerboseNoTag("loadUserInfo = " + info?.avatar + " ; name=" + info?.name + "" + info?.genderEnum)
        // A null result leaves the header unchanged, and only the log line above runs.
        if (info == null) return

        val uGender = NimMessageHelper.getUserGender(userId)
        val alias = NimIMYOManager.getDefaultContactProvider().getAlias(userId)

        AppLog.logVerboseNoTag("$uGender ; alias=$alias" + "" + info.genderEnum)

        fragment.binding.apply {
            otherUserNameTv.text = if (TextUtils.isEmpty(alias)) info.name else alias
        }
    }
}
