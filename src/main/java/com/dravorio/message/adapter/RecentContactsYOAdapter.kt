/*
 * Feeds a RecyclerView of recent chat contacts from an AsyncListDiffer, which diffs old and new
 * lists off the main thread and then dispatches position changes to this adapter. The view type at
 * each position picks one of three holders: a top banner, a footer whose hint text follows
 * noMoreData, or a contact row. Contact rows are bound in onViewAttachedToWindow rather than in
 * the plain bind call. A bind that carries a payload can instead refresh only online status and
 * badges. Taps on rows reach contactClickListener from a main-thread coroutine whose job is tied
 * to the tapped view.
 */
package com.dravorio.message.adapter

import crypto.StringDecoder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.log.AppLog
import com.dravorio.message.bean.MsgTopBannerYOBean
import com.dravorio.message.helper.MessageUtils
import com.dravorio.message.viewholder.ComMsgYORecentViewHolder
import com.dravorio.message.viewholder.RecentHeaderYOHolder
import com.dravorio.mine.JumpMine
import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.dravorio.yobasecomponet.recycleview.SafeGridLayoutManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.viewholder.CommonFooterYOHolder
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.viewLifecycleJob
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listener.AvatarClickListener
import listener.ContactActionListener
import listener.SelectionListener
import resource.AppContext
import logging.LogUtil

/**
 * 最近联系人列表适配器
 */
class RecentContactsYOAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Counts as a single item whenever getBannerItemCount decides the banner has something to
     * show.
     */
    private val bannerItemCount = 1 //banner对应的itemCount
    /**
     * One span per row, so the grid behaves as a single-column list.
     */
    private val gridSpanCount = 1 // 每行显示1个
    /**
     * Ids are added and removed only by the selection callback set on each contact row.
     */
    private var selectedIds = HashSet<String>()
    /**
     * Used both as the footer view type and as the value getFooterType reports when a footer
     * applies; onCreateViewHolder matches it as 1.
     */
    private val footerViewType = 1
    /**
     * Receives avatar taps, content taps and long presses, each tagged with a view id so the
     * listener can tell them apart.
     */
    var contactClickListener: ContactActionListener<RecentContact>? = null

    // 使用 AsyncListDiffer 计算列表差异
    private val differ = AsyncListDiffer<RecentContact>(
        this,
        object : DiffUtil.ItemCallback<RecentContact>() {
            // Rows are matched by contactId, so a contact whose last message changes is updated or
            // moved rather than removed and re-inserted.
            override fun areItemsTheSame(
                oldItem: RecentContact,
                newItem: RecentContact
            ): Boolean {
                // 使用联系人ID作为唯一标识
                return oldItem.contactId == newItem.contactId
            }

            // Only called for items already matched by id; returning false makes the differ issue
            // a change for that position.
            override fun areContentsTheSame(
                oldItem: RecentContact,
                newItem: RecentContact,
            ): Boolean {
                // 比较联系人内容是否相同
                return areContactsEqual(oldItem, newItem)
            }
        }
    )

    // 顶部Banner数据
    var banner: MsgTopBannerYOBean? = MsgTopBannerYOBean()
        /**
         * Readable from outside but replaced only inside this class; it starts as an empty bean,
         * not null.
         */
        private set
    /**
     * Written only when a banner holder is bound in onViewAttachedToWindow.
     */
    private var headerHolder: RecentHeaderYOHolder? = null

    // 列表使用的网格布局管理器
    val layoutManager = SafeGridLayoutManager(AppContext.getContext(), gridSpanCount).apply {
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Every position takes one span, which with a span count of one fills the whole
                // row.
                return 1 // 普通item占1列
            }
        }
    }
    /**
     * Chooses the footer text: true shows the no-more-data hint, false the loading hint.
     */
    var noMoreData = true

    /**
     * 获取当前联系人列表
     */
    fun getCurrentContacts(): MutableList<RecentContact> {
        // Returns the differ's snapshot, which stays the old list until a submitted list's diff
        // has been applied.
        return differ.currentList
    }

    fun getContactCount(): Int {
        return differ.currentList.size
    }

    /**
     * Banner and footer positions are taken from within the contact range, not added to it.
     */
    override fun getItemCount(): Int {
        return getContactCount()
    }

    /**
     * The order of checks matters: the banner claims position 0 when present, then the footer
     * claims the last position. For example, with 5 contacts, a visible banner and a footer,
     * position 0 is type 2, position 4 is type 1 and positions 1 to 3 are type 0.
     */
    override fun getItemViewType(position: Int): Int {
        val count = getContactCount()
        if (getBannerItemCount() != 0) {
            if (position < getBannerItemCount()) {
                return 2//Banner布局
            }
        }
        if (getFooterType() != 0 && position == count - 1) {
            return footerViewType
        }
        return 0 //普通item布局
    }

    //获取banner item count
    fun getBannerItemCount(): Int = if (banner == null || (
                        banner?.bannerBgList == null && banner?.mStickTopList == null
                                && (banner?.mCreateAiList == null || !YOGlobalHttpConfig.isDebugMode())
                        )
                ) 0
    else bannerItemCount

    //以下是footerView
    fun getFooterType(): Int{
        // A footer applies only when the first contact's id equals a fixed decoded value; an empty
        // list never has a footer.
        if (getContactCount() > 0 && differ.currentList.first().contactId == StringDecoder.decode("", "")) {
            return footerViewType
        }
        return 0
    }

    fun getBannerData(): MsgTopBannerYOBean? {
        return banner
    }

    /**
     * 第一个有未读消息的位置，没有则返回-1
     */
    fun getFirstUnreadPosition(): Int {
        // Scans from the top and stops at the first contact with unreadCount above zero; unread
        // counts [0, 0, 3, 1] give 2.
        if (getContactCount() > 0) {
            val size = differ.currentList.size
            for (i in 0 until size) {
                if (differ.currentList[i].unreadCount > 0) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * The payload strings are decoded once when the companion is initialised, and
     * getRefreshPayload exposes only the rebind payload to callers.
     */
    companion object {
        fun getRefreshPayload(): String {
            return PAYLOAD_REBIND
        }

        private val PAYLOAD_IGNORE_FIRST = StringDecoder.decode("", "")
        private val PAYLOAD_IGNORE_SECOND = StringDecoder.decode("", "")
        private val PAYLOAD_REBIND = StringDecoder.decode("", "") // 重新绑定数据的载荷

        /**
         * 比较两个联系人是否相同
         */
        fun areContactsEqual(contact1: RecentContact, contact2: RecentContact): Boolean {
            // Checks stop at the first differing field, and the costlier attachment JSON and
            // extension map comparisons run last.
            if (contact1::class.java != contact2::class.java) return false
            if (contact1.contactId != contact2.contactId) return false
            if (contact1.time != contact2.time) return false
            if (contact1.fromAccount != contact2.fromAccount) return false
            if (contact1.unreadCount != contact2.unreadCount) return false
            if (contact1.msgType != contact2.msgType) return false
            if (contact1.content != contact2.content) return false
            if (contact1.fromNick != contact2.fromNick) return false
            if (contact1.sessionType != contact2.sessionType) return false
            // msgStatus判断
            if (contact1.msgStatus != contact2.msgStatus) return false
            // tag判断
            if (contact1.tag != contact2.tag) return false
            // 附件内容比较
            if (!areAttachmentsEqual(contact1.attachment, contact2.attachment)) return false

            if (!areExtensionsEqual(contact1.extension, contact2.extension)) return false

            return true
        }

        // 逐项比较扩展字段中的键值
        private fun areExtensionsEqual(ext1: Map<String, Any?>?, ext2: Map<String, Any?>?): Boolean {
            // Two nulls or the same instance count as equal; one null against a non-null map does
            // not.
            if (ext1 == null && ext2 == null) return true
            if (ext1 === ext2) return true
            if (ext1 == null || ext2 == null) return false
            // With equal sizes, each entry of ext1 is looked up in ext2 by key and compared with
            // equals.
            if (ext1.size != ext2.size) return false

            // 逐项比较
            return ext1.all { (key, value) ->
                ext2[key] == value
            }
        }

        // 比较两个附件的内容是否相同
        private fun areAttachmentsEqual(a: MsgAttachment?, b: MsgAttachment?): Boolean {
            if (a == null && b == null) return true
            if (a === b) return true
            if (a == null || b == null) return false
            // Attachments of different classes never match, while same-class ones are compared by
            // their JSON text, so two separate objects with identical content count as the same.
            if (a::class != b::class) return false
            // 使用 JSON 比较
            return a.toJson(true) == b.toJson(true)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        // Only the first payload is read, as a String.
        if (payloads.isNotEmpty()) {
            val payload = payloads[0] as String
            AppEnv.isTestMode()
            when (payload) {
                // The two ignore payloads leave the row as it is.
                PAYLOAD_IGNORE_FIRST, PAYLOAD_IGNORE_SECOND -> {
                    // 不做处理
                }
                PAYLOAD_REBIND -> {
                    rebindContactItem(holder, position)
                }
                else -> {
                    // Any other payload falls back to the base implementation, which calls the
                    // two-argument onBindViewHolder below.
                    super.onBindViewHolder(holder, position, payloads)
                }
            }
        } else {
            // 默认绑定
            AppEnv.isTestMode()
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Full binding happens in onViewAttachedToWindow, which RecyclerView calls on attach; here
        // it runs only for holders already attached.
        if (!holder.itemView.isAttachedToWindow) return
        onViewAttachedToWindow(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types 2 and 1 come from getItemViewType for banner and footer; anything else, including
        // 0, creates a contact row.
        return when (viewType) {
            2 -> {
                //Banner布局
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_fs_msg_rv_header_banner, parent, false)
                RecentHeaderYOHolder(view)
            }
            1 -> {
               CommonFooterYOHolder.create(parent)
            }

            //普通item布局
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_fs_rv_home_msg_layout, parent, false)
                ComMsgYORecentViewHolder(view)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Skips holders with no valid position, such as those being removed, whose
        // absoluteAdapterPosition is NO_POSITION (-1).
        if (holder.absoluteAdapterPosition < 0 || holder.absoluteAdapterPosition >= itemCount) {
            return
        }
        if (holder is ComMsgYORecentViewHolder) {
            // The contact is captured at bind time, so the listeners below report this contact,
            // while the position they pass is read from adapterPosition at tap time.
            val contact = differ.currentList[holder.absoluteAdapterPosition]
            holder.bindRecent(contact, holder.absoluteAdapterPosition)

            // 设置点击事件
            holder.itemView.findViewById<View>(R.id.msg_fs_avatar_img).setOnClickListener { v: View ->
                if (ClickGuard.isGuarded(v)) {
                    // A guarded tap returns without notifying the listener.
                    return@setOnClickListener
                } else {
                    // The listener runs in a main-thread coroutine, and its job is handed to
                    // viewLifecycleJob together with the tapped view.
                    val job = GlobalScope.launch(Dispatchers.Main) {
                        contactClickListener?.onItemClick(
                            contact,
                            (holder as ComMsgYORecentViewHolder).adapterPosition,
                            R.id.msg_fs_avatar_img
                        )
                    }
                    viewLifecycleJob(job, v)
                }

            }

            holder.itemView.findViewById<View>(R.id.msg_fs_content_layout).setOnClickListener { v: View ->
                if (ClickGuard.isGuarded(v)) {
                    return@setOnClickListener
                } else {
                    val job = GlobalScope.launch(Dispatchers.Main) {
                        contactClickListener?.onItemClick(
                            contact,
                            (holder as ComMsgYORecentViewHolder).adapterPosition,
                            R.id.msg_fs_content_layout
                        )
                    }
                    viewLifecycleJob(job, v)
                }
            }
            // Each attach replaces the row's selection callback; it adds the id to selectedIds
            // when the reported flag is false and removes it when true.
            holder.setContactCallback(object : SelectionListener {
                override fun onSelectionChanged(id: String, selectedBoolean: Boolean) {
                    if (!selectedBoolean) {
                        selectedIds.add(id)
                    } else {
                        selectedIds.remove(id)
                    }
                }
            })
            holder.itemView.findViewById<View>(R.id.msg_fs_content_layout)
                .setOnLongClickListener { v: View? ->
                    val job = GlobalScope.launch(Dispatchers.Main) {
                        val sessionId = contact.contactId
                        // Long presses on accounts that MessageUtils treats as special never reach
                        // the listener; others are reported with item_fs_msg_content_layout as the
                        // view id.
                        if (!MessageUtils.isSpecialAccount(sessionId)) {
                            contactClickListener?.onItemClick(
                                contact,
                                (holder as ComMsgYORecentViewHolder).adapterPosition,
                                R.id.item_fs_msg_content_layout
                            )
                        }
                    }
                    viewLifecycleJob(job, v!!)
                    // The long press is always reported as consumed, whether or not the listener
                    // was called.
                    true
                }

        } else if (holder is CommonFooterYOHolder) {
            val footerTv: TextView = holder.itemView.findViewById(R.id.com_list_footer_tv)
            // Footer text is chosen on each attach, so changing noMoreData shows only after the
            // footer is attached again.
            if (noMoreData) {
                footerTv.text = AppContext.getContext().resources.getString(R.string.no_more_date_tip)
            } else {
                footerTv.text = AppContext.getContext().resources.getString(R.string.loading_more_date_tip)
            }
        }else if (holder is RecentHeaderYOHolder && banner != null) {
            // The banner holder gets a new AiInfoClickListener on each attach and is bound only
            // while banner is non-null.
            holder.listener = AiInfoClickListener()
            holder.bind(banner!!, holder.absoluteAdapterPosition)
            headerHolder = holder // 保存引用
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ComMsgYORecentViewHolder) {
            // Contact rows have their holder's release method called on recycling, and are bound
            // again on their next attach.
            holder.release()
        }
    }

    /**
     * 使用 DiffUtil 更新联系人列表
     * @param newContacts 新的联系人列表
     */
    fun submitContacts(newContacts: MutableList<RecentContact>) {
        // In test mode the new size and the first contact's id and content are logged before
        // submitting.
        if (AppEnv.isTestMode()){
            val recentbean = newContacts.firstOrNull()
            AppLog.logVerboseNoTag("${newContacts.size}${recentbean?.contactId}${recentbean?.content}")
        }
        // Submitting the same list instance again does nothing, so a changed list must be passed
        // as a new instance to be diffed.
        differ.submitList(newContacts)
    }

    private fun rebindContactItem(holder: RecyclerView.ViewHolder, position: Int) {
        // 防止越界
        if (holder !is ComMsgYORecentViewHolder || position >= itemCount) return

        val holderTag = holder.itemView.tag
        val recent = getCurrentContacts()[position]

        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag("${holderTag}${recent.contactId}")
        }

        // The view's tag must equal the contact id, so a holder already reused for another contact
        // is left unchanged instead of getting this contact's status.
        if (holderTag == recent.contactId) {
            // 精确刷新在线状态
            holder.updateOnlineStatus(holder.itemView, recent)
            holder.bindBadges(recent, position)
        }
    }

    /**
     * AI助手项点击事件监听器
     */
    class AiInfoClickListener : AvatarClickListener {
        override fun onAiItemClick(aiItem: AiInfoDetailBean, position: Int) {
            // A matching yxId opens the AI page with a null argument; otherwise a non-empty id is
            // only logged.
            if (aiItem.yxId == StringDecoder.decode("", "")){
                JumpMine.jumpToAiPage(null)
            }else{
                if (!TextUtils.isEmpty(aiItem.id)) {
                    LogUtil.log(aiItem.id ?: "")
                }
            }
        }
    }
}
