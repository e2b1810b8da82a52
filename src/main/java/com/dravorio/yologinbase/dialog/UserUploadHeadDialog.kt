/*
 * A centered dialog fragment whose one action is a confirm text view. A tap that ClickGuard does
 * not reject as a fast repeat launches a main-thread coroutine, and that coroutine passes the
 * view's id to the callback. The dialog is sized from its ratio properties because usesRatioSize
 * returns true.
 */
package com.dravorio.yologinbase.dialog

import android.view.Gravity
import android.view.View
import listener.ContactListActionListener
import com.dravorio.yologinbase.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.viewLifecycleJob
import com.hjq.shape.view.ShapeTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UserUploadHeadDialog : YOBaseDialogFragment() {

    override fun getContentLayoutId(): Int = R.layout.dialog_upload_head_layout

    override fun setupViews() {

    }

    private var uploadSureTextView: ShapeTextView? = null

    var callback: ContactListActionListener?=null

    override fun onViewsReady() {
        super.onViewsReady()
        // The listener is attached only if bindContentView has already assigned the view; if it
        // has not, the safe call skips it and taps do nothing.
        uploadSureTextView?.setOnClickListener {view->
            if (ClickGuard.isFastClick(view)) {
                return@setOnClickListener
            }
            // The callback is read when the coroutine runs, so assigning it after the dialog is
            // shown still takes effect.
            GlobalScope.launch(Dispatchers.Main){
                uploadSureTextView?.id?.let {
                    // Nothing is sent while callback is null.
                    callback?.onViewClick(it)
                }

            }.viewLifecycleJob(view)
        }
    }

    override fun bindContentView(parent: View) {
        uploadSureTextView = parent.findViewById(R.id.uploadSureTV)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }


    override fun getThemeRes(): Int {
        return R.style.FuSuBottomSheetDialog
    }

    override fun getWidthRatio(): Float = 0.853f

    override fun getHeightRatio(): Float = 0f

    override fun usesRatioSize(): Boolean {
        return true
    }

}
