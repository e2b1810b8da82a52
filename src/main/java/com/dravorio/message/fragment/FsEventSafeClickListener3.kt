/*
 * Click listener for the delete icon that drops rapid repeat clicks, then, on the main dispatcher,
 * posts the delete icon's resource id on an event bus channel.
 */
package com.dravorio.message.fragment

import android.view.View
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yootala.R
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.viewLifecycleJob
import crypto.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

val fsEventSafeClickListener3 = View.OnClickListener { view ->
    if (ClickGuard.isRapidClick(view)) return@OnClickListener
    GlobalScope.launch(Dispatchers.Main) {
        BusEventStore.with<Int>(StringDecoder.decode("", "")).postValue(R.id.fs_msg_delete_iv)
    }.viewLifecycleJob(view)
}
