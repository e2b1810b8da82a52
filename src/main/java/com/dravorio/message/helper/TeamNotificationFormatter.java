/*
 * Builds the display text for team and super-team notification messages. format stores the team id
 * in the currentAccount ThreadLocal, dispatches on the attachment type in buildText, then clears
 * the ThreadLocal. Helpers that read it, such as buildSelfName, buildKickText and buildLeaveText,
 * therefore see the right team only while format runs on the same thread. Listed notification
 * types map to builders that mix string resources, decoded fragments and member display names from
 * TeamNameResolver; only buildMemberInText adds a color span.
 */
package com.dravorio.message.helper;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.res.ResourcesCompat;

import com.dravorio.yoim.manager.NimIMYOManager;
import com.dravorio.yootala.R;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.netease.nimlib.sdk.team.model.MuteMemberAttachment;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;

import java.util.List;
import java.util.Map;

import app.chat2.TeamNameResolver;
import crypto.StringDecoder;
import resource.AppContext;

public abstract class TeamNotificationFormatter {
    // 保存当前正在格式化的群 id
    public static final ThreadLocal<String> currentAccount = new ThreadLocal<>();

    /**
     * The result is the manager-added resource text alone, with no names or spans.
     */
    public static SpannableString buildManagerAddedText(MemberChangeAttachment a) {
        String me = joinNames(a.getTargets(), null);
        String content = AppContext.getString(R.string.chat_add_team_manager_tips);
        SpannableString str = new SpannableString(content);

        int pos = content.indexOf(me);
        return str;
    }

    public static SpannableString buildDismissText(String sessionid) {
        String content = AppContext.getString(R.string.chat_dismiss_team_tips);
        return new SpannableString(content);
    }

    /**
     * A found non-advanced team gets the target names plus a decoded suffix. An advanced team, or
     * no team found for the current id, gets the kick resource text instead.
     */
    public static SpannableString buildKickText(MemberChangeAttachment a) {
        StringBuilder sb = new StringBuilder();
        sb.append(joinNames(a.getTargets(), null));
        Team t = NimIMYOManager.INSTANCE.getTeamProvider().getTeamById(currentAccount.get());
        if (t != null && t.getType() != TeamTypeEnum.Advanced) {
            return new SpannableString(sb.append(StringDecoder.decode("", "")).toString());
        }

        return new SpannableString(AppContext.getString(R.string.chat_team_kick_member_tips));
    }

    /**
     * Same split as buildKickText: a found non-advanced team shows the leaver's display name,
     * otherwise the leave resource text is used.
     */
    public static SpannableString buildLeaveText(String account) {
        Team t = NimIMYOManager.INSTANCE.getTeamProvider().getTeamById(currentAccount.get());
        if (t != null && t.getType() != TeamTypeEnum.Advanced) {
            return new SpannableString("" + buildSelfName(account));
        }

        String leaveTips = AppContext.getString(R.string.chat_leave_team_tips);
        return new SpannableString(leaveTips);
    }

