/* Stand-in for the NetEase IM SDK (com.netease.nimlib, not served here): works in memory, sends nothing anywhere. */
package com.netease.nimlib.sdk.msg.constant;

/** What a team notification message tells. */
public enum NotificationType {
    undefined, InviteMember, KickMember, LeaveTeam, UpdateTeam, DismissTeam, PassTeamApply, TransferOwner,
    AddTeamManager, RemoveTeamManager, AcceptInvite, MuteTeamMember, SUPER_TEAM_INVITE, SUPER_TEAM_KICK,
    SUPER_TEAM_LEAVE, SUPER_TEAM_UPDATE_T_INFO, SUPER_TEAM_DISMISS, SUPER_TEAM_CHANGE_OWNER,
    SUPER_TEAM_ADD_MANAGER, SUPER_TEAM_REMOVE_MANAGER, SUPER_TEAM_MUTE_TLIST, SUPER_TEAM_APPLY_PASS,
    SUPER_TEAM_INVITE_ACCEPT
}
