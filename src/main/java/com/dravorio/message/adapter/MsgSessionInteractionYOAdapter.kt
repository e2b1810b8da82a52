/*
 * Shows a list of friend entries followed by a footer row that reads either a loading or a no-more
 * message. Rows are bound when their view is attached to the window, and onBindViewHolder only
 * forwards to that attach handler. Each row reports avatar taps and whole-row taps to the listener
 * set with setListener, passing the tapped view's id. Callers load pages through replaceItems and
 * appendItems and mark the end of the list with setNoMore.
 */
package com.dravorio.message.adapter

import listener.ContactActionListener
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.message.viewholder.MsgInteractionViewHolder
import com.dravorio.mine.http.bean.FriendsBean
import com.dravorio.yootala.R
import com.dravorio.youicomponet.viewholder.CommonFooterYOHolder
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.viewLifecycleJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import resource.AppContext

class MsgSessionInteractionYOAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Fixed at true, so every non-empty list gets a footer; getFooterFlag turns it into 1 or 0 for
     * getItemViewType.
     */
    private val footerEnabled: Boolean = true
    val items = ArrayList<FriendsBean.ListEntity>()
    private var listener: ContactActionListener<FriendsBean.ListEntity>? = null
    /**
     * Read only when the footer is attached; setNoMore does not notify the adapter, so a change
     * shows up on the footer's next attach.
     */
    private var noMore = false
    private fun getFooterFlag(): Int {
        return if (footerEnabled) 1 else 0
    }

    /**
     * Adds a page at the end. A non-empty page is inserted starting at the old item count, which
     * is also where the footer sat, so the footer moves below the new rows. An empty page inserts
     * nothing and refreshes instead.
     */
    fun appendItems(list: List<FriendsBean.ListEntity>) {
        val previousSize = items.size
        val added = list.size
        items.addAll(list)
        if (added == 0) {
            // itemCount includes the footer. With 10 existing items it is 11, so the range change
            // covers only position 10, the footer. With no items it is 0 and the else branch runs.
            // A full refresh follows in either case.
            val newSize = itemCount
            if (newSize > previousSize) {
                notifyItemRangeChanged(previousSize, newSize - previousSize)
            } else {
                notifyDataSetChanged()
            }
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(previousSize, added)
        }
    }

    fun getItems(): List<FriendsBean.ListEntity> {
        return items
    }

    fun getListener(): ContactActionListener<FriendsBean.ListEntity>? {
        return listener
    }

    fun setNoMore(noMore: Boolean) {
        this.noMore = noMore
    }

    fun setListener(listener: ContactActionListener<FriendsBean.ListEntity>?) {
        this.listener = listener
    }

    fun replaceItems(list: List<FriendsBean.ListEntity>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The footer row is only shown when there is at least one item
        val extra = if (footerEnabled && !getItems().isEmpty()) 1 else 0
        return items.size + extra
    }

    override fun getItemViewType(position: Int): Int {
        // The footer is always the last position. An empty list has no positions at all, so this
        // is never asked about a footer there.
        val footerIndex = itemCount - 1
        return if (getFooterFlag() != 0 && position == footerIndex) 1 else 0
    }

    /**
     * Views that are not yet attached are skipped here and bound by onViewAttachedToWindow when
     * RecyclerView attaches them, so each row is bound on attach either way.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!holder.itemView.isAttachedToWindow) return
        onViewAttachedToWindow(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            CommonFooterYOHolder.create(parent)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_fs_rv_msg_interaction_layout_c, parent, false)
            MsgInteractionViewHolder(view)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // absoluteAdapterPosition is -1 (NO_POSITION) for a holder with no position, and this
        // range check rejects it along with stale positions past the end.
        if (holder.absoluteAdapterPosition in 0..<itemCount) {
            if (holder is MsgInteractionViewHolder) {
                // data is captured now, but the position passed to the listener is read again at
                // tap time, so it follows later moves of the row.
                val data = items[holder.absoluteAdapterPosition]
                holder.bind(data, holder.absoluteAdapterPosition)
                holder.avatarView.setOnClickListener { view ->
                    // Ignore repeated clicks in quick succession
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                    // The callback runs on the main thread inside a coroutine whose job is handed
                    // to viewLifecycleJob together with the tapped view.
                    viewLifecycleJob(GlobalScope.launch(Dispatchers.Main) {
                        // The id passed last tells the listener which view was tapped: the avatar
                        // here, the content layout in the row handler below.
                        getListener()?.onItemClick(data, holder.absoluteAdapterPosition,R.id.fs_msg_session_interaction_avatar_img)
                    }, view)
                }
                holder.itemView.setOnClickListener { view ->
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                    viewLifecycleJob(GlobalScope.launch(Dispatchers.Main) {
                        getListener()?.onItemClick(data, holder.absoluteAdapterPosition,R.id.fs_msg_session_interaction_content_layout)
                    }, view)
                }
            } else if (holder is CommonFooterYOHolder) {
                // The footer text is chosen from noMore each time the footer is attached.
                val tv = holder.itemView.findViewById<TextView>(R.id.com_list_footer_tv)
                if (noMore){
                    tv.setText(AppContext.getContext().resources.getString(R.string.no_more_date_tip))
                }else{
                    tv.setText(AppContext.getContext().resources.getString(R.string.loading_more_date_tip))
                }
            }
        }
    }


}
