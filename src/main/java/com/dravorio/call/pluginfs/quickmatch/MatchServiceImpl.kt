/*
 * Exposes quick matching through the IMatchService contract, registered with ARouter under a route
 * path so other modules can look it up. Every call that starts, cancels, stops or checks a match,
 * and every status, result or event object, is passed unchanged to the shared MatchManager object,
 * so all match state lives there rather than here. The two panel factories build a new MatchPlugin
 * or AiMatchPluginLayout for the given activity on each call.
 */
package com.dravorio.call.pluginfs.quickmatch

import android.content.Context
import androidx.fragment.app.FragmentActivity
import matching.MatchStatusListener as MatchEvent
import matching.MatchListener as MatchResult
import match.MatchStatus
import listener.IntListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.youicomponet.plugin.YOPanelPluginLayout
import com.dravorio.youicomponet.plugin.quickmatch.IMatchService

@Route(path = "/yohome/quick_match_fs")
class MatchServiceImpl : IMatchService {
    override fun init(context: Context) {}

    override fun startQuickMatch() {
        MatchManager.startQuickMatch()
    }

    override  fun handleMatchEvent(event: MatchEvent){
        MatchManager.handleMatchEvent(event)
    }

    override fun handleMatchResult(event: MatchResult) {
        MatchManager.handleMatchResult(event)
    }

    override fun changeMatchOpen(isMatchOpen: Boolean, chatType: Int) {
        MatchManager.changeMatchOpen(isMatchOpen, chatType)
    }

    override fun createMatchPanel(activity: FragmentActivity): YOPanelPluginLayout {
        return MatchPlugin(activity)
    }

    override fun onMatchEventPosted(event: MatchEvent) {
        MatchManager.onMatchEventPosted(event)
    }

    override fun createQuickMatchPanel(activity: FragmentActivity): YOPanelPluginLayout {
        return AiMatchPluginLayout(activity)
    }

    override fun logout() {
        MatchManager.logout()
    }

    override fun isMatching(): Boolean {
        return MatchManager.isMatching()
    }

    override fun cancelMatch() {
        MatchManager.cancelMatch()
    }

    /**
     * notifyServer is forwarded as is, so MatchManager alone decides what stopping with or without
     * it does.
     */
    override fun stopMatch(notifyServer: Boolean) {
        MatchManager.stopMatch(notifyServer)
    }

    /**
     * MatchManager holds one code listener slot, so setting a listener replaces any earlier one,
     * and clearListener empties the slot.
     */
    override fun setListener(listener: IntListener) {
        MatchManager.codeListener = listener
    }

    override fun clearListener() {
        MatchManager.codeListener = null
    }

    override fun handleMatchStatus(status: MatchStatus) {
        MatchManager.handleMatchStatus(status)
    }

}
