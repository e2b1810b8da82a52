/*
 * Binds a chat screen's message list to one IM session of the NIM SDK and keeps that list in step
 * with SDK events. bindPanel must run first. It fills the lateinit fields, builds the
 * RecyclerView, adapter and MsgListLoader, and registers the observers. The `messages` list is
 * handed to the adapter, loader and item-click handler. Most changes here edit that list and then
 * rebind rows through posts to the main-thread handler. Received, sent, revoked and deleted
 * messages all pass through this list, which also drives the read-receipt markers and the
 * @-mention tip. onPause2 or onDestroyed unregisters everything while `attached` is true.
 */
package com.dravorio.message.panel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Lifecycle
import app.config.AppConfig
import com.dravorio.message.manager.MessageSettings
import com.alibaba.fastjson.JSON
import com.dravorio.message.adapter.MessageYOAdapter
import com.dravorio.message.bean.ChatMsgLocalBean
import com.dravorio.message.bean.TacitQuestionEventBean
import com.dravorio.message.fswebsocket.event.EventID
import com.dravorio.message.fswebsocket.utils.EventCallback
import com.dravorio.message.fswebsocket.utils.YOPropertyObservable
import com.dravorio.message.helper.ChatListener
import com.dravorio.message.helper.MessageUtils
import com.dravorio.message.helper.MsgHelper
import com.dravorio.message.helper.NimMessageHelper
import com.dravorio.message.helper.TeamAtMessageHelper
import com.dravorio.message.manager.YOSessionManager
import com.dravorio.message.media.MessageAudioControl
import com.dravorio.yobasecomponet.lifecycle.NewBaseIMLifecycleYOImpl
import com.dravorio.yobasecomponet.recycleview.SafeLinearLayoutManager
import com.dravorio.yobasecomponet.util.TimeUtils
import com.dravorio.yoim.attachment.CallHangupAttachment
import com.dravorio.yoim.attachment.UserInfoAttachment
import com.dravorio.yoim.bean.MsgSimpleUserInfo
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.view.VerticalDividerItemDecoration
import com.callaro.fsutils.json.JsonUtils
import com.callaro.fsutils.util.LogTextUtils
import com.callaro.fsutils.util.NetworkChecker
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer as NimObserver
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.AttachmentProgress
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MessageReceipt
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification
import com.netease.nimlib.sdk.msg.model.SessionMsgDeleteOption
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt
import crypto.StringDecoder
import com.callaro.fsutils.util.AppEnv
import event.ChatStatusEvent
import event.MsgUpdateEvent
import s3.SendResultBean as SendResultEvent
import provider.UserInfoObservable
import listener.IMActionListener
import app.log.AppLog
import app.chat2.ChatMessageHelper
import java.util.Collections

class MsgYOPanel(lifecycleOwner: LifecycleOwner) : NewBaseIMLifecycleYOImpl(lifecycleOwner) {

    /**
     * Becomes true once the user-info card has been put into the list; after that, sendUserInfo
     * returns at once.
     */
    private var userInfoSent = false

    /**
     * User-info card that sendUserInfo could not insert yet because the panel was unbound, history
     * was loading, or older history remained; sendPendingUserInfo hands it back.
     */
    private var pendingUserInfo: MsgSimpleUserInfo? = null

    /**
     * Observer that observeTipEvents adds with observeForever on the send-result LiveData. It is
     * kept so registerObservers(false) can remove it, and while it is non-null observeTipEvents
     * will not add a second one.
     */
    private var tipObserver: Observer<SendResultEvent>? = null

    /**
     * False until the first received batch after binding, or until 1.5 s after bindPanel. While
     * false, that first batch is checked against messages already loaded from history so they are
     * not added twice.
     */
    private var historyLoaded = false

    private lateinit var rootView: View

    private lateinit var context: Context

    private lateinit var recyclerView: RecyclerView

    private var actionListener: IMActionListener? = null

    private var fragment: Fragment? = null

    private lateinit var sessionId: String

    private lateinit var sessionType: SessionTypeEnum

    private lateinit var adapter: MessageYOAdapter

    /**
     * Messages in display order, oldest first. Its indices are passed as adapter item indices in
     * refreshItemAt and refreshItem, so every insert or removal must keep it aligned with the
     * adapter.
     */
    private val messages: ArrayList<IMMessage> = ArrayList()

    /**
     * Main-thread handler for deferred rebinding and inserts; onDestroyed drops everything still
     * queued on it.
     */
    private val uiHandler: Handler = Handler(Looper.getMainLooper())

    private var msgProxy: ChatListener? = null

    /**
     * Set when the user drags up faster than the threshold. While set, incoming messages and
     * untargeted scrollToMessage calls do not jump to the bottom. It is cleared when the bottom
     * becomes visible, the keyboard opens, or scrollToMessage actually scrolls.
     */
    private var scrollLocked = false

    /**
     * Set by resendMessage and cleared by the next replaceMessage, which then reprocesses that
     * message's time header.
     */
    private var resending = false

    /**
     * Message to load history around instead of the latest page. When it is non-null the list can
     * page both ways, so foot load-more is enabled.
     */
    private var anchorMsg: IMMessage? = null

    /**
     * @-mention message the user has not yet seen; while it is set, the proxy's @ tip can be shown
     * for it.
     */
    private var pendingAitMsg: IMMessage? = null

    private var unreadCount = 0

    private var unreadIndex = 0

    /**
     * When false, the touch listener returns true and the list consumes touches without scrolling;
     * setTouch switches it.
     */
    private var touchable = true

    private var extraRemarks: String? = null

    private var historyLoader: MsgListLoader? = null

    private lateinit var layoutManager: SafeLinearLayoutManager

    /**
     * Set through setLoadingHistory. While true, sendMessage does not append locally, and reaching
     * the bottom or opening the keyboard reloads the latest page.
     */
    private var loadingHistory = false

    /**
     * Gates the layout-change listener that scrolls to the bottom when the list shrinks.
     */
    private var scrollOnLayoutChange = true

    /**
     * Re-enables touches; setTouch(true) posts it with a 700 ms delay.
     */
    private val keyboardTask = Runnable { touchable = true }

