/*
 * Shows a list of gift quantity numbers. Binding happens when a row attaches to the window rather
 * than in onBindViewHolder. Tapping a row passes that row's number to an optional listener.
 */
package com.dravorio.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.message.viewholder.YOGiftPopupViewHolder
import com.dravorio.yootala.R

class GiftsNumbAdapter : RecyclerView.Adapter<YOGiftPopupViewHolder>(), LifecycleObserver {

    /**
     * While this is null, taps on rows do nothing.
     */
    private var listener: OnNumberClickListener? = null

    fun setListener(listener: OnNumberClickListener) {
        this.listener = listener
    }

    /**
     * This list is public and mutable, so any caller that changes it must notify the adapter
     * itself.
     */
    val items: MutableList<Int> = arrayListOf()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YOGiftPopupViewHolder {
        return YOGiftPopupViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.chat_item_rv_gifts_numb, parent, false)
        )
    }

    override fun onBindViewHolder(holder: YOGiftPopupViewHolder, position: Int) {
        // Binding is done on attach; rebind here only when the view is already attached.
        if (!holder.itemView.isAttachedToWindow) return
        // An attached row gets no new attach callback, so the method is called directly to refresh
        // it with the new data.
        onViewAttachedToWindow(holder)
    }

    override fun onViewAttachedToWindow(holder: YOGiftPopupViewHolder) {
        // This guard skips holders with no position, such as NO_POSITION (-1), and positions past
        // the end after the list shrinks.
        if (holder.absoluteAdapterPosition < 0 || holder.absoluteAdapterPosition >= itemCount)
            return
        val item = items[holder.absoluteAdapterPosition]
        holder.bind(item, holder.absoluteAdapterPosition)
        holder.itemView.setOnClickListener {
            // The position is read again at tap time, so the reported value follows any later
            // shift of the row.
            listener?.onSelect(items[holder.absoluteAdapterPosition])
        }
    }

    fun interface OnNumberClickListener {
        fun onSelect(value: Int)
    }
}
