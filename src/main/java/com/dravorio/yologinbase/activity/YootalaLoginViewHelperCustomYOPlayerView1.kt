/*
 * Factory that inflates the launch video layout into a PlayerView and logs the context it was
 * given on every call.
 */
package com.dravorio.yologinbase.activity

import android.content.Context
import android.view.LayoutInflater
import androidx.media3.ui.PlayerView
import app.log.AppLog
import com.dravorio.yologinbase.R

internal object YootalaLoginViewHelperCustomYOPlayerView1 : (Context) -> PlayerView {
    override fun invoke(context: Context): PlayerView {
                AppLog.logVerboseNoTag("CustomPlayerView factory context=$context")
                val inflater = LayoutInflater.from(context)
                // The view is inflated with no parent, so the caller attaches it, and the cast
                // fails if the layout's root is not a PlayerView.
                return inflater.inflate(R.layout.fs_launch_video_layout, null) as PlayerView
            }
}
