/*
 * Microphone sample rates the voice call SDK records at, in Hz.
 */
package com.garsaren.opensdk_android.voice_call.config

enum class RecordSampleRate(val value: Int) {
    SAMPLE_RATE_8K(8000),
    SAMPLE_RATE_16K(16000),
    SAMPLE_RATE_32K(32000),
    SAMPLE_RATE_48K(48000)
}
