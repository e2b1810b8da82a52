package com.dravorio.yoim.observer

/**
 * Starts following the online state of contacts. That state comes from the IM server's event
 * subscriptions, which are not to be had here: starting only marks it started.
 */
object OnlineStateEventYOManager {
    var started = false
        private set

    fun start() {
        started = true
    }
}
