/*
 * Why audio ended; detailMsg is mutable and shared, since each constant is a singleton.
 */
package com.garsaren.opensdk_android.voice_call.listener

enum class AudioEndReason(var detailMsg: String? = null) {
    /**
     * 被动打断
     */
    BY_INTERRUPTED,

    /**
     * 客户端缓存音频超时
     */
    BUFFER_TIMEOUT,

    /**
     * 播放音频异常
     */
    PLAYBACK_EXCEPTION
}
