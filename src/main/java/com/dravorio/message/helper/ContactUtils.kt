package com.dravorio.message.helper

import app.util.AccountConfig
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import java.util.concurrent.ConcurrentHashMap

/**
 * Sessions the session list shows even before they hold a message: the app's own accounts
 * (notices, system messages, customer service). reload() puts them back.
 */
object ContactUtils {
    val sessionMap = ConcurrentHashMap<String, SessionTypeEnum>()

    fun reload() {
        for (account in listOf(AccountConfig.primaryAccount, AccountConfig.getSecondaryAccount(), AccountConfig.getServiceAccount())) {
            if (account.isNotEmpty()) {
                sessionMap[account] = SessionTypeEnum.P2P
            }
        }
    }
}
