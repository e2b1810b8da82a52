/*
 * Receives SDK revoke-message notifications and passes the revoked message and the revoking
 * account to NimIMYOManager.handleRevokeMessage. Notifications that are null, that lack a message,
 * or that have notificationType 2 are dropped.
 */
package com.dravorio.yoim.observer

import com.dravorio.yoim.manager.NimIMYOManager
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification

class NimMessageYORevokeObserver : Observer<RevokeMsgNotification> {
    override fun onEvent(revokeMsgNotification: RevokeMsgNotification?) {
        if (revokeMsgNotification == null) {
            return
        }
        if (revokeMsgNotification.getMessage() == null) {
            return
        }
        if (revokeMsgNotification.notificationType == 2) {
            // notifications of type 2 are not handled
            return
        }
        NimIMYOManager.handleRevokeMessage(
            revokeMsgNotification.getMessage(),
            revokeMsgNotification.getRevokeAccount()
        )
    }
}
