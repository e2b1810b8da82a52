/*
 * A centered dialog fragment that closes on an outside touch and reads a string argument when its
 * content is bound. A tap on its cancel view is filtered by ClickGuard and then dismisses the
 * dialog from a main-thread coroutine tied to the tapped view's lifecycle.
 */
package com.dravorio.call.dialog

import crypto.StringDecoder
import android.view.Gravity
import android.view.View
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.viewLifecycleJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AiFeedBackDialog : YOBaseDialogFragment() {

    private var cancelView: View? = null
    private var argValue: String? = null

    override fun isCanceledOnTouchOutside(): Boolean = true
    override fun getContentLayoutId(): Int = R.layout.call_dialog_ai_feedback
    override fun getGravity(): Int = Gravity.CENTER

    override fun setupViews() {
    }

    override fun bindContentView(parent: View) {
        // The value is null when the fragment has no arguments or nothing is stored under the key
        // from StringDecoder.a.
        argValue = arguments?.getString(StringDecoder.a("", ""))
        cancelView?.setOnClickListener {
            // Ignore repeated taps in quick succession
            if (ClickGuard.isFastClick(it)) return@setOnClickListener
            GlobalScope.launch(Dispatchers.Main) {
                dismiss()
            }.viewLifecycleJob(it)
        }
    }

    companion object
}
