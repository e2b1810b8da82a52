/*
 * Adapts an image-loader target to UCrop's callback: it passes the loaded bitmap on success,
 * passes null on failure, and ignores clearing.
 */
package com.dravorio.yologinbase.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.yalantis.ucrop.UCropImageEngine
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

// 裁切底图回调
internal class CropBitmapCallback(var listener: UCropImageEngine.OnCallbackListener<Bitmap?>?) :
    CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {
        // unused
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        listener?.onCall(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // A null bitmap is how the UCrop listener learns the load failed. Both calls are skipped
        // if listener is null.
        listener?.onCall(null)
    }
}
