/*
 * Null-guarded lookups in TeamDataCache: a null team id or account gives null without touching the
 * cache.
 */
package userinfo

import com.dravorio.yoim.cache.TeamDataCache
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember

/** Teams and team members, from TeamDataCache (fetched when not cached yet). */
class TeamProvider {
    fun getTeam(teamId: String?): Team? = if (teamId == null) null else TeamDataCache.getInstance().getTeam(teamId, false)

    /**
     * An alias of getTeam with the same null rule.
     */
    fun getTeamById(teamId: String?): Team? = getTeam(teamId)

    fun getTeamMember(teamId: String?, account: String?): TeamMember? =
        if (teamId == null || account == null) null else TeamDataCache.getInstance().getTeamMember(teamId, account)
}
