/*
 * Compose disposable effect that ties the player's release to the lifecycle owner. It adds an
 * observer when the effect starts and removes it when the effect is disposed. Only ON_DESTROY
 * acts, by releasing the player with true. ON_START and all other events do nothing beyond
 * logging.
 */
package com.dravorio.yologinbase.activity

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.log.AppLog
import com.dravorio.yobasebusiness.exoplayer.YOExoMediaPlayer
import com.callaro.fsutils.util.AppEnv

internal class YootalaLoginViewHelperCustomYOPlayerView3(
    private val lifecycleOwner: LifecycleOwner,
    private val exoPlayer: YOExoMediaPlayer
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
            val observer = LifecycleEventObserver { _, event ->
                if (AppEnv.isTestMode()) {
                    AppLog.logVerboseNoTag("CustomPlayerView DisposableEffect event=$event")
                }
                when (event) {
                    Lifecycle.Event.ON_START -> {}
                    Lifecycle.Event.ON_DESTROY -> exoPlayer.release(true)
                    else -> {}
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            return object : DisposableEffectResult {
                // Disposal only removes the observer, so if the effect leaves before ON_DESTROY,
                // this code never releases the player.
                override fun dispose() {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }
        }
}
