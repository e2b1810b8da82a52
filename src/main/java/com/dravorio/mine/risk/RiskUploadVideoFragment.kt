/*
 * Records a front-camera video with CameraX into the shared video media store and reports the
 * saved file's path through the base class's record LiveData. Control runs from initYOData through
 * the permission check to setupCamera, which builds the recorder and waits for the camera provider
 * on the main thread. bindPreview then binds the preview and capture to the fragment's lifecycle
 * and starts recording at once through toggleRecording. A Start event launches a 60-second
 * on-screen countdown that ends by setting the result LiveData to true, and a Finalize event
 * resolves a readable path and posts it. The recording, isRecording and cutTimeJob fields are
 * shared by the start, stop and countdown paths.
 */
package com.dravorio.mine.risk

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yobasecomponet.util.UriPathHelper
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.FragmentAnswerQuestionVideoUploadBinding
import com.dravorio.youicomponet.permissions.PermissionsUtilsYOActivity
import com.callaro.fsutils.util.FileUtils
import com.luck.picture.lib.thread.PictureThreadUtils
import crypto.StringDecoder
import permission.PermissionChecker
import app.log.AppLog.logDebugNoTag
import app.log.AppLog.logInfoNoTag
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RiskUploadVideoFragment:RiskAnswerRecordBaseFragment() {

    /**
     * Non-null while a capture is running or stopping; toggleRecording reads it to choose between
     * stopping and starting.
     */
    private var recording: Recording? = null
    /**
     * Set true only when the Start event arrives and cleared only in onRecordSourceSet, so it lags
     * behind recording until the recorder confirms the start.
     */
    private var  isRecording: Boolean = false
    /**
     * Keeps its previous value when a later save yields no usable path.
     */
    private var outputPath:String? = null
    private var videoCapture: VideoCapture<Recorder>? = null

    private lateinit var binding: FragmentAnswerQuestionVideoUploadBinding
    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    /**
     * Read only by bindPreview when it builds the camera selector.
     */
    private var lensFacing = CameraSelector.LENS_FACING_FRONT
    private var camera:Camera? = null

    private var cutTimeJob: Job? = null

    private fun _checkPermission() {
        val previewView = binding.mVideoPreviewView
        if (!PermissionChecker.hasPermissions()) {
            // The observer is registered before the permission screen is launched, so the reply
            // sent through this bus event reaches the fragment. Code 261 starts the camera, -1
            // closes the host activity, and any other value is ignored.
            val liveData =
                BusEventStore.getOrCreateEvent(StringDecoder.decode("", ""))
            // 261 is the request code passed to the permission screen below, -1 means refused
            liveData.observe(this@RiskUploadVideoFragment, { permissionCode ->
                when (permissionCode) {
                    261 -> {
                        setupCamera(previewView)
                    }
                    -1 -> requireActivity().finish()
                    else -> {
                    }
                }
            })
            PermissionsUtilsYOActivity.ActivityLauncher(requireContext(), 261)
                .launch()
        } else {
            setupCamera(previewView)
        }
    }

    private fun setupCamera(previewView: PreviewView) {
        // COMPATIBLE makes PreviewView render through a TextureView rather than a SurfaceView.
        previewView.implementationMode = PreviewView.ImplementationMode.COMPATIBLE

        val rec = Recorder.Builder()
            .setAspectRatio(AspectRatio.RATIO_4_3)
            .setQualitySelector(QualitySelector.from(Quality.HIGHEST))
            .build()
        // Mirroring is on so the saved front-camera video matches what the user saw in the
        // preview.
        videoCapture = VideoCapture.Builder(rec)
            .setMirrorMode(MirrorMode.MIRROR_MODE_ON)
            .build()

        val  cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor. If getting the provider or binding throws, the
        // error is only printed and the camera stays unbound.
        cameraProviderFuture.addListener({
            try {
                cameraProvider = cameraProviderFuture.get()
                bindPreview(cameraProvider!!, previewView)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider, previewView:PreviewView) {


        // Clears any earlier bindings so that repeated binding doesn't stack use cases on the
        // provider.
        cameraProvider.unbindAll()

        val cameraSelector  = CameraSelector.Builder().requireLensFacing(lensFacing).build()


        preview = Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_4_3).build()


        // Bound to the fragment itself rather than its view lifecycle, so the camera follows the
        // fragment's start and stop.
        camera = cameraProvider.bindToLifecycle(
            this, cameraSelector,
            preview, videoCapture
        )

        // Attach the viewfinder's surface provider to preview use case
        preview?.setSurfaceProvider(previewView.surfaceProvider)

        // Recording starts as soon as the preview is bound; no user action is needed.
        toggleRecording()


    }

    /**
     * The audio permission is checked by hand below before audio is enabled, which is why the lint
     * warning is suppressed.
     */
    @SuppressLint("MissingPermission")
    private fun toggleRecording() {
        // Stopping only requests it; the Finalize event still arrives later in the callback below.
        if (recording != null) {
            recording!!.stop()
            recording = null
            return
        }
        // The display name is the epoch millisecond count as text, so each start gets a new name
        // unless two starts fall in the same millisecond.
        val name = "" + System.currentTimeMillis()
        val outputOptions = MediaStoreOutputOptions.Builder(requireContext().getContentResolver(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            .setContentValues(ContentValues().apply {
                put(StringDecoder.decode("", ""), name)
                put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                }
            }).build()
        // Nothing is recorded until setupCamera has built the capture use case.
        if (videoCapture == null) {
            return
        }
        val videoCapture = videoCapture!!
        if (videoCapture.output == null) {
            return
        }
        val pr = videoCapture.output.prepareRecording(requireContext(), outputOptions)
        if (pr == null) {
            return
        }
        // Without the permission the recording is made without an audio track.
        if (ContextCompat.checkSelfPermission(requireContext(), StringDecoder.decode("", "")) ==
            PackageManager.PERMISSION_GRANTED) {
            pr.withAudioEnabled()
        }
        // Events are delivered on the main executor, so the fields and views can be touched here
        // directly.
        recording = pr.start(ContextCompat.getMainExecutor(requireContext())) { event ->
            if (event is VideoRecordEvent.Start) {
                isRecording = true
                // The countdown starts from the recorder's actual Start event, not from the start
                // request.
                startTimeCut(60)
                logInfoNoTag(StringDecoder.decode("", ""))
            } else if (event is VideoRecordEvent.Finalize) {
                if (!event.hasError()) {
                    logDebugNoTag("" + event.outputResults.outputUri)
                    PictureThreadUtils.runOnUiThread {
                        onRecordingSaved(event)
                    }
                } else {
                    // On failure the recording is closed and a null value is posted, telling
                    // observers no file was produced.
                    if (recording != null) {
                        recording!!.close()
                    }
                    recording = null
                    getRecordLiveData().value = null
                    logDebugNoTag("" + event.error)
                }
            }
        }
    }

    /**
     * Stops only a recording whose Start event has already arrived.
     */
    override fun onRecordSourceSet() {
        if (isRecording){
            recording?.stop()
            recording = null
            isRecording = false
        }
    }

    /**
     * Restarts capture: any running recording is stopped first, so the following toggleRecording
     * always takes the start branch.
     */
    override fun initData() {
        if (recording != null) {
            recording!!.stop()
            recording = null
        }
        toggleRecording()
    }

    override fun initYOData() {
        _checkPermission()
    }

    override fun initYOView() {
        super.initYOView()
    }

    /**
     * Only the countdown is cancelled here; the recording itself keeps running.
     */
    override fun observeRecords() {
        cancelCutTimer()
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAnswerQuestionVideoUploadBinding
            .inflate(inflater)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cancelCutTimer()
    }

    /**
     * A job that has already completed isn't cancelled, so cancel() on it has no effect apart from
     * clearing the reference.
     */
    fun cancelCutTimer() {
        if (cutTimeJob != null && cutTimeJob!!.isCancelled.not() ) {
            cutTimeJob!!.cancel()
            cutTimeJob = null
        }
    }



    private fun onRecordingSaved(event: VideoRecordEvent) {
        val fileSaved = event as VideoRecordEvent.Finalize
        val path =   resolveVideoPath(requireContext(),fileSaved.outputResults.outputUri)
        // A readable path is used as is. If the path is set but can't be read, the file behind the
        // URI is renamed using the extension taken from that path. If the path is null or empty,
        // outputPath keeps its old value.
        if (path != null && File(path).canRead()) outputPath = path else if (TextUtils.isEmpty(path).not() ) {
            outputPath = UriPathHelper.renameFileWithExtension(fileSaved.outputResults.outputUri, FileUtils.getFileExtension(path!!)).absolutePath
        }
        logDebugNoTag("" + outputPath)
        // The value can be null or a path from an earlier save if nothing usable was resolved this
        // time.
        getRecordLiveData().value = outputPath

    }

    /**
     * Queries a single column for the URI and returns its value. It returns null for an empty
     * cursor or when anything throws, including a null URI (through !!) or a missing column
     * (through getColumnIndexOrThrow).
     */
    fun resolveVideoPath(context: Context, videoUri: Uri?): String? {
        var cursor: Cursor? = null
        return try {
            val dataColumn = arrayOf<String>(
                StringDecoder.decode("", "")
            )
            cursor = context.contentResolver.query(videoUri!!, dataColumn, null, null, null)
            if (cursor == null || !cursor.moveToFirst()) null else cursor.getString(
                cursor.getColumnIndexOrThrow(
                    StringDecoder.decode("", "")
                )
            )
        } catch (ignored: Exception) {
            null
        } finally {
            // The cursor is closed on the success, null and exception paths alike.
            cursor?.close()
        }
    }

    /**
     * With cutTime 60, the label shows 60 down to 1 at one-second steps, then true is posted after
     * about 60 seconds. The job runs in lifecycleScope, so it also ends when the fragment is
     * destroyed.
     */
    fun startTimeCut(cutTime:Int){
            cutTimeJob = lifecycleScope.launch {
                for( i in cutTime downTo 1){
                    binding.tvFsRecordTime.text = getString(R.string.mine_video_record_cut_time,i.toString())
                    delay(1000)
                }
                getResultLiveData().value = true
            }
    }

    companion object {
        fun newInstance(): RiskUploadVideoFragment {
            return RiskUploadVideoFragment()
        }
    }

}
