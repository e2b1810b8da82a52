/*
 * Outer layout of a chat input area: it holds the content part (messages and input bar) above the
 * panel part (emoji, extra actions). A plain vertical layout here; the keyboard-panel switching
 * of the library it came from is not rebuilt.
 */
package com.dravorio.panel.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class Y1OPanelSwitchLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
