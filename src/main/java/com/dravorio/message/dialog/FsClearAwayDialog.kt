/*
 * Asks the user to confirm clearing with a cancel button and a clear button. Both buttons dismiss
 * the dialog, but only the clear button then calls onClearAwayClickListener, which the caller sets
 * before showing it. If that listener is null, the dialog just closes. The handlers are attached
 * in bindContentView, which leaves setupViews empty.
 */
package com.dravorio.message.dialog

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.hjq.shape.view.ShapeTextView

/**
 *@describe ：清理
 */
@StabilityInferred(parameters = 0)
class FsClearAwayDialog : YOBaseDialogFragment() {

    private lateinit var cancelButton: ShapeTextView

    private lateinit var clearAwayButton: ShapeTextView

    var onClearAwayClickListener: ClearAwayClickListener? = null

    override fun bindContentView(parent: View) {
        cancelButton = parent.findViewById(R.id.fs_stv_cancel_btn)
        clearAwayButton = parent.findViewById(R.id.fs_stv_clear_away_btn)

        cancelButton.setOnClickListener {
            dismiss()
        }

        clearAwayButton.setOnClickListener {
            dismiss()
            onClearAwayClickListener?.onClearAway()
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fs_clear_away_layout
    }

    override fun setupViews() {

    }

    interface ClearAwayClickListener{
        fun onClearAway()
    }

}
