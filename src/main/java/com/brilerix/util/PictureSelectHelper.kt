/*
 * Configures and launches a picture-selector library for camera capture, image-only galleries,
 * mixed image and video galleries and video-only galleries. Each launch can attach an optional
 * crop engine, an optional compress engine and an always-present sandbox engine. The crop path
 * turns the chosen item into a URI and hands the whole selection to UCrop, writing square output
 * into an app-private "Sandbox" directory. The compress path builds one URI per item and writes
 * results back into the same LocalMedia objects by index. GlideImageLoader and BitmapTarget serve
 * as UCrop's image loader, and fillMediaSizes patches missing dimensions on returned media.
 */
package com.brilerix.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.dravorio.youicomponet.R
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.engine.CropEngine
import com.luck.picture.lib.engine.SandboxFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackIndexListener
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.luck.picture.lib.utils.SdkVersionUtils
import com.luck.picture.lib.utils.StyleUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import engine.SelectorImageEngine
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * Holds the context needed to resolve the sandbox directory and colour resources; the crop engine
 * is inner so that it can reach these through this instance.
 */
class PictureSelectHelper(private val mContext: Context) {

    companion object {
        /**
         * Builds the selector style shared by every gallery launcher, which differs from the
         * default only in the bottom bar's preview-select text colour, taken from the white colour
         * resource.
         */
        private fun createPictureStyle(context: Context): PictureSelectorStyle {
            val style = PictureSelectorStyle()
            val bottomNavStyle = BottomNavBarStyle()
            bottomNavStyle.setBottomPreviewSelectTextColor(
                ResourcesCompat.getColor(context.resources, R.color.white, null)
            )
            style.bottomBarStyle = bottomNavStyle
            return style
        }
    }

    /**
     * Copies selected media into app storage and must always finish by calling back with the same
     * position it was given, because that is how the caller matches results to items.
     */
    class SandboxEngine : SandboxFileEngine {
        override fun onStartSandboxFileTransform(
            context: Context,
            isOriginalImage: Boolean,
            posotion: Int,
            media: LocalMedia,
            call: OnCallbackIndexListener<LocalMedia>
        ) {
            // Only content URIs are copied here; a plain file path keeps its existing sandbox
            // path.
            if (PictureMimeType.isContent(media.availablePath)) {
                media.sandboxPath = SandboxTransformUtils.copyPathToSandbox(
                    context,
                    media.path,
                    media.mimeType
                )
            }
            // When the original image is requested, media.path is copied again on its own,
            // independent of the copy above.
            if (isOriginalImage) {
                val originalPath = SandboxTransformUtils.copyPathToSandbox(
                    context,
                    media.path,
                    media.mimeType
                )
                media.originalPath = originalPath
                // The original flag follows the copy's result, so an empty path from a failed copy
                // leaves isOriginal false rather than pointing at a missing file.
                media.isOriginal = !TextUtils.isEmpty(originalPath)
            }
            call.onCall(media, posotion)
        }
    }

    /**
     * Starts UCrop for one item while passing the paths of the whole selection, so the crop screen
     * can page through every selected item.
     */
    inner class PictureCropEngine : CropEngine {
        override fun onStartCrop(
            fragment: Fragment,
            currentLocalMedia: LocalMedia,
            dataSource: ArrayList<LocalMedia>,
            requestCode: Int
        ) {
            val currentCropPath = currentLocalMedia.availablePath
            val inputUri: Uri
            // Content and http paths are already URIs and are parsed as they are; anything else is
            // treated as a local file path, for example "/sdcard/a.jpg" becomes a file URI.
            if (PictureMimeType.isContent(currentCropPath) || PictureMimeType.isHasHttp(currentCropPath)) {
                inputUri = Uri.parse(currentCropPath)
            } else {
                inputUri = Uri.fromFile(File(currentCropPath))
            }
            // The output is always named with a ".jpg" suffix, whatever the input format.
            val fileName = DateUtils.getCreateFileName("CROP_") + ".jpg"
            val sandboxDir = getSandboxDir()
            if (TextUtils.isEmpty(sandboxDir)) {
                return
            }
            val destinationUri = Uri.fromFile(File(sandboxDir, fileName))
            val options = buildCropOptions()
            val dataCropSource = ArrayList<String>()
            // Collects availablePath for every entry in selection order; an empty dataSource gives
            // an empty list.
            for (i in 0..dataSource.size - 1) {
                val media = dataSource.get(i)
                dataCropSource.add(media.availablePath)
            }
            val uCrop = UCrop.of(inputUri, destinationUri, dataCropSource)
            uCrop.withOptions(options)
            val imageEngine = GlideImageLoader()
            uCrop.setImageEngine(imageEngine)
            // Starting from the fragment makes the crop result come back to that fragment under
            // the given requestCode.
            uCrop.start(fragment.requireContext(), fragment, requestCode)


        }
    }

