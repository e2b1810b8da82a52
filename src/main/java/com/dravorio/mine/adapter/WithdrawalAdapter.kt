/*
 * Shows a paged bill history of WithdrawalBean rows, with an optional per-day total header.
 * cacheExtraData must be fed the per-day totals into extraByDay before rows are bound, or no
 * headers appear. On each bind, the first row bound for a day claims that day's total bean, and
 * only that row draws the header. tradeType decides the row title, which of the auditing, resubmit
 * and tip views show, and whether the RMB unit is appended to the name.
 */
package com.dravorio.mine.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.log.AppLog
import com.dravorio.mine.http.bean.ExtraTaotalBean
import com.dravorio.mine.http.bean.WithdrawalBean
import com.dravorio.yobasecomponet.util.DateUtils2
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ItemWithdrawalBinding
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.luck.picture.lib.utils.ToastUtils
import crypto.StringDecoder

class WithdrawalAdapter(val context: Context) :LoadMoreAdapter<WithdrawalBean>(){
    init {
        addChildClickIds(R.id.mSubmitAgain)
    }
    /**
     * Maps a day key to its total bean. The bean's id records which row owns the header: 0 means
     * unclaimed.
     */
    val extraByDay :MutableMap<String, ExtraTaotalBean> = HashMap<String, ExtraTaotalBean>()

    class WithdrawalViewHolder(val binding: ItemWithdrawalBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = this.items.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        // Click listeners are rebound on every bind, so the resubmit button registered in init
        // reports taps on recycled holders.
        bindClickListeners(viewHolder)
        val holder = viewHolder as WithdrawalAdapter.WithdrawalViewHolder
        val item = items.get(pos)
        AppLog.logDebugNoTag("${item.subject}${item.tradeType}")
        // The header is hidden first because holders are recycled and may still show a previous
        // row's header.
        holder.binding.llTotal.visibility = View.GONE
        var isRMB = false
        val extraTotalBean = extraByDay[item.day_]
        // The header shows when the bean is unclaimed or already owned by this item. Example: the
        // day's bean has id 0 and item 42 binds first, so the id becomes 42. Item 43 of the same
        // day then finds id 42 and shows no header. Owner choice follows bind order, not list
        // order.
        if (extraTotalBean != null && (extraTotalBean.id == 0 || extraTotalBean.id ==item.id)){
            extraTotalBean.id = item.id
            // The stored bean is the same object just mutated, so this put only re-stores it under
            // day_, or "" when day_ is null.
            extraByDay.put(item.day_ ?: "",extraTotalBean)
            holder.binding.llTotal.visibility = View.VISIBLE
            holder.binding.tvTime.text = extraTotalBean.day_
            holder.binding.tvTotal.text = context.getString(R.string.mine_income_desc,extraTotalBean.total)
        }
        // mTvPoint is set only when tradeAmount is non-null. Otherwise it keeps what the recycled
        // view last showed.
        item.tradeAmount?.let {
            val amount = if (it.contains(
                    StringDecoder.decode("", "")
                )
            ) item.tradeAmount
            else "${item.tradeAmount}"
            holder.binding.mTvPoint.text = amount
        }
        holder.binding.mTvTime.text = DateUtils2.helper.formatDateTimeMillis(item.addTime)
        val subject =  item.subject ?:""
        var title = subject
        // The tip icon is clickable on every row, but it is only visible in the first tradeType
        // branch.
        holder.binding.icTip.setOnClickListener {
            ToastUtils.showToast(context,context.getString(R.string.bill_question_tip))
        }
        // tradeType is compared to decoded constants in order. This first match is the failed
        // case: it shows the resubmit button, colored by hasUse, and the tip icon.
        if (StringDecoder.decode("", "") == item.tradeType) {
            title = context.getString(R.string.cash_false)
            holder.binding.auditing.visibility = View.GONE
            holder.binding.mSubmitAgain.visibility = View.VISIBLE
            holder.binding.icTip.visibility = View.VISIBLE
            holder.binding.mSubmitAgain.setTextColor(context.getColor(if (item.hasUse) R.color.color_6E97FF else R.color.color_ABB0C2))
            isRMB = true
        } else if (StringDecoder.decode("", "") == item.tradeType) {
            title = context.getString(R.string.cash_apply)
            holder.binding.mSubmitAgain.visibility = View.GONE
            holder.binding.icTip.visibility = View.GONE
            // Only handleStatus 1 shows the auditing label, with handleStatus_ as its text.
            if (item.handleStatus == 1) {
                holder.binding.auditing.visibility = View.VISIBLE
                holder.binding.auditing.text = item.handleStatus_
            } else {
                holder.binding.auditing.visibility = View.GONE
            }
            isRMB = true
        } else if (StringDecoder.decode("", "") == item.tradeType) {
            title = context.getString(R.string.cash_true)
            holder.binding.auditing.visibility = View.GONE
            holder.binding.mSubmitAgain.visibility = View.GONE
            holder.binding.icTip.visibility = View.GONE
            // Only the first three tradeType branches set isRMB, so only they append the RMB unit.
            isRMB = true
        } else if (StringDecoder.decode("", "") == item.tradeType) {
            title = context.getString(R.string.exchange_coin)
            holder.binding.auditing.visibility = View.GONE
            holder.binding.mSubmitAgain.visibility = View.GONE
            holder.binding.icTip.visibility = View.GONE
        } else if (StringDecoder.decode("", "") == item.tradeType) {
            holder.binding.auditing.visibility = View.GONE
            holder.binding.mSubmitAgain.visibility = View.GONE
            holder.binding.icTip.visibility = View.GONE
        } else {
            holder.binding.auditing.visibility = View.GONE
            holder.binding.mSubmitAgain.visibility = View.GONE
            holder.binding.icTip.visibility = View.GONE
        }
        // The name is the title, then a decoded separator and realAmount when realAmount is
        // non-empty, then the RMB unit when isRMB is set.
        val buildString = StringBuffer().apply {
            append(title)
            if (!TextUtils.isEmpty(item.realAmount)){
                append(StringDecoder.decode("", ""))
                append(item.realAmount)
            }
            if (isRMB){
                append(context.getString(R.string.rmb_unit))
            }
        }
        holder.binding.mTvName.text = buildString
    }

    /**
     * Only the first bean per day is kept: later duplicates for a cached day are ignored, and
     * beans with a null day_ are skipped. Rows already claimed by a bean keep that claim across
     * later pages.
     */
    fun cacheExtraData(extraData: List<ExtraTaotalBean>) {
        for (extraTaotalBean in extraData){
            if (!extraByDay.containsKey(extraTaotalBean.day_)){
                extraTaotalBean.day_?.let { extraByDay.put(it,extraTaotalBean) }
            }
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithdrawalAdapter.WithdrawalViewHolder {
        val binding = ItemWithdrawalBinding.inflate(LayoutInflater.from(context), parent, false)
        return WithdrawalAdapter.WithdrawalViewHolder(binding)
    }
}
