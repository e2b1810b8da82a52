/*
 * A demo screen that records or picks an audio clip and sends it to an assistant through
 * MMVoiceCallManager, which streams back a reply to be played. State lives in MutableLiveData
 * fields that the data-binding layout reads through the getters, and the network and recorder
 * callbacks update them. The steps have an order: createAssistant stores the assistant id in
 * textInput, createThread stores the thread id in sessionId, and startListen or the picker fills
 * audioPath. sendAudio refuses to run until all three are set. It then reads the clip as hex text,
 * sends it as a user audio message, and reports status and timings.
 */
package com.dravorio.call.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import callback.SpeechCallback
import callback.StreamCallback
import com.dravorio.call.minimax.FastAudioPlayer
import com.dravorio.call.minimax.MediaData
import com.dravorio.call.minimax.PermissionHelper2
import com.dravorio.call.minimax.PermissionHost
import com.dravorio.call.minimax.contract.AudioSelect
import com.dravorio.call.minimax.log.Logger
import com.dravorio.yootala.databinding.CallAiAudioDemoActivityBinding
import com.garsaren.opensdk_android.voice_call.MMVoiceCallManager
import com.garsaren.opensdk_android.voice_call.bean.MessageType
import com.garsaren.opensdk_android.voice_call.bean.RoleType
import com.garsaren.opensdk_android.voice_call.bean.StreamType
import com.garsaren.opensdk_android.voice_call.config.RecordSampleRate
import com.garsaren.opensdk_android.voice_call.listener.AudioEndReason
import com.garsaren.opensdk_android.voice_call.listener.RecordError
import com.garsaren.opensdk_android.voice_call.util.AudioUtil
import crypto.StringDecoder
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import galtara.FsLogger
import api.params.AssistantParams
import api.params.AssistantResponse
import api.params.Message2
import api.params.StreamParams
import api.params.T2aOption
import api.params.ThreadParams
import api.params.ThreadResponse

class CallAiAudioDemoActivity : FragmentActivity(), PermissionHost {
    companion object {
        /**
         * Log tag shared by every Logger.logDebug call in this class.
         */
        private val TAG = StringDecoder.decode("", "")

        /** Keeps only the last ten characters of [text]. */
        @JvmStatic
        fun lastTenChars(text: String): String {
            // Strings of ten characters or fewer, including the empty string, come back unchanged;
            // for "abcdefghijkl" (12 chars) the substring runs from index 2 to 12, giving
            // "cdefghijkl".
            var result = text
            if (result.length > 10) {
                result = result.substring(result.length - 10, result.length)
            }
            return result
        }
    }

    override fun getContext() = this
    private val permissionHelper = PermissionHelper2()
    private val audioSelect = AudioSelect()

    /** 选择音频 */
    fun startAudioSelect(activity: Activity) {
        audioSelect.launchPicker(activity)
    }

    fun selectAudio() {
        startAudioSelect(this)
    }


    /**
     * Despite its name, this holds the assistant id written by createAssistant and later passed as
     * assistantId in sendAudio.
     */
    private var textInput = MutableLiveData("")

    fun getTextInput() = textInput

    // 应用层暴露给界面的业务数据
    private var sessionId = MutableLiveData("")

    fun getSessionId() = sessionId

    private val statusText = MutableLiveData(StringDecoder.decode("", ""))

    fun getStatusText() = statusText

    /**
     * Starts with no value. It is set by a finished recording or by the picker result, and
     * sendAudio and playRecordedAudio read it.
     */
    private val audioPath = MutableLiveData<String>()

    fun getAudioPath() = audioPath

    private val playbackStatus = MutableLiveData(StringDecoder.decode("", ""))
    fun getPlaybackStatus() = playbackStatus

    /**
     * Milliseconds from sending a request to the start of reply playback, set in
     * onAudioMsgPlayStart.
     */
    private val responseLatency = MutableLiveData(0L)
    
    fun getResponseLatency() = responseLatency

    /**
     * Milliseconds between the reply audio message arriving and its playback starting, not the
     * length of the played audio.
     */
    private val playbackDuration = MutableLiveData(0L)
    
