/*
 * Caches teams and team members in memory, filled by the SDK observer fields and by server
 * queries. Teams sit in one map keyed by id; members sit in a per-team LruCache of 200 entries
 * keyed by account. fetchTeam and fetchTeamMember answer from the cache at once when they can;
 * otherwise they park the callback in a pending map so that repeated requests for the same key
 * share one server query, whose result fills the cache and goes to every parked callback. reset
 * empties both caches and clears the loaded flag.
 */
package com.dravorio.yoim.cache;

import android.util.LruCache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import callback.ResultCallback;

/**
 * 群资料及群成员缓存
 */
public class TeamDataCache {

    public static TeamDataCache instance;

    // 同步的标记
    public boolean loaded;

    // 群资料变更通知监听
    public final Observer<List<Team>> teamListObserver = new Observer<List<Team>>() {
        @Override
        public void onEvent(List<Team> teams) {
            // A null event list is ignored; null items inside it are skipped by putTeams.
            if (teams == null) {
                return;
            }

            putTeams(teams);
        }
    };

    public final Observer<Team> teamObserver = new Observer<Team>() {
        @Override
        public void onEvent(Team t) {
            putTeam(t);
        }
    };

    // 群成员变更通知监听
    public final Observer<List<TeamMember>> memberListObserver = new Observer<List<TeamMember>>() {
        @Override
        public void onEvent(List<TeamMember> members) {
            if (members == null) {
                return;
            }

            cacheMembers(members, false);
        }
    };

    public final Observer<List<TeamMember>> memberObserver = new Observer<List<TeamMember>>() {
        @Override
        public void onEvent(List<TeamMember> members) {
            cacheMembers(members, false);
        }
    };

    // cache
    public final Map<String, Team> teamCache = new ConcurrentHashMap<>();
    /**
     * Maps a teamId to the callbacks waiting on an outstanding queryTeam; an entry exists only
     * while such a query, started with a non-null callback, has not yet answered.
     */
    public final Map<String, List<ResultCallback>> pendingTeamQueries = new ConcurrentHashMap<>();

    public final Map<String, LruCache<String, TeamMember>> memberCaches = new ConcurrentHashMap<>(); // Map<teamId, LruCache<userId, TeamMember>>
    public final Map<String, Map<String, List<ResultCallback>>> pendingMemberQueries = new ConcurrentHashMap<>(); // Map<teamId, Map<userId, callbacks>>

    public static synchronized TeamDataCache getInstance() {
        if (instance == null) {
            instance = new TeamDataCache();
        }

        return instance;
    }

    /**
     * Keyed by getId, so a newer Team object replaces the cached one for the same id; null is
     * ignored, which lets callers pass query results unchecked.
     */
    public void putTeam(Team team) {
        if (team == null) {
            return;
        }

        teamCache.put(team.getId(), team);
    }

    public final void putTeams(List<Team> teams) {
        if (teams == null || teams.isEmpty()) {
            return;
        }

        for (Team t : teams) {
            if (t == null) {
                continue;
            }

            teamCache.put(t.getId(), t);
        }
    }

    public final void cacheMember(TeamMember m, boolean needDB) {
        if (m == null) {
            return;
        }

        // Members are grouped by getTid; each team's cache holds at most 200 accounts, so caching
        // a 201st evicts the one least recently read or written.
        LruCache<String, TeamMember> cache = memberCaches.get(m.getTid());
        if (cache == null) {
            cache = new LruCache<>(200);
            memberCaches.put(m.getTid(), cache);
        }
        cache.put(m.getAccount(), m);

        if (needDB) {
            List<TeamMember> ms = new ArrayList<>();
            ms.add(m);
        }
    }

    /**
     * The list itself must be non-null; null members inside it are skipped by cacheMember.
     */
    public final void cacheMembers(List<TeamMember> ms, boolean needDB) {
        for (TeamMember m : ms) {
            cacheMember(m, needDB);
        }
    }

    /**
     * The pending query maps are left untouched, so a query already in flight still answers its
     * callbacks and refills the cache after the reset.
     */
    public void reset() {
        loaded = false;
        clearTeams();
        clearMembers();
    }

    public void clearTeams() {
        teamCache.clear();
    }

    public void clearMembers() {
        // evictAll empties each LruCache before the map drops it, so code still holding a
        // reference to one of those caches also sees it empty.
        for (LruCache<String, TeamMember> cache : memberCaches.values()) {
            cache.evictAll();
        }
        memberCaches.clear();
    }

