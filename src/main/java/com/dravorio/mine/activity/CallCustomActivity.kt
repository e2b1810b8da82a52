/*
 * Loads an existing greeting entry (text plus at most one image, audio clip or video) into a
 * CustomCallEditView, lets the user change it, and submits the result. The entry comes in as a
 * serialized DataBean extra. The title bar's right text works as the submit button, and its colour
 * shows whether the current content differs from that DataBean. On submit, the media kind reported
 * by the edit view picks a branch. Media whose path contains the StringDecoder marker string is
 * published as it is; other media is first uploaded through OssManager, and the returned address
 * is published. A successful response posts TopicInfoRefresh on EventBus and closes the screen.
 */
package com.dravorio.mine.activity

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.mine.dialog.AudioBottomDialog
import com.dravorio.mine.http.bean.DataBean
import com.dravorio.mine.http.bean.PhotoAudioBean
import com.dravorio.mine.http.bean.TopicInfoRefresh
import com.dravorio.mine.view.CustomCallEditView
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yologinbase.bean.VideoInfoBean
import com.dravorio.yologinbase.oss.OssManager
import com.dravorio.yologinbase.oss.VideoUploadListener
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityCallCustomBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.view.YOTitleLayout
import com.callaro.fsutils.json.JsonUtils
import com.syrolio.discover.dialog.PictureSelectDialog
import com.luck.picture.lib.entity.LocalMedia
import com.brilerix.util.VideoInfoCallback
import com.brilerix.util.VideoInfoManager
import crypto.StringDecoder
import app.log.AppLog
import org.greenrobot.eventbus.EventBus
import router.ARouterHolder
import app.util.ResponseValidator
import java.util.ArrayList

/**
 * 自定义编辑
 */
@Route(path = "/yohome/main/mineCallCustom")
class CallCustomActivity : BaseYoActivity() {

    /**
     * Assigned only in initFsLayout; being lateinit, any access before that throws.
     */
    lateinit var binding: ActivityCallCustomBinding
    private val viewModel: MineViewModel by viewModels()
    /**
     * Holds the video most recently picked and processed by processVideos; uploadVideo hands this
     * field, not the edit view's video, to OssManager.uploadVideo.
     */
    private var videoInfo: VideoInfoBean? = null
    /**
     * Starts as an empty DataBean so reads never see an uninitialised property; initFsView
     * replaces it with the intent extra when one is present.
     */
    var dataBean: DataBean
    init {
        dataBean = DataBean()
    }

    override fun initFsData() {
        super.initFsData()
        val data = dataBean
        binding.mTopicView.setInitTextInfo(data.content)
        // The type picks which media the edit view shows: 1 image, 2 audio, 3 video. Any other
        // value loads only the text.
        when (data.type) {
            1 -> {
                binding.mTopicView.setImgUrl(data.image)
            }
            2 -> {
                data.audio?.let { audio ->
                    binding.mTopicView.setAudioUrl(audio.audio, (audio.len / 1000).toInt())
                }
            }
            3 -> {
                AppLog.logDebugNoTag("" + JsonUtils.toJson(data.video))
                data.video?.let { video ->
                    val bean = VideoInfoBean()
                    bean.width = video.w
                    bean.height = video.h
                    bean.coverPath = video.videoCover
                    bean.url = video.video
                    binding.mTopicView.setVideoUrl(bean)
                }
            }
        }
        // Marks the submit text active once the original content is loaded; later edits recolour
        // it through checkInputChanged.
        updateRightTextColor(true)
    }

