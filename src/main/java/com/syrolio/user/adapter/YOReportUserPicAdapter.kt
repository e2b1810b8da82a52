/*
 * Displays picture slots for a report, where each slot is either a loaded picture with a delete
 * button or an add button. The caller fills pictures before the list is shown, and an empty string
 * in it marks the add slot. Taps on the picture, add and delete views go to optional lambdas with
 * the row's position, and the caller makes any change to the list.
 */
package com.syrolio.user.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.yootala.R
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.hjq.shape.layout.ShapeRelativeLayout

class YOReportUserPicAdapter : RecyclerView.Adapter<YOReportUserPicAdapter.ViewHolder>() {
    /**
     * Must be assigned before the RecyclerView asks for the item count, since reading an unset
     * lateinit property throws.
     */
    lateinit var pictures: MutableList<String>

    var picClickListener: ((Int) -> Unit)? = null
    var addClickListener: ((Int) -> Unit)? = null
    var deleteClickListener: ((Int) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val myHolder = holder

        // 设置点击事件
        myHolder.picView.setOnClickListener { picClickListener?.invoke(position) }
        myHolder.addView.setOnClickListener { addClickListener?.invoke(position) }
        myHolder.deleteView.setOnClickListener { deleteClickListener?.invoke(position)}

        myHolder.bindPicture(pictures[position])
    }

    override fun getItemCount(): Int = pictures.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
        = ViewHolder(LayoutInflater
        .from(parent.context)
        .inflate(R.layout.fs_report_pic_item_picture, parent, false),
        this)

    class ViewHolder(itemView: View, val adapter: YOReportUserPicAdapter) : RecyclerView.ViewHolder(itemView) {
        val picView: YOSafetySimpleDraweeView = itemView.findViewById(R.id.fs_report_item_pic)!!
        val addView: ShapeRelativeLayout = itemView.findViewById(R.id.rl_add)!!
        val deleteView: ImageView = itemView.findViewById(R.id.iv_delete_pic)!!

        fun bindPicture(item: String) {
            // For example, with pictures holding a URL followed by an empty string, the first slot
            // shows the picture and delete icon and the second shows only the add view.
            if(TextUtils.isEmpty(item)) {
                picView.visibility = View.GONE
                deleteView.visibility = View.GONE
                addView.visibility = View.VISIBLE
            } else {
                picView.visibility = View.VISIBLE
                deleteView.visibility = View.VISIBLE
                addView.visibility = View.GONE
                FrescoImageHelper.showNetworkImage(picView, item)
            }
        }
    }
}
