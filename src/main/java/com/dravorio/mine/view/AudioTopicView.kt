/*
 * Records a short AAC voice clip and plays it back from one tap target, using five status codes
 * that drive the label, the icon, the recording group and the time text. A tap on the mic image
 * starts the recorder, finishes it, resumes playback or pauses it, depending on audioStatus. The
 * recorder reports back through the IAudioRecordCallback overrides, which store the file path and
 * length, move the status and notify an optional AudioRecordListener. While recording, an Rx
 * interval ticks once a second to fill the progress bar, and finishing the recording disposes it.
 * After a recording is kept, the player is loaded and then paused in onPrepared, so the next tap
 * only has to resume it.
 */
package com.dravorio.mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.log.AppLog
import app.ui.setSafeClickListener
import com.dravorio.youicomponet.permissions.PermissionsUtilsYOActivity
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.yobasebusiness.exoplayer.YOExoMediaPlayer
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.MineViewAudioTopicBinding
import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import crypto.StringDecoder
import permission.PermissionChecker
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.concurrent.TimeUnit
import io.reactivex.Flowable as Stream
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers

/**
 * 音频内容 控件
 */
class AudioTopicView @JvmOverloads constructor(
    private val context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), IAudioRecordCallback {
    /**
     * Lazy and cached, so the first access must come after onFinishInflate has added the inflated
     * layout; before that the root view is not in this view's hierarchy.
     */
    private val mBinding by lazy {
        MineViewAudioTopicBinding.bind(this.findViewById(R.id.cl_root_view_common))
    }

    /**
     * 音频路径
     */
    private var audioPath: String? = null

    /**
     * 音频时长 毫秒
     */
    private var audioDuration: Int = 0

    /**
     * The same value caps the recorder and sets the countdown length, so the progress bar is timed
     * to the recording limit.
     */
    private val maxRecordSeconds: Int = 15

    /**
     * 初始化音频录制器
     */
    private val audioRecorder: AudioRecorder by lazy {
        // Created on first use with this view as its callback, so recorder events arrive in the
        // override methods below; release() also reaches it and creates it if it was never used.
        AudioRecorder(
            context,
            RecordType.AAC,
            maxRecordSeconds,
            this
        )
    }

    /**
     * 初始化音频播放器
     */
    private val exoMediaPlay: YOExoMediaPlayer by lazy {
        YOExoMediaPlayer(context)
    }

    private var audioRecordListener: AudioRecordListener? = null

    interface AudioRecordListener {
        fun onRecordStart(file: File?, type: RecordType?)
        fun onRecordReady()
        fun onRecordSuccess(file: File?, length: Long, type: RecordType?)
        fun onRecordFail()
        fun onRecordCancel()

        /**
         * 录制达到最大时长时回调
         *
         * @param duration 音频时长
         */
        fun onRecordReachedMaxTime(duration: Int)

        /** 音频播放状态片改变
         * @param status  int [.STATUS_INITIAL] [.STATUS_RECORDING] [.STATUS_READY] [.STATUS_PLAYING] [.STATUS_FAILE]
         */
        fun onStatusChanged(status: Int)
    }

    fun setOnAudioRecordListener(onAudioRecordListener: AudioRecordListener) {
        this.audioRecordListener = onAudioRecordListener
    }

    /** 音频播放状态量
     * @param status  int [.STATUS_INITIAL] [.STATUS_RECORDING] [.STATUS_READY] [.STATUS_PLAYING] [.STATUS_FAILE]
     */
    private var audioStatus: Int = STATUS_INITIAL

    private fun initViews() {

    }

    /**
     * Handle of the running countdown; null means no countdown is active.
     */
    private var countdownDisposable: Disposable? = null

    /**
     * 开始录音倒计时
     *
     * @param totalSeconds 总秒数
     */
    fun startCountdown(totalSeconds: Int) {
        // Any earlier countdown is cancelled first, so a restart never leaves two tickers writing
        // to the same views.
        disposeCountdown()
        // Emits 1 to totalSeconds + 1, one value per second after a one-second delay, and delivers
        // them on the main thread because the callbacks write to views.
        countdownDisposable = Stream.intervalRange(1, totalSeconds + 1L, 1, 1, TimeUnit.SECONDS)
            .onBackpressureBuffer()
            .observeOn(MainSchedulers.mainThread())
            .subscribe({ timer ->
                val count: Long = totalSeconds - timer
                // Ticks that arrive after the status has left recording leave the views alone, so
                // they cannot overwrite the playback time.
                if (audioStatus == STATUS_RECORDING) {
                    // With totalSeconds 15 and timer 3, 3 * 100 / 15 gives 20; the arithmetic is
                    // done in Long before the cast to Int.
                    val percentage: Int =
                        (timer * 100 / totalSeconds).toInt()
                    mBinding.pbIng.progress = percentage
                    mBinding.tvTime.text = formatSeconds(timer.toInt())
                }
                AppLog.logVerboseNoTag("startCountdown-----timer=$timer; val =$count")
            }, { e: Throwable ->
                disposeCountdown()
                e.printStackTrace()
                AppLog.logDebugNoTag("" + Unit)
            }, {
                // On normal completion the bar is set full and the time shows the total, again
                // only while still recording.
                if (audioStatus == STATUS_RECORDING) {
                    mBinding.pbIng.progress = 100
                    mBinding.tvTime.text = formatSeconds(totalSeconds)
                }
                AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            })
    }

    /**
     * Returns the number as plain decimal text: 7 gives "7" and 12 gives "12".
     */
    fun formatSeconds(totalSeconds: Int): String {
        return if (totalSeconds > 9) "" + totalSeconds else "" + totalSeconds
    }


    /**
     * 结束倒计时
     */
    private fun disposeCountdown() {
        // The field is copied to a local so the check and dispose act on one instance; nulling the
        // field makes repeated calls do nothing.
        val disposable = countdownDisposable
        if (disposable != null) {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            disposable.dispose()
            countdownDisposable = null
        }
    }

    /**
     * 启动音频录制器
     */
    private fun startRecording() {
        // Without the record permission, a permission activity is launched and recording does not
        // start; the status stays initial, so another tap is needed.
        if (!PermissionChecker.hasRecordPermission()) {
            PermissionsUtilsYOActivity.ActivityLauncher(
                context,
                263
            ).launch()
            return
        }
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        // The status changes only later, in onRecordStart, once the recorder reports that it has
        // begun.
        audioRecorder.startRecord()
    }

    /**
     * 停止音频录制器
     */
    private fun completeRecording(doNotSave: Boolean) {
        AppLog.logVerboseNoTag("$doNotSave")
        audioRecorder.completeRecord(doNotSave)
        // The countdown is stopped right after the recorder is asked to finish, whether or not any
        // recorder callback follows.
        disposeCountdown()
    }

    private fun initEvent() {
        // Each tap moves the state on: initial starts recording, recording finishes it with
        // doNotSave false, ready resumes the preloaded player, and playing pauses it. STATUS_FAILE
        // has no branch, so a tap in that state changes nothing.
        mBinding.ivInitMic.setSafeClickListener {
            when (audioStatus) {
                STATUS_INITIAL -> {
                    startRecording()
                }
                STATUS_RECORDING -> {
                    completeRecording(false)
                }
                STATUS_READY -> {
                    audioPath?.let {
                        // pausePlayback resumes the player, and only when it is active.
                        pausePlayback(it)
                        setAudioStatus(Companion.STATUS_PLAYING)
                    }
                }
                STATUS_PLAYING -> {
                    // The status goes back to ready only when a pause actually happened.
                    if (exoMediaPlay.isPlaying()) {
                        exoMediaPlay.pause()
                        setAudioStatus(Companion.STATUS_READY)
                    }
                }
            }
        }
        /**
         * 监听音频播放器事件
         */
        exoMediaPlay.setEventListener(object : YOExoMediaPlayer.PlayerCallback {
            override fun onError(i: Int, error: Int): Boolean {
                return false
            }

            override fun onPlaying() {
            }

            override fun onVideoSizeChanged2(
                width: Int,
                height: Int,
                unAppliedRotationDegrees: Int,
                pixelWidthHeightRatio: Float
            ) {
            }

            override fun onStateSet(state: Int) {
                AppLog.logVerboseNoTag("$state")
            }

            override fun onReady() {
            }

            // When playback ends the control returns to ready, so the next tap plays the clip
            // again.
            override fun onCompletion() {
                AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                setAudioStatus(Companion.STATUS_READY)
            }

            override fun onPrepared() {
                AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                // preparePlayback calls play(), and this pause holds the prepared clip until the
                // user taps.
                exoMediaPlay.pause()
            }

            override fun onProgressUpdate(pos: Long, duration: Long) {
                AppLog.logVerboseNoTag("$pos")
                // The position arrives in milliseconds and is shown in whole seconds, for example
                // 12500 becomes "12".
                mBinding.tvTime.text = formatPosition(pos)
            }

            override fun onStateChanged(playbackState: Int) {
                AppLog.logVerboseNoTag("$playbackState")
            }
        })
    }

    /**
     * The stored status is updated and the listener notified before the views change; every status
     * code maps to a label, an icon and visibilities.
     */
    private fun setAudioStatus(status: Int) {
        audioStatus = status
        audioRecordListener?.onStatusChanged(status = status)
        when (status) {
            Companion.STATUS_INITIAL -> {
                mBinding.tvDes.text = context.getString(R.string.mine_audio_Click_Record)
                mBinding.ivInitMic.setImageResource(R.mipmap.mine_d_mic)
                //默认状态，展示提示，隐藏录制动画，隐藏时间提示
                mBinding.mineGroupIng.visibility = View.GONE
                mBinding.tvTime.visibility = View.INVISIBLE
                mBinding.tvTime.text = StringDecoder.decode("", "")
            }
            Companion.STATUS_RECORDING -> {
                mBinding.tvDes.text = context.getString(R.string.mine_audio_Record_ing)
                mBinding.ivInitMic.setImageResource(R.mipmap.mine_d_record)
                //录制内容中，显示录制动画，时间提示
                mBinding.mineGroupIng.visibility = this.visibility
                mBinding.tvTime.visibility = View.VISIBLE
            }
            // A failed recording shows the same play label and icon as a ready one.
            Companion.STATUS_READY, Companion.STATUS_FAILE -> {
                mBinding.tvDes.text = context.getString(R.string.mine_audio_click_play)
                mBinding.ivInitMic.setImageResource(R.mipmap.mine_d_play)
                mBinding.mineGroupIng.visibility = View.GONE
                mBinding.tvTime.visibility = View.VISIBLE
            }
            Companion.STATUS_PLAYING -> {
                mBinding.tvDes.text = context.getString(R.string.mine_audio_click_pause)
                mBinding.ivInitMic.setImageResource(R.mipmap.mine_d_stop)
                mBinding.mineGroupIng.visibility = View.GONE
                mBinding.tvTime.visibility = View.VISIBLE
            }
        }
    }

    private fun resetAudioStatus() {
        setAudioStatus(Companion.STATUS_INITIAL)
    }

    /**
     * 播放器已加载时开始播放
     */
    private fun pausePlayback(path: String) {
        AppLog.logVerboseNoTag("" + path)
        AppLog.logVerboseNoTag("" + exoMediaPlay.isActive())
        if (exoMediaPlay.isActive()) {
            exoMediaPlay.resume()
        }
    }

    /**
     * 加载本地音频
     */
    private fun preparePlayback(path: String?) {
        AppLog.logVerboseNoTag("" + path)
        AppLog.logVerboseNoTag("" + exoMediaPlay.isActive())
        // A null path is skipped, so no player is prepared when the recorder gave no file.
        if (path != null) {
            exoMediaPlay.prepareFromPath(path)
            exoMediaPlay.looping = false
            exoMediaPlay.play()
        }
    }

    /**
     * Integer division drops the remainder: 9999 ms gives "9".
     */
    fun formatPosition(time: Long): String {
        val totalSeconds = time / 1000
        return if (totalSeconds > 9) "" + totalSeconds else "" + totalSeconds
    }


    /**
     * Clears the path and the bar, completes the recorder with doNotSave true, stops the player
     * and returns the UI to the initial state; onRecordSuccess uses it for clips that are too
     * short.
     */
    fun discardRecording() {
        audioPath = ""
        mBinding.pbIng.progress = 0
        completeRecording(true)
        exoMediaPlay.stop()
        resetAudioStatus()
    }

    /**
     * Finishes recording, then frees the recorder before the player; the lazy fields keep these
     * released instances, so the view should not be reused afterwards.
     */
    fun release() {
        completeRecording(true)
        audioRecorder.destroyAudioRecorder()
        exoMediaPlay.stop()
        exoMediaPlay.release()
    }

    companion object {
        /**
         * 初始状态  点击开始录制
         */
        private const val STATUS_INITIAL = 0

        /**
         * 录制中  点击停止录制
         */
        private const val STATUS_RECORDING = 1

        /**
         * 录制完成  点击播放
         */
        private const val STATUS_READY = 2

        /**
         * 录制失败
         */
        private const val STATUS_FAILE = 3

        /**
         * 播放中  点击停止播放
         */
        private const val STATUS_PLAYING = 4
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflated without a parent and replacing any XML children; resetAudioStatus must follow
        // addView because it reaches the views through mBinding.
        val view = LayoutInflater.from(context).inflate(R.layout.mine_view_audio_topic, null)
        this.removeAllViews()
        this.addView(view)
        resetAudioStatus()
        initViews()
        initEvent()
    }

    /**
     * 停止本地音频播放，并获取音频路径（如果正在录制，自动完成录制）
     */
    fun stopAndGetAudioPath(): String? {
        // Each call is guarded, so this runs in any state; a recording still in progress is
        // completed with doNotSave true.
        if (audioRecorder.isRecording) {
            completeRecording(true)
        }
        if (exoMediaPlay.isPlaying()) {
            exoMediaPlay.stop()
        }

        return audioPath
    }

    /**
     * 获得发送的音频时长，单位 秒
     */
    fun getAudioTime(): Int {
        // Truncates: an audioDuration of 12500 ms gives 12 seconds.
        return audioDuration / 1000
    }

    /**
     * 录音已开始，可以开始播放计时
     *
     * @param file 录音文件
     * @param type 录音文件类型
     */
    override fun onRecordStart(file: File?, type: RecordType?) {
        AppLog.logVerboseNoTag("" + file?.absolutePath)
        // The path is kept from the start so onRecordReachedMaxTime can preload it; the duration
        // stays zero until a result arrives.
        audioPath = file?.absolutePath
        audioDuration = 0
        audioRecordListener?.onRecordStart(file, type)
        /**
         * 开始录制音频
         */
        setAudioStatus(Companion.STATUS_RECORDING)
        /**
         * 音频录制倒计时
         */
        startCountdown(maxRecordSeconds);
    }

    /**
     * 录音结束，回调录音文件和时长，可以进行音频发送
     *
     * @param file          录音文件
     * @param audioLength   录音时长
     * @param recordType 录音文件类型
     */
    override fun onRecordSuccess(file: File?, audioLength: Long, recordType: RecordType?) {
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        // Clips shorter than 2000 ms are discarded with a toast: 1999 is dropped and 2000 is kept.
        if (audioLength < 2000) {
            discardRecording()
            ToastHelper.toaster.showDelayed(context.getString(R.string.mine_audio_short))
            return
        }
        audioPath = file?.absolutePath
        // Stored in milliseconds; getAudioTime converts it to seconds.
        audioDuration = audioLength.toInt()
        audioRecordListener?.onRecordSuccess(file, audioLength, recordType)
        /**
         * 音频录制成功
         */
        setAudioStatus(Companion.STATUS_READY)
        /**
         * 预加载本地音频
         */
        preparePlayback(audioPath)
    }

    /**
     * 录音失败回调
     */
    override fun onRecordFail() {
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        // The path is cleared and the status becomes STATUS_FAILE, which has no tap branch in
        // initEvent.
        audioPath = ""
        audioRecordListener?.onRecordFail()
        /**
         * 失败，需要重新录制
         */
        setAudioStatus(Companion.STATUS_FAILE)
    }

    /**
     * 用户主动取消录音时回调
     */
    override fun onRecordCancel() {
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        audioRecordListener?.onRecordCancel()
    }

    /**
     * 录制达到最大时长时回调
     *
     * @param duration 音频时长
     */
    override fun onRecordReachedMaxTime(duration: Int) {
        AppLog.logVerboseNoTag("" + duration)
        // Reaching the limit is handled like a success: the clip becomes ready and is preloaded
        // from the path saved in onRecordStart.
        setAudioStatus(Companion.STATUS_READY)
        audioDuration = duration
        preparePlayback(audioPath)
        audioRecordListener?.onRecordReachedMaxTime(duration)
    }

    /**
     * 录音准备就绪回调
     */
    override fun onRecordReady() {
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        audioRecordListener?.onRecordReady()
    }
}
