/*
 * Owns the process-wide AudioManager and the focus request that the stream player uses to gain and
 * release audio focus. Focus changes from either path (the API 26+ request or the legacy listener
 * call) arrive at one listener. That listener logs each change and forwards it, in list order, to
 * every entry of the listener list.
 */
package com.garsaren.opensdk_android.voice_call.audio2

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import com.garsaren.opensdk_android.voice_call.MMVoiceCallManager
import com.garsaren.opensdk_android.voice_call.util.Logger2

internal object AudioFocusManager {

    /**
     * 焦点变化统一分发
     */
    internal val focusListener = AudioManager.OnAudioFocusChangeListener {
        dispatchFocusChange(it)
    }

    /**
     * Resolved once, on first access, from MMVoiceCallManager.applicationContext, and reused after
     * that.
     */
    @delegate:SuppressLint("StaticFieldLeak")
    private val audioManagerLazy by lazy {
        MMVoiceCallManager.applicationContext.getSystemService(
            Context.AUDIO_SERVICE
        ) as AudioManager
    }

    internal val audioManager: AudioManager
        get() = audioManagerLazy

    private val listeners = ArrayList<AudioManager.OnAudioFocusChangeListener>()

    private val playbackAttributes =
        AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()

    private val handler = object : Handler(Looper.getMainLooper()) {

    }

    /**
     * Built once when the object initializes and null below API 26, where callers fall back to
     * requestAudioFocus/abandonAudioFocus with focusListener. Delayed gain is accepted, and
     * setWillPauseWhenDucked means a duck is delivered to the listener instead of the system
     * lowering volume itself.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    internal var focusRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setWillPauseWhenDucked(true)
            .setAcceptsDelayedFocusGain(true)
            .setOnAudioFocusChangeListener(focusListener, handler)
            .setAudioAttributes(playbackAttributes)
            .build()
    } else {
        null
    }

    /**
     * Focus changes from the API 26+ request are delivered on the main looper through handler
     * before they reach this method.
     */
    private fun dispatchFocusChange(focusChange: Int) {
        Logger2.logInfo("voice_call_log") { "AudioFocusManager focusChange: $focusChange" }
        listeners.forEach {
            it.onAudioFocusChange(focusChange)
        }
    }

}
