/*
 * Shows a bottom-anchored sheet for choosing a registration photo: take one with the camera, pick
 * an existing one, or cancel, below a two-column grid of sample pictures. bindContentView looks up
 * the views, setupViews fills the grid and wires the taps, and each tap closes the sheet and
 * reports the chosen option to clickListener as that option's view id.
 */
package com.dravorio.yologinbase.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import listener.ContactListActionListener
import com.dravorio.yologinbase.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import demo.DemoItem
import unnamed.GridLayoutPhoneDemoAdapter

class RegisterUploadPicDialog : YOBaseDialogFragment() {

    /**
     * Receives the view id of the tapped option; left null, a tap only closes the sheet.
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
    lateinit var recycleView: RecyclerView

    /**
     * Dismissal is requested before the callback, so the listener runs with the sheet already
     * closing; the id passed is the same one bindContentView uses to find the view.
     */
    private fun onTakePhotoClick(v: View) {
        dismiss()
        clickListener?.invoke(R.id.register_camera_take_photo)
    }

    private fun onUploadPhotoClick(v: View) {
        dismiss()
        clickListener?.invoke(R.id.register_upload_photo)
    }

    private fun onUploadCancelClick(v: View) {
        dismiss()
        clickListener?.invoke(R.id.register_upload_cancel)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_login_avatar_select_layout
    }

    /**
     * Reads the lateinit views, so bindContentView must have run first; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override fun setupViews() {
        // Two spans per row, so the four sample items lay out as two rows of two.
        val gridLayoutManager = GridLayoutManager(context, 2)
        recycleView.layoutManager = gridLayoutManager
        val gridLayoutPhoneDemoAdapter = GridLayoutPhoneDemoAdapter(getDemoList())
        recycleView.adapter = gridLayoutPhoneDemoAdapter
        takePhotoTv.setOnClickListener { onTakePhotoClick(it) }
        photoSelectTv.setOnClickListener { onUploadPhotoClick(it) }
        cancelTv.setOnClickListener { onUploadCancelClick(it) }
    }

    /**
     * Builds a fresh list on every call, pairing each image with its caption; requireContext
     * throws IllegalStateException when the fragment is not attached, so call it only while
     * attached.
     */
    fun getDemoList(): MutableList<DemoItem> {
        val demoList: MutableList<DemoItem> = ArrayList()
        demoList.add(
            DemoItem(
                R.mipmap.bg_mhbq,
                requireContext().getString(R.string.recycle_view_phone_demo_name),
            )
        )
        demoList.add(
            DemoItem(
                R.mipmap.bg_mhbq3,
                requireContext().getString(R.string.recycle_view_phone_demo_name1),
            )
        )
        demoList.add(
            DemoItem(
                R.mipmap.bg_mhbq1,
                requireContext().getString(R.string.recycle_view_phone_demo_name2),
            )
        )
        demoList.add(
            DemoItem(
                R.mipmap.bg_mhbq2,
                requireContext().getString(R.string.recycle_view_phone_demo_name3),
            )
        )
        return demoList
    }

    override fun bindContentView(parent: View) {
        takePhotoTv = parent.findViewById<TextView>(R.id.register_camera_take_photo)
        photoSelectTv = parent.findViewById<TextView>(R.id.register_upload_photo)
        cancelTv = parent.findViewById<TextView>(R.id.register_upload_cancel)
        recycleView = parent.findViewById<RecyclerView>(R.id.recycleview_phone_demo)
    }

    override fun isContentClickDismissEnabled(): Boolean {
        return true
    }

    override fun isCancelable() = true
}
