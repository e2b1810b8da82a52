/* Stand-in for the NetEase IM SDK (com.netease.nimlib, not served here): works in memory, sends nothing anywhere. */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.uinfo.UserService;

/** Short ways to the services of NIMClient. */
public final class NIMSDK {
    private NIMSDK() {
    }

    public static MsgService getMsgService() {
        return NIMClient.getService(MsgService.class);
    }

    public static MsgServiceObserve getMsgServiceObserve() {
        return NIMClient.getService(MsgServiceObserve.class);
    }

    public static AuthService getAuthService() {
        return NIMClient.getService(AuthService.class);
    }

    public static UserService getUserService() {
        return NIMClient.getService(UserService.class);
    }

    public static TeamService getTeamService() {
        return NIMClient.getService(TeamService.class);
    }
}
