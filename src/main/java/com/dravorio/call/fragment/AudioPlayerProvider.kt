/*
 * Supplies a new AudioExoPlayer, built on the app-wide context, on every call.
 */
package com.dravorio.call.fragment

import com.dravorio.yobasecomponet.player.exo.AudioExoPlayer
import resource.AppContext

object AudioPlayerProvider : () -> AudioExoPlayer {
    override operator fun invoke(): AudioExoPlayer = AudioExoPlayer(AppContext.instance)
}
