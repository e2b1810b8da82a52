/*
 * Keeps two listener lists, one for team changes and one for team-member changes, plus a Handler
 * on the main looper of the given Context for posting work to the UI thread. The two register
 * methods add or remove a listener depending on the flag, each synchronized on this object so
 * concurrent calls do not corrupt the ArrayLists.
 */
package com.dravorio.yoim.model.team;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import listener.TeamListener;
import listener.TeamMemberListener;

/**
 * 群信息、群成员信息变更被观察者。
 */
public class TeamChangedObservable {
    public final Handler mainHandler;
    // 群信息变更监听器
    public final List<TeamListener> teamListeners;

    // 群内成员信息变更监听器
    public final List<TeamMemberListener> teamMemberListeners;

    public TeamChangedObservable(Context context) {
        this.mainHandler = new Handler(context.getMainLooper());

        this.teamListeners = new ArrayList<>();

        this.teamMemberListeners = new ArrayList<>();
    }

    /**
     * Adding is skipped when an equal listener is already present, so each appears at most once;
     * removing an absent listener does nothing.
     */
    synchronized public void registerListener(TeamListener listener,
                                              boolean register) {
        if (register) {
            if (teamListeners.contains(listener)) {
                return;
            }
            teamListeners.add(listener);
        } else {
            teamListeners.remove(listener);
        }

    }

    synchronized public void registerMemberListener(TeamMemberListener listener,
                                                    boolean register) {

        if (register) {
            if (teamMemberListeners.contains(listener)) {
                return;
            }
            teamMemberListeners.add(listener);
        } else {
            teamMemberListeners.remove(listener);
        }
    }

}
