/*
 * Reduces a given height by the placeholder view's current height, never going below 0.
 */
package com.dravorio.message.panel

import com.callaro.fsutils.util.AppEnv

class PanelHeightCallback(
    private val panel: InputYOPanel
) : (Int) -> Int {

    override fun invoke(i: Int): Int {
        val binding = panel.binding
        val heightIgnore = binding?.chatFsPlaceHoldView?.height ?: 0
        AppEnv.isTestMode()
        // For example, 600 with a 150 placeholder gives 450, and 100 gives 0. With no binding,
        // nothing is subtracted.
        return maxOf(i - heightIgnore, 0)
    }
}
