/*
 * Parameterless action object that starts the local camera through the shared CallManager.
 */
package com.dravorio.call.fragment.panelfs

import com.dravorio.call.businessfs.CallManager

internal object CallPanelInitEventAction : () -> Unit {
    override fun invoke() {
        CallManager.getInstance().startLocalCamera()
    }
}
