/*
 * Records a short clip with CameraX, plays it back on a SurfaceView and uploads it when the user
 * confirms. initFsData reads the intent extras and calls requestCameraPermission, which leads to
 * bindPreview and bindCameraUseCases binding Preview and VideoCapture to this activity's
 * lifecycle. RiskVideoRecordView callbacks drive toggleRecording. Its Finalize event resolves a
 * file path, switches to playback mode and calls startPlayback(true), which prepares a MediaPlayer
 * paused on the first frame while loadCoverFromVideo builds videoInfo and a JPEG cover. Confirm
 * runs uploadLocalVideo, then the OssManager upload, then uploadVideoUrl, then finishAfterUpload,
 * with the uploading flag blocking repeat taps. recordDuration and playbackPosition feed the
 * on-screen timer, and onResetClick clears the player, the path and both counters.
 */
package com.dravorio.mine.risk

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.MirrorMode
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.api.UserApiService
import resource.AppContext
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yobasecomponet.util.UriPathHelper
import com.dravorio.yologinbase.bean.VideoInfoBean
import com.dravorio.yologinbase.oss.OssManager
import com.dravorio.yologinbase.oss.VideoUploadListener
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityDialogRiskVideoRecordLayoutBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.permissions.PermissionsUtilsYOActivity
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsutils.util.FileUtils
import com.callaro.fsutils.util.NetworkChecker
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import app.log.AppLog
import permission.PermissionChecker as CameraPermissions
import app.util.ResponseValidator
import crypto.StringDecoder
import app.ui.ScreenMetrics
import app.ui.setSafeClickListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList

/**
 * 随机拍摄视频页面，点击录制按钮开始，可以手动停止，也可以自动停止
 */
class RiskVideoRecordActivity : BaseYoActivity() {

    /**
     * View references stay null until findViewById fills them in initFsView, which is why every
     * use below goes through a safe call.
     */
    private var restartButton: ImageView? = null

    private var restartLabel: TextView? = null

    private var confirmButton: ImageView? = null

    private var confirmLabel: TextView? = null

    private var previewView: PreviewView? = null

    private var surfaceView: SurfaceView? = null

    private var topTipView: TextView? = null

    private var changeVideoView: TextView? = null

    private var recordView: RiskVideoRecordView? = null

    private var rootContainer: ConstraintLayout? = null

    private var baseRootContainer: ConstraintLayout? = null

    private var recordTimeView: TextView? = null

    /**
     * Created by startPlayback only when null. A non-null player means later startPlayback calls
     * only pause or resume it. onResetClick releases it and sets it back to null.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Replaced on every startCountDown call and set to null by cancelCountDown, so at most one
     * timer is referenced at a time.
     */
    private var countDownTimer: TickCountDownTimer? = null

    /**
     * Filled from intent extras in initFsData; an absent extra leaves an empty string.
     */
    private var subtitle: String = ""
    private var title: String = ""

    private val className = RiskVideoRecordActivity::class.java.simpleName
    private val disposables = CompositeDisposable()

    /**
     * Tips from the intent. The first one is shown in topTipView, and the whole list is offered by
     * the change-text dialog.
     */
    private val tipList = mutableListOf<String>()

    companion object {
        // Keys of the intent extras read in initFsData; a caller must put its values under these
        // same keys.
        val EXTRA_TITLE: String = StringDecoder.decode("", "")
        val EXTRA_SUBTITLE: String = StringDecoder.decode("", "")
        val EXTRA_TIP_LIST: String = StringDecoder.decode("", "")
    }

    private val items: ArrayList<String> = ArrayList()

    /**
     * Created on the first playback and kept afterwards. Whether it is null decides if
     * startPlayback attaches the display through surfaceCreated or passes the holder directly.
     */
    private var surfaceCallback: SurfaceHolder.Callback? = null

