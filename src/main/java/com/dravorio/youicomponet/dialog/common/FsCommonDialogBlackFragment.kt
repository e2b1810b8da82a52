/*
 * Shows a centered, cancelable dialog with an optional title, body text and up to two buttons,
 * with a width ratio of 0.83. Argument strings are read into fields and the views are looked up in
 * bindContentView. setupViews then hides each view whose text is null or empty. Button taps pass a
 * repeat-click check, then run the stored callback in a main-dispatcher coroutine whose job is
 * handed to viewLifecycleJob with the tapped view.
 */
package com.dravorio.youicomponet.dialog.common

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.dravorio.youicomponet.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.viewLifecycleJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 黑色主题的弹窗
 */
class FsCommonDialogBlackFragment : YOBaseDialogFragment() {

    /**
     * Must be assigned by bindContentView before setupViews reads it, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tipTitle: TextView
    var tipSure: TextView? = null
    var tipCancel: TextView? = null
    lateinit var tipContent: TextView
    var title: String? = null
    var content: String? = null
    var sureButtonName: String? = null
    var cancelButtonName: String? = null
    /**
     * By default the sure button does nothing.
     */
    var sureClickInvoke: () -> Unit = {}
    /**
     * Replacing this lambda also drops the dismiss unless the new lambda calls it itself.
     */
    var cancelClickInvoke: () -> Unit = { dismiss() }

    /**
     * Null or empty hides the button, otherwise it is shown with that text; before bindContentView
     * runs, tipCancel is null and the call does nothing.
     */
    fun updateCancelButton(name: String?) {
        if (TextUtils.isEmpty(name)) {
            tipCancel?.visibility = View.GONE
        } else {
            tipCancel?.visibility = View.VISIBLE
            tipCancel?.text = name
        }
    }

    fun updateSureButton(name: String?) {
        if (TextUtils.isEmpty(name)) {
            tipSure?.visibility = View.GONE
        } else {
            tipSure?.visibility = View.VISIBLE
            tipSure?.text = name
        }
    }

    override fun getContentLayoutId(): Int = R.layout.common_dialog_black_btn_fs_layout
    override fun isCancelable2(): Boolean = true
    override fun isCanceledOnTouchOutside(): Boolean = true
    override fun getGravity(): Int = Gravity.CENTER

    override fun getThemeRes(): Int {
        return R.style.FuSuBottomSheetDialog
    }

    /**
     * A missing key leaves its field null, which setupViews treats like an empty string and hides
     * the matching view.
     */
    override fun readArguments(args: Bundle) {
        super.readArguments(args)
        title = args.getString("title")
        content = args.getString("content")
        sureButtonName = args.getString("btn_sure_name")
        cancelButtonName = args.getString("btn_cancel_name")
    }

    override fun setupViews() {
        if (TextUtils.isEmpty(title)) {
            tipTitle.visibility = View.GONE
        } else {
            tipTitle.text = title
            tipTitle.visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(content)) {
            tipContent.visibility = View.GONE
        } else {
            tipContent.text = content
            tipContent.visibility = View.VISIBLE
        }
        updateSureButton(sureButtonName)
        updateCancelButton(cancelButtonName)
    }

    override fun onViewsReady() {
        // ClickGuard.isRepeatClick returning true drops the tap, so a quick double tap runs the
        // callback once.
        tipSure?.setOnClickListener { tVi ->
            if (ClickGuard.isRepeatClick(tVi)) return@setOnClickListener
            GlobalScope.launch(Dispatchers.Main) {
                sureClickInvoke()
            }.viewLifecycleJob(tVi)
        }
        tipCancel?.setOnClickListener { tVi ->
            if (ClickGuard.isRepeatClick(tVi)) return@setOnClickListener
            GlobalScope.launch(Dispatchers.Main) {
                cancelClickInvoke()
            }.viewLifecycleJob(tVi)
        }
    }

    override fun bindContentView(parent: View) {
        tipTitle = parent.findViewById(R.id.fs_tipTitle)
        tipSure = parent.findViewById(R.id.fs_tipSure)
        tipCancel = parent.findViewById(R.id.fs_tipCancel)
        tipContent = parent.findViewById(R.id.fs_tipContent)
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun usesRatioSize(): Boolean = true
    override fun getWidthRatio(): Float {
        return 0.83f
    }

    companion object

}
