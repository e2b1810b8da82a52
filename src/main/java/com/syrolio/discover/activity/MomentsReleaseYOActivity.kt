/*
 * Screen for composing a moment from trimmed text plus either up to nine pictures or one video,
 * then uploading the media and posting it. One RecyclerView shows either the picture adapter or
 * the video adapter. Picture mode keeps a trailing "add" placeholder item, which
 * collectPicturePaths filters out. After each text or media change, refreshButtons recomputes the
 * publish icon and which upload buttons are enabled. submit uploads the video or the pictures,
 * then submitMoment sends the request; on success it posts the response data on EventBus and
 * finishes.
 */
package com.syrolio.discover.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.log.AppLog
import router.ARouterHolder
import app.ui.setSafeClickListener
import app.util.ResponseValidator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSONObject
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yologinbase.bean.VideoInfoBean
import com.dravorio.yologinbase.oss.OssManager
import com.dravorio.yologinbase.oss.VideoUploadListener
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.MomentsActReleaseMomentsBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.OnItemChildClickListener
import com.dravorio.youicomponet.util.loadmore.OnItemClickListener
import com.dravorio.youicomponet.view.YOTitleLayout
import com.syrolio.discover.RouteNavigation
import com.syrolio.discover.adapter.ReleasePictureAdapter
import com.syrolio.discover.adapter.ReleaseVideoAdapter
import com.syrolio.discover.bean.PictureItem
import com.luck.picture.lib.entity.LocalMedia
import com.syrolio.discover.dialog.PictureSelectDialog
import api.MomentsService
import com.syrolio.discover.http.bean.MomentsListEntity
import com.brilerix.util.VideoInfoCallback
import com.brilerix.util.VideoInfoManager
import crypto.StringDecoder
import org.greenrobot.eventbus.EventBus

@Route(path = "/yohome/main/dynamicRelease")
class MomentsReleaseYOActivity : BaseYoActivity() {

    @JvmField
    var title: String? = null

    /**
     * Sent with the moment only when positive; the default 0 leaves it out of the request.
     */
    @JvmField
    var type = 0

    lateinit var imageUploadView: ImageView
    lateinit var videoUploadView: ImageView
    lateinit var contentEditText: EditText
    lateinit var textCountView: TextView
    lateinit var titleLayout: YOTitleLayout
    lateinit var topicLayout: View

    lateinit var pictureAdapter: ReleasePictureAdapter
    lateinit var videoAdapter: ReleaseVideoAdapter
    lateinit var pictureRecycler: RecyclerView
    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var flagView: TextView
    lateinit var binding: MomentsActReleaseMomentsBinding

    /**
     * Set by VideoInfoManager's onVideoReady callback and cleared when the video is deleted.
     * submit takes the video path only when this is non-null and the video adapter also holds an
     * item.
     */
    var video: VideoInfoBean? = null

    /**
     * Limit on real pictures. A placeholder is appended only while the adapter holds fewer than
     * this many items.
     */
    val maxPictureCount = 9

    /**
     * Reads every view from binding, so initFsLayout must already have inflated it. Injection here
     * must also happen before initFsData reads title.
     */
    override fun initFsView() {
        ARouterHolder.getInstance().inject(this)
        titleLayout = binding.momentsReleaseTitleTb
        contentEditText = binding.momentsReleaseTextEt
        topicLayout = binding.momentsReleaseTopicFl
        textCountView = binding.momentsReleaseTextCountTv
        pictureRecycler = binding.momentsReleasePictureRv
        flagView = binding.mTvFlag
        imageUploadView = binding.mIvImgUpload
        videoUploadView = binding.mIvVideoUpload
        // 默认空内容时显示 0
        textCountView.text = getString(R.string.moments_publish_text_count_hint, 0)
    }

    /**
     * The adapters are created here and initFsEvent registers listeners on them, so this must run
     * first or the lateinit access throws.
     */
    override fun initFsData() {
        if (!TextUtils.isEmpty(title)) {
            flagView.text = title
        }
        videoAdapter = ReleaseVideoAdapter()
        pictureAdapter = ReleasePictureAdapter()
        setupPictureRecycler()
    }

