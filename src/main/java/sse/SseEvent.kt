/*
 * One event of a server-sent-events stream as AudioSend receives it: its kind, the source, and
 * whatever that kind carries (the event's id, name and data, or the response and failure).
 */
package sse

import com.garsaren.opensdk_android.voice_call.socket.SocketState
import okhttp3.Response
import okhttp3.sse.EventSource

internal data class SseEvent(
    val type: SocketState,
    val eventSource: EventSource,
    val id: String? = null,
    val event: String? = null,
    val data: String? = null,
    val response: Response? = null,
    val throwable: Throwable? = null
)
