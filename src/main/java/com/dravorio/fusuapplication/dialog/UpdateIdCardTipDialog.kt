/*
 * Shows a dialog with a tip text and two actions: cancel dismisses it, and upload opens the ID
 * card upload screen through JumpMine and then dismisses it. The text travels through the
 * arguments bundle. newInstance stores it, setArguments copies it into tipText, and
 * bindContentView puts it on the view. So the arguments must be set before the view is bound.
 */
package com.dravorio.fusuapplication.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dravorio.mine.JumpMine
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import crypto.StringDecoder

class UpdateIdCardTipDialog : YOBaseDialogFragment() {

  /**
   * Null until setArguments runs with a bundle that holds the key.
   */
  private var tipText: String? = null

  private var cancelView: View? = null
  private var goUploadView: View? = null
  private var tipContentView: TextView? = null

  override fun getContentLayoutId(): Int {
    return R.layout.mine_dialog_upload_idcard_tip
  }

  override fun setupViews() {
  }

  override fun onViewsReady() {
    super.onViewsReady()

    // Relies on bindContentView having found the views first; if either view is still null, the
    // safe call attaches no listener.
    cancelView?.setOnClickListener { onCancelClick(it) }
    goUploadView?.setOnClickListener { onUploadClick(it) }
  }

  private fun onCancelClick(view: View) {
    dismiss()
  }

  private fun onUploadClick(view: View) {
    JumpMine.jumpToUploadIdCard()

    dismiss()
  }

  override fun bindContentView(view: View) {
    cancelView = view.findViewById(R.id.tv_fy_cancel)
    goUploadView = view.findViewById(R.id.tv_fy_go_upload)
    tipContentView = view.findViewById(R.id.tv_fy_tip_content)

    tipContentView?.text = tipText
  }

  override fun setArguments(args: Bundle?) {
    super.setArguments(args)

    tipText = args?.getString(StringDecoder.decode("", ""))
  }

  companion object {
    fun newInstance(tipText: String?): UpdateIdCardTipDialog {
      return UpdateIdCardTipDialog().apply {
        arguments = Bundle().apply {
          putString(StringDecoder.decode("", ""), tipText)
        }
      }
    }
  }
}