    override fun initFsEvent() {
        super.initFsEvent()
        mYOTitleLayout?.rightTextClickListener = (object : YOTitleLayout.OnRightTextClickListener {
            override fun onRightTextClick() {
                // Empty text blocks submission whatever media is attached.
                if (TextUtils.isEmpty(binding.mTopicView.getInputTextInfo())) {
                    ToastHelper.toaster.showDelayed(getString(R.string.ui_pls_input_content_flag2))
                    return
                }
                // Branch 0 is text only and publishes with all media arguments null. The other
                // branches publish from inside their upload helpers.
                when (binding.mTopicView.getShowUiType()) {
                    0 -> {
                        val topicContentId = dataBean.id
                        val input = binding.mTopicView.getInputTextInfo()
                        publishTopic(topicContentId, input, null, null, null)
                    }

                    1 -> {
                        uploadImage(binding.mTopicView.getImgUrl())
                    }

                    2 -> {
                        uploadAudio(binding.mTopicView.getAudioUrl())
                    }

                    3 -> {
                        uploadVideo()
                    }
                }

            }
        })
        // Every enable or text change re-runs the change check. Media clicks open the matching
        // picker or recorder.
        binding.mTopicView.setOnTopicClickListener(object :
            CustomCallEditView.OnTopicClickListener {
            override fun onEnabledChanged(isEnabled: Boolean) {
                checkInputChanged()
            }

            override fun onTextChanged2(optionNum: String?) {
                checkInputChanged()
            }

            override fun onImageClick() {
                showSinglePictureDialog()
            }

            override fun onVideoClick() {
                showImagePicker()
            }

            override fun onAudioClick() {
                showAudioDialog()
            }

        })
        updateRightTextColor(false)

    }

    /**
     * 音频处理
     */
    private fun showAudioDialog() {
        // A null path from the dialog is ignored, so the previously shown audio stays in place.
        AudioBottomDialog(this)
            .build()
            .setListener { audioPath: String?, duration: Int ->
                if (audioPath == null) {
                    return@setListener
                }
                binding.mTopicView.setAudioUrl(audioPath, duration)
            }
            .show()
    }

    private fun uploadAudio(audioBean: PhotoAudioBean?) {
        if (audioBean == null || TextUtils.isEmpty(audioBean.audio)) {
            return
        }
        // An audio path containing the marker string skips the upload and is published unchanged.
        if (audioBean.audio?.contains(StringDecoder.decode("", "")) == true) {
            val topicContentId = dataBean.id
            val input = binding.mTopicView.getInputTextInfo()
            publishTopic(topicContentId, input, null, audioBean, null)
            return
        }
        showLoadingDialog()
        // The list holds one element. On success, element 0 is taken as the uploaded address and
        // written back into audioBean before publishing.
        val uploadList: MutableList<String> = ArrayList<String>(1)
        audioBean.audio?.let { uploadList.add(it) }
        OssManager.uploadFiles(
            this,
            uploadList,
            OssManager.greetType,
            object : VideoUploadListener {
                override fun onListLoaded(bean: MutableList<String>?) {
                    AppLog.logVerboseNoTag("" + bean)
                    hideLoadingDialog()
                    audioBean.audio = bean?.get(0)
                    val topicContentId = dataBean.id
                    val input = binding.mTopicView.getInputTextInfo()
                    publishTopic(topicContentId, input, null, audioBean, null)
                }

                // On failure only the loading dialog closes; nothing is published, so the user can
                // press submit again.
                override fun onError(message: String?) {
                    AppLog.logVerboseNoTag("" + message)
                    hideLoadingDialog()
                }
            })
    }

    /**
     * 单图片选择
     */
    private fun showSinglePictureDialog() {
        // Asks for one picture with no cropping, compression or camera. Video arguments are
        // passed, but video selection is turned off.
        val dialog = PictureSelectDialog(
            single = true, selectPicNum = 1,
            canSelectVideo = false, crop = false,
            compress = false, displayCamera = false, videoSize = 20, videoSecond = 15, selectVideoNum = 1
        )
        dialog.setListener(object : PictureSelectDialog.SelectCallback {
            override fun onVideosSelected(list: List<LocalMedia>?) {
            }

            override fun onPicturesSelected(list: List<String>?) {
                if (list.isNullOrEmpty()) {
                    return
                }
                // Only the first selected path is used.
                val path = list.get(0)
                binding.mTopicView.setImgUrl(path)
            }
        })
        dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
    }

