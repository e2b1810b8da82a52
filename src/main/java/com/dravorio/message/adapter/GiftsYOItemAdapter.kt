/*
 * Shows gift beans in a four-column grid, with header and footer row offsets, and keeps one
 * selected gift in sync with a panel LiveData stream. The scenes value picks that stream: wish
 * list, live broadcast, or backpack as the default. A click publishes the tapped gift to the
 * stream. The observer in init then sets selectedGift and selectedPosition, which rebinds the old
 * and new rows. Full binding happens in onViewAttachedToWindow. consumeGift lowers the selected
 * gift's count and refreshes only that number through a payload rebind.
 */
package com.dravorio.message.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import crypto.StringDecoder
import com.dravorio.message.panel.GiftsYOPanel
import com.dravorio.message.viewholder.YOGiftItemViewHolder
import com.dravorio.yobasecomponet.recycleview.SafeGridLayoutManager
import com.dravorio.yoim.bean.GiftBean
import com.dravorio.yoim.bean.GiftType
import com.dravorio.yoim.bean.GiftsScenes
import com.dravorio.yootala.R
import com.dravorio.youicomponet.viewholder.ItemYOBaseHolder
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.viewLifecycleJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.log.AppLog
import resource.AppContext

class GiftsYOItemAdapter public constructor(
    owner: LifecycleOwner,
    val scenes: GiftsScenes? = null,
    val activity: Activity,
    val giftType: GiftType? = GiftType.NORMAL
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LifecycleObserver {
    /**
     * Returns the backing list itself, so changes made through it skip adapter notifications.
     */
    fun getGiftList(): ArrayList<GiftBean> {
        return gifts
    }

    fun getData(): ArrayList<GiftBean> {
        return gifts
    }

    private val gifts = ArrayList<GiftBean>()
    /**
     * Index into gifts, or -1 when nothing is selected.
     */
    private var selectedPosition = -1
    /**
     * Header and footer row counts shift positions in every lookup below; both start at 0.
     */
    private var headerCount = 0
    private var footerCount = 0
    private var noMoreData = false
    /**
     * Marker payload that onBindViewHolder compares by equality to choose a count-only rebind.
     */
    private val giftNumPayload = StringDecoder.decode("", "")

    /**
     * 获取收到选择的礼物
     */
    var selectedGift: GiftBean? =
        (if (isLiveWishList()) GiftsYOPanel.wishListEventLiveData.value else if (isLiveBroadcast()) GiftsYOPanel.giftEventLiveData.value else GiftsYOPanel.backpackEventLiveData.value) as GiftBean?

    private val spanCount = 4
    private val layoutManager: SafeGridLayoutManager

    fun getGiftCount(): Int {
        return gifts.size
    }

    /**
     * An empty gift list hides the footer, so an empty grid has no loading row.
     */
    fun getFooterCount(): Int {
        return if (getGiftCount() > 0) footerCount else 0
    }

    /**
     * With no header, 10 gifts and footerCount 1, this gives 11 rows.
     */
    override fun getItemCount(): Int {
        return headerCount + getGiftCount() + getFooterCount()
    }

    /**
     * With no header, 10 gifts and one footer, positions 0 to 9 are items and 10 is the footer;
     * when the footer is hidden, every non-header row is an item.
     */
    override fun getItemViewType(position: Int): Int {
        val count: Int = getGiftCount()
        return if (headerCount != 0 && position < headerCount) {
            TYPE_HEADER
        } else if (getFooterCount() == 0 || position < headerCount + count) {
            TYPE_ITEM
        } else {
            TYPE_FOOTER
        }
    }

    /**
     * Only the footer has its own holder; header and item types both inflate the gift cell.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_FOOTER -> ItemYOBaseHolder.CommonFooterHolder.create(parent)
            else -> YOGiftItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.chat_fs_item_gifts, parent, false
                )
            )
        }
    }

    /**
     * A count-only rebind applies when the payload matches giftNumPayload and the row is a
     * backpack gift in a gift holder; every other case falls through to the full bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.size > 0) {
            val payload = payloads[0] as String
            // Positions past the list, such as the footer row, yield null and so take the full
            // bind.
            val giftBean: GiftBean? = if (position < getGiftList().size) {
                gifts[position]
            } else {
                null
            }

            if (payload == giftNumPayload) {
                if (giftBean != null && giftBean.giftType === GiftType.BACKPACK && holder is YOGiftItemViewHolder) {
                    holder.setGiftNum(giftBean.giftNum)
                } else {
                    super.onBindViewHolder(holder, position, payloads)
                }
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        } else {
            AppEnv.isTestMode()
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Binding is deferred to onViewAttachedToWindow, which RecyclerView calls once the view
     * attaches; when it is already attached, that call runs here directly.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!holder.itemView.isAttachedToWindow) {
            return
        }
        onViewAttachedToWindow(holder)
    }

    private fun isLiveBroadcast(): Boolean {
        return scenes == GiftsScenes.LIVE_BROADCAST
    }

    private fun isLiveWishList(): Boolean {
        return scenes == GiftsScenes.LIVE_WISH_LIST
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Skips holders with no adapter position (-1) or a stale one beyond the current count.
        if (holder.absoluteAdapterPosition < 0 || holder.absoluteAdapterPosition >= itemCount) {
            return
        }

        if (holder is YOGiftItemViewHolder) {

            val giftBean: GiftBean = getData()[holder.absoluteAdapterPosition - headerCount]

            holder.adapter = this

            // A null giftType falls back to NORMAL.
            holder.giftType = giftType ?: GiftType.NORMAL

            holder.bind(getData()[holder.absoluteAdapterPosition], holder.absoluteAdapterPosition)

            holder.setSelectedState(selectedPosition == holder.absoluteAdapterPosition)

            // Repeated fast taps are dropped, and the sync runs on the main dispatcher as a job
            // tied to the clicked view. The position is read when the job runs, not when the
            // listener was set.
            holder.itemView.setOnClickListener {
                if (!ClickGuard.isFastClick(it)) {
                    viewLifecycleJob(GlobalScope.launch(Dispatchers.Main) {
                        // Selection is not set here; the stream's observer in init updates
                        // selectedGift and the highlighted row.
                        syncPanelSelection(holder.absoluteAdapterPosition)
                    }, it)
                }
            }
        } else if (holder is ItemYOBaseHolder.CommonFooterHolder) {
            val tv = holder.itemView.findViewById<TextView>(R.id.com_list_footer_tv)
            AppLog.d(StringDecoder.decode("", ""), "" + holder.absoluteAdapterPosition)
            if (noMoreData) {
                tv.text = AppContext.getString(R.string.no_more_date_tip)
            } else {
                tv.text = AppContext.getString(R.string.loading_more_date_tip)
            }
        }
    }

    /**
     * Rebuilds the whole list, then tries to recover the selected row from selectedGift when no
     * position is held.
     */
    fun replaceData(gifts: List<GiftBean>) {
        this.gifts.clear()
        this.gifts.addAll(gifts)
        notifyDataSetChanged()
        refreshSelectedPosition()
    }

    /**
     * Repaints both the old and the new row, for example 2 to 5 notifies rows 2 and 5; setting the
     * same value does nothing.
     */
    fun setSelectedPosition(newPosition: Int) {
        val oldPosition = selectedPosition
        if (oldPosition != newPosition) {
            selectedPosition = newPosition
            if (oldPosition != -1) {
                notifyItemChanged(oldPosition)
            }
            if (newPosition != -1) {
                notifyItemChanged(newPosition)
            }
        }
    }

    /**
     * Returns -1 when giftBean is not the current selection, 1 when some count is left (its row
     * gets a payload refresh), and 0 when the count reaches zero or below, with no notification.
     * For example, a count of 3 with amount 1 leaves 2 and returns 1.
     */
    fun consumeGift(giftBean: GiftBean, amount: Int): Int {
        val selected = selectedGift
        if (selected == null || selected != giftBean || selectedPosition == -1) {
            return -1
        }
        selectedGift?.let {
            it.giftNum -= amount
            // The selection and the argument may be distinct instances that compare equal, so the
            // new count is written to both.
            giftBean.giftNum = it.giftNum

            return if (it.giftNum > 0) {
                notifyItemChanged(selectedPosition, giftNumPayload)
                1
            } else 0
        }
        return -1
    }

    private fun refreshSelectedPosition() {
        if (selectedPosition == -1 && selectedGift != null) {
            selectedPosition = indexOf(selectedGift!!)
        }
    }

    /**
     * Linear scan by equals; returns the first match, or -1 if none.
     */
    fun indexOf(giftBean: GiftBean): Int {
        var pos = -1
        for ((idx, gift) in gifts.withIndex()) {
            if (gift == giftBean) {
                pos = idx
                break
            }
        }
        return pos
    }

    /**
     * Removes the selected row and clears the position, then posts null to the backpack stream so
     * its observer also clears selectedGift.
     */
    fun removeSelectedGift() {
        if (selectedPosition != -1) {
            gifts.removeAt(selectedPosition)
            notifyItemRemoved(selectedPosition)
            selectedPosition = -1
            GiftsYOPanel.backpackEventLiveData.postValue(null)
        }
    }

    /**
     * The wish list and backpack streams are set synchronously and must be called on the main
     * thread; the broadcast stream uses postValue, which delivers on the main thread later.
     */
    fun syncPanelSelection(pos: Int) {
        if (isLiveWishList()) {
            GiftsYOPanel.wishListEventLiveData.value = gifts[pos]
        } else if (isLiveBroadcast()) {
            GiftsYOPanel.giftEventLiveData.postValue(gifts[pos])
        } else {
            GiftsYOPanel.backpackEventLiveData.value = gifts[pos]
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
    }

    init {
        layoutManager =
            SafeGridLayoutManager(activity, spanCount).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // An empty list gives 1; otherwise footer rows span the full width. With
                        // 10 gifts and one footer, position 10 gets 4 columns.
                        return if (getData().isEmpty()) 1 else if (position >= itemCount - getFooterCount()) {
                            // 最后一个项占据整行
                            this@GiftsYOItemAdapter.spanCount
                        } else {
                            1
                        }
                    }
                }
            }

        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag("" + selectedGift?.id)
        }

        // Same scene-to-stream choice as the selectedGift initializer and syncPanelSelection.
        val data = if (isLiveWishList()) {
            GiftsYOPanel.wishListEventLiveData
        } else if (isLiveBroadcast()) {
            GiftsYOPanel.giftEventLiveData
        } else {
            GiftsYOPanel.backpackEventLiveData
        }
        // A changed gift is looked up by equals, and a gift not in the list leaves position -1
        // while selectedGift stays, so replaceData can recover it later. A null event clears both.
        data.observe(owner) { event -> val giftBean = event as GiftBean?
            AppLog.logVerboseNoTag(giftBean?.id.toString() + "")
            if (giftBean != null) {
                if (giftBean != selectedGift) {
                    selectedGift = giftBean
                    setSelectedPosition(indexOf(selectedGift!!))
                }
            } else {
                selectedGift = null
                setSelectedPosition(-1)
            }
        }
    }

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_FOOTER = 1
        private const val TYPE_HEADER = 2
    }
}
