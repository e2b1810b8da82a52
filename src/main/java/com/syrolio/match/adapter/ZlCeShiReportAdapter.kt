/*
 * Binds a list of ToolReportBean items to rows that each show only one network image: the item's
 * pic, loaded through FrescoImageHelper into the row's ivItemBg view.
 */
package com.syrolio.match.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.mine.http.bean.ToolReportBean
import com.dravorio.yootala.databinding.AdapterMatchZlReportOneItemBinding
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter

class ZlCeShiReportAdapter (val context: Context): LoadMoreAdapter<ToolReportBean>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts assume every holder comes from onCreateViewHolder below and every item is a
        // ToolReportBean; any other type would throw ClassCastException.
        val hodler = holder as ZLReportOneViewHodler
        val item = items[position] as ToolReportBean
        FrescoImageHelper.showNetworkImage(hodler.binding.ivItemBg,item.pic)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdapterMatchZlReportOneItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val hodler = ZLReportOneViewHodler(binding)
        // This runs once per holder at creation, not on each bind.
        bindClickListeners(hodler)
        return hodler
    }

    class ZLReportOneViewHodler( val binding: AdapterMatchZlReportOneItemBinding) : RecyclerView.ViewHolder(binding.root)
}