    private fun uploadImage(imgUrl: String) {
        if (TextUtils.isEmpty(imgUrl)) {
            return
        }
        // As with audio, an image path containing the marker string is published without
        // uploading.
        if (imgUrl.contains(StringDecoder.decode("", ""))) {
            val topicContentId = dataBean.id
            val input = binding.mTopicView.getInputTextInfo()
            publishTopic(topicContentId, input, imgUrl, null, null)
            return
        }
        showLoadingDialog()
        val uploadList: MutableList<String> = ArrayList(1)
        uploadList.add(imgUrl)
        OssManager.uploadFiles(
            this@CallCustomActivity,
            uploadList, OssManager.greetType,
            object : VideoUploadListener {
                override fun onListLoaded(bean: MutableList<String>?) {
                    AppLog.logVerboseNoTag("" + bean)
                    hideLoadingDialog()
                    // An empty or null result publishes nothing; the loading dialog has already
                    // been hidden.
                    if (bean.isNullOrEmpty()) {
                        return
                    }
                    val topicContentId = dataBean.id
                    val input = binding.mTopicView.getInputTextInfo()
                    publishTopic(topicContentId, input, bean.get(0), null, null)
                }

                override fun onError(message: String?) {
                    AppLog.logVerboseNoTag("" + message)
                    hideLoadingDialog()
                }
            })
    }

    private fun uploadVideo() {
        AppLog.logDebugNoTag("" + JsonUtils.toJson(binding.mTopicView.getVideoUrl()))
        val videoUrl = binding.mTopicView.getVideoUrl()
        // The safe calls send a null video or null url down the upload path rather than the direct
        // publish.
        if (videoUrl?.url?.contains(StringDecoder.decode("", "")) == true) {
            val topicContentId = dataBean.id
            val input = binding.mTopicView.getInputTextInfo()
            publishTopic(topicContentId, input, null, null, binding.mTopicView.getVideoUrl())
            return
        }
        showLoadingDialog()

        OssManager.uploadVideo(
            videoInfo, OssManager.greetType,
            object : VideoUploadListener {
                override fun onError(message: String?) {
                    // UI work in these callbacks is wrapped in runOnUiThread so the toast and
                    // dialog changes run on the main thread, whatever thread calls back.
                    runOnUiThread {
                        ToastHelper.toaster.showDelayed(message ?: "")
                        hideLoadingDialog()
                    }
                }

                // This callback only hides the loading dialog; publishing waits for onVideoReady.
                override fun onListLoaded(bean: MutableList<String>?) {
                    runOnUiThread {
                        hideLoadingDialog()
                    }
                }

                override fun onVideoReady(bean: VideoInfoBean?) {
                    runOnUiThread {
                        hideLoadingDialog()
                        // Both the video url and the cover url must be non-empty; otherwise
                        // nothing is published.
                        if (TextUtils.isEmpty(bean?.url) || TextUtils.isEmpty(bean?.coverUrl)) {
                            return@runOnUiThread
                        }
                        val topicContentId = dataBean.id
                        val input = binding.mTopicView.getInputTextInfo()
                        publishTopic(topicContentId, input, null, null, bean)
                    }
                }

            })

    }

    private fun showImagePicker() {
        // The positional arguments configure the shared picker for video selection; picture
        // results are ignored.
        val dialog = PictureSelectDialog(true, 20, 15, 1)
        dialog.setListener(object : PictureSelectDialog.SelectCallback {
            override fun onVideosSelected(list: List<LocalMedia>?) {
                if (list != null) {
                    processVideos(list)
                }
            }

            override fun onPicturesSelected(list: List<String>?) {
            }
        })
        dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
    }

    private fun processVideos(resultList: List<LocalMedia>) {
        VideoInfoManager.handleSelectedMedia(resultList, object : VideoInfoCallback {
            override fun onVideoReady(videoInfoBean: VideoInfoBean?) {
                // The field is set before the UI update is posted, so a later uploadVideo call
                // sees this video.
                videoInfo = videoInfoBean
                runOnUiThread {
                    binding.mTopicView.setVideoUrl(videoInfoBean)
                }

            }

            override fun onMediaSelected(videoInfoBean: ArrayList<*>) {
                // Only logs the first item's local path; the item is cast to VideoInfoBean and
                // localPath is force-unwrapped.
                val path: String = (videoInfoBean[0] as VideoInfoBean).localPath!!
                AppLog.logVerboseNoTag(path)
            }
        })
    }