    /**
     * Seconds left on the playback countdown. startCountDown multiplies it by 1000, and every tick
     * writes it back, so a pause and resume continue from the last shown value.
     */
    private var playbackPosition: Long = 0 // 播放进度

    /**
     * Elapsed recording time in seconds, set from onRecordProcess. It is the value the countdown
     * restarts from after playback completes.
     */
    private var recordDuration: Long = 0 // 录制进度

    /**
     * Set by onConfirmClick and cleared on every failure path, so a new upload can start only
     * after the previous one has failed.
     */
    private var uploading = false // 正在上传中

    fun setPlaybackPosition(position: Long) {
        playbackPosition = position
    }

    fun setRecordDuration(duration: Long) {
        recordDuration = duration
    }

    /**
     * Holds the delayed timer restore. It is a child of lifecycleScope's job, so it ends either
     * with the activity or through cancelRestoreJob.
     */
    private var restoreJob: Job? = null

    // --- CameraX VideoCapture entries ---
    private var recording: Recording? = null
    /**
     * Stays null until bindPreview runs. onStartRequested and onResume treat null as "camera not
     * set up yet".
     */
    private var videoCapture: VideoCapture<Recorder>? = null
    /**
     * File path of the last finished recording. It is null before the first Finalize and after a
     * reset, and startPlayback refuses to play while it is null.
     */
    private var videoPath: String? = null

    // 界面视频相关控件
    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    private var lensFacing: Int = CameraSelector.LENS_FACING_FRONT
    private var camera: Camera? = null
    /**
     * Set to true only by the Start event and cleared only by stopRecordingIfActive.
     */
    private var isRecording = false
    private var isPlaying = false
    /**
     * Created by loadCoverFromVideo with the local path. compressVideoCover later adds coverPath,
     * and uploadLocalVideo requires this object to be present.
     */
    private var videoInfo: VideoInfoBean? = null

    /**
     * true shows the live camera preview and hides the playback surface; false does the reverse.
     */
    private fun setPreviewVisible(pre: Boolean) {
        surfaceView?.visibility = if (!pre) View.VISIBLE else View.GONE
        previewView?.visibility = if (!pre) View.GONE else View.VISIBLE
    }

