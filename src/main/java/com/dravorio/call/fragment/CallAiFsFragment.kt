/*
 * Runs an AI voice call screen. It records the user's speech, turns it into text, sends that text
 * to the call backend through CallManager, and plays back the audio reply. Speech becomes text in
 * one of two ways: an on-device Vosk recognizer, or uploading the recording and polling a
 * transcription service. Two lifecycle-scoped loops drive the flow: a 1.5-second loop that starts
 * recording and recognition whenever recordingState allows, and a 15-second heartbeat loop. The
 * flags recordingState, isVoiceSent and contentPending are shared between these paths: playback
 * pauses recognition and blocks new recordings, and finishing playback restores both. The fragment
 * also owns the AI and gifts panels, and turns lifecycle and back-press events into zoom mode,
 * call release or finishing the host activity.
 */
package com.dravorio.call.fragment

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.log.AppLog
import resource.AppContext
import com.dravorio.call.bean.common.CallData
import com.dravorio.call.businessfs.CallManager
import com.dravorio.call.fragment.panelfs.CallAiPanel
import com.dravorio.call.minimax.FastAudioPlayer
import com.dravorio.call.utils.VoiceModuleManager
import com.dravorio.call.viewmodel.CallViewModel
import com.dravorio.message.panel.GiftsYOPanel
import com.dravorio.message.panel.MsgGiftYOEffect
import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.player.exo.AudioExoPlayer
import com.dravorio.yobasecomponet.util.MediaUtils2
import com.dravorio.yoim.bean.GiftsScenes
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.CallFragmentVideoCallAiBinding
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.callaro.fsutils.json.JsonUtils
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.AppUtils
import com.callaro.fsutils.util.FileUtils
import com.garsaren.opensdk_android.voice_call.MMVoiceCallManager
import com.garsaren.opensdk_android.voice_call.bean.MessageType
import com.garsaren.opensdk_android.voice_call.bean.RoleType
import com.garsaren.opensdk_android.voice_call.bean.StreamType
import com.garsaren.opensdk_android.voice_call.config.RecordSampleRate
import com.garsaren.opensdk_android.voice_call.listener.RecordError
import crypto.StringDecoder
import encoding.EncodeUtils
import app.data.GiftPlayState
import app.ims.ImsManager
import permission.PermissionChecker
import callui.CallControls
import com.dravorio.call.fragment.AudioPlaybackCallback
import statusbar.StatusBarUtils
import app.storage.PathManager
import voicelistener.RequestCallback
import voicelistener.SpeechCallback
import voiceparams.LipSyncOption
import api.params.Message2
import api.params.StreamParams
import api.params.T2aOption
import api.params.ThreadParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.vosk.Model
import org.vosk.Recognizer
import org.vosk.android.RecognitionListener
import org.vosk.android.SpeechService
import org.vosk.android.SpeechStreamService
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implements CallControls so the panel can report user actions here, and RecognitionListener so
 * Vosk results arrive in onResult.
 */
class CallAiFsFragment : YOBaseFragment(), CallControls, RecognitionListener {

    /**
     * Assigned in onCreateView; initYOView reads it, so that method must run after the view is
     * inflated.
     */
    lateinit var binding: CallFragmentVideoCallAiBinding

    /**
     * Created lazily in getLifecycleObservers; until then it is null, which is why every other use
     * goes through a safe call.
     */
    private var callAiPanel: CallAiPanel? = null
    private var giftsPanel: GiftsYOPanel? = null
    /**
     * Set when the call moves on to another page; onPause consumes it to finish the activity
     * instead of switching the call to zoom mode.
     */
    private var leavingForOtherPage = false
    /**
     * Set by every path that ends or hands off the call, so onDestroyView does not end the call a
     * second time.
     */
    private var callEnded = false

    /**
     * Vosk
     */
    private var voskModel: Model? = null
    /**
     * Non-null while Vosk microphone listening is running; pauseSpeechService and
     * resumeSpeechService act only through it.
     */
    private var speechService: SpeechService? = null
    private var speechStreamService: SpeechStreamService? = null
    private var inputStream: InputStream? = null
    /**
     * startRecognitionIfReady checks and sets this before starting, so that path starts
     * recognition at most once.
     */
    var recognizerStarted = false
        private set

