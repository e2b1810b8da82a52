/*
 * ARouter provider contract for matching: it exposes the match and quick-match plugin panels,
 * receives MatchEvent, MatchResult and MatchStatus updates, and lets callers start, cancel or
 * query matching.
 */
package com.dravorio.youicomponet.plugin.quickmatch

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.dravorio.youicomponet.plugin.YOPanelPluginLayout
import matchevent.MatchEvent
import matchevent.MatchResult
import matchevent.MatchStatus

interface IMatchService : IProvider {
    fun getMatchView(activity: FragmentActivity): YOPanelPluginLayout

    fun startMatchForFollow()

    fun onMatchEvent(event: MatchEvent)

    fun dispatchMatchEvent(event: MatchEvent)

    fun onMatchResult(event: MatchResult)

    /**
     * Callers that omit chatType pass 3; Kotlin does not let implementations redeclare this
     * default.
     */
    fun changeMatchOpen(isMatchOpen: Boolean, chatType: Int = 3)

    fun isMatching(): Boolean

    fun cancelMatch()

    fun onMatchFinished()

    fun onMatchStatus(event: MatchStatus)

    fun getQuickMatchView(activity: FragmentActivity): YOPanelPluginLayout

    fun logout()
}
