/*
 * Shows a bottom-anchored sheet offering camera capture, photo upload or cancel for a report.
 * bindContentView finds the three text views and setupViews wires them. Each tap closes the sheet
 * and then passes that option's view id to clickListener, which is the only way the caller learns
 * the choice.
 */
package com.dravorio.yologinbase.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import listener.ContactListActionListener
import com.dravorio.yologinbase.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment

class UploadReportPicDialog : YOBaseDialogFragment() {

    /**
     * When this is null, taps just close the sheet and nothing is reported.
     */
    var clickListener: ContactListActionListener? = null
    override fun usesRatioSize(): Boolean = true
    override fun getWidthRatio(): Float = 1.0f
    override fun getHeightRatio(): Float = 0.0f

    override fun getGravity(): Int = Gravity.BOTTOM
    override fun isCancelable2(): Boolean = false
    override fun isCanceledOnTouchOutside(): Boolean = true

    lateinit var takePhotoTv: TextView
    lateinit var photoSelectTv: TextView
    lateinit var cancelTv: TextView

    /**
     * Each handler dismisses first and reports second, so the callback always sees the sheet
     * already closing.
     */
    private fun onTakePhotoClick(v: View) {
        dismiss()
        clickListener?.invoke(R.id.report_camera_take_photo)
    }

    private fun onUploadPhotoClick(v: View) {
        dismiss()
        clickListener?.invoke(R.id.report_upload_photo)
    }

    private fun onUploadCancelClick(v: View) {
        dismiss()
        clickListener?.invoke(R.id.report_upload_cancel)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_report_avatar_select_layout
    }

    /**
     * Depends on bindContentView having assigned the lateinit views beforehand.
     */
    override fun setupViews() {
        takePhotoTv.setOnClickListener { onTakePhotoClick(it) }
        photoSelectTv.setOnClickListener { onUploadPhotoClick(it) }
        cancelTv.setOnClickListener { onUploadCancelClick(it) }
    }



    override fun bindContentView(parent: View) {
        takePhotoTv = parent.findViewById<TextView>(R.id.report_camera_take_photo)
       photoSelectTv = parent.findViewById<TextView>(R.id.report_upload_photo)
        cancelTv = parent.findViewById<TextView>(R.id.report_upload_cancel)
    }

    override fun isContentClickDismissEnabled(): Boolean {
        return true
    }

    override fun isCancelable() = true
}
