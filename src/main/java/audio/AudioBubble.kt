package audio

import com.netease.nimlib.sdk.msg.model.IMMessage

/** A voice message on screen that playback drives: its animation, its remaining time. */
interface AudioBubble {
    val message2: IMMessage
    val isBubbleVisible: Boolean

    fun play()

    fun stop()

    fun updateDuration(milliseconds: Long)

    /** Whether the bubble still shows the message with this uuid (views are reused). */
    fun isTagMatch(tag: String): Boolean
}
