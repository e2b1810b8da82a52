/*
 * Media3 PlayerView that shows the video of a YOExoMediaPlayer (its ExoPlayer).
 */
package com.dravorio.yobasebusiness.exoplayer

import android.content.Context
import android.util.AttributeSet
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerView

@UnstableApi
class YOPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PlayerView(context, attrs) {

    fun setPlayer(player: YOExoMediaPlayer) {
        setPlayer(player.player)
    }
}
