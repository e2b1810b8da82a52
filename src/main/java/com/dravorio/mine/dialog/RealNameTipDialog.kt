/*
 * Tells the user that real-name certification is needed and offers to open it. newInstance stores
 * the message under ARG_CONTENT, and bindContentView finds the views and wires the buttons.
 * setupViews then picks the texts and must run after bindContentView, because the views are
 * lateinit and assigned only there. While CallManager reports a call in progress, the passed
 * message is replaced by a fixed in-call tip.
 */
package com.dravorio.mine.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dravorio.call.businessfs.CallManager
import com.dravorio.mine.JumpMine
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.hjq.shape.view.ShapeTextView
import crypto.StringDecoder

class RealNameTipDialog : YOBaseDialogFragment() {
    private lateinit var contentText: TextView
    private lateinit var okButton: ShapeTextView
    private lateinit var cancelButton: ShapeTextView
    override fun getContentLayoutId(): Int {
        return R.layout.dialog_real_name_tip
    }

    override fun setupViews() {
        val content = arguments?.getString(ARG_CONTENT) ?: ""
        contentText.text = content
        okButton.text = getString(R.string.mine_to_certified)
        // Not idle means a call is ongoing: the cancel label invites the user to keep talking, and
        // the passed content is ignored.
        if (!CallManager.getInstance().isIdle()) {
            cancelButton.text = getString(R.string.mine_real_name_keep_talking)
            contentText.text = getString(R.string.mine_real_name_talking_tip)
        } else {
            cancelButton.text = getString(R.string.ps_cancel)
            // A blank message, including the empty default used when no arguments exist, falls
            // back to the standard tip.
            if (content.isBlank()) {
                contentText.text = getString(R.string.mine_real_name_tip)
            } else {
                contentText.text = content
            }
        }

    }

    override fun bindContentView(rootView: View) {
        contentText = rootView.findViewById(R.id.tv_dialog_content)
        okButton = rootView.findViewById(R.id.tv_ok)
        cancelButton = rootView.findViewById(R.id.tv_cancel)
        cancelButton.setOnClickListener {
            dismiss()
        }
        // Opens real-name auth first, then closes the dialog.
        okButton.setOnClickListener {
            JumpMine.openRealNameAuth()
            dismiss()
        }
    }

    companion object {
        val ARG_CONTENT = StringDecoder.decode("", "")
        fun newInstance(
            content: String
        ): RealNameTipDialog {
            val args = Bundle()
            args.putString(ARG_CONTENT, content)
            val dialog = RealNameTipDialog()
            dialog.arguments = args
            return dialog
        }
    }
}
