/*
 * Records a voice answer with the NetEase AudioRecorder in AAC format and shows a countdown while
 * it runs. Opening the view checks permissions first, and recording starts either at once or after
 * the permission screen reports back. The fragment is its own recorder callback. When recording
 * starts, a coroutine counts down from recordSeconds and updates the progress bar and the label
 * each second; when the count ends, it sets the result live data to true. A successful recording
 * sends its file path to the record live data, and a failed one sends null.
 */
package com.dravorio.mine.risk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.FragmentAnswerQuestionVoiceUploadBinding
import com.dravorio.youicomponet.permissions.PermissionsUtilsYOActivity
import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import crypto.StringDecoder
import permission.PermissionChecker
import app.log.AppLog
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RiskUploadVoiceFragment : RiskAnswerRecordBaseFragment(), IAudioRecordCallback {
    //录音最大时长  单位 s
    private var recordSeconds = 60

    //倒计时
    private var cutTimeJob: Job? = null

    /**
     * Cancels the job only if it exists and is not already cancelled, then drops the reference.
     */
    private fun cancelCutTimer() {
        if (cutTimeJob != null) {
            if (cutTimeJob?.isCancelled!!.not()) {
                cutTimeJob!!.cancel()
                cutTimeJob = null
            }
        }
    }

    private var filePath: String? = null

    /**
     * Lazy, so requireContext runs only on first use, after the fragment is attached; passing this
     * routes the onRecord callbacks below to the fragment.
     */
    private val audioRecorder by lazy {
        AudioRecorder(requireContext(), RecordType.AAC, 70, this)
    }

    companion object {
        fun newInstance(): RiskUploadVoiceFragment {
            return RiskUploadVoiceFragment()
        }
    }

    override fun observeRecords() {
        cancelCutTimer()
    }

    /**
     * Ends any recording still running before starting a new one.
     */
    override fun initData() {
        if (audioRecorder.isRecording) {
            audioRecorder.completeRecord(true)
        }
        audioRecorder.startRecord()
    }

    private fun checkPermissionAndStart() {
        if (!PermissionChecker.hasPermissions()) {
            val permissionObserver =
                BusEventStore.getOrCreateEvent<Int>(StringDecoder.decode("", ""))
            // 收到请求码 263 时开始录音, 收到 -1 时关闭页面
            permissionObserver.observe(this) {
                when (it) {
                    -1 -> {
                        requireActivity().finish()
                    }

                    263 -> {
                        audioRecorder.startRecord()
                    }
                }
            }
            // The bus observer above is registered first, then the permission screen opens with
            // the same 263 code that the observer waits for.
            PermissionsUtilsYOActivity.ActivityLauncher(
                requireContext(),
                263
            ).launch()

        } else {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            audioRecorder.startRecord()
        }
    }

    override fun initYOView() {
        checkPermissionAndStart()
    }

    /**
     * Ends the current recording, passing false where initData passes true.
     */
    override fun onRecordSourceSet() {
        audioRecorder.completeRecord(false)
    }

    private lateinit var binding: FragmentAnswerQuestionVoiceUploadBinding


    /**
     * Stores the binding for startTimeCut, which writes to it every second, so the countdown needs
     * the view to exist.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentAnswerQuestionVoiceUploadBinding.inflate(inflater).also {
            binding = it
        }.root
    }


    /**
     * 开启计时
     */
    private fun startTimeCut(cutTime: Int) {
        // Runs in lifecycleScope on the main thread; onDestroyView cancels it through
        // cancelCutTimer.
        cutTimeJob = lifecycleScope.launch {
            var timeCut = cutTime
            while (timeCut > 0) {
                binding.pgVoiceTime.progress = recordSeconds - timeCut
                binding.tvFsRecordTime.text =
                    getString(R.string.mine_voice_record_cut_time, timeCut.toString())
                delay(1000)
                timeCut--
            }
            // Fills the bar completely, because the loop's last pass leaves it at recordSeconds
            // minus 1.
            binding.pgVoiceTime.progress = recordSeconds

            // Reached only when the countdown finishes without being cancelled.
            getResultLiveData().value = true

        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The timer is stopped before the recorder is released.
        cancelCutTimer()
        audioRecorder.destroyAudioRecorder()
    }


    override fun onRecordReady() {

    }

    override fun onRecordStart(audioFile: File?, recordType: RecordType?) {

        // Each start begins a fresh countdown from the full recordSeconds.
        startTimeCut(recordSeconds)
    }

    override fun onRecordSuccess(audioFile: File?, audioLength: Long, recordType: RecordType?) {
        // A null file gives a null path, which is the same value onRecordFail sends.
        filePath = audioFile?.absolutePath
        getRecordLiveData().value = filePath
    }

    override fun onRecordFail() {
        getRecordLiveData().value = null
    }

    override fun onRecordCancel() {
        filePath = ""
    }

    override fun onRecordReachedMaxTime(maxTime: Int) {

    }


}
