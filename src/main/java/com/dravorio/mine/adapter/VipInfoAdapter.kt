/*
 * Shows VosBean entries as rows with a title, a description and an optional network icon, taken
 * from the item list held by LoadMoreAdapter; onCreateViewHolder inflates each row from
 * ItemVipInfoBinding and onBindViewHolder fills it.
 */
package com.dravorio.mine.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.mine.http.bean.VosBean
import com.dravorio.yootala.databinding.ItemVipInfoBinding
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter

class VipInfoAdapter(
    private val context: Context
) : LoadMoreAdapter<VosBean>() {

    class VipInfoViewHolder(val binding: ItemVipInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipInfoViewHolder {
        val binding = ItemVipInfoBinding.inflate(LayoutInflater.from(context), parent, false)
        return VipInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as VipInfoViewHolder) {
            val data = items[position]
            // A null title or info is written as empty text, so a recycled row never keeps the
            // previous item's text.
            binding.mTvTitle.text = data.title ?:""
            binding.mTvDesc.text = data.info ?: ""

            // TextUtils.isEmpty is true for both null and empty, so the !! on icon below cannot
            // throw.
            if (!TextUtils.isEmpty(data.icon)) {
                FrescoImageHelper.showNetworkImage(binding.mIcon,data.icon!!)
            }
        }
    }
}
