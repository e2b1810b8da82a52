/*
 * Shows payment channels as a single-choice list. The choice is kept on each bean as pay == 1, not
 * as an adapter index. replaceChannels swaps the data, and a row tap calls selectChannel, which
 * rewrites pay on the beans and redraws. getSelectedChannel reads the choice back. The list holds
 * the caller's bean objects, so a selection also changes those beans in place.
 */
package com.dravorio.mine.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ItemAdapterZlchannelOrderPayBinding
import com.syrolio.paymodel.bean.PayConfigBean
import payment.PayPlatform
import resource.AppContext
import app.ui.setSafeClickListener

class ZlOrderPayChannelAdapter(
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list is public and mutable, so any direct change to it needs a notify call before the
     * list shows it.
     */
    val channels: MutableList<PayConfigBean> = ArrayList()

    fun getSelectedChannel(): PayConfigBean? {
        // If the incoming data already marks several beans with pay 1, the first one wins; if none
        // is marked, the result is null.
        return channels.firstOrNull {
            it.pay == 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemAdapterZlChanelHodler {
        val binding = ItemAdapterZlchannelOrderPayBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ItemAdapterZlChanelHodler(binding)
    }

    fun replaceChannels(newChannels: List<PayConfigBean>) {
        channels.clear()
        if (newChannels.isNotEmpty()) {
            channels.addAll(newChannels)
        }
        // A full refresh. After an empty newChannels, the list is empty and getSelectedChannel
        // returns null.
        notifyDataSetChanged()
    }

    fun selectChannel(selectItem: PayConfigBean) {
        // Two passes: the first clears every flag, then the second marks each bean whose platform
        // equals the selected one. Two entries with the same platform would therefore both show as
        // checked.
        channels.forEach {
            it.pay = 0
        }
        channels.forEach {
            if (it.platform == selectItem.platform){
                it.pay = 1
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return channels.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemAdapterZlChanelHodler){
            val itemBean = channels.get(position)
            val itemName = itemBean.name
            var itemTip = itemName
            var itemIcon: Drawable? = null
            // The bean's own name wins, and a localized label is used only when that name is
            // empty. A platform matching none of the three codes keeps its name and gets a null
            // icon.
            if (itemBean.platform == PayPlatform.wechatCode()){
                if (TextUtils.isEmpty(itemTip)){
                    itemTip = AppContext.getString(R.string.paymethod_wechat)
                }
                itemIcon = ContextCompat.getDrawable(context, R.mipmap.pay_wechat_logo)
            }else if (itemBean.platform == PayPlatform.alipayCode()){
                if (TextUtils.isEmpty(itemTip)){
                    itemTip = AppContext.getString(R.string.paymethod_alipay)
                }
                itemIcon = ContextCompat.getDrawable(context, R.mipmap.pay_alipay_logo)
            }else if (itemBean.platform == PayPlatform.coinCode()){
                if (TextUtils.isEmpty(itemTip)){
                    itemTip = AppContext.getString(R.string.paymethod_coin)
                }
                itemIcon = ContextCompat.getDrawable(context, R.mipmap.pay_zl_chanel_icon)
            }
            holder.binding.tvTitle.text = itemTip
            // Passing null on the left here removes any icon left over from a recycled row.
            holder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(itemIcon, null, null, null)
            holder.binding.rbCheck.isChecked = (itemBean.pay == 1)
            // The divider shows under every row except the last. With 3 channels, positions 0 and
            // 1 show it and position 2 hides it.
            val showLine = (position < (channels.size - 1))
            holder.binding.spLine.visibility = if(showLine) View.VISIBLE else View.GONE
            // The listener is set again on every bind, so the captured itemBean always matches the
            // row's current position.
            holder.itemView.setSafeClickListener {
                selectChannel(itemBean)
            }
        }
    }

    class ItemAdapterZlChanelHodler constructor(val binding: ItemAdapterZlchannelOrderPayBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

}