    /**
     * 提交
     */
    fun publishTopic(
        id: String?,
        txt: String?,
        img: String?,
        audio: PhotoAudioBean?,
        videoBean: VideoInfoBean?
    ) {
        // A null text becomes an empty string. Each call gets a new LiveData and adds a new
        // observer tied to this activity's lifecycle.
        val liveData = MineViewModel.editUserGreet(id, txt ?: "", img, audio, videoBean)
        liveData.observe(this, Observer { model: HttpYOModel<Any>? ->
            if (ResponseValidator.isSuccess(model)) {
                postAndFinish()
            }
        })

    }

    private fun postAndFinish() {
        // The refresh event is posted before finish so listeners can reload the edited entry.
        EventBus.getDefault().post(TopicInfoRefresh())
        finish()
    }

    override fun initFsLayout(): View {
        binding = ActivityCallCustomBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsView() {
        ARouterHolder.getInstance().inject(this)
        // Reads the entry under the key given by StringDecoder and casts it to DataBean; without
        // the extra, the empty default stays.
        intent?.getSerializableExtra(StringDecoder.decode("", ""))?.let {
            this.dataBean = it as DataBean
        }
        mYOTitleLayout?.setTitleTextContent(getString(R.string.ps_editor))
    }

    /**
     * 动态监测
     */
    private fun checkInputChanged() {
        // 文本是否为空
        if (TextUtils.isEmpty(binding.mTopicView.getInputTextInfo())) {
            // With empty text, submission cannot proceed, so the button goes grey whatever the
            // media state.
            updateRightTextColor(false)
            return
        }

        // 内容是否相同
        val name = dataBean.content
        // Checks run in a fixed order: text, then image, video and audio. The first difference
        // found makes the button active and ends the check.
        if (!TextUtils.equals(name, binding.mTopicView.getInputTextInfo())) {
            updateRightTextColor(true)
            return
        }
        // 内容无变化
        // 图片
        if (!TextUtils.isEmpty(binding.mTopicView.getImgUrl())) {
            // For example, original image "a.jpg" and shown image "b.jpg" gives active.
            if (!TextUtils.equals(binding.mTopicView.getImgUrl(), dataBean.image)) {
                updateRightTextColor(true)
                return
            }
        }
        // Covers an original image that has been removed in the editor.
        if (TextUtils.isEmpty(binding.mTopicView.getImgUrl())) {
            if (!TextUtils.isEmpty(dataBean.image)) {
                updateRightTextColor(true)
                return
            }
        }
        if (!TextUtils.isEmpty(binding.mTopicView.getImgUrl())) {
            if (TextUtils.isEmpty(dataBean.image)) {
                updateRightTextColor(true)
                return
            }
        }

        // 视频 url 比较
        binding.mTopicView.getVideoUrl()?.let {
            // Videos are compared only by url. A newly picked local video has a url different from
            // the original, which makes the button active.
            if (!TextUtils.equals(it.url, dataBean.video?.video)) {
                updateRightTextColor(true)
                return
            }
        }
        if (binding.mTopicView.getVideoUrl() != null && dataBean.video == null) {
            updateRightTextColor(true)
            return
        }

        // Covers an original video that has been removed in the editor.
        if (binding.mTopicView.getVideoUrl() == null && dataBean.video != null) {
            updateRightTextColor(true)
            return
        }

        // 音频比较
        binding.mTopicView.getAudioUrl()?.let {
            // Audio is compared only by its audio path, in the same way as video.
            if (!TextUtils.equals(it.audio, dataBean.audio?.audio)) {
                updateRightTextColor(true)
                return
            }
        }
        if (binding.mTopicView.getAudioUrl() != null && dataBean.audio == null) {
            updateRightTextColor(true)
            return
        }
        if (binding.mTopicView.getAudioUrl() == null && dataBean.audio != null) {
            updateRightTextColor(true)
            return
        }

        // 无变化时右侧文字置灰
        updateRightTextColor(false)

    }

    /**
     * true sets color_00D380 and false sets color_9FA3B0. Only the colour changes here; the click
     * handler still runs its own empty-text check.
     */
    private fun updateRightTextColor(isGo: Boolean) {
        mYOTitleLayout?.setRightTextColor(
            if (isGo) getColor(R.color.color_00D380) else getColor(
                R.color.color_9FA3B0
            )
        )
    }
}
