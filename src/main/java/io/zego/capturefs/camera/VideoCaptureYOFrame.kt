/*
 * One captured video frame: the GL texture that holds it, its size and its capture time (ms).
 */
package io.zego.capturefs.camera

class VideoCaptureYOFrame(var textureId: Int, val format: Format, val timestamp: Long) {
    class Format(val width: Int, val height: Int)
}
