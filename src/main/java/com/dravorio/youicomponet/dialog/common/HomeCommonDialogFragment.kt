/*
 * Shows a centered two-button tip dialog. Its texts come from arguments that newInstance writes
 * and readArguments reads back under matching keys. setupViews and onViewsReady use the lateinit
 * views, so bindContentView must run before them. Button taps only forward to the optional
 * OnDialogClickListener and nothing here dismisses the dialog, so the listener is responsible for
 * that. The dialog can always be cancelled with back or an outside touch.
 */
package com.dravorio.youicomponet.dialog.common

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.dravorio.youicomponet.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment

/**
 * 公共弹窗
 */
class HomeCommonDialogFragment : YOBaseDialogFragment() {
    companion object {
        fun newInstance(
            title: String,
            content: String,
            cancelBtn: String,
            confirmBtn: String
        ): HomeCommonDialogFragment {
            val bundle = Bundle()
            bundle.putString("title_key", title)
            bundle.putString("content_key", content)
            bundle.putString("cancel_btn_key", cancelBtn)
            bundle.putString("confirm_btn_key", confirmBtn)
            val fragment = HomeCommonDialogFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }

    /**
     * Receives the button taps. Each implementation decides whether to dismiss the dialog.
     */
    interface OnDialogClickListener {
        fun onSure()
        fun onCancel()
    }

    /**
     * While this is null, taps on either button do nothing.
     */
    private var dialogClickListener: OnDialogClickListener? = null

    private lateinit var tipTitleTv: TextView

    // 取消
    private lateinit var tipCancelTv: TextView

    // 确认
    private lateinit var tipSureTv: TextView

    private lateinit var tipContentTv: TextView

    private var title: String? = null

    private var content: String? = null

    private var cancelBtn: String? = null

    private var confirmBtn: String? = null

    fun setDialogClickListener(onDialogClick: OnDialogClickListener) {
        this.dialogClickListener = onDialogClick
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_home_recomend_tip_layout
    }

    override fun isCancelable2(): Boolean {
        return true
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getThemeRes(): Int {
        return R.style.FuSuBottomSheetDialog
    }

    /**
     * The keys must match the ones newInstance writes, otherwise the fields read null.
     */
    override fun readArguments(args: Bundle) {
        super.readArguments(args)
        title = args.getString("title_key")
        content = args.getString("content_key")
        cancelBtn = args.getString("cancel_btn_key")
        confirmBtn = args.getString("confirm_btn_key")
    }

    /**
     * The title and content are hidden when null or empty. The button labels are assigned as
     * given, so both buttons always stay visible, even with blank text for a null or empty label.
     */
    override fun setupViews() {
        if (TextUtils.isEmpty(title)) {
            tipTitleTv.visibility = View.GONE
        } else {
            tipTitleTv.text = title
            tipTitleTv.visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(content)) {
            tipContentTv.visibility = View.GONE
        } else {
            tipContentTv.text = content
            tipContentTv.visibility = View.VISIBLE
        }
        tipCancelTv.text = cancelBtn
        tipSureTv.text = confirmBtn
    }

    /**
     * The listener is looked up at tap time, so setting it after the views are ready still works.
     */
    override fun onViewsReady() {
        tipSureTv.setOnClickListener { dialogClickListener?.onSure() }
        tipCancelTv.setOnClickListener { dialogClickListener?.onCancel() }
    }

    override fun bindContentView(parent: View) {
        tipTitleTv = parent.findViewById(R.id.home_recommend_tipTitle)
        tipSureTv = parent.findViewById(R.id.home_recommend_tipSure)
        tipCancelTv = parent.findViewById(R.id.home_recommend_tipCancel)
        tipContentTv = parent.findViewById(R.id.home_recommend_tipContent)
    }
}
