/*
 * Streams a request to a server-sent-events endpoint and turns its lifecycle into listener
 * callbacks and audio writes on an AudioWriteFacade. createSSEFlow wraps an OkHttp event source in
 * a callbackFlow that SseListener feeds. collectSseEvents runs that producer on Dispatchers.IO and
 * passes each event to handleSseEvent, which reports trace ids, errors and completion, or writes
 * one end-of-audio marker. audioStarted and audioEndNotified decide which terminal path runs, and
 * pendingRequest is cleared whenever the flow ends. streamRequestManager is lateinit, so it must
 * be assigned before any event handling or chunk writing.
 */
package com.garsaren.opensdk_android.voice_call.audio

import api.params.BaseResp
import api.params.StreamParams
import api.params.StreamRequest
import com.garsaren.opensdk_android.network.NetworkManager
import com.garsaren.opensdk_android.voice_call.MMVoiceCallManager
import com.garsaren.opensdk_android.voice_call.socket.SocketState
import com.garsaren.opensdk_android.voice_call.util.AudioUtil
import com.garsaren.opensdk_android.voice_call.util.GsonUtil
import com.garsaren.opensdk_android.voice_call.util.LogConfig
import com.garsaren.opensdk_android.voice_call.util.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import sse.SseEvent

/**
 * 音频发送类，插入数据流，并处理业务情况和SSE连接
 * */
class AudioSend {

    /**
     * Receives the decoded audio and holds the listener for trace id, error, completion and
     * stream-closed callbacks.
     */
    lateinit var streamRequestManager: AudioWriteFacade
    /**
     * The flow's completion hook clears this, so it is null once a stream has ended for any
     * reason.
     */
    var pendingRequest: StreamRequest? = null
    var job: Job? = null
    var isCompleted = false
    var isCancelled = false
    var requestId = ""
    /**
     * Decides what a terminal SSE event means: before audio starts it ends with listener
     * callbacks, afterwards with an end-of-audio write.
     */
    private var audioStarted = false
    /**
     * Guards notifyAudioEnd so that a close and a failure together write only one end marker.
     */
    private var audioEndNotified = false
    /**
     * Sent with every writeAudio call, for chunks and for the end marker alike.
     */
    private var eventName = ""

    companion object {
        fun isAudioHexLengthValid(chunk: String) = AudioSend().isChunkSizeValid(chunk)
    }

    /**
     * On the main thread, writes an empty payload with the end flag set, which marks the end of
     * audio for eventName.
     */
    private suspend fun notifyAudioEnd() {
        withContext(Dispatchers.Main) {
            streamRequestManager.writeAudio(eventName, byteArrayOf(), true)
        }
    }

    /**
     * 校验音频chunk大小
     * */
    private fun isChunkSizeValid(chunk: String): Boolean {
        val defaultSampleRate = MMVoiceCallManager.voiceCallConfig.recordSampleRate.value.toInt()
        val defaultChannel = 2
        val defaultBitsPerSample = 1
        val maxByteLimit = 1024
        // The limit in bytes is computeAudioBytes(sampleRate, 2, 1, 60000) times 1024, plus 1024.
        // If that call returned 10, the limit would be 11264 bytes, so a hex chunk would need
        // fewer than 22528 characters.
        val changeDurationMs = AudioUtil.computeAudioBytes(
            defaultSampleRate,
            defaultChannel,
            defaultBitsPerSample,
            60_000L
        ) * 1024L + maxByteLimit

        // 十六进制字符串，每个字节占两个字符
        return chunk.length < changeDurationMs * 2L
    }

    fun cancelRequestInternal() {
        Logger2.logWithConfig("voice_call_log", LogConfig(true, 1)) {
            "cancelRequestInternal, job is not null: ${job != null}"
        }
        // Does nothing when no job is held, so a second call only logs.
        job?.let {
            it.cancel()
            job = null
        }
    }


