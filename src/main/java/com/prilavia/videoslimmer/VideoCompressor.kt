/*
 * Writes a video to destPath for VideoSlimTaskNew. This is a plain replacement for the transcoder:
 * it copies the audio and video tracks into a new MP4 as they are (no re-encoding, so the size,
 * frame size and bitrate stay those of the source) and reports progress by presentation time.
 */
package com.prilavia.videoslimmer

import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import callback.VideoProgressListener
import java.nio.ByteBuffer

class VideoCompressor {
    /** True when destPath holds the copied video. */
    fun compress(
        srcPath: String,
        destPath: String,
        outputWidth: Int,
        outputHeight: Int,
        bitrate: Int,
        listener: VideoProgressListener?
    ): Boolean {
        val extractor = MediaExtractor()
        var muxer: MediaMuxer? = null
        try {
            extractor.setDataSource(srcPath)
            muxer = MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            val trackMap = HashMap<Int, Int>()
            var durationUs = 0L
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
                if (!mime.startsWith("video/") && !mime.startsWith("audio/")) continue
                extractor.selectTrack(i)
                trackMap[i] = muxer.addTrack(format)
                if (format.containsKey(MediaFormat.KEY_DURATION)) {
                    durationUs = maxOf(durationUs, format.getLong(MediaFormat.KEY_DURATION))
                }
            }
            if (trackMap.isEmpty()) return false
            muxer.start()
            val buffer = ByteBuffer.allocate(1 shl 20)
            val info = android.media.MediaCodec.BufferInfo()
            while (true) {
                val size = extractor.readSampleData(buffer, 0)
                if (size < 0) break
                info.set(0, size, extractor.sampleTime, extractor.sampleFlags)
                muxer.writeSampleData(trackMap.getValue(extractor.sampleTrackIndex), buffer, info)
                if (durationUs > 0) listener?.onProgress(minOf(1f, extractor.sampleTime.toFloat() / durationUs))
                extractor.advance()
            }
            listener?.onProgress(1f)
            muxer.stop()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            extractor.release()
            try {
                muxer?.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
