/*
 * Resizes the first child of an activity's content frame when the soft keyboard opens or closes.
 * On every global layout it compares the window's visible frame with the root view's height and
 * sets the child's height to match.
 */
package com.callaro.fswebview

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * 键盘监听助手
 */
class KeyboardLayoutHelper(private val activity: Activity) {

    private val statusBarHeight: Int//状态栏高度
    private val rootChild: View//根内容布局
    private val layoutParams: FrameLayout.LayoutParams
    private var lastVisibleHeight: Int = 0
    private var fullHeight = 0
    private var firstLayout = true

    /**
     * Must run after the content view is set, because child 0 of the content frame has to exist
     * and carry FrameLayout params. If status_bar_height is missing, getIdentifier returns 0 and
     * getDimensionPixelSize throws.
     */
    init {
        // Step 1: 首先确定状态栏高度
        val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        statusBarHeight = activity.resources.getDimensionPixelSize(resourceId)

        // Step 2: 找到Activity中的根视图
        val rootContainer = activity.findViewById<View>(android.R.id.content) as FrameLayout
        rootChild = rootContainer.getChildAt(0)

        // Step 3: 添加全局布局监听器
        rootChild.viewTreeObserver.addOnGlobalLayoutListener { this.onGlobalLayout() }

        // Step 4: 获取根视图的布局参数，以便调整高度
        layoutParams = rootChild.layoutParams as FrameLayout.LayoutParams
    }

    /**
     * 当界面的布局发生变化时，此方法将被调用
     */
    private fun onGlobalLayout() {
        if (firstLayout) {
            fullHeight = rootChild.height // 首次布局时记录初始高度
            firstLayout = false
        }
        adjustLayout()
    }

    /**
     * 获取根布局的可见高度
     * @return 可见高度
     */
    fun getVisibleHeight(): Int {
        val rect = Rect()
        rootChild.getWindowVisibleDisplayFrame(rect)
        return rect.bottom - rect.top
    }

    /**
     * 调整布局以适应键盘的显示和隐藏
     */
    fun adjustLayout() {
        val currentVisibleHeight = getVisibleHeight()
        // Work happens only when the visible height changes, so the layout pass triggered by
        // requestLayout, which reports the same height, does not loop.
        if (currentVisibleHeight != lastVisibleHeight) {
            val rootViewHeight = rootChild.rootView.height
            val heightDifference = rootViewHeight - currentVisibleHeight

            // 如果差值超过根视图高度的1/4，说明键盘可能显示了
            if (heightDifference > rootViewHeight / 4) {
                layoutParams.height = rootViewHeight - heightDifference + statusBarHeight
            } else {
                // 键盘隐藏则恢复原始高度
                layoutParams.height = fullHeight
            }
            rootChild.requestLayout() // 请求新布局
            lastVisibleHeight = currentVisibleHeight
        }
    }

    companion object {
        /**
         * 为目标Activity挂载布局监听
         * @param activity 目标Activity
         */
        fun attach(activity: Activity) {
            // The instance is not kept here; the registered layout listener holds it for as long
            // as the view tree observer keeps that listener.
            KeyboardLayoutHelper(activity) // 创建一个新的实例
        }
    }
}
