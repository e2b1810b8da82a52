/*
 * Builds a two-button confirm dialog. newInstance packs the title, content and button labels into
 * arguments, and readArguments unpacks them under the same keys. bindContentView then looks up the
 * four text views, setupViews fills or hides them, and onViewsReady connects the buttons to the
 * replaceable sure and cancel callbacks. A single cancelable flag controls both back-key and
 * outside-touch dismissal. setupViews reads lateinit views, so bindContentView must run before it.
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
import resource.AppContext

class FsCommonDialogFragment : YOBaseDialogFragment() {
    companion object {
        /**
         * The labels default to the shared sure and cancel strings. An empty label hides that
         * button in setupViews, so nameCancel = "" gives a dialog with only the sure button.
         */
        fun newInstance(
            title: String,
            content: String,
            nameSure: String = AppContext.getString(R.string.sure),
            nameCancel: String = AppContext.getString(R.string.cancel) ): FsCommonDialogFragment {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", content)
            bundle.putString("btn_sure_name", nameSure)
            bundle.putString("btn_cancel_name", nameCancel)
            val fragment = FsCommonDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var tipTitle: TextView

    // 确认
    private var sureView: TextView? = null
    // 取消
    private var cancelView: TextView? = null
    private lateinit var tipContent: TextView

    private var title: String? = null

    private var content: String? = null

    private var sureName: String? = null

    private var cancelName: String? = null

    /**
     * Both isCancelable2 and isCanceledOnTouchOutside return this flag. It stays true until
     * setDialogCancelable changes it.
     */
    private var cancelable = true
    /**
     * 设置是否可取消
     */
    fun setDialogCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }
    /**
     * 设置点击确认按钮的回调
     */
    var sureClickInvoke: () -> Unit = {}

    /**
     * 设置点击取消按钮的回调
     */
    var cancelClickInvoke: () -> Unit = { dismiss() }

    fun setOnSureClick(action: () -> Unit) {
        sureClickInvoke = action
    }

    fun setOnCancelClick(action: () -> Unit) {
        cancelClickInvoke = action
    }

    override fun getContentLayoutId(): Int {
        return R.layout.common_dialog_fs_layout
    }

    override fun getWidthRatio(): Float {
        return 0.83f
    }

    override fun usesRatioSize(): Boolean {
        return true
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun isCancelable2(): Boolean {
        return cancelable
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return cancelable
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getThemeRes(): Int {
        return R.style.FuSuBottomSheetDialog
    }

    /**
     * The keys must match the ones newInstance writes. A key that is missing reads as null, and
     * setupViews then hides that view.
     */
    override fun readArguments(args: Bundle) {
        super.readArguments(args)
        title = args.getString("title")
        content = args.getString("content")
        sureName = args.getString("btn_sure_name")
        cancelName = args.getString("btn_cancel_name")
    }
    /**
     * A null or empty name sets the cancel button to GONE, so it takes no layout space. Otherwise
     * the button is shown with that text. If bindContentView found no view, the ?. calls do
     * nothing.
     */
    private fun updateCancelButton(name: String?) {
        if (TextUtils.isEmpty(name)) {
            cancelView?.visibility = View.GONE
        } else {
            cancelView?.visibility = View.VISIBLE
            cancelView?.setText(name)
        }
    }

    /**
     * Follows the same rule as updateCancelButton: a null or empty name hides the sure button, and
     * any other name shows it with that text.
     */
    private fun updateSureButton(name: String?) {
        if (TextUtils.isEmpty(name)) {
            sureView?.visibility = View.GONE
        } else {
            sureView?.visibility = View.VISIBLE
            sureView?.setText(name)
        }
    }

    /**
     * The title and content follow the same rule as the buttons: each is hidden when null or empty
     * and shown with its text otherwise.
     */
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
        updateSureButton(sureName)
        updateCancelButton(cancelName)
    }

    /**
     * A click is ignored when ClickGuard reports it as a fast repeat. Otherwise the current
     * callback runs in a coroutine on the main dispatcher. The callbacks are read at click time,
     * so reassigning one later still takes effect. sureClickInvoke does nothing by default, so the
     * dialog stays open unless the caller's callback dismisses it. cancelClickInvoke dismisses by
     * default, and a replacement must call dismiss itself to keep that behaviour.
     */
    override fun onViewsReady() {
        sureView?.setOnClickListener { v ->
            if (ClickGuard.isFastClick(v)) return@setOnClickListener
            GlobalScope.launch(Dispatchers.Main) {
                sureClickInvoke()
            }.viewLifecycleJob(v)
        }
        cancelView?.setOnClickListener { v ->
            if (ClickGuard.isFastClick(v)) return@setOnClickListener
            GlobalScope.launch(Dispatchers.Main) {
                cancelClickInvoke()
            }.viewLifecycleJob(v)
        }
    }

    /**
     * The title and content views are lateinit and throw if used before this runs. The buttons are
     * nullable and are handled through ?. calls.
     */
    override fun bindContentView(parent: View) {
        tipTitle = parent.findViewById(R.id.tipTitle)
        sureView = parent.findViewById(R.id.tipSure)
        cancelView = parent.findViewById(R.id.tipCancel)
        tipContent = parent.findViewById(R.id.tipContent)
    }
}
