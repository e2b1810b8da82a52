/*
 * Click listener that ignores rapid repeat clicks, then starts a main-thread coroutine whose job
 * is passed to viewLifecycleJob with the clicked view.
 */
package com.dravorio.message.fragment

import android.view.View
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.viewLifecycleJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

val fsEventSafeClickListener1 = View.OnClickListener { view ->
    if (ClickGuard.isRapidClick(view)) return@OnClickListener
    GlobalScope.launch(Dispatchers.Main) {

    }.viewLifecycleJob(view)
}
