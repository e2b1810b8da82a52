/*
 * Shows report beans as list rows with a title, a formatted update time and a cover image, built
 * on a load-more adapter whose items list supplies both the count and the data. The init block
 * registers the read-info view as a child click target. onCreateViewHolder then inflates each row
 * and passes the holder to the base adapter's bindClickListeners.
 */
package com.dravorio.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.MineAdapterCeshiReportItemBinding
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.syrolio.match.bean.ZlCeShiReportBean
import image.ImageBinder
import app.log.AppLog

class ZlCeShiReportAdapter(
    val context: Context,
) : LoadMoreAdapter<ZlCeShiReportBean>() {

    init {
        // This runs in init, so the id is registered before onCreateViewHolder calls
        // bindClickListeners for the first holder.
        addChildClickIds(
            R.id.tvReadInfo
        )
    }

    override fun getItemCount(): Int {
        // RecyclerView calls this often, so a debug line is logged on every layout pass.
        AppLog.logDebugNoTag("" + this.items.size)
        return this.items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on every holder coming from onCreateViewHolder below; any other holder
        // type would throw ClassCastException.
        val viewHolder = holder as CeShiReportViewHolder
        val item = items[position]
        val title = item.toolReportName
        val time = item.updateTime_
        val cover = item.toolReportCover
        viewHolder.binding.tvTitle.text = title
        viewHolder.binding.tvTime.text =
            context.getString(R.string.report_update_time, time)
        ImageBinder.loadImage(viewHolder.binding.ivProductImg, cover)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CeShiReportViewHolder {
        val binding = MineAdapterCeshiReportItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        val viewHolder = CeShiReportViewHolder(binding)
        bindClickListeners(viewHolder)
        return viewHolder
    }

    class CeShiReportViewHolder constructor(val binding: MineAdapterCeshiReportItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


    }
}
