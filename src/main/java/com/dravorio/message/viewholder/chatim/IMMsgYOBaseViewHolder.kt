/*
 * Base holder for one chat message row: bind() stores the message and its direction, then dresses
 * the shared row layout around a content view that each subclass inflates and fills through
 * getContentLayoutId and renderContent. The order in bind is bubble skin, alignment, content,
 * avatars with their VIP frames, time header, sending and failure indicators, read text,
 * security-check indicator, click listeners, and finally onBindMessage, which adds the bottom
 * caption. Avatar and frame data come from cached user info first; only when that is missing is an
 * async fetch made, and its callback applies the result later. Subclasses adjust behavior through
 * open hooks such as isBubbleVisible, showAvatars, isCenteredMessage and supportsReadStatus.
 */
package com.dravorio.message.viewholder.chatim

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.log.AppLog
import app.ui.ScreenMetrics
import app.util.AccountConfig

import com.alibaba.fastjson.JSON
import com.dravorio.message.adapter.MessageYOAdapter
import com.dravorio.message.manager.YOSessionManager
import com.dravorio.message.view.YOBubbleView
import com.dravorio.message.viewholder.NimUserExtUtil
import com.dravorio.yoim.attachment.CallHangupAttachment
import com.dravorio.yoim.attachment.SayHiMsgAttachment
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yoim.utils.ChatTimeUtils
import com.dravorio.yootala.R
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.viewholder.ItemYOBaseHolder
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.AppUtils
import com.callaro.fsutils.util.getDimenPx
import com.callaro.fsutils.util.viewLifecycleJob
import com.syrolio.user.manager.UserProYOManager
import com.syrolio.user.utils.LruCache
import com.hjq.shape.view.ShapeTextView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

import callback.ResultCallback
import crypto.StringDecoder
import resource.AppContext
import listener.ItemActionListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 消息ViewHolder基类
 */
