/*
 * Single entry point for voice calls. init checks the recording limits, stores the context and
 * config, and initialises the shared network layer; until it succeeds, every other method returns
 * null or does nothing. createAssistant and createThread make blocking, token-authenticated POSTs
 * and parse the reply into response objects. startRequest sends an audio-carrying stream request
 * on an IO coroutine through the shared AudioWriteFacade and reports progress to a StreamCallback.
 * startRecording wires the RecordingSession to a WebRTC voice-activity detector and an audio
 * capture; stop ends the stream, resets playback and clears cached audio.
 */
package com.garsaren.opensdk_android.voice_call

import android.content.Context
import api.params.AssistantParams
import api.params.AssistantResponse
import api.params.PendingRequest
import api.params.StreamParams
import api.params.ThreadParams
import api.params.ThreadResponse
import app.audio.config.RecordConfig
import app.audio.config.toFrameSize
import app.audio.config.toSampleRate
import callback.SpeechCallback
import callback.StreamCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.konovalov.vad.webrtc.config.SampleRate
import com.garsaren.opensdk_android.network.NetworkManager
import com.garsaren.opensdk_android.voice_call.audio.AudioPlay
import com.garsaren.opensdk_android.voice_call.audio.AudioSend
import com.garsaren.opensdk_android.voice_call.audio.AudioWriteFacade
import com.garsaren.opensdk_android.voice_call.audio.RecordingSession
import com.garsaren.opensdk_android.voice_call.audio.VadState
import com.garsaren.opensdk_android.voice_call.capture.AudioCapture
import com.garsaren.opensdk_android.voice_call.config.RecordSampleRate
import com.garsaren.opensdk_android.voice_call.listener.RecordError
import com.garsaren.opensdk_android.voice_call.util.AudioCache
import com.garsaren.opensdk_android.voice_call.util.GsonUtil
import com.garsaren.opensdk_android.voice_call.util.LogConfig
import com.garsaren.opensdk_android.voice_call.util.Logger2
import host.HostInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vad.VadWebRTCConfig

object MMVoiceCallManager {

    lateinit var applicationContext: Context
    
    /**
     * Set to true only by a successful init, and checked first by every other public call.
     */
    var initialized: Boolean = false

    var running: Boolean = false
        internal set

    @JvmStatic
    fun isRunning(): Boolean {
        return running
    }

    fun isRecording(): Boolean {
        // Returns false while no capture exists, as before the first startRecording.
        return recorder.vad.audioSource?.recording ?: false
    }

    /**
     * Assigned only in init, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var voiceCallConfig: RecordConfig
    
    /**
     * Runs the HTTP call on the calling thread through execute(), so it must be called off the
     * main thread; returns null if init has not succeeded.
     */
    fun createAssistant(params: AssistantParams): AssistantResponse? {
        if (!initialized) {
            return null
        }
        
        val query = mapOf("GroupId" to params.groupId)
        val body = GsonUtil.toJsonObject(params)
        // customHeaders are added last, so a caller's Authorization or Content-Type replaces the
        // defaults.
        val finalHeaders = mutableMapOf<String, String>().apply {
            put("Authorization", "Bearer ${params.apiKey}")
            put("Content-Type", "application/json")
            putAll(params.customHeaders)
        }
        
        return try {
            val response = NetworkManager.getApiService()
                .post(
                    path = "/v1/assistants/create",
                    params = query.mapValues { it.value.toString() },
                    data = body,
                    headers = finalHeaders,
                    tag = null
                )
                .execute()
            
            // When there is no body, as on a failed status, the error body text is parsed with the
            // same type instead; a null string makes Gson return null.
            val resultString = response.body() ?: response.errorBody()?.string()
            val gsonResponse: AssistantResponse? = NetworkManager.getGson().fromJson(resultString, object : TypeToken<AssistantResponse>() {}.type)
            gsonResponse
        } catch (e: Exception) {
            e.printStackTrace()
            NetworkManager.reportError(e, "/v1/assistants/create")
            null
        }
    }
    
    /**
     * Same flow as createAssistant, against the thread-creation endpoint.
     */
    fun createThread(params: ThreadParams): ThreadResponse? {
        if (!initialized) {
            return null
        }
        
        val query = mapOf("GroupId" to params.groupId)
        val body = GsonUtil.toJsonObject(params)
        val finalHeaders = mutableMapOf<String, String>().apply {
            put("Authorization", "Bearer ${params.apiKey}")
            put("Content-Type", "application/json")
            putAll(params.customHeaders)
        }
        
        return try {
            val response = NetworkManager.getApiService()
                .post(
                    path = "/v1/threads/create",
                    params = query.mapValues { it.value.toString() },
                    data = body,
                    headers = finalHeaders,
                    tag = null
                )
                .execute()
            
            val resultString = response.body() ?: response.errorBody()?.string()
            val gsonResponse: ThreadResponse? = NetworkManager.getGson().fromJson(resultString, object : TypeToken<ThreadResponse>() {}.type)
            gsonResponse
        } catch (e: Exception) {
            e.printStackTrace()
            NetworkManager.reportError(e, "/v1/threads/create")
            null
        }
    }

    /**
     * Both are created on first access and reused by every later call, so listeners and request
     * state carry over from one call to the next.
     */
    val recorder: RecordingSession by lazy { RecordingSession() }
    val streamRequestManager: AudioWriteFacade by lazy { AudioWriteFacade() }

