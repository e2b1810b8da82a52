/*
 * Turns the IM SDK's recent-contact records into FuSuRecentContact items for the message list and
 * hands them to a single callback in batches. Callers push contacts with addContacts; they are
 * queued by contact id, and handler converts whatever is queued on an IO thread and delivers the
 * list on the main thread. It then calls itself again to pick up contacts that arrived meanwhile.
 * Each conversion copies the record's fields, applies extension data for one particular contact,
 * and then replaces the preview text and metadata with details from the stored last message. reset
 * stops all further delivery.
 */
package com.dravorio.message.helper

import android.text.TextUtils
import callback.ResultCallback
import com.dravorio.message.bean.FuSuRecentContact
import com.dravorio.yoim.attachment.CallHangupAttachment
import com.dravorio.yoim.attachment.FsSummonOnlineAttachment
import com.dravorio.yoim.attachment.FsSystemMsgAttachment
import com.dravorio.yoim.attachment.GiftsMsgAttachment
import com.dravorio.yoim.attachment.GiveDressUpYOMsgAttachment
import com.dravorio.yoim.attachment.GroupAnnouncementAttachment
import com.dravorio.yoim.attachment.LoveTreeAttachment
import com.dravorio.yoim.attachment.MsgGameShareAttachment
import com.dravorio.yoim.attachment.OnlyOnceMsgAttachment
import com.dravorio.yoim.attachment.RedPacketAttachment
import com.dravorio.yoim.attachment.RiskTipVideoMsgAttachment
import com.dravorio.yoim.attachment.SayHiMsgAttachment
import com.dravorio.yoim.attachment.ShareLiveRoomAttachment
import com.dravorio.yoim.attachment.TacitQuestionAttachment
import com.dravorio.yoim.attachment.TeamInviteAttachment
import com.dravorio.yootala.R
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.AppUtils
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import app.log.AppLog
import app.util.AccountConfig
import crypto.StringDecoder
import resource.AppContext
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import event.UnreadCountEvent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Batches conversions so only one runs at a time. The pending map, guarded by its own lock, is
 * shared between callers of addContacts and the drain step in handler.
 */
class TransformRecentContact {
    // 转换最近联系人，处理提示消息的最后一条消息（统一合并在一个回调）
    private var loading: Boolean = false
    /**
     * Starts true and is only ever set false by reset, after which handler and addContacts no
     * longer start batches.
     */
    private var active: Boolean = true
    /**
     * Receives each converted batch on the main thread with success true and code 200. It is
     * nulled by reset, so late results are dropped.
     */
    var callback: ResultCallback<java.util.ArrayList<FuSuRecentContact>>? = null
    /**
     * Keyed by contact id, so repeated updates for one contact collapse and only the latest record
     * queued before the next drain is converted.
     */
    private val pendingContacts: HashMap<String, RecentContact> = HashMap()

