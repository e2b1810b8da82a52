/*
 * Shows a fixed confirmation dialog after feedback is sent, sized by ratio to 84% width, with
 * nothing to fill in setupViews; its close icon is the only handler and simply dismisses it.
 */
package com.dravorio.message.dialog

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment

@StabilityInferred(parameters = 0)
class FeedbackSuccessfulDialog:YOBaseDialogFragment() {
    override fun getContentLayoutId(): Int {
       return R.layout.dialog_feedback_successful
    }

    override fun bindContentView(parent: View) {

        parent.findViewById<View>(R.id.iv_feedback_dialog_close).setOnClickListener {
            dismiss()
        }

    }

    override fun setupViews() {

    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun usesRatioSize(): Boolean {
        return true
    }

    override fun getWidthRatio(): Float {
       return 0.84f
    }
}
