/*
 * Feeds the player from an in-memory queue of byte chunks as a stream of unknown length.
 * appendByteArray enqueues chunks, and read takes them in order, blocking until one arrives. read
 * hands out at most the requested length and keeps any leftover for its next call. An empty chunk
 * marks the end, after which every read returns end of input.
 */
package com.garsaren.opensdk_android.voice_call.audio2

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.BaseDataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.garsaren.opensdk_android.voice_call.util.LogConfig
import com.garsaren.opensdk_android.voice_call.util.Logger2
import java.util.concurrent.LinkedBlockingQueue
import kotlin.math.min

/**
 * The true argument flags this source as a network source for transfer listeners.
 */
internal class StreamDataSource : BaseDataSource(true) {
    /**
     * Unbounded, so put never blocks, while take in read waits for the next chunk.
     */
    val queue = LinkedBlockingQueue<ByteArray>()
    /**
     * Unread tail of the last chunk taken; once it is empty, read takes the next chunk from the
     * queue.
     */
    private var pending: ByteArray = ByteArray(0)
    private var bytesAppended = 0
    private var bytesReturned = 0
    private var ended = false

    private var uri: Uri? = null

    override fun getUri(): Uri? {
        return uri
    }

    override fun getResponseHeaders(): Map<String, List<String>> {
        return mapOf(
            "Content-Type" to listOf("audio/mpeg")
        )
    }

    /**
     * Returns an unset length, so the player keeps reading until RESULT_END_OF_INPUT instead of
     * stopping at a byte count.
     */
    override fun open(dataSpec: DataSpec): Long {
        transferInitializing(dataSpec)
        this.uri = dataSpec.uri

        transferStarted(dataSpec)

        return C.LENGTH_UNSET.toLong()
    }

    /**
     * Example: for a 10-byte chunk and length 4, read copies 4 bytes and keeps 6 in pending. A
     * later call with length 8 returns those 6 and leaves pending empty, so the call after that
     * takes from the queue.
     */
    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        if (ended) {
            Logger2.logWithConfig("voice_call_log", LogConfig(logSwitch = true, logLevel = 1)) {
                "StreamDataSource hasReturnEnd: $ended, offset: $offset, length: $length, buffer.size: ${buffer.size}"
            }
            return C.RESULT_END_OF_INPUT
        }

        val data = pending.takeIf { it.isNotEmpty() }
            ?: run {
                queue.take()
            }

        if (data.isNotEmpty()) {
            // data MAY partially available
            val size = min(length, data.size)
            System.arraycopy(data, 0, buffer, offset, size)

            if (size <= data.size) {
                pending = data.sliceArray(size until data.size)
            }

            bytesTransferred(size)
            bytesReturned += size

            return size
        }

        Logger2.logWithConfig("voice_call_log", LogConfig(logSwitch = true, logLevel = 1)) {
            "StreamDataSource end"
        }
        // Latched, so later reads return end of input without blocking on the drained queue.
        ended = true
        return C.RESULT_END_OF_INPUT
    }

    override fun close() {
    }

    fun appendByteArray(byteArray: ByteArray) {
        Logger2.logWithConfig("voice_call_log", LogConfig(logSwitch = true, logLevel = 1)) {
            "StreamDataSource appendByteArray: ${byteArray.size}"
        }
        bytesAppended += byteArray.size
        queue.put(byteArray)
    }
}