    fun getPlaybackDuration() = playbackDuration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CallAiAudioDemoActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The layout binds to this activity's getters and action methods, and the lifecycle owner
        // lets it observe the LiveData fields.
        binding.view = this
        binding.lifecycleOwner = this
        // The manager is configured once here, before any recording or request made from this
        // screen.
        MMVoiceCallManager.init(
            applicationContext,
            recordSampleRate = RecordSampleRate.SAMPLE_RATE_32K,
            chunkLength = 40,
            minTimeLength = 1500L,
            maxTimeLength = 60000L,
        )
        // The player gets the application context, so its static field does not keep this activity
        // reachable after it is destroyed.
        FastAudioPlayer.context = applicationContext
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any recording or request still in progress when the screen goes away.
        MMVoiceCallManager.stop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val path = parseSelectedAudio(requestCode, resultCode, data)
        // A cancelled or unrecognised result yields null and leaves any earlier audio path in
        // place.
        if (path != null) {
            audioPath.value = path
        }
    }

    fun parseSelectedAudio(requestCode: Int, resultCode: Int, data: Intent?): String? {
        return audioSelect.handleActivityResult(requestCode, resultCode, data)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionsResult(requestCode, permissions, grantResults, this)
    }

    fun handlePermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        activity: Activity
    ) {
        // The spread builds a new Array<String> from the Array<out String> parameter to match the
        // helper's parameter type.
        permissionHelper.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults, activity)
    }

    fun requestPermission(
        requestContext: PermissionHost,
        permission: String,
        needDescriptionDialog: Boolean,
        rejectRunnable: ((Boolean) -> Unit)?,
        grantRunnable: () -> Unit
    ) {
        permissionHelper.requestPermission(
            requestContext,
            permission,
            needDescriptionDialog,
            rejectRunnable,
            grantRunnable
        )
    }

    fun resetCall() {
        MMVoiceCallManager.stop()
    }

    // 创建助手
    fun createAssistant() {
        // Runs on a new IO scope that is not tied to the activity lifecycle; only the LiveData
        // update hops to Main because setValue must run on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val resp = MMVoiceCallManager.createAssistant(
                AssistantParams(
                    "",
                    "",
                    name = StringDecoder.decode("", ""),
                    model = StringDecoder.decode("", ""),
                    description = "",
                    t2aOption = T2aOption(null, StringDecoder.decode("", "")),
                    instructions = StringDecoder.decode("", ""),
                )
            )
            withContext(Dispatchers.Main) {
                // A null response stores null, which sendAudio's isNullOrEmpty guard treats as
                // missing.
                textInput.value = resp?.id
            }
            FsLogger.info("${resp?.id}")
        }
    }

    fun createThread() {
        CoroutineScope(Dispatchers.IO).launch {
            val resp = MMVoiceCallManager.createThread(
                ThreadParams("", "")
            )
            withContext(Dispatchers.Main) {
                // As with the assistant, a failed call leaves null here and blocks sendAudio.
                sessionId.value = resp?.id
            }
            Logger.logDebug(TAG, msg = {
                "createThread resp: $resp"
            })
        }
    }

    fun startListen() {
        requestPermission(
            this,
            StringDecoder.decode("", ""),
            false,
            null
        ) {
            MMVoiceCallManager.startRecording(object : SpeechCallback {
                override fun onRecordStart() {
                    Logger.logDebug(TAG, msg = { StringDecoder.decode("", "") })
                    statusText.postValue(StringDecoder.decode("", ""))
                }

                override fun onListenStart() {
                    Logger.logDebug(TAG, msg = { StringDecoder.decode("", "") })
                    statusText.postValue(StringDecoder.decode("", ""))
                }

                override fun onRecordEnd(success: Boolean, error: RecordError?, tempFile: File?) {
                    Logger.logDebug(
                        TAG,
                        msg = {
                            "onRecordEnd success: $success, error: $error, " +
                                    " ;" + tempFile?.absolutePath?.let { AudioUtil.readFileHex(filePath = it) } +
                                    ";tempFile: $tempFile"
                        }
                    )
                    this@CallAiAudioDemoActivity.runOnUiThread {
                        statusText.postValue(StringDecoder.decode("", ""))
                        // A null tempFile clears audioPath, so sendAudio will then stop at its
                        // audio check.
                        audioPath.value = tempFile?.path
                    }
                }
            })
        }
    }

    // 发送语音
    fun sendAudio() {
        // The guards run in dependency order (assistant, thread, audio), and each shows a toast
        // and returns before any coroutine starts.
        if (textInput.value.isNullOrEmpty()) {
            showToast(StringDecoder.decode("", ""))
            return
        }
        if (sessionId.value.isNullOrEmpty()) {
            showToast(StringDecoder.decode("", ""))
            return
        }
        if (audioPath.value == null) {
            showToast(StringDecoder.decode("", ""))
            return
        }
        CoroutineScope(Dispatchers.Main).launch {
            // Reads the path again inside the coroutine, so a later change between the guard and
            // this point is picked up.
            val path = audioPath.value ?: return@launch
            val audioData = withContext(Dispatchers.IO) {
                // The substring test decides between reading the path as a content URI through
                // baseContext and reading it as a plain file; both branches produce hex text.
                if (path.contains(StringDecoder.decode("", ""))) {
                    AudioUtil.readUriAsHex(baseContext, path)
                } else {
                    AudioUtil.readFileHex(File(path).path)
                }
            }
            Logger.logDebug(
                TAG,
                msg = {
                    "audio file hex.length: ${
                        audioData?.length
                    }"
                }
            )
            // Request send time, used as the base for responseLatency.
            val time = System.currentTimeMillis()
            // Set when the reply audio message arrives
            var playStartTime = 0L
            // If reading the audio produced null, no request is sent and no status changes.
            if (audioData != null) {
                MMVoiceCallManager.startRequest(
                    StreamParams(
                        "",
                        "",
                        stream = StreamType.TEXT_AND_AUDIO_STREAM.value,
                        assistantId = textInput.value!!,
                        threadId = sessionId.value!!,
                        messages = listOf(
                            Message2(
                                content = audioData,
                                role = RoleType.USER.value,
                                type = MessageType.AUDIO.value
                            )
                        ),
                        model = StringDecoder.decode("", ""),
                        t2aOption = T2aOption(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
                    ),
                    object : StreamCallback {
                        override fun onRequestStart() {
                            Logger.logDebug(TAG, msg = { StringDecoder.decode("", "") })
                            playbackStatus.postValue(StringDecoder.decode("", ""))
                        }

                        override fun onAudioMsgReceived() {
                            Logger.logDebug(TAG, msg = { StringDecoder.decode("", "") })
                            // Marks when reply audio arrives. For example, a send at 1000 ms,
                            // arrival at 1800 ms and playback at 2100 ms give a latency of 1100
                            // and a playbackDuration of 300.
                            playStartTime = System.currentTimeMillis()
                            playbackStatus.postValue(StringDecoder.decode("", ""))
                        }

                        override fun onAudioMsgPlayStart() {
                            Logger.logDebug(TAG, msg = { StringDecoder.decode("", "") })
                            val now = System.currentTimeMillis()
                            responseLatency.postValue(now - time)
                            // Meaningful only after onAudioMsgReceived has set playStartTime;
                            // before that it is still 0.
                            playbackDuration.postValue(now - playStartTime)
                            playbackStatus.postValue(StringDecoder.decode("", ""))
                        }

                        override fun onAudioMsgPlayEnd(isEnd: Boolean, error: AudioEndReason?) {
                            Logger.logDebug(
                                TAG,
                                msg = {
                                    "onVoiceCallMsgPlayEnd success: $isEnd, error: $error"
                                }
                            )
                            // Concatenates the flag and reason, for example "truenull" when
                            // playback ended with no error.
                            playbackStatus.postValue("$isEnd$error")
                        }

                        override fun onComplete() {
                            Logger.logDebug(
                                TAG,
                                msg = {
                                    StringDecoder.decode("", "")
                                }
                            )
                        }

                        override fun onRequestError(
                            errorCode: Int,
                            errorMsg: String
                        ) {
                            Logger.logDebug(
                                TAG,
                                msg = {
                                    "onRequestError errorCode: $errorCode, errorMsg: $errorMsg"
                                }
                            )
                            // Shows code and message run together, for example "500timeout".
                            playbackStatus.postValue("$errorCode$errorMsg")
                        }

                    })
            }
        }

    }

    fun stopVoiceCall() {
        MMVoiceCallManager.stopRecording()
    }

    fun stopPlayback() {
        FastAudioPlayer.stopPlayer()
    }

    fun playRecordedAudio() {
        // Recording is stopped before playback so the recorder and the player are not both active.
        if (MMVoiceCallManager.isRecording()) {
            stopVoiceCall()
        }
        // The current time serves as the media id, and the method returns without playing when no
        // clip has been recorded or picked.
        FastAudioPlayer.playMedia(MediaData("${System.currentTimeMillis()}", (audioPath.value ?: return)))
    }

    // 展示Toast
    fun showToast(message: String) {
        // Uses baseContext rather than the activity itself as the toast context.
        Toast.makeText(baseContext, message, Toast.LENGTH_SHORT).show()
    }
}
