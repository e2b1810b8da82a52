/*
 * Shows point-withdrawal options in a RecyclerView, one row per MinePointsWithdrawBean. setItems
 * swaps the whole list and redraws every row. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder fills the amount and cost text, toggles two badges from the type and realTime
 * flags, and sends row taps to the listener set through setOnItemClickListener.
 */
package com.dravorio.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.mine.http.bean.MinePointsWithdrawBean
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ItemMinePointsWithdrawBinding

class MinePointsWithdrawAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setItems is called; getItemCount then reports zero rows, so onBindViewHolder is
     * not reached.
     */
    private var items: List<MinePointsWithdrawBean>? = null
    private var listener: OnItemClickListener? = null

    /**
     * Stores the given list reference as is and redraws all rows; passing null empties the list.
     */
    fun setItems(lists: List<MinePointsWithdrawBean>?) {
        items = lists
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PointWithdrawViewHolder {
        val binding = ItemMinePointsWithdrawBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return PointWithdrawViewHolder(binding)
    }

    class PointWithdrawViewHolder(val binding: ItemMinePointsWithdrawBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only PointWithdrawViewHolder is created by this adapter, so this cast holds for every
        // holder it binds.
        holder as PointWithdrawViewHolder
        val bean = items?.get(position)
        holder.binding.minePointsWithdrawItemMoneyTv.text =
            String.format(context.getString(R.string.mine_points_withdraw_unit), bean?.amount.toString())
        holder.binding.minePointsUnitTv.text =
            String.format(context.getString(R.string.mine_points_cost_unit), bean?.integral.toString())
        // Each badge shows only when its flag equals exactly 1; any other value, or a null bean,
        // hides it with GONE so it takes no space.
        holder.binding.minePointsWithdrawFirstTv.visibility =
            if (bean?.type == 1) View.VISIBLE else View.GONE
        holder.binding.minePointsWithdrawSecondTv.visibility =
            if (bean?.realTime == 1) View.VISIBLE else View.GONE

        // Set again on each bind, replacing the row's previous listener; the lambda keeps this
        // bind's bean and position, and does nothing if no listener is set.
        holder.binding.root.setOnClickListener {
            listener?.onItemClick(bean, position)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun interface OnItemClickListener {
        fun onItemClick(bean: MinePointsWithdrawBean?, position: Int)
    }

}
