/*
 * Records a short video of the user reading a statement and submits it as a risk report. The
 * screen shows the statement from a JSON tip passed in the launch intent and hosts a recording
 * fragment. When that fragment publishes a finished video path, a frame is decoded with Glide and
 * saved as a JPEG cover. The video and cover are then uploaded through OssManager, and the
 * returned URLs are reported through RiskViewModel before a success panel replaces the main group.
 * Until that report arrives, back presses ask for confirmation before aborting.
 */
package com.dravorio.mine.risk

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Environment
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.log.AppLog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dravorio.message.activity.YOChatHostActivity
import com.dravorio.mine.http.bean.RiskAnswerTipBean
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.mine.viewmodel.RiskViewModel
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yofaceunity.LinkFURenderer2Impl
import com.dravorio.yologinbase.bean.VideoInfoBean
import com.dravorio.yologinbase.oss.OssManager
import com.dravorio.yologinbase.oss.VideoUploadListener
import com.dravorio.yootala.R
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.dialog.CommonTips2Dialog
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.view.YOTitleLayout
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.json.JsonUtils
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.NetworkChecker
import com.callaro.fsutils.util.viewLifecycleJob
import com.callaro.fsutils.util.runOnIO
import com.google.gson.JsonObject
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.syrolio.discover.RouteNavigation
import crypto.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import resource.AppContext
import router.ARouterHolder
import navigation.NavigationKeys
import app.util.AccountConfig
import app.util.ResponseValidator
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class RiskFSVideoAndVoiceReadRecordActivity : BaseYoActivity() {
    companion object {
        /**
         * Intent extra key for the tip JSON, written by Builder.launch and read in initFsView
         * through extraKey, so both sides always use the same key.
         */
        private val EXTRA_RISK_TIP_JSON = StringDecoder.decode("", "")

        val extraKey: String
            get() = EXTRA_RISK_TIP_JSON
    }

    /**
     * Assigned only when initFsView adds the fragment; it stays null if initFsView returns early,
     * and initFsEvent then registers no observers on it.
     */
    private var recordFragment: FuSuRiskVideoRecordFragment? = null

    private var mainGroup: Group? = null
    private var successView: View? = null // 成功的view
    private var titleLayout: YOTitleLayout? = null
    private val viewModelLazy: RiskViewModel by viewModels()

    private val riskViewModel: RiskViewModel
        get() = viewModelLazy

    private var answerTip: RiskAnswerTipBean? = null

    private var goHomeButton: View? = null

    private var contactKefuButton: View? = null

    private var statementText: TextView? = null   // 文本内容

    private var statementButtonLayout: View? = null // 声明按钮

    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * Set once the report response arrives; after that the back callback finishes directly instead
     * of showing the abort dialog.
     */
    private var submitted = false

    /**
     * Recreated by loadVideoCover for each video, given its coverPath by compressVideoCover, and
     * passed to uploadVideo by uploadStatementVideo.
     */
    private var videoInfo: VideoInfoBean? = null

    /**
     * Writes the bitmap as a JPEG at quality 80 into the app's external pictures directory, using
     * the current millisecond time as the file name. The work runs on the IO dispatcher, so
     * results go out through postValue. The live data gets the file path only when compression
     * succeeds and videoInfo exists; otherwise it gets null.
     */
    private fun compressVideoCover(coverBitmap: Bitmap, live: MutableLiveData<String?>) {
        val coverFile = getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + File.separator +  System.currentTimeMillis() + ""
        // 在 IO 线程压缩封面
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val result = coverBitmap.compress(Bitmap.CompressFormat.JPEG, 80, FileOutputStream(coverFile))
                if (result && videoInfo != null) {
                    videoInfo?.coverPath = coverFile
                    live.postValue(coverFile)
                } else {
                    live.postValue(null)
                }
            } catch (e: IOException) {
                live.postValue(null)
                e.printStackTrace()
            }
        }
    }

    /**
     * Replaces videoInfo with a bean holding the local path, then has Glide decode a frame of the
     * video as a bitmap. The returned live data later carries the saved cover path, or null when
     * the load is cleared or compression fails.
     */
    private fun loadVideoCover(videoPath: String): OnceYOLiveData<String?> {
        val data = OnceYOLiveData<String?>()
        videoInfo = VideoInfoBean().also {
            it.localPath = videoPath
        }
        Glide.with(this)
            .asBitmap()
            .load(videoPath)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    data.postValue(null)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Compresses the cover only while the activity is at least CREATED; otherwise
                    // nothing is posted and the observer never fires.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        compressVideoCover(resource, data)
                    }
                }
            })
        return data
    }

    /**
     * Observes the customer service lookup and ignores unsuccessful responses. If the service is
     * marked open, its URL is opened; otherwise a P2P chat with the primary account starts. Either
     * way the activity finishes.
     */
    private fun openKefu() {
        val data = MineViewModel.getKefuInfo("")
        data.observe(this) { abilityResp ->
            if (ResponseValidator.isSuccess(abilityResp)) {
                if (abilityResp?.data != null && abilityResp.data?.isOpen == true) {
                    abilityResp.data?.url?.let {
                        RouteNavigation.openUrl(it)
                    }
                    finish()
                } else {
                    YOChatHostActivity.ChatHostLauncher(
                        this,
                        AccountConfig.primaryAccount,
                        sessionType = SessionTypeEnum.P2P
                    ).launch()
                    finish()
                }
            }
        }
    }

    private var abortDialog: CommonTips2Dialog? = null

    /**
     * Sets the showing flag before the dialog is displayed so dismissAbortDialog can act on it.
     * The left button marks the recording as aborted on the fragment and closes the screen. The
     * right button clears the flag and the reference and lets recording go on.
     */
    private fun showAbortTipDialog() {
        abortDialogShowing = true
        val dialog = CommonTips2Dialog.create {
            it.setTitle(getString(R.string.mine_answer_record_pause_dialog_title))
            it.setContent(getString(R.string.mine_answer_record_pause_dialog_tip_content))
            it.setLeftText(getString(R.string.risk_fs_answer_record_statement_abort))
            it.setRightText(getString(R.string.risk_fs_answer_record_statement_continue))
            it.setOnLeftClick {
                recordFragment?.setAbortRecord(true)
                finish()
            }
            it.setOnRightClick {
                abortDialogShowing = false
                abortDialog = null
            }
        }
        abortDialog = dialog
        dialog.show(supportFragmentManager, CommonTips2Dialog::class.simpleName)
    }


    private var abortDialogShowing: Boolean = false

    /**
     * Dismisses the abort dialog only while the flag says it is showing; the flag and the
     * reference are left as they are.
     */
    fun dismissAbortDialog() {
        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag("" + abortDialogShowing + "" + abortDialog)
        }
        if (abortDialogShowing) {
            abortDialog?.dismiss()
        }
    }

    /**
     * Does nothing when there is no tip or its statement is empty. Otherwise the text view ends up
     * showing a localized prefix followed by the statement, with only the prefix in bold. For
     * example, a 4-character prefix gives a bold span over indices 0 to 4.
     */
    private fun showStatement() {
        answerTip?.let {
            if (!TextUtils.isEmpty(it.statement)) {
                statementText?.text = it.statement
                val prefix = AppContext.getString(R.string.risk_fs_video_record_statement_bottom_statement_prefix)
                val builder = SpannableStringBuilder()
                builder.append(prefix)
                builder.append(answerTip?.statement)
                builder.setSpan(StyleSpan(Typeface.BOLD), 0, prefix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                statementText?.text = builder
            }
        }
    }

    /**
     * These overrides return false, turning off each of the base activity's matching, calling,
     * invite, floating and forced-message plugins on this screen.
     */
    override fun isEnabledMatchPlugin(): Boolean {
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

    override fun isEnableAIVoiceInvitePlugin(): Boolean {
        return false
    }

    override fun isEnableFloatingPlugin(): Boolean {
        return false
    }

    override fun isEnableForceMsgPlugin(): Boolean {
        return false
    }

    /**
     * Reads and logs the tip JSON, binds the views, and parses the tip only when the text is a
     * JSON object.
     */
    override fun initFsView() {
        val json = intent?.getStringExtra(extraKey) ?: ""
        AppLog.logVerboseNoTag("" + json)
        titleLayout = findViewById(R.id.record2_nyRiskAnsTitle)
        successView = findViewById(R.id.record2_llSuccessView)
        goHomeButton = findViewById(R.id.record2_tvGoHomeBtn)
        contactKefuButton = findViewById(R.id.record2_tvContactKefu)
        mainGroup = findViewById(R.id.record2_mainGroup)
        statementText = findViewById(R.id.fuyuan_risk_video_record_statement_content_tv)
        statementButtonLayout = findViewById(R.id.fuyuan_risk_video_record_statement_button_layout)
        if (JsonUtils.isJsonObject(json)) {
            answerTip = JsonUtils.fromJsonClass(json, RiskAnswerTipBean::class.java) as RiskAnswerTipBean?
        }
        // Without a parsed tip the setup stops here unless the build is both in test mode and
        // debug. For example, null tip with test mode true and debug false returns, leaving no
        // fragment, statement or back handler.
        if (answerTip == null && (!AppEnv.isTestMode() || !AppEnv.isDebug())) {
            return
        }
        // Sends the title bar's back arrow to the same callback as the system back, so both follow
        // the submitted/abort rule.
        titleLayout?.setLeftBackImageListener {
            backPressedCallback?.handleOnBackPressed()
        }
        supportFragmentManager.beginTransaction()
            .add(R.id.record2_flRecord2Container, FuSuRiskVideoRecordFragment.create2().also {
                recordFragment = it
            })
            .commit()
        showStatement()
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (submitted) finish() else {
                    showAbortTipDialog()
                }
            }
        }
        onBackPressedDispatcher.addCallback(this, backPressedCallback!!)
    }

    /**
     * Inflates the layout with the application context and no parent view.
     */
    override fun initFsLayout(): View {
        return LayoutInflater.from(AppContext.getContext()).inflate(R.layout.risk_activity_fs_video_voice_read_record, null, false)
    }

    override fun initFsEvent() {
        // Uploads a published path only if it is non-empty and points to a readable file with
        // non-zero length; null or empty files are ignored silently.
        recordFragment?.videoPathLiveData?.observe(this) {
            val videoPath = it
            if (!TextUtils.isEmpty(videoPath) && File(videoPath).length() > 0 && File(videoPath).canRead()) {
                uploadStatementVideo(videoPath!!)
            }
        }
        // Fast repeated clicks are ignored. The recorder is stopped only once recordTime has
        // reached recordDelay: with recordTime 2 and recordDelay 3 the click does nothing. The job
        // is tied to the clicked view's lifecycle.
        statementButtonLayout?.setOnClickListener { v ->
            if (ClickGuard.isFastClick(v)) {
                return@setOnClickListener
            }
            GlobalScope.launch(Dispatchers.Main) {
                val fragment = recordFragment ?: return@launch
                if (fragment.recordTime >= fragment.recordDelay) {
                    fragment.stopRecorder()
                }
            }.viewLifecycleJob(v)
        }
    }

    override fun getEdgeToEdgeRootLayoutView(): View? {
        return findViewById(R.id.fuyuan_risk_video_record_statement_layout)
    }

    /**
     * Swaps the recording UI for the success panel and wires its home and customer service buttons
     * only at this point.
     */
    private fun showSuccessState() {
        mainGroup?.visibility = View.GONE
        successView?.visibility = View.VISIBLE
        goHomeButton?.setOnClickListener {
            navigateHome()
        }
        contactKefuButton?.setOnClickListener {
            openKefu()
        }
    }

    /**
     * Reports the JSON with type code 2. Any emission from the returned live data counts as done:
     * the loading dialog closes, submitted becomes true and the success state shows.
     */
    private fun submitRecordData(path: String) {
        AppLog.logVerboseNoTag("" + path)
        showLoadingDialog(true)
        val data = riskViewModel.reportVideoOrVoice(2, path)
        data.observe(this) {
            hideLoadingDialog()
            submitted = true
            showSuccessState()
        }
    }

    private var uploading = false
    /**
     * Shows a loading dialog, then uploads only when a cover path comes back and videoInfo is
     * still set. In every other case the dialog is just hidden.
     */
    private fun uploadStatementVideo(videoPath: String) {
        showLoadingDialog(false)
        val liveData = loadVideoCover(videoPath)
        liveData.observe(this) { cover ->
            if (!TextUtils.isEmpty(cover)) {
                videoInfo?.let {
                    uploadVideo(it)
                } ?: hideLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }
    }

    /**
     * 上传视频和封面.
     *
     */
    private fun uploadVideo(info: VideoInfoBean) {
        // Upload callbacks may arrive off the main thread, so each callback switches to the UI
        // thread before touching the dialog or views.
        AppLog.logVerboseNoTag("" + info.localPath + "" + info.coverPath)
        val manager = OssManager
        manager.upload(info, manager.payRiskType, object : VideoUploadListener {
            override fun onVideoReady(bean: VideoInfoBean?) {
                runOnUiThread {
                    hideLoadingDialog()
                    // Submission needs both the video URL and the cover URL. If either is missing,
                    // the dialog is hidden and nothing is reported.
                    if (!TextUtils.isEmpty(bean?.url) && !TextUtils.isEmpty(bean?.coverUrl)) {

                        /**
                         * 准备就绪之后自动填写到数据中.
                         *
                         */
                        val jsonObj = JsonObject()
                        // The cover URL and the video URL go under two separate keys, and the
                        // serialized object becomes the report payload.
                        jsonObj.addProperty(StringDecoder.decode("",""), bean?.coverUrl)
                        jsonObj.addProperty(StringDecoder.decode("",""), bean?.url)
                        val data = jsonObj.toString()
                        submitRecordData(data)
                        uploading = false
                    } else {
                        uploading = false
                    }
                }
            }

            // A list result only closes the loading dialog and submits nothing.
            override fun onListLoaded(list: List<String>?) {
                runOnUiThread {
                    hideLoadingDialog()
                }
            }

            override fun onError(error: String?) {
                runOnUiThread {
                    uploading = false
                    hideLoadingDialog()
                    // Shows the upload error text when the device is online, and a generic network
                    // error message otherwise.
                    if (NetworkChecker.isNetworkConnected(AppContext.getContext())) {
                        ToastHelper.showDelayed(error ?: "")
                    } else {
                        ToastHelper.showDelayed(getString(R.string.chat_network_error))
                    }
                }
            }
        })
    }

    /**
     * Routes to the home screen with tab index 0 selected.
     */
    private fun navigateHome() {
        ARouterHolder.getInstance().build(StringDecoder.decode("",""))
            .withInt(NavigationKeys.tabIndexKey(), 0)
            .navigation()
    }

    /**
     * Starts the screen with the raw tip JSON, which initFsView parses later.
     */
    class Builder(private val context: Context, private val tipData: String?) {
        fun launch() {
            // 首先需要判断是否初始化SDK

            if (!LinkFURenderer2Impl.isInitialized()) {
                // Starts initializing the face renderer in the background if needed; the activity
                // is launched without waiting for it to finish.
                runOnIO {
                    LinkFURenderer2Impl.initialize(AppContext.getContext(), null)
                }
            }
            val intent = Intent(context, RiskFSVideoAndVoiceReadRecordActivity::class.java)
            intent.putExtra(extraKey, tipData)
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance in the task instead of
            // stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }
    }
}
