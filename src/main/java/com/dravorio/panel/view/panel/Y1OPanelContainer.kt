/*
 * The panel part of a Y1OPanelSwitchLayout: it stacks its Y1OPanelView children in one frame.
 */
package com.dravorio.panel.view.panel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class Y1OPanelContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
