/*
 * Wraps a Player as a ForwardingPlayer and sets play-when-ready or repeat mode directly on it.
 * Both methods always return true, whatever the player does.
 */
package com.dravorio.yobasecomponet.player.exo

import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.Player

class ControlYODispatcher(play: Player) : ForwardingPlayer(play) {
    private val player = play

    fun dispatchPlayWhenReady(playWhenReady: Boolean): Boolean {
        player.setPlayWhenReady(playWhenReady)
        return true
    }

    fun dispatchRepeatMode(repeatMode: Int): Boolean {
        player.repeatMode = repeatMode
        return true
    }
}
