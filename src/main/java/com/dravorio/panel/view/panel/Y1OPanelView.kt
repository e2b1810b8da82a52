/*
 * One panel (emoji, extra actions, ...) inside a Y1OPanelContainer: a frame that holds its content.
 */
package com.dravorio.panel.view.panel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class Y1OPanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
