/*
 * Shows a face-effects camera preview and records it to a video file, then publishes the
 * compressed file's path. onCreateView binds the views, sets the highlighted statement text,
 * launches the permission activity and creates a VideoRecorder and a CameraRenderer wired to the
 * two listener objects. The GL listener loads the face processor and beauty filter and then sets
 * isGlReady. onResume polls every 50 ms until GL and the camera renderer are ready, then starts
 * recording. Progress callbacks update the time label, and at 60 s they set mTimeOut and post
 * recordReadyLiveData, whose observer shows a restart dialog. onFinish copies and compresses the
 * clip and posts the path unless the recording timed out or was aborted. Volatile flags carry
 * state between the GL, recorder and main threads.
 */
package com.dravorio.mine.risk

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.faceunity.core.enumeration.CameraFacingEnum
import com.faceunity.core.enumeration.FUAIProcessorEnum
import com.faceunity.core.enumeration.FUAITypeEnum
import com.faceunity.core.enumeration.FUTransformMatrixEnum
import com.faceunity.core.faceunity.FURenderKit
import com.faceunity.core.faceunity.a_2
import com.faceunity.core.renderer.CameraRenderer
import com.dravorio.mine.activity.VideoAuthPermissionsUtilsActivity
import com.dravorio.mine.util.FileCopyUtils
import com.dravorio.mine.viewmodel.RiskViewModel
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yofaceunity.LinkFURenderer2Impl
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.CommonTips2Dialog
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.runOnIO as runInBackground
import com.luck.picture.lib.thread.PictureThreadUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.AppLog
import app.storage.PathManager
import resource.AppContext
import app.mapping.ViewSizeUtils
import beauty.BeautyFilter
import crypto.StringDecoder
import entity.BundleData
import camera.config.CameraConfig
import entity.RenderFrameData
import entity.RenderInputData
import entity.RenderOutputData
import gl.GlMatrix
import listener.RendererListener
import util.density.DensityUtils
import video.OnVideoRecordListener
import video.VideoRecorder

/**
 * The loading dialog is only shown or hidden when the host activity is a
 * RiskFSVideoAndVoiceReadRecordActivity; any other host skips those steps.
 */
class FuSuRiskVideoRecordFragment : YOBaseFragment() {

    val logTag = StringDecoder.decode("", "")

    private val viewModel: RiskViewModel by viewModels()

    /**
     * Posted true only by showRecordWatermark when the time limit is reached, and observed in
     * initFsEvent, so it acts as the timeout signal.
     */
    val recordReadyLiveData = OnceYOLiveData<Boolean>()

    //录制成功回调
    val videoPathLiveData = OnceYOLiveData<String>()

    /**
     * Used from the GL callbacks: setupFaceBeauty installs the beauty filter into it, and
     * onGlContextDestroy calls it when the GL context goes away.
     */
    val fuRenderKit: FURenderKit = FURenderKit.g_3.a()

    val fuAIKit: a_2 = a_2.e.a()

    val recordDelay = 2000

    val isAITrackingEnabled = true

    /**
     * Starts at 1 and is written only by trackStatus, once per drawn frame, when the polled value
     * changes.
     */
    var aiTrackingStatus = 1

    init {
        if (AppEnv.isDebug()) {
            AppEnv.printDebugInfo()
        }
    }

