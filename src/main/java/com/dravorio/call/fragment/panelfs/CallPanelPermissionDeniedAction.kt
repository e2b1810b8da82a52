/*
 * Action that calls AppEnv.isTestMode and then, in every case, starts the local camera through
 * CallManager.
 */
package com.dravorio.call.fragment.panelfs

import com.dravorio.call.businessfs.CallManager
import com.callaro.fsutils.util.AppEnv

internal object CallPanelPermissionDeniedAction : () -> Unit {
    override fun invoke() {
        AppEnv.isTestMode()
        CallManager.getInstance().startLocalCamera()
    }
}
