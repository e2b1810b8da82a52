/*
 * Shows a paged list of point withdrawal records, one row per WithdrawalBean with points, time,
 * amount and a colored status. onCreateViewHolder inflates each row and wires child clicks once
 * per holder, including the remove button registered in init. onBindViewHolder then fills the row
 * from the item at that position.
 */
package com.dravorio.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.mine.http.bean.WithdrawalBean
import com.dravorio.yologinbase.utils.DateUtil
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.RvWithdrawNewItemBinding
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import crypto.StringDecoder
import resource.AppContext

class WithDrawNewAdapter(val context: Context) :LoadMoreAdapter<WithdrawalBean>(){

    init {
        // Registers the remove button so the LoadMoreAdapter click wiring in onCreateViewHolder
        // reports taps on it.
        addChildClickIds(R.id.mSbRemove)
    }
    class MyViewHolder(val binding: RvWithdrawNewItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = this.items.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        val holder = viewHolder as WithDrawNewAdapter.MyViewHolder
        val item = items.get(pos)
        // The date pattern comes from StringDecoder, so its format is not visible here.
        val timeDesc = DateUtil.formatDateTime(item.addTime, StringDecoder.decode("", ""))
        holder.binding.tvIntegralWithDraw.text = AppContext.getString(R.string.mine_tv_points_with_draw,item.integral)
        holder.binding.tvWithDrawTime.text = timeDesc
        // The currency symbol from resources is placed directly before the raw amount text.
        holder.binding.tvWithDrawAmount.text = "${AppContext.getString(R.string.base_coin_RMB)}${item.amount}"
        var statusColor:Int
        var statusTile:String
        val tvState: TextView = holder.binding.tvState
        val color_FF767D  =ContextCompat.getColor(context,R.color.color_FF981E)
        val mTipStatus = AppContext.getString(R.string.cash_deal_with)
        // cashStatus 1 picks the cash_true text and its color, -1 picks cash_false. Null or any
        // other value falls through to the pending cash_deal_with text. For example, cashStatus 0
        // shows cash_deal_with.
        if (item.cashStatus != null && 1 == item.cashStatus ?: -1) {
            statusColor = ContextCompat.getColor(context,R.color.color_05D782)
            statusTile = AppContext.getString(R.string.cash_true)
        }else if (item.cashStatus != null && -1 == item.cashStatus ?: -1){
            statusColor = ContextCompat.getColor(context,R.color.color_FF1E6C)
            statusTile = AppContext.getString(R.string.cash_false)
        }else{
            statusColor = ContextCompat.getColor(context,R.color.color_FF981E)
            statusTile = AppContext.getString(R.string.cash_deal_with)
        }
        tvState.text = statusTile
        tvState.setTextColor(statusColor)
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithDrawNewAdapter.MyViewHolder {
        val binding = RvWithdrawNewItemBinding.inflate(LayoutInflater.from(context), parent, false)
        val holder = WithDrawNewAdapter.MyViewHolder(binding)
        // Click listeners are bound here, once per created holder, not on each bind.
        bindClickListeners(holder)
        return holder
    }
}
