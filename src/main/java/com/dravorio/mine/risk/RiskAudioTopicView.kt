/*
 * A FrameLayout that records a voice clip of at most 15 seconds as AAC, shows a per-second
 * countdown on a circular progress bar, and then plays the clip back through an ExoPlayer wrapper.
 * One integer, audioStatus, drives the UI: setAudioStatus swaps the mic icon and visibilities, and
 * the mic tap handler chooses its action from the current status. Recorder callbacks move the
 * state: a start goes to recording with a countdown, a long enough success goes to complete and
 * starts playback, a short one resets, and a failure goes to cancel. The countdown ends recording
 * itself when the limit is reached.
 */
package com.dravorio.mine.risk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import crypto.StringDecoder as StringCodec
import com.dravorio.mine.view.CircleProgressBar
import com.dravorio.yobasebusiness.exoplayer.YOExoMediaPlayer
import com.dravorio.yootala.R
import com.dravorio.youicomponet.permissions.PermissionsUtilsYOActivity
import com.dravorio.youicomponet.util.ToastHelper
import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import io.reactivex.disposables.Disposable
import app.log.AppLog
import permission.PermissionChecker
import io.reactivex.Flowable as RxFlowable
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import app.ui.setSafeClickListener
import java.io.File
import java.util.concurrent.TimeUnit

class RiskAudioTopicView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IAudioRecordCallback {

    /**
     * The recorder is lazy, so it is built on first use, after construction has set
     * maxRecordSeconds; it is built with this view as its callback.
     */
    private val audioRecorder by lazy {
        AudioRecorder(context, RecordType.AAC, maxRecordSeconds, this)
    }

    private val maxRecordSeconds = 15

    private val exoMediaPlay by lazy { YOExoMediaPlayer(context) }

    /**
     * Status codes 0 to 4, compared by value in setAudioStatus and in the mic tap handler.
     */
    var AUDIO_PREPARE = 0
        private set
    val AUDIO_STARTING = 1
    val AUDIO_COMPLETE = 2
    val AUDIO_CANCEL = 3
    val AUDIO_PREVIEW_PAUSE = 4

    val AUDIO_RECORD_MAX_TIME = 15
    private var progressBar: CircleProgressBar? = null
    private var micIcon: ImageView? = null
    private var recordGroup: View? = null
    private var descText: TextView? = null


    private var audioLength = 0
    /**
     * Whole seconds from audioLength in milliseconds, using integer division, so 14500 gives 14.
     */
    val audioTime
        get() = (audioLength / 1000)

    private var audioPath: String? = null
    private var audioStatus = 0

    private var countdownDisposable: Disposable? = null

    interface OnAudioRecordListener {
    }

    fun startRecording() {
        if (PermissionChecker.hasRecordPermission()) {
            AppLog.logVerboseNoTag(StringCodec.decode("", ""))
            audioRecorder.startRecord()
        } else {
            PermissionsUtilsYOActivity.ActivityLauncher(context, 263).launch()
        }
    }

    /**
     * Clears the path, bar and text, aborts the recorder, stops the player and returns to the
     * prepare state; onRecordSuccess uses this to drop clips that are too short.
     */
    fun resetRecording() {
        audioPath = ""
        progressBar?.progress = 0
        descText?.text = ""
        stopRecording(true)
        exoMediaPlay.stop()
        resetToPrepare()
    }

    /**
     * Acts only when a subscription exists and nulls it afterwards, so repeated calls do nothing.
     */
    private fun disposeTimer() {
        countdownDisposable?.let {
            AppLog.logVerboseNoTag(StringCodec.decode("", ""))
            it.dispose()
            countdownDisposable = null
        }
    }

    private fun initPlaceholder() {
    }

