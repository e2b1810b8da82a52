/*
 * Chooses the name to show for an account inside a team. It tries the contact alias first, then
 * the team nickname when allowed, then the profile name from UserNameResolver, which itself falls
 * back to the raw account.
 */
package app.chat2;

import android.text.TextUtils;

import com.dravorio.yoim.manager.NimIMYOManager;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

public abstract class TeamNameResolver {
    public static String getTeamNick(String tid, String account) {
        Team team = NimIMYOManager.INSTANCE.getTeamProvider().getTeam(tid);
        // Only advanced teams are checked for nicknames. A missing team, or a team of any other
        // type, yields null.
        if (team == null || team.getType() != TeamTypeEnum.Advanced) {
            return null;
        }
        TeamMember member = NimIMYOManager.INSTANCE.getTeamProvider().getTeamMember(tid, account);
        // An empty nickname counts as absent, so null lets the caller fall through to the next
        // source.
        return (member == null || TextUtils.isEmpty(member.getTeamNick())) ? null : member.getTeamNick();
    }

    public static String resolveDisplayName(String tid, String account, boolean allowTeamNick) {
        String alias = NimIMYOManager.INSTANCE.getDefaultContactProvider().getAlias(account);
        if (!TextUtils.isEmpty(alias)) {
            return alias;
        }
        // With allowTeamNick false, the nickname step is skipped and the profile name is used
        // directly.
        if (allowTeamNick) {
            alias = getTeamNick(tid, account);
            if (!TextUtils.isEmpty(alias)) {
                return alias;
            }
        }
        return UserNameResolver.getUserName(account);
    }
}
