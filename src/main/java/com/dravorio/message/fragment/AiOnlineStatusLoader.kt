/*
 * Fetches the online status for one AI id and, in test mode, logs the returned data; a null,
 * unsuccessful or empty response ends the call early.
 */
package com.dravorio.message.fragment

import com.dravorio.message.viewmodel.IMChatViewModel
import com.callaro.fsutils.json.JsonUtils
import com.callaro.fsutils.util.AppEnv
import app.log.AppLog
import app.util.ResponseValidator

internal suspend fun IMChatViewModel.Companion.loadAiOnlineStatus(aiId: String) {
    val r = IMChatViewModel.getAiOnlineStatus(aiId).await() ?: return
    if (!ResponseValidator.instance.isSuccess(r) || r.data.isNullOrEmpty()) {
        return
    }
    val bean = r.data?.firstOrNull()
    val id = bean?.id?.toString()
    // Only the first entry is checked, and its id is compared by its string form.
    if (id == aiId && bean != null) {
        // Online flag is read but not applied anywhere
        bean.online
    }
    if (AppEnv.isTestMode()) {
        AppLog.logVerboseNoTag("" + aiId + "" + JsonUtils.toJson(r.data))
    }
}
