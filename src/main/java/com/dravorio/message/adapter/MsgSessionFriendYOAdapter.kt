/*
 * Keeps a list of LikeMeBean.ListEntity rows and, whenever that list is non-empty, one load-more
 * footer row after it. Rows are bound and given click handlers in onViewAttachedToWindow, which
 * onBindViewHolder calls directly. Clicks on the row, the avatar or the chat area reach the
 * listener with the entity, its position and a view id telling which part was tapped. The footer
 * shows either the no-more or the loading text, chosen by hasNoMore.
 */
package com.dravorio.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import listener.ContactActionListener
import com.dravorio.message.viewholder.MsgSessionFriendViewHolder
import com.dravorio.mine.http.bean.LikeMeBean
import com.dravorio.yootala.R
import com.dravorio.youicomponet.viewholder.CommonFooterYOHolder
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.viewLifecycleJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import resource.AppContext

class MsgSessionFriendYOAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val footerEnabled = true
    /**
     * Read only while the footer binds, so set it before a notify call that rebinds the footer.
     */
    var hasNoMore = false
    var listener: ContactActionListener<LikeMeBean.ListEntity>? = null

    /**
     * Indexes here match adapter positions; the footer takes position items.size.
     */
    val items = ArrayList<LikeMeBean.ListEntity>()

    private fun getFooterCount(): Int =
        if (footerEnabled) 1 else 0

    /**
     * A non-empty batch is announced as an insertion at the old end, e.g. 10 items plus 5 inserts
     * positions 10 to 14; an empty batch instead refreshes the whole list so the footer can be
     * rebound.
     */
    fun appendItems(list: List<LikeMeBean.ListEntity>) {
        val oldSize = items.size
        val newSize = list.size
        items.addAll(list)
        if (newSize == 0) {
            val newCount = itemCount
            if (newCount > oldSize) {
                notifyItemRangeChanged(oldSize, newCount - oldSize)
            } else {
                notifyDataSetChanged()
            }
            this.notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(oldSize, newSize)
        }
    }

    fun replaceItems(list: List<LikeMeBean.ListEntity>) {
        items.clear()
        items.addAll(list)
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        var count = items.size
        // The footer is counted only when items exist: 0 items give 0 rows, 3 items give 4 rows.
        if (footerEnabled && count > 0) count += getFooterCount()
        return count
    }

    // View type 1 is the load-more footer in the last position
    override fun getItemViewType(position: Int): Int {
        val count = itemCount
        // With 3 items itemCount is 4, so position 3 is the footer (type 1) and positions 0 to 2
        // are rows.
        return if (getFooterCount() != 0 && position == count - 1) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Views not yet attached are skipped here and are bound when onViewAttachedToWindow runs
        // for them.
        if (!holder.itemView.isAttachedToWindow) return
        onViewAttachedToWindow(holder)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == 1) {
            return CommonFooterYOHolder.create(parent)
        }
        return MsgSessionFriendViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_fs_rv_msg_session_friend_layout_c, parent, false))
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // The footer position passes this check, so the type check below keeps it from indexing
        // items.
        if (holder.absoluteAdapterPosition < 0 || holder.absoluteAdapterPosition >= itemCount) return
        if (holder is MsgSessionFriendViewHolder) {
            val data = items[holder.absoluteAdapterPosition]
            holder.bind(data, holder.absoluteAdapterPosition)
            // data is captured at bind time, while the position passed to the listener is read
            // again when the click happens.
            holder.itemView.setOnClickListener { view ->
                if (ClickGuard.isFastClick(view)) {
                    return@setOnClickListener
                }
                // The listener call runs on the main dispatcher and the job is handed to
                // viewLifecycleJob along with the clicked view.
                viewLifecycleJob(GlobalScope.launch(Dispatchers.Main) {
                    listener?.onItemClick(data, holder.absoluteAdapterPosition, R.id.fs_msg_session_friend_content_layout)
                }, view)
            }
            holder.avatarView.setOnClickListener { view ->
                if (ClickGuard.isFastClick(view)) {
                    return@setOnClickListener
                }
                viewLifecycleJob(GlobalScope.launch(Dispatchers.Main) {
                    listener?.onItemClick(data, holder.absoluteAdapterPosition, R.id.fs_msg_session_friend_avatar_img)
                }, view)
            }
            holder.chatLayout.setOnClickListener { view ->
                if (ClickGuard.isFastClick(view)) {
                    return@setOnClickListener
                }
                viewLifecycleJob(GlobalScope.launch(Dispatchers.Main) {
                    listener?.onItemClick(data, holder.absoluteAdapterPosition, R.id.home_msg_friend_chat_layout)
                }, view)
            }
        } else if (holder is CommonFooterYOHolder) {
            // The footer label is reset on every attach, so it follows the current hasNoMore
            // value.
            val verView = holder.itemView.findViewById<TextView>(R.id.com_list_footer_tv)
            if (hasNoMore) {
                verView.text = AppContext.getContext().resources.getString(R.string.no_more_date_tip)
            } else {
                verView.text = AppContext.getContext().resources.getString(R.string.loading_more_date_tip)
            }
        }
    }

}