    // 查询群
    public void fetchTeam(final String teamId, ResultCallback callback) {
        // A null id fails at once, reporting success false and code -1, without sending any query.
        if (teamId == null) {
            if (callback != null) {
                callback.onResult(false, null, -1);
            }
            return;
        }

        Team team = teamCache.get(teamId);

        // in cache, callback now
        if (team != null) {
            // A cache hit is answered synchronously on the caller's thread with code 200.
            if (callback != null) {
                callback.onResult(true, team, 200);
            }
            return;
        }

        // not in cache, queue and callback later
        List<ResultCallback> pendingQueryCallbacks = pendingTeamQueries.get(teamId);
        // No query is outstanding for this id, so one is started; with a null callback nothing is
        // queued, the result is only cached, and a later call may start another query.
        if (pendingQueryCallbacks == null) {
            if (callback != null) {
                pendingQueryCallbacks = new ArrayList<>();
                pendingQueryCallbacks.add(callback);
                pendingTeamQueries.put(teamId, pendingQueryCallbacks);
            }
            // query from server
            NIMClient.getService(TeamService.class).queryTeam(teamId).setCallback(new RequestCallbackWrapper<Team>() {
                @Override
                public void onResult(int code, Team team, Throwable exception) {
                    boolean success = false;
                    // Success needs code 200 and no exception; putTeam ignores a null team, so a
                    // 200 without a team caches nothing.
                    if (code == 200) {
                        putTeam(team); // cache it
                        success = true;
                    }

                    if (exception != null) {
                        success = false;
                    }

                    // callback all pending queries
                    List<ResultCallback> pendingQueryCallbacks = pendingTeamQueries.remove(teamId);
                    if (pendingQueryCallbacks != null && pendingQueryCallbacks.size() > 0) {
                        for (ResultCallback cb : pendingQueryCallbacks) {
                            if (cb != null) {
                                cb.onResult(success, team, code);
                            }
                        }
                        pendingQueryCallbacks.clear();
                    }
                }
            });
        } else {
            // A query for this id is already outstanding; the callback just waits for its result
            // and no second request is sent.
            if (callback != null) {
                pendingQueryCallbacks.add(callback);
            }
        }
    }

    // 查询群成员
    public void fetchTeamMember(final String teamId, final String userId, ResultCallback l) {
        // Null ids fail at once with success false; the code passed is 200 here, unlike the -1 in
        // fetchTeam, so callers must judge by the boolean.
        if (teamId == null || userId == null) {
            if (l != null) {
                l.onResult(false, null, 200);
            }
            return;
        }

        TeamMember member = null;
        LruCache<String, TeamMember> cache = memberCaches.get(teamId);
        if (cache != null) {
            member = cache.get(userId);
        }

        // 缓存中已存在
        if (member != null) {
            if (l != null) {
                l.onResult(true, member, 200);
            }
            return;
        }

        // 排队等待回调
        Map<String, List<ResultCallback>> pendings = pendingMemberQueries.get(teamId);
        if (pendings != null) {
            List<ResultCallback> ls = pendings.get(userId);
            if (ls != null) { // 不再发起重复请求
                if (l != null) {
                    ls.add(l);
                }
                return;
            } else {
                // First waiter for this user in a team that already has other pending users: queue
                // it and fall through to the query below.
                if (l != null) {
                    ls = new ArrayList<>();
                    ls.add(l);
                    pendings.put(userId, ls);
                }
            }
        } else {
            // No pending map exists for this team yet; one is created only when there is a
            // callback to park.
            if (l != null) {
                pendings = new HashMap<>();
                List<ResultCallback> ls = new ArrayList<>();
                ls.add(l);
                pendings.put(userId, ls);
                pendingMemberQueries.put(teamId, pendings);
            }
        }

        // query from server
        NIMClient.getService(TeamService.class).queryTeamMember(teamId, userId)
                .setCallback(new RequestCallbackWrapper<TeamMember>() {
                    @Override
                    public void onResult(int code, TeamMember m, Throwable exception) {
                        boolean success = false;
                        if (code == 200) {
                            cacheMember(m, true); // 缓存
                            success = true;
                        }

                        if (exception != null) {
                            success = false;
                        }

                        // callback all pending queries
                        Map<String, List<ResultCallback>> pendings = pendingMemberQueries.get(teamId);
                        if (pendings != null) {
                            List<ResultCallback> pendingLs = pendings.remove(userId);
                            if (pendings.isEmpty()) {
                                pendingMemberQueries.remove(teamId);
                            }
                            if (pendingLs != null) {
                                for (ResultCallback l : pendingLs) {
                                    if (l != null) {
                                        l.onResult(success, m, code);
                                    }
                                }
                                pendingLs.clear();
                            }
                        }
                    }
                });
    }

    // 查询缓存中的群
    public Team getTeam(String teamId, boolean force2Fetch) {
        // A null id gives null. On a cache miss with force2Fetch the server query runs
        // asynchronously and this call still returns null, the team showing up in the cache later;
        // without it queryTeamBlock is called on the current thread and its non-null result is
        // cached and returned.
        if (teamId == null) {
            return null;
        }
        Team team = teamCache.get(teamId);
        if (team == null) {
            if (force2Fetch) {
                // 去服务器获取
                fetchTeam(teamId, null);
            } else {
                team = NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
                putTeam(team);
            }
        }
        return team;
    }

    // 查询缓存中的群，无服务器请求
    public Team getCachedTeam(String teamId) {
        if (teamId == null) {
            return null;
        }
        return teamCache.get(teamId);
    }

    // 获取缓存中的群成员
    public TeamMember getTeamMember(String teamId, String userId) {
        // On a miss this creates the team's empty cache if needed, starts a callback-less
        // fetchTeamMember, and returns what the cache holds right after, normally null, so the
        // member is found by a later call once the query answers.
        LruCache<String, TeamMember> membersCache = memberCaches.get(teamId);
        if (membersCache == null) {
            membersCache = new LruCache<>(200);
            memberCaches.put(teamId, membersCache);
        }
        TeamMember mem = membersCache.get(userId);
        if (mem == null) {
            fetchTeamMember(teamId, userId, null);
        }
        return membersCache.get(userId);
    }
}
