/*
 * Resolves display names for users and teams from the contact, user-info and team providers. Each
 * method falls back to the raw id or account when no better name exists, so callers always get
 * something showable when they pass a non-null id.
 */
package app.chat2;

import android.text.TextUtils;

import com.dravorio.yoim.manager.NimIMYOManager;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public abstract class UserNameResolver {
    public static String getTeamDisplayName(String tid) {
        // The name starts as tid so a team not found shows its id. A found team with an empty name
        // shows its own id.
        String displayName = tid;
        Team team = NimIMYOManager.INSTANCE.getTeamProvider().getTeam(tid);
        if (team != null) {
            if (TextUtils.isEmpty(team.getName())) {
                displayName = team.getId();
            } else {
                displayName = team.getName();
            }
        }
        return displayName;
    }

    /**
     * Lookup order is the display-name map entry, then the alias, then a source chosen by session
     * type. P2P uses the profile name, and Team uses the team name with account treated as the
     * team id. Anything else returns account. For example, a P2P account with no map entry, alias
     * or profile name returns the account string itself.
     */
    public static String resolveSessionDisplayName(String account, SessionTypeEnum sessionType) {
        String alias = (String) NimIMYOManager.INSTANCE.getDefaultContactProvider().getDisplayNameMap().get(account);
        if (!TextUtils.isEmpty(alias)){
            return alias;
        }
        alias = NimIMYOManager.INSTANCE.getDefaultContactProvider().getAlias(account);
        if (!TextUtils.isEmpty(alias)){
            return alias;
        }
        if (sessionType == SessionTypeEnum.P2P) {
            UserInfo userInfo = NimIMYOManager.INSTANCE.getUserInfoProvider().getUserInfo(account);
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getName())) {
                return userInfo.getName();
            }
        } else if (sessionType == SessionTypeEnum.Team) {
            return getTeamDisplayName(account);
        }
        return account;
    }

    /**
     * Returns the profile name, or the account itself when there is no user info or the name is
     * empty.
     */
    public static String getUserName(String account) {
        UserInfo userInfo = NimIMYOManager.INSTANCE.getUserInfoProvider().getUserInfo(account);
        return (userInfo == null || TextUtils.isEmpty(userInfo.getName())) ? account : userInfo.getName();
    }
}
