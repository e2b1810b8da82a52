/*
 * A Banner of BannerBean pages that, while a finger is down, asks its parent not to intercept
 * touches. This keeps an enclosing scrolling view from taking over a swipe that starts inside the
 * banner.
 */
package com.dravorio.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.dravorio.message.adapter.YOMsgBannerAdapter
import com.dravorio.yoim.bean.BannerBean
import com.youth.banner.Banner

class HYOBanner : Banner<BannerBean, YOMsgBannerAdapter> {

    constructor(context: Context?) : super(context) {}

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
    }


    /**
     * Returns false without calling super, so the banner itself never intercepts. Up and cancel
     * hand interception back to the parent, and any other action leaves the earlier request as it
     * stands.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                //开始翻页
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                //释放
                parent.requestDisallowInterceptTouchEvent(false)
            }
            else -> {

            }
        }
        return false
    }

}
