/*
 * Drives a RecordingSession's voice-activity stage with synthetic audio frames instead of a
 * microphone. setUp wires the session, its callback and a detector set to 16 kHz and 480-sample
 * frames, and then the tests feed frames through onAudioData. Result records what the session
 * reports back. The tests idle the main looper after feeding frames, and poll for up to five
 * seconds before reading the outcome of a finished recording.
 */
package com.garsaren.opensdk_android.voice_call

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import callback.SpeechCallback
import com.garsaren.opensdk_android.voice_call.audio.RecordingSession
import com.garsaren.opensdk_android.voice_call.audio.VadState
import com.garsaren.opensdk_android.voice_call.config.RecordSampleRate
import com.garsaren.opensdk_android.voice_call.listener.RecordError
import com.konovalov.vad.webrtc.VadWebRTC
import com.konovalov.vad.webrtc.config.FrameSize
import com.konovalov.vad.webrtc.config.SampleRate
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The AI voice call's recording: voice activity gates what is written, and the end decides the result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoiceRecordingTest {
    /**
     * Keeps the last reported end: its success flag, its error and the temporary file.
     */
    private class Result : SpeechCallback {
        var listening = false
        var ended = false
        var success = false
        var error: RecordError? = null
        var file: File? = null
        override fun onRecordStart() {}
        override fun onListenStart() { listening = true }
        override fun onRecordEnd(success: Boolean, error: RecordError?, tempFile: File?) {
            ended = true
            this.success = success
            this.error = error
            file = tempFile
        }
    }

    private val result = Result()
    private lateinit var session: RecordingSession

    @Before
    fun setUp() {
        // Init must succeed before the session is built, with the same limits the stream test
        // uses.
        assertTrue(MMVoiceCallManager.init(RuntimeEnvironment.getApplication(), RecordSampleRate.SAMPLE_RATE_16K, 40, 1500L, 60_000L))
        session = RecordingSession()
        session.callback = result
        // The session's parts are linked by hand here, including the detector's link back to the
        // session.
        session.vad.session = session
        session.vad.vad = VadWebRTC.builder().setSampleRate(SampleRate.SAMPLE_RATE_16K)
            .setFrameSize(FrameSize.FRAME_SIZE_480).setMode(RecordingSession.vadMode)
            .setSpeechDurationMs(50).setSilenceDurationMs(300).build()
    }

    /**
     * A sine wave at 0.3 rad per sample, about 764 Hz at 16 kHz. Amplitude 12000 is loud, 20 is
     * quiet, and 0 is silent.
     */
    private fun frame(amplitude: Int) = ShortArray(480) { i -> (amplitude * Math.sin(i * 0.3)).toInt().toShort() }

    private fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun speechIsRecordedIntoAWavFile() {
        // Four loud frames, 120 ms in all, must reach Speech and report listening.
        repeat(4) { session.vad.onAudioData(frame(12000)); idleMain() }
        assertEquals(VadState.Speech, session.vad.state)
        assertTrue(result.listening)
        // These five frames arrive while in Speech. They are what the data-size check below
        // counts: 5 × 480 samples × 2 bytes = 4800.
        repeat(5) { session.vad.onAudioData(frame(12000)) }

        // Moving the start back two seconds clears the one-second minimum that the too-short test
        // runs into.
        session.vad.recordStartTime = System.currentTimeMillis() - 2000
        session.vad.handleRecordEnd(false)
        assertEquals(VadState.End, session.vad.state)
        // One more silent frame is fed after End, and then the test waits for the end report.
        session.vad.onAudioData(frame(0))
        val deadline = System.currentTimeMillis() + 5000
        while (!result.ended && System.currentTimeMillis() < deadline) {
            idleMain()
            Thread.sleep(10)
        }

        assertTrue(result.success)
        val bytes = result.file!!.readBytes()
        assertEquals("RIFF", String(bytes, 0, 4))
        // In a 44-byte WAV header, bytes 40 to 43 hold the data size in little-endian order. Only
        // the low three bytes are read, which covers any size under 16 MiB.
        val dataSize = (bytes[40].toInt() and 0xff) or ((bytes[41].toInt() and 0xff) shl 8) or ((bytes[42].toInt() and 0xff) shl 16)
        assertEquals(bytes.size - 44, dataSize)
        assertTrue(dataSize >= 5 * 480 * 2)
    }

    @Test
    fun endingBeforeASecondOfSpeechIsTooShort() {
        // The result is asserted without idling, so the too-short end must be reported
        // synchronously.
        session.vad.handleRecordEnd(false)
        assertTrue(result.ended)
        assertFalse(result.success)
        assertEquals(RecordError.TOO_SHORT, result.error)
        assertNull(result.file)
    }

    @Test
    fun quietFramesNeverStartSpeech() {
        // Ten quiet frames, 300 ms of them, must leave the state at Init.
        repeat(10) { session.vad.onAudioData(frame(20)); idleMain() }
        assertEquals(VadState.Init, session.vad.state)
        assertFalse(result.listening)
        assertNotNull(session.writer.bufferConfig)
        // Even without speech, the writer's buffer must stay within its configured maxSize.
        assertTrue(session.writer.bufferConfig.buffer.size <= session.writer.bufferConfig.maxSize)
    }

    @Test
    fun initRejectsLimitsOutOfRange() {
        val context = RuntimeEnvironment.getApplication()
        // Each call changes one argument from the accepted set (40, 1500, 60000), and every one
        // must be refused.
        assertFalse(MMVoiceCallManager.init(context, RecordSampleRate.SAMPLE_RATE_16K, 20, 1500L, 60_000L))
        assertFalse(MMVoiceCallManager.init(context, RecordSampleRate.SAMPLE_RATE_16K, 40, -1L, 60_000L))
        assertFalse(MMVoiceCallManager.init(context, RecordSampleRate.SAMPLE_RATE_16K, 40, 1500L, 999L))
    }
}