    companion object {
        // Copies every field of the SDK record, keeps the record itself, then runs applyExtension
        // before fillLastMessage. Because of that order, content set from the extension can still
        // be overwritten by the last-message lookup. This call performs blocking message queries,
        // so it is run off the main thread by handler.
        fun convert(actualRc: RecentContact): FuSuRecentContact = FuSuRecentContact().apply {
            contactId = actualRc.contactId
            content = actualRc.content
            extension = actualRc.extension
            msgAttachment = actualRc.attachment
            formNick = actualRc.fromNick
            fromAccount = actualRc.fromAccount
            recentMsgId = actualRc.recentMessageId
            msgStatusEnum = actualRc.msgStatus
            msgTypeEnum = actualRc.msgType
            sessionTypeEnum = actualRc.sessionType
            time = actualRc.time
            tag = actualRc.tag
            unreadCount = actualRc.unreadCount
            this.actualRc = actualRc
            actualRc.sessionType
            SessionTypeEnum.None
            // Only affects the contact whose id matches the decoded constant in applyExtension.
            applyExtension(actualRc, this)
            fillLastMessage(actualRc, this)
            if (AppEnv.isTestMode()) {
                AppLog.logVerboseNoTag(
                    AppUtils.formatLogMessage(
                        "${TransformRecentContact.Companion::class.java.simpleName}"
                                + "${this.content}" + "${this.contactId}" + "${this.msgType.name}"
                    )
                )
            }
        }

        // Looks up the contact's last message in local storage, records it as lastMsg, and
        // rewrites the preview content from it. A tip message is skipped in favour of the message
        // before it when both of these hold: it was sent by the session peer, and its text
        // contains a decoded marker. It blocks on the SDK query calls.
        fun fillLastMessage(
            r: RecentContact,
            fuSuRc: FuSuRecentContact
        ) {
            var messageList: kotlin.collections.MutableList<IMMessage>? = null
            // By operator precedence this reads (id non-empty and not the decoded value) or
            // (contact is not the special one). So the else branch is taken only for the special
            // contact whose recent message id is empty or equals the decoded value.
            if (!android.text.TextUtils.isEmpty(r.recentMessageId)
                && r.recentMessageId != StringDecoder.decode(
                    "",
                    ""
                ) || r.contactId != AccountConfig.getSpecialContactId()
            ) {
                val uuids: java.util.ArrayList<String> = java.util.ArrayList()
                // A single uuid is queried, so a hit yields a list of at most one message.
                uuids.add(r.recentMessageId)
                messageList =
                    NimMessageHelper.getMsgService().queryMessageListByUuidBlock(uuids)
                if (AppEnv.isTestMode()) {
                    AppLog.logVerboseNoTag("${messageList!!.firstOrNull()?.msgType}${messageList.size}${messageList.firstOrNull()?.content}${messageList.firstOrNull()?.fromAccount}")
                }
                // All of these must hold before looking further back: exactly one result, a tip
                // type, the sender is the session itself, and non-empty content containing the
                // decoded marker.
                if (messageList != null && messageList.size == 1 && messageList[0].msgType == MsgTypeEnum.tip
                    && messageList[0].fromAccount == messageList[0].sessionId &&
                    !android.text.TextUtils.isEmpty(
                        messageList[0].content
                    ) && messageList[0].content.contains(
                        StringDecoder.decode("", "")
                    )
                ) {
                    // Fetches one message older than the tip, anchored on the tip itself and
                    // without including it.
                    val olderMessages = NimMessageHelper.getMsgService()
                        .queryMessageListExBlock(
                            messageList[0],
                            QueryDirectionEnum.QUERY_OLD,
                            1,
                            false
                        )
                    // 查询不到更早的消息时保留原来的提示消息
                    if (olderMessages != null && olderMessages.size > 0) {
                        // The older message's fields replace the ones copied from the record, so
                        // the row previews the real message instead of the tip. Its time is used
                        // only when positive; otherwise the record's time stays.
                        olderMessages[olderMessages.size - 1]?.let {
                            fuSuRc.lastMsg = it
                            fuSuRc.msgAttachment = it.attachment
                            fuSuRc.fromAccount = it.fromAccount
                            fuSuRc.formNick = it.fromNick
                            fuSuRc.msgTypeEnum = it.msgType
                            fuSuRc.msgStatusEnum = it.status
                            fuSuRc.recentMsgId = it.uuid
                            fuSuRc.content = it.content
                            if (it.time > 0) {
                                fuSuRc.time = it.time
                            }
                        }
                        // The older message becomes the list used below, so lastMsg and the
                        // type-based text come from it rather than from the tip.
                        messageList = olderMessages
                    }
                    if (AppEnv.isTestMode()) {
                        AppLog.logVerboseNoTag("${messageList?.firstOrNull()?.msgType}${messageList?.size}")
                    }
                }
                if (AppEnv.isTestMode()) {
                    AppLog.logVerboseNoTag("${messageList!!.lastOrNull()?.msgType}${messageList.lastOrNull()?.content}${messageList.lastOrNull()?.attachment is SayHiMsgAttachment}")

                    if (messageList.lastOrNull()?.attachment is SayHiMsgAttachment) {
                        AppLog.logVerboseNoTag("${(messageList.lastOrNull()?.attachment as SayHiMsgAttachment).content}")
                    }
                }
            } else {
                // With no usable message id, the history is read directly. The query is anchored
                // on an empty P2P message for the contact with time 0 and returns up to two
                // messages in the older direction; index 0 is then treated as the last message.
                messageList = NimMessageHelper.getMsgService()
                    .queryMessageListExBlock(
                        MessageBuilder.createEmptyMessage(r.contactId, SessionTypeEnum.P2P, 0),
                        QueryDirectionEnum.QUERY_OLD,
                        2,
                        false
                    )
            }
            // 最后一条记录
            if (messageList == null || messageList.size <= 0) {
            } else {
                val it = messageList[0]
                fuSuRc.lastMsg = it
                // Sets summary text for custom messages. Non-custom types are handled by the when
                // block below, which runs afterwards.
                applyCustomContent(it, fuSuRc)

                // 最近联系人内容为空时使用查询到的消息内容
                if (r.contactId == AccountConfig.getSpecialContactId() && TextUtils.isEmpty(r.content) && !TextUtils.isEmpty(
                        it.content
                    )
                ) {
                    fuSuRc.content = it.content
                    fuSuRc.time = it.time
                }
                // Media types get fixed placeholder strings and tips show their raw text. Other
                // types keep whatever content was set earlier.
                when (it.msgType) {
                    MsgTypeEnum.image -> fuSuRc.content =
                        AppContext.getString(
                            R.string.chat_image_recent_contacts_content
                        )

                    MsgTypeEnum.video -> fuSuRc.content =
                        AppContext.getString(
                            R.string.chat_video_recent_contacts_content
                        )

                    MsgTypeEnum.audio -> fuSuRc.content =
                        AppContext.getString(
                            R.string.chat_voice_recent_contacts_content
                        )

                    MsgTypeEnum.tip -> fuSuRc.content = it.content

                    else -> {}
                }
            }

        }

        // Only custom messages are changed. The first matching attachment type picks the preview
        // text, either a fixed resource string or a field of the attachment. An unmatched
        // attachment type leaves content as it was.
        fun applyCustomContent(
            lastMessage: IMMessage,
            fuSuRc: FuSuRecentContact
        ) {
            if (lastMessage.msgType == MsgTypeEnum.custom) {
                val context = AppContext.getContext()
                val attachment = lastMessage.attachment
                if (attachment is GiftsMsgAttachment) {
                    fuSuRc.content = AppContext.getString(
                        R.string.chat_gift_recent_contacts_content
                    )
                } else if (attachment is SayHiMsgAttachment) {
                    fuSuRc.content = attachment.content
                } else if (attachment is FsSummonOnlineAttachment) {
                    fuSuRc.content = AppContext.getString(
                        R.string.chat_summon_online_content
                    )
                } else if (attachment is RiskTipVideoMsgAttachment) {
                    fuSuRc.content = attachment.videoText
                } else if (attachment is FsSystemMsgAttachment) {
                    fuSuRc.content = attachment.title
                } else if (attachment is CallHangupAttachment) {
                    fuSuRc.content =
                        MsgHelper.getCallHangupText(context, attachment)
                } else if (attachment is TacitQuestionAttachment) {
                    fuSuRc.content = context.getString(R.string.chat_msg_q_a)
                } else if (attachment is TeamInviteAttachment) {
                    fuSuRc.content = context.getString(R.string.chat_team_invite_hint)
                } else if (attachment is RedPacketAttachment) {
                    fuSuRc.content =
                        context.getString(R.string.chat_red_packet) + ""
                } else if (attachment is OnlyOnceMsgAttachment) {
                    // This attachment type is previewed with the same text as an ordinary image.
                    fuSuRc.content =
                        AppContext.getString(
                            R.string.chat_image_recent_contacts_content
                        )
                } else if (attachment is GroupAnnouncementAttachment) {
                    fuSuRc.content = attachment.announcement
                } else if (attachment is LoveTreeAttachment) {
                    fuSuRc.content =
                        context.getString(R.string.chat_love_tree) + ""
                } else if (attachment is MsgGameShareAttachment) {
                    AppLog.logInfoNoTag("${(attachment as MsgGameShareAttachment?)?.tagMsg}")
                    // Uses tagMsg only when it is non-null and has length above zero. For example,
                    // an empty tagMsg falls back to the generic game string.
                    if ((attachment as MsgGameShareAttachment?)?.tagMsg?.let { if (it?.length ?: 0 > 0) it else null } != null) {
                        fuSuRc.content =
                            (attachment as MsgGameShareAttachment?)?.tagMsg
                    } else {
                        fuSuRc.content =
                            context.getString(R.string.chat_game) + ""
                    }
                } else if (attachment is ShareLiveRoomAttachment) {
                    fuSuRc.content =
                        StringDecoder.decode("", "")
                } else if (attachment is GiveDressUpYOMsgAttachment) {
                    fuSuRc.content = attachment.productName + ""
                }
            }
        }

        // Only for the contact whose id equals a decoded constant, and only when its extension map
        // exists. It reads the unread count and preview text from two decoded keys. A missing
        // value or wrong type becomes 0 or an empty string.
        fun applyExtension(r: RecentContact, fuSuRc: FuSuRecentContact) {
            if (r.contactId == StringDecoder.decode("", "")) {
                val extension = r.extension
                if (extension != null) {
                    AppLog.logVerboseNoTag("${extension}")
                    fuSuRc.unreadCount =
                        extension[StringDecoder.decode(
                            "",
                            ""
                        )] as? Int
                            ?: 0
                    fuSuRc.content =
                        extension[StringDecoder.decode(
                            "",
                            ""
                        )] as? String ?: ""
                    // The unread-count event is posted from a coroutine on the main dispatcher
                    // with topMessageType 1, so subscribers receive it after this conversion
                    // returns, even though conversion runs on an IO thread.
                    MainScope().launch {
                        EventBus.getDefault()
                            .post(UnreadCountEvent().apply {
                                this.topMessageType = 1
                                this.unreadCount = fuSuRc.unreadCount
                            })
                    }
                }
            } else if (r.contactId == StringDecoder.decode("", "")) {
            }
        }
    }


