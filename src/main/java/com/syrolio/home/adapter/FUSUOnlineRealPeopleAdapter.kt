/*
 * Feeds a RecyclerView with RecommendBean rows, an optional banner row at index headerPosition,
 * and a footer row after the items whenever any exist. Rows arrive through setItems, which
 * replaces them, or addNewItems, which appends only ids not yet present. Binding happens in
 * onViewAttachedToWindow, which onBindViewHolder calls only once a view is attached. It turns an
 * adapter position into an item index by skipping the banner row and sends row and video-button
 * clicks to clickListener.
 */
package com.syrolio.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.yootala.R
import com.dravorio.youicomponet.viewholder.CommonFooterYOHolder
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.viewLifecycleJob
import com.dravorio.yoim.bean.BannerBean
import com.syrolio.home.http.bean.RecommendBean
import com.syrolio.home.viewholder.RealPeopleChatFUSUHeadVH
import com.syrolio.home.viewholder.RealPeopleFSChatViewHolder
import crypto.StringDecoder
import app.log.AppLog
import resource.AppContext
import listener.ContactActionListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FUSUOnlineRealPeopleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A non-empty list makes getHeaderCount return 1, which enables the banner row.
     */
    var bannerItems: List<BannerBean>? = null;

    companion object {
        val refreshPayload: String = StringDecoder.decode("", "")
        private const val EMPTY_VIEW = 1
        private const val TYPE_GRID = 0
        private const val TYPE_HEAD = 2
    }

    /**
     * Chooses the footer text. True shows the no-more-data tip and false shows the loading tip.
     */
    var loadingMore = true

    /**
     * Copied into each item holder's callMode when it is bound.
     */
    var viewState = 0
    /**
     * Adapter index of the banner row. Item rows after it are shifted down by the header count,
     * and rows before it keep their item index.
     */
    var headerPosition = 0

    var clickListener: ContactActionListener<RecommendBean>? = null
    private val items = ArrayList<RecommendBean>()
    private val headerCount = 1
    private val footerCount = 1
    /**
     * Each incoming item is compared by id against the current list only, so repeats within the
     * incoming list are all kept. For example, existing ids [1,2] and incoming [2,3,3] add [3,3].
     */
    fun addNewItems(items: List<RecommendBean>) {
        val count = this.items.size
        val toAdd = ArrayList<RecommendBean>()
        val iterator = items.iterator()
        loop@ while (iterator.hasNext()) {
            val item = iterator.next()
            if (this.items.isNotEmpty()) { // add missing items only
                for (e in this.items) {
                    if (e.id == item.id) {
                        // found it
                        continue@loop
                    }
                }
            }
            toAdd.add(item)
        }
        val added = toAdd.size
        this.items.addAll(toAdd)
        // With nothing new, the list is redrawn in full, because notifyDataSetChanged runs after
        // either inner branch.
        if (added == 0) {
            val currentCount = itemCount
            if (currentCount > count) {
                notifyItemRangeChanged(count, currentCount - count)
            } else {
                notifyDataSetChanged()
            }
            notifyDataSetChanged()
        } else {
            // New rows start after the old items, plus the banner row when the old list already
            // reached past headerPosition. For example, headerPosition 0 with a banner, 5 items,
            // and 3 added gives an insert at 6 with a count of 3.
            notifyItemRangeInserted(count + if (count > headerPosition) getHeaderCount() else 0, added)
        }
        if (AppEnv.isTestMode) {
            val log = FUSUOnlineRealPeopleAdapter::class.java.toString() + "" + added
            AppLog.logVerboseNoTag(log)
        }
    }

    fun getFooterCount(): Int {
        return if (items.size > 0) {
            footerCount
        } else 0
    }

    fun getHeaderCount(): Int {
        return if (bannerItems != null && bannerItems!!.size > 0) {
            headerCount
        } else 0
    }

    override fun getItemCount(): Int {
        // The banner is counted only once the item list extends past headerPosition. With
        // headerPosition 3, it appears only when there are at least 4 items.
        val headCount = if (items.size > headerPosition) getHeaderCount() else 0
        return items.size + headCount + getFooterCount()
    }

    override fun getItemViewType(position: Int): Int {
        // The banner check wins over the footer check. The footer is always the last position.
        return if (getHeaderCount()!=0 && position == headerPosition) {
            TYPE_HEAD
        } else if (getFooterCount() != 0 && position == itemCount - 1) {
            EMPTY_VIEW
        } else {
            TYPE_GRID
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Views that are not attached are skipped here and bound later, when
        // onViewAttachedToWindow runs.
        if (!holder.itemView.isAttachedToWindow) {
            return
        }
        onViewAttachedToWindow(holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.size > 0) {
            // Only the first payload is looked at, and it is cast to String.
            val any = payloads[0] as String
            // With the refresh payload nothing is rebound here. Other payloads and an empty list
            // fall through to the default, which calls the two-argument onBindViewHolder.
            if (any == refreshPayload) {
                if (holder is RealPeopleFSChatViewHolder) {
                    val headercount = getHeaderCount()
                    var newPosition: Int = if (position > headerPosition && headercount > 0) {
                        position - headerPosition
                    } else {
                        position
                    }

                    if (newPosition < 0 || newPosition >= items.size) {
                        return
                    }
                }
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun setItems(items: List<RecommendBean>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
        if (AppEnv.isTestMode) {
            val l = items.size
            val log = FUSUOnlineRealPeopleAdapter::class.java.toString() + "" + l
            AppLog.logVerboseNoTag(log)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == EMPTY_VIEW) {
            return CommonFooterYOHolder.create(parent)
        } else if (viewType == TYPE_HEAD) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.fs_item_real_chat_onfusu_l1line_head_banner, parent, false)
            return RealPeopleChatFUSUHeadVH(v)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.fs_rv_onlinefusu_l1_person_chat_item, parent, false)
            return RealPeopleFSChatViewHolder(v)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Skips holders whose position is negative or past the end, such as rows already removed
        // from the adapter.
        if (holder.bindingAdapterPosition < 0 || holder.bindingAdapterPosition >= itemCount) {
            return
        }

        AppEnv.isTestMode
        if (holder is RealPeopleChatFUSUHeadVH) {
            if (getHeaderCount() > 0) {
                val b = bannerItems
                holder.bind(b!!)
            }
        } else if (holder is RealPeopleFSChatViewHolder) {
            var newPosition = holder.bindingAdapterPosition

            val headerCount = getHeaderCount()
            // Example: with headerPosition 2 and a banner shown, adapter position 4 maps to item
            // 3, and position 1 maps to item 1.
            if (newPosition > headerPosition && headerCount > 0) {
                newPosition -= headerCount
            }

            if (newPosition < 0 || newPosition >= items.size) {
                return
            }
            val b = items[newPosition]
            holder.callMode = viewState
            holder.bind(b, holder.bindingAdapterPosition)

            holder.itemView.setOnClickListener {
                if (ClickGuard.shouldBlock(it)) return@setOnClickListener
                // The item b is captured at bind time, but the position is read again from
                // bindingAdapterPosition when the click happens. Clicks are dropped when
                // ClickGuard.shouldBlock returns true.
                GlobalScope.launch(Dispatchers.Main) {
                    clickListener?.onItemClick(b, holder.bindingAdapterPosition, R.id.lmxq_home_meet_real_chat_item_layout)
                }.viewLifecycleJob(it)
            }

            // The video button may be absent. Its click passes a different view id, so the
            // listener can tell it apart from a row click.
            holder.videoButton?.setOnClickListener {
                if (ClickGuard.shouldBlock(it)) return@setOnClickListener
                GlobalScope.launch(Dispatchers.Main) {
                    clickListener?.onItemClick(b, holder.bindingAdapterPosition, R.id.fusu_online_chat_video_fl_btn)
                }.viewLifecycleJob(it)
            }
        } else if (holder is CommonFooterYOHolder) {
            val tv = holder.itemView.findViewById(R.id.com_list_footer_tv) as TextView
            if (loadingMore) {
                tv.text = AppContext.getContext().resources.getString(R.string.no_more_date_tip)
            } else {
                tv.text = AppContext.getContext().resources.getString(R.string.loading_more_date_tip)
            }
        }
    }

}
