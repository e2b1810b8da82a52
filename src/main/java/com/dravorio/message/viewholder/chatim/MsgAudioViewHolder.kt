/*
 * Binds an audio message in the chat list: it sizes the bubble by the clip's duration, mirrors the
 * icon and duration by direction, and shows the alert, progress and unread states. renderContent
 * finds the views, then refreshMessage fetches the shared MessageAudioControl singleton and runs
 * layout, status and playback updates in that order. playAudio starts playback and registers
 * playbackListener, which wraps this holder as an AudioBubble so the control can call play, stop
 * and updateDuration. The singleton's playingMessage and audioControlListener are the shared state
 * that decides which recycled holder animates.
 */
package com.dravorio.message.viewholder.chatim

import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import audio.AudioBubble
import com.dravorio.message.adapter.MessageYOAdapter
import com.dravorio.message.media.AudioPlaybackListener
import com.dravorio.message.media.MessageAudioControl
import com.dravorio.yobasecomponet.util.DateUtils2
import com.dravorio.yootala.R
import com.callaro.fsutils.util.AppEnv
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import app.config.AppConfig
import app.log.AppLog
import app.ui.ScreenMetrics

class MsgAudioViewHolder(itemView: View) : IMMsgYOBaseViewHolder(itemView),
    AudioBubble {

    /**
     * Passed to startPlayAudioDelay as its first argument each time playAudio starts a clip.
     */
    private val updateInterval: Long = 500
    /**
     * One listener per holder, so updatePlayback can tell by identity whether the control's
     * listener belongs to this holder.
     */
    private val playbackListener = AudioPlaybackListener(this)

    lateinit var audioContainer: FrameLayout
    lateinit var playingAnimationView: ImageView
    lateinit var durationView: TextView
    lateinit var unreadIndicator: ImageView

    /**
     * Assigned only in refreshMessage, so playAudio checks isInitialized and does nothing before
     * the first bind.
     */
    lateinit var audioControl: MessageAudioControl

    override fun renderContent(rootContainer: View, message: IMMessage, position: Int) {
        audioContainer = rootContainer.findViewById(R.id.im_fs_msg_item_audio_container)
        playingAnimationView = rootContainer.findViewById(R.id.item_fs_msg_audio_playing_animation)
        durationView = rootContainer.findViewById(R.id.item_qx_msg_audio_duration)
        unreadIndicator = rootContainer.findViewById(R.id.im_qx_msg_incoming_item_audio_unread_indicator)

        val bubbleFrame: FrameLayout = contentFrame
        // Clipping is turned off on the bubble frame and on the audio container's parent, so
        // children may draw past their bounds.
        bubbleFrame.setClipChildren(false)
        bubbleFrame.clipToPadding = false

        val wrapper = audioContainer.getParent() as? ViewGroup
        wrapper?.apply {
            this.setClipChildren(false)
            this.clipToPadding = false
        }

        // The animation-list background is set before refreshMessage, because play() only starts a
        // background that is an AnimationDrawable.
        if (isIncomingMessage(message)) {
            playingAnimationView.setBackgroundResource(R.drawable.im_msg_audio_animation_list_incoming)

        } else {
            playingAnimationView.setBackgroundResource(R.drawable.im_msg_audio_animation_list_outgoing)
        }

        // Called last because updateLayoutGravity and updatePlayback use the views found above.
        refreshMessage(message)

    }

    override fun getContentLayoutId(item: IMMessage): Int {
        return R.layout.item_msg_list_audio_type
    }

    fun playAudio(message: IMMessage, adapter: MessageYOAdapter) {
        if (AppEnv.isDebug()) {
            AppLog.logVerboseNoTag("" + this::audioControl.isInitialized + "" + message.uuid)
        }
        if (this::audioControl.isInitialized) {
            // Incoming audio that is not downloaded yet is fetched instead of played
            if (message.direct == MsgDirectionEnum.In && message.attachStatus != AttachStatusEnum.transferred) {
                if (message.attachStatus == AttachStatusEnum.fail
                    || message.attachStatus == AttachStatusEnum.def
                ) {
                    NIMClient.getService(MsgService::class.java).downloadAttachment(message, false)
                }
                return
            }
            // Playing counts as hearing the clip, so the unread dot is hidden at once.
            if (message.status != MsgStatusEnum.read && this::unreadIndicator.isInitialized) {
                unreadIndicator.visibility = View.GONE
            }
            // stop() leaves a mipmap frame as the background, so the animation list is restored
            // here before the control starts playback and calls play().
            setPlayingAnimationBackground()
            audioControl.startPlayAudioDelay(updateInterval, message, playbackListener)
            // AppConfig.autoStart and the adapter are handed to the control, so it can move on to
            // a following message.
            audioControl.setPlayNext(AppConfig.autoStart, adapter, message)
        }
    }

    fun setPlayingAnimationBackground() {
        if (incoming) {
            playingAnimationView.setBackgroundResource(R.drawable.im_msg_audio_animation_list_incoming)
        } else {
            playingAnimationView.setBackgroundResource(R.drawable.im_msg_audio_animation_list_outgoing)
        }
    }

    private fun refreshMessage(message: IMMessage) {
        // Must run before updatePlayback, which reads audioControl.
        audioControl = MessageAudioControl.Companion.getInstance()
        updateLayoutGravity()
        updateStatusViews(message)
        updatePlayback(message)
    }

    fun updateStatusViews(message: IMMessage) {
        val attachment = message.attachment
        val sendState = message.status

        val attachStatus = message.attachStatus

        if (attachment is AudioAttachment) {
            // The alert is only changed while the attachment has no local path; with a path, its
            // visibility stays as it was.
            if (TextUtils.isEmpty(attachment.path)) {
                if (attachStatus === AttachStatusEnum.fail || sendState === MsgStatusEnum.fail) {
                    alertView.visibility = View.VISIBLE
                } else {
                    alertView.visibility = View.GONE
                }
            }
        }

        // The spinner shows while the message is sending or its attachment is transferring, and is
        // hidden otherwise.
        if (sendState === MsgStatusEnum.sending || attachStatus === AttachStatusEnum.transferring) {
            progressBar.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.GONE
        }
        // The unread dot needs all four: not simulateMode, incoming, transferred, and a status
        // other than read. For example, a downloaded incoming clip with status unread shows it.
        val shouldShowNewIndicator = (!AppConfig.simulateMode)
                && incoming
                && attachStatus === AttachStatusEnum.transferred
                && sendState !== MsgStatusEnum.read

        if (shouldShowNewIndicator) {
            if (this::unreadIndicator.isInitialized) {
                unreadIndicator.visibility = View.VISIBLE
            }
        } else {
            if (this::unreadIndicator.isInitialized) {
                unreadIndicator.visibility = View.GONE
            }
        }
    }

    private fun updateLayoutGravity() {
        // Incoming bubbles put the animation on the left and the duration on the right; outgoing
        // ones mirror this and always hide the unread dot.
        if (incoming) {
            var params = playingAnimationView.layoutParams
            if (params is FrameLayout.LayoutParams) {
                params.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            }
            var parasm2 = durationView.layoutParams
            if (parasm2 is FrameLayout.LayoutParams) {
                parasm2.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
            }
            playingAnimationView.setBackgroundResource(R.drawable.im_msg_audio_animation_list_incoming)
        } else {
            var params = playingAnimationView.layoutParams
            if (params is FrameLayout.LayoutParams) {
                params.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
            }
            var parasm2 = durationView.layoutParams
            if (parasm2 is FrameLayout.LayoutParams) {
                parasm2.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            }
            unreadIndicator.visibility = View.GONE
            playingAnimationView.setBackgroundResource(R.drawable.im_msg_audio_animation_list_outgoing)
        }
    }

    fun updatePlayback(message: IMMessage) {
        // The cast throws if the attachment is not an AudioAttachment, so this holder must only be
        // bound to audio messages.
        val attachment = message.attachment as AudioAttachment
        setContainerWidth(audioContainer, attachment.duration)
        // The uuid tag is what isTagMatch compares against.
        durationView.tag = message.uuid

        if (!isCurrentMessage(audioControl, message)) {

            // The listener is cleared only if it is this holder's, so a recycled holder never
            // detaches the one now showing the playing message.
            if (audioControl.audioControlListener != null && audioControl.audioControlListener === playbackListener) {
                audioControl.audioControlListener = null
            }
            // A holder that is not playing shows the full duration and a still icon.
            updateDuration(attachment.duration)
            stop()

        } else {
            // The holder showing the playing message takes over callbacks and resumes the
            // animation, which also covers rebinding while playback continues.
            audioControl.audioControlListener = playbackListener
            play()
        }
    }

    fun setContainerWidth(containerLayout: FrameLayout, milliseconds: Long) {
        val seconds = DateUtils2.helper.toSeconds(milliseconds)

        // AppConfig.maxRecordSeconds bounds the curve; longer clips get the maximum width.
        val width = computeBubbleWidth(seconds, AppConfig.maxRecordSeconds)
        val params = containerLayout.layoutParams
        params.width = width
        containerLayout.layoutParams = params
    }

    // Width grows with the duration along an arctangent curve, clamped to [min, max]
    private fun computeBubbleWidth(seconds: Long, maxSeconds: Int): Int {

        val maxWidth = maxBubbleWidth2
        val minWidth = minBubbleWidth2

        val preferred = when {

            // Zero or negative seconds gives the minimum width.
            seconds <= 0 -> minWidth

            // Example with a 1080-pixel screen: min 202, max 648; 10 seconds gives atan(1)·2/π =
            // 0.5, so 202 + 446·0.5 = 425. The curve rises fast for short clips and levels off.
            seconds in 1..maxSeconds.toLong() -> (minWidth + (maxWidth - minWidth) * (2 / Math.PI) * Math.atan(
                seconds / 10.0
            )).toInt()

            else -> maxWidth
        }

        // Keeps the result within [min, max] whichever branch produced it.
        return when {
            preferred < minWidth -> minWidth
            preferred > maxWidth -> maxWidth
            else -> preferred
        }
    }

    override fun updateDuration(milliseconds: Long) {
        val seconds = DateUtils2.helper.toSeconds(milliseconds)
        // A negative seconds value shows an empty label.
        if (seconds >= 0) {
            durationView.text = "$seconds"
        } else {
            durationView.text = ""
        }
    }

    override fun play() {
        val background = playingAnimationView.background
        if (background is AnimationDrawable) {
            background.start()
        }
    }

    override fun stop() {
        val background = playingAnimationView.background
        if (background is AnimationDrawable) {
            // After stopping, the background is swapped for a mipmap, so it stays still even if
            // restarted.
            background.stop()
            resetBackground()
        }
    }

    private fun resetBackground() {
        if (incoming) {
            playingAnimationView.setBackgroundResource(R.mipmap.im_fs_msg_audio_animation_list_incoming_3)
        } else {
            playingAnimationView.setBackgroundResource(R.mipmap.im_fs_msg_audio_animation_list_outing_3)
        }
    }

    fun isCurrentMessage(
        audioControl: MessageAudioControl,
        message: IMMessage?
    ): Boolean {
        // Null when nothing is playing, and then no holder is current.
        return (audioControl.playingMessage != null && audioControl.playingMessage!!.isTheSame(message))
    }

    override fun getLongClickView(): View = audioContainer

    override fun getBubbleClickView(): View = audioContainer

    override val message2: IMMessage
        get() = message

    override val isBubbleVisible: Boolean
        get() = true

    override fun isTagMatch(tag: String): Boolean {
        val current = durationView.tag?.toString()
        // An empty tag never matches, even if the stored tag is empty too.
        return !TextUtils.isEmpty(tag) && tag == current
    }

    /**
     * Recomputed on every read: 18.75% of ScreenMetrics.width for the minimum and 60% for the
     * maximum.
     */
    private val minBubbleWidth2: Int
        get() = (ScreenMetrics.width * 0.1875).toInt()

    private val maxBubbleWidth2: Int
        get() = (ScreenMetrics.width * 0.6).toInt()
}
