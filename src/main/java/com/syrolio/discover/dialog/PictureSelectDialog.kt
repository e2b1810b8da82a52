/*
 * Shows a bottom sheet with camera, album and cancel choices, and hands what the user picks to a
 * SelectCallback, as file paths for images or as LocalMedia entries for videos. Each choice first
 * registers an observer on a bus event and then launches a permission activity with a request
 * code. When the bus delivers that same code, the observer opens the camera, the gallery or the
 * video picker through PictureSelectHelper. The picker's result comes back through
 * onActivityResult, which resolves one path per image or forwards videos unchanged, then dismisses
 * the dialog after 200 ms.
 */
package com.syrolio.discover.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yobasecomponet.util.UriPathHelper
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.permissions.PermissionsUtilsYOActivity
import com.callaro.fsutils.util.FileUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.brilerix.util.PictureSelectHelper
import com.brilerix.util.UriPathUtils
import crypto.StringDecoder
import app.ui.setSafeClickListener
import java.io.File

/**
 * Each option is stored as given and passed to PictureSelectHelper when a picker opens. crop and
 * compress also decide which path field onActivityResult reads. canSelectVideo decides which
 * gallery opens and whether a result whose first item is a video is forwarded as media.
 */
class PictureSelectDialog (
    private var single: Boolean = true,
    private var selectPicNum: Int = 1,
    private var crop: Boolean = false,
    private var compress: Boolean = true,
    private var displayCamera: Boolean = false,
    private var canSelectVideo: Boolean = false,
    private var videoSize: Int = 0,
    private var videoSecond: Int = 0,
    private var selectVideoNum: Int = 1
) : YOBaseDialogFragment() {
    /**
     * Turns off single, crop, compress and camera, and sets both canSelectVideo and isOnlyVideo
     * from the one flag. When the flag is true, setupViews skips the sheet and goes straight to
     * the album permission flow, which then opens the video gallery.
     */
    constructor(isOnlyVideo: Boolean, videoSize: Int, videoSecond: Int, selectVideoNum: Int) : this(
        single = false,
        selectPicNum = 0,
        crop = false,
        compress = false,
        displayCamera = false,
        canSelectVideo = isOnlyVideo,
        videoSize = videoSize,
        videoSecond = videoSecond,
        selectVideoNum = selectVideoNum
    ) {
        // isOnlyVideo is a body property whose false initializer runs inside the primary
        // constructor, so it must be assigned here, after delegation, for the value to stick.
        this.isOnlyVideo = isOnlyVideo
    }

    private var rootView: View? = null
    private var isOnlyVideo: Boolean = false

    private var takePhotoText: TextView? = null
    private var albumText: TextView? = null
    private var cancelText: TextView? = null
    private var selectHelper: PictureSelectHelper? = null
    private var selectCallback: SelectCallback? = null

    override fun getContentLayoutId(): Int {
        return R.layout.common_df_moments_picture_select
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * setupEvents and the rootView access dereference the view fields with !!, so bindContentView
     * must have filled them before this runs.
     */
    override fun setupViews() {
        selectHelper = PictureSelectHelper(requireActivity())
        setupEvents()
        if (isOnlyVideo) {
            // INVISIBLE keeps the layout in place but hides the sheet, so the user sees only the
            // permission screen and then the video picker.
            rootView!!.visibility = View.INVISIBLE
            requestAlbumPermission()
        }
    }

    private fun setupEvents() {
        takePhotoText!!.setSafeClickListener {
            requestCameraPermission()
        }
        albumText!!.setSafeClickListener {
            requestAlbumPermission()
        }
        cancelText!!.setSafeClickListener {
            dismiss()
        }
    }

    /**
     * Any earlier observer this dialog added is removed before a new one is added, so repeated
     * taps do not stack observers and open the camera twice. The launcher gets 274 and the
     * observer reacts only to 274, so an album reply on the same event is ignored here.
     */
    fun requestCameraPermission() {
        BusEventStore.getOrCreateEvent(StringDecoder.decode("", "")).removeObservers(this)
        BusEventStore.getOrCreateEvent(StringDecoder.decode("", "")).observe(this, Observer {
            when (it) {
                274 -> takePhoto()
            }
        })
        PermissionsUtilsYOActivity.ActivityLauncher(requireContext(), 274).launch()
    }

    private fun takePhoto() {
        selectHelper?.openCamera3(this, crop, compress)
    }

    /**
     * Follows the same register-then-launch pattern with 273. Both flows use the same event, so
     * calling one also removes the other's observer. Once granted, video-only mode goes to
     * recordVideo and all other modes go to pickAlbum.
     */
    fun requestAlbumPermission() {
        BusEventStore.getOrCreateEvent(StringDecoder.decode("", "")).removeObservers(this)
        BusEventStore.getOrCreateEvent(StringDecoder.decode("", "")).observe(this, Observer {
            when (it) {
                273 -> {
                    if (isOnlyVideo) {
                        recordVideo()
                    } else {
                        pickAlbum()
                    }
                }
            }
        })
        PermissionsUtilsYOActivity.ActivityLauncher(requireContext(), 273).launch()
    }

    /**
     * All arguments are fixed except size (widened to Long), duration and count, which come from
     * the dialog's fields.
     */
    private fun recordVideo() {
        selectHelper?.openVideoGallery(
            this,
            true,
            1,
            false,
            true,
            false,
            videoSize.toLong(),
            videoSecond,
            selectVideoNum
        )
    }

    /**
     * With canSelectVideo the mixed picker opens with the video size and duration filters;
     * otherwise only the image gallery opens. Nothing happens if setupViews has not yet created
     * selectHelper.
     */
    fun pickAlbum() {
        selectHelper?.let {
            if (canSelectVideo) {
                it.openAllMediaWithSizeFilter(
                    this,
                    single,
                    selectPicNum,
                    crop,
                    compress,
                    displayCamera,
                    videoSize.toLong(),
                    videoSecond,
                    selectVideoNum
                )
            } else {
                it.openGallery3(
                    this,
                    single,
                    selectPicNum,
                    crop,
                    compress,
                    displayCamera
                )
            }
        }
    }

    // 检测选择结果是否有视频
    fun hasVideo(mediaBeans: MutableList<LocalMedia>): Boolean {
        if (mediaBeans.size > 0) {
            return PictureMimeType.isHasVideo(mediaBeans[0].mimeType)
        }
        return false
    }

    fun setListener(callback: SelectCallback) {
        this.selectCallback = callback
    }

    /**
     * Every outcome ends with the delayed dismiss at the bottom, including cancel and other
     * request codes. The video branch returns early after scheduling its own dismiss.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Only request codes 188 and 909 that carry data are parsed.
            if ((requestCode == 188 || requestCode == 909) && data != null) {
                val result = mutableListOf<String?>()

                var imagePaths: ArrayList<LocalMedia> = PictureSelector.obtainSelectorList(data)
                // All checks below use the list returned by fillMediaSizes, not the raw selector
                // list.
                imagePaths = selectHelper!!.fillMediaSizes(imagePaths)

                // When videos are allowed and the first item is a video, the whole list goes to
                // onVideosSelected unchanged and no paths are resolved.
                if (canSelectVideo && hasVideo(imagePaths)) {
                    selectCallback?.onVideosSelected(imagePaths)
                    Handler(Looper.getMainLooper()).postDelayed({
                        dismiss()
                    }, 200)
                    return
                }

                // For each item in order the path is taken from cutPath when cropping, else
                // compressPath when compressing, else path. If that is empty, sandboxPath is tried
                // above Android 9, then path again. If path contains the decoded string, realPath
                // is tried and finally a path resolved from the parsed URI.
                for (i in imagePaths.indices) {
                    var path: String? = imagePaths[i]?.path
                    if (crop) {
                        path = imagePaths[i].cutPath
                    } else if (compress) {
                        //压缩图url
                        path = imagePaths[i].compressPath
                    }
                    if (TextUtils.isEmpty(path)) {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            path = imagePaths[i].sandboxPath
                        }
                        if (TextUtils.isEmpty(path)) {
                            path = imagePaths[i].path
                            if (!TextUtils.isEmpty(path) && path!!.contains(StringDecoder.decode("", ""))) {
                                path = imagePaths[i].realPath
                                if (TextUtils.isEmpty(path)) {
                                    path = UriPathUtils.getPathFromUri(
                                        requireContext(),
                                        Uri.parse(imagePaths[i].path)
                                    )
                                }
                            }
                        }
                    }
                    //需要先判断一下文件是否可读，如果不可读则进行重命名操作
                    val sourcePath = imagePaths[i].path//原文件地址
                    // If the chosen file cannot be read and the original path contains the decoded
                    // string, the original is parsed as a Uri and renamed with the chosen path's
                    // extension. The renamed file's absolute path is used instead.
                    if (path != null && !File(path).canRead() && !TextUtils.isEmpty(sourcePath) && sourcePath!!.contains(
                            StringDecoder.decode("", "")
                        )
                    ) {
                        val uri = Uri.parse(sourcePath)
                        val extension = FileUtils.getFileExtension(path!!)
                        path = UriPathHelper.renameFileWithExtension(uri, extension).absolutePath
                    }
                    // Null paths are added here and removed by filterNotNull, so the callback list
                    // can be shorter than the selection.
                    result.add(path)
                }
                selectCallback?.onPicturesSelected(result.filterNotNull())
            }
        }

        // Dismissal is posted to the main looper 200 ms later rather than done at once.
        Handler(Looper.getMainLooper()).postDelayed({
            dismiss()
        }, 200)
    }

    /**
     * Removes this dialog's bus observers and drops the callback, so no later event or result
     * reaches it.
     */
    override fun onDestroy() {
        super.onDestroy()
        BusEventStore.getOrCreateEvent(StringDecoder.decode("", "")).removeObservers(this)
        selectCallback = null
    }

    /**
     * Runs on every start and sets a transparent window background with full width and
     * wrap-content height, so only the sheet's own layout is visible at the bottom.
     */
    override fun onStart() {
        super.onStart()
        val windowParams = dialog!!.window!!.also {
            it.setBackgroundDrawableResource(android.R.color.transparent)//设为透明背景
        }.attributes
        windowParams.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            // 高度自适应
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialog!!.window!!.attributes = windowParams
    }

    /**
     * Fills the view fields that setupViews and setupEvents dereference with !!.
     */
    override fun bindContentView(contentView: View) {
        rootView = contentView.findViewById(R.id.mViewRoot)
        takePhotoText = contentView.findViewById(R.id.moments_picture_select_take_photo_df_tv)
        albumText = contentView.findViewById(R.id.moments_picture_select_album_df_tv)
        cancelText = contentView.findViewById(R.id.moments_picture_select_cancel_df_tv)
    }

    /**
     * onPicturesSelected receives resolved file paths; onVideosSelected receives the raw
     * LocalMedia entries.
     */
    interface SelectCallback {
        fun onPicturesSelected(photos: List<String>?)
        fun onVideosSelected(videos: List<LocalMedia>?)
    }
}