    /**
     * Leaves loading true and active false, so any later addContacts only queues contacts and
     * returns. handler also exits before draining, except when the queue is empty.
     */
    fun reset() {
        callback = null
        active = false
        loading = true
    }


    /**
     * Draining and delivery alternate, one batch at a time. For example, if A is converting when B
     * and C are added, addContacts returns early because loading is true. When A's result is
     * delivered, this method runs again and converts B and C together.
     */
    fun handler() {
        synchronized(pendingContacts) {
            // An empty queue is the only place a successful run ends, and it clears loading there.
            if (pendingContacts.size == 0) {
                loading = false
                return
            }
        }
        if (!active) {
            return
        }
        val pending = drainPending()
        if (pending.size > 0) {
            loading = true
            // The Disposable is not kept, so an in-flight batch cannot be cancelled. reset only
            // nulls the callback so the result is discarded.
            val dispose = Single.fromCallable {
                val converted = ArrayList<FuSuRecentContact>()
                for (recentContact in pending) {
                    converted.add(convert(recentContact))
                }
                converted
            }
                .subscribeOn(
                    Schedulers.io()
                ).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    callback?.onResult(true, list, 200)
                    // loading stays true here; the recursive call either starts the next batch or
                    // clears it when nothing is queued.
                    handler()
                }, { throwable ->
                    throwable.printStackTrace()
                    // A failed batch is dropped, not requeued, and processing continues with
                    // whatever has been queued since.
                    loading = false
                    handler()
                })
        } else {
            loading = false
        }
    }

    /**
     * Takes a snapshot of the queued contacts and empties the map under the same lock, so a
     * contact added concurrently lands either in this batch or in the next one, never in both.
     */
    fun drainPending(): ArrayList<RecentContact> {
        synchronized(pendingContacts) {
            val result = ArrayList<RecentContact>(pendingContacts.values)
            pendingContacts.clear()
            return result
        }
    }

    /**
     * Queues the contacts first, even when inactive, and starts processing only when no batch is
     * running. Contacts added while a batch runs are picked up by that batch's follow-up handler
     * call.
     */
    fun addContacts(recentContacts: List<RecentContact>) {
        synchronized(pendingContacts) {
            for (r in recentContacts) {
                pendingContacts[r.contactId] = r
            }
        }
        if (loading || !active) {
            AppLog.logVerboseNoTag("${loading}${active}")
            return
        }
        handler()
    }
}
