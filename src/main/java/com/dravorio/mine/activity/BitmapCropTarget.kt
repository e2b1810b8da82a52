package com.dravorio.mine.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.yalantis.ucrop.UCropImageEngine
import u0.c
import v0.b_2

class BitmapCropTarget constructor(listener: UCropImageEngine.OnCallbackListener<Bitmap>?) :
    c() {
    private val listener: UCropImageEngine.OnCallbackListener<Bitmap>?

    init {
        this.listener = listener
    }

    public override fun c(drawable: Drawable?) {
        // do nothings.
    }

    public override fun g(drawable: Drawable?) {
        listener?.onCall(null)
    }

    override fun d(resource: Any, transition: b_2) {
        deliverBitmap(resource as Bitmap, transition)
    }

    fun deliverBitmap(resource: Bitmap, transition: b_2) {
        listener?.onCall(resource)
    }
}
