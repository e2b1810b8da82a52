/*
 * Drives a one-to-one chat screen: onAttach copies the fragment arguments into chatViewModel,
 * chatMode and sessionType, onCreate builds the input, message and gift panels and registers them
 * as lifecycle observers, and onCreateView inflates the binding that all later view access needs.
 * The base-class hooks initYOView, initYOData and initFsEvent then bind the panels to the
 * conversation whose account is chatViewModel.userRemark, wire click handlers and start server
 * requests whose LiveData results fill the toolbar, online status, intimacy level, risk tip, quick
 * phrases and summon banner. Panels and dialogs report back through the IMActionListener and
 * ChatListener overrides, and EventBus posts reach userAlias. chatMode equal to 1 switches the
 * screen into AI mode, which changes the call path, hides the level area and uses
 * chatViewModel.sessionId for the AI profile and voice calls. A 10-second level poll posted on
 * imChatLevelTv keeps the intimacy text and the input lock state current.
 */
package com.dravorio.message.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import resource.AppContext
import app.data.GiftPlayState
import app.data.IMMsgEventBean
import app.data.TextPair
import com.dravorio.call.bean.Ai2UserRespBean
import com.dravorio.call.businessfs.CallManager
import com.dravorio.call.utils.VoiceModuleManager
import com.dravorio.message.activity.ChatSetActivity
import com.dravorio.message.activity.YOChatHostActivity
import com.dravorio.message.adapter.ChatTipsAdapter
import com.dravorio.message.adapter.UserInfoLabelYOAdapter
import com.dravorio.message.dialog.CommonTextDialogFragment
import com.dravorio.message.dialog.CommunicationDialog
import com.dravorio.message.dialog.FeedbackDialog
import com.dravorio.message.dialog.FeedbackSuccessfulDialog
import com.dravorio.message.dialog.FsSummonDialog
import com.dravorio.message.dialog.IntimacyUpgradeDialog
import com.dravorio.message.helper.ChatListener
import com.dravorio.message.helper.MessageUtils
import com.dravorio.message.helper.MsgHelper
import com.dravorio.message.helper.NimMessageHelper
import com.dravorio.message.helper.TeamAtMessageHelper
import com.dravorio.message.panel.GiftsYOPanel
import com.dravorio.message.panel.InputYOPanel
import com.dravorio.message.panel.MsgGiftYOEffect
import com.dravorio.message.panel.MsgYOPanel
import com.dravorio.message.plugins.MsgForceYOPlugin
import com.dravorio.message.viewholder.chatim.IMMsgYOBaseViewHolder
import com.dravorio.message.viewmodel.GiftViewModel
import com.dravorio.message.viewmodel.IMChatViewModel
import com.dravorio.message.viewmodel.TeamViewModel
import com.dravorio.mine.dialog.OnDialogClickListener
import com.dravorio.mine.dialog.OnDialogResultListener
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yobasecomponet.util.TimeUtils
import com.dravorio.yoim.bean.GiftsScenes
import com.dravorio.yoim.bean.MsgSimpleUserInfo
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.FragmentChatP2pLayoutBinding
import com.dravorio.youicomponet.JumpCallUtils
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.permissions.PermissionsUtilsYOActivity
import com.dravorio.youicomponet.plugin.call.TriggerScene
import com.dravorio.youicomponet.util.FrescoImageHelper as ImageHelperHolder
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.AppUtils
import com.callaro.fsutils.util.viewLifecycleJob
import com.callaro.fsutils.util.getGson
import com.syrolio.home.http.bean.RemindConfigBean
import com.syrolio.user.manager.UserProYOManager
import com.syrolio.user.viewmodel.UserDetailYOViewModel
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.luck.picture.lib.entity.LocalMedia
import app.util.AccountConfig
import app.util.ResponseValidator
import crypto.StringDecoder
import java.io.File
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.IMActionListener
import app.log.AppLog
import mainevent.MainTabEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionChecker as PermissionHelper
import router.ProfileRouter
import uikit.AppGlobal
import app.ui.setSafeClickListener

/**
 * Implementing IMActionListener and ChatListener lets the panels created in registerPanels call
 * straight back into this fragment; most overrides below are those callbacks, and several only
 * forward to super.
 */
class ChatP2PFragment : YOBaseFragment(), IMActionListener, ChatListener {
    /**
     * Assigned only in onCreateView, so any access before the view exists throws
     * UninitializedPropertyAccessException; delayed runnables and LiveData observers below read it
     * long after they were posted.
     */
    private lateinit var binding: FragmentChatP2pLayoutBinding

    private var teamViewModel: TeamViewModel? = null

    // Panel components
    var inputPanel: InputYOPanel? = null
        private set

    /**
     * Created in registerPanels, bound to the conversation in initYOData through bindPanel, and
     * nulled in onDestroy; every use goes through ?. so calls after destruction do nothing.
     */
    private var msgPanel: MsgYOPanel? = null
    /**
     * Created in registerPanels and configured in initYOView with the gift container and both
     * target ids; handleBack hides it first when it is showing instead of closing the screen.
     */
    private var giftsPanel: GiftsYOPanel? = null

    // Message data
    private var pendingMessage: IMMessage? = null

    /**
     * Passed to msgPanel.bindPanel together with pendingMessage and anchorMessage.
     */
    private var msgIndex = 0

    /**
     * Set in onAttach from an int argument; any value other than the P2P or Team value becomes
     * SessionTypeEnum.None, so P2P-only branches in applyChatTitle and initFsEvent are skipped for
     * it.
     */
    internal var sessionType: SessionTypeEnum? = null

    /**
     * Remembers that the summon banner should be on screen, so onLoadingChanged can show it again
     * after hiding it while isOpen is true.
     */
    private var summonVisible = false

    /**
     * Passed unchanged to msgPanel.bindPanel alongside pendingMessage.
     */
    private var anchorMessage: IMMessage? = null

    // Gift effect component
    private var giftEffect: MsgGiftYOEffect? = null

    /**
     * Inflated from chatFsMsgToastVstb on the first showLockTips call and reused afterwards; a
     * ViewStub can be inflated only once, which is why the null check guards the inflate.
     */
    private var toastView: View? = null

    /**
     * Server time captured in updateSummonOnlineVisibility and compared with savedSummonTime to
     * decide whether the summon tip dot shows today.
     */
    private var currentTime: Long = 0
    /**
     * Timestamp read from DataStore under the key built from the account and
     * IMChatViewModel.chatSummonOnLineFirstClick; 0 means nothing was stored yet.
     */
    private var savedSummonTime: Long = 0
    /**
     * Scoped to this fragment, so the flags it carries (checking, greetTextLoading,
     * ai2UserRequesting) survive configuration changes with the fragment's ViewModelStore.
     */
    internal val chatViewModel: IMChatViewModel by viewModels()

    /**
     * Stays -1 until onAttach reads the argument (default 0); only the value 1 makes isAiMode
     * true.
     */
    private var chatMode = -1

    /**
     * Used as the log tag when loadUserLevel records an intimacy level change.
     */
    var TAG: String = ChatP2PFragment::class.java.simpleName

    /**
     * -1 means no level has been received yet; loadUserLevel shows the upgrade dialog only when a
     * stored level exists and differs from the new one, so the first response never shows it.
     */
    private var intimacyLevel: Int = -1
    /**
     * Fallback text for tvTip when the risk-text request fails or returns no riskText.
     */
    private var topTipText = AppContext.getString(R.string.chat_top_tip_msg)
    /**
     * Wraps showGiftsPanel so the call can be handed around as a Runnable.
     */
    private val showGiftsRunnable = Runnable { showGiftsPanel() }

    // Level check runnable
    private val levelCheckRunnable = Runnable { onLevelCheck() }

    /**
     * Built on first access; requireContext throws if that access happens while the fragment is
     * not attached.
     */
    private val userTagAdapter by lazy {
        UserInfoLabelYOAdapter(requireContext())
    }
    /**
     * Stays null until loadChatPhrases gets a non-null speedReply; its null check decides whether
     * the ViewStub still has to be inflated.
     */
    internal var tipsAdapter: ChatTipsAdapter? = null
    private var tipsRecyclerView: RecyclerView? = null

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Skips the show while the fragment is being removed or is detached, and when the panel is
     * already shown or mid-animation, so one trigger cannot open a second copy over the first.
     */
    private fun showGiftsPanel() {
        if (!isRemoving && !isDetached) {
            val panel = giftsPanel
            if (panel != null && !panel.isShown && !panel.isAnimating) {
                panel.show(childFragmentManager, true)
            }
        }
    }