    /**
     * Receives the three event IDs that registerObservers subscribes to on YOPropertyObservable;
     * any other ID falls to the empty else branch.
     */
    private var eventListener: EventCallback = object : EventCallback {
        override fun onEvent(id: EventID?, data: String?) {
            if (AppEnv.isDebug()) {
                AppLog.logDebugNoTag(javaClass.simpleName + "" + data)
            }
            when (id) {
                EventID.MSG_TACIT_QUESTION -> {
                    try {
                        JsonUtils.fromJson(data, TacitQuestionEventBean::class.java)
                    } catch (e: Exception) {
                        // Malformed payloads are ignored.
                    }
                }
                EventID.MSG_CHAT_GUIDE -> {
                    // Chat guide and phrase hiding apply to one-to-one sessions only; a null
                    // payload is passed on as an empty string.
                    if (!isTeamSession()) {
                        msgProxy?.showChatGuide(data ?: "")
                    }
                    AppLog.logDebugNoTag("" + data)
                }
                EventID.HIDE_CHAT_PHRASES -> {
                    AppLog.logDebugNoTag("" + data)
                    if (!isTeamSession()) {
                        msgProxy?.hideChatPhrases(data ?: "")
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Handles type 1 update events for a message in this list. It copies the existing local
     * extension into a new map, so other keys survive, and stores event.value under the decoded
     * key. It persists the change with updateIMMessage and then rebinds the row.
     */
    private val msgUpdateObserver = Observer<MsgUpdateEvent> { event ->
        if (!isDestroyed() && event.type == 1) {
            val index = indexOfMessage(event.uuid)
            if (index >= 0 && index < messages.size) {
                val message = messages[index]
                val map = HashMap<String, Any?>()
                val localExtension = message.localExtension
                if (localExtension != null) {
                    map.putAll(localExtension)
                }
                map[StringDecoder.decode("", "")] = event.value
                message.localExtension = map
                NimMessageHelper.getMsgService().updateIMMessage(message)
                // Computed before the refresh. scrollToMessage gets translate = true, so it only
                // scrolls when isLast is true. Example: with 5 messages, updating index 4
                // smooth-scrolls to the bottom after 300 ms, while updating index 2 leaves the
                // scroll position unchanged.
                val isLast = messages.size - 1 == index
                refreshItemAt(index)
                scrollToMessage(isLast, true, true, true)
            }
        }
    }

    /**
     * Upload or download progress for an attachment. The fraction is stored in the adapter's
     * progress map, keyed by uuid, and only that row is rebound.
     */
    private val attachmentProgressObserver = NimObserver<AttachmentProgress?> { progress ->
        if (progress != null && !isDestroyed()) {
            val index = indexOfMessage(progress.uuid)
            if (index >= 0 && index < messages.size) {
                val message = messages[index]
                // Float division gives the fraction done, e.g. 512 of 2048 bytes gives 0.25.
                val percent = progress.transferred.toFloat() / progress.total
                MessageYOAdapter.getProgressMap().put(message.uuid, percent)
                refreshItemAt(index)
            }
        }
    }

    /**
     * Each option turns into a range delete from time 0 up to option.time; deleteRangeHistory2
     * skips options for other sessions.
     */
    private val deleteHistoryObserver = NimObserver<List<SessionMsgDeleteOption>?> { list ->
        if (list != null) {
            for (option in list) {
                deleteRangeHistory2(option.sessionId, option.sessionType, end = option.time)
            }
        }
    }

    private val deleteMsgBatchObserver = NimObserver<List<IMMessage>?> { msgList ->
        if (msgList != null) {
            deleteMessages(msgList)
        }
    }

    /**
     * Team read receipts only change how rows are drawn, so each affected message still in the
     * list is rebound; unknown ids are skipped.
     */
    private val teamReceiptObserver = NimObserver<List<TeamMessageReceipt>?> { list ->
        if (list != null) {
            for (receipt in list) {
                val index = indexOfMessage(receipt.msgId)
                if (index >= 0 && index < messages.size) {
                    refreshItemAt(index)
                }
            }
        }
    }

    /**
     * New messages from the SDK. While either the panel or the loader is loading history, the
     * batch is only logged and none of it is added here.
     */
    private val receiveMessageObserver = NimObserver<List<IMMessage>?> observer@{ list ->
        if (list == null || isDestroyed() || list.isEmpty()) {
            return@observer
        }
        if (!isLoadingHistory() && historyLoader?.isLoading() != true) {
            // The first batch after binding may overlap messages already loaded from history.
            if (!historyLoaded) {
                historyLoaded = true
                // If history is already on screen, a received message that matches an existing one
                // through isTheSame is dropped. If every message matches, nothing is added. This
                // check only runs on the first batch, because historyLoaded is set just before.
                if (messages.isNotEmpty()) {
                    val newMessages = ArrayList<IMMessage>(list.size)
                    for (message in list) {
                        if (messages.any { it.isTheSame(message) }) {
                            continue
                        }
                        newMessages.add(message)
                    }
                    if (newMessages.isNotEmpty()) {
                        onIncomingMessages(newMessages)
                    } else {
                        AppLog.logDebugNoTag(StringDecoder.decode("", ""))
                    }
                    return@observer
                }
            }
            onIncomingMessages(list)
            return@observer
        }
        AppLog.logDebugNoTag("" + historyLoader?.isLoading())
    }

    /**
     * A P2P read receipt arrived: recompute the read/unread markers over the whole list and rebind
     * every row.
     */
    private val messageReceiptObserver = NimObserver<List<MessageReceipt>?> {
        AppLog.logDebugNoTag(StringDecoder.decode("", ""))
        postNotifyDataChanged()
    }

    /**
     * Orders by getMessageTime, so the user-info card (time 0) sorts before real messages. It
     * returns the sign rather than converting the Long difference to Int, so large time gaps
     * cannot wrap around.
     */
    private val messageComparator = Comparator<IMMessage> { a, b ->
        val diff = getMessageTime(a) - getMessageTime(b)
        if (diff == 0L) 0 else if (diff < 0L) -1 else 1
    }

    /**
     * In P2P sessions, rows are rebound only when the changed accounts include the peer or the
     * signed-in account. Example: accounts [peer] refreshes, [someoneElse] returns, and a null
     * list returns. In team sessions, every user-info change refreshes.
     */
    private val userChangeListener = UserInfoObservable.UserInfoObserver { accounts ->
        if (sessionType == SessionTypeEnum.P2P) {
            if (accounts == null || !accounts.contains(sessionId)) {
                if (TextUtils.isEmpty(NimIMYOManager.getAccount()) || accounts == null
                    || !accounts.contains(NimIMYOManager.getAccount())
                ) {
                    return@UserInfoObserver
                }
            }
            setIdle()
        } else {
            setIdle()
        }
    }

    /**
     * A message deleted on another path is removed from the list with time headers relocated;
     * passing recordOpe = false makes the SDK delete call get true.
     */
    private val deleteMsgObserver = NimObserver<IMMessage?> { message ->
        if (message != null) {
            removeMessage(message, true, false)
        }
    }

    /**
     * Status change for a message of this session, e.g. sending to success. It replaces or inserts
     * the list entry. For an outgoing P2P message not yet read remotely, it also recomputes the
     * read markers and rebinds all rows.
     */
    private val msgStatusObserver = NimObserver<IMMessage?> { message ->
        if (message != null && isSameSession(message)) {
            updateMessageInList(message)
            if (isReadReceiptPending(message, false)) {
                postNotifyDataChanged()
            }
        }
    }

    private val revokeObserver = NimObserver<RevokeMsgNotification?> { notification ->
        val message = notification?.message
        // Only the session id is compared here, not the session type.
        if (message != null && message.sessionId == sessionId) {
            AppLog.logDebugNoTag("" + notification.notificationType + "" + notification.customInfo)
            // A revoked @ message can no longer be reached, so the pending @ state and its tip are
            // cleared and the chatting account is set again for this session.
            if (message.uuid == pendingAitMsg?.uuid) {
                clearAitMsg()
                msgProxy?.updateAitTip(pendingAitMsg, false)
                NimMessageHelper.getMsgService().setChattingAccount(sessionId, sessionType)
            }
            removeMessage(message, false)
        }
    }

    /**
     * Sets up the list once per bind. The adapter must exist before MsgListLoader, which receives
     * it, and historyLoader is assigned before loadInitialData starts the first page.
     */
    private fun setupP2pPanel() {
        layoutManager = SafeLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // With no item animator, the many single-row refreshes rebind in place without
        // RecyclerView's default change animation.
        recyclerView.itemAnimator = null
        val divider = ResourcesCompat.getDrawable(context.resources, R.drawable.fs_ui_divider_transpant_drawable, null)

        recyclerView.addItemDecoration(VerticalDividerItemDecoration(context, divider, true, false))

        // Each touch is reported to the proxy; returning !touchable makes the list swallow the
        // gesture while touches are disabled.
        recyclerView.setOnTouchListener { _, _ ->
            msgProxy?.onMessageListTouched()
            !touchable
        }

        recyclerView.requestDisallowInterceptTouchEvent(true)

        // Scrolling up (negative dy) by more than this many pixels in one callback locks
        // auto-scroll. Example: with a threshold of 45 px, dy = -60 locks and dy = -20 does not.
        val threshold = context.resources.getDimensionPixelSize(R.dimen.ydp_15)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Reaching the bottom unlocks auto-scroll and, if history around an anchor is
                // being viewed, reloads the latest page.
                if (isBottomVisible()) {
                    scrollLocked = false
                    reloadIfLoading()
                } else if (dy < -threshold) {
                    scrollLocked = true
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // When a scroll settles, the @ message's visibility is re-checked, which shows the
                // tip if it is still off screen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && pendingAitMsg != null) {
                    isPendingAitOutOfView()
                }
            }
        })

        // Keep the latest message in view when the list shrinks, e.g. when the keyboard opens.
        recyclerView.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (scrollOnLayoutChange && !isDestroyed() && bottom < oldBottom) {
                scheduleScrollToBottom()
            }
        }

        adapter = MessageYOAdapter(sessionId, sessionType, messages, recyclerView, actionListener)
        recyclerView.adapter = adapter

        // The loader gets the same list and adapter, plus the anchor and unread count, to decide
        // where the first page starts.
        val loader = MsgListLoader(
            this, adapter, sessionId, sessionType, messages, lifecycleOwner, anchorMsg, unreadCount,
            false, msgProxy
        )
        historyLoader = loader
        loader.loadInitialData()

        // The loader serves older pages at the head. Newer pages at the foot only exist when the
        // list was opened around an anchor.
        adapter.setHeadFetchListener(loader)
        if (anchorMsg != null) {
            adapter.setFootLoadMoreListener(loader)
        }

        adapter.setItemClickListener(MsgItemYOEvent(this, sessionId, lifecycleOwner, adapter, messages, context, msgProxy))
    }

    fun isTeamSession(): Boolean {
        return sessionType == SessionTypeEnum.Team
    }

    /**
     * Opening the keyboard pulls the view to the latest message, unlocks auto-scroll and leaves
     * anchor-based history viewing.
     */
    fun onKeyboardStateChanged(open: Boolean) {
        if (open) {
            scheduleScrollToBottom()
        }
        if (open) {
            scrollLocked = false
            reloadIfLoading()
        }
    }

    fun clearAitMsgStatic() {
    }

    /**
     * An unknown uuid is inserted by time only for outgoing messages, e.g. one that sendMessage
     * skipped while history was loading. A known uuid replaces the entry, and its time header is
     * reprocessed only during a resend.
     */
    fun updateMessageInList(message: IMMessage) {
        val index = indexOfMessage(message.uuid)
        if (index < 0) {
            if (message.direct == MsgDirectionEnum.Out) {
                insertMessageSorted(message)
            }
            return
        }
        if (index < messages.size) {
            replaceMessage(message, index, resending)
        }
    }

    /**
     * Hands the held card back to sendUserInfo and then clears the hold.
     */
    fun sendPendingUserInfo() {
        pendingUserInfo?.let {
            sendUserInfo(it)
            pendingUserInfo = null
        }
    }

    /**
     * A full notifyDataSetChanged is needed after structural changes, such as the card inserted at
     * index 0. Otherwise a range change over every item rebinds rows without moving them.
     */
    fun setIdle(refreshAll: Boolean = false) {
        if (refreshAll) adapter.notifyDataSetChanged() else adapter.notifyItemRangeChanged(
            0,
            adapter.itemCount
        )
    }

    /**
     * Returns before bindPanel has created the adapter. It sends a payload so the adapter can do a
     * partial bind, and skips an empty list because a zero-length range has nothing to notify.
     */
    fun refreshAllItems() {
        if (!::adapter.isInitialized) {
            return
        }
        val itemCount = adapter.itemCount
        itemCount.takeIf { it > 0 }?.let { adapter.notifyItemRangeChanged(0, it, StringDecoder.decode("", "")) }
    }

    /**
     * Any pending re-enable is cancelled first. Passing true re-enables touches after 700 ms, and
     * passing false disables them immediately.
     */
    fun setTouch(idle: Boolean) {
        recyclerView.removeCallbacks(keyboardTask)
        if (idle) {
            recyclerView.postDelayed(keyboardTask, 700L)
        } else {
            touchable = idle
        }
    }

    /**
     * Adds a batch of received messages. It skips other sessions, caches forced @ messages in team
     * chats, and skips team messages while history loads. It then appends, re-sorts by time,
     * builds time headers for the new items, and may scroll to the bottom. Finally it refreshes
     * rows, checks for a pending @ message and sends a read receipt.
     */
    fun onIncomingMessages(messageList: List<IMMessage>) {
        AppLog.logDebugNoTag("" + messageList)
        resetSendState()
        val bottomVisible = isBottomVisible()
        val timeList = ArrayList<IMMessage>(messageList.size)
        val addList = ArrayList<IMMessage>(messageList.size)
        var hasNew = false
        var hasOutgoing = false
        var hasAit = false
        for (message in messageList) {
            if (!isSameSession(message)) {
                continue
            }
            if (isTeamSession()) {
                if (message.direct == MsgDirectionEnum.In && TeamAtMessageHelper.isForcePushed(message)) {
                    TeamAtMessageHelper.cacheMessage(sessionId, message)
                    hasAit = true
                }
                if (isLoadingHistory() || historyLoader?.isLoading() == true) {
                    AppLog.logDebugNoTag(StringDecoder.decode("", ""))
                    // Even when the message itself is skipped, a cached @ message is turned into
                    // the pending tip once the screen is resumed.
                    if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && hasAit) {
                        checkTeamAitMessage()
                    }
                    continue
                }
            } else if (message.direct == MsgDirectionEnum.Out) {
                hasOutgoing = true
            }
            addList.add(message)
            timeList.add(message)
            if (message.msgType == MsgTypeEnum.custom && message.attachment is CallHangupAttachment) {
                AppLog.logDebugNoTag(LogTextUtils.format("" + JsonUtils.toJson(message)))
            }
            hasNew = true
        }
        if (hasNew) {
            messages.addAll(addList)
            sortMessages(messages)
            adapter.processTimes(timeList, false, true)
            // Taken from the unfiltered input, so its session is checked again before it can
            // trigger a scroll.
            val lastMessage = messageList[messageList.size - 1]
            // Scrolls when the user was already at the bottom or the message is one of ours,
            // unless the user has scrolled up.
            if (isSameSession(lastMessage) && (bottomVisible || lastMessage.direct == MsgDirectionEnum.Out) && !scrollLocked) {
                scheduleScrollToBottom()
            }
            // Only set for one-to-one sessions, the only ones whose read markers updateReadReceipt
            // tracks.
            if (hasOutgoing) {
                updateReadReceipt(messages)
            }
            setIdle()
            if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                checkTeamAitMessage()
            }
            sendReadReceipt()
        }
    }

    /**
     * Moves a cached @ message for this team into pendingAitMsg. 300 ms later, on the list's
     * queue, it checks visibility. If the message is visible, the pending state and tip are
     * cleared; otherwise isPendingAitOutOfView shows the tip.
     */
    fun checkTeamAitMessage() {
        if (isTeamSession()) {
            val message = TeamAtMessageHelper.getMessage(sessionId)
            if (message != null) {
                TeamAtMessageHelper.removeMessage(sessionId)
                pendingAitMsg = message
            }
            recyclerView.postDelayed({
                if (!isDestroyed()) {
                    if (pendingAitMsg != null && !isPendingAitOutOfView()) {
                        clearAitMsg()
                        msgProxy?.updateAitTip(pendingAitMsg, false)
                    }
                }
            }, 300L)
        }
    }

    /**
     * Team sends pass the decoded constant as the remark and P2P sends pass extraRemarks. Each
     * call observes its own result LiveData for the lifetime of lifecycleOwner and refreshes the
     * message when a result arrives.
     */
    fun realSendMessage(msg: IMMessage, resend: Boolean) {
        val liveData = MsgHelper.sendMessage(
            msg, resend,
            if (isTeamSession()) StringDecoder.decode("", "") else extraRemarks
        )
        liveData.observe(lifecycleOwner) { updateMessageInList(msg) }
        if (!isTeamSession()) {
            // One-to-one sends also post a type 7 chat-status event with the send time.
            MsgHelper.getChatStatusLiveData().postValue(
                ChatStatusEvent(
                    7,
                    time = System.currentTimeMillis(),
                    sessionId = sessionId,
                    sessionType = sessionType
                )
            )
        }
    }

    /**
     * Reloads the list around the given message, or the latest page when it is null. Foot
     * load-more stays on only with an anchor and an existing loader, and the loading flag is reset
     * before the loader starts again.
     */
    fun setAnchorMessage(anchor: IMMessage?) {
        adapter.clearMessages()
        val loaderIfKeep: MsgListLoader? = if (anchor == null) null else historyLoader
        loaderIfKeep?.let { adapter.setFootLoadMoreListener(it) }
        adapter.setFootEnabled(loaderIfKeep != null)
        loadingHistory = false
        anchorMsg = anchor
        historyLoader?.setNoMore(false)
        historyLoader?.setNoMore(false)
        historyLoader?.setAnchorMessage(anchor)
        historyLoader?.loadInitialData()
    }

    /**
     * Returns false for another session, a missing proxy, or a proxy veto. Otherwise the message
     * is appended with its time header and scrolled to before the SDK send. While history is
     * loading, it is not shown now; the later status callback inserts it through
     * updateMessageInList.
     */
    fun sendMessage(msg: IMMessage, resend: Boolean = false, realResend: Boolean = false): Boolean {
        if (msg.sessionId != this.sessionId) {
            return false
        }
        resetSendState()
        if (msgProxy == null || !msgProxy!!.checkBeforeSend(msg, realResend)) {
            return false
        }
        if (!isLoadingHistory()) {
            val msgList: MutableList<IMMessage> = ArrayList(1)
            msgList.add(msg)
            adapter.processTimes(msgList, false, true)
            adapter.appendMessages(listOf(msg))
            scrollToMessage(true)
        }
        realSendMessage(msg, resend)
        return true
    }

    fun isLoadingHistory(): Boolean {
        return loadingHistory
    }

    fun resetSendState() {
    }

    /**
     * The user-info card counts as time 0 so sorting always keeps it first.
     */
    fun getMessageTime(message: IMMessage): Long {
        return if (message.attachment is UserInfoAttachment) 0L else message.time
    }

    /**
     * Linear scan; returns the first index with that uuid, or -1 if absent.
     */
    fun indexOfMessage(uuid: String): Int {
        for (i in messages.indices) {
            if (TextUtils.equals(messages[i].uuid, uuid)) {
                return i
            }
        }
        return -1
    }

    /**
     * Walks back from the newest entry, so the result is the latest real incoming message; tips
     * and notifications do not count.
     */
    fun findLastIncomingMessage(): IMMessage? {
        var index = messages.size - 1
        while (index >= 0) {
            if (isIncoming(messages[index])) {
                return messages[index]
            }
            index = index - 1
        }
        return null
    }

    fun isIncoming(message: IMMessage?): Boolean {
        return message != null &&
                message.direct == MsgDirectionEnum.In &&
                message.msgType != MsgTypeEnum.tip &&
                message.msgType != MsgTypeEnum.notification
    }

    fun setLoadingHistory(loading: Boolean) {
        loadingHistory = loading
    }

    fun setUnreadIndex(index: Int) {
        unreadIndex = index
    }

    /**
     * Shows the @ tip when the pending @ message is not fully visible and returns whether it is out of view.
     */
    fun isPendingAitOutOfView(): Boolean {
        // A pending @ message that is not in the loaded list shows the tip and counts as out of
        // view.
        val pendingAit = pendingAitMsg ?: return false
        val index = indexOfMessage(pendingAit.uuid)
        if (index == -1) {
            AppLog.logDebugNoTag(StringDecoder.decode("", ""))
            msgProxy?.updateAitTip(pendingAit, true)
            return true
        }
        // Adapter positions include header rows, so the list index is shifted by headerOffset
        // before it is compared.
        val position = index + adapter.headerOffset
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return false
        val firstVisible = manager.findFirstCompletelyVisibleItemPosition()
        val lastVisible = manager.findLastCompletelyVisibleItemPosition()
        AppLog.logDebugNoTag("" + firstVisible + "" + lastVisible + "" + position)
        val bottomPosition = adapter.getLastItemIndex()
        AppLog.logDebugNoTag("" + bottomPosition + "" + adapter.headerOffset)
        var outOfView = false
        // Only completely visible rows count, so a half-visible @ message still gets the tip.
        // Example: visible 3..9, position 12 gives the tip and true.
        if (position < firstVisible || position > lastVisible) {
            msgProxy?.updateAitTip(pendingAit, true)
            outOfView = true
        }
        return outOfView
    }

    /**
     * Builds a P2P tip for the given session, marks it in its local extension (decoded key, value
     * 1), and excludes it from unread counts. It saves the tip to local storage with the server
     * time; the direction is set only when isReceive is non-null.
     */
    fun createOpeningTip(
        openRemarks: String,
        notify: Boolean,
        sessionId: String,
        isReceive: Boolean?
    ): IMMessage {
        val tipMessage = MessageBuilder.createTipMessage(sessionId, SessionTypeEnum.P2P)
        val localExtensionMap: MutableMap<String, Any> = HashMap()
        localExtensionMap[StringDecoder.decode("", "")] = 1
        tipMessage.localExtension = localExtensionMap
        tipMessage.content = openRemarks
        tipMessage.status = MsgStatusEnum.success
        val customMessageConfig = CustomMessageConfig()
        customMessageConfig.enableUnreadCount = false
        tipMessage.config = customMessageConfig
        if (isReceive != null) {
            tipMessage.direct =
                if (isReceive) MsgDirectionEnum.In else MsgDirectionEnum.Out
        }
        NIMClient.getService(MsgService::class.java)
            .saveMessageToLocalEx(tipMessage, notify, TimeUtils.getServerTimeMillis())
        return tipMessage
    }

    /**
     * Same as createOpeningTip but with an empty local extension, so it carries no marker.
     */
    fun createTipMessage(
        content: String,
        notify: Boolean,
        sessionId: String,
        isReceive: Boolean?
    ): IMMessage {
        val tipMessage = MessageBuilder.createTipMessage(sessionId, SessionTypeEnum.P2P)
        tipMessage.localExtension = HashMap()
        tipMessage.content = content
        tipMessage.status = MsgStatusEnum.success
        val customMessageConfig = CustomMessageConfig()
        customMessageConfig.enableUnreadCount = false
        tipMessage.config = customMessageConfig
        if (isReceive != null) tipMessage.direct =
            if (isReceive) MsgDirectionEnum.In else MsgDirectionEnum.Out
        NIMClient.getService(MsgService::class.java)
            .saveMessageToLocalEx(tipMessage, notify, TimeUtils.getServerTimeMillis())
        return tipMessage
    }

    /**
     * Adds the top-of-chat tip, plus an opening-remarks tip when aiOpenRemarks is non-empty. It
     * skips the insert when the stored local record shows a type 1 tip that still exists. The new
     * tips' uuids are recorded, and the list insert is posted to the main thread.
     */
    fun insertChatTopTip(isAiRole: Boolean, sessionID: String, aiOpenRemarks: String?) {
        val account = NimIMYOManager.getAccount()
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(sessionID)) {
            return
        }
        val entity = YOSessionManager.queryLocalMsg(account!!, sessionID)
        var bean: ChatMsgLocalBean? = null
        var skipInsert = false
        if (JsonUtils.isJsonObject(entity?.msg_fs_json)) {
            val localBean = JsonUtils.fromJson(entity?.msg_fs_json, ChatMsgLocalBean::class.java)
            bean = localBean
            if (AppEnv.isDebug()) {
                AppLog.logDebugNoTag("" + localBean)
            }
            val msgUuid = localBean.msgUuid
            // A parsed record starts as a reason to skip; the check below can turn that off.
            skipInsert = true
            var tipExists = false
            if (!TextUtils.isEmpty(msgUuid)) {
                // Synchronous lookup: the recorded tip still exists when the SDK returns at least
                // one message for its uuid.
                val list = NimMessageHelper.getMsgService().queryMessageListByUuidBlock(listOf(msgUuid))
                if (list != null && list.isNotEmpty()) {
                    if (AppEnv.isDebug()) {
                        AppLog.logDebugNoTag("" + list.lastOrNull()?.content)
                    }
                    tipExists = true
                }
            }
            // Only a recorded type 1 tip that still exists locally suppresses a new one.
            if (localBean.insertAiTipType == 0 || localBean.insertAiTipType == 1 && !tipExists
                || localBean.insertAiTipType != 1
            ) {
                skipInsert = false
            }
        }
        if (!skipInsert) {
            val tip = if (isAiRole) {
                AppEnv.getString(R.string.im_chat_ai_top_tip)
            } else {
                AppEnv.getString(R.string.im_chat_real_man_top_tip)
            }
            val tipMessage = createTipMessage(tip!!, false, sessionID, true)
            val openRemarksMessage = if (!TextUtils.isEmpty(aiOpenRemarks)) {
                createOpeningTip(aiOpenRemarks!!, false, sessionID, true)
            } else {
                null
            }
            if (AppEnv.isDebug()) {
                AppLog.logDebugNoTag("" + openRemarksMessage?.content + "" + openRemarksMessage?.uuid)
            }
            // Records the new tips' uuids so a later call can find the existing top tip.
            YOSessionManager.saveLocalMsg(entity, bean, account, sessionID, tipMessage.uuid, openRemarksMessage?.uuid)
            uiHandler.post {
                val list = ArrayList<IMMessage>()
                // Tips already in the list by uuid are not inserted again.
                if (indexOfMessage(tipMessage.uuid) == -1) {
                    list.add(tipMessage)
                }
                if (openRemarksMessage != null && indexOfMessage(openRemarksMessage.uuid) == -1) {
                    list.add(openRemarksMessage)
                }
                insertMessages(list)
            }
        }
    }

    /**
     * Inserts after every message with an equal or earlier time. Example: times [10, 20, 30] and a
     * new time 20 give index 2. A message not newer than the first loaded message is not inserted,
     * because the list is empty only when nothing is loaded.
     */
    fun insertMessageSorted(newMessage: IMMessage) {
        if (messages.size == 0 || newMessage.time > messages[0].time) {
            var insertIndex = 0
            while (insertIndex < messages.size) {
                if (newMessage.time < messages[insertIndex].time) break
                insertIndex = insertIndex + 1
            }
            messages.add(insertIndex, newMessage)
            adapter.processTimes(messages, false, true)
            refreshItemAt(insertIndex)
        }
    }

    /**
     * Inserts each given message at its time position and then rebinds the span from the first
     * message's slot to the last one's. Example: times [10, 30] plus [20, 40] put 20 at 1 and 40
     * at 3, so rows 1 through 3 are rebound. The batch is skipped when its last message is not
     * newer than the first loaded one.
     */
    fun insertMessages(insertMsgList: List<IMMessage>) {
        if (insertMsgList.isNotEmpty()) {
            val newMessages = insertMsgList
            if (messages.size == 0 || newMessages.last().time > messages[0].time) {
                var firstStart = 0
                var firstEnd = 0
                for (msgIndex in newMessages.indices) {
                    var insertIndex = 0
                    while (insertIndex < messages.size) {
                        if (newMessages[msgIndex].time < messages[insertIndex].time) break
                        insertIndex = insertIndex + 1
                    }
                    if (msgIndex == 0) {
                        firstStart = insertIndex
                    } else {
                        firstEnd = insertIndex
                    }
                    messages.add(
                        insertIndex,
                        newMessages[msgIndex]
                    )
                }
                adapter.processTimes(messages, false, true)
                uiHandler.post {
                    if (!isDestroyed()) {
                        // The list may have shrunk before this post runs, so the end index is
                        // clamped to the last valid row.
                        if (firstEnd >= messages.size) {
                            firstEnd = messages.size - 1
                        }
                        if (firstStart < messages.size) {
                            // firstEnd stays 0 for a single inserted message, which then falls to
                            // a one-row refresh.
                            if (firstEnd > firstStart) {
                                adapter.notifyItemRangeChanged(
                                    firstStart,
                                    firstEnd - firstStart + 1
                                )
                            } else {
                                adapter.refreshItem(firstStart)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Swaps in the SDK's current copy at the same index; a resend also reprocesses the time
     * header.
     */
    fun replaceMessage(message: IMMessage, index: Int, updateTime: Boolean) {
        messages[index] = message
        resending = false
        val msgList: MutableList<IMMessage> = ArrayList(1)
        msgList.add(message)
        if (updateTime) {
            adapter.processTimes(msgList, false, true)
        }
        refreshItemAt(index)
    }

    /**
     * Marks the latest remotely read outgoing message and the latest unread outgoing message after it.
     */
    fun updateReadReceipt(messageList: List<IMMessage>) {
        if (messageList.isEmpty()) {
            return
        }
        if (AppEnv.isDebug()) {
            val size = messageList.size
            val latestMsg = messageList.lastOrNull()
            AppLog.logDebugNoTag("" + size + "" + latestMsg?.content)
        }
        // Scans from the newest entry for the latest outgoing P2P message the peer has read, and
        // marks its row.
        var lastPendingIndex = messageList.size - 1
        while (lastPendingIndex >= 0) {
            val msg = messageList[lastPendingIndex]
            if (isReadReceiptPending(msg)) {
                adapter.setReadReceiptUuid(msg.uuid)
                break
            }
            lastPendingIndex = lastPendingIndex - 1
        }
        if (lastPendingIndex < 0) {
            lastPendingIndex = -1
        }
        val readReceiptIndex = lastPendingIndex
        adapter.setUnreadReceiptUuid(null)

        // The unread search is limited to messages after the read one when such a message exists.
        // Otherwise it covers the whole list.
        val checkMsgsFlag = readReceiptIndex != -1 && readReceiptIndex < messageList.size - 1
        if (AppEnv.isDebug()) {
            AppLog.logDebugNoTag("" + checkMsgsFlag)
        }
        val start = if (checkMsgsFlag) readReceiptIndex + 1 else 0
        var msgIndex = messageList.size - 1
        if (start > msgIndex) {
            return
        }
        // Walks back from the newest entry to the latest outgoing message not yet read. Example:
        // [outRead, outUnread, in] gives read index 0 and start 1; index 2 fails, so index 1
        // becomes the unread marker. If no such message exists at or after start, nothing is
        // marked.
        while (!isReadReceiptPending(messageList[msgIndex], false)) {
            if (msgIndex == start) {
                return
            }
            msgIndex = msgIndex - 1
        }
        if (AppEnv.isDebug()) {
            AppLog.logDebugNoTag("" + messageList[msgIndex].uuid + "" + messageList[msgIndex].content)
        }
        adapter.setUnreadReceiptUuid(messageList[msgIndex].uuid)
    }

    /**
     * Negative indices from failed lookups are ignored. The bounds check runs again when the post
     * executes, because the list may have changed in between.
     */
    fun refreshItemAt(index: Int) {
        if (index < 0) {
            return
        }
        val runnable = Runnable {
            if (!isDestroyed()) {
                if (index < messages.size) {
                    adapter.refreshItem(index)
                }
            }
        }
        uiHandler.post(runnable)
    }

    /**
     * Does nothing before bindPanel has set up the list. The last adapter position, headers and
     * footers included, is scrolled to after 30 ms.
     */
    fun scheduleScrollToBottom() {
        if (!::recyclerView.isInitialized || !::adapter.isInitialized || !::layoutManager.isInitialized) {
            return
        }
        recyclerView.postDelayed({
            if (adapter.itemCount > 0) {
                layoutManager.scrollToPosition(adapter.itemCount - 1)
            }
        }, 30L)
    }

    /**
     * scrollTo forces a scroll even while locked. Without it, the call does nothing when
     * scrollLocked or translate is set. scrollIndex is a list index, shifted by headerOffset; -1
     * means the last adapter item. The delay variant waits 300 ms and can scroll smoothly.
     * Example: scrollToMessage(true) jumps straight to the bottom.
     */
    fun scrollToMessage(
        scrollTo: Boolean = false,
        delay: Boolean = false,
        translate: Boolean = false,
        smoothScroll: Boolean = false,
        scrollIndex: Int = -1
    ) {
        if (!attached) {
            return
        }
        if ((scrollLocked || translate) && !scrollTo) {
            return
        }

        AppLog.logDebugNoTag("" + smoothScroll)

        if (delay) {
            recyclerView.postDelayed({
                if (!isDestroyed()) {
                    if (smoothScroll) {
                        if (scrollIndex != -1) {
                            recyclerView.smoothScrollToPosition(scrollIndex + adapter.headerOffset)
                        } else {
                            recyclerView.smoothScrollToPosition(adapter.getLastItemIndex())
                        }
                    } else if (scrollIndex != -1) {
                        recyclerView.scrollToPosition(scrollIndex + adapter.headerOffset)
                    } else {
                        recyclerView.scrollToPosition(adapter.getLastItemIndex())
                    }
                    scrollLocked = false
                }
            }, 300L)
        } else {
            if (scrollIndex != -1) {
                recyclerView.scrollToPosition(scrollIndex + adapter.headerOffset)
            } else {
                recyclerView.scrollToPosition(adapter.getLastItemIndex())
            }
            scrollLocked = false
        }
    }

    /**
     * Only when read receipts are enabled and the session is P2P. It acknowledges the latest
     * incoming message, which acknowledges the conversation up to it.
     */
    fun sendReadReceipt() {
        if (!MessageSettings.getInstance().readReceiptEnabled) {
            return
        }
        if (sessionType != SessionTypeEnum.P2P) {
            return
        }
        val lastIncoming = findLastIncomingMessage()
        if (!isIncoming(lastIncoming)) {
            return
        }
        NimMessageHelper.getMsgService().sendMessageReceipt(sessionId, lastIncoming!!)
    }

    /**
     * Inserts the user-info card only once, and only when the panel is bound, the loader is idle
     * and the adapter reports no older history. The card is then placed at index 0, the true top.
     * In any other case it is held in pendingUserInfo.
     */
    fun sendUserInfo(userInfo: MsgSimpleUserInfo) {
        AppLog.logDebugNoTag("" + userInfo)
        if (userInfoSent) {
            return
        }
        if (attached) {
            val currentLoader = historyLoader
            if (currentLoader != null && !currentLoader.isLoading() && adapter.isNoMoreHistory()) {
                userInfoSent = true
                val showBottom = isBottomVisible()
                val attachment = UserInfoAttachment(-11)
                attachment.info = userInfo
                val imMessage = NimMessageHelper.createCustomMessage(sessionId, sessionType, attachment)
                imMessage.status = MsgStatusEnum.success
                messages.add(0, imMessage)
                setIdle(true)
                if (showBottom) {
                    scrollToMessage(smoothScroll = true)
                }
                return
            }
        }
        pendingUserInfo = userInfo
    }

    fun isBottomVisible(): Boolean {
        val lm = recyclerView.layoutManager as LinearLayoutManager
        // True when the last laid-out child is completely visible. Example: first visible 10 with
        // 6 children needs the last complete position to be at least 15.
        return lm.findLastCompletelyVisibleItemPosition() >= lm.findFirstVisibleItemPosition() + lm.childCount - 1
    }

    /**
     * Both type and id must match; a message with no session id never matches.
     */
    fun isSameSession(msg: IMMessage): Boolean {
        val sessionType = msg.sessionType
        return sessionType == this.sessionType && msg.sessionId != null && msg.sessionId == sessionId
    }

    /**
     * For a successfully sent outgoing P2P chat message, returns whether its remote read state equals [receipt].
     */
    fun isReadReceiptPending(messageItem: IMMessage?, receipt: Boolean = true): Boolean {
        if (messageItem != null
            && messageItem.sessionType == SessionTypeEnum.P2P
            && messageItem.status == MsgStatusEnum.success
            && messageItem.direct == MsgDirectionEnum.Out
            && messageItem.msgType != MsgTypeEnum.tip
            && messageItem.msgType != MsgTypeEnum.notification
        ) {
            // With receipt = true the result is isRemoteRead; with receipt = false it is
            // !isRemoteRead, i.e. sent but not yet read.
            val value = messageItem.isRemoteRead
            return (value xor !receipt)
        }
        return false
    }

    /**
     * Recomputes the read markers on the current list, then rebinds every row on the main thread.
     */
    fun postNotifyDataChanged() {
        updateReadReceipt(this.messages)
        this.notifyDataChanged()
    }

    fun notifyDataChanged() {
        uiHandler.post {
            setIdle(false)
        }
    }

    /**
     * While older history around an anchor is shown, clearing the anchor reloads the latest page.
     */
    fun reloadIfLoading() {
        AppLog.logDebugNoTag("" + loadingHistory)
        if (isLoadingHistory()) {
            setAnchorMessage(null)
        }
    }

    fun clearAitMsg() {
        pendingAitMsg = null
    }

    /**
     * Collections.sort is stable, so messages with equal times keep their arrival order.
     */
    fun sortMessages(list: MutableList<IMMessage>) {
        if (list.isEmpty()) {
            return
        }
        Collections.sort(list, messageComparator)
    }

    /**
     * The same calls subscribe when register is true and unsubscribe when it is false, so they
     * must stay paired. The read-receipt observer follows the setting at the time of each call.
     */
    fun registerObservers(register: Boolean) {
        AppLog.logDebugNoTag("" + register)
        val observer = NIMClient.getService(MsgServiceObserve::class.java)
        observer.observeMsgStatus(msgStatusObserver, register)
        observer.observeRevokeMessage(revokeObserver, register)
        observer.observeDeleteMsgSelf(deleteMsgObserver, register)
        observer.observeTeamMessageReceipt(teamReceiptObserver, register)
        observer.observeDeleteMsgSelfBatch(deleteMsgBatchObserver, register)
        NimIMYOManager.getUserInfoNotifier().registerObserver(userChangeListener, register)
        observer.observeReceiveMessage(receiveMessageObserver, register)
        observer.observeDeleteSessionHistoryMsgs(deleteHistoryObserver, register)
        observer.observeAttachmentProgress(attachmentProgressObserver, register)
        if (MessageSettings.getInstance().readReceiptEnabled) {
            observer.observeMessageReceipt(messageReceiptObserver, register)
        }
        if (register) {
            // A type 1 status event for the pending @ message of this session scrolls to it and
            // clears the tip. Posting null afterwards consumes the event so it is not handled
            // again.
            MsgHelper.getChatStatusLiveData().observe(lifecycleOwner) { event: ChatStatusEvent? ->
                if (event != null && event.type == 1 && sessionType == event.sessionType
                    && sessionId == event.sessionId
                ) {
                    val aitMsg = pendingAitMsg
                    if (aitMsg != null && aitMsg.uuid == event.uuid) {
                        handleAitMessage(aitMsg)
                        clearAitMsg()
                        msgProxy?.updateAitTip(aitMsg, false)
                    }
                    MsgHelper.getChatStatusLiveData().postValue(null)
                }
            }
            // observeForever has no lifecycle, so the else branch must remove this observer.
            MsgHelper.getMsgUpdateLiveData().observeForever(msgUpdateObserver)
            observeTipEvents()
            YOPropertyObservable.getInstance().addObserver(
                eventListener,
                EventID.MSG_TACIT_QUESTION, EventID.MSG_CHAT_GUIDE, EventID.HIDE_CHAT_PHRASES
            )
        } else {
            tipObserver?.let {
                MsgHelper.getSendResultLiveData()?.removeObserver(it)
            }
            MsgHelper.getMsgUpdateLiveData().removeObserver(msgUpdateObserver)
            YOPropertyObservable.getInstance().removeObserver(eventListener)
        }
    }

    /**
     * Deletes from the SDK's store, recomputes the read markers on the list without that uuid, and
     * lets the adapter remove the row. The SDK flag is the inverse of recordOpe.
     */
    fun removeMessage(messageItem: IMMessage, isRelocateTime: Boolean, recordOpe: Boolean = true) {
        NimMessageHelper.getMsgService().deleteChattingHistory(messageItem, !recordOpe)
        val current = ArrayList<IMMessage>()
        for (msg in messages) {
            if (msg.uuid == messageItem.uuid) {
                continue
            }
            current.add(msg)
        }
        updateReadReceipt(current)
        adapter.removeMessage(messageItem, isRelocateTime)
    }

    fun observeTipEvents() {
        // Nothing to observe when the LiveData is absent; a non-null tipObserver means it is
        // already registered.
        if (MsgHelper.getSendResultLiveData() == null || tipObserver != null) {
            return
        }
        tipObserver = Observer { event: SendResultEvent ->
            when (event.code) {
                -7 -> MessageUtils.insertLocalTip(event.sessionId ?: "", event.errorCode, event.msg)
                -2, -1 -> if (event.uuid != null) {
                    refreshItemAt(indexOfMessage(event.uuid ?: ""))
                }
            }
        }
        MsgHelper.getSendResultLiveData()?.observeForever(tipObserver!!)
    }

    /**
     * Removes the whole batch at once. Entries are matched by the collected uuid set, and the read
     * markers are recomputed on the remaining list before the adapter drops the rows.
     */
    fun deleteMessages(messageList: List<IMMessage>, isRelocateTime: Boolean = true, recordOpe: Boolean = false) {
        NIMClient.getService(MsgService::class.java).deleteChattingHistory(messageList, !recordOpe)
        val filteredList = ArrayList<IMMessage>()
        val deletedUuids = ChatMessageHelper.collectUuids(messageList)
        for (item in messages) {
            if (deletedUuids.contains(item.uuid)) {
                continue
            }
            filteredList.add(item)
        }
        updateReadReceipt(filteredList)
        adapter.removeMessages(messageList, isRelocateTime)
    }

    /**
     * Checks run in order: proxy veto, violation check (inserts a local tip), network (shows a
     * toast), then presence in the list. Only then is the old copy marked sending and removed.
     */
    fun resendMessage(message: IMMessage) {
        if (msgProxy != null && !msgProxy!!.checkBeforeSend(message, true)) {
            return
        }
        val blacklistService = MsgHelper.getViolationChecker()
        if (blacklistService != null && blacklistService.checkMessage(message)) {
            MessageUtils.insertLocalTip(sessionId, -1, AppEnv.getString(R.string.chat_msg_violation))
            return
        }
        if (!NetworkChecker.isNetworkConnected(AppEnv.getContext())) {
            ToastHelper.showToast(AppEnv.getString(R.string.not_network))
            return
        }

        val index = indexOfMessage(message.uuid)
        if (index < 0 || index >= messages.size) {
            return
        }
        val resendMsg = messages[index]
        resendMsg.status = MsgStatusEnum.sending
        resending = true
        removeMessage(resendMsg, true)

        // If the message's JSON has the decoded key, a copy is rebuilt without it and sent as a
        // new message (resend = false). Otherwise the same object is resent.
        val json = JSON.parseObject(MessageBuilder.convertMessageToJson(resendMsg))
        if (json.containsKey(StringDecoder.decode("", ""))) {
            AppLog.logDebugNoTag("" + json.remove(StringDecoder.decode("", "")))
            val rebuilt = MessageBuilder.createFromJson(json.toJSONString())
            rebuilt.status = MsgStatusEnum.sending
            sendMessage(rebuilt, false, true)
            return
        }
        sendMessage(resendMsg, true, true)
    }

    /**
     * Ignores other sessions. Deletes the time range from the SDK's store and then removes the
     * matching rows from the adapter.
     */
    fun deleteRangeHistory2(
        sessionId: String,
        sessionType: SessionTypeEnum,
        start: Long = 0L,
        end: Long
    ) {
        if (this.sessionId != sessionId || this.sessionType != sessionType) {
            return
        }
        NIMClient.getService(MsgService::class.java).deleteRangeHistory(
            sessionId,
            sessionType,
            start,
            end
        )
        adapter.removeMessagesInRange(start, end, true)
    }

    override fun onDestroyed() {
        super.onDestroyed()
        // Drops queued refreshes so none run against a destroyed screen.
        uiHandler.removeCallbacksAndMessages(null)
        if (this.attached) {
            this.registerObservers(false)
            this.attached = false
        }
    }

    // Scrolls to the first unread message the screen was told of (MsgHelper's pending message)
    fun jumpToNextUnreadMessage() {
        // Nothing happens when there is no pending message.
        val position = indexOfMessage(MsgHelper.getPendingMessageLiveData().value ?: return)
        if (position != -1) {
            scrollToMessage(true, smoothScroll = true, scrollIndex = position)
        }
    }

    // The screen is finishing: stop listening before the lifecycle reaches onDestroy
    fun onPause2() {
        if (this.attached) {
            this.registerObservers(false)
            this.attached = false
        }
    }

    /**
     * A loaded @ message is scrolled to directly; otherwise the list reloads with it as the
     * anchor.
     */
    fun handleAitMessage(aitMsg: IMMessage?) {
        this.clearAitMsg()
        if (aitMsg != null) {
            val position = this.indexOfMessage(aitMsg.uuid)
            if (position != -1) {
                this.scrollToMessage(true, scrollIndex = position)
            } else {
                AppLog.logDebugNoTag(StringDecoder.decode("", ""))
                this.setAnchorMessage(aitMsg)
            }
        }
    }

    override fun onPaused() {
        super.onPaused()
        // Leaving the screen stops any voice message that is playing.
        MessageAudioControl.getInstance().stopAudio()
    }

    override fun onResumed() {
        super.onResumed()
        if (this.attached) {
            // On return, cached @ messages that arrived while paused become the pending tip.
            this.checkTeamAitMessage()
        }
    }

    /**
     * The session, proxy, anchor and @ message are updated on every call. The view setup and
     * observer registration run only on the first bind, while attached is false. attached is then
     * set so repeat calls skip that setup.
     */
    fun bindPanel(
        actionListener: IMActionListener?,
        view: View,
        fragment: Fragment,
        sessionId: String,
        sessionTypeEnum: SessionTypeEnum,
        anchorMsg: IMMessage?,
        aitMsg: IMMessage?,
        unreadCount: Int,
        msgProxy: ChatListener?
    ) {
        this.actionListener = actionListener
        this.pendingAitMsg = aitMsg
        this.sessionId = sessionId
        this.sessionType = sessionTypeEnum
        this.msgProxy = msgProxy
        this.anchorMsg = anchorMsg
        this.unreadCount = unreadCount
        if (!this.attached) {
            this.rootView = view
            this.fragment = fragment
            val context = fragment.requireContext()
            this.context = context
            this.recyclerView = rootView.findViewById(R.id.chat_fs_frag_msg_rv)
            setupP2pPanel()
            registerObservers(true)
            if (!isTeamSession()) {
                clearAitMsgStatic()
            }
            // If no message arrives within 1.5 s, received batches stop being checked against
            // history.
            this.rootView.postDelayed({
                if (!isDestroyed()) {
                    historyLoaded = true
                }
            }, 1500L)
        }
        attached = true
    }
}

/** The read state shows from the message itself (isRemoteRead): rebind the item whose receipt changed. */
private fun MessageYOAdapter.setReadReceiptUuid(uuid: String?) {
    // Finds the row by uuid and rebinds it; an unknown uuid changes nothing.
    val index = getMessages().indexOfFirst { it.uuid == uuid }
    if (index >= 0) refreshItem(index)
}

/**
 * The unread marker redraws the same way, by rebinding that one row.
 */
private fun MessageYOAdapter.setUnreadReceiptUuid(uuid: String?) = setReadReceiptUuid(uuid)