abstract class IMMsgYOBaseViewHolder(
    itemView: View
) : ItemYOBaseHolder<IMMessage>(itemView) {

    /*********************** view ***************************/
    val outAvatar = itemView.findViewById<YOSafetySimpleDraweeView>(R.id.fs_msg_out_item_avatar)
    /**
     * Frame overlay for the sender's own avatar; bindSelfAvatarFrame or, failing that,
     * bindVipAvatar makes it visible, and bindAvatars hides it at the start of every bind.
     */
    private val outVipAvatar =
        itemView.findViewById<YOSafetySimpleDraweeView>(R.id.fs_msg_outing_item_vip_avatar)

    //对方VIP头像框
    val inAvatar = itemView.findViewById<YOSafetySimpleDraweeView>(R.id.fs_msg_incoming_item_avatar)
    /**
     * Frame overlay for the other party's avatar, filled from userInfoCache or from an async
     * user-info fetch.
     */
    private val inVipAvatar =
        itemView.findViewById<YOSafetySimpleDraweeView>(R.id.fs_msg_incoming_item_vip_avatar)

    /**
     * Drawable resource id handed to bindBubbleBackgrounds for outgoing messages; subclasses
     * override it to use another drawable.
     */
    open val rightBubbleBg: Int
        get() = R.drawable.chat_msg_text_body_right_bg

    //ext content
    private val extContentFrame: FrameLayout =
        itemView.findViewById(R.id.chat_fs_msg_ext_content_fl)

    /**
     * Holds the caption that bindPlanCard adds and removes by tag; subclasses may add their own
     * children here as well.
     */
    val bottomExtFrame: FrameLayout =
        itemView.findViewById(R.id.fs_chat_msg_ext_bottom_fl)
    /**
     * Parent of the subclass content; bindContentView clears and re-inflates it on every bind, and
     * its layout params must be ConstraintLayout params for adjustBubbleAlignment.
     */
    val contentFrame = itemView.findViewById<FrameLayout>(R.id.fs_msg_item_content)
    /**
     * Skin view behind the content; bindBubble shows it only when isBubbleVisible is true.
     */
    private val bubbleView = itemView.findViewById<YOBubbleView>(R.id.fs_msg_item_bubble)

    //bottom status
    val bottomStatusLayout = itemView.findViewById<LinearLayout>(R.id.fs_msg_bottom_status_layout)
    val dateText = itemView.findViewById<TextView>(R.id.fs_msg_item_date)
    val itemSpace = itemView.findViewById<Space>(R.id.fs_msg_item_space)
    /**
     * Sending spinner; updateSendingState sets it first and bindSendingIndicator runs after it, so
     * the latter's choice wins for status codes 5 and 6.
     */
    var progressBar = itemView.findViewById<ProgressBar>(R.id.fs_msg_item_progress)
    /**
     * Retry marker shown for failed messages; clicking it sends action 4096 to the listener.
     */
    val alertView: View = itemView.findViewById(R.id.fs_message_item_alert)
    private val alertText = itemView.findViewById<TextView>(R.id.fs_msg_item_alert_tv)
    var extraFrame: FrameLayout? = null
        private set
    /**
     * Toggled only through a safe call in bindStatus, so a null value is tolerated.
     */
    var statusIcon: ImageView? = null
        private set
    var shapeTextView: ShapeTextView? = null
        private set
    /**
     * Set in bindStatus from isStatusIconVisible, and only when the row is incoming.
     */
    var readReceiptEnabled: Boolean = false
        private set
    open val leftBubbleBg: Int
        get() = R.drawable.chat_msg_text_body_left_bg

    //IM 消息已读状态
    private val readStatusText = itemView.findViewById<TextView>(R.id.fs_msg_read_status_tv)
    private val violationText: TextView = itemView.findViewById(R.id.msg_violation_tv)
    /**
     * Shown by bindSendingIndicator when an outgoing message is still sending and its local status
     * code is 5; hidden in every other case.
     */
    private val securityCheckLayout = itemView.findViewById<LinearLayout>(R.id.msg_security_check_ll)

    /**
     * A null result means no long-click listener is installed and action 16 is never sent.
     */
    open fun getLongClickView(): View? = null

    /**
     * The view whose click sends action 4; returning null skips that listener.
     */
    open fun getBubbleClickView(): View? = contentFrame

    /**
     * 静态资源
     */
    companion object {
        // 底部扩展文本的 View tag
        private val bottomExtTag: String = StringDecoder.decode("", "")

        private var bubbleCache: LruCache = LruCache(50)

        /**
         * Shared by all holders and keyed by sender account, with frame URL strings as values that
         * bindVipAvatarFromCache reads; it is built with a capacity argument of 50 and can only be
         * reassigned inside this class.
         */
        var userInfoCache: LruCache = LruCache(50)
            private set

        // 通话挂断消息看其状态，其余仅文本、图片、视频、语音消息返回 true
        fun isMediaOrCallMessage(message: IMMessage): Boolean {
            // The attachment type is tested before msgType, so a hangup attachment answers with
            // its own status flag; a hangup whose status is false gives false.
            val attachment = message.attachment
            if (attachment is CallHangupAttachment) {
                return attachment.status
            } else {
                // Messages without a hangup attachment are true only for these four types; a tip,
                // notification or any other custom type gives false.
                when (message.msgType) {
                    MsgTypeEnum.text, MsgTypeEnum.image, MsgTypeEnum.video, MsgTypeEnum.audio -> {
                        return true
                    }

                    else -> {
                        return false
                    }
                }
            }
        }

        /**
         * Takes one string field from a nested object of the callback extension JSON; input that
         * is null, empty or lacks the expected first and last markers returns null without being
         * parsed.
         */
        fun extractCallbackField(callbackExt: String?): String? {
            if (callbackExt == null || callbackExt.isEmpty() || !callbackExt.startsWith(
                    StringDecoder.decode("", "")
                ) || !callbackExt.endsWith(StringDecoder.decode("", ""))
            ) return null
            return try {
                // A missing root object, nested object or field gives null at each step, and any
                // exception from parsing or field access is caught below, so callers only ever see
                // a non-empty string or null.
                val rootJsonObject = JSON.parseObject(callbackExt) ?: return null
                val yoJsonObject = rootJsonObject.getJSONObject(StringDecoder.decode("", "")) ?: return null
                val callback = yoJsonObject.getString(StringDecoder.decode("", "")) ?: return null
                // 只有在 JSON 内存在该字段且为非空字符串时才返回，否则返回 null
                if (callback.isNotEmpty()) callback else null
            } catch (e: Exception) {
                // 解析出错时不抛异常，返回 null
                null
            }
        }
    }


    /**
     * Read by bindAvatars and adjustBubbleAlignment; returning true centers the content with a
     * horizontal bias of 0.5 and, when showAvatars is false, hides both avatars.
     */
    open fun isCenteredMessage(imMessage: IMMessage): Boolean {
        return false
    }

    /**
     * When false, bindAvatars skips loading images and only sets avatar visibility based on
     * direction and centering.
     */
    open fun showAvatars(): Boolean {
        return true
    }

    /**
     * Reads the lateinit message, so it can only be used after bind has run at least once.
     */
    val isTeamSession: Boolean
        get() = this.message.sessionType == SessionTypeEnum.Team

    /**
     * 消息改变时调用
     */
    open fun onMessageChanged(entity: IMMessage) {
    }

    /**
     * item 事件监听
     */
    lateinit var listener: ItemActionListener

    /**
     * 绑定聊天内容
     *
     * @param entity
     */
    open fun onBindMessage(entity: IMMessage) {
        // Subclasses that override onBindMessage without calling super stop refreshing the
        // caption, so a caption left from an earlier message stays in bottomExtFrame.
        bindPlanCard(entity)
    }

    /**
     * Set in bind before any other binding step reads it; the refresh methods check isInitialized
     * because they can be called before the first bind.
     */
    lateinit var message: IMMessage
    /**
     * Derived from the message direction in bind; bindPlanCard uses it to pick the caption text,
     * gravity and padding side.
     */
    var incoming: Boolean = false
        private set

    /**
     * Loads the VIP frame, not the avatar image. Incoming rows look up the session id, which is
     * the peer in a P2P chat; outgoing rows look up the logged-in account, or an empty string when
     * it is null. Cached provider data binds at once, and otherwise an async fetch binds the frame
     * through a callback that checks the sender again.
     */
    private fun loadUserAvatar(
        entity: IMMessage,
        avatarImg: YOSafetySimpleDraweeView,
        isIncoming: Boolean
    ) {
        if (isIncoming) {
            val cacheUserInfo =
                NimIMYOManager.userInfoProvider.getUserInfo(entity.sessionId)
            if (cacheUserInfo != null) {
                bindVipAvatar(
                    cacheUserInfo,
                    avatarImg
                )
            } else {
                NimIMYOManager.userInfoProvider.fetchUserInfo(
                    entity.sessionId,
                    IncomingUserInfoCallback(isIncoming, entity, this, avatarImg)
                )
            }
        } else {
            val cacheUserInfo =
                NimIMYOManager.userInfoProvider.getUserInfo(NimIMYOManager.loginAccount ?: "")

            if (cacheUserInfo != null) {
                bindVipAvatar(cacheUserInfo, avatarImg)
            } else {
                NimIMYOManager.userInfoProvider.fetchUserInfo(
                    NimIMYOManager.loginAccount ?: "",
                    OutgoingUserInfoCallback(isIncoming, entity, this, avatarImg)
                )
            }
        }
    }

    /**
     * 设置内容区内边距
     *
     */
    private fun setBubblePadding(isBubbleBg: Boolean) {
        // The frame gets 12 px of top and bottom padding when a skin image is present and none
        // otherwise.
        if (isBubbleBg) {
            contentFrame.setPadding(0, 12, 0, 12)
        } else {
            contentFrame.setPadding(0, 0, 0, 0)
        }
        // Both the view minimum height and the constraint minimum height are cleared, because
        // either one alone would keep the frame taller than its content.
        contentFrame.setMinimumHeight(0)
        val lp = contentFrame.getLayoutParams()
        if (lp is ConstraintLayout.LayoutParams) {
            lp.matchConstraintMinHeight = 0
            contentFrame.setLayoutParams(lp)
        }
    }

    /**
     * 绑定 vip 显示逻辑
     */
    private fun bindVipAvatar(
        userInfo: NimUserInfo,
        vipAvatarImage: YOSafetySimpleDraweeView
    ) {
        // parseExtension returns a pair of a flag and a URL; the frame shows only when the flag is
        // true and the URL is non-empty, and is hidden otherwise, so a recycled row does not keep
        // the previous user's frame.
        val vipInfo = NimUserExtUtil.parseExtension(userInfo)
        if (vipInfo.first && !TextUtils.isEmpty(vipInfo.second)) {
            vipAvatarImage.visibility = View.VISIBLE
            vipAvatarImage.setImageURI(vipInfo.second)
        } else {
            vipAvatarImage.visibility = View.GONE
        }
    }

    /**
     * Only messages with a file attachment request a download through the SDK's MsgService; all
     * other messages do nothing.
     */
    protected open fun downloadAttachment3(message: IMMessage) {
        if (message.attachment != null && message.attachment is FileAttachment) {
            NIMClient.getService(MsgService::class.java)
                .downloadAttachment(message, true)
        }
    }

    /**
     * 绑定对方的vip头像框（缓存中有时）
     *
     * @return
     */
    private fun bindVipAvatarFromCache(): Boolean {
        // A non-empty cached URL for the sender shows the frame and returns true, so bindAvatars
        // can skip the async lookup; a missing account or cache miss returns false.
        if (!TextUtils.isEmpty(message.fromAccount)) {
            val vipFrameUrl = userInfoCache.get(message.fromAccount) as String?
            if (!TextUtils.isEmpty(vipFrameUrl)) {
                inVipAvatar.visibility = View.VISIBLE
                FrescoImageHelper.showImage(inVipAvatar, vipFrameUrl)
                return true
            }
        }
        return false
    }

    /**
     * 绑定自己的vip头像框（若有）
     *
     * @return
     */
    protected fun bindSelfAvatarFrame(): Boolean {
        // The frame URL comes from the current user's wear data; a null at any step or an empty
        // URL returns false, and bindAvatars then falls back to loadUserAvatar.
        val currentUserModel = UserProYOManager.currentUser
        val vipFrameUrl = currentUserModel?.wear?.avatar?.url
        if (!TextUtils.isEmpty(vipFrameUrl)) {
            outVipAvatar.visibility = View.VISIBLE
            FrescoImageHelper.showImage(outVipAvatar, vipFrameUrl)
            return true
        }
        return false
    }

    /**
     * Worked example for a 1080 px short side: 1080 × 0.515625 = 556.875, which toInt truncates to
     * 556.
     */
    val maxBubbleWidth: Int
        get() = (ScreenMetrics.shortSide * 0.515625).toInt()

    /**
     * For the same 1080 px side: 1080 × 0.2375 = 256.5, which truncates to 256.
     */
    val minBubbleWidth: Int
        get() = (ScreenMetrics.shortSide * 0.2375).toInt()

    /**
     * With the default false, bindBubble hides the skin view and leaves the content padding as it
     * is.
     */
    open val isBubbleVisible: Boolean
        get() = false

    /**
     * Only MsgDirectionEnum.In counts as incoming; every other direction is treated as outgoing by
     * the callers.
     */
    fun isIncomingMessage(imMessage: IMMessage) =
        imMessage.direct == MsgDirectionEnum.In

    /**
     * Writes the same params object back so the view gets a new layout pass; the view must already
     * have layout params, because a null value fails when width is set.
     */
    open fun setViewSize(width: Int, height: Int, views: View) {
        var param: ViewGroup.LayoutParams
        param = views.layoutParams
        param.width = width
        param.height = height
        views.layoutParams = param
    }

    /**
     * 获取 消息Layout
     */
    abstract fun getContentLayoutId(imMessage: IMMessage): Int

    /**
     * Rebinds avatars only when a message is bound and that message is incoming; before the first
     * bind it does nothing.
     */
    open fun refreshIncomingAvatar() {
        if (::message.isInitialized) {
            if (isIncomingMessage(message)) {
                bindAvatars(message)
            }
        }
    }

    /**
     * The outgoing counterpart: it acts only when the bound message direction is Out.
     */
    open fun refreshOutgoingAvatar() {
        if (::message.isInitialized) {
            if (message.direct == MsgDirectionEnum.Out) {
                bindAvatars(message)
            }
        }
    }

    /**
     * isReceipt 为 true 时判断对方已读，为 false 时判断对方未读
     *
     * @param msg
     * @return
     */
    fun isReadByPeer(msg: IMMessage?, isReceipt: Boolean = true) = msg != null
            && msg.getSessionType() == SessionTypeEnum.P2P
            && msg.getStatus() == MsgStatusEnum.success
            && msg.getDirect() == MsgDirectionEnum.Out
            && msg.getMsgType() != MsgTypeEnum.tip
            && msg.getMsgType() != MsgTypeEnum.notification
            && (if (isReceipt) msg.isRemoteRead else msg.isRemoteRead.not())


    /**
     * Null input, incoming messages, tip or notification types, and failed messages all give
     * false.
     */
    fun isOutgoingDelivered(msg: IMMessage?) = msg != null
            && msg.getDirect() == MsgDirectionEnum.Out
            && msg.getMsgType() != MsgTypeEnum.tip
            && msg.getMsgType() != MsgTypeEnum.notification
            && msg.getStatus() != MsgStatusEnum.fail

    /**
     * Returning false stops bindStatus from ever showing the read or reached text for this holder
     * type.
     */
    open fun supportsReadStatus(): Boolean {
        return true
    }

    /**
     * Consulted only for incoming rows, where it decides statusIcon visibility and
     * readReceiptEnabled.
     */
    open fun isStatusIconVisible(): Boolean {
        return false
    }

    /**
     * A failed message shows the alert unless it is an nrtc_netcall; a sending message shows the
     * spinner; success and any other status hide both.
     */
    private fun updateSendingState(message: IMMessage) {

        when (message.status) {
            MsgStatusEnum.fail -> {
                progressBar.visibility = View.GONE
                if (message.msgType == MsgTypeEnum.nrtc_netcall) {
                    alertView.visibility = View.GONE
                } else {
                    alertView.visibility = View.VISIBLE
                }

            }

            MsgStatusEnum.sending -> {
                progressBar.visibility = View.VISIBLE
                alertView.visibility = View.GONE
            }

            else -> {
                progressBar.visibility = View.GONE
                alertView.visibility = View.GONE
            }
        }
    }

    /**
     * The read text is hidden first on every bind, so only an outgoing P2P message that passes the
     * checks shows it again; team sessions never show it.
     */
    open fun bindStatus(message: IMMessage) {
        readStatusText.visibility = View.GONE
        if (isIncomingMessage(message)) {
            readReceiptEnabled = isStatusIconVisible()
            statusIcon?.visibility = if (readReceiptEnabled) View.VISIBLE else View.GONE
        } else {
            statusIcon?.visibility = View.GONE
            val status = message.status
            // The raw status value is logged in test mode only.
            if (AppEnv.isTestMode()) {
                AppLog.logVerboseNoTag(status.value.toString())
            }
            if (supportsReadStatus() && message.sessionType == SessionTypeEnum.P2P) {
                // Read messages get the already-read text with the view not selected; other
                // delivered messages get the reached-service text with it selected, so state-based
                // styling can tell the two apart.
                if (isOutgoingDelivered(message)) {
                    if (isReadByPeer(message)) {
                        readStatusText.setText(AppContext.getString(R.string.msg_list_already_read))
                        readStatusText.setSelected(false)
                        readStatusText.visibility = View.VISIBLE
                    } else {
                        readStatusText.setText(AppContext.getString(R.string.msg_list_reached_service))
                        readStatusText.setSelected(true)
                        readStatusText.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Compares the logged-in account with the sender; when there is no login this is true only if
     * fromAccount is also null.
     */
    fun isSelfMessage(msg: IMMessage): Boolean {
        val currentAccount = NimIMYOManager.loginAccount
        return currentAccount == msg.fromAccount
    }

    /**
     * Incoming rows take the skin from the sender's cached profile and outgoing rows take it from
     * the current user. A skin counts as present only when the middle URL is non-empty, while the
     * top and bottom URLs may be null.
     */
    private fun bindBubble(message: IMMessage, bubbleView: YOBubbleView) {
        val bubbleVisible = isBubbleVisible
        bubbleView.visibility = if (bubbleVisible) View.VISIBLE else View.GONE
        if (isBubbleVisible) {
            if (isIncomingMessage(message)) {
                val userInfo =
                    UserProYOManager.getCachedUser(message.fromAccount)
                val wear = userInfo?.wear
                val bubbleTop = wear?.chatBubble?.top?.url
                val bubbleMiddle = wear?.chatBubble?.middle?.url
                val bubbleBottom = wear?.chatBubble?.bottom?.url
                
                // Adjust content padding based on bubble availability
                val hasBubble = !bubbleMiddle.isNullOrEmpty()
                setBubblePadding(hasBubble)
                
                bubbleView.bindBubbleBackgrounds(
                    bubbleMiddle,
                    bubbleTop,
                    bubbleBottom,
                    leftBubbleBg
                )
            } else {
                val userInfo = UserProYOManager.currentUser
                val wear = userInfo?.wear
                val bubbleTop = wear?.chatBubble?.top?.url
                val bubbleMiddle = wear?.chatBubble?.middle?.url
                val bubbleBottom = wear?.chatBubble?.bottom?.url
                
                // Adjust content padding based on bubble availability
                val hasBubble = !bubbleMiddle.isNullOrEmpty()
                setBubblePadding(hasBubble)
                
                bubbleView.bindBubbleBackgrounds(
                    bubbleMiddle,
                    bubbleTop,
                    bubbleBottom,
                    rightBubbleBg
                )
            }
        }
    }

    /**
     * 绑定 计划发送payCatch、callCatch
     */
    private fun bindPlanCard(entity: IMMessage) {
        // The caption is found by tag and removed first, because rows are recycled and the caption
        // is added dynamically; other children of bottomExtFrame are not touched.
        val oldView =
            bottomExtFrame.findViewWithTag<TextView>(bottomExtTag)
        if (oldView != null) {
            bottomExtFrame.removeView(oldView)
        }

        // SayHi消息不显示底部文本
        val isSayHiMessage = entity.attachment is SayHiMsgAttachment
        if (isSayHiMessage) {
            return
        }

        // The flag is looked up in order: local extension, then the field in the callback
        // extension, then the remote extension; the first non-null value is used.
        val localExtMap = entity.getLocalExtension()
        val localExtFlag = localExtMap?.get(StringDecoder.decode("", "")) as? String
        val callbackExJsonStr = entity.callbackExtension

        // 优先使用本地扩展字段，为空时从回调扩展中提取，再为空时取远端扩展字段
        var freshCallbackExt: String? = localExtFlag
        if (freshCallbackExt == null) {
            freshCallbackExt = extractCallbackField(callbackExJsonStr)
            if (freshCallbackExt == null) {
                val remoteExtMap = entity.remoteExtension
                freshCallbackExt = remoteExtMap?.get(StringDecoder.decode("", "")) as? String
            }
        }
        val freshExtFlag = StringDecoder.decode("", "")
        val isMediaOrCallMessage = isMediaOrCallMessage(entity)


        // A caption is added only when the flag equals the decoded marker and the message is media
        // or an accepted call; otherwise the frame is hidden only if nothing else is left in it.
        if ((freshExtFlag == freshCallbackExt) && isMediaOrCallMessage) {
            val attachment = entity.attachment as? CallHangupAttachment
            val isCallMessage = attachment != null
            
            // 通话消息：当前用户是送金方（payUserId）时显示本方文案
            // 其他消息：发送方显示本方文案
            val shouldShowText = if (isCallMessage) {
                // For call messages the side depends on who pays, not on direction. For example, a
                // call whose payUserId is the logged-in account with callType 2 gets the voice
                // text, and one paid by the peer gets the other-party text.
                attachment?.payUserId == NimIMYOManager.loginAccount
            } else {
                !incoming
            }
            
            val textString = if (shouldShowText) {
                if (isCallMessage) {
                    if (attachment != null && attachment.callType == 2) {
                        // 语音
                        AppContext.getString(R.string.fs_chat_plan_card_voice)
                    } else {
                        // 视频
                        AppContext.getString(R.string.fs_chat_plan_card_video)
                    }
                } else {
                    AppContext.getString(R.string.fs_chat_plan_card_pm)
                }
            } else {
                // 其余情况显示对方文案
                AppContext.getString(R.string.fs_chat_plan_card_other_pm)
            }
            // The 53-unit padding goes on the start side for incoming rows and on the end side for
            // outgoing rows, so the text sits on the same side as the message.
            val bubblePaddingDimen = getDimenPx(53).toInt()
            val marginTopDimen = itemView.context.resources
                .getDimensionPixelSize(R.dimen.ydp_4)
            val descTV = TextView(itemView.context)
            descTV.tag = bottomExtTag
            descTV.text = textString
            descTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenPx(11))
            descTV.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            descTV.includeFontPadding = false
            descTV.gravity = if (incoming) {
                Gravity.LEFT
            } else {
                Gravity.RIGHT
            }
            descTV.setPadding(
                if (incoming) bubblePaddingDimen else 0,
                0,
                if (incoming) 0 else bubblePaddingDimen,
                0
            )
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.topMargin = marginTopDimen
            bottomExtFrame.addView(descTV, layoutParams)
            bottomExtFrame.visibility = View.VISIBLE
        } else if (bottomExtFrame.childCount == 0) {
            bottomExtFrame.visibility = View.GONE
        }
    }

    /**
     * 填充消息内容布局
     */
    protected open fun bindContentView(entity: IMMessage, position: Int) {
        // Clear existing views
        if (contentFrame.childCount > 0) {
            // Without this clear, each bind would stack another inflated layout on top of the old
            // one.
            contentFrame.removeAllViews()
        }
        
        // Inflate and add the specific layout
        View.inflate(itemView.context, getContentLayoutId(entity), contentFrame)
        
        // The subclass gets contentFrame as its root, so it must look up its views inside the
        // layout that was just inflated.
        renderContent(contentFrame, entity, position)
    }

    /**
     * 渲染具体内容
     */
    abstract fun renderContent(rootContainer: View, entity: IMMessage, position: Int)

    /**
     * Listeners are reinstalled on every bind so that each closure holds the message now bound.
     * Action codes are 1 for either avatar, 4 for a bubble click, 16 for a long click and 4096 for
     * the alert. The lateinit listener must be assigned before any tap, and each callback runs on
     * the main dispatcher with its job tied to the clicked view through viewLifecycleJob.
     */
    private fun initViewListener(message: IMMessage) {
        // Avatar click
        outAvatar.setOnClickListener(View.OnClickListener { view: View ->
            if (ClickGuard.isFastClick(view)) return@OnClickListener

            val jobs = GlobalScope.launch(Dispatchers.Main) {
                listener.onItemAction(1, message, this@IMMsgYOBaseViewHolder)
            }
            jobs.viewLifecycleJob(view)
        })
        inAvatar.setOnClickListener(View.OnClickListener { view: View ->
            if (ClickGuard.isFastClick(view)) return@OnClickListener

            val jobs = GlobalScope.launch(Dispatchers.Main) {
                listener.onItemAction(1, message, this@IMMsgYOBaseViewHolder)
            }
            jobs.viewLifecycleJob(view)
        })

        // Item click
        val item = getBubbleClickView()
        item?.setOnClickListener(View.OnClickListener { view: View ->
            if (ClickGuard.isFastClick(view)) return@OnClickListener

            val jobs = GlobalScope.launch(Dispatchers.Main) {
                listener.onItemAction(4, message, this@IMMsgYOBaseViewHolder)
            }
            jobs.viewLifecycleJob(view)
        })

        // Item long click
        val longView: View? = getLongClickView()
        if (longView != null) {
            // Unlike the click listeners, the long click has no fast-click guard.
            longView.setOnLongClickListener(View.OnLongClickListener { view: View ->
                val jobs = GlobalScope.launch(Dispatchers.Main) {
                    listener.onItemAction(16, message, this@IMMsgYOBaseViewHolder)
                }
                jobs.viewLifecycleJob(view)
                // Returning true consumes the long press, so no click event follows it.
                true
            })
        }
        // Alert click
        alertView.setOnClickListener(View.OnClickListener { view: View ->
            if (ClickGuard.isFastClick(view)) return@OnClickListener

            val jobs = GlobalScope.launch(Dispatchers.Main) {
                listener.onItemAction(4096, message, this@IMMsgYOBaseViewHolder)
            }
            jobs.viewLifecycleJob(view)
        })
    }

    /**
     * 绑定头像
     */
    protected open fun bindAvatars(entity: IMMessage) {
        // Rows in a session with the primary account hide all four avatar views and skip every
        // avatar lookup.
        if (AccountConfig.primaryAccount == entity.getSessionId()) {
            inVipAvatar.visibility = View.GONE
            inAvatar.visibility = View.GONE
            outAvatar.visibility = View.GONE
            outVipAvatar.visibility = View.GONE
            return
        }
        if (this.showAvatars()) {
            // Both frames are hidden first, and only the direction that applies turns its frame
            // back on, either from the cache, from the wear data or through an async fetch.
            inVipAvatar.visibility = View.GONE
            outVipAvatar.visibility = View.GONE
            if (isIncomingMessage(entity)) {
                // The opposite side's avatar is INVISIBLE rather than GONE, so it still takes up
                // layout space.
                outAvatar.visibility = View.INVISIBLE
                inAvatar.visibility = View.VISIBLE
                loadAvatar(entity, inAvatar)
                if (!bindVipAvatarFromCache()) {
                    loadUserAvatar(entity, inVipAvatar, true)
                }
            } else {
                outAvatar.visibility = View.VISIBLE
                inAvatar.visibility = View.INVISIBLE
                loadAvatar(entity, outAvatar)
                
                // Load self avatar frame from the current user's wear info
                if (!bindSelfAvatarFrame()) {
                    // Otherwise fall back to the NIM user info
                    loadUserAvatar(entity, outVipAvatar, false)
                }
            }
        } else if (isCenteredMessage(entity)) {
            // When avatars are not shown, centered rows remove both avatars, while other rows keep
            // an invisible placeholder on one side and remove the other.
            outAvatar.visibility = View.GONE
            inAvatar.visibility = View.GONE
        } else if (isIncomingMessage(entity)) {
            inAvatar.visibility = View.GONE
            outAvatar.visibility = View.INVISIBLE
        } else {
            inAvatar.visibility = View.INVISIBLE
            outAvatar.visibility = View.GONE
        }
    }

    /**
     * 绑定 安全检测状态 逻辑（发送中 失败）
     */
    private fun bindSendingIndicator(message: IMMessage) {
        // Only an outgoing, still-sending user-type message with an Int status code in its local
        // extension is handled. For example, code 5 shows the security-check layout, hides the
        // spinner and returns before the final hide; code 6 forces the spinner visible; any other
        // value falls through and hides the layout.
        if (message.getStatus() == MsgStatusEnum.sending) {
            if (message.getDirect() == MsgDirectionEnum.Out) {
                if (YOSessionManager.isUserMsgType(message)) {
                    val localExt = message.localExtension
                    if (localExt != null) {
                        val statusCode = localExt[StringDecoder.decode("", "")]
                        AppLog.logVerboseNoTag(statusCode.toString())
                        if (statusCode is Int) {
                            if (statusCode == 5) {
                                securityCheckLayout.visibility = View.VISIBLE
                                progressBar?.visibility = View.GONE
                                return
                            } else if (statusCode == 6) {
                                progressBar?.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
        securityCheckLayout.visibility = View.GONE
    }

    /**
     * 绑定具体view
     */
    override fun bind(entity: IMMessage, position: Int) {
        // The order matters. message and incoming are set before anything reads them. The bubble
        // padding is set before the content is inflated. The spinner from updateSendingState can
        // be overridden by bindSendingIndicator. Listeners are added after inflation, so the click
        // views may come from the new content. onBindMessage runs last.
        super.bind(entity, position)
        // The extra content frame is hidden on every bind; nothing here shows it again.
        extContentFrame.visibility = View.GONE
        this.message = entity

        this.incoming = isIncomingMessage(entity)

        /**
         * 气泡框
         */
        bindBubble(entity, bubbleView)
        adjustBubbleAlignment(entity)

        bindContentView(entity, position)
        
        // 绑定头像
        bindAvatars(message)

        bindTime(position, message)

        updateSendingState(entity)

        /**
         * 消息状态及设置逻辑（到达 已读 ）
         */

        bindStatus(entity)


        bindSendingIndicator(entity)


        /**
         * 具体元素事件监听
         *
         */


        initViewListener(entity)

        onBindMessage(entity)
    }

    // 绑定消息时间
    private fun bindTime(position: Int, message: IMMessage) {
        // MessageYOAdapter.isTimed decides whether a header is shown. P2P rows get 6-unit
        // horizontal and 4-unit vertical padding, while team rows keep the padding from the
        // layout.
        val isTimeVisible = MessageYOAdapter.isTimed(message)
        if (isTimeVisible) {
            if (message.sessionType == SessionTypeEnum.P2P) {
                val left = getDimenPx(6).toInt()
                val top = getDimenPx(4).toInt()
                val bottom = getDimenPx(4).toInt()
                dateText.setPadding(left, top, left, bottom)
            }
            dateText.text = ""
            dateText.visibility = View.VISIBLE
            val timeText: String =
                ChatTimeUtils.formatChatTime(AppContext.getContext(), message.time)
            dateText.text = timeText
        } else {
            dateText.text = ""
            dateText.visibility = View.GONE
        }
    }

    /**
     * Progress is keyed by message uuid; a message with no entry reports 0f.
     */
    fun getUploadProgress(message: IMMessage): Float {
        val progress =
            MessageYOAdapter.getProgressMap()[message.uuid] as Float?
        return progress ?: 0f
    }

    /**
     * The avatar URL is looked up in order: provider user info for the sender, then the current
     * user model if the sender is the logged-in account, otherwise the cached profile, and finally
     * an async fetch. The tag keeps the last URL so a rebind with the same URL does not reset the
     * image.
     */
    private fun loadAvatar(entity: IMMessage, avatarImg: YOSafetySimpleDraweeView) {
        //NIM 用户信息
        val nimUserInfo =
            NimIMYOManager.userInfoProvider.getUserInfo(entity.fromAccount)
        var avatarUrl: String? = null
        if (nimUserInfo != null) {
            avatarUrl = nimUserInfo.avatar
        }
        val tag = avatarImg.tag
        if (!TextUtils.isEmpty(avatarUrl)) {
            if (tag !is String || tag != avatarUrl) {
                avatarImg.setImageURI(avatarUrl)
            }
            avatarImg.tag = avatarUrl
        } else {
            if (TextUtils.equals(
                    entity.fromAccount,
                    NimIMYOManager.loginAccount
                )
            ) {
                val loginUserModel = UserProYOManager.currentUser
                if (loginUserModel != null) {
                    avatarUrl = loginUserModel.avatar
                }
            } else {
                val userModel = UserProYOManager.getCachedUser(entity.fromAccount)
                if (userModel != null) {
                    avatarUrl = userModel.avatar
                }
            }
            if (!TextUtils.isEmpty(avatarUrl)) {
                if (tag !is String || tag != avatarUrl) {
                    avatarImg.setImageURI(avatarUrl)
                }
                avatarImg.tag = avatarUrl
            } else {
                // On this path the current image and tag stay as they are until AvatarLoadCallback
                // replaces or clears them.
                NimIMYOManager.userInfoProvider.fetchUserInfo(
                    entity.fromAccount, AvatarLoadCallback(
                        entity,
                        avatarImg
                    )
                )
            }
        }
    }

    /**
     * 调整气泡背景对齐方式
     */
    protected open fun adjustBubbleAlignment(imMessage: IMMessage) {
        // The cast needs contentFrame to sit in a ConstraintLayout. A bias of 0.0 puts the content
        // on the left, 1.0 on the right and 0.5 in the center, and the bottom status layout is
        // shown only for outgoing rows.
        val layoutParams = contentFrame.layoutParams as ConstraintLayout.LayoutParams
        if (isIncomingMessage(imMessage)) {
            if (bottomStatusLayout.visibility == View.VISIBLE) {
                bottomStatusLayout.visibility = View.GONE
            }
            layoutParams.horizontalBias = if (isCenteredMessage(imMessage)) 0.5f else 0.0f
        } else {
            if (bottomStatusLayout.visibility != View.VISIBLE) {
                bottomStatusLayout.visibility = View.VISIBLE
            }
            layoutParams.horizontalBias = if (isCenteredMessage(imMessage)) 0.5f else 1.0f
        }
    }

    /**
     * Binds the peer's frame only on success when the captured message was sent by the session id,
     * and ignores a null result.
     */
    private class IncomingUserInfoCallback(
        private val isIncoming: Boolean,
        private val entity: IMMessage,
        private val holder: IMMsgYOBaseViewHolder,
        private val avatarImg: YOSafetySimpleDraweeView
    ) : ResultCallback<NimUserInfo> {
        override fun onResult(success: Boolean, result: NimUserInfo?, code: Int) {
            val returnUserInfo = result
            if (success && isIncoming && TextUtils.equals(
                    entity.fromAccount,
                    entity.sessionId
                )
            ) {
                if (returnUserInfo != null) {
                    holder.bindVipAvatar(
                        returnUserInfo,
                        avatarImg
                    )
                }
            }
            // In test mode it logs the success flag, code, account, name and avatar from the
            // result.
            if (AppEnv.isTestMode()) {
                val textLog =
                    IMMsgYOBaseViewHolder::class.java.simpleName + " getUserInfoAsync3 success=" + success + ",code=" + code + ",result=" + (if (returnUserInfo == null) null else returnUserInfo.account) + "," + (if (returnUserInfo == null) null else returnUserInfo.name) + "," + (if (returnUserInfo == null) null else returnUserInfo.avatar)
                AppLog.logVerboseNoTag(AppUtils.formatLogMessage(textLog))
            }
        }
    }

    /**
     * Binds the frame only on success when the captured message was sent by the logged-in account.
     */
    private class OutgoingUserInfoCallback(
        private val isIncoming: Boolean,
        private val entity: IMMessage,
        private val holder: IMMsgYOBaseViewHolder,
        private val avatarImg: YOSafetySimpleDraweeView
    ) : ResultCallback<NimUserInfo> {
        override fun onResult(success: Boolean, result: NimUserInfo?, code: Int) {
            val returnUserInfo = result
            if (success && !isIncoming && TextUtils.equals(
                    entity.fromAccount,
                    NimIMYOManager.loginAccount
                )
            ) {
                if (returnUserInfo != null) {
                    holder.bindVipAvatar(
                        returnUserInfo,
                        avatarImg
                    )
                }
            }
            if (AppEnv.isTestMode()) {
                val textLog =
                    IMMsgYOBaseViewHolder::class.java.simpleName + " getUserInfoAsync3 success=" + success + ",code=" + code + ",result=" + (if (returnUserInfo == null) null else returnUserInfo.account) + "," + (if (returnUserInfo == null) null else returnUserInfo.name) + "," + (if (returnUserInfo == null) null else returnUserInfo.avatar)
                AppLog.logVerboseNoTag(AppUtils.formatLogMessage(textLog))
            }
        }
    }

    /**
     * Applies the fetched avatar only when the returned account matches the sender. Any mismatch,
     * including a null result, clears both the image and the tag, so the next loadAvatar call sets
     * the image again.
     */
    private class AvatarLoadCallback(
        private val entity: IMMessage,
        private val avatarImg: YOSafetySimpleDraweeView
    ) : ResultCallback<NimUserInfo> {
        override fun onResult(success: Boolean, result: NimUserInfo?, code: Int) {
            val returnUserInfo = result
            if (TextUtils.equals(
                    entity.fromAccount,
                    if (returnUserInfo == null) null else returnUserInfo.account
                )
            ) {
                avatarImg.setImageURI(if (returnUserInfo == null) null else returnUserInfo.avatar)
                avatarImg.setTag(if (returnUserInfo == null) null else returnUserInfo.avatar)
            } else {
                avatarImg.setImageURI(null as String?)
                avatarImg.setTag(null)
            }
        }
    }
}
