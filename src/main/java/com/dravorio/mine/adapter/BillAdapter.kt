/*
 * Renders BillBean rows with the trade type, formatted add time, amount and an optional free-part
 * line. Amount text and colour are chosen from the integer value of tradeAmount, and the free-part
 * line appears only when tradeFreePart parses to a positive number.
 */
package com.dravorio.mine.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.mine.http.bean.BillBean
import com.dravorio.yobasecomponet.util.DateUtils2
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ItemBillBinding
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import kotlin.math.abs

class BillAdapter(private val context: Context) :
    LoadMoreAdapter<BillBean>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BillViewHolder
        val albumBean = items[position]
        viewHolder.binding.mTvName.text = albumBean.tradeType_
        viewHolder.binding.mTvTime.text = DateUtils2.formatDateTimeMillis(albumBean.addTime)
        //支出金额用提示颜色 收入用黑色
        if (!TextUtils.isEmpty(albumBean.tradeAmount) && albumBean.tradeAmount?.toInt()?:0>0)
        {
            viewHolder.binding.mTvNumb.text = ""+albumBean.tradeAmount
            viewHolder.binding.mTvNumb.setTextColor(context.getColor(R.color.color_343740))
        }else if(!TextUtils.isEmpty(albumBean.tradeAmount) && albumBean.tradeAmount?.toInt()?:0==0){
            viewHolder.binding.mTvNumb.text = albumBean.tradeAmount
            viewHolder.binding.mTvNumb.setTextColor(context.getColor(R.color.color_343740))

        }else{
            // Remaining cases are negative or empty amounts: "-50" shows as "50" in color_FF5353,
            // and an empty or null amount shows an empty string.
            viewHolder.binding.mTvNumb.text = albumBean.tradeAmount?.toIntOrNull()?.let { abs(it).toString() } ?: ""
            viewHolder.binding.mTvNumb.setTextColor(context.getColor(R.color.color_FF5353))
        }
        //mTvNumbGift
        viewHolder.binding.mTvNumbGift.visibility = if (!TextUtils.isEmpty(albumBean.tradeFreePart) && albumBean.tradeFreePart?.toInt()?:0>0)  View.VISIBLE else View.GONE
        if (!TextUtils.isEmpty(albumBean.tradeFreePart) && albumBean.tradeFreePart?.toInt()?:0>0){
            viewHolder.binding.mTvNumbGift.text = String.format(context.getString(R.string.mine_bill_free_gift),albumBean.tradeFreePart)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillViewHolder {
        val holder = BillViewHolder(ItemBillBinding.inflate(LayoutInflater.from(context), parent, false))
        return holder
    }

    class BillViewHolder(val binding: ItemBillBinding) : RecyclerView.ViewHolder(binding.root)
}
