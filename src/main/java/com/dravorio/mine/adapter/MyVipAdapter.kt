/*
 * Lists VIP products in a RecyclerView, taking the item list and click wiring from
 * LoadMoreAdapter. Each holder gets the base click handling once, when it is created. Each bind
 * then shows the product's price, its day count followed by a localized suffix, and a recommended
 * badge.
 */
package com.dravorio.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.message.util.TextFormatUtils
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ItemRvMyVipBinding
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.syrolio.paymodel.bean.YOProductBean

class MyVipAdapter(private val context: Context) : LoadMoreAdapter<YOProductBean>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only MyVipViewHolder is created here, so the cast holds; items[position] throws if the
        // position is out of range.
        holder as MyVipViewHolder
        val bean = items[position]
        holder.binding.apply {
            mTvPrice.text = TextFormatUtils.stripFormatting(bean.price)
            // Day count and suffix are joined with no separator, so vipDays 30 shows "30" directly
            // followed by the resource text.
            mTvDay.text = "${bean.vipDays}${context.resources.getString(R.string.mine_open_vip_des)}"
            // The badge shows only when hot is exactly 1; any other value hides it with GONE.
            mTvRecommended.visibility = when (bean.hot == 1) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyVipViewHolder {
        val binding = ItemRvMyVipBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyVipViewHolder(binding).apply {
            bindClickListeners(this)
        }
    }

    class MyVipViewHolder(val binding: ItemRvMyVipBinding) : RecyclerView.ViewHolder(binding.root)
}
