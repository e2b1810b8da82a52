/*
 * Shows recharge products as rows with a coin amount and a price, marks rows selected from each
 * product's own flag, and passes tapped products to the caller's lambda.
 */
package com.syrolio.paymodel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.yootala.databinding.ItemLessRechargeBinding
import com.syrolio.paymodel.bean.YOProductBean

class LessRechargeAdapter(var datas: List<YOProductBean>,private val onItemClick:((YOProductBean)->Unit))
    : RecyclerView.Adapter<LessRechargeAdapter.RechargeHolder>() {

    override fun onBindViewHolder(holder: RechargeHolder, position: Int) {
        val data = datas[position]
        // Tapping does not change isSelect here, so the caller must update the beans and rebind to
        // move the selection.
        holder.binding.root.isSelected = data.isSelect
        holder.binding.tvDiamondAmount.text = data.coin.toString()
        // Currency and price are joined with no separator.
        holder.binding.tvDiamondPrice.text = data.currency + data.price

        holder.itemView.setOnClickListener {
            // Looks up datas again at the position captured at bind time.
            onItemClick.invoke(datas[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RechargeHolder {
        val binding = ItemLessRechargeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RechargeHolder(binding)
    }

    override fun getItemCount(): Int {
        return  datas.size
    }

    class RechargeHolder(val binding: ItemLessRechargeBinding) : RecyclerView.ViewHolder(binding.root)
}