    /**
     * Builds a 4:3, highest-quality Recorder with mirroring on, so the recorded clip matches the
     * mirrored preview. The provider future's listener runs on the main executor, so the binding
     * happens on the UI thread. Failures there are only printed.
     */
    fun bindPreview(previewView: PreviewView) {
        previewView.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        val recorder = Recorder.Builder()
            .setAspectRatio(AspectRatio.RATIO_4_3)
            .setQualitySelector(QualitySelector.from(Quality.HIGHEST))
            .build()
        videoCapture = VideoCapture.Builder(recorder).setMirrorMode(MirrorMode.MIRROR_MODE_ON).build()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            try {
                cameraProvider = cameraProviderFuture.get()
                bindCameraUseCases(cameraProvider!!, previewView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * unbindAll runs first, so a repeated call, for example from onResume after permission is
     * granted, replaces the earlier binding instead of adding a second one.
     */
    fun bindCameraUseCases(cameraProvider: ProcessCameraProvider, previewView: PreviewView) {
        cameraProvider.unbindAll()
        val selector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        camera = cameraProvider.bindToLifecycle(
            this,
            selector,
            Preview.Builder()
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .build().also { preview = it },
            videoCapture
        )
        // Routes preview frames into the PreviewView. This is done after binding because preview
        // is assigned inside the bindToLifecycle call.
        preview?.setSurfaceProvider(previewView.surfaceProvider)
    }

    /**
     * Acts as a toggle. With an active recording it only stops it, and the Finalize event arrives
     * later through the listener registered at start. Otherwise it creates a MediaStore video
     * entry named after the current epoch milliseconds and starts a new recording.
     */
    private fun toggleRecording() {
        val r = recording
        if (r != null) {
            r.stop()
            recording = null
            return
        }

        val name = System.currentTimeMillis().toString()
        val contentValues = ContentValues().apply {
            put(StringDecoder.decode("", ""), name)
            put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            // An extra column is added only on API 29 and above.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }
        }
        val mediaStoreOutputOptions = MediaStoreOutputOptions
            .Builder(contentResolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            .setContentValues(contentValues)
            .build()
        // withAudioEnabled is called only when the permission check passes, so without that
        // permission the recording has no audio track. Events are delivered on the main executor.
        recording = videoCapture?.output?.prepareRecording(this, mediaStoreOutputOptions)?.apply {
            if (ContextCompat.checkSelfPermission(this@RiskVideoRecordActivity, StringDecoder.decode("", "")) ==
                PermissionChecker.PERMISSION_GRANTED
            ) {
                withAudioEnabled()
            }
        }?.start(ContextCompat.getMainExecutor(this)) { event ->
            if (event is VideoRecordEvent.Start) {
                // started
                isRecording = true
                AppLog.logInfoNoTag(StringDecoder.decode("", ""))
            } else if (event is VideoRecordEvent.Finalize) {
                // On success the content URI is turned into a file path. A readable path is used
                // as is; otherwise the file is renamed through UriPathHelper, keeping the
                // extension taken from the path.
                if (!event.hasError()) {
                    AppLog.logDebugNoTag("${event.outputResults.outputUri}")
                    runOnUiThread {
                        val path = getPathFromUri(this@RiskVideoRecordActivity, event.outputResults.outputUri)
                        val file = File(path)
                        if (file.canRead()) {
                            // 返回的是Real path。
                            videoPath = path
                        } else if (!TextUtils.isEmpty(path)) {
                            videoPath = UriPathHelper.renameFileWithExtension(event.outputResults.outputUri, FileUtils.getFileExtension(path!!)).absolutePath
                        }
                        AppLog.logDebugNoTag("$videoPath")
                        // Finalize can arrive after onDestroy has stopped the recording. The state
                        // is DESTROYED by then, so the switch to playback is skipped.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                            recordView?.enterPlaybackMode()
                            setResetButtonsVisible(true)
                            startPlayback(true)
                        }
                    }
                } else {
                    // On error the recording is closed and cleared, so the next start request
                    // creates a fresh one.
                    recording?.close()
                    recording = null
                    AppLog.logDebugNoTag("${event.error}")
                }
            }
        }
    }

    /**
     * Does nothing until the Start event has set isRecording. It is used by the stop request and
     * by onDestroy.
     */
    private fun stopRecordingIfActive() {
        if (isRecording) {
            recording?.stop()
            recording = null
            isRecording = false
        }
    }

    /**
     * Reports the uploaded URL, sending an empty string when it is null. On success the page
     * closes through finishAfterUpload. On failure uploading is cleared, so the user can confirm
     * again, and the server message is shown.
     */
    private fun uploadVideoUrl(url: String?) {
        val data = hashMapOf(
            StringDecoder.decode("", "") to (url ?: "")
        )

        YOHttpManager.request(
            UserApiService::class.java,
            { it.reportPayRiskVideo(data) },
            onResult = { model ->
                // 成功后通知并关闭页面，失败时可重新上传
                if (ResponseValidator.isSuccess(model)) {
                    hideLoadingDialog()
                    finishAfterUpload()
                } else {
                    setUploading(false)
                    // 失败时手动隐藏
                    hideLoadingDialog()
                    ToastHelper.toaster.showDelayed(model?.msg ?: "")
                }
            },
            showLoading = true
        )

    }

    /**
     * OssManager callbacks may arrive off the main thread, so dialog and toast work is posted with
     * runOnUiThread. The URL is reported only when both url and coverUrl are non-empty; otherwise
     * the flag is cleared so confirm can retry.
     */
    private fun uploadVideo(videoInfo: VideoInfoBean) {

        showLoadingDialog()

        OssManager.uploadVideo(videoInfo, OssManager.payRiskType, object : VideoUploadListener {
            override fun onVideoReady(info: VideoInfoBean?) {
                runOnUiThread {
                    hideLoadingDialog()
                }
                if (!TextUtils.isEmpty(info?.url) && !TextUtils.isEmpty(info?.coverUrl)) {
                    uploadVideoUrl(info!!.url)
                } else {
                    // 重置上传标记
                    setUploading(false)
                }
            }

            // With a network connection the upload's own message is shown; without one a generic
            // network error string is shown instead.
            override fun onError(message: String?) {
                runOnUiThread {
                    // 重置上传标记
                    setUploading(false)
                    // 失败时手动隐藏
                    hideLoadingDialog()

                    if (NetworkChecker.isNetworkConnected(AppContext.getContext())) {
                        ToastHelper.toaster.showDelayed(message ?: "")
                    } else {
                        ToastHelper.toaster.showDelayed(getString(R.string.call_network_error))
                    }
                }
            }

            override fun onListLoaded(list: MutableList<String>?) {
                runOnUiThread {
                    hideLoadingDialog()
                }
            }

        })
    }

    /**
     * videoInfo exists only after playback was prepared with readyPlay true. Without it, or
     * without a local path, the flag set by onConfirmClick is cleared and nothing is uploaded.
     */
    private fun uploadLocalVideo() {
        val info = videoInfo
        if (info != null && !TextUtils.isEmpty(info.localPath)) {
            uploadVideo(info)
        } else {
            uploading = false
        }
    }

    /**
     * Cancelling stops a pending 200 ms restore from overwriting the timer text after a new
     * recording or playback has started.
     */
    private fun cancelRestoreJob() {
        restoreJob?.let {
            it.cancel()
        }
        restoreJob = null
    }

    /**
     * Writes the bitmap as JPEG at quality 80 on the IO dispatcher, to a file named after the
     * current epoch milliseconds in the app's pictures directory. coverPath is set only when
     * compress returns true.
     */
    private fun compressVideoCover(bitmap: Bitmap) {
        val savePath =
            "${getExternalFilesDir(Environment.DIRECTORY_PICTURES)}${File.separator}${System.currentTimeMillis()}"

        GlobalScope.launch(Dispatchers.IO) {
            try {
                val compress = FileOutputStream(savePath).use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
                }
                if (compress) {
                    videoInfo?.coverPath = savePath
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {

            }
            // 回到主线程，无后续处理
            GlobalScope.launch(Dispatchers.Main) {
            }
        }
    }

    /**
     * There are three outcomes. A missing or zero-length file gives a toast and a return. An
     * existing player toggles between pause and resume. Otherwise a new player is built. For
     * example, Finalize calls this with true to stop on frame 0; a later play tap calls it with
     * false, hits the existing player and starts counting down from playbackPosition.
     */
    private fun startPlayback(readyPlay: Boolean = false) {
        val videoPath = videoPath
        AppLog.logVerboseNoTag("$videoPath${surfaceView?.let { it.visibility == View.VISIBLE }}")
        if (videoPath == null || !File(videoPath).exists() || File(videoPath).length() == 0L) {
            // 文件不存在或为空时提示
            ToastHelper.toaster.showDelayed(StringDecoder.decode("", ""))
            return
        }

        mediaPlayer?.let {
            if (isPlaying) {
                it.pause() // 播放进行中
                isPlaying = false
                cancelCountDown()
            } else {
                it.start()
                startCountDown(playbackPosition)
                isPlaying = true
            }
            return
        }

        isPlaying = true

        AppLog.logVerboseNoTag("${File(videoPath).length()}")

        surfaceView?.visibility = View.VISIBLE
        previewView?.visibility = View.GONE

        // On a later playback the old callback is detached first, and the else branch below hands
        // the holder straight to the new player.
        surfaceCallback?.let { cb ->
            surfaceView?.holder?.removeCallback(cb)
        }
        MediaPlayer().also { mediaPlayer = it }.setDataSource(videoPath)
        if (surfaceCallback == null) {
            surfaceCallback = object : SurfaceHolder.Callback {
                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                    AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                    AppLog.logVerboseNoTag("$width$height")
                }

                override fun surfaceCreated(holder: SurfaceHolder) {
                    AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                    // Goes through getMediaPlayer so that whichever player is current receives the
                    // surface.
                    getMediaPlayer()?.setDisplay(holder)
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    AppLog.logVerboseNoTag("$holder${getSurfaceView()?.holder}")
                    // The callback removes itself when the surface goes away, for example when
                    // setPreviewVisible hides the SurfaceView.
                    holder.removeCallback(this)
                }

            }
            surfaceView?.holder?.addCallback(surfaceCallback)
        } else {
            mediaPlayer?.setDisplay(surfaceView?.holder)
        }

        // On completion the player returns to the start and playbackPosition is reset to the full
        // recordDuration. The timer shows zero, and restoreRecordTimer puts the duration back
        // after 200 ms.
        mediaPlayer?.setOnCompletionListener { player ->
            // 回退到录制初始进度
            mediaPlayer?.seekTo(0)
            playbackPosition = recordDuration
            cancelCountDown()
            showRecordTime(0L)

            restoreRecordTimer()
            recordView?.setPlayStatus(false)
            AppLog.logVerboseNoTag("$player")
            isPlaying = false

        }
        // prepare is synchronous and must finish before seekTo or start is called.
        mediaPlayer?.prepare()

        // Only the first prepare seeds the countdown; a 15-second recording counts down from 15.
        if (playbackPosition == 0L) {
            playbackPosition = recordDuration
        }

        // This path also builds videoInfo and the cover, so confirm only works after a recording
        // has reached this point.
        if (readyPlay) { // 准备好后停在第一帧，不自动播放
            isPlaying = false
            mediaPlayer?.seekTo(0)

            loadCoverFromVideo(videoPath)
        } else {
            mediaPlayer?.start()
            cancelRestoreJob()
            startCountDown(playbackPosition)
        }
    }

    /**
     * Splits the total seconds into minutes, wrapped at 60, and seconds: 75 gives 1 and 15, and
     * 3675 gives 1 and 15 as well.
     */
    private fun showRecordTime(recordTime: Long) {
        AppLog.logVerboseNoTag("$recordTime")
        recordTimeView?.text = String.format(StringDecoder.decode("", ""), ((recordTime / 60) % 60)) + "" + String.format(StringDecoder.decode("", ""), recordTime % 60)
    }

    /**
     * The seconds are converted to milliseconds with a one-second interval. Each tick value is
     * stored as playbackPosition and shown, and both uses treat it as seconds.
     */
    private fun startCountDown(playbackPosition: Long) {
        countDownTimer = TickCountDownTimer(playbackPosition * 1000, 1000).apply {
            setTickListener { tick ->
                setPlaybackPosition(tick as Long)
                showRecordTime(tick)
            }
        }
        countDownTimer?.start()
    }

    fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun initFsView() {
        val bottomHeight = ScreenMetrics.getNavigationBarHeight(this)
        // 根据底部高度计算底部偏移，包括底部导航栏和间隔
        val bottomOffset = resources.getDimensionPixelSize(R.dimen.ydp_17) + ScreenMetrics.getNavigationBarHeight(this)

        restartButton = findViewById(R.id.risk_video_restart_iv)
        restartLabel = findViewById(R.id.risk_video_restart_tv)
        confirmButton = findViewById(R.id.risk_video_confirm_iv)
        confirmLabel = findViewById(R.id.risk_video_confirm_tv)
        recordView = findViewById(R.id.risk_video_record_start_view)
        previewView = findViewById(R.id.charge_risk_video_preview_view)
        surfaceView = findViewById(R.id.charge_risk_video_surface_view)
        topTipView = findViewById(R.id.risk_video_top_tip_tv)
        rootContainer = findViewById(R.id.video_root_container)
        baseRootContainer = findViewById(R.id.video_base_root_container)
        recordTimeView = findViewById(R.id.risk_record_time_tv)
        changeVideoView = findViewById(R.id.video_change_tv)

        // 播放画面垂直翻转
        surfaceView?.scaleY = -1.0F

        // The page starts in recording mode, so the restart and confirm controls stay hidden until
        // a recording finishes.
        applyRoundedOutlines()
        setResetButtonsVisible(false)
    }

    /**
     * The restart and confirm buttons and their labels always switch together.
     */
    private fun setResetButtonsVisible(visible: Boolean) {
        restartButton?.visibility = if (visible) View.VISIBLE else View.GONE
        restartLabel?.visibility = if (visible) View.VISIBLE else View.GONE
        confirmButton?.visibility = if (visible) View.VISIBLE else View.GONE
        confirmLabel?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Each call replaces videoInfo with a new bean for this path. Glide then decodes a bitmap from
     * the video file, and it is compressed only while the activity is at least CREATED.
     */
    private fun loadCoverFromVideo(videoPath: String) {

        videoInfo = VideoInfoBean().apply { localPath = videoPath }

        Glide.with(this)
            .asBitmap()
            .load(videoPath)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        compressVideoCover(resource)
                    }
                }
            })
    }

