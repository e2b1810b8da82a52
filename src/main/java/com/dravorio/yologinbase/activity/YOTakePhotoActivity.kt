/*
 * Holds the image compression and cropping engines for a photo picker, though the activity itself
 * calls finish() right after super.onCreate and shows nothing. The compress engine passes each
 * source to Luban and reports the outcome through CompressResultCallback. The crop engine builds a
 * UCrop request whose options come from createCropOptions, loads images through
 * CropEngineImageLoader, and starts the crop only while this activity's lifecycle is at least
 * CREATED. Cropped output goes under the external files directory, in a folder that is created on
 * demand each time cropOutputDir is read.
 */
package com.dravorio.yologinbase.activity

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.dravorio.yologinbase.R
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop
import app.log.AppLog
import top.zibin.luban.Luban
import resource.AppContext
import java.io.File

class YOTakePhotoActivity: BaseYoActivity() {
    val logTag = "openPictureGallery"
    /**
     * Built on first use. Each call compresses one source with an ignoreBy threshold of 100, and
     * the result is handed to the picker's call through CompressResultCallback.
     */
    private val imageFileCompress: CompressFileEngine by lazy {
        CompressFileEngine { context, source, call ->
            Luban.with(context).load(source).ignoreBy(100).setCompressListener(
                CompressResultCallback(
                    call, this
                )
            ).launch()
        }
    }

    private val cropEngine: CropFileEngine by lazy {
        // The log line reads dataSource[0], so an empty dataSource throws here before any crop
        // starts.
        CropFileEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
            AppLog.logVerbose(
                logTag,
                "cropEngine onStartCrop onStartCrop=${srcUri}, destinationUri=$destinationUri, ${"dataSourceList="}${dataSource.size}," +
                        " list[0]=${dataSource[0]}"
            )
            val options = UCrop.of(srcUri, destinationUri, dataSource)
            options.setImageEngine(CropEngineImageLoader(this))
            options.withOptions(createCropOptions())
            AppLog.logVerbose(logTag, "fragment = $fragment, ${"content="}${this}")
            // Below CREATED the crop is silently never started, so the picker gets no crop result
            // for this request.
            if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                options.start(this, fragment, requestCode)
            }
        }
    }

    /**
     * A getter, so every read builds a fresh array of the GIF and WEBP mime types that cropping
     * should skip.
     */
    private val skipMimeTypes: Array<String>
        get() = arrayOf(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())

    /**
     * A getter with a side effect: every read makes sure <external files dir>/Crop_Sandbox exists.
     * If getExternalFilesDir returns null, File(null, child) makes the path just "Crop_Sandbox",
     * relative to the process.
     */
    private val cropOutputDir: String
        get() {
            val dir: File = File(
                AppContext.getApp().getExternalFilesDir("")?.getAbsolutePath(), "Crop_Sandbox"
            )
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // The trailing separator lets the crop library append a file name directly.
            return dir.getAbsolutePath() + File.separator
        }

    /**
     * 相册裁剪参数
     */
    private fun createCropOptions(): UCrop.Options {
        val options: UCrop.Options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setFreeStyleCropEnabled(true)
        options.setShowCropFrame(true)
        options.setShowCropGrid(true)
        options.setCircleDimmedLayer(true)
        options.withAspectRatio(0f, 0f)
        options.setCropOutputPathDir(cropOutputDir)
        options.isCropDragSmoothToCenter(false)
        options.setSkipCropMimeType(*skipMimeTypes)
        // Works together with setSkipCropMimeType above, so GIF and WEBP images are excluded from
        // cropping.
        options.isForbidCropGifWebp(true)
        options.isForbidSkipMultipleCrop(true)
        options.setMaxScaleMultiplier(100f)
        options.setStatusBarColor(ContextCompat.getColor(AppContext.getApp(), R.color.ps_color_grey))
        options.setToolbarColor(ContextCompat.getColor(AppContext.getApp(), R.color.ps_color_grey))
        options.setToolbarWidgetColor(ContextCompat.getColor(AppContext.getApp(), R.color.ps_color_white))
        return options
    }

    /**
     * class Builder 建造者模式
     */
    class Builder(mContext: Context) {
        /**
         * Stores only the context. There are no build steps.
         */
        var context: Context = mContext
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