    /**
     * Limit in milliseconds (60,000), matching the millisecond times from onProgress, which
     * showRecordWatermark divides by 1000 for the label.
     */
    private val maxRecordTime = 60 * 1000
    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val resultCallback = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onPermissionResult(result) }

    /**
     * A cancelled permission screen finishes the host activity. On success, onResume still checks
     * hasRecordPermissions before it starts recording.
     */
    private fun onPermissionResult(result: ActivityResult) {
        if (AppEnv.isDebug()) {
            AppLog.print("launchPermissionsActivity result=${result.resultCode},data=${result.data}")
        }
        if (result.resultCode == Activity.RESULT_OK) {
            result.data
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            activity?.finish()
        }
    }

    /**
     * Called on every view creation from initContentView, so each recreated view asks for
     * permissions again.
     */
    private fun launchPermissionActivity() {
        val intent = Intent(activity, VideoAuthPermissionsUtilsActivity::class.java)
        resultCallback.launch(intent)
    }

    // 视频录制回调
    private val mOnVideoRecordingListener = object : OnVideoRecordListener {

        // Saves the elapsed time so that onFinish can apply its minimum-length check.
        override fun onProgress(time: Long) {
            recordTime = time
            showRecordWatermark(time)
        }

        // Runs after stopRecording. The recorder's temporary file is always deleted at the end,
        // whether or not a copy was made.
        override fun onFinish(file: File) {
            if (AppEnv.isDebug()) {
                AppLog.d(
                    logTag,
                    "onFinish recordTime=$recordTime, file=${file.length()},filePaht=${file.absolutePath}, ThreadId=${Thread.currentThread().id},ThreadName=${Thread.currentThread().name}"
                )
            }
            // Clearing this stops videoRecording from feeding further frames to the recorder.
            isRecordingPrepared = false
            //录制时长过短则不保存
            if (recordTime >= 1100L) {
                // Reached only for clips of at least 1100 ms. A 1050 ms clip skips copying and
                // goes straight to deleting the temporary file.
                val filePath = file.absolutePath
                if (AppEnv.isDebug()) {
                    AppLog.print("mOnVideoRecordingListener filePath=$filePath, file.length=${file.length()}")
                }
                val videoDir = File(PathManager.getVideoDir())
                if (!videoDir.exists()) {
                    videoDir.mkdirs()
                }
                // The name is the directory plus "risk_video_record_" plus the current epoch
                // milliseconds, with no extension. copyFile's return value then replaces it and is
                // checked for null or blank.
                mVideoSavePath = videoDir.absolutePath + File.separator + "risk_video_record_" + System.currentTimeMillis() + ""
                mVideoSavePath = FileCopyUtils.copyFile(file, File(mVideoSavePath))
                val savePath = mVideoSavePath
                if (savePath != null && savePath.trim { it <= ' ' }.isNotEmpty()) {
                    // A timed-out or aborted recording keeps its copy but is neither compressed
                    // nor published.
                    if (!mTimeOut && !abortRecord) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            val parentActivity = activity
                            if (parentActivity is RiskFSVideoAndVoiceReadRecordActivity) {
                                parentActivity.showLoadingDialog(false)
                            }
                        }
                        // Writes the compressed output into the same video directory. The callback
                        // receives the compressed path, which may be empty.
                        VideoCompressor.compressVideo(
                            lifecycleScope,
                            videoDir.absolutePath,
                            mVideoSavePath ?: ""
                        ) { compressFile: String ->
                            if (AppEnv.isDebug()) {
                                AppLog.print(
                                    "compressVideo compressFile=$compressFile, fileSize=${File(compressFile).length()}, originalSize=${File(mVideoSavePath).length()}, Thread.Id=${Thread.currentThread().id}"
                                )
                            }
                            lifecycleScope.launch(Dispatchers.Main) {
                                // Skips UI and publishing once the fragment's lifecycle is
                                // DESTROYED.
                                if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                                    val parentActivity = activity
                                    if (parentActivity is RiskFSVideoAndVoiceReadRecordActivity) {
                                        parentActivity.hideLoadingDialog()
                                    }
                                    // Checked again because a timeout or an abort can happen while
                                    // compression runs. An empty compressed path falls back to the
                                    // uncompressed copy.
                                    if (!mTimeOut && !abortRecord) {
                                        if (!TextUtils.isEmpty(compressFile)) {
                                            videoPathLiveData.postValue(compressFile)
                                        } else {
                                            videoPathLiveData.postValue(mVideoSavePath)
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Runs when copyFile produced no usable path; the toast is posted to the UI
                    // thread.
                    PictureThreadUtils.runOnUiThread {
                        ToastHelper.show(StringDecoder.decode("", ""))
                    }
                }
            }
            if (file.exists()) {
                file.delete()
            }
            // Clears the elapsed-time label on the main thread after every finish, including short
            // clips.
            lifecycleScope.launch(Dispatchers.Main) {
                recordTimeTextView?.text = ""
            }
        }

        // Sets the flag that lets frames reach the recorder, and clears the save path so that a
        // previous clip's path is not carried over.
        override fun onPrepared() {
            if (AppEnv.isDebug()) {
                AppLog.d(
                    logTag,
                    "onPrepared recordTime=$recordTime, ThreadId=${Thread.currentThread().id},ThreadName=${Thread.currentThread().name}, mVideoRecordSavePath=$mVideoSavePath"
                )
            }
            isRecordingPrepared = true
            mVideoSavePath = ""
        }
    }

    // 渲染回调
    private val mOnGlRendererListener = object : RendererListener {
        // Width and height hold the size of the last input frame. The other fields are per-frame
        // timing counters for benchmarkFPS.
        private var width = 0
        private var height = 0
        private var renderStartTime = 0L
        private var frameCount = 0
        private var lastFrameTime = 0L
        private var totalRenderTime = 0L
        private val benchmarkInterval = 10

        // Adds each frame's render time, measured from renderStartTime set in onRenderBefore, and
        // resets the counters after every 10 frames.
        private fun benchmarkFPS() {
            if (!isBenchmarkEnabled) {
                return
            }
            totalRenderTime += System.nanoTime() - renderStartTime
            if (++frameCount == benchmarkInterval) {
                frameCount = 0
                System.nanoTime()
                lastFrameTime = System.nanoTime()
                totalRenderTime = 0L
            }
        }

        // 将渲染结果送入录制
        private fun videoRecording(outputData: RenderOutputData?, texMatrix: FloatArray) {
            // Frames are forwarded only when the texture id is positive and onPrepared has run, so
            // frames before onPrepared or after onFinish are dropped.
            if (outputData != null && outputData.texture != null) {
                if (outputData.texture!!.texId > 0 && isRecordingPrepared) {
                    mFURecorder?.frameAvailable(outputData.texture!!.texId, texMatrix, GlMatrix.IDENTITY)
                }
            }
        }

        private fun trackStatus() {
            if (!isAITrackingEnabled) {
                return
            }
            // getCurrentAIType always returns FACE_PROCESSOR, so the else branch is the one taken.
            val status = when (getCurrentAIType()) {
                FUAIProcessorEnum.HAND_GESTURE_PROCESSOR -> fuAIKit.d()
                FUAIProcessorEnum.HUMAN_PROCESSOR -> fuAIKit.e()
                else -> fuAIKit.h()
            }
            if (aiTrackingStatus != status) {
                aiTrackingStatus = status
            }
        }

        // Clearing isGlReady makes onResume's polling loop wait again before any later start.
        override fun onGlContextDestroy() {
            fuRenderKit.i()
            isGlReady = false
        }

        // Runs in this order so that isGlReady turns true only after the processor and the beauty
        // filter are in place.
        override fun onSurfaceCreated() {
            loadAIProcessor()
            setupFaceBeauty()
            onGlEnvironmentReady()
        }

        override fun onDrawFrameAfter() {
            trackStatus()
            benchmarkFPS()
            onFrameRendered()
        }

        // With mirroring on and the front camera in use, both the texture matrix and the buffer
        // matrix become CCROT90_FLIPVERTICAL. A null inputData throws at the !! dereference.
        override fun onRenderBefore(inputData: RenderInputData?) {
            if (mMirrorWithFrontCamera) {
                if (inputData!!.renderConfig.cameraFacing == CameraFacingEnum.CAMERA_FRONT) {
                    val matrix = FUTransformMatrixEnum.CCROT90_FLIPVERTICAL
                    inputData.renderConfig.inputTextureMatrix = matrix
                    inputData.renderConfig.inputBufferMatrix = matrix
                }
            }
            width = inputData!!.width
            height = inputData.height
            renderStartTime = System.nanoTime()
            // In mode 1 the CPU image buffer is removed from the input before rendering.
            if (mFrameDropMode == 1) {
                inputData.imageBuffer = null
            }
            onInputDataReady(inputData)
        }

        override fun onRenderAfter(outputData: RenderOutputData, frameData: RenderFrameData) {
            videoRecording(outputData, frameData.texMatrix)
        }

        // This callback arrives on the GL thread, so the hook is posted to the UI thread.
        override fun onSurfaceChanged(width: Int, height: Int) {
            PictureThreadUtils.runOnUiThread {
                onPreviewSizeChanged(width, height)
            }
        }

        // Kept consistent with loadAIProcessor, which loads FUAITYPE_FACEPROCESSOR.
        fun getCurrentAIType(): FUAIProcessorEnum {
            return FUAIProcessorEnum.FACE_PROCESSOR
        }
    }

    //录制超时标记
    @Volatile
    private var mTimeOut = false

    //录制进度百分比
    private var mIProgress = 0

    /**
     * Found in initContentView and passed both to CameraRenderer and to startRecording.
     */
    private var mPreviewView: GLSurfaceView? = null

    //录制视频保存路径
    private var mVideoSavePath: String? = null

    //录制视频协程
    private var mRecordTimerJob: Job? = null
    private var recordTimeTextView: TextView? = null
    private var statementContentTextView1: TextView? = null
    private var statementContentTextView2: TextView? = null
    private var statementContentTextView3: TextView? = null

    /**
     * Null until initContentView runs, and replaced each time the view is recreated.
     */
    var mCameraRenderer: CameraRenderer? = null
        private set

    // 视频录制
    private var mFURecorder: VideoRecorder? = null
    private var mMirrorWithFrontCamera = false
    private var isBenchmarkEnabled = false

    //默认没有开始美颜
    private var mIsBeautyStarted = false

    //GL环境是否就绪
    @Volatile
    private var isGlReady = false

    /**
     * Creates a new recorder and renderer on each call, bound to this fragment's listener objects.
     */
    private fun initPreviewRenderer() {
        mFURecorder = VideoRecorder(AppContext.context(), mOnVideoRecordingListener)
        mCameraRenderer = CameraRenderer(mPreviewView, getCameraConfig(), mOnGlRendererListener)
    }

    /**
     * Example: at 30,500 ms the label shows 30, progress is about 0.508 and mIProgress becomes 50.
     */
    private fun showRecordWatermark(currentTime: Long) {
        if (AppEnv.isDebug()) {
            AppLog.d(logTag, "showRecordTime: recordTime=$currentTime, ThreadId=${Thread.currentThread().id},ThreadName=${Thread.currentThread().name}")
        }

        lifecycleScope.launch(Dispatchers.Main) {

            recordTimeTextView?.text = AppContext.formatString(
                R.string.risk_fs_video_record_statement_bottom_tip,
                (currentTime / 1000).toInt()
            )

            if (AppEnv.isDebug()) {
                AppLog.d(
                    logTag,
                    "showRecordTime recordTime=$currentTime,timeOutTag=$mTimeOut"
                )
            }

            //进度更新
            val progress = currentTime * 1f / maxRecordTime
            //进度放大100倍
            var progressRate = 100 * progress
            // Clamps the percentage, so 65,000 ms (108.3) is stored as 100.
            if (progressRate > 100) {
                progressRate = 100f
            }

            if (progressRate.toInt() != mIProgress) {
                mIProgress = progressRate.toInt()
            }

            // The !mTimeOut check fires this block once per attempt. resetAnswerState clears the
            // flag for the next attempt.
            if (currentTime >= maxRecordTime && !mTimeOut) {

                mTimeOut = true

                recordReadyLiveData.postValue(true)

                checkTimeOut()
            }
        }
    }

    /**
     * Stops only while a recording is marked as started. The timeout path, stopRecorder and
     * onDestroyView all call it.
     */
    private fun checkTimeOut() {
        //如果视频在回答中，到了固定时间停止即可
        if (mIsBeautyStarted) {
            stopBeautyRecording()
            mIsBeautyStarted = false
        }
    }

    //录制是否准备完成
    @Volatile
    private var isRecordingPrepared = false

    /**
     * Volatile because onProgress writes it and onFinish reads it, possibly from another thread.
     */
    @Volatile
    var recordTime = 0L

    /**
     * Precondition: the renderer and its k0() result must be non-null, or the !! dereferences
     * throw. onResume therefore waits for GL and renderer readiness before calling it.
     */
    private fun startBeautyRecording() {
        AppLog.d(logTag, "startBeautyRecording1, isRecordingPrepared=$isRecordingPrepared, mCameraRenderer?.isCameraPreviewFrame=${mCameraRenderer?.p0()}")

        //开始录制
        if (mFURecorder != null) {
            mFURecorder?.startRecording(mPreviewView, mCameraRenderer!!.k0()!!.previewWidth, mCameraRenderer!!.k0()!!.previewHeight)
        }

        AppLog.d(logTag, "startBeautyRecording2, isRecordingPrepared=$isRecordingPrepared, mCameraRenderer?.isCameraPreviewFrame=${mCameraRenderer?.p0()}")

    }

    private var mFrameDropMode = 0

    /**
     * Without both permissions nothing starts and mIsBeautyStarted stays unchanged.
     */
    private fun tryStartBeautyRecording() {

        if (!hasRecordPermissions()) {
            return
        }

        mIsBeautyStarted = true

        startBeautyRecording()
    }

    /**
     * The recorder then reports through onFinish, which copies, compresses or discards the clip.
     */
    private fun stopBeautyRecording() {

        AppLog.d(logTag, StringDecoder.decode("", ""))

        //停止录制
        mFURecorder?.stopRecording()
    }

    // 重置
    private fun resetAnswerState() {
        // 重置状态
        mTimeOut = false

        AppLog.d(logTag, "resetAnswerState = $mTimeOut, isRecordingPrepared=$isRecordingPrepared, mCameraRenderer?.isCameraPreviewFrame=${mCameraRenderer?.p0()}")

        // Starts again only if mIsBeautyStarted was cleared, which the timeout path did through
        // checkTimeOut.
        retryStartBeautyRecording()

    }

    /**
     * The flag check prevents a second start while a recording is already marked active.
     */
    fun retryStartBeautyRecording() {
        if (!mIsBeautyStarted) {
            tryStartBeautyRecording()
        }
    }

    /**
     * True while the timeout dialog is up, which stops onResume from auto-starting a recording
     * behind it.
     */
    private var mTimeOutTag = false

    /**
     * The dialog cannot be cancelled by touch or back. Cancel finishes the activity, confirm
     * resets and records again, and every exit clears mTimeOutTag.
     */
    private fun showVideoRecordTimeOutTipDialog() {
        mTimeOutTag = true
        val timeOutDialogFragment = CommonTips2Dialog.newInstance {
            title(AppContext.getString(R.string.mine_answer_record_timeout_title))
            content(AppContext.getString(R.string.mine_answer_record_timeout_tip_content))
            cancelText(AppContext.getString(R.string.cancel))
            confirmText(AppContext.getString(R.string.mine_answer_record_timeout_restart))
            onCancelClick {
                mTimeOutTag = false
                activity?.finish()

            }
            onConfirmClick {
                mTimeOutTag = false
                resetAnswerState()
            }
            onDismiss {
                mTimeOutTag = false
            }
            cancelable(false)

        }
        timeOutDialogFragment.show(childFragmentManager, CommonTips2Dialog::class.simpleName)
    }

    /**
     * Called from onSurfaceCreated on the GL thread, after loadAIProcessor.
     */
    fun setupFaceBeauty() {
        fuRenderKit.k(createFaceBeauty())
        a_2.e.a().j(4)
    }

    /**
     * Nulls the job only when it is present and not already cancelled.
     */
    fun cancelRecordTimerJob() {
        if (mRecordTimerJob != null && !mRecordTimerJob!!.isCancelled) {
            mRecordTimerJob?.cancel()
            mRecordTimerJob = null
        }
    }

    /**
     * Both permissions must be granted; either one missing returns false.
     */
    fun hasRecordPermissions(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            StringDecoder.decode("", "")
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            requireContext(),
            StringDecoder.decode("", "")
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun loadAIProcessor() {
        fuAIKit.i(StringDecoder.decode("", ""), FUAITypeEnum.FUAITYPE_FACEPROCESSOR)
    }

    fun getCameraConfig(): CameraConfig {
        return CameraConfig()
    }

    /**
     * The bundle path is relative: "graphics/face_beautification.bundle".
     */
    fun createFaceBeauty(): BeautyFilter {
        return BeautyFilter(BundleData("graphics" + File.separator + "face_beautification.bundle"))
    }

    /**
     * Empty hooks: this one runs after each drawn frame, the next before each render, and the size
     * hook on the UI thread.
     */
    fun onFrameRendered() {
    }

    fun onInputDataReady(inputData: RenderInputData?) {
    }

    fun onPreviewSizeChanged(width: Int, height: Int) {
    }

    /**
     * Set on the GL thread and read by onResume's main-thread polling loop, which is why isGlReady
     * is volatile.
     */
    fun onGlEnvironmentReady() {
        isGlReady = true
        if (AppEnv.isDebug()) {
            AppLog.d(logTag, StringDecoder.decode("", ""))
        }
    }

    /**
     * Left empty; all view and renderer setup happens in onCreateView and initContentView.
     */
    override fun initYOData() {

    }

    override fun initYOView() {

    }

    /**
     * Precondition: each highlight string must occur inside its content string. For example,
     * content "read the text" with highlight "the" gives start 5, and the color span covers
     * indices 5 to 8.
     */
    fun setupStatementText() {

        //1
        val contentText1 = AppContext.getString(R.string.risk_fs_video_record_statement_content1)
        val lightContentText1 = AppContext.getString(R.string.risk_fs_video_record_statement_content1_light)
        val lightContentText1StartIndex = contentText1!!.indexOf(lightContentText1!!)
        //3
        val contentText3 = AppContext.getString(R.string.risk_fs_video_record_statement_content3)
        val lightContentText3 = AppContext.getString(R.string.risk_fs_video_record_statement_content3_light)
        val lightContentText3StartIndex = contentText3!!.indexOf(lightContentText3!!)

        val contentText1Spannable = SpannableStringBuilder()
        contentText1Spannable.append(contentText1)

        contentText1Spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(AppContext.context(), R.color.color_2795FF)),
            lightContentText1StartIndex,
            lightContentText1StartIndex + lightContentText1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        statementContentTextView1?.text = contentText1Spannable

        // The second paragraph is set as plain text with no highlight.
        val contentText2 = AppContext.getString(R.string.risk_fs_video_record_statement_content2)
        statementContentTextView2?.text = contentText2

        val contentText3Spannable = SpannableStringBuilder()
        contentText3Spannable.append(contentText3)

        contentText3Spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(AppContext.context(), R.color.color_2795FF)),
            lightContentText3StartIndex,
            lightContentText3StartIndex + lightContentText3.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        statementContentTextView3?.text = contentText3Spannable
    }

    /**
     * On timeout, stops any active recording, closes the host's abort dialog and asks whether to
     * restart.
     */
    override fun initFsEvent() {
        super.initFsEvent()
        //录制超时
        recordReadyLiveData.observe(this) { isRecordReady: Boolean? ->
            if (isRecordReady == true) {

                // Already set by showRecordWatermark. Setting it here as well ensures onFinish
                // skips compressing and publishing.
                mTimeOut = true

                stopRecorder()

                val parentActivity = activity

                if (parentActivity is RiskFSVideoAndVoiceReadRecordActivity) {
                    parentActivity.dismissAbortDialog()
                }

                showVideoRecordTimeOutTipDialog()
                return@observe
            }
        }

    }

    /**
     * Public stop that clears the started flag, which lets retryStartBeautyRecording start again
     * later.
     */
    fun stopRecorder() {
        if (mIsBeautyStarted) {
            checkTimeOut()
            mIsBeautyStarted = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val contentView =
            inflater.inflate(R.layout.risk_fragment_fs_answer_question_video_record, container, false)

        initContentView(contentView)

        return contentView
    }

    /**
     * Order: bind views, set the statement text, keep the screen on, launch the permission
     * activity, then create the recorder and renderer.
     */
    fun initContentView(contentView: View) {
        mPreviewView = contentView.findViewById(R.id.record2_mVideoPreviewView)

        // Converted from dp to pixels and passed to adjustSize for the preview.
        val statementHorizontalMargin = 126f

        mPreviewView?.let {
            ViewSizeUtils.adjustSize(it, DensityUtils.dp2px(AppContext.context(), statementHorizontalMargin))
        }

        recordTimeTextView = contentView.findViewById(R.id.fuyuan_video_statement_time_tv)

        statementContentTextView1 =
            contentView.findViewById(R.id.risk_fy_video_record_statement_content1)
        statementContentTextView2 =
            contentView.findViewById(R.id.risk_fy_video_record_statement_content2)
        statementContentTextView3 =
            contentView.findViewById(R.id.risk_fy_video_record_statement_content3)

        setupStatementText()

        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        launchPermissionActivity()
        val renderer = LinkFURenderer2Impl

        // When the renderer is neither initialized nor initializing, setup starts in the
        // background. Either way, initRecording runs at once without waiting for it.
        if (!renderer.isInitialized() && !renderer.isInitializing()) {
            runInBackground {
                LinkFURenderer2Impl.setup(AppContext.context(), null)
            }
            initRecording()
        } else {
            initRecording()
        }

    }

    private fun initRecording() {
        initPreviewRenderer()
    }

    /**
     * Set by the host through setAbortRecord and checked by onFinish both before and after
     * compression.
     */
    private var abortRecord = false

    fun setAbortRecord(abortRecord: Boolean) {
        this.abortRecord = abortRecord
    }

    /**
     * Cancels the timer job, shuts the renderer down through q0, then stops any active recording
     * so the recorder finishes its file.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        cancelRecordTimerJob()

        // 相机渲染器
        mCameraRenderer?.q0()

        checkTimeOut()
    }

    /**
     * Set in onResume only when a renderer exists, so onPause acts only after a matching resume.
     */
    private var rendererStarted = false

    override fun onPause() {
        super.onPause()

        if (mCameraRenderer != null && rendererStarted) {
            mCameraRenderer?.r0()
        }

    }

    /**
     * mIsBeautyStarted is set before the loop starts, so repeated resumes do not launch a second
     * loop. The loop stops when the lifecycle scope is cancelled on destroy.
     */
    override fun onResume() {
        super.onResume()

        if (mCameraRenderer != null) {
            rendererStarted = true
            mCameraRenderer?.s0()
        }

        if (!mIsBeautyStarted) {
            if (hasRecordPermissions()) {

                if (!mTimeOutTag) {
                    mIsBeautyStarted = true

                    lifecycleScope.launch(Dispatchers.Main) {

                        val delayTimeOut = 50L
                        var firstDelayTimes = 0

                        val initDelay = System.currentTimeMillis()

                        //等待GL环境和相机预览就绪后再开始录制
                        while (true) {
                            // Example: if both conditions first hold on the eighth check,
                            // firstDelayTimes is 7 and the start comes about 350 ms after resume.
                            if (isGlReady && mCameraRenderer?.p0() == true) {

                                if (AppEnv.isDebug()) {
                                    AppLog.d(logTag, "startRecording delay = ${System.currentTimeMillis() - initDelay},mDelayTimes=$firstDelayTimes")
                                }

                                tryStartBeautyRecording()
                                return@launch
                            }
                            firstDelayTimes++
                            delay(delayTimeOut)
                        }
                    }
                }
            }
        }

    }

    companion object {
        /**
         * Factory with no arguments; all state is set up later in onCreateView and the lifecycle
         * callbacks.
         */
        fun create2() = FuSuRiskVideoRecordFragment()
    }

}
