/*
 * Runs a timed answer check: the questions in a JSON tip from the intent are shown one at a time
 * while a video or voice recording fragment records. Clicking the correct option moves to the next
 * question after a second, and a wrong option leads to a customer-service dialog. Once every
 * question has been passed, the fragment hands back a file path, which is uploaded through
 * OssManager (for video, together with a compressed cover frame taken by Glide). The resulting
 * URLs are then reported through RiskViewModel, and the success view is shown. The canFinish,
 * isAnswerCommit and mResultShowed flags are shared by the click handlers, the back handling and
 * the dialogs.
 */
package com.dravorio.mine.risk

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.log.AppLog.logVerboseNoTag
import app.ui.setSafeClickListener
import app.util.AccountConfig
import app.util.ResponseValidator
import app.data.IMMsgEventBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dravorio.message.activity.YOChatHostActivity
import com.dravorio.mine.http.bean.RiskAnswerQuestionBean
import com.dravorio.mine.http.bean.RiskAnswerTipBean
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.mine.viewmodel.RiskViewModel
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yologinbase.bean.VideoInfoBean
import com.dravorio.yologinbase.oss.OssManager
import com.dravorio.yologinbase.oss.VideoUploadListener
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityFsVideoVoiceAnswerBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.dialog.CommonTips2Dialog
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsutils.json.JsonUtils
import com.callaro.fsutils.util.NetworkChecker
import com.syrolio.discover.RouteNavigation
import com.google.gson.JsonObject
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import crypto.StringDecoder
import resource.AppContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 视频语音回答页
 */
@Route(path = "/yohome/main/mineRiskVideoVoiceAnswer")
class RiskVideoAndVoiceAnswerActivity : BaseYoActivity() {
    // binding 视图绑定
    private var binding: ActivityFsVideoVoiceAnswerBinding? = null

    // 视图模型
    private val viewModelDelegate: RiskViewModel by viewModels()
    /**
     * Getter alias over the viewModels() delegate, so every call site reads the same lazily
     * created RiskViewModel.
     */
    private val viewModel: RiskViewModel
        get() = viewModelDelegate

    /**
     * Parsed from the intent extra in initFsView; while it is null the page sets up no title,
     * fragment, question or back handling.
     */
    private var answerTip: RiskAnswerTipBean? = null

    // Fragment 接口对象
    private var recordFragment: RiskAnswerRecordBaseFragment? = null

    // 是否加载中（提交）
    private var uploading = false

    // 视频包装对象
    private var videoInfo: VideoInfoBean? = null

    // 是否已选择选项
    private var mResultShowed = false

    // 回退回调
    private var backPressedCallback: OnBackPressedCallback? = null

    // 记录是否是可以关闭
    private var canFinish = false

    // 记录是否回答了题目
    private var isAnswerCommit = false

    // 录制类型（视频/语音）
    private var recordType = TYPE_VIDEO

    /**
     * Starts at -1 because nextQuestion increments before reading, so its first call shows index
     * 0.
     */
    private var questionIndex = -1