    /**
     * Holds the first AiInfoDetailBean passed to onAiInfoLoaded; later deliveries are ignored, and
     * sendAudio runs only once this is set.
     */
    var aiInfo: AiInfoDetailBean? = null
    /**
     * When true, finished recordings go to audioFileLiveData and sendAudio instead of the upload
     * path, and playback completion does not restart recognition.
     */
    private var isStartPending = false
    /**
     * True while an AI reply is being played; onResult drops recognizer output during this time so
     * the reply is not transcribed and sent back.
     */
    var isVoiceSent = false
    /**
     * True from sending recognized text until its reply arrives; onResult drops new text meanwhile
     * rather than queueing it.
     */
    private var contentPending = false
    val statusLiveData = MutableLiveData(StringDecoder.decode("", ""))
    /**
     * Maps each uploaded audio file path to its attempt counter in handleRecordFinish, starting at
     * 1 and rising by one per pending response.
     */
    var retryCountSpacesMap = HashMap<String, Int>()
        private set
    private val stageIdle = 1
    private val stageListening = 2
    private val stageProcessing = 3
    private val stageDone = 4
    private val stageStart = 1

    companion object {

        fun newInstance() = CallAiFsFragment()
    }

    /**
     * Lazy, so it is evaluated once on first access; a model that becomes ready later in this
     * fragment's life is not noticed.
     */
    private val haveDownSuccessVoiceFile: Boolean by lazy {
        VoiceModuleManager.isModelReady()
    }

    /**
     * True means the polling loop in initFsEvent may start a new recording; it is cleared when
     * recording starts or a reply plays. setRecordingState is its only writer.
     */
    var recordingState = AtomicBoolean(false)
        private set
    /**
     * Built on first use with the application context and released in onDestroy.
     */
    val mAudioPlayer: AudioExoPlayer by lazy {
        AudioExoPlayer(AppContext.getAppContext())
    }

    /**
     * Auto-opens the gifts panel, but only while the fragment is still attached and the panel is
     * neither shown nor animating; initYOView runs it 100 ms after setup.
     */
    private val scheduledRunnable = Runnable {
        if (!isRemoving && !isDetached) {
            val panel = giftsPanel
            if (panel != null && !panel.isShown && !panel.isAnimating) {
                panel.show(childFragmentManager, true)
            }
        }
    }

    /**
     * Enabled from creation, so while it is registered it consumes every back press; its only
     * effect is hiding the gifts panel if that panel is shown.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val showed = giftsPanel?.isShown ?: false
            AppLog.logVerboseNoTag("$showed")
            if (showed) {
                giftsPanel?.hidePanel()
            }
        }
    }
    /**
     * sendAudio refuses to send unless both this and voiceTextLiveData hold non-empty text.
     */
    var transcriptLiveData = MutableLiveData("")
        private set

    var voiceTextLiveData = MutableLiveData("")
        private set

    /// 用户录制音频文件
    val audioFileLiveData = OnceYOLiveData<String>()

    val pendingStatusLiveData = MutableLiveData(StringDecoder.decode("", ""))

    val durationLiveData = MutableLiveData(0L)

    val elapsedLiveData = MutableLiveData(0L)


    /**
     * Only an AI call that is still waiting is released with the false argument; every other quit
     * uses the default release.
     */
    override fun onQuit(isWaiting: Boolean, fromUserQuit: Boolean) {
        callEnded = true
        if (CallManager.instance.isAiCall() && isWaiting) {
            CallManager.instance.releaseCall(false)
        } else {
            CallManager.instance.releaseCall()
        }
    }

    /**
     * Creates each panel at most once and returns both as observers; the non-null assertions hold
     * because each field is assigned just before, when it was null.
     */
    override fun getLifecycleObservers(): List<LifecycleObserver>? {
        val panels = ArrayList<LifecycleObserver>()
        if (callAiPanel == null) {
            callAiPanel = CallAiPanel(this, this)
        }
        panels.add(callAiPanel!!)
        if (giftsPanel == null) {
            giftsPanel = GiftsYOPanel(requireContext(), this)
        }
        panels.add(giftsPanel!!)
        return panels
    }

    /**
     * Zoom clicks end the call through finishCall's zoom branch, which chooses between endCall and
     * releaseCall by scene.
     */
    override fun onZoomClick() {
        finishCall(zoomClick = true)
    }

    override fun showGiftsPanel() {
        giftsPanel?.show(childFragmentManager)
    }


    /**
     * The model loads asynchronously, and voskModel stays null until the callback fires.
     * startRecognitionIfReady therefore keeps returning early on loop ticks until then.
     */
    private fun initModel() {
        VoiceModuleManager.loadModel { model ->
            voskModel = model
        }
    }

