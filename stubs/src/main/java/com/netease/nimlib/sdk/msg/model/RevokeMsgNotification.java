/* Stand-in for the NetEase IM SDK (com.netease.nimlib, not served here): works in memory, sends nothing anywhere. */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** A message was taken back: by whom, and the message as it was. */
public class RevokeMsgNotification implements Serializable {
    private final IMMessage message;
    private final String revokeAccount;
    private final int notificationType;
    private final String customInfo;

    public RevokeMsgNotification(IMMessage message, String revokeAccount, int notificationType, String customInfo) {
        this.message = message;
        this.revokeAccount = revokeAccount;
        this.notificationType = notificationType;
        this.customInfo = customInfo;
    }

    public IMMessage getMessage() {
        return message;
    }

    public String getRevokeAccount() {
        return revokeAccount;
    }

    /** 1: the sender (or a manager) took it back online. */
    public int getNotificationType() {
        return notificationType;
    }

    public String getCustomInfo() {
        return customInfo;
    }
}
