/*
 * Records a voice clip in AudioTopicView, uploads it through OssManager and reports the resulting
 * URL to the server, all inside a bottom-anchored dialog. The restart and finish buttons appear
 * only once a take has ended with onRecordSuccess or onRecordReachedMaxTime; every other recorder
 * callback hides them again. Tapping finish stops the recorder and starts a chain:
 * uploadRecordFile, then the upload's onListLoaded, then submitAudioUrl. On a successful report,
 * notifyAndDismiss posts true to a bus event and closes the dialog; a failed report shows a toast
 * and leaves the dialog open.
 */
package com.dravorio.mine.risk

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import app.api.UserApiService
import app.log.AppLog
import app.util.ResponseValidator
import com.dravorio.mine.view.AudioTopicView
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yologinbase.oss.OssManager
import com.dravorio.yologinbase.oss.VideoUploadListener
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.util.ToastHelper
import com.netease.nimlib.sdk.media.record.RecordType
import crypto.StringDecoder as HeaderTypeStrProxy
import java.io.File

@StabilityInferred(parameters = 0)
class PayShowRecordAudioStartDialog : YOBaseDialogFragment() {
    /**
     * Holds the latest status from onStatusChanged.
     */
    private var recordState = 0

    private var contentText: TextView? = null
    private var audioTopicView: AudioTopicView? = null
    private var restartRecordView: View? = null
    private var finishUploadView: View? = null
    private var listener: OnChangeListener? = null
    var recordPath: String? = null
    override fun bindContentView(rootView: View) {
        // Back presses and outside touches do not close this dialog; in the code shown here it
        // closes after the report succeeds.
        isCancelable = false
        contentText = rootView.findViewById(R.id.qx_recharge_voice_start_content_tv)

        audioTopicView = rootView.findViewById(R.id.audioTopicView)
        restartRecordView = rootView.findViewById(R.id.tb_recharge_voice_restart_record_tv)
        finishUploadView = rootView.findViewById(R.id.tb_recharge_voice_finish_upload_tv)
        // Runs after every findViewById above, so the listeners attach to views that are already
        // found; a view that is missing gets no listener because of the null-safe calls.
        bindListeners()
    }

    override fun setupViews() {
        // Neither button is usable until a recording has finished.
        restartRecordView?.visibility = View.GONE
        finishUploadView?.visibility = View.GONE
    }

    fun bindListeners() {
        // Throws away the current take in AudioTopicView so the user can record again.
        restartRecordView?.setOnClickListener { view ->
            audioTopicView?.discardRecording()
        }
        finishUploadView?.setOnClickListener { view ->
            val path = audioTopicView?.stopAndGetAudioPath()
            // A null or empty path means there is nothing to upload, so the tap does nothing; the
            // let only narrows the path to a non-null String.
            if (!TextUtils.isEmpty(path)) {
                path?.let { uploadRecordFile(it) }
            }
        }
        // Both buttons show only after a success or after the maximum time is reached; start,
        // ready, fail and cancel all hide them, so an unfinished or failed take cannot be
        // uploaded.
        audioTopicView?.setOnAudioRecordListener(object : AudioTopicView.AudioRecordListener {
            override fun onRecordReady() {
                restartRecordView?.visibility = View.GONE
                finishUploadView?.visibility = View.GONE
            }

            override fun onRecordStart(file: File?, recordType: RecordType?) {
                restartRecordView?.visibility = View.GONE
                finishUploadView?.visibility = View.GONE
            }


            override fun onRecordSuccess(file: File?, length: Long, recordType: RecordType?) {
                restartRecordView?.visibility = View.VISIBLE
                finishUploadView?.visibility = View.VISIBLE
            }

            override fun onRecordFail() {
                restartRecordView?.visibility = View.GONE
                finishUploadView?.visibility = View.GONE
            }

            override fun onRecordCancel() {
                restartRecordView?.visibility = View.GONE
                finishUploadView?.visibility = View.GONE
            }


            override fun onStatusChanged(status: Int) {
                recordState = status
                AppLog.logDebugNoTag("" + status)
                // Status 0 also hides both buttons, in the same way as the ready and cancel
                // callbacks.
                if (status==0){
                    restartRecordView?.visibility = View.GONE
                    finishUploadView?.visibility = View.GONE
                }
            }

            override fun onRecordReachedMaxTime(maxTime: Int) {
                restartRecordView?.visibility = View.VISIBLE
                finishUploadView?.visibility = View.VISIBLE
            }
        })


    }

    fun setMListener(listener: OnChangeListener?) {
        this.listener = listener
    }


    override fun getContentLayoutId(): Int {
        return R.layout.dialog_pay_record_audio_start_layout
    }


    /**
     * Wraps the single path in a one-element list because uploadFiles takes a list, and uploads it
     * under OssManager.payRiskType.
     */
    private fun uploadRecordFile(recordFilePath: String) {
        ToastHelper.show(HeaderTypeStrProxy.decode("", ""))
        val filePathList: MutableList<String> = ArrayList(1)
        filePathList.add(recordFilePath)
        OssManager.uploadFiles(
            this, filePathList,
            OssManager.payRiskType, object : VideoUploadListener {
                // An upload error is only logged: no report is sent and the dialog stays open.
                override fun onError(errorMsg: String?) {
                    AppLog.logVerboseNoTag("" + errorMsg)
                }

                override fun onListLoaded(data: List<String?>?) {
                    AppLog.logVerboseNoTag("" + data)
                    // Only one file was uploaded, so only the first URL is used; a null or empty
                    // list, or a null first entry, sends no report.
                    if (data != null && data.isNotEmpty()) {
                        data[0]?.let { submitAudioUrl(it) }
                    }
                }
            })
    }

    /**
     * Sends the uploaded URL in a one-entry map to reportPayRecord; only a response that
     * ResponseValidator accepts leads to notifyAndDismiss.
     */
    fun submitAudioUrl(audioUrl: String) {
        val params: MutableMap<String, String> = HashMap()
        params[HeaderTypeStrProxy.decode("", "")] = audioUrl
        YOHttpManager.request(UserApiService::class.java, {
            it -> it.reportPayRecord(params)
        }, onResult = { it ->
            if (ResponseValidator.isSuccess(it)) {
                notifyAndDismiss()
            } else {
                // falls back to a default message when the response carries none
                val showMsg = it?.msg ?: HeaderTypeStrProxy.decode("", "")
                ToastHelper.show(showMsg)
            }
        })
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun getWidthRatio(): Float {
        return 1.0f
    }

    override fun usesRatioSize(): Boolean {
        return true
    }

    /**
     * The dialog sits at the bottom of the screen; the ratio values above are handed to the base
     * dialog's sizing.
     */
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }


    /**
     * getOrCreateEvent creates the bus event if none exists yet, so posting works even before
     * anyone observes it; the post happens before dismiss.
     */
    private fun notifyAndDismiss() {
        BusEventStore.getOrCreateEvent(HeaderTypeStrProxy.decode("", ""))
            .postValue(true)
        dismiss()
    }

    override fun dismiss() {
        super.dismiss()

    }
}
