/*
 * Shows one chat session's IMMessage list in a RecyclerView, with an optional head row at adapter
 * position 0 and an optional foot row after the last message, so each message's adapter position
 * is its list index plus headCount. getItemViewType starts paging as a side effect: asking for the
 * first or last position can call the head or foot listener, and the caller must answer through
 * prependHeadData, prependHeadPage or stopHeadFetch (or appendFootData, appendFootPage or
 * finishFootLoad) to clear the loading flag and set the row's state. Message holders are bound
 * when attached to the window, not in onBindViewHolder. Taps in holders come back through one
 * shared ItemActionListener to handleItemActionEvent, which opens cards, menus, viewers or routes.
 * Time labels are tracked as a process-wide set of message uuids plus an anchor message, kept up
 * to date as messages are added or removed.
 */
package com.dravorio.message.adapter

import app.util.AccountConfig
import android.os.Handler
import android.os.HandlerThread
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat2.ChatMessageHelper
import com.dravorio.message.activity.WatchMsgPicActivity
import com.dravorio.message.activity.WatchVideoActivity
import com.dravorio.message.manager.MsgTypeMapper
import com.dravorio.message.media.MessageAudioControl
import com.dravorio.message.view.FootLoadMoreYOViewHolder
import com.dravorio.message.view.HeadYOFetchViewHolder
import com.dravorio.message.view.IMMsgListFuncMenu
import com.dravorio.message.view.ItemStateController
import com.dravorio.message.view.SimpleItemStateController
import com.dravorio.message.viewholder.chatim.FsMsgSummonOnlineViewHolder
import com.dravorio.message.viewholder.chatim.FsMsgSystemViewHolder
import com.dravorio.message.viewholder.chatim.FuSuMsgType
import com.dravorio.message.viewholder.chatim.GiveDressUpYOViewHolder
import com.dravorio.message.viewholder.chatim.IMMsgYOBaseViewHolder
import com.dravorio.message.viewholder.chatim.MsgAudioViewHolder
import com.dravorio.message.viewholder.chatim.MsgCallViewHolder
import com.dravorio.message.viewholder.chatim.MsgGiftsViewHolder
import com.dravorio.message.viewholder.chatim.MsgNotificationTipsViewHolder
import com.dravorio.message.viewholder.chatim.MsgPicViewHolder
import com.dravorio.message.viewholder.chatim.MsgSayHiViewHolder
import com.dravorio.message.viewholder.chatim.MsgSystemRiskTipViewHolder
import com.dravorio.message.viewholder.chatim.MsgTextViewHolder
import com.dravorio.message.viewholder.chatim.MsgTipsViewHolder
import com.dravorio.message.viewholder.chatim.MsgVideoViewHolder
import com.dravorio.message.viewholder.chatim.UnKnowMsgTypeViewHolder
import com.dravorio.message.viewholder.chatim.UserInfoViewHolder
import com.dravorio.mine.JumpMine
import com.dravorio.yoim.attachment.CallHangupAttachment
import com.dravorio.yoim.attachment.FsSystemMsgAttachment
import com.dravorio.yoim.attachment.RiskTipVideoMsgAttachment
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.JumpCallUtils
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.ClipboardUtils
import com.callaro.fsutils.util.NetworkChecker
import com.callaro.fsutils.util.viewLifecycleJob
import com.syrolio.discover.RouteNavigation
import com.syrolio.user.manager.UserProYOManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import app.config.AppConfig
import crypto.StringDecoder
import app.data.IMMsgEventBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.FootLoadMoreListener
import listener.HeadFetchListener
import listener.IMActionListener
import listener.ItemActionListener
import listener.ItemClickListener
import listener.MenuCallback
import log.AppLogger
import menu.FuncMenuItem
import org.greenrobot.eventbus.EventBus
import logging.LogUtil
import resource.AppContext

/**
 * The messages list is kept by reference and changed in place by every add and remove, so the
 * caller's ArrayList and the one getMessages returns see the same changes.
 */
