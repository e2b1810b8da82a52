/*
 * The player is built in initFsView, toggled by taps on the page in initFsEvent, paused in onPause
 * and released in onDestroy. A listener on it drives the spinner, the cover, the stop icon and the
 * confirm button. ticker polls it every 500 ms for the countdown.
 */
package com.dravorio.mine.activity

import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.yootala.databinding.ActivityPublicityVideoDetailLayoutBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.FrescoImageHelper

/**
 * Plays a publicity video full screen over its cover. The stop button pauses and resumes; the
 * remaining time counts down; the confirm button closes the page, and when the video must be watched
 * ([EXTRA_MUST_WATCH]) it shows only once playback has ended.
 */
@Route(path = "/yohome/main/PublicityVideo")
class PublicityVideoDetailActivity : BaseYoActivity() {
    private lateinit var binding: ActivityPublicityVideoDetailLayoutBinding
    private var player: ExoPlayer? = null
    /**
     * Shows the remaining time in whole seconds, truncated: duration 30000 and position 12345
     * leave 17655 ms, shown as "17s". It keeps polling while paused and stops only once player is
     * null.
     */
    private val ticker = object : Runnable {
        override fun run() {
            val p = player ?: return
            // Before the length is known, duration is not positive, so the text is left as it is.
            if (p.duration > 0) {
                binding.tvTime.text = ((p.duration - p.currentPosition).coerceAtLeast(0) / 1000).toString() + "s"
            }
            binding.tvTime.postDelayed(this, 500)
        }
    }

    override fun initFsLayout(): View? {
        binding = ActivityPublicityVideoDetailLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsView() {
        val mustWatch = intent.getBooleanExtra(EXTRA_MUST_WATCH, false)
        binding.confirmBottomBtnLayout.visibility = if (mustWatch) View.GONE else View.VISIBLE
        FrescoImageHelper.showNetworkImage(binding.ivCover, intent.getStringExtra(EXTRA_COVER_URL))
        val url = intent.getStringExtra(EXTRA_VIDEO_URL)
        // Without a url the confirm button shows even for a must-watch video, and neither the
        // player nor the ticker starts.
        if (url.isNullOrEmpty()) {
            binding.confirmBottomBtnLayout.visibility = View.VISIBLE
            return
        }
        player = ExoPlayer.Builder(this).build().also { p ->
            binding.playerView.player = p
            p.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // The spinner shows only while buffering; the cover is hidden at the first
                    // ready state and never shown again.
                    binding.loadingSpinner.visibility = if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
                    if (playbackState == Player.STATE_READY) binding.ivCover.visibility = View.GONE
                    if (playbackState == Player.STATE_ENDED) binding.confirmBottomBtnLayout.visibility = View.VISIBLE
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // The stop icon shows whenever the video isn't playing, including after a
                    // pause, while buffering and after the end.
                    binding.ivStop.visibility = if (isPlaying) View.GONE else View.VISIBLE
                }
            })
            p.setMediaItem(MediaItem.fromUri(url))
            p.prepare()
            p.play()
        }
        binding.tvTime.post(ticker)
    }

    override fun initFsEvent() {
        binding.flLayout.setOnClickListener {
            player?.let { if (it.isPlaying) it.pause() else it.play() }
        }
        binding.tvConfirmBtn.setOnClickListener { finish() }
    }

    override fun onPause() {
        super.onPause()
        // Nothing resumes on return; a tap on the page plays again.
        player?.pause()
    }

    override fun onDestroy() {
        // The ticker is removed before release and player is set to null, so a pending tick can't
        // reach a released player.
        binding.tvTime.removeCallbacks(ticker)
        player?.release()
        player = null
        super.onDestroy()
    }

    companion object {
        const val EXTRA_VIDEO_URL = "videoUrl"
        const val EXTRA_COVER_URL = "coverUrl"
        const val EXTRA_MUST_WATCH = "mustWatch"
    }
}
