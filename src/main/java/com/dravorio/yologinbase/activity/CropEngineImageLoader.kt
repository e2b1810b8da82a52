/*
 * Supplies images to the UCrop screen through Glide. One overload loads a URL straight into a
 * view. The other decodes a bitmap bounded by the requested size and returns it through
 * CropBitmapCallback.
 */
package com.dravorio.yologinbase.activity

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.yalantis.ucrop.UCropImageEngine
import app.log.AppLog

internal class CropEngineImageLoader(private val activity: YOTakePhotoActivity): UCropImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        AppLog.logVerbose(activity.logTag, "cropEngine loadImage1=$url")
        // Skips the load when FrescoImageHelper reports the context as not alive.
        if (!FrescoImageHelper.isAlive(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(
        context: Context?,
        url: Uri?,
        maxWidth: Int,
        maxHeight: Int,
        call: UCropImageEngine.OnCallbackListener<Bitmap?>?
    ) {
        AppLog.logVerbose(
            activity.logTag, "cropEngine loadImage2=$url, ${"maxWidth="}${maxWidth}, " +
                    "maxHeight=${maxHeight}"
        )
        // When the request is rejected, call is never invoked, so the crop screen receives no
        // bitmap.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // The !! relies on the check above having rejected a null context. override(maxWidth,
        // maxHeight) bounds the decoded bitmap to the crop screen's limits.
        Glide.with(context!!).asBitmap().override(maxWidth, maxHeight).load(url).into(
            CropBitmapCallback(call)
        )
    }
}
