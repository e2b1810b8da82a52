/*
 * The content part of a Y1OPanelSwitchLayout (message list and input bar): a plain vertical layout.
 */
package com.dravorio.panel.view.content

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class Y1OLinearContentContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
