/*
 * Adapts a Glide bitmap load to UCrop's callback: a loaded bitmap goes to the listener, a failed
 * load reports null, and clearing does nothing. With a null listener, every outcome is dropped.
 */
package com.dravorio.mine.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.yalantis.ucrop.UCropImageEngine
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BitmapCropTarget constructor(listener: UCropImageEngine.OnCallbackListener<Bitmap>?) :
    CustomTarget<Bitmap>() {
    private val listener: UCropImageEngine.OnCallbackListener<Bitmap>?

    init {
        this.listener = listener
    }

    public override fun onLoadCleared(drawable: Drawable?) {
        // do nothings.
    }

    public override fun onLoadFailed(drawable: Drawable?) {
        // Failure is reported as null, so the caller can tell it apart from a loaded bitmap.
        listener?.onCall(null)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        deliverBitmap(resource, transition)
    }

    /**
     * The transition is ignored, and the bitmap is handed to the listener as Glide delivered it.
     */
    fun deliverBitmap(resource: Bitmap, transition: Transition<in Bitmap>?) {
        listener?.onCall(resource)
    }
}
