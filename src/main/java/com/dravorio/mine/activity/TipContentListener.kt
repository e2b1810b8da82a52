/*
 * Dialog callback that shows the text picked in SelectVideoRecordTextDialog in the activity's tip
 * content view.
 */
package com.dravorio.mine.activity

import com.dravorio.mine.risk.SelectVideoRecordTextDialog

internal class TipContentListener(private val activity: VideoAuthActivity) :
    SelectVideoRecordTextDialog.OnTextSelectListener {

    override fun onSelected(s: String) {
        activity.binding.tvTipContent.setText(s)
    }
}
