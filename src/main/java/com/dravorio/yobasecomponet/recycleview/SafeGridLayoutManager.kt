/*
 * Extends GridLayoutManager with layout and vertical scroll overrides that catch exceptions
 * instead of letting them propagate. Predictive item animations are off. The reported scroll
 * distance is checked against scaleFactor.
 */
package com.dravorio.yobasecomponet.recycleview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callaro.fsutils.util.AppEnv
import app.log.AppLog

class SafeGridLayoutManager : GridLayoutManager {

    /**
     * Only used to compare the scrolled amount with the requested dy.
     */
    var scaleFactor = 1.0

    constructor(context: Context, spanCount: Int) : super(context, spanCount)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Returning false turns off predictive item animations.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            e.printStackTrace()
            if (AppEnv.isTestMode) {
                AppLog.logDebugNoTag("onLayoutChildren ignore=${e.message}")
            }
        }
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ): Int {
        return try {
            val result = super.scrollVerticallyBy(dy, recycler, state)
            // If super scrolled exactly dy * scaleFactor, truncated, dy is reported instead; for
            // example, with scaleFactor 2.0 and dy 30, a result of 60 reports 30, while an
            // edge-clamped result of 20 reports 20.
            if (result != (dy * scaleFactor).toInt()) result else dy
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed scroll reports that no distance was consumed.
            0
        }
    }
}
