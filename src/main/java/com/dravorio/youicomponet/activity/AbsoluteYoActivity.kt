/*
 * Base activity that stores the status bar height and screen size in public fields during onCreate
 * and can restyle the status bar. onCreate runs super, reads statusBarHeight, registers a one-shot
 * global layout listener and caches the display size, so subclasses can read these fields after
 * super.onCreate. setStatusBarDarkText forwards to setStatusBarStyle, which makes the status bar
 * transparent and lays content out underneath it.
 */
package com.dravorio.youicomponet.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import app.ui.ScreenMetrics

/**
 * 提供状态栏、屏幕尺寸缓存以及布局加载完成回调的基础 Activity。
 */
open class AbsoluteYoActivity<T : ViewBinding> : BaseYoActivity() {

    /** 状态栏高度（单位：px），在 onCreate 中初始化。 */
    var statusBarHeight = 0

    /** 设备屏幕高度（单位：px），在 onCreate 中缓存。 */
    var screenHeight = 0

    /** 设备屏幕宽度（单位：px），在 onCreate 中缓存。 */
    var screenWidth = 0

    /** 缓存当前设备的屏幕宽高。 */
    fun cacheScreenSize() {
        // The fields hold the size in the orientation current when onCreate calls this; nothing
        // shown here refreshes them later.
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels
    }

    /**
     * 设置状态栏样式（文字颜色和透明度）。
     *
     * @param window 当前页面的 Window 实例
     * @param lightTextMode true 表示使用深色文字（适用于亮色背景），false 表示使用白色文字
     */
    open fun setStatusBarStyle(window: Window, lightTextMode: Boolean) {
        // With FLAG_TRANSLUCENT_STATUS set, the window ignores statusBarColor, so it is cleared
        // first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val sdkInt = Build.VERSION.SDK_INT

        // 由窗口绘制系统栏背景，并设置状态栏背景为透明
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }

        // 控制状态栏文字颜色
        var flags = if (sdkInt >= Build.VERSION_CODES.M && lightTextMode) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }

        // 内容布局延伸到状态栏下方
        flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Light mode on API 23+ gives LIGHT_STATUS_BAR | LAYOUT_FULLSCREEN, without LAYOUT_STABLE;
        // otherwise the result is LAYOUT_STABLE | LAYOUT_FULLSCREEN. The assignment replaces every
        // flag set on the decor view earlier.
        window.decorView.systemUiVisibility = flags
    }

    /**
     * 切换状态栏文字颜色为深色或浅色模式。
     *
     * @param lightTextMode true 表示深色文字（适用于亮色背景），false 表示白色文字
     */
    open fun setStatusBarDarkText(lightTextMode: Boolean) {
        val window = window
        setStatusBarStyle(window, lightTextMode)
    }

    /** 在 View 完成第一次布局后的回调，当前为空实现。 */
    open fun onLayoutReady() = Unit

    /** 为页面根 View 注册布局监听器，触发时调用一次 [onLayoutReady]。 */
    fun registerLayoutListener() {
        val contentView: View = findViewById(android.R.id.content)

        contentView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 避免重复回调
                contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                onLayoutReady()
            }
        })
    }

    /**
     * Activity.onCreate 的统一实现，自动采集状态栏高度、屏幕尺寸并注册布局回调。
     *
     * @param savedInstanceState 初始化状态 Bundle
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBarHeight = ScreenMetrics.getVisibleTop(this)
        // Registered during onCreate so the listener is in place before the first layout pass and
        // onLayoutReady runs once, on that pass.
        registerLayoutListener()
        cacheScreenSize()
    }

}