    /**
     * Runs one streamed request to its end in the caller's coroutine: its events are handled
     * until the stream closes or fails, then the request counts as completed.
     */
    suspend fun sendRequest(params: StreamParams) {
        pendingRequest = StreamRequest(requestId, params)
        eventName = requestId
        audioStarted = false
        audioEndNotified = false
        coroutineScope { collectSseEvents(this, params) }
        isCompleted = true
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun createSSEFlow(
        params: StreamParams,
        resetRequest: () -> Unit
    ): Flow<SseEvent> =
        callbackFlow {
            val client = NetworkManager.getSseClient()

            // The path is relative and carries the group id as a query parameter.
            val url = "/v1/threads/run/create_stream?GroupId=${params.groupId}"
            val headers = mutableMapOf(
                "Authorization" to "Bearer ${params.apiKey}", "Content-Type" to "application/json"
            ).apply {
                // Custom headers are merged last, so a custom Authorization or Content-Type
                // replaces the default one.
                putAll(params.customHeaders)
            }

            val jsonObject = GsonUtil.toJsonObject(params)
            // Custom params become top-level JSON properties. Numbers and booleans keep their JSON
            // type, anything else becomes its toString text, and a key already present in the
            // serialized params is overwritten.
            params.customParams?.forEach { (key, value) ->
                when (value) {
                    is Number -> jsonObject.addProperty(key, value)
                    is Boolean -> jsonObject.addProperty(key, value)
                    else -> jsonObject.addProperty(key, value.toString())
                }
            }

            val listener = SseListener(this)
            val eventSource = client.createEventSource(
                url,
                data = jsonObject,
                headers = headers,
                eventSourceListener = listener,
            )

            // Suspends until the listener closes the channel on close or failure, or until the
            // collector is cancelled; the block logs and cancels the event source.
            awaitClose {
                Logger2.logDefault("voice_call_log") {
                    "sse awaitClose called"
                }
                eventSource.cancel()
            }

        }.buffer()
            .onStart {
                Logger2.logDefault("voice_call_log") { "sse flow onStart" }
            }
            .onCompletion {
                Logger2.logDefault("voice_call_log") {
                    "sse flow onCompletion"
                }
                // Runs on normal end, failure and cancellation alike, so the caller's reset always
                // happens.
                resetRequest.invoke()

            }

    private class SseListener(
        private val channel: ProducerScope<SseEvent>
    ) : EventSourceListener() {

        /**
         * Terminal callbacks send their event before closing the channel, so the collector still
         * receives ON_CLOSED or ON_FAILURE before the flow completes.
         */
        override fun onClosed(eventSource: EventSource) {
            channel.trySend(
                SseEvent(
                    type = SocketState.ON_CLOSED, eventSource = eventSource
                )
            )
            channel.close()
        }

        override fun onEvent(
            eventSource: EventSource, id: String?, type: String?, data: String
        ) {
            // trySend does not suspend, which suits a non-coroutine callback; its result is not
            // checked.
            channel.trySend(
                SseEvent(
                    type = SocketState.ON_EVENT,
                    eventSource = eventSource,
                    id = id,
                    event = type,
                    data = data
                )
            )
        }

        override fun onFailure(
            eventSource: EventSource, t: Throwable?, response: Response?
        ) {
            channel.trySend(
                SseEvent(
                    type = SocketState.ON_FAILURE,
                    eventSource = eventSource,
                    response = response,
                    throwable = t
                )
            )
            channel.close()
        }

        override fun onOpen(eventSource: EventSource, response: Response) {
            channel.trySend(
                SseEvent(
                    type = SocketState.ON_OPEN, eventSource = eventSource, response = response
                )
            )
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun collectSseEvents(
        flowScope: CoroutineScope,
        params: StreamParams
    ) {
        // flowOn(Dispatchers.IO) moves the producer, which creates the client and the event
        // source, onto IO, while events are handled in the collector's context. The lambda clears
        // pendingRequest when the flow ends.
        createSSEFlow(params, {
            pendingRequest = null
        }
        )
            .flowOn(Dispatchers.IO)
            .collect { event: SseEvent ->
                handleSseEvent(flowScope, params, event)
            }
    }

    private suspend fun handleSseEvent(
        flowScope: CoroutineScope,
        params: StreamParams,
        event: SseEvent
    ) {
        Logger2.logDefault("voice_call_log") { "sse result rawData: ${event}, isActive: ${flowScope.isActive}" }

        // Once the given scope is cancelled, every event is ignored, terminal ones included.
        if (!flowScope.isActive) return

        if (event.type == SocketState.ON_OPEN) {
            // The Trace-Id is read from the opening response's headers and forwarded only when
            // present.
            val traceId = event.response?.headers?.get("Trace-Id")
            if (traceId != null) {
                Logger2.logDefault("voice_call_log") { "sse onOpen Trace-Id: $traceId" }
                streamRequestManager.listener?.onTraceId(traceId)
            }
        }


        if (event.type == SocketState.ON_EVENT) {
            val rawData = event.data ?: return
            // The parsed response is only logged, so ON_EVENT data never reaches the listener
            // here.
            val baseResp = GsonUtil.gson.fromJson(rawData, BaseResp::class.java)

            Logger2.logDefault("voice_call_log") {
                "sse result baseResp: ${baseResp.toString()}"
            }

        }

        val terminalEvent = event.type == SocketState.ON_CLOSED || event.type == SocketState.ON_FAILURE
        if (!terminalEvent) return

        // Before audio has started, a terminal event ends the call through listener callbacks
        // instead of an end marker.
        if (!audioStarted) {
            // 连接已结束但音频尚未开始发送
            withContext(Dispatchers.Main) {
                if (event.type == SocketState.ON_FAILURE) {
                    // For example, a failure with no response and an exception message "timeout"
                    // gives onError(-1, "timeout"). When neither message exists, the text is
                    // "unknown error".
                    val errorCode = event.response?.code ?: -1
                    val errorMessage = event.throwable?.message ?: event.response?.message
                    streamRequestManager.listener?.onError(
                        errorCode,
                        errorMessage ?: "unknown error"
                    )
                }
                // onComplete follows both a close and a failure; on a failure it comes after
                // onError.
                streamRequestManager.listener?.onComplete()

            }
            return
        }

        // The end marker is written only once, by whichever terminal event arrives first after
        // audio has started.
        if (audioEndNotified) return
        audioEndNotified = true
        notifyAudioEnd()
    }

    private fun closeStream() {
        streamRequestManager.listener?.onStreamClosed()
    }

    private fun writeChunks(chunks: List<String>) {
        // Each chunk is decoded from hex and written in list order with the end flag false, so
        // only notifyAudioEnd ends the audio.
        chunks.forEach { chunk ->
            val audioData = AudioUtil.hexToBytes(chunk)
            streamRequestManager.writeAudio(eventName, audioData, false)
        }
    }
}
