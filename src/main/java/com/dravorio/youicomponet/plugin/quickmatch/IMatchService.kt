/*
 * ARouter provider contract for matching: it exposes the match and quick-match plugin panels,
 * receives MatchEvent, MatchResult and MatchStatus updates, and lets callers start, cancel or
 * query matching.
 */
package com.dravorio.youicomponet.plugin.quickmatch

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.dravorio.youicomponet.plugin.YOPanelPluginLayout
import listener.IntListener
import match.MatchStatus
import matching.MatchStatusListener as MatchEvent
import matching.MatchListener as MatchResult

interface IMatchService : IProvider {
    fun createMatchPanel(activity: FragmentActivity): YOPanelPluginLayout

    fun startQuickMatch()

    fun handleMatchEvent(event: MatchEvent)

    fun onMatchEventPosted(event: MatchEvent)

    fun handleMatchResult(event: MatchResult)

    /**
     * Callers that omit chatType pass 3; Kotlin does not let implementations redeclare this
     * default.
     */
    fun changeMatchOpen(isMatchOpen: Boolean, chatType: Int = 3)

    fun isMatching(): Boolean

    fun cancelMatch()

    fun stopMatch(notifyServer: Boolean = true)

    fun handleMatchStatus(event: MatchStatus)

    fun createQuickMatchPanel(activity: FragmentActivity): YOPanelPluginLayout

    fun logout()

    /** The match page's listener of match codes; one at a time. */
    fun setListener(listener: IntListener)

    fun clearListener()

    /** The home page tells the service it is gone or back; matching keeps no page state. */
    fun onHostDestroyed() {}

    fun onHostResumed() {}
}
