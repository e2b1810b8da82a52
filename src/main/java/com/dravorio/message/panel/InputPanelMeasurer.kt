/*
 * Gives the emoji panel, opened by the emoji button, its height: 260 dp, about a soft keyboard's.
 */
package com.dravorio.message.panel

import android.content.Context
import com.dravorio.yootala.R
import f4.b_2

class InputPanelMeasurer : b_2.HeightMeasurer {
    override val triggerViewId: Int = R.id.chat_fs_frag_ext_emj_keyboard_iv

    override fun panelHeight(context: Context): Int = (260 * context.resources.displayMetrics.density).toInt()
}
