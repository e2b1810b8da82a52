/*
 * Shows RecentContact items in a RecyclerView, one MsgNewlyYOViewHolder per row. An
 * AsyncListDiffer holds the list and computes changes off the main thread. Rows are bound when
 * their view is attached to the window, and onBindViewHolder forwards to that path only if the
 * view is already attached. Row clicks pass through ClickGuard, then launch a main-thread
 * coroutine that calls resolveClickTarget.
 */
package com.dravorio.message.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import click.ClickTarget
import com.dravorio.message.viewholder.MsgNewlyYOViewHolder
import com.dravorio.yootala.R
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.viewLifecycleJob
import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class MsgNewlyActiveYOAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<RecentContact>() {
        override fun areItemsTheSame(
            oldItem: RecentContact,
            newItem: RecentContact,
        ): Boolean {
            // Identity is contactId alone, so an entry whose other fields changed stays the same
            // row and is checked by areContentsTheSame.
            return oldItem.contactId == newItem.contactId
        }

        override fun areContentsTheSame(
            oldItem: RecentContact,
            newItem: RecentContact,
        ): Boolean {
            return RecentContactsYOAdapter.Companion.areContactsEqual(oldItem, newItem)
        }
    })

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_fs_rv_msg_newly_layout_c,
            parent,
            false,
        )
        return MsgNewlyYOViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) { // 仅在视图已附着到窗口时绑定数据
        // A detached holder is left unbound here, and onViewAttachedToWindow binds it once it is
        // attached.
        if (!holder.itemView.isAttachedToWindow) {
            return
        }
        onViewAttachedToWindow(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) { // 当视图被添加到窗口上时回调方法
        // 获取当前视图的位置
        if ((holder.absoluteAdapterPosition >= 0) && (holder.absoluteAdapterPosition < itemCount)) {
            if (holder is MsgNewlyYOViewHolder) {
                val data = differ.currentList[holder.absoluteAdapterPosition] as RecentContact
                holder.bind(data, holder.absoluteAdapterPosition)
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // Rapid repeat taps return before any coroutine is launched.
                        if (ClickGuard.isFastClick(view)) {
                            return
                        }
                        GlobalScope.launch(context = Dispatchers.Main) {
                            resolveClickTarget()
                        }.viewLifecycleJob(view)
                    }
                })
            }
        }
    }

    /**
     * Returns null, and the click coroutine does not use the result.
     */
    fun resolveClickTarget(): ClickTarget? {
        return null
    }

}
