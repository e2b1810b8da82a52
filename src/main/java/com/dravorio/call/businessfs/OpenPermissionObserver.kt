/*
 * Reacts to a permission result: codes 261 and 262 both run the supplied action, -1 hangs up
 * through the manager, and other codes do nothing more.
 */
package com.dravorio.call.businessfs

import androidx.lifecycle.Observer
import crypto.StringDecoder
import com.dravorio.yobasecomponet.livedata.BusEventStore

class OpenPermissionObserver(val action: (() -> Unit), val manager: CallManager): Observer<Any?> {
    override fun onChanged(actionType: Any?) {
        handleActionType(actionType as Int)
    }

    fun handleActionType(actionType: Int) {
        // Detaches itself from the bus event before branching, so it acts on one result at most.
        BusEventStore.getOrCreateEvent(StringDecoder.decode("", "")).removeObserver(this)
        when (actionType) {
            261-> {
                action.invoke()
            }
            262 -> {
                action.invoke()
            }
            // permission refused: hang up the call
            -1 -> {
                manager.tryHangup(true)
            }
        }
    }
}