    /**
     * Compresses the selected media and reports back through a listener given the same list, with
     * each item updated in place.
     */
    class PictureCompressEngine : CompressEngine {

        override fun onStartCompress(
            context: Context,
            list: ArrayList<LocalMedia>,
            listener: OnCallbackListener<ArrayList<LocalMedia>>
        ) {
            // One URI per item in list order, using the same content or http versus file rule as
            // the crop engine, so URI index i always refers to list[i].
            val uriList = ArrayList<Uri>()
            val size = list.size

            for (i in 0..size - 1) {
                val media = list[i]
                val availablePath = media.availablePath
                uriList.add(
                    if (PictureMimeType.isContent(availablePath) || PictureMimeType.isHasHttp(
                            availablePath
                        )
                    ) Uri.parse(
                        availablePath
                    ) else Uri.fromFile(
                        File(availablePath)
                    )
                )
            }

            // With nothing to compress, the unchanged list is returned at once, so the listener is
            // still called exactly once.
            if (uriList.size == 0) {
                listener.onCall(list)
            } else {
                // The URI list, the value 100, the isCompressible filter, the file-naming function
                // and the result listener are all handed to the chain that begins at Luban.with and is
                // started by launch().
                Luban.with(context)
                    .load(uriList)
                    .ignoreBy(100)
                    .filter { path: String? ->
                        isCompressible(
                            path
                        )
                    }
                    .setRenameListener { path: String? ->
                        createCompressFileName(
                            path
                        )
                    }
                    .setCompressListener(CompressResultListener(list, listener))
                    .launch()
            }
        }

        /**
         * Maps results from the chain back onto the original LocalMedia list by index and holds
         * the listener until the last index is reached.
         */
        class CompressResultListener(
            private val list: ArrayList<LocalMedia>,
            private val listener: OnCallbackListener<ArrayList<LocalMedia>>
        ) : OnCompressListener {
            override fun onStart() {
            }

            /**
             * A result is applied only when the file exists and has a non-empty absolute path;
             * otherwise the item keeps its earlier fields.
             */
            override fun onSuccess(index: Int, file: File) {
                val media = list.get(index)
                if (file.exists() && !TextUtils.isEmpty(file.absolutePath)) {
                    media.isCompressed = true
                    media.compressPath = file.absolutePath
                    // On Android Q and later the compressed file also becomes the sandbox path;
                    // below Q the sandbox path is cleared.
                    media.sandboxPath = if (SdkVersionUtils.isQ()) media.compressPath else null
                }

                // Completion is signalled by the last index, so with three items the listener
                // fires once, when index 2 is handled.
                if (index == list.size - 1) {
                    listener.onCall(list)
                }
            }

            /**
             * On failure the item's compressed state is reset, so callers fall back to the item's
             * other paths.
             */
            override fun onError(index: Int, e: Throwable) {
                // An index of -1 does not identify an item and is ignored, which also means no
                // listener call for it.
                if (index != -1) {
                    val media = list.get(index)
                    media.isCompressed = false
                    media.compressPath = null
                    media.sandboxPath = null

                    if (index == list.size - 1) {
                        listener.onCall(list)
                    }
                }
            }
        }

