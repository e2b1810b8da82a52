/*
 * Bottom, full-screen dialog that lists texts in a RecyclerView, tracks one selected row and
 * reports that row's text to a listener on confirm. The texts travel through the fragment
 * arguments from newInstance and are read back in setupViews, which needs bindContentView to have
 * built the adapter first. Tapping the backdrop view dismisses without reporting.
 */
package com.dravorio.mine.risk

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.setSafeClickListener
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.hjq.shape.view.ShapeTextView
import com.luck.picture.lib.utils.DensityUtil
import crypto.StringDecoder

class SelectVideoRecordTextDialog : YOBaseDialogFragment() {

    var listener: OnTextSelectListener? = null
    /**
     * Read only when bindContentView builds the adapter, so it must be set before the view is
     * created.
     */
    var multiSelect: Boolean = false

    private lateinit var recyclerView: RecyclerView
    private lateinit var confirmButton: ShapeTextView
    private lateinit var adapter: RiskVideoTextAdapter
    private lateinit var dismissArea: View
    private lateinit var contentLayout2: LinearLayout

    override fun getWidthRatio() = 1f

    override fun getHeightRatio() = 1f

    override fun getContentLayoutId() = R.layout.dialog_risk_video_text_layout

    override fun getGravity() = Gravity.BOTTOM

    private var texts: List<String>? = null

    override fun setupViews() {
        texts = arguments?.getStringArrayList(StringDecoder.decode("", ""))
        adapter.setItems(texts as ArrayList<String>)
    }

    override fun usesRatioSize() = true

    override fun bindContentView(root: View) {
        val context = requireContext()
        adapter = RiskVideoTextAdapter(context, multiSelect)
        confirmButton = root.findViewById(R.id.tv_btn)
        recyclerView = root.findViewById(R.id.rv_list)
        dismissArea = root.findViewById(R.id.view)
        contentLayout2 = root.findViewById(R.id.ll_layout)

        // The content takes 60% of the screen height
        val height = DensityUtil.getScreenHeight(getContext())
        val lp = contentLayout2.layoutParams
        // For a 2000 px screen the list container gets 1200 px.
        lp.height = (height * 0.6).toInt()
        contentLayout2.layoutParams = lp

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(getContext())

        // Only one position is tracked; notifying both the old and the new row repaints the
        // deselected and the selected item.
        adapter.setOnItemClickListener { _, view, pos ->
            val oldPos = adapter.selectedPosition
            adapter.selectedPosition = pos
            adapter.notifyItemChanged(oldPos)
            adapter.notifyItemChanged(pos)
        }
        confirmButton.setSafeClickListener {
            // A selected position at or past the end, such as with an empty list, reports nothing,
            // yet the dialog still closes.
            if (adapter.selectedPosition < adapter.items.size) {
                listener?.onSelected(adapter.items[adapter.selectedPosition])
            }
            dismiss()
        }
        dismissArea.setSafeClickListener { dismiss() }
    }

    fun interface OnTextSelectListener {
        fun onSelected(text: String)
    }

    companion object {
        /**
         * Copies the texts into an ArrayList because putStringArrayList accepts only ArrayList.
         */
        fun newInstance(texts: List<String>): SelectVideoRecordTextDialog {
            val dialog = SelectVideoRecordTextDialog()
            val args = Bundle()
            args.putStringArrayList(
                    StringDecoder.decode("", ""),
                    texts.toCollection(ArrayList())
            )
            dialog.arguments = args
            return dialog
        }
    }
}