    /**
     * Cancels any earlier restore so that only one is pending. After 200 ms on the main
     * dispatcher, the recorded duration is shown again.
     */
    private fun restoreRecordTimer() {
        // 延迟 200 毫秒后恢复录制时长显示
        cancelRestoreJob()
        restoreJob = SupervisorJob(lifecycleScope.coroutineContext.job)

        CoroutineScope(Dispatchers.Main + restoreJob!!).launch {
            delay(200)
            val recordDuration = getRecordDuration()
            AppLog.logVerboseNoTag("$recordDuration")
            showRecordTime(getRecordDuration())
        }
    }

    /**
     * The same radius is applied to the camera preview and to the outer container, and
     * clipToOutline makes the content clip to those rounded corners.
     */
    private fun applyRoundedOutlines() {
        val radius = resources.getDimensionPixelSize(R.dimen.ydp_12)
        previewView?.outlineProvider = CornerOutlineProvider(radius)
        previewView?.clipToOutline = true
        // 视频容器圆角
        rootContainer?.outlineProvider = CardOutlineProvider(radius)
        rootContainer?.clipToOutline = true
    }

    /**
     * Starts this activity with FLAG_ACTIVITY_SINGLE_TOP and passes the paths as a string list
     * extra. The intent carries no new-task flag, so the context is expected to be an Activity.
     */
    class RecordLauncher(context: Context, videoPaths: ArrayList<String>) {
        private val context: Context
        private val videoPaths: ArrayList<String>

