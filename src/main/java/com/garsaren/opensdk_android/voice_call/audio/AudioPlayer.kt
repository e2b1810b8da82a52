/*
 * What plays the streamed reply audio: cancelAll stops it.
 */
package com.garsaren.opensdk_android.voice_call.audio

interface AudioPlayer {
    fun cancelAll(stopCurrent: Boolean, notifyListener: Boolean, clearBuffer: Boolean)
}