    /**
     * Links playback to the microphone: a reply starting pauses recognition, and a reply finishing
     * resumes or starts recognition and re-enables recording.
     */
    private fun initAudioPlayerListener() {
        mAudioPlayer.setCallback(object : callback.AudioPlayCallback {
            override fun onReady() {}

            override fun onPlayStart() {
                isVoiceSent = true
                pauseSpeechService()
            }

            override fun onComplete() {
                // Resumes only a recognizer that was already started, rather than creating a new
                // one.
                if (!isStartPending && recognizerStarted) {
                    resumeSpeechService()
                }
                // Covers the case where the model finished loading while the reply played, so
                // recognition starts for the first time here.
                if (!isStartPending && !recognizerStarted && haveDownSuccessVoiceFile) {
                    startRecognitionIfReady()
                }
                // Lets the initFsEvent loop start the next recording on its following tick, now
                // that the reply is over.
                setRecordingState(true)
                isVoiceSent = false
            }

            override fun onProgress(
                duration: Long,
                durationTxt: String,
                newBufferedPosition: Long,
                bufferedTxt: String,
            ) {
            }
        })
    }

    /**
     * Needs the model-ready flag and a loaded voskModel. The flag is set before starting, so a
     * second call during startup does nothing.
     */
    private fun startRecognitionIfReady() {
        if (!recognizerStarted && haveDownSuccessVoiceFile && voskModel != null) {
            recognizerStarted = true
            startSpeechRecognition()
        }
    }

    private fun resumeSpeechService() {
        speechService?.setPause(false)
    }

    private fun pauseSpeechService() {
        speechService?.setPause(true)
    }

    /**
     * Works as a toggle. An existing service is stopped and cleared without starting a new one;
     * otherwise a 16 kHz recognizer is built, matching the 16K recording rate, and starts
     * listening with this fragment as listener.
     */
    fun startSpeechRecognition() {
        if (speechService != null) {
            speechService?.stop()
            speechService = null
        } else {
            try {
                val rec = Recognizer(voskModel, 16000F)
                speechService = SpeechService(rec, 16000.0f)
                speechService?.startListening(this)
            } catch (e: IOException) {
                showRecognitionError(e.message)
            }
        }
    }