    override fun initFsEvent() {
        // Deleting the video hides the grid and clears the video field. setupPictureRecycler then
        // puts the picture adapter back on the same RecyclerView and restores its placeholder.
        videoAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                if (view.id == R.id.moments_release_item_delete_video) {
                    pictureRecycler.visibility = View.GONE
                    videoAdapter.removeItem(position)
                    video = null
                    setupPictureRecycler()
                    refreshButtons()
                }
            }

        })
        videoAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                // The preview takes a list, so the single video is wrapped. The wrapped value is
                // null if onVideoReady has not fired yet.
                val tempList: MutableList<VideoInfoBean?> = java.util.ArrayList()
                tempList.add(video)
                RouteNavigation.navigator.previewVideos(true, tempList)

            }

        })

        pictureAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                val item = (adapter as ReleasePictureAdapter).items[position]
                // Tapping the placeholder reuses the image upload button's click handling, so it
                // goes through the same pickPictures path.
                val isAdd = item.isAdd()
                if (isAdd) {
                    imageUploadView.performClick()
                } else {
                    // The placeholder sits after the real pictures, so the adapter position also
                    // indexes the path list.
                    RouteNavigation.navigator.previewPictures("", position, ArrayList<String>(collectPicturePaths()))
                }
            }
        })
        pictureAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                if (view.id == R.id.moments_release_item_delete_picture) {
                    pictureAdapter.removeItem(position)
                    refreshButtons()
                    // ensureAddItem runs after the removal. That way a grid that was full at nine
                    // pictures gets its placeholder back.
                    ensureAddItem()
                    val total = pictureAdapter.items.size
                    // A total of 1 means only the placeholder remains, so the grid hides. For
                    // example, deleting the last of one picture leaves the size at 1.
                    pictureRecycler.visibility = if (total <= 1) View.GONE else View.VISIBLE
                }
            }
        })

        contentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no-op
            }

            override fun afterTextChanged(s: Editable) {
                // The counter uses the raw length, spaces included. refreshButtons checks the
                // trimmed text.
                textCountView.text = getString(R.string.moments_publish_text_count_hint, s.length)
                refreshButtons()
            }
        })

        titleLayout.setLeftIcon(R.drawable.ic_close_white)
        titleLayout.setLeftBackImageListener { finish() }
        // The disabled drawable is only the initial look. submit always runs on click and repeats
        // its own checks.
        titleLayout.setRightIconWithTint(R.drawable.moments_release_disable) { submit() }
        imageUploadView.setSafeClickListener { pickPictures() }
        videoUploadView.setSafeClickListener { pickVideo() }
    }

    override fun initFsLayout(): View {
        binding = MomentsActReleaseMomentsBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    /**
     * A new three-column manager is built on each call. Re-attaching pictureAdapter replaces the
     * video adapter after a video is deleted.
     */
    fun setupPictureRecycler() {
        gridLayoutManager = GridLayoutManager(this, 3)
        pictureRecycler.layoutManager = gridLayoutManager
        pictureRecycler.adapter = pictureAdapter
        ensureAddItem()
    }

    // 图片未满时在末尾补一个“添加”占位项，返回调用前是否已有占位项
    fun ensureAddItem(): Boolean {
        var hasAdd = false
        for (item in pictureAdapter.items) {
            if (item.isAdd()) {
                hasAdd = true
            }
        }
        // ensureAddItem adds nothing when a placeholder exists or nine items are present.
        // notifyDataSetChanged fires only when one is added.
        if (pictureAdapter.items.size < maxPictureCount && !hasAdd) {
            val item = PictureItem()
            item.setAdd(true)
            pictureAdapter.items.add(item)
            pictureAdapter.notifyDataSetChanged()
        }
        return hasAdd
    }

    private fun pickPictures() {
        // The size is read before ensureAddItem may add a placeholder. Empty list: 9 - 0 + 0 = 9.
        // Eight pictures plus placeholder: 9 - 9 + 1 = 1, since the placeholder is not a picture.
        val selectable = maxPictureCount - pictureAdapter.items.size + if (ensureAddItem()) 1 else 0
        val dialog = PictureSelectDialog(
            false,
            selectable,
            false,
            true,
            false,
            false,
            20,
            15,
            1
        )
        dialog.setListener(object : PictureSelectDialog.SelectCallback {
            override fun onPicturesSelected(result: List<String>?) {
                if (result != null && result.size > 0) {
                    val itemList = ArrayList<PictureItem>()
                    for (i in result.indices) {
                        val item = PictureItem()
                        item.setPath(result[i])
                        itemList.add(item)
                    }
                    // The last item is taken to be the placeholder. It is dropped so the new
                    // pictures land before it, and ensureAddItem re-appends it if room remains.
                    if (pictureAdapter.items.size > 0) {
                        pictureAdapter.removeItem(pictureAdapter.itemCount - 1)
                        pictureAdapter.appendItems(itemList)
                    } else {
                        pictureAdapter.setItems(itemList)
                    }
                    ensureAddItem()
                    // The grid is shown even if it was hidden after deleting every picture.
                    pictureRecycler.visibility = View.VISIBLE
                    refreshButtons()
                }
            }

            override fun onVideosSelected(result: List<LocalMedia>?) {
                if (null != result) {
                    processVideos(result)
                }
            }
        })
        dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
    }

    private fun pickVideo() {
        val dialog = PictureSelectDialog(true, 20, 15, 1)
        dialog.setListener(object : PictureSelectDialog.SelectCallback {
            override fun onPicturesSelected(result: List<String>?) {
            }

            override fun onVideosSelected(result: List<LocalMedia>?) {
                if (null != result) {
                    processVideos(result)
                }
            }
        })
        dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
    }

    fun refreshButtons() {
        // Publish looks enabled only with non-blank text plus at least one picture or a video
        // item. For example, text with no media gives the disabled icon.
        val hasText = !TextUtils.isEmpty(contentEditText.text.toString().trim())
        val list: List<String?> = collectPicturePaths()
        if (hasText) {
            if (list.isEmpty()) {
                if (videoAdapter.items.size <= 0) titleLayout.setRightIcon(R.drawable.moments_release_disable) else titleLayout.setRightIcon(R.drawable.moments_release_enable)
            } else {
                titleLayout.setRightIcon(R.drawable.moments_release_enable)
            }
        } else {
            titleLayout.setRightIcon(R.drawable.moments_release_disable)
        }
        // A video blocks both upload buttons, so only one video and no pictures can be added.
        if (videoAdapter.items.size > 0) {
            videoUploadView.setEnabled(false)
            videoUploadView.setImageResource(R.drawable.moment_icon_video)
            imageUploadView.setEnabled(false)
            imageUploadView.setImageResource(R.drawable.moment_icon_img)
        } else {
            if (collectPicturePaths().size == 0) {
                imageUploadView.setEnabled(true)
                imageUploadView.setImageResource(R.drawable.moment_icon_img_ok)
                videoUploadView.setEnabled(true)
                videoUploadView.setImageResource(R.drawable.moment_icon_video_ok)
            } else if (collectPicturePaths().size < maxPictureCount + 1) {
                imageUploadView.setEnabled(true)
                imageUploadView.setImageResource(R.drawable.moment_icon_img_ok)
                videoUploadView.setEnabled(false)
                videoUploadView.setImageResource(R.drawable.moment_icon_video)
            } else {
                imageUploadView.setEnabled(false)
                imageUploadView.setImageResource(R.drawable.moment_icon_img)
                videoUploadView.setEnabled(false)
                videoUploadView.setImageResource(R.drawable.moment_icon_video)
            }
        }
    }

    /**
     * Every adapter item is cast to PictureItem, and the placeholder is skipped. For example,
     * three pictures plus the placeholder give three paths.
     */
    fun collectPicturePaths(): List<String> {
        val paths: MutableList<String> = ArrayList<String>()
        for (item in pictureAdapter.items) {
            val pi = item as PictureItem
            if (!pi.isAdd()) paths.add(pi.getPath())
        }
        return paths
    }

    fun submit() {
        val text = contentEditText.text.toString().trim()
        if (TextUtils.isEmpty(text)) {
            return
        }
        // The video path needs both an adapter item and the ready VideoInfoBean. An item without
        // the bean falls through to the picture check.
        if (videoAdapter.items.size > 0 && video != null) {
            showLoadingDialog()
            uploadVideo()
            return
        }
        val selected = collectPicturePaths()
        // Text alone is not posted. With no video and no pictures, submit returns without showing
        // the loading dialog.
        if (selected.isEmpty()) {
            return
        }
        showLoadingDialog()
        uploadPictures(selected)
    }

    private fun uploadPictures(picDatas: List<String>) {
        OssManager.uploadFiles(this, picDatas, OssManager.momentsType, object : VideoUploadListener {
            // The uploaded list is handed to submitMoment as picture data with no video JSON. The
            // loading dialog stays open until the request settles.
            override fun onListLoaded(dataList: MutableList<String>?) {
                submitMoment(dataList, null)
            }

            // On failure the loading dialog closes, and a toast appears only when a message is
            // given.
            override fun onError(errorMsg: String?) {
                errorMsg?.let { ToastHelper.showToast(it) }
                hideLoadingDialog()
            }
        })
    }

    /**
     * 上传选中的视频，成功后发布动态
     */
    private fun uploadVideo() {
        OssManager.uploadVideo(
            video,
            OssManager.videoType,
            object : VideoUploadListener {
                override fun onVideoReady(videoInfoBean: VideoInfoBean?) {
                    // A null result closes the loading dialog without any message.
                    if (videoInfoBean == null) {
                        hideLoadingDialog()
                    }
                    else {
                        runOnUiThread {
                            // The moment is posted only when both the uploaded URL and the cover
                            // URL are non-empty. Otherwise the dialog just closes.
                            if (!TextUtils.isEmpty(videoInfoBean.url) && !TextUtils.isEmpty(videoInfoBean.coverUrl)) {
                                submitMoment(null, toVideoJson(videoInfoBean))
                            }
                            else{
                                hideLoadingDialog()
                            }
                        }
                    }

                }

                override fun onListLoaded(dataList: MutableList<String>?) {
                }

                override fun onError(errorMsg: String?) {
                    runOnUiThread {
                        errorMsg?.let { ToastHelper.showToast(it) }
                        hideLoadingDialog()
                    }

                }
            })
    }

    /**
     * Builds a JSON object with the video URL, cover URL, width and height under keys from
     * StringDecoder, then serialises it to a string for the request.
     */
    private fun toVideoJson(info: VideoInfoBean): String {
        val obj = JSONObject()
        obj.put(StringDecoder.decode("", ""), info.url)
        obj.put(StringDecoder.decode("", ""), info.coverUrl)
        obj.put(StringDecoder.decode("", ""), info.width)
        obj.put(StringDecoder.decode("", ""), info.height)
        return obj.toString()
    }

    fun submitMoment(ossDatas: List<String>?, videoDatas: String?) {
        val params = HashMap<String, Any?>()
        // Picture data is added only when the joined string is non-empty, so an empty upload list
        // sends no picture key.
        if (ossDatas != null && !TextUtils.isEmpty(joinPaths(ossDatas))) {
            params.put(StringDecoder.decode("", ""), joinPaths(ossDatas))
        }
        if (!TextUtils.isEmpty(videoDatas)) {
            params.put(StringDecoder.decode("", ""), videoDatas)
        }
        val content = contentEditText.text.toString().trim()
        if (!TextUtils.isEmpty(content)) {
            // The content is trimmed again here. submit has already rejected blank text, so this
            // branch is normally taken.
            params.put(StringDecoder.decode("", ""), contentEditText.text.toString().trim())
        }
        // Equivalent to type > 0; negative and zero values are left out of the request.
        if (type != 0 && type > 0) {
            params.put(StringDecoder.decode("", ""), type)
        }
        // On success the response is posted into this LiveData rather than handled directly. The
        // observer below then closes the dialog, broadcasts the data and finishes, tied to this
        // activity's lifecycle.
        val listYOLiveData = OnceYOLiveData<HttpYOModel<MomentsListEntity.ListEntity?>?>()
        YOHttpManager.request<MomentsService, MomentsListEntity.ListEntity?>(MomentsService::class.java, { mMomentsService: MomentsService ->
            mMomentsService.releaseMoments(
                params
            )
        },
            onResult = { listEntityHttpYOModel: HttpYOModel<MomentsListEntity.ListEntity?>? ->
                if (ResponseValidator.isSuccess(listEntityHttpYOModel)) {
                    listYOLiveData.postValue(listEntityHttpYOModel)
                    ToastHelper.showToast(getString(R.string.dynamic_push_success))
                } else {
                    // On failure only the loading dialog closes. The screen stays open so the user
                    // can retry.
                    hideLoadingDialog()
                }
            })

        listYOLiveData.observe(this,
            { listHttpYOModel: HttpYOModel<MomentsListEntity.ListEntity?>? ->
                hideLoadingDialog()
                // Other screens subscribed on EventBus receive the newly released moment's data.
                EventBus.getDefault().post(listHttpYOModel?.data)
                finish()
            })
    }

    fun joinPaths(data: List<String>): String {
        val noDatas = java.lang.StringBuilder()
        // A separator goes between items but not after the last. For example, [a, b, c] becomes a,
        // sep, b, sep, c. An empty list yields an empty string.
        for (i in data.indices) {
            if (i != data.size - 1) {
                noDatas.append(data[i]).append(StringDecoder.decode("", ""))
            } else {
                noDatas.append(data[i])
            }
        }
        return noDatas.toString()
    }

    private fun processVideos(videos: List<LocalMedia>) {
        VideoInfoManager.handleSelectedMedia(videos, object : VideoInfoCallback {
            override fun onMediaSelected(paths: ArrayList<*>) {
                // Only the first entry is read and cast to VideoInfoBean. If localPath is null,
                // the !! throws.
                val videoInfoBean = paths[0] as VideoInfoBean
                val path: String = videoInfoBean.localPath!!
                AppLog.logVerboseNoTag(path)
                pictureRecycler.visibility = View.VISIBLE
                // The shared RecyclerView switches to the video adapter. The picture adapter comes
                // back only via setupPictureRecycler after the video is deleted.
                pictureRecycler.adapter = videoAdapter
                videoAdapter.setItems(paths as ArrayList<VideoInfoBean>)
                refreshButtons()
            }

            override fun onVideoReady(videoInfoBean: VideoInfoBean?) {
                // This callback stores the bean that submit uploads. It is separate from the
                // adapter items set in onMediaSelected.
                video = videoInfoBean
            }
        })
    }
}
