/*
 * One panel (emoji, extra actions, ...) inside a Y1OPanelContainer: a frame that holds its content.
 * The panel-switch helper opens it when the view named by panel_triggerView is clicked.
 */
package com.dravorio.panel.view.panel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dravorio.yootala.R

class Y1OPanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), n4.a_2 {
    override val triggerViewId: Int = context.obtainStyledAttributes(attrs, R.styleable.Y1OPanelView).run {
        getResourceId(R.styleable.Y1OPanelView_panel_triggerView, View.NO_ID).also { recycle() }
    }
}