    override fun initFsView() {

        // 获取传进来的数据
        (intent.getStringExtra(EXTRA_ANSWER_TIP) ?: "").let {
            // A missing or non-object extra leaves answerTip null and recordType at its TYPE_VIDEO
            // default.
            if (JsonUtils.isJsonObject(it)) {
                logVerboseNoTag("$it")
                answerTip = JsonUtils.fromJsonClass(it, RiskAnswerTipBean::class.java) as RiskAnswerTipBean?

                //记录是视频还是语音回答的标记
                recordType = if (answerTip?.questionType == 1) TYPE_VIDEO else TYPE_VOICE
            }
        }

        if (answerTip == null) {
            return
        }

        // Runs only if initFsLayout has already stored the binding; otherwise none of the page
        // setup below happens.
        binding?.let {
            mYOTitleLayout?.setTitleTextContent(getString(R.string.mine_video_voice_answer_title))
            mYOTitleLayout?.setLeftIcon(R.drawable.fs_black_back_icon)
            mYOTitleLayout?.setLeftBackImageListener {
                // The title back icon goes through the same callback as the system back, so both
                // follow the canFinish rule.
                backPressedCallback?.handleOnBackPressed()
            }
            mYOTitleLayout?.setTitleTextColor(ContextCompat.getColor(this, R.color.color_181818))

            // 加载不同的Fragment（分为视频和语音两种）
            if (recordType == TYPE_VIDEO) {
                // 视频录制的Fragment
                it.tvRecordTip.setText(
                    HtmlCompat.fromHtml(
                        getString(R.string.mine_video_record_tip), HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                )
                recordFragment = RiskUploadVideoFragment.newInstance()
            } else {
                // 语音录制的Fragment
                it.tvRecordTip.setText(
                    HtmlCompat.fromHtml(
                        getString(R.string.mine_voice_record_tip), HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                )
                recordFragment = RiskUploadVoiceFragment.newInstance()
            }

            supportFragmentManager.beginTransaction().add(R.id.flRecordContainer, recordFragment!!)
                .commit()

            // 第一次显示问题
            nextQuestion()

            // 初始化注册回退监听回调（页面事件）
            backPressedCallback = object : OnBackPressedCallback(true) {
                // Before the server has accepted the answer, back never closes the page directly
                // and asks through the pause dialog instead.
                override fun handleOnBackPressed() {
                    if (canFinish) {
                        // 已提交成功，可以关闭
                        finish()
                    } else {
                        // 未提交，弹出暂停弹窗
                        showPauseDialog()
                    }
                }
            }
            // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
            // activity is destroyed.
            onBackPressedDispatcher.addCallback(this, backPressedCallback!!)
        }
    }

    /**
     * Reacts only to a Boolean true from the fragment. It marks the answer as committed, which
     * stops the delayed success click from advancing, tells the fragment through
     * onRecordSourceSet, and offers a restart or exit through the timeout dialog.
     */
    private val mResultShowObserver = Observer<Any> {
        if (it == true) {
            isAnswerCommit = true
            recordFragment?.onRecordSourceSet()
            showAnswerTimeOutDialog()
        }
    }

    override fun initFsLayout(): View {
        val viewBinding = ActivityFsVideoVoiceAnswerBinding.inflate(
            layoutInflater
        )
        binding = viewBinding
        return viewBinding.root
    }

    /**
     * recordFragment is assigned only in initFsView, so if the tip was missing no result observer
     * is attached here.
     */
    override fun initFsEvent() {
        binding?.let { viewBinding ->
            viewBinding.clQuestionSuccess.setSafeClickListener {
                // 答案正确内容
                if (mResultShowed) {
                    // Ignores clicks while either option is still marked selected, so one question
                    // cannot be answered twice.
                    return@setSafeClickListener
                }
                // 选择正确答案
                updateOptionState(true, true)
                // Waits 1000 ms so the selected state stays visible. nextQuestion then clears both
                // options through showQuestion, which re-enables clicks.
                viewBinding.root.postDelayed({
                    if (!isAnswerCommit) {
                        nextQuestion()
                    } else {
                        // 已经答过题了，则不再进行题目更新了
                    }
                }, 1000L)
            }

            viewBinding.clQuestionFail.setSafeClickListener {
                // 答案错误弹窗
                if (mResultShowed) {
                    return@setSafeClickListener
                }
                // 回答错误
                updateOptionState(false, true)
                // Selecting the wrong option keeps mResultShowed true, so both options stay locked
                // until the page is left or reset.
                showAnswerFailDialog()
            }
        }

        recordFragment?.getResultAsLiveData()?.observe(this, mResultShowObserver)
    }

    /**
     * Swaps the question group for the success panel and binds its two buttons here, so they only
     * act after a successful report.
     */
    private fun showSuccessView() {
        binding?.let {
            it.mainGroup.visibility = View.GONE
            it.llSuccessView.visibility = View.VISIBLE

            it.tvGoHomeBtn.setSafeClickListener {
                navigateToHome()
            }

            it.tvContactKefu.setSafeClickListener {
                goKefu()
            }

        }
    }

    /**
     * Posts an IMMsgEventBean on the default EventBus and then routes through ARouter; this method
     * does not finish the activity.
     */
    private fun navigateToHome() {
        // 回到首页
        EventBus.getDefault().post(IMMsgEventBean(9))
        ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
    }

    /**
     * 负责压缩封面进行存储
     */
    private fun compressVideoCover(
        coverBitmap: Bitmap, live: MutableLiveData<String?>
    ) {
        // The name is the current time in milliseconds with no file extension, placed in the app's
        // external pictures directory.
        val pictureFile =
            getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + File.separator + System.currentTimeMillis() + ""

        // The JPEG encoding runs on an IO coroutine that is not tied to this activity, and results
        // come back through postValue because this is off the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                //新建一个输出流，里面的参数代表的是所要保存到引用文件的路径和文件名
                val out = FileOutputStream(pictureFile)
                // 80是压缩率，表示压缩20%; 如果不压缩是100，表示压缩率为0
                if (coverBitmap.compress(
                        Bitmap.CompressFormat.JPEG, 80, out
                    ) && videoInfo != null
                ) {
                    // coverPath is written only when compress reports success and a videoInfo
                    // exists; otherwise observers receive null and the loading dialog is hidden.
                    videoInfo!!.coverPath = pictureFile
                    live.postValue(pictureFile)
                } else {
                    live.postValue(null)
                }
            } catch (e: IOException) {
                live.postValue(null)
                e.printStackTrace()
            } catch (e: java.lang.Exception) {
            }
            GlobalScope.launch(Dispatchers.Main) {
                // 压缩结束
            }
        }

    }

