/*
 * Reads the IM message from the launch intent and takes the local path of its video attachment.
 * Only when a path exists does it listen for the surface. Creating the surface builds a
 * MediaPlayer on that path, and destroying it releases the player, so playback lasts only as long
 * as the surface.
 */
package com.dravorio.message.activity

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ChatActivityWatchVideoBinding
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage

/** Plays the video of a video message full screen; it says so when the file is not here. */
class WatchVideoActivity : AppCompatActivity(), SurfaceHolder.Callback {
    private lateinit var binding: ChatActivityWatchVideoBinding
    private var player: MediaPlayer? = null
    private var path: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChatActivityWatchVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra, or an extra of another type, gives null here and ends in the failure
        // text below.
        val message = intent.getSerializableExtra(EXTRA_MESSAGE) as? IMMessage
        path = (message?.attachment as? VideoAttachment)?.path
        if (path == null) {
            binding.chatWatchVideoLoadingPb.visibility = View.GONE
            binding.chatWatchVideoLoadingTv.setText(R.string.chat_image_download_failed_t)
            // Returning before addCallback means surfaceCreated never runs, so no player is built
            // when there is no local file.
            return
        }
        // The callback is added only after path is set, so surfaceCreated always has a path to
        // play.
        binding.chatWVideoSv.holder.addCallback(this)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            player = MediaPlayer()
            player?.apply {
                setDataSource(path)
                setDisplay(holder)
                // The loading views stay up until preparation ends; only then are they hidden and
                // playback started.
                setOnPreparedListener {
                    binding.chatWatchVideoLoadingPb.visibility = View.GONE
                    binding.chatWatchVideoLoadingTv.visibility = View.GONE
                    it.start()
                }
                // Preparation runs asynchronously, so the main thread is not blocked while the
                // file is opened.
                prepareAsync()
            }
        } catch (e: Exception) {
            // Any exception while setting up the player gives the same failure text as a missing
            // path.
            binding.chatWatchVideoLoadingPb.visibility = View.GONE
            binding.chatWatchVideoLoadingTv.setText(R.string.chat_image_download_failed_t)
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Each time the surface goes away the player is released; a new surface builds a fresh one
        // in surfaceCreated.
        player?.release()
        player = null
    }

    companion object {
        private const val EXTRA_MESSAGE = "message"

        fun launch(context: Context, message: IMMessage, secure: Boolean) {
            // The message goes in as a Serializable extra under EXTRA_MESSAGE, which onCreate
            // reads back.
            context.startActivity(Intent(context, WatchVideoActivity::class.java).putExtra(EXTRA_MESSAGE, message))
        }
    }
}
