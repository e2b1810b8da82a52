/*
 * Records a voice message gated by voice activity detection. Each captured PCM frame goes to the
 * VAD and, when a session exists, into a temp file owned by the session's writer. While the VAD
 * state is Init, frames wait in a bounded pre-speech buffer. On entering Speech the writer opens a
 * fresh file, flushes that buffer, then appends every frame until the state leaves Speech; the
 * file is then closed and converted on the IO dispatcher. VadCallback moves to Speech only for
 * loud frames and arms timers on the main thread, and both timers end in handleRecordEnd, which
 * reports to the session.
 */
package com.garsaren.opensdk_android.voice_call.audio

import com.konovalov.vad.webrtc.VadWebRTC
import com.garsaren.opensdk_android.voice_call.MMVoiceCallManager
import com.garsaren.opensdk_android.voice_call.capture.AudioCapture
import com.garsaren.opensdk_android.voice_call.util.AudioCache
import com.garsaren.opensdk_android.voice_call.util.AudioUtil
import com.garsaren.opensdk_android.voice_call.util.LogConfig
import com.garsaren.opensdk_android.voice_call.util.Logger2
import com.garsaren.opensdk_android.voice_call.util.MainThreadUtil
import ea.b_2
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VadRecorder : AudioCapture.AudioDataCallback {
    
    var vad: VadWebRTC? = null
    internal var audioSource: AudioCapture? = null
    var session: RecordingSession? = null
    /**
     * Moves from Init to Speech only inside VadCallback.a() on the main thread; scheduleTimeout
     * acts only while it is Speech.
     */
    var state: VadState = VadState.Init
    /**
     * Set when the state enters Speech; zero means speech never started, which handleRecordEnd
     * treats as too short.
     */
    var recordStartTime: Long = 0

    // VAD timeout timer: scheduled in speech state when a frame is noise or too quiet.
    // Cleared when a loud enough speech frame arrives; when it fires, handleRecordEnd(true).
    var pendingTimeout: Runnable? = null
    
    /**
     * Stops capture and closes the VAD, nulling both so later safe calls skip them; state, session
     * and posted timers are left untouched.
     */
    fun release() {
        audioSource?.stopRecording()
        audioSource = null
        vad?.close()
        vad = null
    }
    
    override fun onAudioData(audioData: ShortArray) {
        try {
            // A callback is built per frame so a() can measure this exact frame's volume; its
            // state changes are posted to the main thread, so the checks below may still see the
            // previous state.
            vad?.g(audioData, VadCallback(audioData, this))

            val currentSession = session
            if (currentSession != null) {
                val writer = currentSession.writer
                // The local session shadows the property, so the state tested below is
                // writer.session's vad state; without a writer session the frame goes only to the
                // VAD.
                val session = writer.session ?: return
                Logger2.logDefault("voice_call_log", WriteStatusLogger(session, writer))
                
                // Speech has begun: any stream still open is closed and the temp file deleted, so
                // each utterance starts in an empty file.
                if (!writer.isRecording && session.vad.state == VadState.Speech) {
                    writer.isRecording = true
                    writer.outputStream?.let {
                        try {
                            it.flush()
                            writer.outputStream?.close()
                            writer.outputStream = null
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    
                    if (writer.outputStream == null) {
                        val file = File(writer.getTempDirPath())
                        if (file.exists()) {
                            file.delete()
                        }
                        try {
                            writer.outputStream = FileOutputStream(writer.getTempDirPath())
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Logger2.logWithConfig(
                                "voice_call_log",
                                LogConfig(true, 1),
                                FirstErrorLogger(e)
                            )
                            // Second attempt after clearing the audiomsg cache; if it fails too,
                            // the stream stays null and nothing is written until speech starts
                            // again.
                            try {
                                AudioCache.clearCache("audiomsg")
                                writer.outputStream = FileOutputStream(writer.getTempDirPath())
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Logger2.logWithConfig(
                                    "voice_call_log",
                                    LogConfig(true, 1),
                                    SecondErrorLogger(e)
                                )
                            }
                        }
                    }
                } else if (writer.isRecording && session.vad.state != VadState.Speech) {
                    writer.isRecording = false
                    writer.outputStream?.let {
                        try {
                            it.flush()
                            writer.outputStream?.close()
                            writer.outputStream = null
                            CoroutineScope(Dispatchers.IO).launch { writer.convertRecording(session) }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                
                // Buffered pre-speech frames are written oldest first ahead of the current frame,
                // then cleared so they are not written twice.
                if (session.vad.state == VadState.Speech && writer.outputStream != null) {
                    // Write buffered pre-speech data first
                    if (writer.bufferConfig.buffer.size > 0) {
                        for (buf in writer.bufferConfig.buffer) {
                            writer.outputStream?.write(buf.toByteArray())
                        }
                        writer.bufferConfig.buffer.clear()
                    }
                    writer.outputStream?.write(audioData.toByteArray())
                    writer.outputStream?.flush()
                }
                
                // Keeps a sliding window of the latest frames before speech; with maxSize 10, the
                // 11th frame grows the list to 11 and index 0 is dropped, leaving 10.
                if (session.vad.state == VadState.Init) {
                    writer.bufferConfig.buffer.add(audioData)
                    // If buffer exceeds max size, remove the oldest
                    if (writer.bufferConfig.buffer.size > writer.bufferConfig.maxSize) {
                        writer.bufferConfig.buffer.removeAt(0)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * lazy yields one Runnable instance, so removeCallbacks matches what postDelayed queued; when
     * it fires after endCheckDelayMs of speech it ends the recording as not timed out.
     */
    val endCheckTask: Runnable by lazy {
        Runnable {
            handleRecordEnd(false)
        }
    }

    /**
     * Arms at most one timeout and only during Speech; a later loud frame cancels it through
     * cancelTimeout, otherwise timeoutEnd ends the recording.
     */
    private fun scheduleTimeout(vadRecorder: VadRecorder) {
        if (vadRecorder.state == VadState.Speech && vadRecorder.pendingTimeout == null) {
            val timeout = Runnable { timeoutEnd(vadRecorder) }
            vadRecorder.pendingTimeout = timeout
            MainThreadUtil.getMainHandler().postDelayed(timeout, MMVoiceCallManager.voiceCallConfig.timeoutMs)
        }
    }

    private fun cancelTimeout(vadRecorder: VadRecorder) {
        vadRecorder.pendingTimeout?.let { MainThreadUtil.getMainHandler().removeCallbacks(it) }
        vadRecorder.pendingTimeout = null
    }

    private fun timeoutEnd(vadRecorder: VadRecorder) {
        vadRecorder.handleRecordEnd(true)
    }

    /**
     * Both pending timers are removed first, so the one that did not fire cannot call back here
     * later.
     */
    fun handleRecordEnd(isTimeout: Boolean) {
        pendingTimeout?.let { MainThreadUtil.getMainHandler().removeCallbacks(it) }
        pendingTimeout = null
        MainThreadUtil.getMainHandler().removeCallbacks(endCheckTask)
        if (isTimeout) {
            // Time from speech start to the start of the quiet period. Example: timeoutMs 2000,
            // start 10000, now 12050 gives 50, inside 1..100, so onRecordEnd(false, true) is sent;
            // zero, negative or above 100 falls through to the length check.
            val realDuration = System.currentTimeMillis() - recordStartTime - MMVoiceCallManager.voiceCallConfig.timeoutMs
            if (realDuration in 1..100) {
                // Timeout fired but the recorded duration is invalid
                Logger2.logDefault("voice_call_log", { "handleRecordEnd vad timeout but record time invalid, realDuration: ${System.currentTimeMillis() - recordStartTime - MMVoiceCallManager.voiceCallConfig.timeoutMs}" })
                session?.onRecordEnd(false, true)
                return
            }
        }
        // Example: start 10000, now 10800 gives 800 ms, under 1000, so tooShort is true and
        // onRecordEnd(false, true) is sent.
        val tooShort = recordStartTime == 0L || System.currentTimeMillis() - recordStartTime < 1000
        Logger2.logDefault("voice_call_log", { "handleRecordEnd tooShort: $tooShort, recordStartTime: $recordStartTime" })
        session?.onRecordEnd(!tooShort, tooShort)
    }

    class VadCallback(
        val audioData: ShortArray,
        val vadRecorder: VadRecorder
    ) : b_2 {
        // Speech detected by the VAD; confirmed only if the frame volume reaches the threshold
        override fun a() {
            // Volume is computed over the whole frame and truncated to an Int before comparing
            // with speechVolumeThreshold.
            val db = AudioUtil.computeDecibels(audioData, audioData.size).toInt()
            Logger2.logInfo("voice_call_log", { "vad onSpeechDetected, volume: $db" })
            if (db >= MMVoiceCallManager.voiceCallConfig.speechVolumeThreshold) {
                MainThreadUtil.runOnMainThread {
                    // Already speaking: a loud frame only cancels a pending timeout, keeping the
                    // recording alive.
                    if (vadRecorder.state == VadState.Speech) {
                        vadRecorder.cancelTimeout(vadRecorder)
                        return@runOnMainThread
                    }
                    // First loud frame: removing the end-check task before posting keeps only one
                    // queued.
                    if (vadRecorder.state == VadState.Init) {
                        vadRecorder.state = VadState.Speech
                        vadRecorder.recordStartTime = System.currentTimeMillis()
                        val handler = MainThreadUtil.getMainHandler()
                        handler.removeCallbacks(vadRecorder.endCheckTask)
                        handler.postDelayed(
                            vadRecorder.endCheckTask,
                            MMVoiceCallManager.voiceCallConfig.endCheckDelayMs
                        )
                        vadRecorder.session?.callback?.onSpeechStart()
                    }
                }
            } else {
                // Volume below threshold: schedule timeout if not already pending
                MainThreadUtil.runOnMainThread {
                    vadRecorder.scheduleTimeout(vadRecorder)
                }
            }
        }

        // Noise detected by the VAD
        override fun b() {
            // Noise frames are treated like quiet speech frames: they arm the timeout, which
            // scheduleTimeout ignores unless the state is Speech.
            Logger2.logInfo("voice_call_log", { "vad onNoiseDetected" })
            // Noise but not speech: start timeout countdown
            MainThreadUtil.runOnMainThread {
                vadRecorder.scheduleTimeout(vadRecorder)
            }
        }
    }
}