    private fun initEvents() {
        // Each tap acts on the current status: prepare starts recording, recording ends it and
        // keeps the clip, complete goes through stopPlayback and shows the pause icon,
        // preview-pause pauses a playing clip, and cancel ignores the tap.
        micIcon?.setSafeClickListener {
            when (audioStatus) {
                AUDIO_PREPARE -> startRecording()
                AUDIO_STARTING -> stopRecording(false)
                AUDIO_COMPLETE -> {
                    audioPath?.apply {

                        stopPlayback(this)
                        setAudioStatus(AUDIO_PREVIEW_PAUSE)
                    }

                }

                AUDIO_CANCEL -> {
                }

                AUDIO_PREVIEW_PAUSE -> {
                    if (exoMediaPlay.isPlaying()) {
                        exoMediaPlay.pause()
                        setAudioStatus(AUDIO_COMPLETE)
                    }
                }
            }
        }
        exoMediaPlay.setEventListener(object : YOExoMediaPlayer.PlayerCallback {
            override fun onError(what: Int, extra: Int): Boolean {
                return false
            }

            override fun onPlaying() {

            }

            override fun onVideoSizeChanged2(width: Int, height: Int, unAppliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {

            }

            override fun onStateSet(playWhenReady: Int) {
                AppLog.logVerboseNoTag("" + playWhenReady)
            }

            override fun onReady() {

            }


            // When playback ends, the view returns to complete, which shows the play icon so the
            // next tap plays again.
            override fun onCompletion() {
                AppLog.logVerboseNoTag(StringCodec.decode("", ""))
                setAudioStatus(AUDIO_COMPLETE)
            }

            // When the player reports it is prepared, it is paused at once.
            override fun onPrepared() {
                AppLog.logVerboseNoTag(StringCodec.decode("", ""))
                exoMediaPlay.pause()

            }

            // Shows elapsed playback in whole seconds, so play = 3700 shows "3".
            override fun onProgressUpdate(play: Long, all: Long) {
                AppLog.logVerboseNoTag("" + play)

                descText?.let { tv ->
                    tv.text = "" + ((play) / 1000)
                }

            }

            override fun onStateChanged(playWhenReady: Int) {
                AppLog.logVerboseNoTag("" + playWhenReady)
            }
        })
    }


    private fun resetToPrepare() {
        setAudioStatus(AUDIO_PREPARE)

    }

    /**
     * Stores the status before updating views, so the tap handler sees the new state. Prepare
     * hides the recording group; the other states show the description text.
     */
    fun setAudioStatus(audioStatus: Int) {
        this.audioStatus = audioStatus
        if (audioStatus == AUDIO_PREPARE) {
            micIcon?.setImageResource(R.mipmap.charge_risk_record)
            recordGroup?.visibility = GONE
        } else if (audioStatus == AUDIO_STARTING) {
            micIcon?.setImageResource(R.mipmap.charge_risk_record)
            recordGroup?.visibility = visibility
            descText?.visibility = VISIBLE
        } else if (audioStatus == AUDIO_COMPLETE || audioStatus == AUDIO_CANCEL) {
            micIcon?.setImageResource(R.mipmap.charge_risk_record_play)
            recordGroup?.visibility = GONE
            descText?.visibility = VISIBLE

        } else if (audioStatus == AUDIO_PREVIEW_PAUSE) {
            micIcon?.setImageResource(R.mipmap.charge_risk_record_puase)
            recordGroup?.visibility = GONE
            descText?.visibility = VISIBLE
        }


    }

    /**
     * Used on countdown completion; it fills the bar to 100 and shows the full second count only
     * while still recording.
     */
    private fun onCountdownFinished(
        audio: RiskAudioTopicView,
        timeSeconds: Int
    ) {
        if (audio.audioStatus == audio.AUDIO_STARTING) {
            audio.progressBar?.progress = 100
            audio.descText?.text = "$timeSeconds"
        }
        AppLog.logVerboseNoTag(StringCodec.decode("", ""))
    }



    override fun onRecordCancel() {
        this.apply {
            AppLog.logVerboseNoTag(StringCodec.decode("", ""))
        }
    }

    override fun onRecordFail() {
        AppLog.logVerboseNoTag(StringCodec.decode("", ""))
        audioPath = ""
        setAudioStatus(AUDIO_CANCEL)
    }

    /**
     * The recorder stopped at its limit; timeLong is kept as the length, and the clip at the path
     * saved in onRecordStart is played.
     */
    override fun onRecordReachedMaxTime(timeLong: Int) {

        AppLog.logVerboseNoTag("" + timeLong)
        setAudioStatus(AUDIO_COMPLETE)
        audioLength = timeLong
        startPlayback(audioPath)
    }

    override fun onRecordReady() {
        AppLog.logVerboseNoTag(StringCodec.decode("", ""))
    }

    /**
     * Saves the output path for later playback, clears the old length and starts a 15-second
     * countdown.
     */
    override fun onRecordStart(file: File?, recordType: RecordType?) {
        AppLog.logVerboseNoTag("" + file?.absolutePath)

        audioPath = file?.absolutePath
        audioLength = 0
        setAudioStatus(AUDIO_STARTING)
        startCountdown(maxRecordSeconds)
    }

    override fun onRecordSuccess(file: File?, time: Long, recordType: RecordType?) {
        AppLog.logVerboseNoTag(StringCodec.decode("", ""))
        // Clips under 2000 ms are rejected: resetRecording aborts and returns to prepare, then a
        // toast explains why.
        if (time < 2000) {
            resetRecording()
            ToastHelper.showToast(
                context.getString(R.string.risk_charge_audio_short)
            )
        } else {
            audioPath = file?.absolutePath
            audioLength = time.toInt()
            setAudioStatus(AUDIO_COMPLETE)
            startPlayback(audioPath)
        }
    }

    /**
     * The layout is inflated with no parent and added as the only child, which replaces any
     * children from XML. bindViews must run before resetToPrepare and initEvents, because both use
     * the bound views.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val root = LayoutInflater.from(context).inflate(R.layout.risk_view_audio_topic, null)

        this.apply {
            removeAllViews()
            addView(root)
        }
        bindViews(root)
        resetToPrepare()
        initPlaceholder()
        initEvents()
    }

    fun bindViews(root: View) {
        progressBar = root.findViewById<CircleProgressBar>(R.id.pb_ing)
        micIcon = root.findViewById<ImageView>(R.id.iv_init_mic)
        recordGroup = root.findViewById<View>(R.id.mine_group_ing)
        descText = root.findViewById<TextView>(R.id.tv_des)
    }


    /**
     * The flag goes straight to completeRecord; resetRecording passes true, while mic taps and the
     * countdown end pass false. The timer is always stopped.
     */
    fun stopRecording(abort: Boolean) {
        AppLog.logVerboseNoTag("" + abort)
        audioRecorder.completeRecord(abort)
        disposeTimer()

    }

    fun setOnAudioRecordListener(listener: OnAudioRecordListener) {
    }

    fun stopPlayback(path: String?) {
        AppLog.logVerboseNoTag("" + path)
        AppLog.logVerboseNoTag("" + exoMediaPlay.isActive())
        if (exoMediaPlay.isActive()) {
            exoMediaPlay.resume()
        }
    }

    /**
     * A null path does nothing. Looping is off, so the clip plays once.
     */
    fun startPlayback(path: String?) {
        AppLog.logVerboseNoTag("" + path)
        AppLog.logVerboseNoTag("" + exoMediaPlay.isActive())
        path?.apply {
            exoMediaPlay.prepareFromPath(this)
            exoMediaPlay.looping = false
            exoMediaPlay.play()
        }
    }


    fun startCountdown(seconds: Int) {
        disposeTimer()
        // intervalRange(1, seconds + 1, 1 s, 1 s) emits 1, 2, … one per second on the main thread,
        // and onBackpressureDrop drops ticks the main thread can't keep up with. With seconds =
        // 15, tick 3 sets the bar to 20 and the text to "3"; tick 15 sets 100 and calls
        // stopRecording(false), which also disposes this subscription.
        countdownDisposable = RxFlowable.intervalRange(1L, seconds + 1L, 1L, 1L, TimeUnit.SECONDS)
            .onBackpressureDrop()
            .observeOn(MainSchedulers.mainThread()).subscribe({ timer: Long? ->
                val value = seconds - timer!!
                if (audioStatus == AUDIO_STARTING) {
                    progressBar?.progress = ((timer * 100) / seconds).toInt()
                    descText?.text = "${timer.toInt()}"
                }
                if (timer.toInt() == seconds) {
                    stopRecording(false)
                }
                AppLog.logVerboseNoTag("startCountdown-----timer=$timer; val =$value")
            }, { throwable: Throwable ->
                disposeTimer()
                // A timer error disposes the subscription before it is logged.
                AppLog.logDebugNoTag("" + throwable.printStackTrace())
            }, {
                onCountdownFinished(this, seconds)
            })

    }


}