        companion object {
            /**
             * Only local image paths pass; for example, an http URL ending in ".png" is an image
             * but returns false.
             */
            private fun isCompressible(srcPath: String?): Boolean {
                return PictureMimeType.isUrlHasImage(srcPath) && !PictureMimeType.isHasHttp(srcPath)
            }

            /**
             * Keeps the source extension from the last dot onward, so "photo.png" gives "CMP_"
             * plus a timestamp name ending in ".png", while a path with no dot ends in ".jpg".
             */
            private fun createCompressFileName(path: String?): String {
                val index = path!!.lastIndexOf(".")
                val extension = if (index != -1) path.substring(index) else ".jpg"
                return DateUtils.getCreateFileName("CMP_") + extension
            }
        }
    }

    /**
     * Returns the app's external files directory with a "Sandbox" subfolder, created if it is
     * missing, or null when external storage is unavailable.
     */
    private fun getSandboxDir(): String? {
        var externalFilesDir = mContext.getExternalFilesDir("")
        if (externalFilesDir == null) {
            return null
        }
        var file = File(externalFilesDir.getAbsolutePath(), "Sandbox")
        if (!file.exists()) {
            file.mkdirs()
        }
        // The trailing separator allows callers to append a file name directly as well as to pass
        // it to File(dir, name).
        return file.absolutePath + File.separator
    }

    /**
     * Opens the camera for images only; crop and compress engines are attached only when their
     * flags are true, and the result is delivered with code 909.
     */
    fun openCamera3(fragment: Fragment?, openCrop: Boolean, openCompress: Boolean) {
        PictureSelector.create(fragment)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine(if (openCrop) PictureCropEngine() else null)
            .setCompressEngine(if (openCompress) PictureCompressEngine() else null)
            .setSandboxFileEngine(SandboxEngine())
            .forResultActivity(909)
    }

    /**
     * Opens an image-only gallery, where isSinglePicture chooses the selection mode and
     * maxPictureNum caps the count, returning with code 188.
     */
    fun openGallery3(
        fragment: Fragment,
        isSinglePicture: Boolean,
        maxPictureNum: Int,
        openCrop: Boolean,
        openCompress: Boolean,
        displayCamera: Boolean
    ) {
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(SelectorImageEngine.createEngine())
            .setCropEngine(if (openCrop) PictureCropEngine() else null)
            .setCompressEngine(if (openCompress) PictureCompressEngine() else null)
            .setSandboxFileEngine(SandboxEngine())
            .setSelectionMode(if (isSinglePicture) 1 else 2)
            .setLanguage(-1)
            .isDisplayTimeAxis(false)
            .isDisplayCamera(displayCamera)
            .isWithSelectVideoImage(false)
            .setMaxSelectNum(maxPictureNum)
            .setSelectorUIStyle(createPictureStyle(fragment.requireContext()))
            .forResult(188)
    }



