/*
 * Why a recording produced no usable file.
 */
package com.garsaren.opensdk_android.voice_call.listener

enum class RecordError {
    /** The speech was shorter than a second, or the timeout came too soon after it. */
    TOO_SHORT,

    /** The recorder could not be started. */
    START_RECORDER_ERROR,

    /** Any other failure, such as a file that could not be written or was too large. */
    UNKNOWN
}