    /**
     * 加载视频封面
     */
    private fun loadVideoCover(videoPath: String): LiveData<String?> {
        // Returned at once and filled later, either with the saved cover path or with null.
        val imageLive = MutableLiveData<String?>()
        // A fresh bean is created for each call, so a retried upload never reuses an earlier cover
        // or URL.
        videoInfo = VideoInfoBean().apply {
            this.localPath = videoPath
        }
        Glide.with(this).asBitmap().load(videoPath)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    // 加载进行中的逻辑处理（不需要）
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Skips compression once the activity is destroyed; in that case the returned
                    // LiveData never receives a value.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        compressVideoCover(resource, imageLive)
                    }
                }
            })

        return imageLive
    }

    private fun nextQuestion() {
        // Elvis binds tighter than the comparison here, so this reads (size ?: 0) <= 0. A null or
        // empty question list does nothing.
        if (answerTip?.questions?.size ?: 0 <= 0) {
            return
        }
        // With 3 questions, successive calls move the index to 0, 1 and 2 and show each one. The
        // fourth call makes it 3, fails 3 < 3, and starts finishAnswer.
        if (++questionIndex < answerTip?.questions?.size ?: 0) {
            showQuestion(answerTip?.questions!!)
        } else {
            finishAnswer()
        }
    }

    /**
     * 生成结果，开始提交
     */
    private fun finishAnswer() {
        // The non-cancelable loading dialog stays up through file generation, upload and report.
        // Each failure branch below hides it.
        showLoadingDialog()
        loading?.setCancelable(false)
        val liveData = OnceYOLiveData<String>()
        // The fragment receives the LiveData and is expected to post the recorded file path into
        // it. A null or empty path ends the flow with the dialog hidden.
        recordFragment?.bindLiveData(liveData)
        liveData.observe(this) {
            // 拿到文件生成结果
            if (!it.isNullOrEmpty()) {
                if (recordType == TYPE_VIDEO) {
                    // 生成视频截图，并上传
                    loadVideoCover(it).observe(this) {
                        if (it != null) {
                            videoInfo?.let {
                                // 上传视频
                                uploadVideoInfo(it)
                            }
                        } else {
                            hideLoadingDialog()
                        }
                    }
                } else {
                    submitRecord(it)
                }
            } else {
                hideLoadingDialog()
            }
        }
    }

    /**
     * 上传视频信息
     */
    private fun uploadVideoInfo(bean: VideoInfoBean) {
        logVerboseNoTag("${bean.localPath}${bean.coverPath}")
        // Every callback switches to the UI thread before touching dialogs or flags.
        OssManager.uploadVideo(bean, OssManager.payRiskType, object : VideoUploadListener {
            override fun onError(s: String?) {
                runOnUiThread {
                    uploading = false
                    hideLoadingDialog()
                    // When the network is down, the generic network error text replaces the
                    // listener's message.
                    if (NetworkChecker.isNetworkConnected(AppContext.getContext())) {
                        ToastHelper.showDelayed(s ?: "")
                    } else {
                        ToastHelper.showDelayed(getString(R.string.call_network_error))
                    }
                }
            }

            override fun onVideoReady(bean: VideoInfoBean?) {
                runOnUiThread {
                    hideLoadingDialog()
                    // Both the video URL and the cover URL are required; if either is empty,
                    // nothing is reported and the user stays on the question page.
                    if (TextUtils.isEmpty(bean?.url) || TextUtils.isEmpty(bean?.coverUrl)) {
                        uploading = false
                    } else {
                        // The two URLs are packed into one JSON object string, which becomes the
                        // data argument of reportVideoOrVoice.
                        val jsonObject = JsonObject()
                        jsonObject.addProperty(
                            StringDecoder.decode("", ""), bean?.coverUrl
                        )
                        jsonObject.addProperty(
                            StringDecoder.decode("", ""), bean?.url
                        )
                        val json = jsonObject.toString()
                        submitRecordData(json)
                        uploading = false
                    }
                }
            }

            /**
             * OSS执行的监听结果回调的结果
             */
            override fun onListLoaded(list: MutableList<String>?) {
                runOnUiThread {
                    hideLoadingDialog()
                }
            }

        })
    }

    /**
     * 进行视频/语音回答提交
     */
    private fun submitRecordData(data: String) {
        // Shadows the field. Any value other than TYPE_VIDEO is sent as TYPE_VOICE.
        val recordType = if (recordType == TYPE_VIDEO) {
            TYPE_VIDEO
        } else {
            TYPE_VOICE
        }

        logVerboseNoTag("$data")
        // Any emission from the returned LiveData, whatever its value, counts as success;
        // canFinish then lets back close the page directly.
        viewModel.reportVideoOrVoice(recordType, data)
            .observe(this) {
                // 服务器成功做了处理
                canFinish = true

                showSuccessView()
            }
    }

    /**
     * 展示回答定时的弹窗。
     */
    private fun showAnswerTimeOutDialog() {
        // Offers either leaving the page or restarting the questions through resetAnswer.
        CommonTips2Dialog.newInstance {
            setTitle(getString(R.string.mine_answer_record_timeout_title))
            setContent(getString(R.string.mine_answer_record_timeout_tip_content))
            setLeftText(getString(R.string.cancel))
            setRightText(getString(R.string.mine_answer_record_timeout_restart))
            setLeftClick {
                finish()
            }
            // 统一重新回答逻辑重置
            setRightClick {
                resetAnswer()
            }
        }.show(supportFragmentManager, CommonTips2Dialog::class.simpleName)
    }

    /**
     * 弹窗直接显示
     */
    private fun showAnswerFailDialog() {
        // Shown after a wrong option. Cancel closes the page, and the other button opens customer
        // service through goKefu.
        CommonTips2Dialog.newInstance {
            setTitle(getString(R.string.mine_please_contact_kefu))
            setContent(getString(R.string.mine_answer_record_fail_tip))
            setLeftText(getString(R.string.cancel))
            setRightText(getString(R.string.mine_item_kefu))
            setLeftClick {
                // 点击后直接关闭本界面
                finish()
            }
            setRightClick {
                goKefu()
            }
        }.show(supportFragmentManager, CommonTips2Dialog::class.simpleName)
    }

    /**
     * Shows the question at questionIndex, with the 1-based number (index 0 displays as 1)
     * formatted into an HTML string resource.
     */
    private fun showQuestion(list: List<RiskAnswerQuestionBean>) {
        binding?.let {
            // 开始显示题目
            logVerboseNoTag("$questionIndex")
            it.tvQuestionTitle.text = HtmlCompat.fromHtml(
                getString(
                    R.string.mine_answer_record_question_style,
                    (questionIndex + 1).toString(),
                    list[questionIndex].title
                ), HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            it.tvQuestionSuccess.text = list[questionIndex].correctAnswer
            it.tvQuestionFail.text = list[questionIndex].wrongAnswer

            // Clearing both options resets mResultShowed to false, which unlocks the option clicks
            // for the new question.
            updateOptionState(false, false)
            updateOptionState(true, false)
        }
    }

    /**
     * 更新选项状态
     */
    private fun updateOptionState(isSuccess: Boolean, select: Boolean) {
        binding?.let {
            if (isSuccess) {
                it.clQuestionSuccess.isSelected = select
                it.ivQuestionSuccess.isSelected = select
                it.tvQuestionSuccess.isSelected = select
            } else {
                it.clQuestionFail.isSelected = select
                it.ivQuestionFail.isSelected = select
                it.tvQuestionFail.isSelected = select
            }
            // 选项选中了
            mResultShowed = it.clQuestionSuccess.isSelected || it.clQuestionFail.isSelected
        }
    }

    /**
     * 显示暂停回答的弹窗
     */
    private fun showPauseDialog() {
        // Only the give-up button is given a click action, which finishes the page; this method
        // wires no action to the continue button.
        CommonTips2Dialog.newInstance {
            setTitle(getString(R.string.mine_answer_record_pause_dialog_title))
            setContent(getString(R.string.mine_answer_record_pause_dialog_tip_content))
            setLeftText(getString(R.string.mine_answer_record_give_up))
            setRightText(getString(R.string.mine_answer_record_continue_answer))
            setLeftClick {
                finish()
            }
        }.show(supportFragmentManager, CommonTips2Dialog::class.simpleName)
    }

    /**
     * Voice path: the single recorded file is uploaded as a list of one. The first returned URL is
     * passed straight to submitRecordData as the data string.
     */
    private fun submitRecord(recordPath: String) {
        ToastHelper.showDelayed(getString(R.string.mine_answer_record_data_submit))
        val fileList = ArrayList<String>(1)
        fileList.add(recordPath)
        OssManager.uploadFiles(this, fileList, OssManager.payRiskType,
            object : VideoUploadListener {
                override fun onError(s: String?) {
                    hideLoadingDialog()
                    logVerboseNoTag("$s")
                }

                override fun onVideoReady(updateItem: VideoInfoBean?) {
                }

                // An empty or null list hides the loading dialog but reports nothing.
                override fun onListLoaded(list: MutableList<String>?) {
                    hideLoadingDialog()
                    logVerboseNoTag("$list")
                    if (!list.isNullOrEmpty()) {
                        val jsonObject = JsonObject()
                        jsonObject.addProperty("", list[0])
                        submitRecordData(list[0])
                    }
                }
            })
    }

    /**
     * 重新回答需要额外处理它的一些题目和问题
     * 和之前的一些数据数据相关的
     */
    private fun resetAnswer() {
        // Resetting to -1 with isAnswerCommit cleared lets nextQuestion show the first question
        // again and lets success clicks advance once more.
        questionIndex = -1
        isAnswerCommit = false
        nextQuestion()
        // 数据初始化
        recordFragment?.initData()
    }

    /**
     * Nothing happens unless ResponseValidator accepts the response. When isOpen is true, a
     * non-null url is opened and the page closes. Otherwise a P2P chat with the primary account is
     * launched and the page closes.
     */
    private fun goKefu() {
        // 获取客服信息跳转连接
        val liveData = MineViewModel.getKefuInfo("")
        liveData.observe(this) { model ->
            if (ResponseValidator.isSuccess(model)) {
                if (model?.data?.isOpen == true) {
                    model?.data?.let {
                        it.url?.let {
                            // 发起跳转
                            RouteNavigation.openUrl(it)
                        }
                    }
                    finish()
                    return@observe
                }

                YOChatHostActivity.ChatHostLauncher(
                    this, AccountConfig.primaryAccount, sessionType = SessionTypeEnum.P2P
                ).launch()
                finish()
            }
        }
    }

    /**
     * This and the following overrides all return false, opting this page out of each plugin hook
     * the base activity asks about.
     */
    override fun isEnabledAiMatchPlugin(): Boolean {
        return false
    }

    override fun isEnabledCallingPlugin(): Boolean {
        return false
    }

    override fun isEnabledMatchPlugin(): Boolean {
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

    override fun isEnableIceBreakPlugin(): Boolean {
        return false
    }

    /**
     * Public getters expose the private type constants and the intent key, so callers can build
     * the launching intent.
     */
    companion object {
        fun getTypeUnknown(): Int {
            return TYPE_UNKNOWN
        }

        fun getTypeVideo(): Int {
            return TYPE_VIDEO
        }

        fun getTypeVoice(): Int {
            return TYPE_VOICE
        }

        fun getExtraAnswerTipKey(): String {
            return EXTRA_ANSWER_TIP
        }

        private const val TYPE_VOICE = 0

        private const val TYPE_VIDEO = 1

        private const val TYPE_UNKNOWN = 2

        /**
         * The extra name that initFsView reads the answer tip JSON from.
         */
        val EXTRA_ANSWER_TIP = StringDecoder.decode("", "")
    }
}