        init {
            this.context = context
            this.videoPaths = videoPaths
        }

        fun launch() {
            val intent = Intent(context, RiskVideoRecordActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                putStringArrayListExtra(
                    StringDecoder.decode(
                        "", ""
                    ), videoPaths
                )
            }
            context.startActivity(intent)
        }
    }

    /**
     * Only the root of the inflated binding is used; views are looked up by id afterwards in
     * initFsView.
     */
    override fun initFsLayout(): View? {
        val binding = ActivityDialogRiskVideoRecordLayoutBinding.inflate(layoutInflater)
        return binding?.root
    }

    /**
     * The first tip is shown, and the change-text control appears, only when the list has at least
     * one entry. The camera is requested last, after the text is in place.
     */
    override fun initFsData() {
        // 从意图中读取页面展示的文本/副标题/小tips数据，存在时分别赋值
        title = intent?.getStringExtra(EXTRA_TITLE) ?: ""
        subtitle = intent?.getStringExtra(EXTRA_SUBTITLE) ?: ""

        intent?.getStringArrayListExtra(EXTRA_TIP_LIST)?.let {
            tipList.addAll(it)
            if (tipList.size > 0) {
                changeVideoView?.visibility = View.VISIBLE
                topTipView?.text = "${tipList[0]}"
            }
        }

        AppLog.logDebugNoTag(StringDecoder.decode("", ""))
        requestCameraPermission()
    }

