/*
 * Maps the voice call SDK's recording sample rate to the WebRTC VAD sample rate, and picks a VAD
 * frame size for each rate.
 */
package app.audio.config

import com.konovalov.vad.webrtc.config.FrameSize
import com.konovalov.vad.webrtc.config.SampleRate
import com.garsaren.opensdk_android.voice_call.config.RecordSampleRate

fun SampleRate.toFrameSize(): FrameSize {
    return when (this) {
        // Each frame size is samples per second times the frame length: 8000 × 0.03 = 240 and
        // 16000 × 0.03 = 480, while 32000 × 0.02 = 640 and 48000 × 0.02 = 960.
        SampleRate.SAMPLE_RATE_8K -> FrameSize.FRAME_SIZE_240 // 30ms
        SampleRate.SAMPLE_RATE_16K -> FrameSize.FRAME_SIZE_480 // 30ms
        SampleRate.SAMPLE_RATE_32K -> FrameSize.FRAME_SIZE_640 // 20ms
        SampleRate.SAMPLE_RATE_48K -> FrameSize.FRAME_SIZE_960 // 20ms
    }
}

/**
 * The when has no else branch, so a new RecordSampleRate value will not compile until it is given
 * a branch here.
 */
fun RecordSampleRate.toSampleRate(): SampleRate {
    return when (this) {
        RecordSampleRate.SAMPLE_RATE_8K -> SampleRate.SAMPLE_RATE_8K
        RecordSampleRate.SAMPLE_RATE_16K -> SampleRate.SAMPLE_RATE_16K
        RecordSampleRate.SAMPLE_RATE_32K -> SampleRate.SAMPLE_RATE_32K
        RecordSampleRate.SAMPLE_RATE_48K -> SampleRate.SAMPLE_RATE_48K
    }
}

/** The two mappings above under one name, for callers that write SampleRateMapper.x(rate). */
object SampleRateMapper {
    fun toVadSampleRate(rate: RecordSampleRate): SampleRate = rate.toSampleRate()
    fun toFrameSize(rate: SampleRate): FrameSize = rate.toFrameSize()
}