    /**
     * Opens a gallery of images and videos with separate caps for total items and videos, and
     * filters by size and duration.
     */
    fun openAllMediaWithSizeFilter(
        fragment: Fragment,
        isSinglePicture: Boolean,
        maxPictureNum: Int,
        openCrop: Boolean,
        openCompress: Boolean,
        displayCamera: Boolean,
        maxSizeKb: Long,
        maxVideoSeconds: Int,
        maxVideoNum: Int
    ) {
        // The same maxVideoSeconds bounds both recording and selection, items under one second are
        // filtered out, and maxSizeKb becomes bytes, so 500 allows up to 512000 bytes.
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofAll())
            .setImageEngine(SelectorImageEngine.createEngine())
            .setCropEngine(if (openCrop) PictureCropEngine() else null)
            .setCompressEngine(if (openCompress) PictureCompressEngine() else null)
            .setSandboxFileEngine(SandboxEngine())
            .setSelectionMode(if (isSinglePicture) 1 else 2)
            .setLanguage(-1)
            .isDisplayTimeAxis(false)
            .isDisplayCamera(displayCamera)
            .isWithSelectVideoImage(false)
            .setMaxSelectNum(maxPictureNum)
            .setMaxVideoSelectNum(maxVideoNum)  // 设置最大视频选择数量
            .setRecordVideoMaxSecond(maxVideoSeconds)  // 设置录制视频最大时长
            .setSelectMaxDurationSecond(maxVideoSeconds)  // 设置选择视频的最大时长
            .setSelectMinDurationSecond(1)  // 设置选择视频的最小时长
            .isFilterSizeDuration(true)  // 过滤文件大小和时长
            .setSelectorUIStyle(createPictureStyle(fragment.requireContext()))  // 设置选择器样式
            .setSelectMaxFileSize(maxSizeKb * 1024)  // 设置选择文件的最大大小 (单位：字节)
            .forResult(188)
    }


    /**
     * Opens a video-only gallery, where maxVideoNum caps the total selection and maxVideoNumHolder
     * is passed separately as the video cap.
     */
    fun openVideoGallery(
        fragment: Fragment,
        isSinglePicture: Boolean,
        maxVideoNum: Int,
        openCrop: Boolean,
        openCompress: Boolean,
        displayCamera: Boolean,
        maxSizeKb: Long,
        maxVideoSecondCount: Int,
        maxVideoNumHolder: Int
    ) {
        // Duration and size limits work as in openAllMediaWithSizeFilter: maxVideoSecondCount
        // bounds both recording and selection, and maxSizeKb is multiplied by 1024.
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(SelectorImageEngine.createEngine())  // 使用自定义的图像引擎
            .setCropEngine(if (openCrop) PictureCropEngine() else null)  // 设置裁剪引擎
            .setCompressEngine(if (openCompress) PictureCompressEngine() else null)
            .setSandboxFileEngine(SandboxEngine())
            .setSelectionMode(if (isSinglePicture) 1 else 2)
            .setLanguage(-1)
            .isDisplayTimeAxis(false)  // 是否显示时间轴
            .isDisplayCamera(displayCamera)  // 是否显示相机入口
            .isWithSelectVideoImage(false)  // 是否允许选择视频和图片
            .setMaxSelectNum(maxVideoNum)  // 设置最大选择视频数
            .setMaxVideoSelectNum(maxVideoNumHolder)  // 最大视频选择数量
            .setRecordVideoMaxSecond(maxVideoSecondCount)  // 设置录制视频最大时长
            .setSelectMaxDurationSecond(maxVideoSecondCount)  // 设置选择视频的最大时长
            .setSelectMinDurationSecond(1)  // 设置选择视频的最小时长
            .isFilterSizeDuration(true)  // 过滤文件大小和时长
            .setSelectorUIStyle(createPictureStyle(fragment.requireContext()))  // 设置选择器样式
            .setSelectMaxFileSize(maxSizeKb * 1024)  // 设置选择文件的最大大小 (单位：字节)
            .forResult(188)  // 启动选择器并设置回调码
    }


     /**
      * Mutates the given media in place and returns the same list, so the caller's list and the
      * return value are one object.
      */
     fun fillMediaSizes(result: java.util.ArrayList<LocalMedia>): java.util.ArrayList<LocalMedia> {
         for (media in result) {
             // Only items missing a width or height are measured; items that are neither image nor
             // video keep their zero values.
             if (media.width == 0 || media.height == 0) {
                 if (PictureMimeType.isHasImage(media.mimeType)) {
                     val imageSize = MediaUtils.getImageSize(media.path)
                     media.width = imageSize.width
                     media.height = imageSize.height
                 } else if (PictureMimeType.isHasVideo(media.mimeType)) {

                     // Video sizes are read with the application context from PictureAppMaster
                     // rather than mContext.
                     val videoSize = MediaUtils.getVideoSize(
                         PictureAppMaster.getInstance().appContext, media.path
                     )
                     media.width = videoSize.width
                     media.height = videoSize.height
                 }
             }
         }
         return result
     }
    /**
     * Builds UCrop options for a square, frame-and-grid crop written into the sandbox directory,
     * with fixed colours that can be replaced by a configured style.
     */
    private fun buildCropOptions(): UCrop.Options {
        val options = UCrop.Options()
        options.setHideBottomControls(true) // 隐藏底部控件
        options.setFreeStyleCropEnabled(false) // 不支持自由裁剪
        options.setShowCropFrame(true) // 显示裁剪框
        options.setShowCropGrid(true) // 显示裁剪网格
        options.setCircleDimmedLayer(false)

        // A fixed 1:1 ratio combined with disabled free-style cropping means every crop comes out
        // square, capped at 800 by 800 below.
        options.withAspectRatio(1f,1f)

        val outputPath = getSandboxDir()!!
        options.setCropOutputPathDir(outputPath)

        options.isCropDragSmoothToCenter(false)

        options.isUseCustomLoaderBitmap(true) // 使用自定义加载bitmap方式
        // GIF and WebP are passed as types for UCrop to skip cropping.
        options.setSkipCropMimeType(*getSkipCropMimeTypes())
        options.isForbidCropGifWebp(false)
        options.isForbidSkipMultipleCrop(false)
        options.withMaxResultSize(800, 800) // 最大的裁剪后图片大小

        // The style is created fresh here, so its colours are whatever a new PictureSelectorStyle
        // carries; a zero status-bar colour selects the fixed grey and white branch.
        val style = PictureSelectorStyle()
        if (style.selectMainStyle.statusBarColor != 0) { // 如果配置了样式就更新
            val mainStyle = style.selectMainStyle

            val isDarkStatusBarBlack = mainStyle.isDarkStatusBarBlack
            val statusBarColor = mainStyle.statusBarColor

            options.isDarkStatusBarBlack(isDarkStatusBarBlack)
            // Each colour from the style is used only if StyleUtils accepts it; otherwise the grey
            // resource is used for both the status bar and the toolbar.
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.setStatusBarColor(statusBarColor)
                options.setToolbarColor(statusBarColor)
            } else {
                options.setStatusBarColor(ContextCompat.getColor(mContext, R.color.color_FFA3A3A3))
                options.setToolbarColor(ContextCompat.getColor(mContext, R.color.color_FFA3A3A3))
            }

            val titleBarStyle = style.titleBarStyle
            if (StyleUtils.checkStyleValidity(titleBarStyle.titleTextColor)) {
                options.setToolbarWidgetColor(titleBarStyle.titleTextColor)
            } else {
                options.setToolbarWidgetColor(ContextCompat.getColor(mContext, R.color.white))
            }
        } else { // 其他情况都是默认颜色
            options.setStatusBarColor(ContextCompat.getColor(mContext, R.color.color_FFA3A3A3))
            options.setToolbarColor(ContextCompat.getColor(mContext, R.color.color_FFA3A3A3))
            options.setToolbarWidgetColor(ContextCompat.getColor(mContext, R.color.white))
        }

        return options
    }

    /**
     * 禁止裁剪的文件类型
     */
    private fun getSkipCropMimeTypes(): Array<String> {
        return arrayOf(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
    }
}

