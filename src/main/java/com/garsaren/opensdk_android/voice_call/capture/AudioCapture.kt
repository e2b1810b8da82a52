/*
 * Captures 16-bit mono PCM from the microphone on its own audio-priority thread and hands each
 * fixed-size frame of samples to an AudioDataCallback. startRecording first tears down any earlier
 * session, then builds and starts a new AudioRecord. It launches the CaptureLoop only when the
 * recorder really began recording, or when busy use of the mic by others cannot be shown. On
 * Android 7.0+ a lazily created AudioRecordingCallback watches recording configuration changes and
 * calls micOccupiedCallback when the mic is judged taken. The recording flag and recorder field
 * are shared between the caller's thread and the capture thread.
 */
package com.garsaren.opensdk_android.voice_call.capture

import android.content.Context
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioRecordingConfiguration
import android.media.MediaRecorder
import android.os.Build
import android.os.Process
import com.garsaren.opensdk_android.voice_call.MMVoiceCallManager
import com.garsaren.opensdk_android.voice_call.util.LogConfig
import com.garsaren.opensdk_android.voice_call.util.Logger2.logDefault
import com.garsaren.opensdk_android.voice_call.util.Logger2.logWarn
import com.garsaren.opensdk_android.voice_call.util.Logger2.logWithConfig

/**
 * callback gets every captured frame on the capture thread; micOccupiedCallback is called when
 * another client is judged to hold the microphone.
 */
internal class AudioCapture(private val callback: AudioDataCallback, private val micOccupiedCallback: () -> Unit) {
    @Volatile
    private var recorder: AudioRecord? = null
    private val tag = this::class.java.simpleName
    private var recordingThread: Thread? = null

    /**
     * Read by the capture loop on its own thread; clearing it ends the loop once the current read
     * returns.
     */
    @Volatile
    var recording = false

    private var sampleRate = 0
    /**
     * Number of 16-bit samples per frame, used both as the ShortArray length handed to the
     * callback and, doubled, as the minimum buffer in bytes.
     */
    private var frameSize = 0


    private var bufferSize = 0

    /**
     * Set once a recorder initializes, so configuration callbacks can pick out this session by
     * clientAudioSessionId.
     */
    private var audioSessionId: Int? = null
    private val audioManager: AudioManager by lazy {
        MMVoiceCallManager.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
    private var channelConfig = AudioFormat.CHANNEL_IN_MONO

    /**
     * Typed as Any? and left null below Android 7.0, so older devices never need the
     * AudioRecordingCallback class.
     */
    private val recordingCallback: Any? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            object : AudioManager.AudioRecordingCallback() {
                override fun onRecordingConfigChanged(configs: MutableList<AudioRecordingConfiguration>?) {
                    logWithConfig("voice_call_log", LogConfig(true)) {
                        "audio recording config changed, audioManager.activeRecordingConfigurations.size: ${audioManager.activeRecordingConfigurations.size}, audioManager.mode: ${audioManager.mode}"
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        configs?.forEach {
                            // On Android 10+ only a configuration for this session that reports
                            // its client as silenced counts as the mic being taken.
                            if (audioSessionId == it.clientAudioSessionId && it.isClientSilenced) {
                                logWithConfig("voice_call_log", LogConfig(true)) {
                                    "audio recorder is being used by other app"
                                }
                                micOccupiedCallback.invoke()
                                // Returns after the first match, so one configuration change fires
                                // micOccupiedCallback at most once.
                                return
                            }
                        }
                    } else {
                        // Below Android 10 there is no per-client silenced flag, so more than one
                        // active recording while the audio mode is in-call or in-communication is
                        // treated as contention.
                        if ((configs?.size ?: 0) > 1 && (audioManager.mode == AudioManager.MODE_IN_CALL || audioManager.mode == AudioManager.MODE_IN_COMMUNICATION)) {
                            logWithConfig("voice_call_log", LogConfig(true)) {
                                "audio recorder is being used by other app"
                            }
                            micOccupiedCallback.invoke()
                        }
                    }
                }
            }
        } else {
            null
        }
    }

    internal interface AudioDataCallback {
        fun onAudioData(data: ShortArray)
    }

    /**
     * Returns true only when the capture thread was started; calling it while already recording
     * restarts with the new parameters, because stopRecording runs first.
     */
    fun startRecording(sampleRate: Int, frameSize: Int): Boolean {
        this.sampleRate = sampleRate
        this.frameSize = frameSize
        this.channelConfig = AudioFormat.CHANNEL_IN_MONO
        stopRecording()
        recorder = createRecorder()
        if (recorder != null) {
            recording = true
            recorder?.startRecording()
            logDefault("voice_call_log") {
                "audioRecord?.recordingState: ${recorder?.recordingState}"
            }
            // Not recording while other recordings are active (7.0+) means the mic is taken by another app
            if (recorder?.recordingState == AudioRecord.RECORDSTATE_RECORDING
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                || audioManager.activeRecordingConfigurations.size <= 0
            ) {
                // The thread is kept so stopRecording can interrupt it.
                Thread(CaptureLoop()).also { recordingThread = it }.start()
                return true
            }
            logWithConfig("voice_call_log", LogConfig(true)) {
                "audio recorder is being used by other app"
            }
            stopRecording()
        }
        return false
    }

    /**
     * Every step is null-guarded, so it can run when nothing is recording; startRecording relies
     * on this to clear a previous session.
     */
    fun stopRecording() {
        recording = false
        recordingThread?.let {
            it.interrupt()
            if (it !== Thread.currentThread()) it.join()
        }
        recordingThread = null
        recorder?.stop()
        recorder?.release()
        recorder = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            (recordingCallback as? AudioManager.AudioRecordingCallback)?.let {
                audioManager.unregisterAudioRecordingCallback(it)
            }
        }
    }


    /**
     * Returns an initialized recorder or null; a recorder that was built but failed to initialize
     * is released, and bad-parameter exceptions are logged.
     */
    private fun createRecorder(): AudioRecord? {
        try {
            // getMinBufferSize gives bytes, or a negative error code, which coerceAtLeast lifts to
            // frameSize * 2; for example, a minimum of 1280 with frameSize 320 keeps 1280, while
            // 400 becomes 640.
            bufferSize =
                AudioRecord.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT).coerceAtLeast(frameSize * 2)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Initializes and registers the lazy recording callback
                (recordingCallback as? AudioManager.AudioRecordingCallback)?.let {
                    audioManager.registerAudioRecordingCallback(it, null)
                }
            }
            val audioRecord = AudioRecord(
                MediaRecorder.AudioSource.MIC,
                sampleRate,
                channelConfig,
                AudioFormat.ENCODING_PCM_16BIT,
                bufferSize
            )
            if (audioRecord.state == AudioRecord.STATE_INITIALIZED) {
                audioSessionId = audioRecord.audioSessionId
                return audioRecord
            }
            audioRecord.release()
        } catch (e: IllegalArgumentException) {
            logWarn(tag) {
                "Error can't create AudioRecord $e"
            }
        }
        return null
    }


    /**
     * Allocates a fresh ShortArray per frame, so a buffer handed to the callback is never
     * overwritten by a later read.
     */
    private inner class CaptureLoop : Runnable {
        override fun run() {
            // Audio priority lowers the chance of the recorder overrunning between reads.
            Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO)
            val frameByteSize = frameSize
            while (!Thread.interrupted() && recording) {
                val buffer = ShortArray(frameByteSize)
                val read = recorder?.read(buffer, 0, buffer.size) ?: break
                if (read == buffer.size) {
                    callback.onAudioData(buffer)
                }
            }
        }
    }
}