    /**
     * Drops results while a reply plays, when the hypothesis is empty or not a JSON object, or
     * when the extracted field is empty. Otherwise the text is sent, but only if no earlier
     * request is still waiting for its reply.
     */
    override fun onResult(hypothesis: String?) {
        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag("$hypothesis${MMVoiceCallManager.isRecording()}$isVoiceSent")
        }
        if (isVoiceSent || TextUtils.isEmpty(hypothesis) || !JsonUtils.isJsonObject(hypothesis)) {
            return
        }
        val jsonObj = JSONObject(hypothesis)
        val resValue = jsonObj.optString(StringDecoder.decode("", ""))
        if (TextUtils.isEmpty(resValue)) {
            return
        }
        if (!contentPending) {
            if (AppEnv.isTestMode()) {
                AppLog.logVerboseNoTag("${resValue}")
            }
            sendAiContentToSocket(resValue!!)
        }
    }

    /**
     * Final and partial results are only logged in test mode; onResult alone feeds the backend.
     */
    override fun onFinalResult(hypothesis: String?) {
        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag("$hypothesis")
        }
    }

    override fun onPartialResult(hypothesis: String?) {
        if (AppEnv.isTestMode()) {
        }
    }

    override fun onError(exception: Exception?) {
    }

    override fun onTimeout() {
    }

    fun showRecognitionError(message: String?) {

    }

    /**
     * Observes the LiveData returned for this content with the fragment as owner. A non-empty
     * reply is a playable path; an empty reply just re-enables recording. contentPending is
     * cleared in both cases, and each call adds a new observer.
     */
    fun sendAiContentToSocket(content: String) {
        contentPending = true
        val callManager = CallManager.instance
        callManager.aiSendContent(content).observe(this, Observer<String> { textData ->
            if (!TextUtils.isEmpty(textData)) {
                playAudio(textData!!)
            } else {
                setRecordingState(true)
            }
            contentPending = false
            if (AppEnv.isTestMode()) {
                AppLog.logVerboseNoTag("${textData}")
            }
        })
    }

    /**
     * Blocks new recordings and marks the reply as playing before anything else. Any ongoing
     * recording is stopped so the microphone does not capture the reply.
     */
    private fun playAudio(filePath: String) {
        setRecordingState(false)
        isVoiceSent = true
        if (AppEnv.isTestMode()) {
            val index = filePath.lastIndexOf(StringDecoder.decode("", ""))
            val recording = MMVoiceCallManager.isRecording()
            val fileName = filePath.substring(index)
            AppLog.logVerboseNoTag("$recording$fileName$filePath")
        }
        if (MMVoiceCallManager.isRecording()) {
            stopVoiceSession()
        }
        if (AppEnv.isTestMode() && filePath.startsWith(StringDecoder.decode("", ""))) {
            val bytes = filePath.toByteArray(Charsets.UTF_8)
            AppLog.logVerboseNoTag("${EncodeUtils.encode(bytes, 2)}")
        }
        mAudioPlayer.playUri(Uri.parse(filePath), true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent container; the returned root becomes the fragment's view.
        binding = CallFragmentVideoCallAiBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pushes the top spacer down by the status bar height. Nothing changes if the view is
        // missing or its params are not ConstraintLayout params.
        val topSpace = view.findViewById<View>(R.id.chat_call_top_sp)
        val params = topSpace?.layoutParams as? ConstraintLayout.LayoutParams
        if (params != null) {
            params.topMargin = StatusBarUtils.getStatusBarHeight(this)
            topSpace.layoutParams = params
        }
    }


    /**
     * Registers the back callback and player listener, then starts the main polling loop on the
     * main dispatcher, tied to lifecycleScope.
     */
    override fun initFsEvent() {
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
        initAudioPlayerListener()
        lifecycleScope.launch(Dispatchers.Main) {
            // Skips the loop entirely if the lifecycle has not yet reached CREATED.
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                return@launch
            }
            // Waits 1500 ms before the first tick and between ticks, so a new recording can start
            // up to about 1.5 s after recordingState becomes true.
            delay(1500)
            do {
                if (AppEnv.isTestMode()) {
                    AppLog.logVerboseNoTag(
                        "${recordingState}${MMVoiceCallManager.isRecording()}${isVoiceSent}"
                    )
                }
                // Both branches start a recording when allowed and none is running; only when the
                // model is ready is on-device recognition also started.
                if (haveDownSuccessVoiceFile) {
                    if (recordingState.get() && !MMVoiceCallManager.isRecording()) {
                        startVoiceRecording()
                    }
                    startRecognitionIfReady()
                } else {
                    if (recordingState.get() && !MMVoiceCallManager.isRecording()) {
                        startVoiceRecording()
                    }
                }
                // Ends the loop once the lifecycle falls below CREATED, that is, after
                // destruction.
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    return@launch
                }
                delay(1500)
            } while (true)
        }

        // Every new recorded file path triggers sendAudio, but only once aiInfo has been
        // delivered; earlier files are not retried.
        audioFileLiveData.observe(
            this,
            Observer<String> { _ ->
                if (aiInfo != null) {
                    sendAudio(aiInfo!!)
                }
            })
    }

    /**
     * Seeds the retry count from the AI user's mediaId. The Vosk model loads only when it is ready
     * and permission is granted. Afterwards the voice manager is initialized and both heartbeat
     * mechanisms start.
     */
    override fun initYOData() {
        super.initYOData()
        ImsManager.setRetryCount(CallManager.instance.getCallData().aiUserInfo?.mediaId)
        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag("${ImsManager.getRetryCount()}")
        }

        if (!isStartPending && haveDownSuccessVoiceFile && PermissionChecker.hasPermission()) {
            initModel()
        }
        initVoiceCallManager()
        val callManager = CallManager.instance
        callManager.startAiHeartbeat()
        startScheduleTask()
    }

    /**
     * Binds the AI panel to this fragment and binding, sets up gift playback in the video-call
     * scene, and points gift targets at the current AI user.
     */
    override fun initYOView() {
        AppLog.logVerboseNoTag("$this")
        callAiPanel?.presenter = this
        callAiPanel?.bindBinding(binding)
        val giftPlayState = GiftPlayState(binding.chatCallGiftsContainerFl)
        val scenes = GiftsScenes.VIDEO_CALL
        giftPlayState.scene = scenes

        giftsPanel?.bindScene(giftPlayState, activity = requireActivity())

        val giftsEffect = MsgGiftYOEffect(
            null,
            null,
            childFragmentManager,
            scenes,
            this,
            binding.chatCallGiftsEffectFl,
        )

        // Gift target ids come from the current call data: the AI account id as primary target,
        // and the AI id as a string for the alternate target.
        giftsPanel?.apply {
            val aiUserInfo = CallManager.instance.getCallData()?.aiUserInfo
            targetUserId = aiUserInfo?.aiAccId
        }
        giftsPanel?.apply {
            val aiUserInfo = CallManager.instance.getCallData()?.aiUserInfo
            alternateTargetId = aiUserInfo?.aiId?.toString()
        }
        // Adding the effect as an observer makes it follow this fragment's lifecycle.
        giftsEffect.setRegistered(true)
        lifecycle.addObserver(giftsEffect)

        // Waits 100 ms before the automatic gifts panel display.
        lifecycleScope.launch {
            delay(100)
            scheduledRunnable.run()
        }
    }

    /**
     * Ends the call when the view is torn down, unless another path already ended it. The back
     * callback is removed afterwards so it no longer holds back presses.
     */
    override fun onDestroyView() {
        if (!callEnded) {
            callEnded = true
            finishCall()
        }
        super.onDestroyView()
        backPressedCallback.remove()
        AppLog.logVerboseNoTag("$this")
    }

    /**
     * Stops any recording and the voice manager, releases the player and input stream, then stops
     * and shuts down the Vosk services.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (MMVoiceCallManager.isRecording()) {
            stopVoiceSession()
        }
        MMVoiceCallManager.stop()
        mAudioPlayer.release()
        closeInputStream()

        // 关闭 SpeechService
        speechService?.let {
            it.stop()
            it.shutdown()
        }

        // 关闭 SpeechStreamService
        speechStreamService?.stop()
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
    }

    fun stopVoiceSession() {
        MMVoiceCallManager.stopRecording()
    }

    /**
     * Close failures are logged and swallowed. When close throws, the field is not cleared.
     */
    fun closeInputStream() {
        try {
            inputStream?.close()
            inputStream = null
        } catch (e: Exception) {
            AppLog.logDebugNoTag("${e.message}")
        }
    }

    /**
     * When leaving for another page, this finishes the activity. Otherwise, outside the
     * speed-match scene and with a non-idle call not yet zoomed, the call switches to zoom mode so
     * it continues in the background.
     */
    override fun onPause() {
        super.onPause()
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        if (leavingForOtherPage) {
            // to other page process
            leavingForOtherPage = false
            finishActivity()
        } else {
            if (!CallManager.instance.isSpeedMatchScene()) {
                if (!CallManager.instance
                        .isIdle() && !CallManager.instance.isZoomMode()
                ) {
                    CallManager.instance.setZoomMode(true)
                }
            }
        }
    }

    /**
     * Returning to the screen reverses the zoom mode that onPause set, but only while a call is
     * active.
     */
    override fun onResume() {
        super.onResume()
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        if (!CallManager.instance.isIdle()) {
            if (CallManager.instance.isZoomMode()) {
                CallManager.instance.setZoomMode(false)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
    }

    override fun onCallConnecting() {
        AppLog.logVerbose(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
    }

    override fun onPanelAttached() {

    }

    override fun onCallCleanup() {

    }

    /**
     * The call has ended elsewhere, so only the flag and the activity remain to handle.
     */
    override fun onCallFinished() {
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        callEnded = true
        finishActivity()
    }

    /**
     * With a counterpart present, the data is handed to CallManager and the activity waits for
     * onPause to finish. If the fragment is not resumed, no onPause will follow, so it finishes
     * right away. Without a counterpart it finishes directly.
     */
    override fun onSpeakerChanged(data: CallData, duration: Long) {
        callEnded = true
        if (data.otherUserInfo != null) {
            leavingForOtherPage = true
            CallManager.instance.onCallDataReady(data, duration)
            if (!isResumed) {
                leavingForOtherPage = false
                finishActivity()
            }
        } else {
            finishActivity()
        }
    }


    /**
     * With toOtherPage set, the flags are set and the activity finishes, except for clickType 1
     * with any scene other than 2. In that case onPause finishes it later, for example clickType 1
     * with scene 3. Without toOtherPage, the call ends with destroy equal to the opposite of
     * isIdleState.
     */
    override fun onCallAction(
        toOtherPage: Boolean,
        clickType: Int,
        scene: Int,
        anchorView: View?,
        isIdleState: Boolean
    ) {
        if (toOtherPage) {
            leavingForOtherPage = true
            callEnded = true
            if (clickType != 1) {
                if (clickType != 2) {
                    finishActivity()
                } else {
                    finishActivity()
                }
            } else if (scene == 2) {
                finishActivity()
            }
        } else {
            finishCall(!isIdleState)
        }
    }

    /**
     * Zoom clicks end a normal-scene call and only release it in other scenes. Every other path
     * calls endCall with the given destroy value.
     */
    override fun finishCall(destroy: Boolean, zoomClick: Boolean) {
        callEnded = true
        if (zoomClick) {
            if (CallManager.isNormalScene()) {
                CallManager.instance.endCall()
            } else {
                CallManager.instance.releaseCall()
            }
        } else {
            CallManager.instance.endCall(destroy)
        }
    }

    /**
     * Guarded by isAdded because requireActivity throws once the fragment is detached.
     */
    fun finishActivity() {
        if (isAdded) {
            requireActivity().finish()
        }
    }

    /**
     * Only the first AI info is kept. Thread and assistant are created here only if a start is
     * pending.
     */
    override fun onAiInfoLoaded(aiUserInfo: AiInfoDetailBean) {
        super.onAiInfoLoaded(aiUserInfo)
        if (this.aiInfo == null) {
            this.aiInfo = aiUserInfo
            if (isStartPending) {
                createThread()
                createAssistant(aiUserInfo)
            }
        }
    }

    /**
     * Sets up the voice call manager with the application context, a 16K sample rate and fixed
     * values, and gives FastAudioPlayer the same context.
     */
    private fun initVoiceCallManager() {
        MMVoiceCallManager.init(
            AppContext.getAppContext(),
            RecordSampleRate.SAMPLE_RATE_16K,
            40,
            1500L,
            60 * 1000L,
        )
        FastAudioPlayer.context = AppContext.getAppContext()
    }

    /**
     * Logs the assistant details and voice id on an IO coroutine.
     */
    fun createAssistant(aiDetailInfoBean: AiInfoDetailBean) {
        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag("${CallAiFsFragment::class.simpleName}${aiDetailInfoBean}")
        }

        CoroutineScope(Dispatchers.IO).launch {
            AppLog.logVerboseNoTag("${this@CallAiFsFragment::class.java.simpleName}${aiDetailInfoBean.timbre?.voiceId}")
        }
    }

    /**
     * Uses a standalone CoroutineScope instead of lifecycleScope, so the work is not cancelled
     * when the fragment is destroyed. The LiveData is written back on the main dispatcher.
     */
    fun createThread() {
        CoroutineScope(Dispatchers.IO).launch {
            val threadId: String? = null
            MMVoiceCallManager.createThread(ThreadParams("", ""))
            withContext(Dispatchers.Main) {
                if (threadId != null) {
                    voiceTextLiveData.value = threadId
                }
            }
            AppLog.logVerboseNoTag("${CallAiFsFragment::class.java.simpleName}${threadId}")
        }
    }

    /**
     * Needs non-empty transcript and voice text plus a recorded file path. The file is read as
     * lowercase hex, two characters per byte: bytes 0x0A and 0xFF become "0aff", so a 32,000-byte
     * file gives 64,000 characters. The hex is sent as a single user audio message.
     */
    private fun sendAudio(aiDetailInfoBean: AiInfoDetailBean) {
        AppLog.logVerboseNoTag(
            "${CallAiFsFragment::class.java.simpleName}${aiDetailInfoBean.timbre?.voiceId}${aiDetailInfoBean.timbre?.speed}${aiDetailInfoBean.timbre?.label}${aiDetailInfoBean.timbre?.text}")
        if (TextUtils.isEmpty(transcriptLiveData.value) || TextUtils.isEmpty(voiceTextLiveData.value)) {
            AppLog.logVerboseNoTag(
                    "${CallAiFsFragment::class.java.simpleName}"
            )
            return
        }
        if (audioFileLiveData.value == null) {
            AppLog.logVerboseNoTag(
                "${CallAiFsFragment::class.java.simpleName}"
            )
            return
        }
        CoroutineScope(Dispatchers.Main).launch {
            // Reads the path again inside the coroutine and stops quietly if it was cleared
            // meanwhile.
            val audioFilePath = audioFileLiveData.value ?: return@launch
            //转换为十六进制
            val hex = withContext(Dispatchers.IO) {
                try {
                    File(audioFilePath).readBytes().joinToString("") { "%02x".format(it) }
                } catch (e: IOException) {
                    // An unreadable file yields null, and the hex?.let below then skips the
                    // request entirely.
                    null
                }
            }
            AppLog.logVerboseNoTag("${CallAiFsFragment::class.java.simpleName}${hex?.length.toString()}")
            // Latency bookkeeping: start is the send time, and firstResponseTime keeps the
            // milliseconds until the first response.
            val start = System.currentTimeMillis()
            var firstResponseTime = 0L
            hex?.let { it ->
                MMVoiceCallManager.startRequest(
                    StreamParams(
                        "",
                        "",
                        threadId = "",
                        assistantId = "",
                        stream = StreamType.TEXT_AND_AUDIO_STREAM.value,
                        transcript = transcriptLiveData.value!!,
                        voiceText = voiceTextLiveData.value!!,
                        messages = listOf(
                            Message2(
                                it,
                                RoleType.USER.value,
                                MessageType.AUDIO.value
                            )
                        ),
                        model = StringDecoder.decode("", ""),
                        t2aOption = T2aOption(
                            StringDecoder.decode("", ""),
                            aiDetailInfoBean.timbre?.voiceId.toString()
                        ),
                        lipSyncOption = listOf(LipSyncOption(StringDecoder.decode("", "")))
                    ),
                    object : RequestCallback() {
                        override fun onRequestStart() {
                        }

                        override fun onRequestComplete() {
                            val diff = System.currentTimeMillis() - start
                            AppLog.logVerboseNoTag("${CallAiFsFragment::class.java.simpleName}${diff / 1000}${firstResponseTime}")
                        }

                        override fun onResponse(response: String?, hasError: Boolean, errorMessage: Any?) {
                            val diff = System.currentTimeMillis() - start
                            // Only the first response sets this, so later streamed chunks do not
                            // overwrite the time to first response.
                            if (firstResponseTime == 0L) {
                                firstResponseTime = diff
                            }
                            if (AppEnv.isTestMode()) {
                                AppLog.logVerboseNoTag("${CallAiFsFragment::class.java.simpleName}${diff / 1000}${response}${hasError}${errorMessage}")
                            }
                        }

                    }
                )


            }
        }
    }


    /**
     * Sends a voice heartbeat every 15 s while the lifecycle is at least CREATED, and stops after
     * destruction.
     */
    private fun startScheduleTask() {
        lifecycleScope.launch {
            while (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                CallManager.instance.aiVoiceHeartBeat()
                delay(15000)
            }
        }
    }

    /**
     * Does nothing without permission. recordingState is cleared first so the polling loop cannot
     * start a second recording. When a recording finishes, a pending start publishes the file, a
     * ready model just re-enables recording, and otherwise the file is uploaded.
     */
    fun startVoiceRecording() {
        if (PermissionChecker.hasPermission()) {
            AppLog.logVerboseNoTag("${CallAiFsFragment::class.java.simpleName}")
            setRecordingState(false)
            MMVoiceCallManager.startRecording(object : SpeechCallback() {
                override fun onRecordStart() {
                    AppLog.logInfo(
                        StringDecoder.decode("", ""), StringDecoder.decode("", "")
                    )
                    // Status updates use postValue, which works from any thread the SDK callback
                    // may run on.
                    statusLiveData.postValue(
                        StringDecoder.decode("", "")
                    )
                }

                override fun onRecordStop() {
                    AppLog.logInfo(
                        StringDecoder.decode("", ""), StringDecoder.decode("", "")
                    )
                    statusLiveData.postValue(
                        StringDecoder.decode("", "")
                    )
                    if (!isStartPending) {
                        haveDownSuccessVoiceFile
                    }
                }

                override fun onRecordFinish(
                    status: Boolean,
                    errorCode: RecordError?,
                    audioFile: File?,
                ) {
                    AppLog.logInfo(
                        StringDecoder.decode("", ""), "${status}${errorCode}${audioFile?.length()}"
                    )
                    if (isStartPending) {
                        publishAudioFile(audioFile)
                    } else if (haveDownSuccessVoiceFile) {
                        setRecordingState(true)
                    } else {
                        handleRecordFinish(audioFile)
                    }
                }

            })
        }
    }

    /**
     * A missing file waits 2 s, then re-enables recording. Otherwise the file is uploaded up to 10
     * times, 5 s apart, until a response is no longer pending. For example, three pending
     * responses move the counter from 1 to 4, and the fourth upload, about 15 s in, goes to
     * queryVoiceTransResult.
     */
    private fun handleRecordFinish(audioFile: File?) {
        lifecycleScope.launch(Dispatchers.Main) {
            statusLiveData.postValue(StringDecoder.decode("", ""))
            AppLog.logVerbose(
                StringDecoder.decode("", ""), "${audioFile?.path}"
            )
            if (TextUtils.isEmpty(audioFile?.path) || !File(audioFile?.path).exists()) {
                delay(2000)
                setRecordingState(true)
            } else {
                AppLog.logVerbose(
                    StringDecoder.decode("", ""), "${File(audioFile?.path).length()}${
                        MediaUtils2.extractDuration(
                            audioFile?.absolutePath
                        )
                    }"
                )
                retryCountSpacesMap.put(audioFile!!.absolutePath, 1)
                var pollCount = 0
                var finished = false
                while (pollCount < 10) {
                    // A null response counts as pending in checkTranscriptionPending, so a failed
                    // upload is retried like a pending one.
                    val response = CallViewModel.uploadVoice(audioFile.absolutePath)?.await()
                    val pending = checkTranscriptionPending(response)
                    if (!pending) {
                        //查询结果
                        queryVoiceTransResult(response)
                        //结束轮训
                        finished = true
                        break
                    }
                    //目前重试的次数
                    var retryCount = retryCountSpacesMap.getValue(audioFile.absolutePath)
                    if (AppEnv.isTestMode()) {
                        AppLog.logVerboseNoTag("$retryCount")
                    }
                    retryCount += 1
                    retryCountSpacesMap.put(audioFile.absolutePath, retryCount)
                    delay(5000)
                    pollCount += 1
                }
                // All 10 uploads stayed pending, so recording is re-enabled and the user can speak
                // again.
                if (!finished) {
                    setRecordingState(true)
                }
            }
        }
    }

    /**
     * Serializes the response and returns false only when one field holds one expected value.
     * Empty, non-JSON or differently valued responses all count as still pending.
     */
    private fun checkTranscriptionPending(result: Any?): Boolean {
        val responseBody = JsonUtils.toJson(result)
        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag("${responseBody}")
        }
        if (!TextUtils.isEmpty(responseBody) && JsonUtils.isJsonObject(responseBody)) {
            val jsonObj = JSONObject(responseBody)
            if (jsonObj.has(StringDecoder.decode("", ""))
                && jsonObj.optString(StringDecoder.decode("", "")) == StringDecoder.decode("", "")
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Any missing or mismatched field in the upload response re-enables recording and stops.
     * Otherwise the request id is polled every 5 s.
     */
    private suspend fun queryVoiceTransResult(response: Any?) {
        val responseBody = JsonUtils.toJson(response)
        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag("${responseBody}")
        }
        if (TextUtils.isEmpty(responseBody) || !JsonUtils.isJsonObject(
                responseBody
            )
        ) {
            return setRecordingState(true)
        }
        val jsonObj = JSONObject(responseBody)
        if (!jsonObj.has(StringDecoder.decode("", ""))) {
            return setRecordingState(true)
        }
        if (jsonObj.optString(StringDecoder.decode("", "")) != StringDecoder.decode("", "")) {
            return setRecordingState(true)
        }

        if (!jsonObj.has(StringDecoder.decode("", ""))) {
            return setRecordingState(true)
        }
        val dataJSONObj = jsonObj.optJSONObject(
            StringDecoder.decode("", "")
        )
        if (dataJSONObj == null || !dataJSONObj.has(StringDecoder.decode("", ""))) {
            return setRecordingState(true)
        }
        val requestId = dataJSONObj.optString(StringDecoder.decode("", ""))
        var pollCount = 1
        var finished = false
        do {
            // pollCount runs from 1 to 100, so there are at most 100 queries, each preceded by a 5
            // s wait: about 500 s in total.
            if (pollCount < 101) {
                delay(5000)
                val statusResponse = CallViewModel.queryVoiceResult(requestId!!).await()
                var ended = true
                when (CallViewModel.parseQueryStatus(statusResponse)) {
                    // Status 4 carries the transcript; non-empty text is sent to the backend and
                    // ends polling with finished set. Empty text also ends polling, but recording
                    // is re-enabled.
                    4 -> {
                        if (AppEnv.isTestMode()) {
                            // In test mode the raw status response is saved under the cache root,
                            // in a file named by the request id.
                            val cachePath = PathManager.getCacheRootPath()
                            val cacheFilePath = "$cachePath$requestId"
                            AppLog.logVerboseNoTag("$cacheFilePath")
                            FileUtils.writeFileText(cacheFilePath, JsonUtils.toJson(statusResponse))
                        }
                        val content = CallViewModel.parseVoiceResultText(JsonUtils.toJson(statusResponse))
                        if (AppEnv.isTestMode()) {
                            AppLog.logVerboseNoTag("$content")
                        }
                        if (!TextUtils.isEmpty(content)) {
                            sendAiContentToSocket(content)
                            finished = true
                        }
                    }

                    -2, 0, 3 -> {
                        ended = false
                    }

                    else -> {
                        ended = true
                    }
                }
                if (ended) {
                    break
                }
            } else {
                break
            }
            pollCount += 1
        } while (true)
        // No text was sent, so recording is re-enabled for the next attempt.
        if (!finished) {
            setRecordingState(true)
        }
    }


    /**
     * A missing file re-enables recording. Otherwise posting the path triggers the
     * audioFileLiveData observer, which calls sendAudio.
     */
    private fun publishAudioFile(audioFile: File?) {
        if (TextUtils.isEmpty(audioFile?.path) || !File(audioFile?.path).exists()) {
            setRecordingState(true)
        } else {
            audioFileLiveData.postValue(audioFile!!.absolutePath)
        }
    }

    /**
     * Every change to recordingState goes through here; true lets the initFsEvent loop start the
     * next recording.
     */
    fun setRecordingState(newStatus: Boolean) {
        recordingState.set(newStatus)
        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag(AppUtils.formatLogMessage("$newStatus"))
        }
    }
}
