/* Stand-in for the NetEase IM SDK (com.netease.nimlib, not served here): works in memory, sends nothing anywhere. */
package com.netease.nimlib.sdk.team.constant;

/** The team properties an update notification can name. */
public enum TeamFieldEnum {
    Name, ICON, Introduce, Announcement, Extension, Ext_Server_Only, VerifyType, InviteMode, BeInviteMode,
    TeamUpdateMode, TeamExtensionUpdateMode, AllMute
}