/**
 * Forwards a loaded Bitmap to an optional UCrop callback, doing nothing when the callback is null.
 */
class BitmapTarget(
    private val listener: UCropImageEngine.OnCallbackListener<Bitmap>?
) : CustomTarget<Bitmap>() {
    /**
     * Passes the loaded bitmap straight through; the transition argument is unused.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        listener?.onCall(resource)
    }

    /**
     * Reports null to the callback, so the waiting crop screen receives an answer instead of no
     * bitmap.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        listener?.onCall(null)
    }

    /**
     * Reports null to the callback, so a failed load still gives the crop screen an answer.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        listener?.onCall(null)
    }
}


/**
 * Supplies UCrop with image loading through Glide, both for small previews and for bitmaps sized
 * to the crop view.
 */
class GlideImageLoader : UCropImageEngine {
    /**
     * Previews are loaded at a fixed 180 by 180 size straight into the view.
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(180, 180).into(imageView)
    }

    /**
     * Loads a Bitmap no larger than maxWidth by maxHeight and delivers it through BitmapTarget,
     * which tolerates a null callback.
     */
    override fun loadImage(
        context: Context,
        url: Uri,
        maxWidth: Int,
        maxHeight: Int,
        call: UCropImageEngine.OnCallbackListener<Bitmap>?
    ) {
        Glide.with(context)
            .asBitmap()
            .override(maxWidth, maxHeight)
            .load(url)
            .into(BitmapTarget(call))
    }
}
