/*
 * Writes the fragment's current avatar URL state to the info log and has no other effect.
 */
package com.dravorio.yologinbase.fragment

import app.log.AppLog

class LogPicAddressAction(private val fragment: RegisterUserInfoFragment) : (() -> Unit) {
    override fun invoke() {
        AppLog.logInfoNoTag("pic地址：${fragment.avatarUrlState.value}")
    }
}
