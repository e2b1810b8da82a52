/*
 * Lists point-exchange options, each showing a coin amount and its integral cost through formatted
 * string resources. Taps are reported with the bean and its position. setItems replaces the whole
 * list and refreshes every row, and a null list counts as empty.
 */
package com.dravorio.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.mine.http.bean.MinePointsExchangeBean
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ItemMinePointsExchangeBinding

class MinePointsExchangeAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<MinePointsExchangeBean>? = null
    private var listener: PointExchangeClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointExchangeViewHolder {
        val binding = ItemMinePointsExchangeBinding.inflate(LayoutInflater.from(context), parent, false)
        return PointExchangeViewHolder(binding)
    }

    /**
     * notifyDataSetChanged rebinds all rows, since no difference between the old and new lists is
     * computed.
     */
    fun setItems(items: List<MinePointsExchangeBean>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null list gives a count of 0, so no row is bound until setItems receives a non-null
        // list.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as PointExchangeViewHolder
        val item = items?.get(position)
        // Each value is turned into text with toString and then inserted into the resource's
        // format string.
        h.binding.minePointsExchangeItemMoneyTv.text = String.format(
            context.getString(R.string.mine_points_exchange_unit),
            item?.coin.toString(),
        )
        h.binding.minePointsExchangeTv.text = String.format(
            context.getString(R.string.mine_points_cost_unit),
            item?.integral.toString(),
        )

        h.binding.root.setOnClickListener {
            // The listener gets the bean captured at bind time. It is typed nullable to match
            // items?.get.
            listener?.onItemClick(item, position)
        }
    }

    /**
     * Only one listener is held, so setting another replaces it.
     */
    fun setOnItemClickListener(listener: PointExchangeClickListener) {
        this.listener = listener
    }

    fun interface PointExchangeClickListener {
        fun onItemClick(bean: MinePointsExchangeBean?, position: Int)
    }

    class PointExchangeViewHolder(val binding: ItemMinePointsExchangeBinding) : RecyclerView.ViewHolder(binding.root)
}
