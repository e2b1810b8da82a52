/*
 * Builds the text shown in place of a withdrawn message. The sender is first taken from the
 * message, or from the robot account when a robot sent it. When a non-empty operator account
 * differs from that sender, the operator path in buildTeamRevokeText decides the text. Otherwise
 * the session type decides it. Names come from TeamNameResolver and the wording comes from app
 * string resources.
 */
package app.chat2;

import android.text.TextUtils;

import com.dravorio.yoim.R;
import com.dravorio.yoim.manager.NimIMYOManager;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import app.log.AppLog;
import resource.AppContext;

public abstract class RevokeTipText {
    public static String buildRevokeText(IMMessage message, String account) {
        String fromAccount = message.getFromAccount();
        // For robot messages, the attachment must be a RobotAttachment or the cast throws. The
        // robot account counts as the sender only when the robot itself sent the message.
        if (message.getMsgType() == MsgTypeEnum.robot) {
            RobotAttachment robotAttachment = (RobotAttachment) message.getAttachment();
            if (robotAttachment.isRobotSend()) {
                fromAccount = robotAttachment.getFromRobotAccount();
            }
        }
		AppLog.logDebugNoTag(account + "操作者账号" + fromAccount);
        // A different, non-empty operator means someone other than the sender withdrew the
        // message, for example a team admin.
        if (!TextUtils.isEmpty(account) && !account.equals(fromAccount)) {
            return buildTeamRevokeText(fromAccount, message.getSessionId(), message.getSessionType(), account);
        } else if (message.getSessionType() == SessionTypeEnum.Team) {
            // The sender's name is resolved but the returned text is only the team tip
            if (NimIMYOManager.INSTANCE.getLoginAccount().equals(account)) {
                TeamNameResolver.resolveDisplayName(message.getSessionId(), message.getFromAccount(), true);
            } else {
                TeamNameResolver.resolveDisplayName(message.getSessionId(), message.getFromAccount(), true);
            }
            return AppContext.getString(R.string.chat_team_revoke_tips);
        } else {
            String str;
            // In P2P sessions the prefix is the "you" label when the logged-in user sent the
            // message and the "other" label otherwise. Super teams use the sender's resolved name,
            // with team nicknames allowed. Any other session type gets no prefix, so the text is
            // only the revoke phrase.
            if (message.getSessionType() == SessionTypeEnum.P2P) {
                str = message.getFromAccount().equals(NimIMYOManager.INSTANCE.getLoginAccount()) ? AppContext.getString(R.string.chat_you) : AppContext.getString(R.string.chat_other);
            } else if (message.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
                str = TeamNameResolver.resolveDisplayName(message.getSessionId(), message.getFromAccount(), true);
            } else {
                str = "";
            }
            return str + AppContext.getString(R.string.chat_revoke_a_message);
        }
    }

    /**
     * Team sessions always get the team tip, and every other session type gets the plain revoke
     * phrase with no name. So a P2P message withdrawn by a different operator shows no prefix.
     */
    public static String buildTeamRevokeText(String fromAccount, String sessionId, SessionTypeEnum sessionType, String operatorAccount) {
        if (sessionType == SessionTypeEnum.Team) {
            // Operator and sender labels are resolved but the returned text is only the team tip
            NimIMYOManager implIMManager = NimIMYOManager.INSTANCE;
            if (implIMManager.getLoginAccount().equals(operatorAccount)) {
                AppContext.getString(R.string.chat_you);
            } else {
                TeamMember teamMember = implIMManager.getTeamProvider().getTeamMember(sessionId, operatorAccount);
                TeamNameResolver.resolveDisplayName(sessionId, operatorAccount, true);
                // A member that cannot be found takes the same branch as a manager.
                if (teamMember == null || teamMember.getType() == TeamMemberType.Manager) {
                    AppContext.getString(R.string.chat_admin);
                } else if (teamMember.getType() == TeamMemberType.Owner){
                    AppContext.getString(R.string.chat_team_owner);
                }
            }
            if (implIMManager.getLoginAccount().equals(fromAccount)) {
                AppContext.getString(R.string.chat_you);
            } else {
                TeamNameResolver.resolveDisplayName(sessionId, fromAccount, true);
            }
            return AppContext.getString(R.string.chat_team_revoke_tips);
        }
        return AppContext.getString(R.string.chat_revoke_a_message);
    }
}
