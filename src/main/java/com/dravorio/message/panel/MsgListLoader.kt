/*
 * Pages chat history from the NIM message service into the adapter, acting as both the head-fetch
 * and the foot-load-more listener. loadInitialData sets the page size, then either queries around
 * a supplied anchor message or reads the first page locally. Later pages anchor on the first or
 * last loaded message, depending on direction. Results flow through onAnchorMsgLoaded or
 * onMsgLoaded, which compute time labels, update read receipts and append or prepend a page; only
 * on the first load do they also scroll and handle unread and team Ait checks. The firstLoad,
 * direction and fetchedFromLocal fields carry state from a query to its asynchronous callback.
 */
package com.dravorio.message.panel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dravorio.message.adapter.MessageYOAdapter
import com.dravorio.message.helper.ChatListener
import com.dravorio.message.helper.MsgHelper
import com.dravorio.message.helper.NimMessageHelper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import crypto.StringDecoder
import listener.FootLoadMoreListener
import listener.HeadFetchListener
import app.log.AppLog

class MsgListLoader(
    private val panel: MsgYOPanel,
    private val adapter: MessageYOAdapter,
    private val sessionId: String,
    private val sessionType: SessionTypeEnum,
    private val messages: MutableList<IMMessage>,
    private val lifecycleOwner: LifecycleOwner,
    private var anchorMessage: IMMessage?,
    private var unreadCount: Int,
    private var reverseOrder: Boolean,
    private val listener: ChatListener?
) : HeadFetchListener, FootLoadMoreListener {

    /**
     * Page size, which loadInitialData sets to 100 for team sessions and 50 otherwise. It is 0
     * until then, so a query issued earlier would ask for max(unreadCount, 0) messages.
     */
    private var loadCount: Int = 0
    /**
     * Direction of the query in flight, read back in the callback and by getAnchorMessage. It is
     * null before the first query, and getAnchorMessage then treats it like QUERY_OLD.
     */
    private var direction: QueryDirectionEnum? = null
    private var noMoreMsg: Boolean = false
    /**
     * While true, loadFromLocal returns at once. loadInitialData sets it after issuing the local
     * query and the callback clears it, which holds off overlapping loads.
     */
    private var fetchedFromLocal: Boolean = false
    /**
     * True until a result has been applied. It gates deduplication, anchor insertion and the
     * one-time scroll, receipt and unread handling.
     */
    private var firstLoad: Boolean = true

    /**
     * Only the normal order pages forward; in reverse order, newer messages are not fetched here.
     */
    override fun loadNewer() {
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        if (!reverseOrder) {
            loadFromLocal(QueryDirectionEnum.QUERY_NEW)
        }
    }

    override fun loadOlder() {
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        // In reverse order, no local query is made for older messages.
        if (reverseOrder) {
            onLoadSkipped()
        } else {
            loadFromLocal()
        }
    }

    /**
     * With an empty list, this falls back to the stored anchor or to an empty message at time 0.
     * Otherwise QUERY_NEW anchors on the last item and any other direction on the first; for
     * example, with 3 loaded messages QUERY_NEW uses index 2 and QUERY_OLD uses index 0.
     */
    fun getAnchorMessage(): IMMessage {
        return if (messages.size == 0) {
            anchorMessage ?: MessageBuilder.createEmptyMessage(sessionId, sessionType, 0L)
        } else {
            val forward = direction != QueryDirectionEnum.QUERY_NEW
            val index = if (forward) 0 else messages.size - 1
            messages[index]
        }
    }

    fun onLoadSkipped() {}

    fun isFirstLoad(): Boolean { return firstLoad }

    /**
     * The list must really be an ArrayList, or the cast throws. The anchor is inserted into that
     * same list, so the caller's list changes. fl is taken before the insertion, so the fullness
     * test compares only queried messages against loadCount. For example, 30 of 50 gives
     * setLoadingHistory(false) and a foot page, while 50 of 50 keeps history loading and appends
     * plainly.
     */
    fun onAnchorMsgLoaded(list: List<IMMessage>) {
        val ts = list as ArrayList<IMMessage>
        if (reverseOrder) { ts.reversed() }
        val fl = ts.size
        if (firstLoad && anchorMessage != null) { ts.add(0, anchorMessage!!) }
        adapter.processTimes(ts, true, firstLoad)
        panel.updateReadReceipt(ts)
        AppLog.logVerboseNoTag("onAnchorMsgLoaded ---->loadCount=${fl}; loadMsgCount=${loadCount}")
        if (fl < loadCount) {
            panel.setLoadingHistory(false)
            adapter.appendFootPage(ts, true)
        } else {
            panel.setLoadingHistory(true)
            adapter.appendMessages(ts)
        }
        // Even an empty first result still schedules a scroll to the bottom.
        if (firstLoad && fl == 0) { panel.scheduleScrollToBottom() }
        firstLoad = false
    }

    fun queryLatestFromServer() {
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        // Uses loadCount alone, not unreadCount, and records QUERY_NEW so that getAnchorMessage
        // and later pages see forward paging.
        direction = QueryDirectionEnum.QUERY_NEW
        NimMessageHelper.getMsgService().queryMessageListEx(
            getAnchorMessage(), direction, loadCount, true
        ).setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
            override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {
                // Only code 200 with no exception and a non-null list is applied. Any other
                // outcome, or a destroyed lifecycle, is dropped without touching the adapter.
                if (isDestroyed() || code != 200 || exception != null || result == null) { return }
                onAnchorMsgLoaded(result)
            }
        })
    }

    /**
     * Callbacks check this so that results arriving after the owner is destroyed are not applied
     * to the view.
     */
    fun isDestroyed(): Boolean { return lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED }

    /**
     * Direction defaults to QUERY_OLD, so loadOlder and loadInitialData page backwards.
     */
    fun loadFromLocal(dir: QueryDirectionEnum = QueryDirectionEnum.QUERY_OLD) {
        AppLog.logVerboseNoTag("loadFromLoc====mIsFetchDataFromLoc=$fetchedFromLocal")
        if (fetchedFromLocal) { return }
        direction = dir
        val anchor = getAnchorMessage()
        AppLog.logVerboseNoTag(
            "${javaClass.simpleName}=data.size=${messages.size}-" +
            "mIsFetchDataFromLoc=$fetchedFromLocal,anchorMsg=${anchor.uuid}${anchor.time}${anchor.content}"
        )
        // Query at least as many messages as are unread
        val size = maxOf(unreadCount, loadCount)
        // For example, 120 unread with a page size of 50 requests 120, so the whole unread range
        // arrives in one page.
        NIMClient.getService(MsgService::class.java)
            .queryMessageListEx(anchor, direction, size, true)
            .setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
                override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {
                    val self = this@MsgListLoader
                    AppLog.logVerboseNoTag("${self.javaClass.simpleName} load msg code=$code,result=${result?.size ?: "null"}")
                    if (self.isDestroyed()) { return }
                    // Cleared on every callback that survives the lifecycle check, whether it
                    // succeeds or fails, so a later load can run.
                    self.fetchedFromLocal = false
                    if (code == 200 && exception == null) { result?.let { self.onMsgLoaded(it, size) } }
                    else {
                        // On failure, the adapter's spinner for the matching direction is stopped:
                        // the head fetch for older messages, the foot load for newer ones.
                        if (self.direction == QueryDirectionEnum.QUERY_OLD) { adapter.stopHeadFetch() }
                        else if (self.direction == QueryDirectionEnum.QUERY_NEW) { adapter.finishFootLoad() }
                    }
                }
            })
    }

    fun setAnchorMessage(msg: IMMessage?) { anchorMessage = msg }

    fun setFirstLoad(v: Boolean) { firstLoad = v }

    fun setNoMore(v: Boolean) { noMoreMsg = v }

    /** Whether the first page is still being read from the local store. */
    fun isLoading(): Boolean { return fetchedFromLocal }

    /**
     * Skipped for system accounts. Otherwise it reports the last unreadCount messages to the
     * listener; for example, 60 loaded with 10 unread reports indices 50 to 59. If the unread
     * count exceeds the loaded count, from is negative and nothing is reported, yet the count is
     * still reset to 0.
     */
    fun processUnreadMsgs() {
        if (!MsgHelper.instance.isSystemAccount(sessionId)) {
            AppLog.logVerboseNoTag("processUnreadMsg==$unreadCount; data=${messages.size}")
            if (unreadCount > 0) {
                val from = messages.size - unreadCount
                val to = messages.size
                AppLog.logVerboseNoTag("processUnreadMsg fromIndex=$from; toIndex=$to")
                if (from in 0 until to) {
                    listener?.onMessagesAdded(ArrayList(messages.subList(messages.size - unreadCount, messages.size)))
                }
                unreadCount = 0
            }
        }
    }

    fun loadInitialData() {
        loadCount = when { panel.isTeamSession() -> 100; else -> 50 }
        if (reverseOrder) { onLoadSkipped() }
        else {
            // A supplied anchor starts with a service query around it. Otherwise the first page is
            // read locally and fetchedFromLocal is raised to hold off duplicate loads.
            if (anchorMessage != null) { queryLatestFromServer() }
            else {
                AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                loadFromLocal()
                fetchedFromLocal = true
            }
        }
    }

    fun onMsgLoaded(result: List<IMMessage>, size: Int) {
        // True when the query returned fewer messages than requested, such as 30 of 50. The same
        // value goes into noMoreMsg and selects the page variants below.
        val hasMore = result.size < size
        noMoreMsg = hasMore
        if (reverseOrder) { result.reversed() }
        // On the first load, each result message removes from the adapter the first existing item
        // that isTheSame matches, at that item's position in messages. The anchor is then added to
        // the list.
        if (firstLoad) {
            if (messages.isNotEmpty()) {
                for (m in result) {
                    var idx = 0
                    for (existing in messages) {
                        if (existing.isTheSame(m)) { adapter.removeAt(idx); break }
                        idx++
                    }
                }
            }
            if (anchorMessage != null) { messages.add(anchorMessage!!) }
        }
        // A copy of the current messages plus the new ones, placed after them for QUERY_NEW and
        // before them otherwise. processTimes and read receipts see the whole combined list, while
        // the adapter receives only the new page.
        val fresh = ArrayList<IMMessage>(messages)
        val isNew = direction == QueryDirectionEnum.QUERY_NEW
        if (isNew) { fresh.addAll(result) } else { fresh.addAll(0, result) }
        adapter.processTimes(fresh, true, firstLoad)
        panel.updateReadReceipt(fresh)
        AppLog.logVerboseNoTag("onMsgLoaded ---->noMoreMsg=$hasMore; isBottomLoad=$isNew")
        if (isNew) {
            // A short page passes false to setLoadingHistory and uses the page variant; a full
            // page keeps history loading and appends plain data.
            panel.setLoadingHistory(!hasMore)
            if (hasMore) { adapter.appendFootPage(result, true) } else { adapter.appendFootData(result) }
        } else {
            adapter.setEditable(hasMore)
            if (hasMore) { adapter.prependHeadPage(result, true) } else { adapter.prependHeadData(result) }
        }
        if (firstLoad) {
            panel.sendReadReceipt()
            panel.scrollToMessage(true)
            // Unread handling runs only when there is no anchor, the session is not a team session
            // and the page was full. noMoreMsg still holds this call's value here.
            if (anchorMessage == null && !noMoreMsg && !panel.isTeamSession()) { processUnreadMsgs() }
            panel.checkTeamAitMessage()
            listener?.onListRefresh()
        }
        // Team sessions also refresh read receipts, for the new messages only.
        if (sessionType == SessionTypeEnum.Team) {
            NimMessageHelper.getTeamService().refreshTeamMessageReceipt(result)
        }
        // Per-load state is reset after every result, so unread counts and first-load steps apply
        // only once.
        unreadCount = 0
        firstLoad = false
        noMoreMsg = false
        if (hasMore) { panel.sendPendingUserInfo() }
    }
}
