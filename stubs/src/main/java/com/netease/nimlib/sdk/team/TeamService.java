/* Stand-in for the NetEase IM SDK (com.netease.nimlib, not served here): works in memory, sends nothing anywhere. */
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.LocalFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Teams and members kept here; the app creates none, so queries answer from what was saved. */
public class TeamService {
    private final Map<String, Team> teams = new HashMap<>();
    private final Map<String, TeamMember> members = new HashMap<>();

    public synchronized void saveTeam(Team team, List<TeamMember> teamMembers) {
        teams.put(team.getId(), team);
        for (TeamMember m : teamMembers) {
            members.put(m.getTid() + "/" + m.getAccount(), m);
        }
    }

    public synchronized Team queryTeamBlock(String teamId) {
        return teams.get(teamId);
    }

    public InvocationFuture<Team> queryTeam(String teamId) {
        Team team = queryTeamBlock(teamId);
        return team != null ? LocalFuture.success(team) : LocalFuture.failed(ResponseCode.RES_ENONEXIST);
    }

    public synchronized InvocationFuture<TeamMember> queryTeamMember(String teamId, String account) {
        TeamMember m = members.get(teamId + "/" + account);
        return m != null ? LocalFuture.success(m) : LocalFuture.failed(ResponseCode.RES_ENONEXIST);
    }

    /** Read counts of team messages come from the server; here they stay as they are. */
    public void refreshTeamMessageReceipt(List<IMMessage> messages) {
    }
}
