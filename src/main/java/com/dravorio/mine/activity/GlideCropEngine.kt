/*
 * Serves UCrop's image loading with Glide. One overload shows a URL string in an ImageView. The
 * other decodes a Uri to a bitmap sized by maxWidth and maxHeight and returns it through
 * BitmapCropTarget. Each overload returns early when its context check fails.
 */
package com.dravorio.mine.activity

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.yalantis.ucrop.UCropImageEngine

/**
 * @describe：UCrop加载图片引擎
 */
class GlideCropEngine : UCropImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // A context that fails the liveness check gets no request, so the ImageView keeps whatever
        // it showed.
        if (!FrescoImageHelper.isAlive(context)) {
            return
        }
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(
        context: Context?,
        url: Uri?,
        maxWidth: Int,
        maxHeight: Int,
        call: UCropImageEngine.OnCallbackListener<Bitmap>?
    ) {
        // When the request is rejected, the callback is never invoked, so the caller receives
        // neither a bitmap nor null.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // override limits the decoded bitmap to maxWidth by maxHeight before it reaches the
        // listener.
        Glide.with(context!!).asBitmap()
            .override(maxWidth, maxHeight)
            .load(url).into(BitmapCropTarget(call))
    }
}
