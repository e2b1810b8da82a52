/*
 * Swaps the current screen for a P2P chat host with the session account.
 */
package com.dravorio.message.fragment

import android.text.TextUtils
import com.dravorio.message.activity.YOChatHostActivity
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

internal fun openP2PChatHost(fragment: ChatP2PFragment) {
    // A detached fragment has no activity, so the call stops here.
    val activity = fragment.activity ?: return
    if (!TextUtils.isEmpty(ChatP2PFragment.getViewModelOf(fragment).getSessionAccount())) {
        // The activity is finished first and then still serves as the launcher's context.
        activity.finish()
        YOChatHostActivity.ChatHostLauncher(activity,
            ChatP2PFragment.getViewModelOf(fragment).getSessionAccount()!!, sessionType = SessionTypeEnum.P2P).launch()
    }
}
