/*
 * Shows answer options in a RecyclerView, binding each row when its holder is attached to the
 * window rather than in onBindViewHolder, which only repeats that attach step for holders already
 * on screen. Rows whose bean is not yet selected get a click listener that reports the row's
 * position and bean to itemClickListener. setItems replaces the whole list and refreshes every
 * row.
 */
package com.dravorio.mine.risk

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.mine.http.bean.QuestionsItemBean
import com.dravorio.yootala.R
import java.util.ArrayList

class RiskAnswerAdapter(private val context: Context) : RecyclerView.Adapter<RiskAnswerItemViewHolder>() {
    private val items: MutableList<QuestionsItemBean> = ArrayList()
    var itemClickListener: OnItemSelectedListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RiskAnswerItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_dialog_risk_answer_layout, parent, false)
        return RiskAnswerItemViewHolder(view)
    }

    override fun onViewAttachedToWindow(holder: RiskAnswerItemViewHolder) {
        // absoluteAdapterPosition can be NO_POSITION (-1) or out of date, so the range check keeps
        // the list lookup in bounds.
        if (holder.absoluteAdapterPosition in 0..<itemCount) {
            val bean = items[holder.absoluteAdapterPosition]
            holder.bind(bean, holder.absoluteAdapterPosition)
            if (!bean.haveSelected) {
                holder.itemView.setOnClickListener {
                    // Checked again at click time, since the bean may have become selected after
                    // the listener was set.
                    if (!bean.haveSelected) {
                        // Uses the holder's position at the moment of the click, not the one read
                        // when the row was attached.
                        itemClickListener?.onItemSelected(holder.absoluteAdapterPosition, bean)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RiskAnswerItemViewHolder, position: Int) {
        // Only rebind views that are already attached; others are bound in onViewAttachedToWindow
        if (!holder.itemView.isAttachedToWindow) {
            return
        }
        if (position in 0..<itemCount) {
            onViewAttachedToWindow(holder)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(data: List<QuestionsItemBean>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
