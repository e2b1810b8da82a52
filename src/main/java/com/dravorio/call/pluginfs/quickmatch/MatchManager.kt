/*
 * The quick-match (speed dating) engine. Opening a match asks the server to queue this user
 * (im/speed-dating/start) for a chat type; while queued, the match page shows "matching persons",
 * the floating match panel stays up, and the match ends when the server's match result arrives
 * (stopMatch), when the queue times out, or when the user cancels (the server is then told to stop).
 * Ending tells the result listener whether a match was made, turns the page back to idle and hides
 * the floating panels.
 */
package com.dravorio.call.pluginfs.quickmatch

import androidx.lifecycle.MutableLiveData
import app.home.HomeApiService
import com.dravorio.yonetwork.YOHttpManager
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.IntListener
import match.MatchStatus
import matching.MatchListener
import matching.MatchStateListener
import matching.MatchStatusListener

object MatchManager {
    /** Queue time when the server gives none, in seconds. */
    private const val DEFAULT_TIMEOUT_S = 60

    private val stateListeners = CopyOnWriteArrayList<MatchStateListener>()
    private val statusListeners = CopyOnWriteArrayList<MatchStatusListener>()
    private var resultListener: MatchListener? = null

    /** The match page's listener: it hears the same match code as the result listener. */
    var codeListener: IntListener? = null
    private val position = MutableLiveData<String>()
    private var timeoutJob: Job? = null

    @Volatile
    private var matching = false

    /** The chat type of the last match opened (3 unless a caller chose another). */
    var chatType = 3
        private set

    @get:JvmName("matchingNow")
    val isMatching: Boolean
        get() = matching

    fun isMatching() = matching

    /** Where the floating match panel was dragged to ("x" then "y"); kept across pages. */
    fun positionLiveData() = position

    fun addMatchListener(listener: MatchStateListener) {
        if (!stateListeners.contains(listener)) stateListeners.add(listener)
    }

    fun removeMatchListener(listener: MatchStateListener) {
        stateListeners.remove(listener)
    }

    /** A match page starts listening; it is told the current state at once. */
    fun onMatchEventPosted(listener: MatchStatusListener) {
        if (!statusListeners.contains(listener)) statusListeners.add(listener)
        handleMatchStatus(if (matching) MatchStatus.MATCHING else MatchStatus.IDLE)
    }

    /** A match page stops listening. */
    fun handleMatchEvent(listener: MatchStatusListener) {
        statusListeners.remove(listener)
    }

    fun handleMatchResult(listener: MatchListener) {
        resultListener = listener
    }

    fun handleMatchStatus(status: MatchStatus) {
        for (listener in statusListeners) {
            when (status) {
                MatchStatus.IDLE -> listener.showMatchIdle()
                MatchStatus.MATCHING -> listener.showMatchPersons()
            }
            listener.onStatusChanged(status.name)
        }
    }

    fun startQuickMatch() = changeMatchOpen(true, chatType)

    fun changeMatchOpen(isMatchOpen: Boolean, chatType: Int) {
        if (!isMatchOpen) {
            cancelMatch()
            return
        }
        if (matching) return
        matching = true
        this.chatType = chatType
        handleMatchStatus(MatchStatus.MATCHING)
        YOHttpManager.request(
            HomeApiService::class.java,
            { it.startSpeedDating(mapOf("type" to chatType.toString())) },
            onSuccess = { model ->
                val bean = model.data
                resultListener?.onMatchCode(bean?.queueStatus ?: 0)
                codeListener?.onValue(bean?.queueStatus ?: 0)
                scheduleTimeout(bean?.timeout?.takeIf { it > 0 } ?: DEFAULT_TIMEOUT_S)
            },
            onFail = { finish(false) },
            onError = { finish(false) }
        )
    }

    private fun scheduleTimeout(seconds: Int) {
        timeoutJob?.cancel()
        timeoutJob = MainScope().launch {
            delay(seconds * 1000L)
            if (matching) cancelMatch()
        }
    }

    /** The user gives up: the server is told to take this user out of the queue. */
    fun cancelMatch() {
        if (!matching) return
        YOHttpManager.request(HomeApiService::class.java, { it.stopSpeedDating(mapOf("type" to chatType.toString())) })
        finish(false)
    }

    /** A match result arrived; with notifyServer the server is also told to stop queueing. */
    fun stopMatch(notifyServer: Boolean = true) {
        if (!matching) return
        if (notifyServer) {
            YOHttpManager.request(HomeApiService::class.java, { it.stopSpeedDating(mapOf("type" to chatType.toString())) })
        }
        finish(true)
    }

    /** Logging out drops the match and every listener, without telling anyone. */
    fun logout() {
        timeoutJob?.cancel()
        matching = false
        resultListener = null
        codeListener = null
        statusListeners.clear()
        stateListeners.clear()
    }

    private fun finish(success: Boolean) {
        if (!matching) return
        matching = false
        timeoutJob?.cancel()
        timeoutJob = null
        resultListener?.onMatchFinished(success)
        handleMatchStatus(MatchStatus.IDLE)
        for (listener in stateListeners) listener.onHide()
    }
}
