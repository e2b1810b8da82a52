/*
 * Ties the player's release to a lifecycle from inside a Compose disposable effect. invoke
 * registers an observer that logs events in test mode and releases the player on ON_DESTROY. The
 * returned result removes that observer when the effect is disposed, so a destroy that arrives
 * after disposal no longer releases the player here.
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
import util.function.OneArgFunction

/**
 * 自定义DisposableEffect实现类
 */
internal class CustomPlayerViewEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val exoPlayer: YOExoMediaPlayer
) : OneArgFunction<DisposableEffectScope, DisposableEffectResult> {

    /**
     * The scope parameter is not used; all state comes from the constructor.
     */
    override fun invoke(disposableEffect: DisposableEffectScope): DisposableEffectResult {
        // 1. 创建LifecycleEventObserver并添加到生命周期
        val observer = LifecycleEventObserver { source, event ->
            handleLifecycleEvent(exoPlayer, source, event)
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        // 2. 返回DisposableEffectResult，在onDispose时移除观察者
        return object : DisposableEffectResult {
            override fun dispose() {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }

    /**
     * 处理生命周期事件：打印日志，ON_DESTROY 时释放播放器
     */
    private fun handleLifecycleEvent(
        exoPlayer: YOExoMediaPlayer,
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        // 状态日志打印
        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag("CustomPlayerView DisposableEffect event=$event")
        }

        // ON_START is matched but ignored, and every event other than ON_DESTROY passes through
        // without action.
        if (event == Lifecycle.Event.ON_START) {
            // ON_START 时不做处理
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // 资源释放
            exoPlayer.release(true)
        }
    }
}
