/*
 * Phases of a recording's voice activity; onRecordEnd moves Speech to End.
 */
package com.garsaren.opensdk_android.voice_call.audio

enum class VadState {
    Init, Speech, End
}
