/*
 * Shows a centred notice about the registration sex choice. Its single button only closes the
 * dialog. The dialog reports nothing to a caller and uses the base dialog's default cancel
 * settings. Its width is taken as a ratio, the same 0.853 used by the protocol dialog.
 */
package com.dravorio.yologinbase.dialog

import android.view.Gravity
import android.view.View
import com.dravorio.yologinbase.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.hjq.shape.view.ShapeTextView

class RegisterSexConfirmDialog : YOBaseDialogFragment() {

    var confirmBtn: ShapeTextView? = null

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_register_sex_confirm_layout
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * 自定义主题
     * */
    override fun getThemeRes(): Int {
        return R.style.FuSuBottomSheetDialog
    }

    override fun setupViews() {

    }

    override fun onViewsReady() {
        super.onViewsReady()
        // Clicking only dismisses. Nothing outside the dialog learns that the button was pressed.
        confirmBtn?.setOnClickListener { onConfirmClick(it) }
    }

    override fun bindContentView(contentView: View) {
        confirmBtn = contentView.findViewById(R.id.contala_register_sex_confirm_btn)
    }

    override fun usesRatioSize(): Boolean {
        return true
    }

    override fun getWidthRatio(): Float {
        return 0.853f
    }

    override fun getHeightRatio(): Float {
        return 0.0f
    }

    private fun onConfirmClick(v: View) {
        dismiss()
    }

}
