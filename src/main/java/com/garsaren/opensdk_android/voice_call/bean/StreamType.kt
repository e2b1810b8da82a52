/*
 * What a streamed reply carries, with the number the server takes.
 */
package com.garsaren.opensdk_android.voice_call.bean

enum class StreamType(val value: Int) {
    TEXT_STREAM(1),
    TEXT_AND_AUDIO_STREAM(2)
}
