/*
 * A chat message RecyclerView that calls a() on an optional b_2 helper on every touch except a
 * cancel, then lets the normal list handling run. The helper is supplied through its setter, and
 * the list draws no bottom fading edge.
 */
package com.dravorio.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import f4.b_2

/**
 * 聊天消息列表RecyclerView
 */
class AutoHidePanelIMP2PListRV @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var mPanelSwitchHelper: b_2? = null

    override fun getTopFadingEdgeStrength(): Float {
        return super.getTopFadingEdgeStrength()
    }

    override fun getBottomFadingEdgeStrength(): Float {
        // 底部不显示渐变的灰色
        return 0f
    }

    /**
     * Nothing is forwarded while the helper is unset, and the result always comes from the
     * superclass, so scrolling behaves as usual.
     */
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        if (e != null) {
            //当聊天列表消息被触摸的时候, 进行事件的hide 操作, 使用 软件盘的快速收回的功能
            if (e.action != MotionEvent.ACTION_CANCEL) {
                mPanelSwitchHelper?.a()
            }
        }

        return super.onTouchEvent(e)
    }

    fun getMPanelSwitchHelper(): b_2? {
        return mPanelSwitchHelper
    }

    fun setMPanelSwitchHelper(mPanelSwitchHelper: b_2?) {
        this@AutoHidePanelIMP2PListRV.mPanelSwitchHelper = mPanelSwitchHelper
    }

}
