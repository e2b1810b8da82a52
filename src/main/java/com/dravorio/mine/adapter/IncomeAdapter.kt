/*
 * Binds a paged list of income records into rows with a subject, amount, time and a colored status
 * line, plus an optional per-day header showing that day's total. Day totals live in a map keyed
 * by day, which addExtraTotals fills. onBindViewHolder claims each day's total for the first item
 * id bound for that day by writing the id into the total bean. The status text has a fixed
 * priority: a matching coinTradeType first, then handleStatus, then freeAmount.
 */
package com.dravorio.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.mine.http.bean.ExtraTaotalBean
import com.dravorio.mine.http.bean.IncomeBean
import com.dravorio.yobasecomponet.util.DateUtils2
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ItemIncomeBinding
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import crypto.StringDecoder

class IncomeAdapter(val context: Context) : LoadMoreAdapter<IncomeBean>() {
    /**
     * Maps a day key to its total bean. The bean's id field records which item owns that day's
     * header, and 0 means no item has claimed it yet.
     */
    private var extraTotals: MutableMap<String, ExtraTaotalBean> = HashMap()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IncomeViewHolder {
        val binding = ItemIncomeBinding.inflate(LayoutInflater.from(context),parent,false)
        return IncomeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        with((holder as IncomeViewHolder).binding) {
            // The header is hidden first because holders are recycled and the previous item may
            // have shown it.
            llTotal.isVisible = false
            // The day's total is shown only on the first item bound for that day
            extraTotals[item.day_]?.let {
                // Example: a day's total starts with id 0. Item 42 binds first and sets the id to
                // 42. Later items of that day see a different id and keep the header hidden, while
                // rebinding item 42 shows the header again.
                if (it.id == 0 || it.id == item.id) {
                    it.id = item.id
                    extraTotals[item.day_ ?: ""] = it
                    llTotal.isVisible = true
                    tvTime.text = it.day_
                    tvTotal.text = context.getString(R.string.mine_income_desc, it.total)
                }
            }
            mTvName.text = item.subject
            mTvPoint.text =
                context.getString(R.string.get_integral, item.tradeAmount)

            mTvTime.text = DateUtils2.helper.formatDateTimeMillis(item.addTime)
            // Sets the default status text and grey color, which the branches below may overwrite.
            mTvDes.text = item.handleStatus_
            mTvDes.setTextColor(context.getColor(R.color.color_999999))
            // The value is compared with the string returned by StringDecoder.decode. A match
            // shows the gift label and skips the handleStatus branches entirely.
            if (StringDecoder.decode("", "") == item.coinTradeType) {
                mTvDes.text = context.getString(R.string.packet_gift)
                mTvDes.setTextColor(context.getColor(R.color.color_999999))
            } else {
                when (item.handleStatus) {
                    // Statuses 0 and 1 share the on-the-way label, -9 shows refund and 9 shows
                    // arrived, each with its own color.
                    0, 1 -> {
                        mTvDes.text = context.getString(R.string.mine_On_the_way)
                        mTvDes.setTextColor(context.getColor(R.color.color_EDE57F))
                    }

                    -9 -> {
                        mTvDes.text = context.getString(R.string.mine_refund)
                        mTvDes.setTextColor(context.getColor(R.color.color_FF5353))
                    }

                    9 -> {
                        mTvDes.text = context.getString(R.string.mine_arrived)
                        mTvDes.setTextColor(context.getColor(R.color.color_00D782))
                    }

                    else -> {
                        // For any other status, the default handleStatus_ text stays unless
                        // freeAmount is positive, in which case the give-integral text replaces
                        // it.
                        if (item.freeAmount > 0) {
                            mTvDes.text = context.getString(R.string.give_integral,item.freeAmount.toString())
                            mTvDes.setTextColor(context.getColor(R.color.color_999999))
                        }
                    }
                }

            }
        }
    }

    /**
     * Adds totals only for days not yet in the map and skips beans with a null day. A later page's
     * total for a known day therefore never replaces the first bean or resets its claimed id.
     */
    fun addExtraTotals(extraData: List<ExtraTaotalBean>) {
        extraData.forEach {
            if (!extraTotals.containsKey(it.day_)) {
                it.day_?.let { day ->
                    extraTotals.put(day, it)
                }
            }
        }
    }

    class IncomeViewHolder(val binding: ItemIncomeBinding):RecyclerView.ViewHolder(binding.root)
}
