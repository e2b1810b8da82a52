/*
 * Shows report reasons as a list of text rows, each with a start icon that reflects whether that
 * reason's bean is checked. Holders are inflated from a view binding and passed to the parent's
 * click wiring once, when created. Each bind only refreshes the name and the icon from the bean at
 * that position.
 */
package com.syrolio.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.UserItemReportTypeBinding
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.syrolio.user.bean.ReportUserTypeBean
import ui.widgets.setStartDrawable

class UserReportTypeAdapter(val context: Context) : LoadMoreAdapter<ReportUserTypeBean>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = items[position]
        val vh = (holder as MyViewHolder)
        vh.binding.tvReportType.text = bean.name
        // The icon is the only checked indicator in the row, so a changed isCheck shows only after
        // the row is bound again.
        vh.binding.tvReportType.setStartDrawable(if (bean.isCheck) R.mipmap.mine_icon_select else R.mipmap.mine_ico_wgx)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val binding = UserItemReportTypeBinding.inflate(layoutInflater, parent, false)
        val holder = MyViewHolder(binding)
        bindClickListeners(holder)
        return holder
    }

    class MyViewHolder(val binding: UserItemReportTypeBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )
}
