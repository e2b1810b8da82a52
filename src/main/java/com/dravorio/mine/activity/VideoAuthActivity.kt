/*
 * Runs a video-verification screen that records the user through a face-beauty GL camera preview,
 * plays the clip back on a separate SurfaceView, and uploads it. A recording starts from
 * RiskVideoRecordView callbacks. cameraCallback applies the beauty filter to each frame and hands
 * the rendered texture to VideoRecorder. recordListener.onFinish keeps a clip only when its last
 * reported duration is at least 1100, copies it into the video data directory and switches to
 * playback mode. Playback with showLast = true calls loadVideoCover, which creates videoInfo, and
 * submitVideo needs that before it uploads to OSS and calls the API that pageType selects. The
 * volatile fields are shared with recorder callbacks that can run off the UI thread.
 */
package com.dravorio.mine.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.opengl.GLSurfaceView
import android.os.Environment
import android.text.TextUtils
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.faceunity.core.enumeration.CameraFacingEnum
import com.faceunity.core.enumeration.FUAIProcessorEnum
import com.faceunity.core.enumeration.FUAITypeEnum
import com.faceunity.core.enumeration.FUTransformMatrixEnum
import com.faceunity.core.faceunity.FURenderKit
import com.faceunity.core.renderer.CameraRenderer
import com.dravorio.mine.JumpMine
import com.dravorio.mine.http.bean.CertifiedRefreshEvent
import com.dravorio.mine.http.bean.VideoTipAuthInfoBen
import com.dravorio.mine.risk.RiskVideoRecordView
import com.dravorio.mine.risk.SelectVideoRecordTextDialog
import com.dravorio.mine.risk.TickCountDownTimer
import com.dravorio.mine.util.VideoUtil
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yofaceunity.LinkFURenderer2Impl
import com.dravorio.yologinbase.bean.VideoInfoBean
import com.dravorio.yologinbase.oss.OssManager
import com.dravorio.yologinbase.oss.VideoUploadListener
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityAuthVideoBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.FileUtil
import com.callaro.fsutils.util.NetworkChecker
import com.callaro.fsutils.util.runOnIO
import com.luck.picture.lib.utils.ToastUtils
import app.log.AppLog
import resource.AppContext
import app.api.UserApiService
import crypto.StringDecoder
import app.storage.PathManager
import common.SpUtils as SpUtil
import app.util.ResponseValidator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.io.File
import beauty.BeautyFilter
import camera.config.CameraConfig
import entity.BundleData
import entity.RenderFrameData
import entity.RenderInputData
import entity.RenderOutputData
import gl.GlMatrix
import listener.RendererListener
import video.OnVideoRecordListener
import video.VideoRecorder

@Route(path = "/yohome/main/videoAuth")
class VideoAuthActivity : BaseYoActivity() {

    /**
     * Screen mode read from the intent: 1 selects the self-introduction variant, and any other
     * value selects the platform-rule variant. It drives the title, the multi-select setting of
     * the tip dialog and which submit endpoint is called.
     */
    private var pageType = 1
    val tag = StringDecoder.decode("", "")
    /**
     * Holds every tip text received from getVideoInfo. It is the list offered by the change-text
     * dialog, and it stays empty until a successful response arrives.
     */
    private val authInfoList = mutableListOf<String>()


    /**
     * Falls back to mode 1 when the intent carries no extra. Both pageType checks must run before
     * getAuthInfo, because the request is keyed by the same value.
     */
    override fun initFsData() {
        pageType = intent.getIntExtra(StringDecoder.decode("", ""), 1)

        if (pageType == 1) {
            binding.tvHeadTag.visibility = View.VISIBLE
        }

        if (pageType == 1) {
            mYOTitleLayout?.setTitleTextContent(getString(R.string.mine_auth_self_introduction))
        } else {
            mYOTitleLayout?.setTitleTextContent(getString(R.string.mine_auth_self_platform_rule))
        }

        getAuthInfo()
    }

    /**
     * Observes the view-model LiveData. On a successful, non-empty response the first entry
     * becomes the visible tip and the whole list is appended to authInfoList. A failed or empty
     * response leaves the tip text and the list untouched.
     */
    fun getAuthInfo() {
        viewModel.getVideoInfo(pageType).observe(this) { model: HttpYOModel<VideoTipAuthInfoBen>? ->
            if (ResponseValidator.isSuccess(model)) {
                val authInfo: List<String> = model?.data?.authInfo ?: ArrayList()
                if (authInfo.isNotEmpty()) {
                    binding.tvTipContent.text = authInfo[0]
                    authInfoList.addAll(authInfo)
                }
            }
        }
    }

