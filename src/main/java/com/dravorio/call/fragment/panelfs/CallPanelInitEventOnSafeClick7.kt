/*
 * Click listener that stops the camera preview from the shared CallManager. Rapid repeat clicks
 * are dropped by ClickGuard before anything runs. The stop itself runs on the main dispatcher in a
 * GlobalScope coroutine, whose job is handed to viewLifecycleJob along with the clicked view.
 */
package com.dravorio.call.fragment.panelfs

import android.view.View
import app.log.AppLog
import com.dravorio.call.businessfs.CallManager
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.viewLifecycleJob
import crypto.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CallPanelInitEventOnSafeClick7 : View.OnClickListener {
    override fun onClick(view: View) {
        if (ClickGuard.isFastClick(view)) {
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            CallManager.getInstance().stopPreview()
        }.viewLifecycleJob(view)
    }
}
