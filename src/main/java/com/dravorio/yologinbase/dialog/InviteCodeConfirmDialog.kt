/*
 * Shows a centered confirmation dialog fragment with an avatar image and two buttons, built on the
 * YOBaseDialogFragment hooks. bindViews looks up the views in the given content view, setupViews
 * loads avatarUrl into the avatar through FrescoImageHelper, and onViewsReady wires the buttons.
 * Each button reports its own view id to the shared listener and then dismisses, so one listener
 * can tell the two answers apart by id.
 */
package com.dravorio.yologinbase.dialog

import android.view.Gravity
import android.view.View
import listener.ContactListActionListener
import com.dravorio.yologinbase.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.hjq.shape.view.ShapeTextView

class InviteCodeConfirmDialog : YOBaseDialogFragment() {
    private var avatarView: YOSafetySimpleDraweeView? = null
    private var sureButton: ShapeTextView? = null
    private var notSureButton: ShapeTextView? = null
    var listener: ContactListActionListener? = null
    /**
     * This is public and read in setupViews, so it must be assigned before the views are set up
     * for the image to show.
     */
    var avatarUrl: String? = null

    override fun getContentLayoutId(): Int = R.layout.dialog_invite_code_confirm_layout

    override fun isCancelable2(): Boolean {
        return true
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun setupViews() {
        // This needs bindViews to have run first; otherwise avatarView is still null when it is
        // passed on.
        FrescoImageHelper.showImage(avatarView, avatarUrl)
    }

    override fun onViewsReady() {
        super.onViewsReady()
        sureButton?.setOnClickListener(View.OnClickListener { v: View? ->
            if (listener != null) {
                listener!!.onViewClick(R.id.contala_invite_confirm_sure_tv)
            }
            // The dialog dismisses even when no listener is set, so it always closes after either
            // button.
            dismiss()
        })
        notSureButton?.setOnClickListener(View.OnClickListener { v: View? ->
            if (listener != null) {
                listener!!.onViewClick(R.id.contala_invite_confirm_not_sure_tv)
            }
            dismiss()
        })
    }

    override fun bindContentView(content: View) {
        avatarView = content.findViewById<YOSafetySimpleDraweeView>(R.id.contala_invite_confirm_avatar_iv)
        sureButton = content.findViewById<ShapeTextView>(R.id.contala_invite_confirm_sure_tv)
        notSureButton = content.findViewById<ShapeTextView>(R.id.contala_invite_confirm_not_sure_tv)
    }

    override fun isContentClickDismissEnabled(): Boolean {
        return true
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun usesRatioSize(): Boolean {
        return true
    }

    override fun getWidthRatio(): Float {
        return 0.853f
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun isCancelable(): Boolean {
        return true
    }

    override fun getThemeRes(): Int {
        return R.style.FuSuBottomSheetDialog
    }
}