    /**
     * Forms the polling loop with scheduleLevelCheck: when resumed it calls loadUserLevel, whose
     * successful response schedules the next check; when not resumed it only reschedules, so no
     * request goes out in the background but the 10-second cycle keeps going until the fragment is
     * removed or detached.
     */
    private fun onLevelCheck() {
        if (!isRemoving && !isDetached) {
            if (isResumed) {
                loadUserLevel()
            } else {
                scheduleLevelCheck()
            }
        }
    }

    /**
     * Waits 1000 ms after new messages arrive before handing them to the gift effect, and
     * re-checks isRemoving and isDetached inside the delayed block because the screen may be
     * closing by then.
     */
    override fun onMessagesAdded(msg: List<IMMessage>) {
        super.onMessagesAdded(msg)
        binding.chatFsFragMsgRv?.postDelayed({
            if (!isRemoving && !isDetached) {
                giftEffect?.processGiftMessages(msg, true)
            }
        }, 1000)
    }

    /**
     * Lets the base listener clear the text field through the input panel.
     */
    override fun onInputReset() {
        clearInput()
    }

    /**
     * After the message list finishes loading, checkAndOpenAi may open the communication dialog
     * for the AI user attached to this chat.
     */
    override fun onLoadComplete() {
        super.onLoadComplete()
        checkAndOpenAi()
    }

    override fun onMessageUpdated(message: IMMessage?, updated: Boolean) {
        super.onMessageUpdated(message, updated)
    }

    /**
     * Marks the view model as muted and reinserts the opening top tip into the refreshed list.
     */
    override fun onListRefresh() {
        super.onListRefresh()
        chatViewModel.muted = true
        updateMsgPanelInfo()
    }

    fun loadImageIfNeeded() {
    }

