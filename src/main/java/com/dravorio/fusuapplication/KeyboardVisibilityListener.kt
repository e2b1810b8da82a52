package com.dravorio.fusuapplication

import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import app.ui.ImageBlurConfig

/**
 * Runs once after layout: compares the view's visible height with the real screen height
 * and stores the result together with the screen height.
 */
class KeyboardVisibilityListener(
    val view: View,
    val activity: HomeMainYOActivity
) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        val visibleHeight = rect.bottom - rect.top
        val size = Point()
        activity.windowManager.defaultDisplay.getRealSize(size)
        val screenHeight = size.y
        ImageBlurConfig.blurEnabled = visibleHeight != screenHeight
        ImageBlurConfig.defaultRadius = screenHeight
    }
}
