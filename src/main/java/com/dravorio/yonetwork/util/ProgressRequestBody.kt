/*
 * A RequestBody decorator that passes length and type through from the wrapped body and counts
 * bytes as they are written. writeTo sends the wrapped body's output through ProgressSink, which
 * posts the bytes written, total, fraction and bytes per second to the main thread at most every
 * 200 ms and once at the end.
 */
package com.dravorio.yonetwork.util

import android.os.Handler
import android.os.Looper
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

class ProgressRequestBody(
    private val requestBody: RequestBody,
    private val listener: ((currentProgress: Long, total: Long, percent: Float, rateBps: Long) -> Unit)? = null
) : RequestBody() {


    override fun contentLength(): Long {
        return requestBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    private var sink: BufferedSink? = null
    override fun writeTo(sink: BufferedSink) {
        // The outgoing sink is wrapped by ProgressSink and buffered again, so every chunk the
        // wrapped body writes passes through the counter first.
        this.sink = sink.wrapSink().buffer()
        requestBody.writeTo(this.sink!!)
        // Flushing pushes the last buffered bytes through ProgressSink, which is when the final
        // report fires.
        this.sink?.flush()
    }

    private fun Sink.wrapSink(): Sink {
        return ProgressSink(this)
    }

    inner class ProgressSink(delegate: Sink) : ForwardingSink(delegate) {

        private var bytesWritten: Long = 0L
        private var totalBytes: Long = 0L
        private var lastTime: Long = System.currentTimeMillis()
        private var lastBytes: Long = 0
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            if (0L == totalBytes) totalBytes = contentLength()
            bytesWritten += byteCount
            val currentTime = System.currentTimeMillis()
            // Report at most every 200 ms, and always once the last bytes are written
            if (currentTime - lastTime >= 200 || bytesWritten == totalBytes) {
                // The interval is in milliseconds, and the rate is scaled to bytes per second.
                var interval = currentTime - lastTime
                // Avoid dividing by zero when no time has passed
                if (interval == 0L) {
                    interval++
                }
                val rateBps = (bytesWritten - lastBytes) * 1000 / interval
                // Copying the count keeps the posted value fixed while later writes keep raising
                // bytesWritten.
                val written = bytesWritten
                // The listener always runs on the main thread, some time after this write returns.
                Handler(Looper.getMainLooper()).post {
                    listener?.invoke(
                        written,
                        totalBytes,
                        written * 1.0f / totalBytes,
                        rateBps
                    )
                }
                lastTime = System.currentTimeMillis()
                lastBytes = bytesWritten
            }

        }

    }

    companion object
}
