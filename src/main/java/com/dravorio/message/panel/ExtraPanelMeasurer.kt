/*
 * Gives the "add" panel (pictures, calls, gifts), opened by the add button, the emoji panel's height.
 */
package com.dravorio.message.panel

import android.content.Context
import com.dravorio.yootala.R
import f4.b_2

class ExtraPanelMeasurer : b_2.HeightMeasurer {
    override val triggerViewId: Int = R.id.chat_fs_frag_ext_add_iv

    override fun panelHeight(context: Context): Int = InputPanelMeasurer().panelHeight(context)
}
