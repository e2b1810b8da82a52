/*
 * Supplies the add panel's layout id, a height of 150f passed through DensityUtils.dpToPx, and
 * non-overlay display.
 */
package com.dravorio.message.panel

import panel.PanelConfig
import com.dravorio.yootala.R
import resource.AppContext
import util.density.DensityUtils

class InputYOPanelAddConfig : PanelConfig {
    override fun layoutId() = R.id.chat_fs_frag_ext_add_iv
    override fun height() = DensityUtils.dpToPx(AppContext.getContext(), 150f)
    override fun isOverlay() = false
}