    /**
     * Reads a JSON string from DataStore and parses it into RemindConfigBean; a missing or empty
     * value or malformed JSON (caught, giving null) leaves both views untouched.
     */
    private fun loadRemindConfig() {
        val readValue =
            DataStoreUtils.readValue(StringDecoder.decode("", ""), "") as String?
        if (!readValue.isNullOrEmpty()) {
            val bean = try {
                getGson().fromJson(readValue, RemindConfigBean::class.java)
            } catch (e: Exception) {
                null
            }
            if (bean != null) {
                // videoTimes drives the free-minutes icon: 3 makes it VISIBLE, 0 or a negative
                // count makes it GONE.
                binding.chatFsFragFreeOneMinutesIv.visibility =
                    if (bean.videoTimes > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                // 更新礼物面板的免费通话提示显隐状态
                giftsPanel?.setFreeCallTipsVisibility(bean.videoTimes)
            }
        }
    }

    /**
     * Needs a non-empty userRemark as the callee; when a call is already running it only shows the
     * calling_state toast instead of starting a second video call.
     */
    override fun onCallAction() {
        super.onCallAction()
        if (TextUtils.isEmpty(chatViewModel.userRemark)) return
        if (CallManager.getInstance().isCallIdle()) {
            JumpCallUtils.startVideoCallFromFragment(
                this@ChatP2PFragment,
                chatViewModel.userRemark!!
            )
        } else {
            val calling_state = AppContext.getString(R.string.calling_state)
            ToastHelper.showToast(calling_state)
        }

    }

    /**
     * Returns early when there is no AI user id; otherwise opens the communication dialog with
     * type 2 when that user is online as a P2P session and type 1 when offline.
     */
    private fun checkAndOpenAi() {
        val aiUserId: String? = chatViewModel.aiInfoDetail?.user?.id
        if (TextUtils.isEmpty(aiUserId)) return
        val isAiOnline: Boolean =
            IMChatViewModel.isUserOnline(aiUserId!!, SessionTypeEnum.P2P)
        if (isAiOnline) {
            showCommunicationDialog(2)
        } else {
            showCommunicationDialog(1)
        }

    }

    /**
     * Forwards the compact profile to the message panel; the album size is logged only in debug
     * builds.
     */
    fun bindSimpleUserInfo(bean: MsgSimpleUserInfo) {
        if (AppEnv.isDebug()) {
            AppLog.logVerboseNoTag("${bean.album?.size}")
        }
        msgPanel?.sendUserInfo(bean)
    }

    /**
     * When no call is running and the voice model is ready, starts the AI voice call at once.
     * Otherwise it sets chatViewModel.checking, registers the bus observers and starts the module
     * download; observeCallEvents later starts the call on value 2. The checking flag stops a
     * second tap from starting another download while one is pending.
     */
    override fun onAiCallAction() {
        super.onAiCallAction()
        if (TextUtils.isEmpty(chatViewModel.sessionId)) return
        if (CallManager.getInstance().isCallIdle()) {
            if (VoiceModuleManager.isModelReady()) {
                JumpCallUtils.startAiVoiceCall(this, chatViewModel.sessionId!!)
            } else if (!chatViewModel.checking) {
                chatViewModel.checking = true
                startCallObservers()
                VoiceModuleManager.downloadVoiceModule()
            }
        } else {
            val calling_state = AppContext.getString(R.string.calling_state)
            ToastHelper.showToast(calling_state)
        }
    }

    /**
     * Returns a new GiftPlayState around the gift container on every call; initYOView passes one
     * to giftsPanel.bindScene.
     */
    fun getmMsgContainer(): GiftPlayState {
        return GiftPlayState(binding.chatFsMsgGiftsPanelContainerFl)
    }

    override fun onTitleChanged(title: String?) {
        super.onTitleChanged(title)
    }

    /**
     * Read access to sessionType from outside the fragment.
     */
    fun getSessionTypeValue(): SessionTypeEnum? {
        // 提供给外部访问会话类型的方法
        return sessionType
    }

    /**
     * 请求AI召唤上线内容
     * @param showToast 是否提示（true 时可弹出召唤 Dialog 或 toast）
     * @param firstInit 是否首次加载
     */
    private fun loadSummonOnlineConfig(showToast: Boolean, firstInit: Boolean) {
        // With no userRemark there is nothing to summon for, so no loading dialog or request is
        // started.
        if (TextUtils.isEmpty(chatViewModel.userRemark)) {
            return
        }
        // The loading dialog is dismissed as the first step of every response, whatever its
        // status.
        showLoadingDialog(true)
        IMChatViewModel.requestGetSummonOnlineContent(
            chatViewModel.userRemark ?: ""
        )
            .observe(this@ChatP2PFragment) { response ->
                dismissLoadingDialog()
                if (ResponseValidator.isSuccess(response)) {
                    // Success with a non-empty list shows the banner, refreshes the tip dot and
                    // opens the summon dialog; success with an empty or null list changes nothing.
                    val vipList = response?.data
                    if ((vipList?.size ?: 0) > 0) {
                        summonVisible = true
                        binding.fsClMsgSummon.visibility = View.VISIBLE
                        updateSummonOnlineVisibility()

                        // On first load the dialog is launched through Dispatchers.Main, which
                        // queues it behind the work already on the main thread; a user tap
                        // (showToast true) shows it directly, and showToast false without
                        // firstInit shows nothing.
                        if (firstInit) {
                            lifecycleScope.launch(Dispatchers.Main) {
                                showFsSummonDialog()
                            }
                        } else if (showToast) {
                            showFsSummonDialog()
                        }
                    }
                } else if (response?.status == IMChatViewModel.keyPrimary) {
                    summonVisible = false
                    binding.fsClMsgSummon.visibility = View.GONE
                } else if (response?.status == IMChatViewModel.keyTertiary) {
                    if (showToast && !TextUtils.isEmpty(response?.msg)) {
                        ToastHelper.showToast(response?.msg.toString())
                    }
                    if (firstInit) {
                        summonVisible = true
                        binding.fsClMsgSummon.visibility = View.VISIBLE
                        updateSummonOnlineVisibility()
                        lifecycleScope.launch(Dispatchers.Main) {
                            showFsSummonDialog()
                        }
                    }
                }
            }
    }

    /**
     * Hands the base class this fragment's lifecycleScope so its coroutines end with the fragment.
     */
    override fun getCoroutineScope(): LifecycleCoroutineScope {
        return lifecycleScope
    }

    /**
     * Passes the idle state to the message panel.
     */
    override fun onIdleChanged(idle: Boolean) {
        msgPanel?.setIdle(idle)
    }

    override fun onSessionNameChanged(sessionName: String?) {
        super.onSessionNameChanged(sessionName)
    }

    /**
     * Only outgoing messages are handled. Failed ones are resent. For the rest, a file attachment
     * with a local path or thumbnail path returns, a file attachment with neither does nothing
     * either, and any non-file message whose status is not fail is also passed to resendMessage.
     */
    override fun onMessageStatusChanged(msg: IMMessage) {
        if (msg.getDirect() == MsgDirectionEnum.Out) {
            if (msg.getStatus() == MsgStatusEnum.fail) {
                msgPanel?.resendMessage(msg)
            } else {
                // 判断文件消息文件是否存在
                val attachment = msg.getAttachment()
                if (attachment is FileAttachment) {
                    if (!TextUtils.isEmpty(attachment.getPath())) {
                        return
                    }
                    if (!TextUtils.isEmpty(attachment.getThumbPath())) {
                        return
                    }
                } else {
                    msgPanel?.resendMessage(msg)
                }
            }
        }
    }

    /**
     * In AI mode the top tip carries aiInfoDetail.openRemarks and is inserted only when not
     * blocked and the AI detail is loaded. Otherwise openingTipsShown is set whenever the user is
     * not blocked and userInfo is present, but the tip itself is inserted only when realPeople is
     * 1, with empty remarks.
     */
    private fun updateMsgPanelInfo() {
        val aiMode = isAiMode()
        if (aiMode) {
            if (!chatViewModel.blocked && chatViewModel.aiInfoDetail != null) {
                chatViewModel.openingTipsShown = true
                msgPanel?.insertChatTopTip(aiMode, (chatViewModel.userRemark ?: ""), (chatViewModel.aiInfoDetail?.openRemarks))
            }
        } else if (!chatViewModel.blocked && chatViewModel.userInfo != null) {
            chatViewModel.openingTipsShown = true
            // realPeople == 1 时加开场白
            if (chatViewModel.userInfo?.realPeople == 1) {
                msgPanel?.insertChatTopTip(
                    false,
                    (chatViewModel.userRemark ?: ""), ""
                )
            }
        }
    }

    /**
     * greetTextLoading blocks overlapping requests and is reset when the response arrives; on
     * success with a non-empty list one random entry's content, if present, is placed in the input
     * field.
     */
    private fun loadRandomGreetText() {
        if (chatViewModel.greetTextLoading) {
            return
        }
        chatViewModel.greetTextLoading = true
        IMChatViewModel.randomGreetText().observe(this) { model ->
            chatViewModel.greetTextLoading = false
            if (ResponseValidator.isSuccess(model) && model != null && !model.data.isNullOrEmpty()) {
                model.data?.random()?.content?.let { content ->
                    inputPanel?.setInputText(content)
                }
            }
        }
    }

    fun onViewReady() {
    }

    /**
     * chatMode 1 means AI chat; the default 0 and the unset -1 both mean a normal chat.
     */
    private fun isAiMode(): Boolean {
        return chatMode == 1
    }

    /**
     * Shows the summon tip dot on the first call of each server day per account. A stored value of
     * 0 or one from another day is replaced by the current time and the dot shows; a stored time
     * on the same day hides it. Example: saved yesterday 23:00, now 09:00 gives VISIBLE and stores
     * 09:00, and a second call at 10:00 gives GONE.
     */
    private fun updateSummonOnlineVisibility() {
        currentTime = TimeUtils.getServerTimeMillis()
        savedSummonTime = (DataStoreUtils.readValue(
            NimIMYOManager.getAccount() + "" + IMChatViewModel.chatSummonOnLineFirstClick,
            0L
        ) as Number).toLong()
        if (savedSummonTime.toInt() != 0) {
            if (!TimeUtils.isSameDay(currentTime, savedSummonTime)) {
                DataStoreUtils.putData(
                    NimIMYOManager.getAccount() + "" + IMChatViewModel.chatSummonOnLineFirstClick,
                    TimeUtils.getServerTimeMillis()
                )
                binding.fsIvMsgSummonTip.visibility = View.VISIBLE
            } else {
                binding.fsIvMsgSummonTip.visibility = View.GONE
                AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            }
        } else {
            DataStoreUtils.putData(
                NimIMYOManager.getAccount() + "" + IMChatViewModel.chatSummonOnLineFirstClick,
                TimeUtils.getServerTimeMillis()
            )
            binding.fsIvMsgSummonTip.visibility = View.VISIBLE
        }
    }

    /**
     * Starts the online-status check in lifecycleScope so it is cancelled with the fragment; its
     * result is not read here.
     */
    private fun loadAiOnlineStatus(aiId: String) {
        lifecycleScope.launch {
            IMChatViewModel.checkAiOnlineStatus(aiId)
        }
    }

    /**
     * Opens the gift panel from the default show overload, unlike showGiftsPanel which checks
     * isShown and isAnimating first.
     */
    override fun onGiftAction() {
        AppEnv.isDebug()
        // 显示礼物面板
        giftsPanel?.show(childFragmentManager)
    }

    /**
     * Fetches the user center data for userId and fills the quick-phrase list from speedReply;
     * failures and a null speedReply leave the list as it was.
     */
    fun loadChatPhrases(userId: String) {
        GiftViewModel.getImCenter(
            lifecycleScope,
            StringDecoder.decode("", ""),
            userId
        ).observe(this) { response ->
            if (ResponseValidator.isSuccess(response)) {
                val speedReply = response?.data?.speedReply
                if (speedReply != null) {
                    if (tipsAdapter == null) {
                        // The ViewStub is inflated only on the first usable response because a
                        // stub cannot be inflated twice; later responses only replace the adapter
                        // items.
                        tipsRecyclerView = binding.chatTipsVstb.inflate() as RecyclerView
                        tipsAdapter = ChatTipsAdapter(requireContext())
                        // Each phrase tap is handled by ChatPhraseClickListener with this fragment
                        // and the same userId.
                        tipsAdapter?.setOnItemClickListener(ChatPhraseClickListener(this, userId))
                        tipsRecyclerView?.adapter = tipsAdapter
                    }
                    tipsAdapter?.setItems(response?.data?.speedReply!!)
                }
            }
        }
    }

    /**
     * 应用聊天标题并处理聊天界面初始化
     * 根据当前会话类型设置标题、加载用户信息和背景图片
     */
    private fun applyChatTitle() {
        // Picks the title by account: the primary account gets the notices title and the secondary
        // account the system-messages title, so P2P setup below runs only for ordinary
        // conversations.
        val currentSessionId = chatViewModel.userRemark
        if (currentSessionId != null) {
            // 处理公告消息会话的标题设置
            val isNoticeAccount = currentSessionId == AccountConfig.primaryAccount
            if (isNoticeAccount) {
                binding.chatFsFragMsgToolbar.setTitleTextContent(AppContext.getString(R.string.chat_notices))
            } else if (currentSessionId == AccountConfig.getSecondaryAccount()) {
                binding.chatFsFragMsgToolbar.setTitleTextContent(AppContext.getString(R.string.fs_system_messages))
            } else if (sessionType == SessionTypeEnum.P2P) {
                // 隐藏群成员相关视图
                binding.chatFsFragMsgTeamMemberTv.visibility = View.GONE
                binding.chatFsFragMsgTeamNicknameTv.visibility = View.GONE
                AppLog.logVerboseNoTag("$currentSessionId")
                // The observer lives as long as the fragment, and each emitted profile goes
                // through cacheAvatar to refresh the header, the compact profile and the bus
                // event.
                val userInfoLiveData =
                    MessageUtils.getUserInfoLiveData(
                        currentSessionId
                    )
                userInfoLiveData.observe(this@ChatP2PFragment) {
                    cacheAvatar(it)
                }
                // AI chats skip the extra detail request, since their header is not filled from
                // this user's detail.
                if (!isAiMode()) {
                    loadUserInfo(chatViewModel.userRemark)
                }
                // The chat background comes from the logged-in user's worn item, not the other
                // party's; with no URL the background view keeps its layout visibility.
                val userInfo = UserProYOManager.getCurrentUser()
                if (userInfo != null) {
                    val chatBgUrl = userInfo.wear?.chatBackground?.url
                    if (!chatBgUrl.isNullOrEmpty()) {
                        binding.imChatBgIv.visibility = View.VISIBLE
                        ImageHelperHolder.showImage(binding.imChatBgIv, chatBgUrl)
                    }
                }
                loadImageIfNeeded()
            }
        }
    }

    /**
     * isOpen is also passed to onKeyboardStateChanged; while it is true the quick phrases,
     * next-unread button and summon banner are hidden, and when it turns false they return if
     * their own conditions hold. userRemark must be non-null here because of the !! call.
     */
    override fun onLoadingChanged(isOpen: Boolean) {
        super.onLoadingChanged(isOpen)
        msgPanel?.onKeyboardStateChanged(isOpen)
        binding.chatTipsVstb.visibility = if (isOpen) View.GONE else View.VISIBLE
        // The next-unread button needs a stored unread id and a session that isTeamIconUpdate does
        // not match, the same rule initFsEvent applies.
        val shouldShow = !isOpen &&
                !chatViewModel.unreadMsgId.isNullOrEmpty() &&
                !MsgHelper.isTeamIconUpdate(chatViewModel.userRemark!!)
        binding.chatFsNextUnreadMsg.visibility = if (shouldShow) View.VISIBLE else View.GONE
        if (isOpen) {
            binding.fsClMsgSummon.visibility = View.GONE
        } else {
            // The banner comes back only if the last summon response left summonVisible true.
            if (summonVisible) {
                binding.fsClMsgSummon.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Despite its name it refreshes the header view, rebuilds the compact profile for the message
     * panel and posts the user id on a BusEventStore event; a null profile is ignored.
     */
    private fun cacheAvatar(userInfo: UserInfoYOModel?) {
        if (userInfo != null) {
            updateUserInfoView(userInfo, false)
            applyUserInfoBean(userInfo)
            if (!TextUtils.isEmpty(userInfo.id)) {
                BusEventStore.getOrCreateEvent(StringDecoder.decode("", ""))
                    .postValue(userInfo.id!!)
            }
        }
    }

    /**
     * Copies the profile fields into a MsgSimpleUserInfo whose album is a new empty list that this
     * method does not fill.
     */
    private fun applyUserInfoBean(bean: UserInfoYOModel) {
        val info = MsgSimpleUserInfo()
        info.gender = bean.gender
        info.id = bean.id
        info.age = bean.age
        info.height = bean.userInfo?.height
        info.weight = bean.userInfo?.weight
        info.job = bean.userInfo?.job_
        info.constellation = bean.constellation
        info.slogan = bean.userInfo?.slogan
        info.album = ArrayList()
        bean.avatar
        // bindSimpleUserInfo runs each time the photo-list LiveData emits, not only once, and the
        // emitted value itself is not read.
        UserDetailYOViewModel.getPhotoList(bean.id ?: "", 0)
            .observe(this) {
                bindSimpleUserInfo(info)
            }
    }

    /**
     * Toggles the block state: a currently blocked user gets status 0 and anyone else status 1.
     * Only a successful response updates isBlock locally, but the profile is reloaded either way
     * so the screen matches the server.
     */
    private fun handleBlockEvent() {
        if (TextUtils.isEmpty(chatViewModel.userRemark)) {
            return
        }
        val status = if (chatViewModel.userInfo?.isBlock == true) 0 else 1
        MineViewModel.setPersonBlack(chatViewModel.userRemark!!, status).observe(this) { model ->
            ToastHelper.showToast(model?.msg ?: "")
            if (ResponseValidator.isSuccess(model)) {
                chatViewModel.userInfo?.isBlock = status == 1
            }
            loadUserInfo(chatViewModel.userRemark)
        }
    }

    /**
     * ai2UserRequesting is cleared before the checks so a failed or unsuccessful response still
     * allows a retry.
     */
    private fun handleAi2UserResponse(aiUserId: String?, model: HttpYOModel<Ai2UserRespBean>?) {
        chatViewModel.ai2UserRequesting = false
        if (ResponseValidator.isSuccess(model)) {
            // allow == false finishes this host and opens a new P2P chat with the AI user id;
            // allow == true opens the communication dialog with type 0; a missing allow value does
            // nothing.
            if (model?.data?.allow == false) {
                activity?.let { hostActivity ->
                    hostActivity.finish()
                    YOChatHostActivity.ChatHostLauncher(
                        hostActivity,
                        aiUserId!!,
                        null,
                        sessionType = SessionTypeEnum.P2P
                    ).launch()
                }
            } else if (model?.data?.allow == true) {
                showCommunicationDialog(0)
            }
        }
    }

    /**
     * Shows the cached profile at once when there is one, then requests fresh details whose result
     * goes through cacheAvatar, and finally starts the level fetch that also restarts the
     * 10-second poll.
     */
    fun loadUserInfo(sessionId: String?) {
        if (!TextUtils.isEmpty(sessionId)) {
            val cachedUser = UserProYOManager.getCachedUser(sessionId!!)
            if (cachedUser != null) {
                updateUserInfoView(cachedUser, false)
            }
            UserProYOManager
                .getOtherUserInfoDetail(sessionId)
                .observe(this@ChatP2PFragment, Observer { userInfo ->
                    cacheAvatar(userInfo)
                })
            loadUserLevel()
        }
    }

    /**
     * Same guard pattern as onCallAction, but starts a voice call instead of a video call.
     */
    override fun onVoiceCallAction() {
        super.onVoiceCallAction()
        if (TextUtils.isEmpty(chatViewModel.userRemark)) return
        if (CallManager.getInstance().isCallIdle()) {
            JumpCallUtils.startCallFromFragment(this, chatViewModel.userRemark!!)
        } else {
            val calling_state = AppContext.getString(R.string.calling_state)
            ToastHelper.showToast(calling_state)
        }
    }

    /**
     * On success with an intimacy block it stores the center data, shows the intimacy value,
     * schedules the next poll and updates the input lock state. A failed response or a missing
     * intimacy block leaves the text unchanged and schedules nothing, which ends the polling loop
     * until loadUserLevel is called again.
     */
    private fun loadUserLevel() {
        // Fetch user center to get intimacy level for display next to level image
        GiftViewModel.getImCenter(
            lifecycleScope,
            StringDecoder.decode("", ""),
            chatViewModel.userRemark ?: ""
        ).observe(this) { response ->
            if (ResponseValidator.isSuccess(response)) {
                val intimacy = response?.data?.intimacy
                if (intimacy != null) {
                    chatViewModel.userCenterInfo = response?.data
                    binding.imChatLevelTv.text =
                        response?.data?.intimacy?.intimacy.toString()
                    scheduleLevelCheck()
                    response?.data?.let { user ->
                        user.intimacy?.let { im ->
                            setIntimacyUpgrade(
                                im.intimacy,
                                user.unlockImage,
                                user.unlockCall
                            )
                        }
                    }
                    // Level change check: stored 2 and received 3 opens the upgrade dialog, stored
                    // -1 never does, and a null level counts as 0.
                    val currentIntimacy = response?.data?.intimacy?.level ?: 0
                    if (this@ChatP2PFragment.intimacyLevel != -1 && this@ChatP2PFragment.intimacyLevel != currentIntimacy) {
                        AppLog.logVerbose(
                            this@ChatP2PFragment.TAG,
                            StringDecoder.decode("", ""),
                            currentIntimacy
                        )
                        // The dialog is attached to whatever activity is current, and only when
                        // that activity is a BaseYoActivity; otherwise the change is recorded
                        // without a dialog.
                        val baseYoActivity = AppStateYOComponent.getCurrentActivity()
                        if (baseYoActivity is BaseYoActivity) {
                            IntimacyUpgradeDialog.newInstance(
                                this@ChatP2PFragment.getString(
                                    R.string.interaction_level_reach,
                                    currentIntimacy
                                ), chatViewModel.userRemark!!
                            ).show(
                                baseYoActivity.supportFragmentManager,
                                StringDecoder.decode("", "")
                            )
                        }
                    }
                    // Stored after the comparison so the next response is measured against this
                    // level.
                    this@ChatP2PFragment.intimacyLevel = currentIntimacy
                }
            }
        }
    }

    /**
     * Returns without scheduling when no user is logged in or when either account is matched by
     * isTeamIconUpdate, the white list or the system-session check. Removing the runnable first
     * keeps exactly one check pending, 10000 ms from the last call.
     */
    fun scheduleLevelCheck() {
        val cu = UserProYOManager.getCurrentUser()
        if (cu == null) return
        if (MsgHelper.isTeamIconUpdate(cu.id) || MsgHelper.isInWhiteList(chatViewModel.userRemark) || MsgHelper.isInWhiteList(
                cu.id
            ) || MsgHelper.isSessionWithSystem(cu.id) || MsgHelper.isSessionWithSystem(chatViewModel.userRemark)
        ) return
        binding.imChatLevelTv.removeCallbacks(levelCheckRunnable)
        binding.imChatLevelTv.postDelayed(levelCheckRunnable, 10000)
    }

    /**
     * Each completed refresh asks for a new random greeting for the input field.
     */
    override fun onRefreshDone() {
        super.onRefreshDone()
        loadRandomGreetText()
    }

    /**
     * Writes into the static userInfoCache shared by the message view holders. A worn avatar URL
     * is stored and all items redrawn; a missing URL stores an empty entry without a redraw; a
     * profile without an id is skipped.
     */
    private fun cacheUserAvatarUrl(userInfo: UserInfoYOModel) {
        if (!TextUtils.isEmpty(userInfo.id)) {
            val avatarUrl = userInfo.wear?.avatar?.url
            if (!avatarUrl.isNullOrEmpty()) {
                IMMsgYOBaseViewHolder.userInfoCache.put(userInfo.id!!, avatarUrl)
                msgPanel?.refreshAllItems()
            } else {
                IMMsgYOBaseViewHolder.userInfoCache.put(userInfo.id!!, "")
            }
        }
    }

    /**
     * Back presses are routed to handleBack after the base handling;
     * registerBackPressedCallBackListener returns true for this.
     */
    override fun handleBackPressEvent() {
        super.handleBackPressEvent()
        handleBack()
    }

    /**
     * Clears every observer this view lifecycle has on the event before adding one, so repeated
     * download attempts do not stack observers. The observer removes itself on the first value and
     * clears checking; the value must be a Boolean or the cast throws.
     */
    private fun observeBlockEvents() {
        BusEventStore.getOrCreateEvent(StringDecoder.decode("", ""))
            .removeObservers(viewLifecycleOwner)
        BusEventStore.getOrCreateEvent(StringDecoder.decode("", ""))
            .observe(viewLifecycleOwner, object : Observer<Any?> {
                fun onBlockValue(block: Boolean) {
                    if (AppEnv.isDebug()) AppLog.logVerboseNoTag("$block")
                    BusEventStore.getOrCreateEvent(
                        StringDecoder.decode("", "")
                    ).removeObserver(this)
                    chatViewModel.checking = false
                }

                override fun onChanged(value: Any?) {
                    val block = value as Boolean
                    onBlockValue(block)
                }
            })
    }

    /**
     * Observes the pending unread id for P2P chats and posts a MainTabEvent of type 2, then sets
     * up the toolbar, level, name and summon click handlers.
     */
    @OptIn(DelicateCoroutinesApi::class)
    override fun initFsEvent() {
        super.initFsEvent()
        if (sessionType == SessionTypeEnum.P2P) {
            MsgHelper.getPendingMessageLiveData().observe(this) { s: String ->
                AppLog.logVerboseNoTag("$s")
                // An empty id clears the stored unread id and hides the button; a non-empty one is
                // kept for jumping and shown only for sessions that isTeamIconUpdate does not
                // match.
                if (TextUtils.isEmpty(s)) {
                    chatViewModel.unreadMsgId = null
                    binding.chatFsNextUnreadMsg.visibility = View.GONE
                } else {
                    chatViewModel.unreadMsgId = s
                    if (!MsgHelper.isTeamIconUpdate(chatViewModel.userRemark!!)) {
                        binding.chatFsNextUnreadMsg.visibility = View.VISIBLE
                    }
                }
            }
            val tabEvent = MainTabEvent()
            tabEvent.setType(2)
            EventBus.getDefault().post(tabEvent)
        }
        // Each guarded click below ignores fast repeats through ClickGuard and runs its work in a
        // GlobalScope job passed to viewLifecycleJob with the clicked view.
        binding.chatFsNextUnreadMsg.setOnClickListener { v ->
            if (ClickGuard.isFastClick(v)) {
                return@setOnClickListener
            }
            // 跳转到下一条未读消息
            GlobalScope.launch(Dispatchers.Main) {
                msgPanel?.jumpToNextUnreadMessage()
            }.viewLifecycleJob(v)
        }
        // Any value on this bus event refreshes the logged-in user's info and finishes the host
        // activity once that refresh emits.
        BusEventStore.getOrCreateEvent(StringDecoder.decode("", ""))
            .observe(this@ChatP2PFragment) { s: Any? ->
                UserProYOManager.refreshLoginUserInfo(true)
                    .observe(this@ChatP2PFragment) {
                        activity?.finish()
                    }
            }

        // Back button
        binding.chatFsFragMsgToolbar.setLeftBackImageListener {
            activity?.finish()
        }

        // More actions button
        if (!AccountConfig.isPrimaryAccount(chatViewModel.userRemark ?: "")) {
            binding.chatFsFragMsgToolbar.setRightIconWithTint(
                R.mipmap.im_chat_more_action_black
            ) {
                ChatSetActivity.start(requireContext(), chatViewModel.userRemark ?: "", isAiMode())
            }
        }
        // AI回复记录按钮
        val aiReplyLayout = binding.chatFsPanelAiLayout.findViewById<View>(R.id.im_chat_ai_reply_layout)
        aiReplyLayout.setSafeClickListener { }
        // 等级区域点击
        binding.imChatLevelLayout.setOnClickListener { v ->
            if (ClickGuard.isFastClick(v)) {
                return@setOnClickListener
            }
            GlobalScope.launch(Dispatchers.Main) {
                loadUserLevel()
            }.viewLifecycleJob(v)
        }
        binding.otherUserNameTv.setOnClickListener { v ->
            if (ClickGuard.isFastClick(v)) {
                return@setOnClickListener
            }
            GlobalScope.launch(Dispatchers.Main) {
                openUserProfile()
            }.viewLifecycleJob(v)
        }
        // 召唤上线的点击事件
        binding.fsIvMsgSummon.setOnClickListener { v ->
            if (ClickGuard.isFastClick(v)) {
                return@setOnClickListener
            }
            GlobalScope.launch(Dispatchers.Main) {
                loadSummonOnlineConfig(true, false)
            }.viewLifecycleJob(v)
        }
    }

    /**
     * Requires a non-null userRemark and, outside team-icon sessions, a non-null sessionType,
     * because of the !! calls. Sessions that isTeamIconUpdate matches get a disabled input and no
     * level area; all others get the input panel, gift effect and summon check.
     */
    override fun initYOData() {
        super.initYOData()
        AppLog.logVerboseNoTag("${chatViewModel.userRemark}$sessionType$msgIndex")
        initTopTipData()
        // 设置输入面板
        val userId =
            UserProYOManager.getCurrentUser()?.id ?: YOUserManager.getUserId()
        if (MsgHelper.isTeamIconUpdate(chatViewModel.userRemark!!)) {
            binding.chatFsFragMsgInputEdt.isEnabled = false
            binding.imChatLevelLayout.visibility = View.GONE
        } else {
            // 初始化输入面板
            inputPanel?.init(
                this@ChatP2PFragment, binding,
                chatViewModel.userRemark!!, userId, sessionType!!,
                this@ChatP2PFragment
            )
            // 初始化礼物动画
            val scenes = if (sessionType == SessionTypeEnum.Team) {
                GiftsScenes.CHAT_TEAM
            } else {
                GiftsScenes.CHAT
            }
            // The gift effect is added as a lifecycle observer and marked registered so it follows
            // this fragment's lifecycle; sessionType picks CHAT_TEAM or CHAT as its scene.
            giftEffect = MsgGiftYOEffect(
                sessionType, chatViewModel.userRemark,
                childFragmentManager, scenes,
                this@ChatP2PFragment, binding.chatFsMsgGiftsEffectFl
            )
            lifecycle.addObserver(giftEffect!!)
            giftEffect?.setRegistered(true)
            lifecycleScope.launch {
                delay(100)
                showGiftsRunnable
            }
            // AI chats hide voice input and the level area.
            if (isAiMode()) {
                binding.chatFsFragMsgInputVoiceIv.visibility = View.GONE
                binding.imChatLevelLayout.visibility = View.GONE
            }
            onInitComplete2()
            // firstInit true lets the response show the summon dialog on entry even for the
            // keyTertiary status.
            loadSummonOnlineConfig(false, true)
        }
        // 系统消息--隐藏
        if (MsgHelper.isSessionWithSystem(chatViewModel.userRemark) || MsgHelper.isSessionWithSystem(
                NimIMYOManager.getAccount()
            )
        ) {
            binding.chatFsFragExtGiftsIv.visibility = View.GONE
            binding.chatFsFragMsgInputCommTextIv.visibility = View.GONE
            binding.imChatLevelLayout.visibility = View.GONE
            val menuAction = binding.chatFsFragMsgToolbar.getRightIcon()
            menuAction?.visibility = View.GONE
            binding.llTip.visibility = View.GONE
        }
        if (MsgHelper.isSessionWithSystem(chatViewModel.userRemark)) {
            // 官方tag
            binding.tvOfficialTag.visibility = View.VISIBLE
        }
        // The message panel is bound after the input panel setup, with this fragment serving as
        // both parent and listener arguments.
        val panel = msgPanel
        if (panel != null) {
            val rootView = binding.root
            panel.bindPanel(
                this, rootView, this, (chatViewModel
                    .userRemark!!), sessionType!!,
                pendingMessage, anchorMessage, msgIndex, this
            )
        }
        applyChatTitle()
        if (!isAiMode()) {
            loadChatPhrases((chatViewModel.userRemark ?: ""))
        }
        // Reloads the remind config whenever this bus event fires, then loads it once now so the
        // icon is correct without waiting for an event.
        BusEventStore.getOrCreateEvent(StringDecoder.decode("", ""))
            .observe(this) { _: Any? ->
                loadRemindConfig()
            }
        loadRemindConfig()
    }

    /**
     * Hides the bottom container and tip for sessions that isTeamIconUpdate matches and only the
     * tip for white-listed ones. Other sessions get a 300 ms delayed onViewReady, which runs only
     * while the fragment is added and its activity is neither finishing nor destroyed.
     */
    override fun initYOView() {
        binding.tvTip.isSelected = true
        if (MsgHelper.isTeamIconUpdate(chatViewModel.userRemark!!)) {
            binding.chatFsFragMsgBottomContainerLl.visibility = View.GONE
            binding.llTip.visibility = View.GONE
        } else {
            if (MsgHelper.isInWhiteList(chatViewModel.userRemark)) {
                binding.llTip.visibility = View.GONE
            } else {
                binding.chatFsFragMsgPsl.postDelayed(
                    Runnable {
                        if (!isDetached && !isRemoving && isAdded && activity != null &&
                            !requireActivity().isFinishing && !requireActivity().isDestroyed
                        ) {
                            onViewReady()
                            return@Runnable
                        }
                        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                    }, 300
                )

            }
        }
        binding.chatFsFragMsgBottomContainerLl.setClickable(true)
        // 初始化礼物面板
        giftsPanel?.bindScene(getmMsgContainer(), activity = requireActivity())
        // The gift panel gets userRemark as alternateTargetId and sessionId as targetUserId;
        // userRemark must be non-null.
        giftsPanel?.alternateTargetId = chatViewModel.userRemark!!
        giftsPanel?.targetUserId = chatViewModel.sessionId

        // Set current chat session id
        MsgHelper.setCurrentSessionId(chatViewModel.userRemark)
    }

    /**
     * Registers both one-shot bus observers and shows the loading dialog, which observeCallEvents
     * dismisses on 2 or -2.
     */
    private fun startCallObservers() {
        observeBlockEvents()
        observeCallEvents()
        showLoadingDialog(true)
    }

    /**
     * Replaces any earlier observers for this view lifecycle, then reacts to numeric values (the
     * cast throws on non-numbers). 2 starts the AI voice call if still checking and the model is
     * ready; -2 only stops waiting. Both remove the observer, dismiss loading and clear checking.
     * Any other value removes the observer only if checking is already false, so 1 during a
     * download keeps it waiting.
     */
    private fun observeCallEvents() {
        BusEventStore.getOrCreateEvent(StringDecoder.decode("", ""))
            .removeObservers(viewLifecycleOwner)
        BusEventStore.getOrCreateEvent(StringDecoder.decode("", ""))
            .observe(viewLifecycleOwner, object : Observer<Any?> {
                fun onCallValue(value: Int) {
                    if (AppEnv.isDebug()) AppLog.logVerboseNoTag("${value}${chatViewModel.checking}")
                    if (!chatViewModel.checking) {
                        BusEventStore.getOrCreateEvent(
                            StringDecoder.decode("", "")
                        ).removeObserver(this)
                    }
                    when (value) {
                        2 -> {
                            BusEventStore.getOrCreateEvent(
                                StringDecoder.decode("", "")
                            ).removeObserver(this)
                            if (chatViewModel.checking && VoiceModuleManager.isModelReady()) {
                                JumpCallUtils.startAiVoiceCall(this@ChatP2PFragment, chatViewModel.sessionId!!)
                            }
                            dismissLoadingDialog()
                            chatViewModel.checking = false
                        }

                        -2 -> {
                            BusEventStore.getOrCreateEvent(
                                StringDecoder.decode("", "")
                            ).removeObserver(this)
                            dismissLoadingDialog()
                            chatViewModel.checking = false
                        }
                    }
                }

                override fun onChanged(value: Any?) {
                    val v = (value as Number).toInt()
                    onCallValue(v)
                }
            })
    }

    // ================= 界面更新相关方法 =================
    override fun showLockTips(unlockVal: Int) {
        AppLog.logVerboseNoTag("$unlockVal")
        if (toastView == null) {
            binding.chatFsMsgToastVstb.inflate()?.let {
                toastView = it
            }
        }
        val tvContent = toastView?.findViewById<TextView?>(R.id.chat_fs_toast_tv)
        if (unlockVal == -1) {
            tvContent?.text = getString(R.string.chat_network_error)
        } else {
            tvContent?.text = AppContext.getFormatString(R.string.base_chat_lock_func_tips, unlockVal.toString())
        }
        if (toastView != null && toastView?.getVisibility() == View.VISIBLE) {
            return
        }
        if (toastView != null) {
            tvContent?.alpha = 0f
            toastView?.setVisibility(View.VISIBLE)
            tvContent?.animate()?.alpha(1f)?.setDuration(150)?.setListener(null)?.start()
            toastView?.postDelayed(Runnable {
                tvContent?.animate()?.alpha(0f)?.setDuration(150)
                    ?.setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            toastView?.setVisibility(View.GONE)
                            tvContent.alpha = 1f
                        }
                    })?.start()

            }, 3000)
        }
    }

    /**
     * An open gift panel is closed first; only a second back press with no panel showing finishes
     * the activity.
     */
    private fun handleBack() {
        val isGiftsShown: Boolean = giftsPanel?.isShown ?: false
        AppLog.logVerboseNoTag("$isGiftsShown")
        if (isGiftsShown) {
            giftsPanel?.hidePanel()
        } else {
            activity?.finish()
        }
    }

    override fun clearBackground() {
        super.clearBackground()
    }

    /**
     * Without storage permission it registers a one-shot observer, then opens the permission
     * screen with request code 260. The observer removes itself on the first value and opens the
     * gallery only when that value is 260.
     */
    override fun onPickImage() {
        if (PermissionHelper.hasStoragePermission()) {
            openGallery()
        } else {
            BusEventStore.getOrCreateEvent(StringDecoder.decode("", ""))
                .observe(this, object : Observer<Any?> {
                    override fun onChanged(value: Any?) {
                        BusEventStore.getOrCreateEvent(
                            StringDecoder.decode("", "")
                        ).removeObserver(this)
                        val actionType = (value as Number).toInt()
                        if (actionType == 260) {
                            openGallery()
                        }
                    }
                })
            PermissionsUtilsYOActivity.ActivityLauncher(
                requireContext(),
                260
            ).launch()
        }
    }

    /**
     * Only the File argument is used; a null or missing file sends nothing, and an existing one is
     * sent as a picture through the input panel with false as its second argument.
     */
    private fun openGallery() {
        chatViewModel.openPictureGallery(requireActivity()) { s: LocalMedia?, s1: File? ->
            AppLog.logVerboseNoTag(AppUtils.formatLogMessage("$s"))
            AppLog.logVerboseNoTag(AppUtils.formatLogMessage("$s1"))
            val file = s1 ?: return@openPictureGallery
            if (file.exists()) {
                inputPanel?.sendPicMsg(file.absolutePath, false)
            }
        }
    }

    override fun onMessagesRemoved(message: List<IMMessage>) {

    }

    /**
     * With register true each panel is created only if missing and all three are added as
     * lifecycle observers; with false they are removed. onDestroy calls this before nulling the
     * fields so the observers are detached while the references still exist.
     */
    private fun registerPanels(register: Boolean) {
        if (inputPanel == null && register) {
            val isAi = isAiMode()
            val selectedIndex = chatViewModel.selectedIndex
            // The input panel is built with the AI flag and selectedIndex, so onAttach must
            // already have set chatMode and chatViewModel.selectedIndex.
            inputPanel = InputYOPanel(this, isAi, selectedIndex)
        }
        if (msgPanel == null && register) {
            msgPanel = MsgYOPanel(this)
        }
        if (giftsPanel == null && register) {
            giftsPanel = GiftsYOPanel(requireContext(), this)
        }
        if (register) {
            lifecycle.addObserver(inputPanel!!)
            lifecycle.addObserver(msgPanel!!)
            lifecycle.addObserver(giftsPanel!!)
        } else {
            inputPanel?.let { lifecycle.removeObserver(it) }
            msgPanel?.let { lifecycle.removeObserver(it) }
            giftsPanel?.let { lifecycle.removeObserver(it) }
        }
    }

    /**
     * Runs before onCreate, so everything registerPanels and the init hooks read (sessionId,
     * userRemark, selectedIndex, chatMode, sessionType) is set here. With no arguments
     * selectedIndex is -1, chatMode 0 and sessionType None.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 初始化传入的参数
        chatViewModel.sessionId = arguments?.getString(StringDecoder.decode("", ""))
        chatViewModel.userRemark = arguments?.getString(StringDecoder.decode("", ""))
        chatViewModel.selectedIndex = (
            arguments?.getInt(
                StringDecoder.decode("", ""),
                -1
            ) ?: -1
        )
        chatMode = arguments?.getInt(StringDecoder.decode("", ""), 0) ?: 0
        val sessionTypeValue = arguments?.getInt(StringDecoder.decode("", ""))
        sessionType = when (sessionTypeValue) {
            SessionTypeEnum.P2P.value -> SessionTypeEnum.P2P
            SessionTypeEnum.Team.value -> SessionTypeEnum.Team
            else -> SessionTypeEnum.None
        }
        // The session id given to MsgForceYOPlugin here is cleared in onDestroy.
        MsgForceYOPlugin.setChatSessionId(chatViewModel.userRemark)

        AppLog.logVerboseNoTag(
            "${ChatP2PFragment::class.java.simpleName}" + "${chatViewModel.userRemark}" +
                    "${sessionType?.value}" + "${chatViewModel.sessionId}" + "${isAiMode()}"
        )
    }

    /**
     * Creates the panels before the view exists; they need the fragment and its context, not the
     * binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerPanels(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No container is passed, so the root is inflated without parent layout params; the
        // toolbar offset is applied right after.
        binding = FragmentChatP2pLayoutBinding.inflate(inflater)
        AppGlobal.setOffsetToolbar(this, binding.chatFsFragMsgToolbarFl)

        return binding.root
    }

    /**
     * Clears the plugin session, detaches the panel observers, then drops the panel and view model
     * references.
     */
    override fun onDestroy() {
        super.onDestroy()
        MsgForceYOPlugin.setChatSessionId(null)

        registerPanels(false)
        msgPanel = null
        giftsPanel = null
        inputPanel = null
        teamViewModel = null
    }

    /**
     * When the activity is finishing the current session id is cleared and the message panel
     * paused. The message service's chatting account is replaced on every pause, and onResume sets
     * it back to userRemark.
     */
    override fun onPause() {
        super.onPause()
        if (requireActivity().isFinishing) {
            MsgHelper.setCurrentSessionId(null)
            msgPanel?.onPause2()
        }
        NimMessageHelper.getMsgService()
            .setChattingAccount(StringDecoder.decode("", ""), sessionType)
    }

    /**
     * Marks this conversation as the chatting account with the message service and as the current
     * session, undoing what onPause changed.
     */
    override fun onResume() {
        super.onResume()
        NimMessageHelper.getMsgService()
            .setChattingAccount(chatViewModel.userRemark, sessionType)
        if (chatViewModel.userRemark != null) {
            MsgHelper.setCurrentSessionId(chatViewModel.userRemark)
        }
    }

    /**
     * Removes stored messages for this session from TeamAtMessageHelper only when the activity is
     * finishing.
     */
    override fun onStop() {
        super.onStop()
        if (requireActivity().isFinishing) {
            if (chatViewModel.userRemark != null) {
                TeamAtMessageHelper.removeMessage((chatViewModel.userRemark!!))
            }
        }
    }

    override fun onMessageRevoked(message: IMMessage?, revokedOrSent: Boolean): Boolean {
        return super.onMessageRevoked(message, revokedOrSent)
    }

    /**
     * Acts only when the event's session is this chat and sessionId is set; the success dialog
     * appears only if the feedback dialog reports true.
     */
    private fun showFeedbackDialog(sessionId: String?, msgContent: String?) {
        if (sessionId == chatViewModel.userRemark && !TextUtils.isEmpty(chatViewModel.sessionId)) {
            val dialog = FeedbackDialog()
            dialog.aiId = chatViewModel.sessionId!!
            dialog.content = msgContent ?: ""
            dialog.mListener = (object : OnDialogResultListener<Boolean?> {
                override fun onResult(type: Int, data: Boolean?) {
                    if (data == true) {
                        FeedbackSuccessfulDialog().show(
                            childFragmentManager,
                            StringDecoder.decode("", "")
                        )
                    }
                }
            })
            dialog.show(childFragmentManager, StringDecoder.decode("", ""))
        }
    }

    /**
     * Opens the call panel for userRemark with the P2P chat page scene; with no userRemark nothing
     * opens.
     */
    override fun onCallPanelRequest() {
        AppLog.logVerboseNoTag(AppUtils.formatLogMessage("${chatViewModel.userRemark}"))
        chatViewModel.userRemark?.let { chatIdAi ->
            JumpCallUtils.getCallService().showCallPanel(
                childFragmentManager,
                chatIdAi,
                TriggerScene.P2P_CHAT_PAGE
            )
        }

    }

    /**
     * type comes from the callers: 0 after an allowed real-person check, 1 for an offline AI user
     * and 2 for an online one. The avatar falls back to an empty value when the AI detail has
     * none.
     */
    private fun showCommunicationDialog(type: Int) {
        val avatar = chatViewModel.aiInfoDetail?.user?.avatar ?: ""
        val dialog = CommunicationDialog.newInstance(type, avatar)
        dialog.setMListener(object : OnDialogClickListener {
            override fun onClick(id: Int) {
                when (id) {
                    // Matching posts IMMsgEventBean type 6 through EventBus; the call options
                    // check for an idle call first and toast calling_state when busy.
                    R.id.ll_go_live_person_speed_matching -> {
                        EventBus.getDefault().post(IMMsgEventBean(6))
                    }

                    R.id.ll_continue_AI_call -> {
                        if (CallManager.getInstance().isCallIdle()) {
                            onAiCallAction()
                        } else {
                            ToastHelper.showToast(AppContext.getString(R.string.calling_state))
                        }
                    }

                    R.id.ll_live_action_videos -> {
                        val aiUserId = chatViewModel.aiInfoDetail?.user?.id
                        if (!TextUtils.isEmpty(aiUserId)) {
                            if (CallManager.getInstance().isCallIdle()) {
                                JumpCallUtils.startVideoCallFromFragment(
                                    this@ChatP2PFragment,
                                    aiUserId!!,
                                    TriggerScene.CALL_Ai_TO_VOICE_CALL_PAGE
                                )
                            } else {
                                ToastHelper.showToast(AppContext.getString(R.string.calling_state))
                            }
                        }
                    }

                    R.id.ll_real_person_call -> {
                        val aiUserId = chatViewModel.aiInfoDetail?.user?.id
                        if (!TextUtils.isEmpty(aiUserId)) {
                            if (CallManager.getInstance().isCallIdle()) {
                                JumpCallUtils.startCallFromFragment(
                                    this@ChatP2PFragment,
                                    aiUserId!!,
                                    TriggerScene.CALL_Ai_TO_VOICE_CALL_PAGE
                                )
                            } else {
                                ToastHelper.showToast(AppContext.getString(R.string.calling_state))
                            }
                        }
                    }
                }
            }
        })
        dialog.show(childFragmentManager, CommunicationDialog::class.java.simpleName)
    }

    override fun registerBackPressedCallBackListener(): Boolean {
        return true
    }

    /**
     * Checks isCalling on the call service before onVoiceCallAction, which then checks isCallIdle
     * on CallManager as well.
     */
    override fun onVoiceCallClick(fromViewHolder: Boolean) {
        if (JumpCallUtils.getCallService().isCalling()) {
            val calling_state = AppContext.getString(R.string.calling_state)
            ToastHelper.showToast(calling_state)
            return
        }
        onVoiceCallAction()
    }

    override fun onScrollToBottom() {
        super.onScrollToBottom()
        msgPanel?.scheduleScrollToBottom()
    }

    fun onInitComplete2() {
    }

    /**
     * AI chats go through the AI voice call path and normal chats through the video call path,
     * after the same busy check.
     */
    override fun onVideoCallClick(fromViewHolder: Boolean) {
        if (JumpCallUtils.getCallService().isCalling()) {
            val calling_state = AppContext.getString(R.string.calling_state)
            ToastHelper.showToast(calling_state)
            return
        }
        if (isAiMode()) {
            onAiCallAction()
        } else {
            onCallAction()
        }
    }

    private fun onPhotosSelected(photosList: ArrayList<*>?) {
        photosList?.isEmpty()
    }

    /**
     * Delivered on the main thread. A TextPair sets the displayed name to its second value;
     * IMMsgEventBean type 1 opens gifts, 2 opens feedback and 16 opens the call panel; other types
     * and other event classes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userAlias(event: Any?) {
        if (event == null) return
        if (event is TextPair) {
            binding.otherUserNameTv.text = event.second
        } else if (event is IMMsgEventBean) {
            when (event.type) {
                1 -> {
                    onGiftAction()
                }
                2 -> {
                    showFeedbackDialog(event.sessionId, event.msgContent)
                }
                16 -> {
                    onCallPanelRequest()
                }
            }
        }
    }

    /**
     * The setters run after show(), which commits the transaction asynchronously, so the dialog
     * receives the sender, lifecycle owner and session type before its view is created.
     */
    override fun onCommonTextClick() {
        super.onCommonTextClick()
        // 弹出底部弹窗
        val dialogFragment = CommonTextDialogFragment.newInstance(chatViewModel.userRemark)
        dialogFragment.show(childFragmentManager, StringDecoder.decode("", ""))
        dialogFragment.setMessageSender(this@ChatP2PFragment)
        dialogFragment.setLifecycleOwner(this@ChatP2PFragment)
        dialogFragment.setSessionType(sessionType)
    }

    /**
     * The summon dialog is given userRemark as its chat id.
     */
    private fun showFsSummonDialog() {
        val dialog = FsSummonDialog()
        dialog.setChatId(chatViewModel.userRemark)
        dialog.show(childFragmentManager, FsSummonDialog::class.java.simpleName)
    }

    /**
     * Delegates to the input panel; nothing happens when it is null.
     */
    override fun clearInput() {
        inputPanel?.clearInput()
    }

    /**
     * 加载顶部风险提示文案，并高亮其中的关键词
     */
    private fun initTopTipData() {
        GiftViewModel.getImCenter(
            lifecycleScope,
            StringDecoder.decode("", ""),
            chatViewModel.userRemark ?: ""
        ).observe(this) { response ->
            if (ResponseValidator.isSuccess(response)) {
                if (response?.data?.riskText != null) {
                    val text = response.data?.riskText?.text
                    val spannableString = SpannableString(text)
                    response.data?.riskText?.let { highlightRiskText ->
                        highlightRiskText.highlight?.let { highlightList ->
                            for (high in highlightList) {
                                // The search restarts at the end of each match, so overlapping
                                // hits are skipped: text "abc abc" with word "abc" gets spans 0 to
                                // 3 and 4 to 7.
                                var index = 0
                                while (index != -1) {
                                    index = text?.indexOf(high, index)!!
                                    if (index != -1) {
                                        val start = index
                                        val end = start + high.length
                                        val colorSpan = ForegroundColorSpan(
                                            AppContext.getResources().getColor(R.color.color_477BFF, null)
                                        )
                                        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        index = end
                                    }
                                }
                            }
                        }
                    }
                    binding.tvTip.text = spannableString
                    return@observe
                }
            }

            binding.tvTip.text = topTipText
        }
    }

    /**
     * Returns false when the message panel is gone, otherwise whatever sendMessage reports.
     */
    override fun enqueueMessage(msg: IMMessage): Boolean {
        return msgPanel?.sendMessage(msg) ?: false
    }

    /**
     * fromAiDetail false also stores the profile as chatViewModel.userInfo. Normal chats get the
     * online indicator, avatar, frame and avatar cache; AI chats get a gender-based hint and an
     * online check.
     */
    private fun updateUserInfoView(userInfo: UserInfoYOModel, fromAiDetail: Boolean) {
        if (!fromAiDetail) {
            chatViewModel.userInfo = userInfo
        }
        if (!isAiMode()) {
            if (userInfo.online) {
                binding.fsUserOnlineView.visibility =
                    if (userInfo.online) View.VISIBLE else View.GONE
                binding.fsUserOnlineStatuTv.text = AppContext.getString(R.string.fs_im_online_title)
                binding.fsUserOnlineColorView
                    .getShapeDrawableBuilder().n(
                        ContextCompat.getColor(
                            AppContext.getContext(),
                            R.color.color_47E57F
                        )
                    )
                    .f()
            } else {
                // Offline users seen within 86400000 ms (24 hours) show the today label:
                // lastActive 5 hours ago gives 18000000, under the limit, so the indicator stays
                // visible; 30 hours ago hides it.
                val interval: Long = TimeUtils.getServerTimeMillis() - userInfo.lastActive
                if (interval < 86400000L) {
                    binding.fsUserOnlineView.visibility = View.VISIBLE
                    binding.fsUserOnlineStatuTv.text =
                        AppContext.getString(R.string.fs_im_online_title_today)
                    binding.fsUserOnlineColorView
                        .getShapeDrawableBuilder().n(
                            ContextCompat.getColor(
                                AppContext.getContext(),
                                R.color.color_AA80FC
                            )
                        )
                        .f()
                } else {
                    binding.fsUserOnlineView.visibility = View.GONE
                }
            }


            // Avatar
            ImageHelperHolder.showImage(
                binding.fusuAvtarUserNameTv,
                userInfo.avatar
            )
            // 头像框
            val avatarFrameUrl = userInfo.wear?.avatar?.url
            if (!avatarFrameUrl.isNullOrEmpty()) {
                binding.fusuAvtarUserNameFrameTv.visibility = View.VISIBLE
                ImageHelperHolder.showImage(
                    binding.fusuAvtarUserNameFrameTv, avatarFrameUrl
                )
            } else {
                binding.fusuAvtarUserNameFrameTv.visibility = View.GONE
            }
            cacheUserAvatarUrl(userInfo)
            // A real person whose conversation the user started gets the opening top tip once the
            // profile arrives.
            if (userInfo.realPeople == 1 && chatViewModel.selfSend) {
                updateMsgPanelInfo()
            }

        } else {
            binding.chatFsFragMsgInputEdt.setHint(if (chatViewModel.userInfo?.gender == 1) R.string.chat_ai_say_him_hint else R.string.chat_ai_say_her_hint)
            loadAiOnlineStatus(userInfo.id ?: "")
        }

        // The alias wins over the nickname whenever it is non-null, but neither is written when
        // the nickname is empty.
        if (!TextUtils.isEmpty(userInfo.nickname)) {
            binding.otherUserNameTv.text =
                if (userInfo.alias != null) userInfo.alias else userInfo.nickname
        }
        binding.otherUserNameTv.isSelected = userInfo.vip
        binding.mSvgIv.visibility = if (userInfo.vip) View.VISIBLE else View.GONE

    }

    /**
     * AI chats open the AI profile by sessionId and normal chats the user profile by userRemark;
     * an empty id opens nothing.
     */
    private fun openUserProfile() {
        if (isAiMode()) {
            if (!TextUtils.isEmpty(chatViewModel.sessionId)) {
                ProfileRouter.openAiProfile(chatViewModel.sessionId!!)
            }
        } else if (!TextUtils.isEmpty(chatViewModel.userRemark)) {
            ProfileRouter.openUserProfile(chatViewModel.userRemark!!)
        }
    }

    /**
     * ai2UserRequesting blocks a second real-person check while one is in flight;
     * handleAi2UserResponse clears it.
     */
    override fun onAiAction() {
        super.onAiAction()
        val aiUserId: String? = chatViewModel.aiInfoDetail?.user?.id
        if (!TextUtils.isEmpty(aiUserId) && !chatViewModel.ai2UserRequesting) {
            chatViewModel.ai2UserRequesting = true
            val id = aiUserId!!
            IMChatViewModel.checkRealManStatus(id).observe(this) { model ->
                handleAi2UserResponse(id, model)
            }
        }
    }

    /**
     * When either account is a system session both unlock values are forced to 0 and only the
     * intimacy value is passed on.
     */
    fun setIntimacyUpgrade(
        intimacy: Int,
        unlockImage: Int,
        unlockCall: Int
    ) {
        AppLog.logVerboseNoTag("$intimacy$unlockImage$unlockCall")
        if (MsgHelper.isSessionWithSystem(chatViewModel.userRemark) || MsgHelper.isSessionWithSystem(NimIMYOManager.getAccount())) {
            inputPanel?.updateLockState(intimacy, 0, 0)
        } else {
            inputPanel?.updateLockState(intimacy, unlockImage, unlockCall)
        }
    }
}