class MessageYOAdapter(
    private val userId: String,
    private val sessionType: SessionTypeEnum,
    private var messages: ArrayList<IMMessage>,
    private val recyclerView: RecyclerView,
    private val imActionListener: IMActionListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var editable: Boolean = false
    private var teamName: String? = null
    private var teamId: String? = null

    /**
     * headFetching stops onFetch from being called twice for one load, headCanLoad is cleared once
     * the final head page arrives, and headEnabled is set only by setHeadFetchListener; all three
     * feed into headCount.
     */
    private var headFetching = false
    private var headCanLoad = false
    private var headEnabled = false

    /**
     * With the value 1, checkHeadPrefetch only starts a fetch when position 0 is asked for.
     */
    private val prefetchOffset: Int = 1
    /**
     * Stays true until stopHeadFetch runs on an empty list; while it is true, an empty list never
     * starts a head fetch on its own.
     */
    private var headHasData: Boolean = true

    /**
     * With the value 1, only the last adapter position (itemCount - 1) starts a foot load.
     */
    private val footPrefetchOffset: Int = 1
    private var footHasData: Boolean = true
    private var footLoading = false
    private var footCanLoad = false
    private var footEnabled = false

    private var lastRelocatedIndex: Int = -1
    /**
     * The latest message known to carry a time label; processTimes continues from it when it is
     * not starting fresh, and updateLastAnchor moves it when a labelled message is removed.
     */
    private var anchorMessage: IMMessage? = null

    private var headFetchListener: HeadFetchListener? = null
    private var footLoadMoreListener: FootLoadMoreListener? = null
    private var itemClickListener: ItemClickListener? = null

    /**
     * One lazily created listener is shared by every message holder and forwards each action to
     * handleItemActionEvent.
     */
    private val mItemActionListener by lazy {
        object : ItemActionListener {
            override fun onItemAction(action: Int, message: IMMessage, holder: IMMsgYOBaseViewHolder) {
                handleItemActionEvent(action, message, holder)
            }
        }
    }

    val progresses: Map<String, Float> by lazy { HashMap<String, Float>() }

    /**
     * Each helper holds the state number of its extra row (1 idle, 2 loading, 3 error as the click
     * handler treats it, 4 set when the final page arrives) and supplies the layout to inflate for
     * it.
     */
    private val headHelper: ItemStateController = SimpleItemStateController()
    private val footHelper: ItemStateController = SimpleItemStateController()

    companion object {
        // Payload keys that the partial bind compares against; any other payload object is ignored
        // there.
        @JvmField
        val PAYLOAD_REFRESH_STATE: String = StringDecoder.decode("", "")

        @JvmField
        val PAYLOAD_RELOAD_CONTENT: String = StringDecoder.decode("", "")

        // Lives in the companion, so one map is shared by every adapter instance, and
        // getProgressMap hands it out for direct change.
        private val sharedSessionMap = HashMap<String, Any>()
        fun getProgressMap(): HashMap<String, Any> = sharedSessionMap

        // Uuids of messages whose row shows a time label; being in the companion, the set is
        // shared by all adapters in the process and is never cleared here.
        private val timedItems = lazy { HashSet<String>() }
        fun getTimedSet(): HashSet<String> = timedItems.value

        fun isTimed(message: IMMessage): Boolean = getTimedSet().contains(message.uuid)
    }

    /**
     * Reading thread starts the HandlerThread the first time it is touched; worker posts onto that
     * thread's looper.
     */
    val thread: HandlerThread by lazy { HandlerThread(StringDecoder.decode("", "")).apply { start() } }
    private val worker by lazy { Handler(thread.looper) }
    private val holderCache = SparseArray<Any>()

    private fun getDataSize(): Int = messages.size

    fun setTimedItem(message: IMMessage, show: Boolean) {
        if (show) {
            getTimedSet().add(message.uuid)
        } else {
            getTimedSet().remove(message.uuid)
        }
    }

    /**
     * Decides and records whether a message shows a time label compared with the anchor. Tip
     * messages never do, a null anchor always does, and otherwise the gap to the anchor decides.
     */
    fun shouldShowTime(message: IMMessage, anchor: IMMessage?): Boolean {
        // 通知是不要显示时间的
        if (isTipMessage(message)) {
            setTimedItem(message, false)
            return false
        }

        if (anchor == null) {
            setTimedItem(message, true)
            return true
        }

        // With an anchor at 10_000 ms, a message at 10_000 shows time and becomes anchorMessage,
        // one below 10_000 + timeoutMillis is hidden, and one at or past it shows; an older
        // message gives a negative gap, which is below the timeout, so it is hidden.
        val time = message.time - anchor.time
        if (time == 0L) {
            setTimedItem(message, true)
            anchorMessage = message
        } else if (time < AppConfig.timeoutMillis) {
            setTimedItem(message, false)
            return false
        } else {
            setTimedItem(message, true)
        }

        return true
    }

    /**
     * A holder that is not attached yet is skipped here because onViewAttachedToWindow will bind
     * it; an attached one is bound right away through the same path.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 绑定在 attach 时进行
        if (!holder.itemView.isAttachedToWindow) return
        onViewAttachedToWindow(holder)
    }

    /**
     * An empty payload list goes to super, which falls back to the full bind above; non-empty
     * payloads only refresh avatars on message holders, and head and foot holders ignore them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        if (holder !is IMMsgYOBaseViewHolder) return

        payloads.forEach { payload ->
            when (payload) {
                PAYLOAD_REFRESH_STATE -> holder.refreshIncomingAvatar()
                PAYLOAD_RELOAD_CONTENT -> holder.refreshOutgoingAvatar()
            }
        }
    }

    /**
     * The head and foot rows inflate their helper's layout; every message type inflates the same
     * base layout and only the holder class changes with viewType, so an unmapped type still gets
     * UnKnowMsgTypeViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == FuSuMsgType.HEAD_FETCH_TYPE_VIEW.value) {
            val root = LayoutInflater.from(parent.context)
                .inflate(headHelper.getExtraViewId(), parent, false)

            // A click only acts in the error state 3: going back to 1 and notifying position 0
            // makes RecyclerView ask for that position again, and there checkHeadPrefetch can
            // start a new fetch.
            HeadYOFetchViewHolder(root, this).also { vh ->
                root.setOnClickListener { view ->
                    if (ClickGuard.isRapidClick(view)) return@setOnClickListener

                    // The coroutine is tied to the clicked view's lifecycle through
                    // viewLifecycleJob, so it is cancelled with the view instead of living on in
                    // GlobalScope.
                    viewLifecycleJob(GlobalScope.launch(Dispatchers.Main) {
                        AppLogger.d(StringDecoder.decode("", ""))
                        // 3: 出错状态，点击后回到初始状态重新拉取
                        if (headHelper.state == 3) {
                            headHelper.state = 1
                            notifyItemChanged(0)
                            AppLogger.d(StringDecoder.decode("", ""))
                        }
                    }, view)
                }
                // The new holder shows the current head state straight away, before any attach.
                headHelper.applyState(vh)
            }
        } else if(viewType == FuSuMsgType.FOOT_LOAD_MORE_TYPE_VIEW.value) {
            val root = LayoutInflater.from(parent.context)
                .inflate(footHelper.getExtraViewId(), parent, false)
            FootLoadMoreYOViewHolder(root, this).also { vh->
                root.setOnClickListener { view ->
                    if(ClickGuard.isRapidClick(view)) return@setOnClickListener
                    viewLifecycleJob(GlobalScope.launch(Dispatchers.Main) {
                        AppLogger.d(StringDecoder.decode("", ""))
                        if(footHelper.state == 3) {
                            footHelper.state = 1
                            // The foot row always sits at headCount + messages.size, the same
                            // index every foot notification here uses.
                            notifyItemChanged(headCount + messages.size)
                            AppLogger.d(StringDecoder.decode("", ""))
                        }
                    }, view)
                }
                footHelper.applyState(vh)
            }
        } else {
            val item = LayoutInflater.from(parent.context)
                .inflate(R.layout.im_item_list_base_view_holder_layout, parent, false)

            when (viewType) {
                FuSuMsgType.TEXT.value ->
                    MsgTextViewHolder(item)

                FuSuMsgType.IMAGE.value -> {
                    MsgPicViewHolder(item)
                }
                FuSuMsgType.AUDIO.value -> {
                    MsgAudioViewHolder(item)
                }

                FuSuMsgType.VIDEO.value -> {
                    MsgVideoViewHolder(item)
                }

                FuSuMsgType.VIDEO_VOICE_CALL.value -> {
                    MsgCallViewHolder(item)
                }

                FuSuMsgType.NOTIFICATION.value -> {
                    MsgNotificationTipsViewHolder(item)
                }

                FuSuMsgType.TIP_NOTIFICATION.value -> {
                    MsgTipsViewHolder(item)

                }

                FuSuMsgType.GIFT.value -> {
                    MsgGiftsViewHolder(item)
                }
                FuSuMsgType.UserInfo.value -> {
                    UserInfoViewHolder(item)
                }
                FuSuMsgType.SAY_HI.value -> {
                    MsgSayHiViewHolder(item)
                }
                FuSuMsgType.SUMMON_ONLNE.value -> {
                    FsMsgSummonOnlineViewHolder(item)
                }
                FuSuMsgType.SYSTEM_RISK_TIP.value -> {
                    MsgSystemRiskTipViewHolder(item)
                }
                FuSuMsgType.SYSTEM_MESSAGES.value -> {
                    FsMsgSystemViewHolder(item)
                }
                FuSuMsgType.GIVE_DRESS_UP_MSG.value -> {
                    GiveDressUpYOViewHolder(item)
                }
                else -> {
                    UnKnowMsgTypeViewHolder(item)
                }
            }
        }
    }


    /**
     * Does the real binding. Positions outside 0 until itemCount (for example NO_POSITION, -1) are
     * skipped. The message index is stored in the view tag for onViewDetachedFromWindow; with
     * headCount 1, position 5 maps to message 4, the head row gets -1 and the foot row gets
     * messages.size.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val position = holder.absoluteAdapterPosition
        if (position < 0 || position >= itemCount) return

        val msgIndex = position - headCount
        holder.itemView.tag = msgIndex

        when (holder) {
            is IMMsgYOBaseViewHolder -> {
                // Only reached for message holders, whose positions lie inside the list, so
                // msgIndex is in range here.
                val message = messages[msgIndex]
                holder.listener = getItemActionListener()
                holder.bind(message, msgIndex)
            }
            is HeadYOFetchViewHolder -> headHelper.applyState(holder)
            is FootLoadMoreYOViewHolder -> footHelper.applyState(holder)
        }
    }

    /**
     * The tag written on attach is read back; the head's -1 and the foot's messages.size fail the
     * range check, so only message holders are told about their message.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val msgIndex = holder.itemView.tag as Int
        if (msgIndex in 0 until messages.size && holder is IMMsgYOBaseViewHolder) {
            holder.onMessageChanged(messages[msgIndex])
        }
    }

    /**
     * Message holders free their resources when RecyclerView recycles them.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is IMMsgYOBaseViewHolder) {
            holder.release()
        }
    }


    /**
     * The prefetch checks run before the type is chosen, so RecyclerView asking for position 0 or
     * the last position is what starts a head fetch or foot load.
     */
    override fun getItemViewType(position: Int): Int {
        checkHeadPrefetch(position)
        checkFootPrefetch(position)
        val headOffset = headCount

        if (position < headOffset) {
            return FuSuMsgType.HEAD_FETCH_TYPE_VIEW.value
        }
        val msgPos = position - headOffset

        if(msgPos < messages.size){
            val message = messages[msgPos]
            return MsgTypeMapper.getMessageType(message)
        }
        return FuSuMsgType.FOOT_LOAD_MORE_TYPE_VIEW.value

    }

    /**
     * The list size plus 0 or 1 for each extra row, both worked out again on every call.
     */
    override fun getItemCount(): Int {
        return messages.size + headCount + footCount
    }

    /**
     * Failure path for a head fetch: the row moves to error state 3 so a tap can retry. If the
     * list is still empty, headHasData goes false so checkHeadPrefetch no longer blocks the retry
     * on an empty list.
     */
    fun stopHeadFetch() {
        val hc = headCount
        if(hc == 0) return
        headFetching = false
        if(messages.size == 0){
            headHasData = false
        }
        headHelper.state = 3
        notifyItemChanged(0)
        AppLogger.d(StringDecoder.decode("", ""))
    }

    /** The whole history is in the list: the head page that came last was the oldest (prependHeadPage). */
    fun isNoMoreHistory(): Boolean = !headCanLoad

    /**
     * Adapter position of the last message; for an empty list it gives headCount - 1.
     */
    fun getLastItemIndex(): Int {
        return headerOffset + messages.size - 1
    }

    fun getMessages(): ArrayList<IMMessage> {
        return messages;
    }

    /**
     * 1 only once a listener is set and the row is enabled; after prependHeadPage clears
     * headCanLoad, the row stays only while headHelper.isEnabledOrForced is false. It is worked
     * out again on every read, so notifications use the value at that moment.
     */
    val headCount: Int
        get() = if (headFetchListener != null && headEnabled && (headCanLoad || !headHelper.isEnabledOrForced)) 1 else 0

    val headerOffset: Int
        get() = headCount

    fun getMessage(index: Int): IMMessage {
        return messages[index]
    }

    /**
     * Unlike the head row, the foot row is also left out while the list is empty.
     */
    val footCount: Int
        get() {
            if(footLoadMoreListener == null || !footEnabled) return 0
            if(!footCanLoad && footHelper.isEnabledOrForced) return  0
            if(messages.isEmpty()) return 0
            return 1
        }

    fun getItemActionListener(): ItemActionListener {
        return mItemActionListener
    }

    /**
     * Text messages get copy, and incoming text in a session whose id contains the app code also
     * gets feedback. A recallable message gets revoke added last, but a recallable nrtc_netcall
     * returns the list as it stands.
     */
    fun buildMenuItems(msg: IMMessage): List<FuncMenuItem> {
        val menuItems = ArrayList<FuncMenuItem>()

        // 顺序按 copy -> feedback -> recall 显示
        if (msg.msgType == MsgTypeEnum.text) {
            val copyItem = FuncMenuItem()
            copyItem.title = AppContext.getString(R.string.copy_has_blank)
            menuItems.add(copyItem)

            if (msg.direct == MsgDirectionEnum.In) {
                val sessionId = msg.sessionId
                val isConsult = sessionId.contains(YOGlobalHttpConfig.appCode)
                if (isConsult) {
                    val feedbackItem = FuncMenuItem()
                    feedbackItem.title = AppContext.getString(R.string.im_msg_feedback)
                    menuItems.add(feedbackItem)
                }
            }
        }
        if (isRecallable(msg)) {
            if (msg.msgType == MsgTypeEnum.nrtc_netcall) return menuItems
            val revokeItem = FuncMenuItem()
            revokeItem.title = AppContext.getString(R.string.im_msg_withdrawn_msg)
            menuItems.add(revokeItem)
        }

        return menuItems
    }


    fun isEditable() = editable


    fun playAudioMessage(message: IMMessage, viewHolder: MsgAudioViewHolder) {
        viewHolder.playAudio(message , this)

    }

    /**
     * Action 1 stops audio and opens a user card, 16 shows the item menu after a 200 ms delay, 4
     * opens the content of the tapped message by type, 4096 reports selection and 8192 starts a
     * voice call; other codes do nothing.
     */
    fun handleItemActionEvent(action: Int, message: IMMessage, viewHolder: IMMsgYOBaseViewHolder) {
        when (action) {
            1 -> {
                imActionListener?.onPrepareAction()
                stopAudio()
                // Another user's card is opened unless that account is a service account, which
                // gets no card; for the local user the default card is shown.
                if (UserProYOManager.isOtherUser(message.fromAccount)) {
                    if (!AccountConfig.isServiceAccount(message.fromAccount)) {
                        LogUtil.showUserCard(message.fromAccount)
                    }
                } else {
                    LogUtil.showDefaultCard()
                }
            }

            16 -> {
                // Runs only when the listener supplies a scope; the delay comes before the menu is
                // anchored to the holder's content frame.
                imActionListener?.getActionScope()?.launch(Dispatchers.Main) {
                    AppLogger.d(message.sessionId + "" + message.content)
                    delay(200)
                    val anchor = viewHolder.contentFrame
                    showItemMenu(message, anchor)
                }
            }
            4 -> {

                // Audio playback is refused while a call is in progress. The cast needs the holder
                // of an audio message to be a MsgAudioViewHolder.
                if (message.msgType == MsgTypeEnum.audio) {
                    if (JumpCallUtils.getCallService().isCalling()) {
                        ToastHelper.showDelayed(AppContext.getString(R.string.calling_state))
                        return
                    }
                    playAudioMessage(message,viewHolder as MsgAudioViewHolder)
                } else if (message.msgType == MsgTypeEnum.custom ) {
                    // For custom messages the holder's view type picks the branch, not the
                    // attachment alone.
                    if (viewHolder.itemViewType == FuSuMsgType.VIDEO_VOICE_CALL.value) {
                        if (message.attachment is CallHangupAttachment) {
                            // callType 2 starts a video call and 3 a voice call; any other
                            // callType does nothing.
                            if ((message.attachment as CallHangupAttachment).callType == 2) {
                                imActionListener?.onVideoCall(true)
                            } else if ((message.attachment as CallHangupAttachment).callType == 3) {
                                imActionListener?.onVoiceCall(true)
                            }
                        }
                    }else if(viewHolder.itemViewType == FuSuMsgType.SYSTEM_RISK_TIP.value) {
                        if (message.attachment is RiskTipVideoMsgAttachment) {
                            val videoMsg = message.attachment as RiskTipVideoMsgAttachment
                            // The last argument is true only when the session is the primary
                            // account's.
                            JumpMine.openPageWithParams(videoMsg.videoUrl , videoMsg.videoCoverUrl,message.sessionId == AccountConfig.primaryAccount)
                        }

                    } else if(viewHolder.itemViewType == FuSuMsgType.SYSTEM_MESSAGES.value) {
                        //系统通知链接
                        if(message.attachment is FsSystemMsgAttachment) {
                            val attachment = message.attachment as FsSystemMsgAttachment
                            // Only contentType 2 opens the attachment's URL; other types do
                            // nothing on tap.
                            when(attachment.contentType) {
                               2 -> {
                                   RouteNavigation.navigate(attachment.mUrl.toString())
                               }
                            }
                        }
                    } else if (viewHolder.itemViewType == FuSuMsgType.GIVE_DRESS_UP_MSG.value) {
                        // A dress-up message the user sent opens the costume shop URL, and a
                        // received one opens the user's own costume URL.
                        if (message.direct == MsgDirectionEnum.Out) {
                            RouteNavigation.navigate(YOGlobalHttpConfig.costumeShopUrl)
                        } else {
                            RouteNavigation.navigate(YOGlobalHttpConfig.costumeMyselfUrl)
                        }
                    }
                } else if (message.msgType == MsgTypeEnum.image) {
                    // The picture and video viewers only open when the holder's context is a
                    // FragmentActivity.
                    if (message.msgType == MsgTypeEnum.image && viewHolder.itemView.context is FragmentActivity) {
                        WatchMsgPicActivity.start(
                            viewHolder.itemView.context,
                            message,
                            false
                        )
                    }
                } else if (message.msgType == MsgTypeEnum.video) {
                    if (message.msgType == MsgTypeEnum.video && viewHolder.itemView.context is FragmentActivity) {
                        WatchVideoActivity.launch(
                            viewHolder.itemView.context,
                            message,
                            false
                        )
                    }
                }
            }

            4096 ->{
                imActionListener?.onMessageSelected(message)
            }
            8192 -> {
                imActionListener?.onVoiceCall(true)
            }

        }
    }

    /**
     * A message with server id 0 never reached the server, so it is deleted locally and a revoke
     * tip is sent without calling the service. Otherwise the local copy is deleted and the tip
     * sent only when the service reports success. Time labels are not moved in either case.
     */
    fun revokeMessage2(message: IMMessage, shouldNotifyBeCount: Boolean) {
        val customPushContentProvider =
            NimIMYOManager.customPushContentProvider
        val pushContent = AppContext.getString(R.string.recall_a_message)
        val payload = customPushContentProvider?.getPushExtras(message)
        if (message.getServerId() != 0L) {
            NIMClient.getService(MsgService::class.java)
                .revokeMessage(message, pushContent, payload, shouldNotifyBeCount)
                .setCallback(object : RequestCallback<Void> {
                    override fun onSuccess(param: Void?) {
                        deleteMessage(message, false)
                        // 通知撤回消息
                        ChatMessageHelper.getInstance()
                            .sendRevokeTip(message, NimIMYOManager.loginAccount)
                    }

                    override fun onFailed(code: Int) {
                        // Error 508 shows the revoke_failed text formatted with 3; any other code
                        // is shown raw in a toast and logged with the error tip.
                        if (code == 508) {
                            val errorTip = AppContext.getString(R.string.revoke_failed)
                            val errorText = String.format(errorTip, 3)
                            ToastHelper.showDelayed(errorText)
                        } else {
                            ToastHelper.showDelayed("$code")
                            val errorTip = AppContext.getString(R.string.revoke_failed_error_tip)
                            val errorText = String.format(errorTip, code)
                            AppLogger.d(errorText)
                        }
                    }

                    override fun onException(exception: Throwable?) {
                        ToastHelper.showDelayed(exception?.message.toString())
                    }
                })
        } else {
            deleteMessage(message, false)
            ChatMessageHelper.getInstance()
                .sendRevokeTip(message, NimIMYOManager.loginAccount)
        }
    }

    /**
     * Chat room messages, notification messages and nrtc_netcall messages count as tips, and
     * shouldShowTime never gives them a time label.
     */
    fun isTipMessage(message: IMMessage): Boolean {
        if (message.sessionType == SessionTypeEnum.ChatRoom) {
            return true
        }
        if (message.msgType == MsgTypeEnum.notification) {
            return true
        }
        if (message.msgType == MsgTypeEnum.nrtc_netcall) {
            return true
        }
        return false
    }

    /**
     * Sets the foot row back to idle state 1 so the next request for the last position can load
     * again.
     */
    fun resetFootState(){
        if(footCount == 0) return
        footLoading = false
        footHelper.state = 1
        notifyItemChanged(headCount + messages.size)
        AppLogger.d(StringDecoder.decode("", ""))
    }

    /**
     * Used when more pages may follow: the new messages go in and the foot row goes back to idle.
     */
    fun appendFootData(newData: List<IMMessage>){
        appendMessages(newData)
        resetFootState()
    }

    /**
     * Used for the final foot page. footCanLoad is cleared, which can drop footCount to 0. With
     * goneMoreView the row is reported as removed at its index; otherwise it stays and shows state
     * 4.
     */
    fun appendFootPage(list: List<IMMessage>, goneMoreView: Boolean){
        appendMessages(list);
        // footCount is read after the append, so a row that is already hidden gets no further
        // notification.
        if(footCount == 0) return

        footLoading = false
        footCanLoad = false

        footHelper.setForceVisible(goneMoreView)
        if(goneMoreView){
            notifyItemRemoved(headCount + messages.size)
            AppLogger.d(StringDecoder.decode("", ""))
        } else{
            footHelper.state = 4
            notifyItemChanged(headCount + messages.size)
            AppLogger.d(StringDecoder.decode("", ""))
        }
    }

    /**
     * Failure path for a foot load: state 3 lets a tap retry, and an empty list clears footHasData
     * so checkFootPrefetch no longer blocks on the empty list.
     */
    fun finishFootLoad(){
        if(footCount == 0) return
        footLoading = false
        if(messages.size == 0){
            footHasData = false
        }

        footHelper.state = 3
        notifyItemChanged(headCount + messages.size)
        AppLogger.d(StringDecoder.decode("", ""))
    }

    /**
     * dataIndex is a message index; headerOffset turns it into an adapter position.
     */
    fun refreshItem(dataIndex: Int) {
        notifyItemChanged(headerOffset + dataIndex)
        AppLogger.d(StringDecoder.decode("", ""))
    }

    /**
     * Called after the message at index has been removed. Only acts if the removed message carried
     * a time label, and hands that label on to the message that now takes its place.
     */
    fun updateLastAnchor(
        messageItem: IMMessage,
        index: Int
    ) {
        if (!isTimed(messageItem)) {
            return
        }
        setTimedItem(messageItem, false)
        if (getDataSize() > 0) {
            // 更新index对应的时间显示
            val message =
                if (index == getDataSize()) getMessage(index - 1) else getMessage(
                    index
                )
            // 更新被删除消息之前的时间消息
            if (isTipMessage(message)) {
                setTimedItem(message, false)

                // 如果 anchor = messageItem 则移除时间显示项，并向前寻找下一个时间显示项作为anchor
                if (anchorMessage != null && anchorMessage!!.isTheSame(messageItem)) {
                    anchorMessage = null
                    for (pos in getDataSize() - 1 downTo 0) {
                        val item = getMessage(pos)
                        if (isTimed(item)) {
                            anchorMessage = item
                            break
                        }
                    }
                }
            } else {
                // A non-tip message takes the label and becomes the anchor when none is set or the
                // removed message was the anchor.
                setTimedItem(message, true)
                // need update
                if (anchorMessage == null || anchorMessage!!.isTheSame(messageItem)) {
                    anchorMessage = message
                }
            }
        } else {
            anchorMessage = null
        }
    }

    /**
     * isStart begins with no anchor, so the first message always shows time; otherwise labels
     * continue from anchorMessage. Each labelled message becomes the anchor for the next, and only
     * isFetch stores the final anchor back.
     */
    fun processTimes(msgs: List<IMMessage>, isStart: Boolean, isFetch: Boolean){
        var anchor: IMMessage? = if(isStart) null else anchorMessage
        for(msg in msgs){
            if(shouldShowTime(msg, anchor)){
                anchor = msg
            }
        }
        if(isFetch){
            anchorMessage = anchor
        }
    }

    //移除当前某个item  即直接移除
    fun removeAt(position: Int) {
        messages.removeAt(position)
        notifyItemRemoved(position + headerOffset)
    }

    /**
     * Compares footCount before and after the change so the foot row is reported as removed or
     * inserted at headCount + messages.size only when its presence really flips.
     */
    fun setFootEnabled(enable: Boolean) {
        val oldCount = footCount
        footEnabled = enable
        val newCount = footCount
        if (oldCount == 1) {
            if (newCount == 0) {
                val footIndex = headCount + messages.size
                notifyItemRemoved(footIndex)
            }
        } else if (newCount == 1) {
            // show load more item
            footHelper.state = 1
            val footIndex = headCount + messages.size
            notifyItemInserted(footIndex)
        }
    }


    /**
     * Older messages go to the front of the list, which is adapter position headCount, just below
     * the head row.
     */
    fun prependMessages(data: List<IMMessage>) {
        if(data.isEmpty()) return
        messages.addAll(0, data)
        notifyItemRangeInserted(headCount, data.size)
        AppLogger.d("${data.size}")
    }

    /**
     * With headCount 1 and 3 new messages making the size 10, the start is 10 - 3 + 1 = 8, so
     * adapter positions 8 to 10 are reported as inserted.
     */
    fun appendMessages(newData: List<IMMessage>?) {
        if (newData.isNullOrEmpty()) return
        messages.addAll(newData)
        notifyItemRangeInserted(messages.size - newData.size + headCount, newData.size)
        AppLogger.d("${newData.size}${messages.size}")
    }

    /**
     * Linear search with isTheSame; if nothing matches, index ends equal to messages.size and
     * nothing is removed.
     */
    fun removeMessage(
        message: IMMessage,
        isRelocateTime: Boolean
    ) {
        var index = 0
        for (msg in messages) {
            if (msg.isTheSame(message)) {
                break
            }
            index++
        }

        if (index < messages.size) {
            removeAt(index)
            // 更新index对应的时间显示
            if (isRelocateTime) {
                updateLastAnchor(message, index)
                // 更新被删除消息之前的时间消息
                if (index == 0) {
                    notifyItemChanged(0)
                    AppLogger.d(StringDecoder.decode("", ""))
                }
            }
        }
    }

    //删除界面消息，操作数据库
    fun deleteMessage(messageItem: IMMessage, isRelocateTime: Boolean) {
        // 操作数据库
        val msgService = NIMClient.getService(MsgService::class.java)
        msgService.deleteChattingHistory(messageItem)

        // 操作UI
        val infoList = ArrayList<IMMessage>()
        for (it in messages) {
            if (it.uuid != messageItem.uuid) {
                infoList.add(it)
            }
        }

        imActionListener?.onMessagesRemoved(infoList)
        removeMessage(messageItem, isRelocateTime)
    }

    /**
     * Indices are collected in ascending order and removed from the highest down, so earlier
     * indices stay valid. For matches at 2 and 5, 5 goes first. A full range change follows to
     * redraw moved time labels.
     */
    fun removeMessages(msgList: List<IMMessage>, isRelocateTime: Boolean) {
        if (msgList.isEmpty()) return

        val uuidList = ArrayList<Int>(msgList.size)
        val uuidSet = ChatMessageHelper.collectUuids(msgList)

        messages.forEachIndexed { index, message ->
            if (uuidSet.contains(message.uuid)) {
                uuidList.add(index)
            }
        }

        if (uuidList.isEmpty()) return

        var last = uuidList.size - 1
        while (last >= 0) {
            val position = uuidList[last]
            val messageItem = messages[position]
            removeAt(position)
            if (isRelocateTime) {
                updateLastAnchor(messageItem, position)
            }
            last--
        }
        notifyItemRangeChanged(0, itemCount)
    }

    //删除 (fromTime, toTime) 区间内的消息
    fun removeMessagesInRange(
        fromTime: Long,
        toTime: Long,
        isRelocateTime: Boolean
    ) {
        // The range is open at both ends: with fromTime 100 and toTime 200, messages timed 101 to
        // 199 are removed. An empty or reversed range, or a toTime of 0 or less, removes nothing.
        if (toTime <= 0 || fromTime >= toTime) return

        if (messages.isEmpty()) return

        // Walking backwards from the end means each removal only shifts positions already visited.
        val iterator = messages.listIterator(messages.size)
        var hasRemoved = false

        while (iterator.hasPrevious()) {
            try {
                val index = iterator.previousIndex()
                val messageItem = iterator.previous()
                val msgTime = messageItem.time

                if (msgTime >= fromTime + 1L && msgTime < toTime) {
                    iterator.remove()
                    notifyItemRemoved(index)
                    hasRemoved = true
                    // 更新被删除消息之前的时间消息
                    if (isRelocateTime) {
                        updateLastAnchor(messageItem, index)
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        if (hasRemoved) {
            notifyItemRangeChanged(0, itemCount)
        }
    }

    /**
     * Only outgoing messages in status success or read can be recalled, and only within 3 * 60 *
     * 1000 = 180_000 ms of their time.
     */
    fun isRecallable(selectedItem: IMMessage): Boolean {
        val RECALL_LIMIT = 3L * 60L * 1000L
        if (System.currentTimeMillis() - selectedItem.time > RECALL_LIMIT) {
            return false
        }
        return (selectedItem.status == MsgStatusEnum.success || selectedItem.status == MsgStatusEnum.read)
                && selectedItem.direct == MsgDirectionEnum.Out
    }

    fun setEditable(f: Boolean) {
        editable = f
    }

    /**
     * Setting a listener turns the head row on with paging allowed; no notification is sent here,
     * so the row shows up only after the next refresh.
     */
    fun setHeadFetchListener(
        fetchMoreListener: HeadFetchListener
    ) {
        headFetchListener = fetchMoreListener
        headCanLoad = true
        headEnabled = true
        headFetching = false
    }

    fun setFootLoadMoreListener(requestLoadMoreListener: FootLoadMoreListener) {
        footLoadMoreListener = requestLoadMoreListener
        footCanLoad = true
        footEnabled = true
        footLoading = false
    }

    fun setTeamName(name: String?) {
        teamName = name
    }

    fun setTeamId(id: String?) {
        teamId = id
    }

    /**
     * Starts a head fetch only for position 0, only from idle state 1, and not for an empty list
     * while headHasData is true. State moves to 2 even when a fetch is already running, and
     * headFetching keeps onFetch to one call.
     */
    fun checkHeadPrefetch(position: Int) {
        if(headCount == 0) return
        if(position > prefetchOffset - 1) return
        if(headHelper.state != 1) return
        if(messages.size == 0 && headHasData) return

        headHelper.state = 2
        if(!headFetching){
            headFetching = true
            headFetchListener!!.onFetch()
        }
    }

    /**
     * The same guards for the foot row, triggered once the asked-for position reaches itemCount -
     * footPrefetchOffset.
     */
    fun checkFootPrefetch(position: Int) {
        if(footCount == 0) return
        if(position < itemCount - footPrefetchOffset) return
        if(footHelper.state != 1) return
        if(messages.size == 0 && footHasData) return

        footHelper.state = 2
        if(!footLoading){
            footLoading = true
            footLoadMoreListener!!.onLoadMore()
        }
    }

    fun setItemClickListener(listener: ItemClickListener) {
        this.itemClickListener = listener
    }

    /**
     * Nothing is shown when no menu item applies. Feedback posts an event with type 2 and the
     * message's session, uuid and content; copy places the content on the clipboard; revoke needs
     * a network connection and then calls revokeMessage2 without the notify flag.
     */
    fun showItemMenu(msg: IMMessage, contentView: View){
        val meSend = msg.direct == MsgDirectionEnum.Out
        val menuItems = buildMenuItems(msg).toMutableList()
        if(menuItems.isEmpty()) return
        IMMsgListFuncMenu(contentView, menuItems, meSend, object : MenuCallback{
            override fun onFeedback() {
                EventBus.getDefault().post(IMMsgEventBean(2, msg.sessionId, msg.uuid, msg.content))
            }

            override fun onCopy() {
                val str = msg.content
                if (ClipboardUtils.copyToClipboard(str)) {
                    ToastHelper.showDelayed(AppContext.getString(R.string.msg_list_text_item_copy_success))
                }
            }
            override fun onRevoke() {
                if(!NetworkChecker.isNetworkConnected(AppContext.getContext())){
                    ToastHelper.showDelayed( AppContext.getString(R.string.network_error))
                    return
                }
                revokeMessage2(msg, false)
            }

        }).show()
    }

    fun stopAudio() {
       MessageAudioControl.getInstance().stopAudio()
    }

    /**
     * Used when more history may remain: the older messages go in and the head row goes back to
     * idle through scrollAfterHeadLoad.
     */
    fun prependHeadData(oldData: List<IMMessage>){
        prependMessages(oldData);
        if(headCount == 0) return
        scrollAfterHeadLoad(oldData.size)
    }

    /**
     * Keeps the view on the message that was first before the insert. With 20 older messages and
     * headCount 1, a list scrolled to position 0 jumps to 21, where that message now sits. Without
     * a LinearLayoutManager it always scrolls to newDataSize, with no head offset. The layout
     * manager must be set.
     */
    fun scrollAfterHeadLoad(newDataSize: Int){
        if(headCount == 0) return

        headFetching = false
        headHelper.state = 1
        notifyItemChanged(0)
        AppLogger.d(StringDecoder.decode("", ""))

        val layoutManager = recyclerView.layoutManager!!
        if(layoutManager !is LinearLayoutManager){
            recyclerView.scrollToPosition(newDataSize)
        } else{
            val first = layoutManager.findFirstVisibleItemPosition()
            if(first == 0){
                recyclerView.scrollToPosition(newDataSize + headCount)
            }
        }
    }

    /**
     * Used for the oldest page: head paging stops. With goneFetchView the head row is reported as
     * removed; otherwise it stays and shows state 4.
     */
    fun prependHeadPage(list: List<IMMessage>, goneFetchView: Boolean){
        prependMessages(list)
        if(headCount == 0) return
        headFetching = false
        headCanLoad = false
        headHelper.setForceVisible(goneFetchView)
        if(goneFetchView){
            notifyItemRemoved(0)
            AppLogger.d(StringDecoder.decode("", ""))
        } else{
            headHelper.state = 4
            notifyItemChanged(0)
            AppLogger.d(StringDecoder.decode("", ""))
        }
    }

    /**
     * Empties the list and, for each configured listener, allows loading again in idle state 1,
     * then redraws everything. headHasData, footHasData and the shared time set are left as they
     * were.
     */
    fun clearMessages(){
        messages.clear()
        if(footLoadMoreListener != null){
            footCanLoad = true
            footLoading = false
            footHelper.state = 1
        }
        if(headFetchListener != null){
            headCanLoad = true
            headFetching = false
            headHelper.state = 1
        }
        lastRelocatedIndex = -1
        notifyDataSetChanged()
    }


}
