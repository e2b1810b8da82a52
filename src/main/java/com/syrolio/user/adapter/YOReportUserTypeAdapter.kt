/*
 * Lists report types as checkbox rows whose text is the type name, and logs each bean as it is
 * bound. The types list must be set before the list asks for its count. Each holder keeps a
 * reference to the adapter so that a checkbox tap can redraw all rows.
 */
package com.syrolio.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.log.AppLog
import com.dravorio.yologinbase.R
import com.syrolio.user.bean.ReportUserTypeBean
import com.hjq.shape.view.ShapeCheckBox

class YOReportUserTypeAdapter: RecyclerView.Adapter<YOReportUserTypeAdapter.ViewHolder>()  {

    lateinit var types: MutableList<ReportUserTypeBean>

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val type = types[position]
        AppLog.logInfoNoTag(""+type)
        holder.bind(type)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.recycle_report_type_check_text, parent, false), this
    )

    override fun getItemCount(): Int = types.size

    class ViewHolder(itemView: View, val adapter : YOReportUserTypeAdapter) : RecyclerView.ViewHolder(itemView) {

        private val checkBox = itemView.findViewById<ShapeCheckBox>(R.id.fs_item_report_user_type_cb)

        fun bind(item: ReportUserTypeBean) {
            checkBox.text = item.name
            // A tap rebinds every row, which sets each checkbox's text again.
            checkBox.setOnClickListener { adapter.notifyDataSetChanged() }
        }
    }
}