    public static SpannableString buildMemberInText(MemberChangeAttachment a) {
        String me = joinNames(a.getTargets(), null);
        // The names are wrapped in decoded parts and passed as the format argument. They are then
        // located again so that just the wrapped part is colored color_32374F.
        String meAt = StringDecoder.decode("", "") + me + StringDecoder.decode("", "");
        String content = AppContext.getStringWithArgs(R.string.chat_team_member_in_tips, new Object[]{meAt});
        SpannableString str = new SpannableString(content);

        int pos = content.indexOf(meAt);
        // If the formatted text does not contain the argument, indexOf gives -1 and the text is
        // returned uncolored.
        if (pos != -1) {
            str.setSpan(
                    new ForegroundColorSpan(
                            ResourcesCompat.getColor(AppContext.getContext().getResources(), R.color.color_32374F, null)),
                    pos,
                    pos + meAt.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return str;
    }

    /**
     * Skips me when it is non-empty and matches. Writes a decoded label for the login account and
     * a display name for everyone else, each followed by a decoded separator. The final
     * deleteCharAt drops the last character of that trailing separator.
     */
    public static String joinNames(List<String> accounts, String me) {
        StringBuilder sb = new StringBuilder();
        for (String account : accounts) {
            if (!TextUtils.isEmpty(me) && me.equals(account)) {
                continue;
            }
            if(NimIMYOManager.INSTANCE.getLoginAccount().equals(account)){
                sb.append(StringDecoder.decode("", ""));
            }else {
                sb.append(buildSelfName(account));
            }
            sb.append(StringDecoder.decode("", ""));
        }
        // At least one account must survive the skip, since on an empty builder deleteCharAt(-1)
        // throws StringIndexOutOfBoundsException.
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    /**
     * Operator display name, a decoded joiner, the target names and a decoded suffix, in that
     * order.
     */
    public static SpannableString buildMemberChangeText(String account, MemberChangeAttachment a) {
        String me = joinNames(a.getTargets(), null);
        String content = buildSelfName(account) + StringDecoder.decode("", "") + me + StringDecoder.decode("", "");
        return new SpannableString(content);
    }

    /**
     * Each updated field adds one line ended by CRLF, and only the last CRLF is trimmed. For
     * example, Name and Introduce updates give two lines joined by a single CRLF.
     */
    public static SpannableString buildUpdateTeamText(String tid, String account, UpdateTeamAttachment a) {
        StringBuilder sbLine = new StringBuilder();
        Map<TeamFieldEnum, Object> update = a.getUpdatedFields();
        for (Map.Entry<TeamFieldEnum, Object> entry : update.entrySet()) {
            if (entry.getKey() == TeamFieldEnum.Name) {
                sbLine.append(StringDecoder.decode("", ""));
                sbLine.append(entry.getValue());
            } else if (entry.getKey() == TeamFieldEnum.Introduce) {
                sbLine.append(StringDecoder.decode("", ""));
                sbLine.append(entry.getValue());
            } else if (entry.getKey() == TeamFieldEnum.Announcement) {
                // Announcements begin with the updater's display name, then a decoded part, the
                // 'all' resource text, a space and the new content.
                sbLine.append(TeamNameResolver.resolveDisplayName(tid, account, true));

                String content = (String) entry.getValue();
                sbLine.append(StringDecoder.decode("", "") + AppContext.getString(R.string.comm_chat_all) + " ");
                sbLine.append(content);
            } else if (entry.getKey() == TeamFieldEnum.VerifyType) {
                VerifyTypeEnum type = (VerifyTypeEnum) entry.getValue();
                StringDecoder.decode("", "");
                if(type == VerifyTypeEnum.Free){

                }else {

                }
            } else if (entry.getKey() == TeamFieldEnum.Extension) {
                sbLine.append(StringDecoder.decode("", ""));
                sbLine.append(entry.getValue());
            } else if (entry.getKey() == TeamFieldEnum.Ext_Server_Only) {
                sbLine.append(StringDecoder.decode("", ""));
                sbLine.append(entry.getValue());
            } else if (entry.getKey() == TeamFieldEnum.ICON) {
                sbLine.append(StringDecoder.decode("", ""));
            } else if (entry.getKey() == TeamFieldEnum.InviteMode) {
                sbLine.append(StringDecoder.decode("", ""));
                sbLine.append(entry.getValue());
            } else if (entry.getKey() == TeamFieldEnum.TeamUpdateMode) {
                sbLine.append(StringDecoder.decode("", ""));
                sbLine.append(entry.getValue());
            } else if (entry.getKey() == TeamFieldEnum.BeInviteMode) {
                sbLine.append(StringDecoder.decode("", ""));
                sbLine.append(entry.getValue());
            } else if (entry.getKey() == TeamFieldEnum.TeamExtensionUpdateMode) {
                sbLine.append(StringDecoder.decode("", ""));
                sbLine.append(entry.getValue());
            } else if (entry.getKey() == TeamFieldEnum.AllMute) {
                // Cancel selects one decoded message, and every other mute mode selects the other.
                TeamAllMuteModeEnum teamAllMuteModeEnum = (TeamAllMuteModeEnum)entry.getValue();
                if(teamAllMuteModeEnum == TeamAllMuteModeEnum.Cancel){
                    sbLine.append(StringDecoder.decode("", ""));
                }else{
                    sbLine.append(StringDecoder.decode("", ""));
                }
            } else {
                // Unlisted fields fall back to the key and value between decoded labels.
                sbLine.append(StringDecoder.decode("", ""));
                sbLine.append(entry.getKey());
                sbLine.append(StringDecoder.decode("", ""));
                sbLine.append(entry.getValue());
            }
            sbLine.append("\r\n");
        }
        // Every entry adds at least CRLF, so a length under 2 means the map was empty and the
        // decoded fallback is returned.
        if (sbLine.length() < 2) {
            return new SpannableString(StringDecoder.decode("", ""));
        }
        // Removes only the final CRLF, so a single entry 'X\r\n' becomes 'X'.
        sbLine.delete(sbLine.length() - 2, sbLine.length());
        return new SpannableString(sbLine.toString());
    }


    /**
     * Removal shows only the resource text, whatever the targets are.
     */
    public static SpannableString buildRemoveManagerText(MemberChangeAttachment a) {
        String content = AppContext.getString(R.string.chat_remove_team_manager_tips);
        return new SpannableString(content);
    }

    /**
     * Operator name, a decoded joiner, then the new owner names.
     */
    public static SpannableString buildOwnerTransferText(String account, MemberChangeAttachment a) {
        String me = joinNames(a.getTargets(), null);
        String content = buildSelfName(account) + StringDecoder.decode("", "") + me;
        return new SpannableString(content);
    }

    /**
     * Target names followed by one of two decoded suffixes chosen by isMute.
     */
    public static SpannableString buildMuteText(MuteMemberAttachment a) {
        String me = joinNames(a.getTargets(), null);
        String content = me + (a.isMute() ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        return new SpannableString(content);
    }

    /**
     * Each normal-team type shares a builder with its super-team counterpart. Invite and passed
     * apply both use buildMemberInText, and unlisted types show the operator name plus a decoded
     * suffix.
     */
    public static SpannableString buildText(String tid, String account, NotificationAttachment a) {
        SpannableString str = null;
        switch (a.getType()) {
            case MuteTeamMember://普通群
            case SUPER_TEAM_MUTE_TLIST: {//超大群
                str = buildMuteText((MuteMemberAttachment) a);
                break;
            }
            case DismissTeam:
            case SUPER_TEAM_DISMISS: {
                str = buildDismissText(account);
                break;
            }
            case KickMember:
            case SUPER_TEAM_KICK: {
                str = buildKickText(((MemberChangeAttachment) a));
                break;
            }
            case TransferOwner:
            case SUPER_TEAM_CHANGE_OWNER: {
                str = buildOwnerTransferText(account, (MemberChangeAttachment) a);
                break;
            }
            case UpdateTeam:
            case SUPER_TEAM_UPDATE_T_INFO: {
                str = buildUpdateTeamText(tid, account, (UpdateTeamAttachment) a);
                break;
            }
            case AddTeamManager:
            case SUPER_TEAM_ADD_MANAGER: {//添加管理员
                str = buildManagerAddedText(((MemberChangeAttachment) a));
                break;
            }
            case RemoveTeamManager://移除管理员
            case SUPER_TEAM_REMOVE_MANAGER: {
                str = buildRemoveManagerText(((MemberChangeAttachment) a));
                break;
            }
            case InviteMember:
            case SUPER_TEAM_INVITE: {
                str = buildMemberInText(((MemberChangeAttachment) a));
                break;
            }
            case AcceptInvite:
            case SUPER_TEAM_INVITE_ACCEPT: {
                str = buildMemberChangeText(account, (MemberChangeAttachment) a);
                break;
            }
            case PassTeamApply:
            case SUPER_TEAM_APPLY_PASS: {//加群申请通过
                str = buildMemberInText(((MemberChangeAttachment) a));
                break;
            }
            case LeaveTeam:
            case SUPER_TEAM_LEAVE: {
                str = buildLeaveText(account);
                break;
            }
            default:
                str = new SpannableString(buildSelfName(account) + StringDecoder.decode("", ""));
                break;
        }
        return str;
    }

    /**
     * Names resolve against the team id held in currentAccount, which is null outside format
     * unless this thread set it.
     */
    public static SpannableString buildSelfName(String account) {
        String teamId = currentAccount.get();
        String displayName = TeamNameResolver.resolveDisplayName(teamId, account, true);
        return new SpannableString(displayName);
    }

    public static SpannableString format(String tid, String account, NotificationAttachment a) {
        // The id must be set before buildText because its builders read it. It is reset afterwards
        // so that a later call on this thread does not see a stale team.
        currentAccount.set(tid);
        SpannableString str = buildText(tid, account, a);
        currentAccount.set(null);
        return str;
    }

}
