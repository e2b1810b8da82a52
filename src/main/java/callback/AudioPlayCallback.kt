/*
 * Hears an AudioExoPlayer's playback: start, ready, completion, and the position as it moves.
 */
package callback

interface AudioPlayCallback {
    fun onPlayStart()

    fun onReady()

    fun onComplete()

    /** The position and buffered position in ms, each also as display text (mm:ss). */
    fun onProgress(position: Long, positionText: String, bufferedPosition: Long, bufferedText: String)
}