    override fun initFsEvent() {
        super.initFsEvent()
        // 重新拍摄按钮点击事件
        binding.llRestartLayout.setOnClickListener {
            // The restart button returns to live capture. It releases and drops the player so the
            // next playVideo builds a new one, stops both timers, shows the GL preview again,
            // deletes the recorded file and zeroes the time and position counters.
            mediaPlayer?.release()
            mediaPlayer = null
            cancelCountdown()
            setPreviewVisible(true)
            // A failed delete is swallowed so the rest of the reset still runs.
            if (!TextUtils.isEmpty(videoPath)) {
                try {
                    FileUtil.deleteFile(videoPath)
                } catch (e: Exception) {
                }
            }
            videoPath = null
            cancelCountJob()
            binding.riskVideoRecordStartView.resetRecorder()
            updateControlButtons(false)
            binding.riskRecordTimeTv.text = ""
            recordDuration = 0
            playPosition = 0
        }

        // 上传点击事件
        binding.llConfirmLayout.setOnClickListener {
            // isUploading blocks a second submit while one is in flight. Every failure path in
            // submitVideo, uploadVideoToOss and updateUploadInfo clears it, and success ends by
            // finishing the activity.
            if (!isUploading) {
                isUploading = true
                submitVideo()
            } else {
                ToastHelper.show(getString(R.string.mine_video_upload_ing))
            }
        }

        binding.riskVideoRecordStartView.setCallback(object : RiskVideoRecordView.RecordCallback {
            override fun onRecordProcess(pos: Long, isFinish: Boolean) {
                // Progress at or beyond maxProgressValue aborts the recording. With the value set
                // in initFsView, a pos of 45 stops it, and that pos is still stored as both
                // playPosition and recordDuration.
                if (pos >= binding.riskVideoRecordStartView.maxProgressValue) {
                    binding.riskVideoRecordStartView.abortRecord(true)
                }
                playPosition = pos
                recordDuration = pos
                updateRecordTime(pos)
            }

            override fun onStartRequested() {
                AppLog.d(StringDecoder.decode("", ""))
                // Recording starts only when hasPermissions passes. Otherwise the request is
                // dropped without feedback.
                if (hasPermissions()) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        startRecordWhenReady(this@VideoAuthActivity)
                    }
                }
            }

            override fun onPlayStatusChanged(play: Boolean) {
                playVideo(false)
            }

            // Stops the recorder only if startRecordIfPermitted had marked it started, then
            // returns the record view to idle.
            override fun onStopRequested(play: Boolean) {
                AppLog.d("$play")
                resumePendingRecord()
                binding.riskVideoRecordStartView.enterIdleMode()
            }
        })
        // Multi-select is enabled only in self-introduction mode. The chosen text replaces the
        // tip, and in platform-rule mode that tip is sent with the upload.
        binding.tvChange.setOnClickListener {
            val dialog = SelectVideoRecordTextDialog.newInstance(authInfoList).apply {
                val isSelfMode = (pageType == 1)
                multiSelect = isSelfMode
                listener = TipContentListener(this@VideoAuthActivity)
            }
            dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
        }
        // Opens the app settings page and closes this screen, so returning from settings does not
        // land back here.
        binding.tvBtnSetting.setOnClickListener {
            JumpMine.toAppSetting()
            finish()
        }
    }

    /**
     * Set only by loadVideoCover. submitVideo treats a null value, or one without localPath, as
     * nothing to upload.
     */
    var videoInfo: VideoInfoBean? = null
    var isUploading: Boolean = false
    private val compositeDisposable = io.reactivex.disposables.CompositeDisposable()
    var mediaPlayer: MediaPlayer? = null
    /**
     * Seconds value handed to startCountdown when playback starts or resumes, and updated by each
     * countdown tick.
     */
    var playPosition = 0L
    /**
     * Length of the last recording in record-view progress units. It is the default starting point
     * for playback and the value restoreCountTime redisplays.
     */
    var recordDuration = 0L
    private var isPlaying = false
    private var countDownTimer: TickCountDownTimer? = null


    override fun initFsLayout(): View {
        binding = ActivityAuthVideoBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Order matters here: cornerRadius must be set before setupOutline, whose provider reads it,
     * and glSurfaceView must be found before the renderer is built around it.
     */
    override fun initFsView() {
        super.initFsView()
        cornerRadius = resources.getDimensionPixelSize(R.dimen.ydp_12)
        mYOTitleLayout?.setLeftIcon(R.mipmap.fs_black_back_icon)
        val context: Context = this@VideoAuthActivity
        mYOTitleLayout?.setTitleTextColor(context.getColor(R.color.black))
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Launches the permission activity on top of this one every time the view is created.
        startPermissionActivity()
        glSurfaceView = findViewById(R.id.fu_video_record_base_gl_surface)

        // If the render kit is neither ready nor initializing, initialization is dispatched to the
        // IO helper, and prepareRenderer runs in both branches without waiting for it.
        if (LinkFURenderer2Impl.isInitialized() || LinkFURenderer2Impl.isInitializing()) {
            prepareRenderer()
        } else {
            runOnIO {
                LinkFURenderer2Impl.initialize()
            }
            prepareRenderer()
        }
        setupOutline()
        updateControlButtons(false)

        // 45 * 60 * 1000 evaluates to 2,700,000 milliseconds.
        binding.riskVideoRecordStartView.maxRecordTime = 45 * 60 * 1000L

        // Long division gives 2700 / 60 = 45, the limit that onRecordProcess compares progress
        // against.
        binding.riskVideoRecordStartView.maxProgressValue = 2700 / 60L
        setTitle(getString(R.string.mine_real_video_ac))
    }

    override fun isEnableAIVoiceInvitePlugin(): Boolean {
        return false
    }

    override fun isEnableFloatingPlugin(): Boolean {
        return false
    }

    override fun isEnableForceMsgPlugin(): Boolean {
        return false
    }

    override fun isEnableIceBreakPlugin(): Boolean {
        return false
    }

    override fun isEnabledAiMatchPlugin(): Boolean {
        return false
    }

    override fun isEnabledCallingPlugin(): Boolean {
        return false
    }

    override fun isEnabledMatchPlugin(): Boolean {
        return false
    }

    private var glSurfaceView: GLSurfaceView? = null

    lateinit var binding: ActivityAuthVideoBinding
    var cameraRenderer: CameraRenderer? = null
    private var renderer: VideoRecorder? = null

    private var isFrontCamera = false
    private var isFpsEnabled = false
    private var beautyEnabled = true
    var aiMode = 1
    private var isResumed: Boolean = false
    private var cornerRadius: Int = 0
    /**
     * When this is 1, onRenderBefore clears the input image buffer before the frame is passed on.
     */
    private var renderMode = 0

    var aiKit: com.faceunity.core.faceunity.a_2 = com.faceunity.core.faceunity.a_2.e.a()
    var renderKit: FURenderKit = FURenderKit.g_3.a()


    /**
     * Recorder callbacks. The frame path reads isPlayerPrepared to decide whether frames are fed
     * to the recorder, and onFinish turns the recorder output into the playback file.
     */
    private val recordListener = object : OnVideoRecordListener {
        override fun onProgress(duration: Long) {
            videoDuration = duration
        }

        // isPlayerPrepared is cleared first so no further frames are pushed to the finished
        // recorder.
        override fun onFinish(videoFile: File) {
            isPlayerPrepared = false
            // 录制过短的视频直接丢弃
            if (videoDuration >= 1100) {
                val absolutePath = videoFile.absolutePath
                if (AppEnv.isTestMode()) {
                    AppLog.d("$absolutePath" + videoFile.length())
                }
                val timeDir = File(PathManager.getVideoDataDirPath())
                if (!timeDir.exists()) {
                    timeDir.mkdirs()
                }
                // The target path is the data directory plus the current millisecond time, for
                // example "<dir>/1700000000000". It is then replaced by whatever path VideoUtil
                // returns, and a null or blank return counts as failure.
                videoPath = timeDir.absolutePath + File.separator + "${System.currentTimeMillis()}"
                videoPath = VideoUtil.convertVideoCoverToBitmap(videoFile, File(videoPath))
                val path = videoPath
                if (path != null && path.trim().isNotEmpty()) {
                    runOnUiThread {
                        // The lifecycle check skips the UI switch if the activity was already
                        // destroyed when the callback arrived. playVideo(true) prepares the player
                        // without starting it.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                            binding.riskVideoRecordStartView.enterPlaybackMode()
                            updateControlButtons(true)
                            playVideo(true)
                        }
                    }
                } else {
                    runOnUiThread {
                        ToastHelper.show(StringDecoder.decode("", ""))
                    }
                }
            }

            // The recorder's own file is removed in every case, whether the clip was kept,
            // rejected as too short, or failed to copy.
            if (videoFile.exists()) {
                videoFile.delete()
            }
        }

        override fun onPrepared() {
            isPlayerPrepared = true
        }

    }

    val viewModel by viewModels<MineViewModel>()

    private var countJob: Job? = null

    @Volatile
    private var videoDuration: Long = 0

    /**
     * True between the recorder's onPrepared and onFinish. recordFrame runs on the GL thread and
     * only forwards textures while this is set.
     */
    @Volatile
    private var isPlayerPrepared: Boolean = false

    /**
     * Path of the kept clip. It is written from recorder callbacks, read on the UI thread, and set
     * back to null by restart.
     */
    @Volatile
    private var videoPath: String? = null

    /**
     * Creates a fresh VideoInfoBean for the clip and asks Glide for a bitmap of it. Glide delivers
     * the bitmap to onResourceReady, which writes the cover.
     */
    fun loadVideoCover(videoPath: String) {
        videoInfo = VideoInfoBean()
        videoInfo!!.localPath = videoPath
        Glide.with(this).asBitmap().load(videoPath)
            .into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    cover: Bitmap,
                    transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                ) {
                    // The cover is skipped if the activity has been destroyed. videoInfo then
                    // keeps its localPath but gets no coverPath.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        compressVideoCover(cover)
                    }
                }
            })
    }


    private var permissionsGranted = false

    /**
     * True only when both permission checks report PERMISSION_GRANTED.
     */
    private fun hasPermissions(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            StringDecoder.decode("", "")
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    StringDecoder.decode("", "")
                ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The restart and confirm buttons are always shown or hidden together: shown in playback mode
     * and hidden during capture.
     */
    private fun updateControlButtons(showResetBtn: Boolean) {
        binding.llRestartLayout.visibility =
            if (showResetBtn) View.VISIBLE else View.GONE
        binding.llConfirmLayout.visibility = if (showResetBtn) View.VISIBLE else View.GONE
    }

    fun prepareRenderer() {
        initRenderer()
    }

    /**
     * The recorder is created before the CameraRenderer. Frame callbacks from cameraCallback call
     * into renderer, and startPreview needs both to exist.
     */
    fun initRenderer() {
        renderer = VideoRecorder(this, recordListener)
        cameraRenderer = CameraRenderer(glSurfaceView, createCameraConfig(), cameraCallback)
    }

    fun createCameraConfig(): CameraConfig {
        return CameraConfig()
    }

    /**
     * Settings from LinkFURenderer2Impl take priority. The preference-based values below apply
     * only when applyLinkBeauty reports it set nothing.
     */
    fun createBeautyParams(): BeautyFilter {

        val path = BundleData("" + File.separator + "")

        val faceBeauty = BeautyFilter(path)

        val qx = applyLinkBeauty(faceBeauty)
        if (!qx) {
            val style = SpUtil.getString(StringDecoder.decode("", ""))
            // The stored style is split only when it contains the decoded marker, with trailing
            // empty pieces dropped. The first piece becomes "G" and the second is parsed as a
            // Double for "F", so a non-numeric second piece throws here.
            if (style != null && style.contains(StringDecoder.decode("", ""))) {
                val styles = Regex(StringDecoder.decode("", "")).split(style, 0)
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                faceBeauty.setParam("G", styles[0])
                faceBeauty.setParam("F", styles[1].toDouble())
            } else {
                faceBeauty.setParam("G", StringDecoder.decode("", ""))
                faceBeauty.setParam("F", SpUtil.getFloat(R.id.qx_beauty_radio_filter.toString() + "", 0.4f).toDouble())
            }

            // The remaining fixed values are set unconditionally in the fallback path. Only "M",
            // "H" and "K" read preferences, defaulting to 0.3, 0.3 and 0.4.
            faceBeauty.setParam("m", 2)

            faceBeauty.setParam("R", (0.2).toDouble())

            faceBeauty.setParam("u", (0.3).toDouble())

            faceBeauty.setParam("O", (0.3).toDouble())

            faceBeauty.setParam("l", (4.2).toDouble())

            faceBeauty.setParam("E", (1.0).toDouble())

            faceBeauty.setParam("A", (0.4).toDouble())

            faceBeauty.setParam("s", (0.5).toDouble())

            faceBeauty.setParam("M",
                SpUtil.getFloat(
                    R.id.qx_beauty_box_intensity_nose.toString() + "", 0.3f
                ).toDouble()
            )

            faceBeauty.setParam("H",
                SpUtil.getFloat(
                    StringDecoder.decode("", ""), 0.3f
                ).toDouble()
            )

            faceBeauty.setParam("K",
                SpUtil.getFloat(
                    StringDecoder.decode("", ""), 0.4f
                ).toDouble()
            )

            faceBeauty.setParam("t", (0.3).toDouble())
        }

        return faceBeauty
    }


    /**
     * Returns true only when the beauty map has a non-empty entry for the current id. In that case
     * every entry is tried, even if some fail.
     */
    fun applyLinkBeauty(faceBeauty: BeautyFilter): Boolean {
        val aid = LinkFURenderer2Impl.getBeautyId()
        if (LinkFURenderer2Impl.getBeautyMap().containsKey(aid)) {
            val values = LinkFURenderer2Impl.getBeautyMap()[aid]

            if (values != null && values.size > 0) {
                if (AppEnv.isTestMode()) {
                    AppLog.d("${values.size}")
                }
                // Each entry gets its own try/catch, so a bad value (for example a failed Double
                // cast in applyBeautyParam) skips only that key.
                values.forEach {
                    try {
                        applyBeautyParam(faceBeauty, it.key, it.value)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        if (AppEnv.isTestMode()) {
                            AppLog.d("${e.message}")
                        }
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * Maps one stored setting onto a filter parameter. The key is compared against the decoded
     * names in order, and the first match wins.
     */
    fun applyBeautyParam(faceBeauty: BeautyFilter, key: String, value: Any?) {
        if (AppEnv.isTestMode()) {
            AppLog.d("$key$value")
        }
        // Most branches convert through text: a value of 0.5 becomes "0.5", then 0.5f, then a
        // Double through * 1.0, so strings and any number type are accepted.
        when (key) {
            StringDecoder.decode("", "") -> faceBeauty.setParam("E",
                value.toString().toFloat() * 1.0
            )

            // This branch and the "D" branch need an actual Double (2.0 becomes 2). Any other type
            // throws ClassCastException, which applyLinkBeauty catches.
            StringDecoder.decode("", "") -> faceBeauty.setParam("m",
                (value as Double).toInt()
            )

            StringDecoder.decode("", "") -> faceBeauty.setParam("F",
                value.toString().toFloat() * 1.0
            )

            StringDecoder.decode("", "") -> faceBeauty.setParam("J",
                value.toString().toFloat() * 1.0
            )

            StringDecoder.decode("", "") -> faceBeauty.setParam("y",
                value.toString().toFloat() * 1.0
            )

            StringDecoder.decode("", "") -> faceBeauty.setParam("l",
                value.toString().toFloat() * 1.0
            )

            // The three flag branches accept a Boolean directly. Any other value becomes true only
            // when its text starts with the decoded prefix.
            StringDecoder.decode("", "") -> if (value is Boolean) faceBeauty.setParam("x",
                value
            )
            else faceBeauty.setParam("x",
                value.toString().startsWith(StringDecoder.decode("", ""))
            )

            StringDecoder.decode("", "") -> faceBeauty.setParam("G", value.toString())

            StringDecoder.decode("", "") -> faceBeauty.setParam("T",
                value.toString().toFloat() * 1.0
            )

            StringDecoder.decode("", "") -> faceBeauty.setParam("I",
                value.toString().toFloat() * 1.0
            )

            StringDecoder.decode("", "") -> faceBeauty.setParam("P",
                value.toString().toFloat() * 1.0
            )

            StringDecoder.decode("", "") -> faceBeauty.setParam("C",
                value.toString().toFloat() * 1.0
            )

            StringDecoder.decode("", "") -> faceBeauty.setParam("N",
                value.toString().toFloat() * 1.0
            )

            StringDecoder.decode("", "") -> faceBeauty.setParam("z",
                value.toString().toFloat() * 1.0
            )

            StringDecoder.decode("", "") -> faceBeauty.setParam("B",
                value.toString().toFloat() * 1.0
            )

            StringDecoder.decode("", "") -> faceBeauty.setParam("q",
                value.toString().toFloat() * 1.0
            )

            StringDecoder.decode("", "") -> faceBeauty.setParam("p",
                value.toString().toFloat() * 1.0
            )

            StringDecoder.decode("", "") -> faceBeauty.setParam("s",
                value.toString().toFloat() * 1.0
            )

            StringDecoder.decode("", "") -> faceBeauty.setParam("D",
                (value as Double).toInt()
            )

            StringDecoder.decode("", "") -> faceBeauty.setParam("A",
                value.toString().toFloat() * 1.0
            )

            StringDecoder.decode("", "") -> faceBeauty.setParam("K",
                value.toString().toFloat() * 1.0
            )

            StringDecoder.decode("", "") -> faceBeauty.setParam("L",
                value.toString().toFloat() * 1.0
            )

            StringDecoder.decode("", "") -> faceBeauty.setParam("S",
                value.toString().toFloat() * 1.0
            )

            StringDecoder.decode("", "") -> faceBeauty.setParam("n",
                value.toString().toFloat() * 1.0
            )

            StringDecoder.decode("", "") -> faceBeauty.setParam("u",
                value.toString().toFloat() * 1.0
            )

            StringDecoder.decode("", "") -> if (value is Boolean) faceBeauty.setParam("w",
                value
            )
            else faceBeauty.setParam("w",
                value.toString().startsWith(StringDecoder.decode("", ""))
            )

            StringDecoder.decode("", "") -> faceBeauty.setParam("Q",
                value.toString().toFloat() * 1.0
            )

            StringDecoder.decode("", "") -> faceBeauty.setParam("O",
                value.toString().toFloat() * 1.0
            )

            StringDecoder.decode("", "") -> faceBeauty.setParam("t",
                value.toString().toFloat() * 1.0
            )

            StringDecoder.decode("", "") -> faceBeauty.setParam("M",
                value.toString().toFloat() * 1.0
            )

            StringDecoder.decode("", "") -> if (value is Boolean) faceBeauty.setParam("v",
                value
            )
            else faceBeauty.setParam("v",
                value.toString().startsWith(StringDecoder.decode("", ""))
            )

            StringDecoder.decode("", "") -> faceBeauty.setParam("H",
                value.toString().toFloat() * 1.0
            )

            StringDecoder.decode("", "") -> faceBeauty.setParam("r",
                value.toString().toFloat() * 1.0
            )

            StringDecoder.decode("", "") -> faceBeauty.setParam("o",
                value.toString().toFloat() * 1.0
            )

            StringDecoder.decode("", "") -> faceBeauty.setParam("R",
                value.toString().toFloat() * 1.0
            )

            else -> {
                // Unknown keys change nothing and are only logged in test mode.
                if (AppEnv.isTestMode()) {
                    AppLog.d("$key$value")
                }
            }
        }
    }

    fun startPermissionActivity() {
        val intent = Intent(this, VideoAuthPermissionsUtilsActivity::class.java)
        startActivity(intent)
    }

    // 在后台线程处理封面Bitmap压缩
    private fun compressVideoCover(bitmap: Bitmap) {
        // The cover file name is the current millisecond time inside the app's external pictures
        // directory.
        val path = getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() +
                File.separator + System.currentTimeMillis() + ""

        // The bitmap is written on the IO dispatcher. Only the failure toast switches back to
        // Main, and a successful path is stored straight onto videoInfo.
        CoroutineScope(Dispatchers.IO).launch {
            val coverFile = File(path)
            val coverPath = VideoUtil.convertVideoCoverToBitmap(bitmap, coverFile)

            if (coverPath != null) {
                videoInfo?.coverPath = coverPath
            } else {
                withContext(Dispatchers.Main) {
                    ToastHelper.show(getString(R.string.video_fragment_cover_pic_create_filed))
                }
            }
        }
    }

    /**
     * Clips the camera and playback surfaces to a shape with square top corners. In addRoundRect's
     * eight-value array, the first four zeros are the top-left and top-right radii, and the last
     * four apply cornerRadius to the bottom-right and bottom-left corners.
     */
    private val outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val path = Path().apply {
                addRoundRect(
                    RectF(0f, 0f, view.width.toFloat(), view.height.toFloat()),
                    floatArrayOf(
                        0f,
                        0f,
                        0f,
                        0f,
                        getCornerRadius().toFloat(),
                        getCornerRadius().toFloat(),
                        getCornerRadius().toFloat(),
                        getCornerRadius().toFloat()
                    ),
                    Path.Direction.CW
                )
            }
            outline.setConvexPath(path)
        }
    }

    /**
     * Both surfaces share one provider so they line up when setPreviewVisible swaps between them.
     */
    fun setupOutline() {
        glSurfaceView?.outlineProvider = outlineProvider
        glSurfaceView?.clipToOutline = true
        binding.chargeRiskVideoSurfaceView.outlineProvider = outlineProvider
        binding.chargeRiskVideoSurfaceView.clipToOutline = true
    }

    /**
     * true shows the live GL preview and hides the playback surface; false does the opposite. The
     * two are never visible together through this method.
     */
    fun setPreviewVisible(chargeFace: Boolean) {
        binding.chargeRiskVideoSurfaceView.visibility =
            if (!chargeFace) View.VISIBLE else View.GONE
        glSurfaceView?.visibility = if (chargeFace) View.VISIBLE else View.GONE
    }

    // 延迟后按录制总时长刷新时间显示
    fun restoreCountTime() {
        cancelCountJob()

        // The job is a child of the lifecycle scope's job, so destroying the activity cancels it
        // along with any pending refresh. cancelCountJob drops the previous one first.
        countJob = SupervisorJob(lifecycleScope.coroutineContext.job)

        CoroutineScope(Dispatchers.Main + countJob!!).launch {
            delay(200)
            AppLog.d("$recordDuration")
            updateRecordTime(recordDuration)
        }
    }

    /**
     * The value is treated as seconds: 125 gives minutes 125 / 60 % 60 = 2 and seconds 125 % 60 =
     * 5. Each is formatted with its decoded pattern, and the two are joined.
     */
    private fun updateRecordTime(time: Long) {
        AppLog.d("$time")
        val minutes = String.format(StringDecoder.decode("", ""), time / 60 % 60)
        val seconds = String.format(StringDecoder.decode("", ""), time % 60)
        binding.riskRecordTimeTv.text = minutes + "" + seconds
    }

    fun cancelCountJob() {
        countJob?.cancel()
        countJob = null
    }

    /**
     * cameraRenderer's call comes before super.onDestroy. The remaining steps stop the refresh
     * job, the recorder, the record view, the player, the disposables and the countdown.
     */
    override fun onDestroy() {
        cameraRenderer?.q0()
        super.onDestroy()
        cancelCountJob()
        resumePendingRecord()
        binding.riskVideoRecordStartView.abortRecord(true)
        mediaPlayer?.release()
        compositeDisposable.dispose()
        cancelCountdown()
    }

    override fun onPause() {
        super.onPause()
        // playVideo toggles playback, so calling it while isPlaying is true pauses the player and
        // cancels the countdown.
        if (isPlaying) {
            playVideo()
        }
        // isResumed is set only in onResume when a renderer exists, so this call is skipped until
        // the preview has been started once.
        if (cameraRenderer != null && isResumed) {
            cameraRenderer!!.r0()
        }
        AppLog.d("$isResumed$cameraRenderer")
    }

    override fun onResume() {
        super.onResume()
        if (cameraRenderer != null) {
            // 如果有摄像头渲染器则启动预览
            isResumed = true
            cameraRenderer!!.s0()
        }
        AppLog.d("$isResumed$cameraRenderer")
        // Clicks the restart icon automatically when a player exists, the playback surface is
        // showing and that icon is visible.
        if (mediaPlayer != null && binding.chargeRiskVideoSurfaceView.visibility == View.VISIBLE && binding.riskVideoRestartIv != null &&
            binding.riskVideoRestartIv.visibility == View.VISIBLE
        ) binding.riskVideoRestartIv.performClick()
    }

    private var surfaceCallback: SurfaceHolder.Callback? = null

    /**
     * Requires initRenderer to have run: cameraRenderer and its k0() result are force-unwrapped.
     */
    fun startPreview() {
        AppLog.d(tag, StringDecoder.decode("", ""))
        renderer?.startRecording(
            glSurfaceView,
            cameraRenderer!!.k0()!!.u(),
            cameraRenderer!!.k0()!!.v(),
        )
    }

    /**
     * The first argument scales seconds to milliseconds (45 becomes 45000). Each tick stores the
     * value it receives as playPosition and shows it.
     */
    fun startCountdown(time: Long) {
        countDownTimer = TickCountDownTimer(time * 1000, 1000L)//自定义倒计时工具类
        countDownTimer!!.setTickListener { millis ->
            playPosition = millis as Long
            updateRecordTime(millis)
        }
        countDownTimer?.start()//开始倒计时
    }

    fun stopPreview() {
        AppLog.d(tag, StringDecoder.decode("", ""))
        renderer?.stopRecording()
    }

    fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Calls stopPreview only if startRecordIfPermitted had marked a recording as started, then
     * clears that mark so a repeated call does nothing.
     */
    private fun resumePendingRecord() {
        if (permissionsGranted) {
            // 结束渲染与录制
            stopPreview()
            permissionsGranted = false
        }
    }

    /**
     * Has three paths. A missing or empty file gives a toast. An existing player toggles between
     * pause and resume. Otherwise a player is built, prepared synchronously and either started, or
     * parked at 0 for a later start when showLast is true.
     */
    private fun playVideo(showLast: Boolean = false) {
        if (AppEnv.isTestMode()) {
            val path = videoPath
            val visible = binding.chargeRiskVideoSurfaceView.visibility == View.VISIBLE
            val length = File(videoPath).length()
            AppLog.d("$path$visible$length")
        }
        if (videoPath == null
            || !File(videoPath!!).exists()
            || File(videoPath!!).length() == 0L
        ) {
            ToastUtils.showToast(this, StringDecoder.decode("", ""))
            return
        }
        // When resuming, the countdown restarts from playPosition, which the last tick left at the
        // remaining time.
        val curMediaPlayer = mediaPlayer
        if (curMediaPlayer != null) {
            if (isPlaying) {
                curMediaPlayer.pause()
                isPlaying = false
                cancelCountdown()
            } else {
                curMediaPlayer.start()
                startCountdown(playPosition)
                isPlaying = true
            }
            return
        }
        // The SurfaceHolder callback is registered only once. Later players are attached to the
        // existing holder directly, and the first player is attached in surfaceCreated.
        isPlaying = true
        AppLog.d("${File(videoPath!!).length()}")
        binding.chargeRiskVideoSurfaceView.visibility = View.VISIBLE
        glSurfaceView?.visibility = View.GONE
        mediaPlayer = MediaPlayer() // 初始化MediaPlayer
        mediaPlayer!!.setDataSource(videoPath) // 设置播放视频文件路径
        // 首次播放时注册回调，在Surface创建后再绑定播放器
        if (surfaceCallback == null) {
            val callback = object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    AppLog.d(StringDecoder.decode("", ""))
                    mediaPlayer?.setDisplay(holder)
                }

                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                    AppLog.d(StringDecoder.decode("", ""))
                    AppLog.d("$width$height")
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    val surfaceView = binding.chargeRiskVideoSurfaceView
                    AppLog.d("$holder${surfaceView?.holder}")
                    holder.removeCallback(this)
                }
            }
            surfaceCallback = callback
            binding.chargeRiskVideoSurfaceView.holder?.addCallback(callback)
        } else {
            mediaPlayer?.setDisplay(binding.chargeRiskVideoSurfaceView.holder)
        }
        // On completion the player rewinds, playPosition goes back to the full recordDuration, the
        // time reads 0, and after 200 ms restoreCountTime shows the full length again.
        mediaPlayer?.setOnCompletionListener {
            mediaPlayer?.seekTo(0)
            playPosition = recordDuration
            cancelCountdown()
            updateRecordTime(0)
            restoreCountTime()
            binding.riskVideoRecordStartView.setPlayStatus(false)
            AppLog.d("$it")
            isPlaying = false
        }

        // 准备MediaPlayer
        mediaPlayer?.prepare()
        // A position of 0 means no countdown has run yet, so playback counts down from the whole
        // recording.
        if (playPosition == 0L) {
            playPosition = recordDuration
        }
        //开始播放
        if (!showLast) {
            mediaPlayer?.start()
            cancelCountJob()
            startCountdown(playPosition)
        } else {
            // The showLast path is reached from onFinish. It leaves the player paused at 0 and
            // creates videoInfo through loadVideoCover, which is what enables upload.
            isPlaying = false
            mediaPlayer?.seekTo(0)
            loadVideoCover(videoPath!!)
        }
    }

    /**
     * permissionsGranted is set only after startPreview, so resumePendingRecord will stop only
     * recordings that were actually started here.
     */
    fun startRecordIfPermitted() {
        if ((ContextCompat.checkSelfPermission(this, StringDecoder.decode("", ""))
                    == PackageManager.PERMISSION_GRANTED)
            && (ContextCompat.checkSelfPermission(this, StringDecoder.decode("", ""))
                    == PackageManager.PERMISSION_GRANTED)
        ) {
            startPreview()
            permissionsGranted = true
            AppLog.logInfoNoTag(tag, StringDecoder.decode("", ""))
        }
    }

    /**
     * Without a local path there is nothing to send, so the flag set by the confirm button is
     * released immediately.
     */
    fun submitVideo() {
        if (videoInfo != null && !TextUtils.isEmpty(videoInfo?.localPath)) {
            uploadVideoToOss(videoInfo!!)
        } else {
            isUploading = false
        }
    }

    fun uploadVideoToOss(videoInfo: VideoInfoBean) {
        showLoadingDialog()
        OssManager.uploadVideo(videoInfo, OssManager.payRiskType, object : VideoUploadListener {
            override fun onVideoReady(video: VideoInfoBean?) {
                runOnUiThread { hideLoadingDialog() }
                // An empty video or cover URL ends the attempt silently, with only the flag reset.
                // Both URLs must be present to reach the API call.
                if (TextUtils.isEmpty(video?.url) || TextUtils.isEmpty(video?.coverUrl)) {
                    isUploading = false //修改正在上传标记
                    return
                }
                updateUploadInfo(video!!.url)
            }

            // The toast shows the reported reason when a network is available, or the generic
            // network error otherwise.
            override fun onError(reason: String?) {
                runOnUiThread {
                    isUploading = false
                    hideLoadingDialog()
                    if (NetworkChecker.isNetworkConnected(AppContext.getContext())) ToastHelper.show(
                        reason ?: ""
                    )
                    else ToastHelper.show(getString(R.string.call_network_error))
                }
            }

            override fun onListLoaded(urls: List<String?>?) {
                runOnUiThread { hideLoadingDialog() }
            }
        })
    }

    /**
     * Self mode sends only the URL. Platform-rule mode also sends the tip text currently shown,
     * which the change dialog may have replaced. Success posts CertifiedRefreshEvent and closes
     * the screen.
     */
    private fun updateUploadInfo(videoUrl: String?) {
        YOHttpManager.request(UserApiService::class.java, {
            if (pageType == 1) {
                it.submitVideoAuth(videoUrl ?: "")
            } else {
                val tipContent = binding.tvTipContent.text.toString()
                it.submitPlatformRulesAuth(videoUrl ?: "", tipContent)
            }
        }, onResult = { model ->
            if (ResponseValidator.isSuccess(model)) {
                hideLoadingDialog()
                ToastUtils.showToast(this@VideoAuthActivity, getString(R.string.update_success))
                EventBus.getDefault().post(CertifiedRefreshEvent())
                finish()
            } else {
                isUploading = false //修改正在上传标记
                hideLoadingDialog()
                ToastHelper.show(model?.msg ?: "")
            }
        })
    }

    /**
     * The filter is built by createBeautyParams each time, so it reflects the current beauty map
     * or preferences.
     */
    fun loadFaceBeauty() {
        renderKit.k(createBeautyParams())
        com.faceunity.core.faceunity.a_2.e.a().j(4)
    }

    fun initFaceProcessor() {
        aiKit.i(StringDecoder.decode("", ""), FUAITypeEnum.FUAITYPE_FACEPROCESSOR)
    }

    fun getAiProcessorType(): FUAIProcessorEnum {
        return FUAIProcessorEnum.FACE_PROCESSOR
    }

    /**
     * GL renderer hooks. Surface creation loads the face processor and beauty filter. Each frame
     * records its input size and time before rendering, then is forwarded to the recorder after
     * rendering.
     */
    private val cameraCallback = object : RendererListener {
        var frameWidth: Int = 0
        var frameHeight: Int = 0
        var lastFrameTime: Long = 0
        var frameCount: Int = 0
        var startTime: Long = 0
        var totalTime: Long = 0
        val sampleInterval: Int = 10

        override fun onGlContextDestroy() {
            renderKit.i()
        }

        override fun onSurfaceCreated() {
            initFaceProcessor()
            loadFaceBeauty()
            onRenderStart()
        }

        override fun onDrawFrameAfter() {
            updateAiMode()
            countFps()
            onRendererReady()
        }

        // The mirror matrices are applied only when isFrontCamera is set and the frame comes from
        // the front camera. inputData is force-unwrapped, so a null frame throws.
        override fun onRenderBefore(inputData: RenderInputData?) {
            if (isFrontCamera && inputData!!.renderConfig.cameraFacing == CameraFacingEnum.CAMERA_FRONT) {
                inputData.renderConfig.inputTextureMatrix = FUTransformMatrixEnum.CCROT90_FLIPVERTICAL
                inputData.renderConfig.inputBufferMatrix = FUTransformMatrixEnum.CCROT90_FLIPVERTICAL
            }
            frameWidth = inputData!!.width
            frameHeight = inputData.height
            lastFrameTime = System.nanoTime()
            if (renderMode == 1) {
                inputData.imageBuffer = null
            }
            onFrameInput(inputData)
        }

        override fun onRenderAfter(outputData: RenderOutputData, matrix: RenderFrameData) {
            recordFrame(outputData, matrix.texMatrix)
        }

        override fun onSurfaceChanged(width: Int, height: Int) {
            runOnUiThread { onSurfaceSizeChanged(width, height) }
        }

        // Runs only while isFpsEnabled is set. It adds the time since lastFrameTime and clears the
        // counters every sampleInterval (10) frames.
        private fun countFps() {
            if (!isFpsEnabled) {
                return
            }
            val endTime: Long = System.nanoTime()
            totalTime += (endTime - lastFrameTime)
            frameCount++
            if (frameCount == sampleInterval) {
                frameCount = 0
                System.nanoTime()
                startTime = System.nanoTime()
                totalTime = 0
            }
        }

        // Textures with an id of 0 or below are skipped, as are all frames while isPlayerPrepared
        // is false.
        private fun recordFrame(outputData: RenderOutputData?, matrix: FloatArray) {
            // 录制器准备好后才把渲染纹理送去录制
            if (outputData?.texture != null && outputData.texture!!.texId > 0 && isPlayerPrepared) {
                renderer?.frameAvailable(
                    outputData.texture!!.texId,
                    matrix,
                    GlMatrix.IDENTITY
                )
            }
        }

        // getAiProcessorType always returns FACE_PROCESSOR, so the last branch supplies trackMode.
        // aiMode is overwritten only when the value differs.
        private fun updateAiMode() {
            if (!isBeautyEnabled()) {
                return
            }
            val aiProcessorType: FUAIProcessorEnum = getAiProcessorType()
            val trackMode: Int = if (aiProcessorType == FUAIProcessorEnum.HAND_GESTURE_PROCESSOR) {
                aiKit.d()
            } else if (aiProcessorType == FUAIProcessorEnum.HUMAN_PROCESSOR) {
                aiKit.e()
            } else {
                aiKit.h()
            }

            if (aiMode != trackMode) {
                aiMode = trackMode
            }
        }
    }

    fun getCornerRadius(): Int = cornerRadius

    fun isBeautyEnabled(): Boolean = beautyEnabled

    /**
     * Empty hooks called from cameraCallback: onRendererReady after each drawn frame, onFrameInput
     * before rendering, onSurfaceSizeChanged on the UI thread, and onRenderStart after surface
     * setup.
     */
    fun onRendererReady() {
    }

    fun onFrameInput(inputData: RenderInputData) {
    }

    fun onSurfaceSizeChanged(width: Int, height: Int) {
    }

    fun onRenderStart() {
    }

    // 选择提示文案后回填到页面
    class TipContentListener(private val activity: VideoAuthActivity) :
        SelectVideoRecordTextDialog.OnTextSelectListener {
        /**
         * Writes the chosen text into the tip view, which updateUploadInfo reads in platform-rule
         * mode.
         */
        override fun onSelected(text: String) {
            activity.binding.tvTipContent.text = text
        }
    }
}