    fun init(
        applicationContext: Context,
        recordSampleRate: RecordSampleRate,
        chunkLength: Int,
        minTimeLength: Long,
        maxTimeLength: Long
    ): Boolean {
        // chunkLength is allowed from 30 to 100 inclusive, so 20 fails; a failed check returns
        // false before anything is stored, leaving any earlier setup as it was.
        if (chunkLength !in 30..100) {
            return false
        }
        
        if (minTimeLength < 0) {
            return false
        }
        
        // maxTimeLength must be at least 1000; for example, 999 returns false.
        if (maxTimeLength < 1000) {
            return false
        }
        
        this.applicationContext = applicationContext
        voiceCallConfig = RecordConfig(
            recordSampleRate = recordSampleRate,
            bufferSize = chunkLength,
            minDurationMs = minTimeLength,
            maxDurationMs = maxTimeLength
        )
        
        // Supplies the network layer with the context, the shared Gson and a log sink. isEnabled
        // is true only while no call is running, and recordEvent discards its input.
        val hostInfo = object : HostInfo {
            override fun getContext(): Context? = applicationContext
            override fun isEnabled(): Boolean = !isRunning()
            override fun getAppId(): String = "https://openplatform-test.example"
            // The voice call server; the setting yootala.ai.host points it elsewhere (this machine in tests).
            override fun getChannel(): String = System.getProperty("yootala.ai.host") ?: "https://api.example"
            override fun getDeviceId(): String = ""
            override fun isDebug(): Boolean = false
            override fun getGson(): Gson = GsonUtil.gson
            override fun getProcessName(): String = "request error"
            override fun getExtras(): Map<String, String> = emptyMap()
            override fun recordEvent(path: String, msg: String) {
            }
            override fun log(code: Int, tag: String, msg: String) {
                Logger2.logDefault("voice_call_log") { "tag: $tag, $msg" }
            }
            override fun getLogs(): List<String> {
                return emptyList()
            }
        }
        NetworkManager.init(hostInfo)
        
        // Set last, so other methods stay no-ops until NetworkManager.init has returned.
        initialized = true
        return true
    }

    fun startRequest(params: StreamParams, listener: StreamCallback) {
        if (!initialized) {
            return
        }
        
        val manager = streamRequestManager
        manager.listener = listener
        val audioSend = manager.session
        Logger2.logWithConfig("voice_call_log", LogConfig(true, 1)) { "startRequest: $params" }
        // Any request already held is stopped first, so at most one stream is driven at a time.
        audioSend.streamRequestManager.stopRequest(null)
        // Only the first message's content is checked; a missing one is checked as an empty
        // string.
        val audioHex = params.messages?.firstOrNull()?.content
        // Requests whose audio payload is too large are rejected before sending
        if (!AudioSend.isAudioHexLengthValid(audioHex ?: "")) {
            // A rejected request still gets onRequestStart, onError and onComplete, in that order,
            // so listeners always see a full start-to-end sequence.
            audioSend.streamRequestManager.listener?.let {
                it.onRequestStart()
                it.onError(-1, "audio hex length is too long")
                it.onComplete()
            }
            return
        }
        // Flags left over from the previous request are cleared before launch. requestId becomes
        // "temp_" plus the current epoch milliseconds.
        audioSend.isCompleted = false
        audioSend.isCancelled = false
        audioSend.pendingRequest = null
        audioSend.requestId = "temp_" + System.currentTimeMillis()
        audioSend.streamRequestManager.listener?.onRequestStart()
        // The coroutine runs in a new scope tied to no lifecycle; its Job is stored on the sender.
        audioSend.job = CoroutineScope(Dispatchers.IO).launch {
            audioSend.sendRequest(params)
        }
    }

    fun stopStream(pendingRequest: PendingRequest? = null) {
        if (!initialized) {
            return
        }

        // The argument is not used; the request currently held by the sender is stopped
        val manager = streamRequestManager
        manager.stopRequest(manager.session.pendingRequest)
    }

    fun startRecording(listener: SpeechCallback) {
        if (!initialized) {
            return
        }
        val session = recorder
        session.callback = listener
        // Cleared so that samples from an earlier recording are not mixed into this one.
        session.writer.bufferConfig.reset()
        val vad = session.vad
        vad.session = session
        // An existing detector is released before a new one replaces it.
        if (vad.vad != null) {
            session.vad.release()
        }
        val rate: SampleRate = voiceCallConfig.recordSampleRate.toSampleRate()
        // The frame size follows from the sample rate mapped from the configured record rate.
        vad.vad = VadWebRTCConfig.builder()
            .setSampleRate(rate)
            .setFrameSize(rate.toFrameSize())
            .setMode(RecordingSession.vadMode)
            .setSilenceDurationMs(300)
            .setSpeechDurationMs(50)
            .build()
        vad.audioSource = AudioCapture(vad) { }
        val currentVad = session.vad
        val webRtc = currentVad.vad
        // State is set to Init before capture starts. If capture is missing or fails to start, the
        // listener gets onRecordEnd with START_RECORDER_ERROR instead of onRecordStart.
        if (webRtc != null) {
            currentVad.state = VadState.Init
            val started = currentVad.audioSource?.startRecording(webRtc.sampleRate.value, webRtc.frameSize.value) ?: false
            if (started) {
                currentVad.recordStartTime = 0L
                listener.onRecordStart()
                return
            }
            listener.onRecordEnd(false, RecordError.START_RECORDER_ERROR, null)
        }
    }
    fun stopRecording() {
        if (!initialized) {
            return
        }
        recorder.vad.handleRecordEnd(false)
    }

    /**
     * Stops the current stream first, then resets the player and clears the "audiomsg" cache.
     */
    fun stop(){
        if (!initialized) {
            return
        }
        stopStream()
        AudioPlay.resetPlayer()
        AudioCache.clearCache("audiomsg")
    }
}
