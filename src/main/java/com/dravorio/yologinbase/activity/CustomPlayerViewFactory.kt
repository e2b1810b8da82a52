/*
 * Builds the PlayerView for the launch video by inflating a layout resource, after logging the
 * context.
 */
package com.dravorio.yologinbase.activity

import android.content.Context
import android.view.LayoutInflater
import androidx.media3.ui.PlayerView
import app.log.AppLog
import com.dravorio.yologinbase.R
import util.function.OneArgFunction

/**
 * 自定义Player View工厂实现类
 */
internal object CustomPlayerViewFactory : OneArgFunction<Context, PlayerView> {
    override fun invoke(context: Context): PlayerView {
        AppLog.logVerboseNoTag("CustomPlayerView factory context=$context")
        // The null root leaves the view unattached, and the cast throws if the layout's root is
        // not a PlayerView.
        return LayoutInflater.from(context).inflate(R.layout.fs_launch_video_layout, null) as PlayerView
    }

}
