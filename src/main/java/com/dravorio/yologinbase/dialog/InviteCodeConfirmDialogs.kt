/*
 * Follows the same flow as InviteCodeConfirmDialog, but it inflates
 * dialog_invite_code_confirm_layouts and keeps the avatar URL and listener private behind setters.
 * That layout must contain views with the same three ids, because bindViews looks them up by those
 * ids. A missing id leaves its field null, and the safe calls then skip it. Each button reports
 * its id to the listener and then dismisses.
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

class InviteCodeConfirmDialogs : YOBaseDialogFragment() {
    private var avatarView: YOSafetySimpleDraweeView? = null
    private var sureButton: ShapeTextView? = null
    private var notSureButton: ShapeTextView? = null
    private var listener: ContactListActionListener? = null
    private var avatarUrl: String? = null

    /**
     * The URL is read in setupViews, so this must be called before the dialog's views are set up
     * for the avatar to load.
     */
    fun setAvatarUrl(avatarUrl: String?) {
        this.avatarUrl = avatarUrl
    }

    override fun getContentLayoutId(): Int = R.layout.dialog_invite_code_confirm_layouts

    override fun isCancelable2(): Boolean {
        return true
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun setupViews() {
        FrescoImageHelper.showImage(avatarView, avatarUrl)
    }

    override fun onViewsReady() {
        super.onViewsReady()
        sureButton?.setOnClickListener(View.OnClickListener { v: View? ->
            if (listener != null) {
                // Both dialogs send the same R.id values, so one listener can serve this dialog
                // and InviteCodeConfirmDialog alike.
                listener!!.onViewClick(R.id.contala_invite_confirm_sure_tv)
            }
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

    /**
     * This replaces any earlier listener; passing null makes the buttons only dismiss.
     */
    fun setListener(listener: ContactListActionListener?) {
        this.listener = listener
    }
}