    /**
     * Without camera permission, this observes a bus event tied to this activity's lifecycle and
     * launches the permission screen with request code 261. The preview is bound when that code
     * comes back. With permission it binds straight away.
     */
    fun requestCameraPermission() {
        AppLog.logDebugNoTag(StringDecoder.decode("", ""))
        if (!CameraPermissions.hasCameraPermission()) {
            val data = BusEventStore.getOrCreateEvent<Int>(StringDecoder.decode("", ""))
            data.observe(this) { code ->
                // 261 为相机权限申请的请求码
                if (code == 261) {
                    bindPreview(getPreviewView()!!)
                }
            }
            PermissionsUtilsYOActivity.ActivityLauncher(this, 261).launch()
        } else {
            bindPreview(previewView!!)
        }
    }

    /**
     * Wires every click and the recorder callbacks; it relies on the views that initFsView looked
     * up.
     */
    override fun initFsEvent() {

        changeVideoView?.let {
            it.setSafeClickListener {
                if (tipList.isNotEmpty()) {
                    // The dialog lists every tip, and the chosen text replaces the top tip.
                    val dia = SelectVideoRecordTextDialog.newInstance(tipList)
                    dia.listener = (object : SelectVideoRecordTextDialog.OnTextSelectListener {
                        override fun onSelected(text: String) {
                            getTopTipView()?.text = "$text"
                        }
                    })
                    dia.show(supportFragmentManager, StringDecoder.decode("", ""))
                }
            }
        }

        // 拦截容器点击
        rootContainer?.setOnClickListener {
            ignoreClick(it)
        }
        baseRootContainer?.setOnClickListener {
            onBackClick(it)
        }

        restartButton?.setOnClickListener {
            onResetClick(it)
        }

        confirmButton?.setOnClickListener {
            onConfirmClick(it)
        }

        recordView?.setCallback(object : RiskVideoRecordView.RecordCallback {
            override fun onRecordProcess(seconds: Long, play: Boolean) {
                // Stops the recording view once the elapsed seconds reach maxProgressValue; a
                // missing view gives a limit of 0. Duration and position both follow the elapsed
                // seconds, so playback counts down from the recorded length.
                if (seconds >= (getRecordView()?.maxProgressValue ?: 0L)) {
                    getRecordView()?.abortRecord(true)
                }
                setPlaybackPosition(seconds)
                setRecordDuration(seconds)
                showRecordTime(seconds)
            }

            override fun onStartRequested() {
                AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                // A null videoCapture means the camera was never bound, so this asks for
                // permission instead of recording.
                if (videoCapture == null) {
                    AppLog.logDebugNoTag(StringDecoder.decode("", ""))
                    requestCameraPermission()
                } else {
                    AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                    getRecordTimeView()?.text = ""
                    toggleRecording()
                    // A restore still pending from an earlier playback is cancelled so it cannot
                    // overwrite the timer that was just cleared.
                    cancelRestoreJob()
                    getRecordView()?.startRecording()
                }
            }

            // The paused value is ignored; startPlayback(false) toggles the existing player based
            // on isPlaying.
            override fun onPlayStatusChanged(paused: Boolean) {
                startPlayback(false)
            }

            override fun onStopRequested(stopWithPlayback: Boolean) {
                AppLog.logVerboseNoTag("$stopWithPlayback")
                // Stopping here only ends the capture; the switch to playback happens when the
                // Finalize event arrives.
                stopRecordingIfActive()
                getRecordView()?.enterIdleMode()
            }

        })

    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun ignoreClick(view: View) {

    }

    /**
     * Returns to the preview state and clears the player, path, timers and both counters, so the
     * next recording starts from zero.
     */
    private fun onResetClick(view: View) {
        // 重新开始，回退为未拍摄状态
        mediaPlayer?.release()
        mediaPlayer = null
        cancelCountDown()
        setPreviewVisible(true)

        // 为下一次录制进行准备
        videoPath = null
        cancelRestoreJob()
        recordView?.resetRecorder()
        setResetButtonsVisible(false)
        recordTimeView?.text = ""
        recordDuration = 0
        playbackPosition = 0
    }

    private fun onConfirmClick(view: View) {
        // The flag is set before the upload starts, so a second tap while it runs only shows a
        // toast.
        if (!uploading) {
            uploading = true
            uploadLocalVideo()
        } else {
            ToastHelper.toaster.showDelayed(getString(R.string.mine_video_upload_ing))
        }
    }

    /**
     * Posts true on a bus event before finishing, so observers elsewhere learn that the upload
     * completed.
     */
    fun finishAfterUpload() {
        // 通知其他页面上传完成
        BusEventStore.getOrCreateEvent<Boolean>(StringDecoder.decode("", "")).postValue(true)
        finish()
    }

    /**
     * Accessors used from the anonymous callbacks above to reach the activity's current views and
     * state.
     */
    fun getSurfaceView(): SurfaceView? {
        return surfaceView
    }

    fun getPreviewView(): PreviewView? {
        return previewView
    }

    fun getRecordView(): RiskVideoRecordView? {
        return recordView
    }

    fun getTopTipView(): TextView? {
        return topTipView
    }

    fun getRecordTimeView(): TextView? {
        return recordTimeView
    }

    fun getRecordDuration(): Long {
        return recordDuration
    }

    fun getMediaPlayer(): MediaPlayer? {
        return mediaPlayer
    }

    /**
     * Cleanup order: pending restore, active recording, recording view, player, camera provider,
     * disposables and countdown. A Finalize that arrives afterwards is skipped by its lifecycle
     * check.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideLoadingDialog()

        cancelRestoreJob()
        stopRecordingIfActive()
        recordView?.abortRecord(true)
        mediaPlayer?.release()
        cameraProvider?.shutdownAsync()
        disposables.dispose()
        cancelCountDown()
    }

    override fun onPause() {
        super.onPause()
        // With a player already present, startPlayback pauses it and cancels the countdown.
        if (isPlaying) { // 暂停目前的播放
            startPlayback()
        }
    }

    override fun onResume() {
        super.onResume()
        // 还没有相机录制实例而权限已有时（如从设置页授权回来）绑定预览；申请只在进入页面和点击录制时发起
        if (videoCapture == null) {
            AppLog.logDebugNoTag(StringDecoder.decode("", ""))
            if (CameraPermissions.hasCameraPermission()) requestCameraPermission()
        } else {
            // If playback was showing when the page returned to the foreground, clicking restart
            // discards it and returns to the camera preview.
            if (mediaPlayer != null && surfaceView?.visibility == View.VISIBLE && restartButton?.visibility == View.VISIBLE) {
                restartButton?.performClick()
            }
        }
    }


    /**
     * Queries one column for the URI and returns the value from the first row, or null when there
     * is no row. Any exception, including one from a null URI, also yields null, and the cursor is
     * closed in every case.
     */
    fun getPathFromUri(context: Context, videoUri: Uri?): String? {
        var path: String? = null
        val projection = arrayOf(StringDecoder.decode("", ""))
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(videoUri!!, projection, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode("", ""))
                path = cursor.getString(columnIndex)
            }
        } catch (e: Exception) {
        } finally {
            cursor?.close()
        }
        return path
    }

    /**
     * Used from the upload callbacks to clear the flag after a failure.
     */
    fun setUploading(uploading: Boolean) {
        this.uploading = uploading
    }
}
