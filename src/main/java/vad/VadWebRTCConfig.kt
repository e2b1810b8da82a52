/*
 * Starts the configuration of the WebRTC voice activity detector.
 */
package vad

import com.konovalov.vad.webrtc.VadWebRTC

object VadWebRTCConfig {
    fun builder(): VadWebRTC.Builder = VadWebRTC.builder()
}
