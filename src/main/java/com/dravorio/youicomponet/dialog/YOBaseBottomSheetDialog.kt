/*
 * Abstract dialog fragment shown at the bottom of the screen, centred horizontally, using a shared
 * sheet layout. bindContentView looks up the outer layout, the content container and the cancel
 * button, attaches dismiss handlers, and then hands the container to populateContent for
 * subclasses to fill. Subclasses may override onSheetCancelled, which runs after dismiss() on the
 * cancel path.
 */
package com.dravorio.youicomponet.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.dravorio.youicomponet.R

abstract class YOBaseBottomSheetDialog: YOBaseDialogFragment()  {

    lateinit var layout: ViewGroup
    lateinit var content: FrameLayout
    lateinit var cancelButton: TextView

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_bottom_common_sheet
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    }

    override fun bindContentView(parent: View) {
        this.layout = parent.findViewById(R.id.fs_dialog_sheet_action_item_layout)
        this.layout.setOnClickListener{ dismissOnLayoutClick(it) }

        this.content = parent.findViewById(R.id.fs_dialog_sheet_action_item_container)
        this.content.setOnClickListener{ dismissOnContainerClick(it) }

        this.cancelButton = parent.findViewById(R.id.fs_dialog_sheet_action_item_cancel)
        this.cancelButton.setOnClickListener{ dismissOnCancelClick(it) }

        // This runs last, after all three lateinit fields are assigned, so subclasses can use
        // layout, content and cancelButton inside populateContent.
        populateContent(this.content)
    }
    abstract fun populateContent(container: FrameLayout)

    private fun dismissOnLayoutClick(it: View?) {
        dismiss()
    }

    private fun dismissOnContainerClick(it: View?) {
        dismiss()
    }

    private fun dismissOnCancelClick(it: View?) {
        dismiss()
        onSheetCancelled()
    }

    open fun onSheetCancelled() {}
}
