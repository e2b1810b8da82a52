/*
 * Fills recharge diamond rows from the inherited items list with a coin count, a price and a
 * first-purchase badge. Text color and background selection follow each item's isSelect flag. Each
 * holder is created once and handed to the inherited bindClickListeners, so click handling is not
 * set again on every bind.
 */
package com.syrolio.paymodel.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.CommonItemRechargeDiamondBinding
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.syrolio.paymodel.bean.YOProductBean

class RechargeDiamondListAdapter(private val context: Context) : LoadMoreAdapter<YOProductBean>() {


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This assumes every holder came from onCreateViewHolder below. Any other holder type
        // would throw ClassCastException.
        holder as RDViewHolder
        val item: YOProductBean = items[position]
        holder.binding.rechargeDiamondItemAmountTv.text = item.coin.toString()
        val oneTimeFormatPrice = item.oneTime_formattedPrice
        // Uses the preformatted one-time price when it is set. When it is null or empty, it falls
        // back to currency and price joined by a space.
        if (!TextUtils.isEmpty(oneTimeFormatPrice)) {
            holder.binding.rechargeDiamondItemMoneyTv.text = oneTimeFormatPrice
        } else {
            holder.binding.rechargeDiamondItemMoneyTv.text = "${item.currency} ${item.price}"
        }
        // The color is chosen on every bind, so a recycled row never keeps the selection color of
        // its previous item.
        val textColor = ContextCompat.getColor(
            context,
            if (item.isSelect) R.color.color_070803 else R.color.color_ACACB5
        )
        holder.binding.rechargeDiamondItemMoneyTv.setTextColor(textColor)
        holder.binding.rechargeDiamondItemLl.isSelected = item.isSelect
        // product type 2 shows the first-purchase extra badge
        holder.binding.mIvFirstExtra.isVisible = item.productType==2

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RDViewHolder {
        val inflater = LayoutInflater.from(context)
        return RDViewHolder(CommonItemRechargeDiamondBinding.inflate(inflater, parent, false)).apply {
            bindClickListeners(this)
        }
    }

    class RDViewHolder
        (binding: CommonItemRechargeDiamondBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        val binding: CommonItemRechargeDiamondBinding
        init {
            this.binding = binding
        }

    }

    var fromMine = false
}
