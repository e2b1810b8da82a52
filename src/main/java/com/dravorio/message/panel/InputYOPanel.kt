/*
 * Runs the chat screen's input bar. It handles text entry, the emoji, plus, AI-reply and AI-menu
 * panels, hold-to-talk voice recording, and the gift, call and picture buttons. init stores the
 * binding, session and ChatListener, looks up the panel views, wires click listeners and then
 * calls setupPanelSwitch, whose callbacks keep the selected state of the toolbar buttons in step
 * with the open panel. Voice input flows from onVoiceTouch to startVoiceRecord, then through the
 * AudioRecorder callbacks this class implements; shared flags such as recordingFlag, cancelled and
 * sendSelectedFlag drive setRecordingUi. Outgoing messages go through msgProxy, drafts are saved
 * in onPaused and restored at the end of init, and most methods do nothing useful until init has
 * set binding, sessionId and msgProxy.
 */
package com.dravorio.message.panel

import android.graphics.Rect
import android.graphics.Region
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import listener.ContactActionListener
import crypto.StringDecoder
import com.dravorio.call.bean.common.FsGender
import com.dravorio.message.adapter.IMChatAiReplyAdapter
import com.dravorio.message.bean.Emotion
import com.dravorio.message.bean.IMChatAIReplyItemData
import com.dravorio.message.bean.LockState
import com.dravorio.message.helper.ChatListener
import com.dravorio.message.helper.EmojiAwareLengthFilter
import com.dravorio.message.helper.ImageCacheHelper
import com.dravorio.message.helper.MsgHelper
import com.dravorio.message.helper.NimMessageHelper
import com.dravorio.message.view.emoji.YOEmjScrollView
import com.dravorio.message.viewmodel.IMChatViewModel
import com.dravorio.panel.view.panel.Y1OPanelView
import com.dravorio.yobasecomponet.lifecycle.NewBaseIMLifecycleYOImpl
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.recycleview.SafeLinearLayoutManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.FragmentChatP2pLayoutBinding
import com.dravorio.youicomponet.JumpCallUtils
import com.dravorio.youicomponet.permissions.PermissionsUtilsYOActivity
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsutils.util.AppUtils
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.viewLifecycleJob
import com.callaro.fsutils.util.formatLogMessage
import com.hjq.shape.layout.ShapeLinearLayout
import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import app.config.AppConfig
import emoji.EmojiSource
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.log.AppLog
import mention.AtWatcher
import mention.ChatInputCallback
import org.json.JSONObject
import permission.PermissionChecker
import resource.AppContext
import app.ui.setSafeClickListener

/**
 * mMenuForAi picks which of the two plus-menu buttons is shown and which bottom menu is wired.
 * seedMatchId is attached to outgoing text by onSendMessageWithMenu only when it is above zero.
 * The class passes itself to AudioRecorder as the record callback and to AtWatcher as the input
 * callback.
 */
public open class InputYOPanel(
    lifecycleOwner: LifecycleOwner,
    mMenuForAi: Boolean,
    seedMatchId: Int? = null
) : NewBaseIMLifecycleYOImpl(
        lifecycleOwner
    ), IAudioRecordCallback, ChatInputCallback {

    /**
     * Whether the finger was over the finish icon at the last recording update;
     * updateRecordingState compares against it to skip redundant redraws.
     */
    private var sendSelectedFlag = false
    /**
     * Set to the requested value at the end of setupVoiceRootAnimation, even while the animation
     * is still being parsed in the background.
     */
    private var audioAnimShown: Boolean = false
    private var cancelAnimShown: Boolean = false
    /**
     * Parsed recording animation kept after the first load; it is reused only when this is
     * non-null and audioAnimShown is already true.
     */
    private var audioEntity: SVGAVideoEntity? = null
    private var cancelEntity: SVGAVideoEntity? = null
    /**
     * True from onRecordStart until a success, failure or max-time callback; updateRecordingState
     * ignores finger moves while it is false.
     */
    private var recordingFlag = false

    /**
     * Raised by deferRecordReset after a too-short recording so onVoiceTouch ignores touches until
     * onSafeRecordReset clears it on a later message-loop turn.
     */
    private var sendDisabled = false
    /**
     * File reported by onRecordStart; onRecordReachedMaxTime sends this file, because that
     * callback carries no file of its own.
     */
    private var recordFile: File? = null
    /**
     * True from ACTION_DOWN on the hold-to-talk label until resetVoiceFlags; MOVE events only
     * update the recording UI while it is set.
     */
    private var touching = false
    private var blockedState = false

    /**
     * Created only for team sessions in init, registered as the input's text watcher, and released
     * in onDestroyed.
     */
    private var atWatcher: AtWatcher? = null

    /**
     * Looked up by id from the binding in init; each stays null before init or when the layout
     * lacks that id, and every use goes through a null-safe call.
     */
    private var emojiScroll: YOEmjScrollView? = null
    private var giftsView: View? = null
    private var voiceCallView: View? = null
    private var videoCallView: View? = null
    private var aiReplyNextLayout: View? = null
    private var aiGiftsView: View? = null
    private var randomHelloLayout: View? = null
    private var aiVoiceCallView: View? = null
    private var aiVideoCallView: View? = null
    private var realManChatView: View? = null

    /**
     * Built once by setupPanelSwitch; calls made before init run against null and do nothing.
     */
    private var panelSwitchHelper: f4.b_2? = null

    /**
     * Host callbacks for sending messages, opening panels and starting calls; every send in this
     * class goes through it.
     */
    private var msgProxy: ChatListener? = null

    /**
     * The account id passed to init; it is the message target and the key for the draft map.
     */
    private var sessionId: String? = null
    private var sessionType: SessionTypeEnum? = null

    private var binding: FragmentChatP2pLayoutBinding? = null

    private var aiReplyAdapter: IMChatAiReplyAdapter? = null

    /**
     * True while the hold-to-talk label replaces the text field; toggleVoiceKeyboard flips it and
     * onClearHistory clears it.
     */
    private var voiceKeyboardOpen = false
    private var fragment: Fragment? = null
    private var audioRecorder: AudioRecorder? = null
    /**
     * Whether the finger was over the cancel icon at the last recording update; startVoiceRecord
     * resets it to false.
     */
    private var cancelled = false

    /**
     * 提供的菜单是否为AI功能
     */
    private var menuForAi: Boolean = mMenuForAi

    private var seedMatchId: Int? = seedMatchId

    /**
     * Starts true. While true the emoji list skips entries with empty names, and the flag is also
     * passed on to showEmojis.
     */
    private var checkingMode = true

    /**
     * LOCK or UNLOCK gates for the picture and call buttons. init sets both from the user and
     * account type, and updateLockState recomputes them from intimacy.
     */
    private var lockImage: LockState = LockState.UNLOCK
    private var lockCall: LockState = LockState.UNLOCK
    /**
     * Stay -1 until updateLockState gets a non-negative threshold; unlockCallLevel is what
     * showCallLockTip receives.
     */
    private var unlockImageLevel: Int = -1
    private var unlockCallLevel: Int = -1

    /**
     * -1 means input is allowed; 1 shows the whole-team mute toast and any other value shows the
     * personal mute toast, see showMuteToast.
     */
    private var muteState: Int = -1

    // The send piece reads the mute state, the screen and the match id under these names
    internal fun muteState() = muteState
    internal fun msgProxy() = msgProxy
    internal val count get() = seedMatchId
    /**
     * Forwards to onSendTextFromInput, so the count lands in the message's remote extension.
     */
    internal fun applyCount(msg: IMMessage, count: Int) = onSendTextFromInput(msg, count)

    /**
     * Reused on every MOVE event instead of allocating; bounds are in screen coordinates so they
     * can be compared with rawX and rawY.
     */
    private val regionCancel = Region(0, 0, 0, 0)
    private val regionFinish = Region(0, 0, 0, 0)

    /**
     * Filled by getLocationOnScreen with the x and y of the cancel and finish icons.
     */
    private val cancelLocation = IntArray(2)
    private val finishLocation = IntArray(2)

    /**
     * Returns the constructor flag; the panel callbacks pass it to the two expand methods so only
     * one of the two plus buttons is visible.
     */
    public fun isAiMode(): Boolean {
        return this.menuForAi
    }

    public fun getSeedMatchId(): Int? = seedMatchId

    public fun setBlockedState(blocked: Boolean) {
        blockedState = blocked
    }

    /**
     * Builds the panel switch helper on the first call only, so later calls are no-ops. It
     * registers callbacks for view clicks, focus, panel open, panel size and panel close, plus two
     * measurers. The built helper is also handed to the message RecyclerView, which only works if
     * binding is already set; init stores binding before calling this.
     */
    public fun setupPanelSwitch(b: FragmentChatP2pLayoutBinding, fragment: Fragment) {
        if (this.panelSwitchHelper == null) {
            val helper = f4.b_2.a_2(fragment)
                .e(object : j4.b_2 {
                    // For any of the four panel-trigger views (emoji, AI reply, plus, AI plus) the
                    // message list scrolls to the bottom.
                    override fun b(view: View?) {
                        view?.let {
                            if (it.id == R.id.chat_fs_panel_emj ||
                                it.id == R.id.chat_fs_panel_ai_layout ||
                                it.id == R.id.chat_fs_panel_add ||
                                it.id == R.id.chat_fs_panel_add_ai_layout
                            ) {
                                // This onResume is the private helper that calls
                                // msgProxy.scrollToBottom, not a lifecycle call.
                                onResume()
                            }
                        }
                    }
                })
                .b(object : j4.c {
                    // Gaining focus on the input also scrolls the list to the bottom; losing focus
                    // only logs.
                    override fun onFocusChange(view: View?, hasFocus: Boolean) {
                        AppLog.logVerboseNoTag(formatLogMessage("$hasFocus"))
                        if (hasFocus) {
                            onResume()
                        }
                    }
                })
                .c(object : j4.a_2 {
                    // Marks the plugin unselected and the panel open, then makes the toolbar match
                    // the opened panel. For example, opening the emoji panel selects the emoji
                    // icon, clears the plus, AI-plus and AI-enter icons, shows the emoji scroll
                    // view and collapses both menus.
                    override fun c(panelView: n4.a_2?) {
                        // The captured binding b is not cleared on destroy, so this guard is what
                        // stops UI work after the lifecycle ends.
                        if (isDestroyed()) return
                        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                        msgProxy?.setSelectedPlugin(false)
                        msgProxy?.setPanelOpen(true)
                        if (panelView is Y1OPanelView) {
                            if (panelView.id == R.id.chat_fs_panel_emj) {
                                // Leaves voice mode so the text field is visible while emoji are
                                // being picked.
                                onClearHistory()
                                b.chatFsFragExtEmjKeyboardIv.isSelected = true
                                b.chatFsFragExtAddIv.isSelected = false
                                b.chatFsFragExtAiAddLayout.isSelected = false
                                b.imChatAiEnterIv.isSelected = false
                                emojiScroll?.visibility = View.VISIBLE
                                setChatLayoutExpanded(false, isAiMode())
                                setAiLayoutExpanded(false, isAiMode())
                            } else if (panelView.id == R.id.chat_fs_panel_add) {
                                // Only the plus panel draws the regular plus button in its
                                // expanded colours.
                                setChatLayoutExpanded(true, isAiMode())
                                setAiLayoutExpanded(false, isAiMode())
                                b.chatFsFragExtAddIv.isSelected = true
                                b.chatFsFragExtAiAddLayout.isSelected = false
                                b.chatFsFragExtEmjKeyboardIv.isSelected = false
                                b.imChatAiEnterIv.isSelected = false
                            } else if (panelView.id == R.id.chat_fs_panel_ai_layout) {
                                setChatLayoutExpanded(false, isAiMode())
                                setAiLayoutExpanded(false, isAiMode())
                                b.imChatAiEnterIv.isSelected = true
                                b.chatFsFragExtAddIv.isSelected = false
                                b.chatFsFragExtAiAddLayout.isSelected = false
                                b.chatFsFragExtEmjKeyboardIv.isSelected = false
                                // Opening the AI reply panel sets up or refreshes the reply list.
                                showAiReplyPanel()
                            } else if (panelView.id == R.id.chat_fs_panel_add_ai_layout) {
                                setChatLayoutExpanded(false, isAiMode())
                                // Only the AI plus panel draws the AI plus button in its expanded
                                // colours.
                                setAiLayoutExpanded(true, isAiMode())
                                b.imChatAiEnterIv.isSelected = false
                                b.chatFsFragExtAiAddLayout.isSelected = true
                                b.chatFsFragExtAddIv.isSelected = false
                                b.chatFsFragExtEmjKeyboardIv.isSelected = false
                            }
                        }
                        // Every panel-open event ends by scrolling the list to the bottom,
                        // including panels that are not Y1OPanelView.
                        onResume()
                    }

                    // Reacts only to size changes of the emoji panel; other panels are ignored.
                    override fun d(
                        panelView: n4.a_2?,
                        portrait: Boolean,
                        oldWidth: Int,
                        oldHeight: Int,
                        width: Int,
                        height: Int
                    ) {
                        if (isDestroyed()) return
                        if (panelView is Y1OPanelView && panelView.id == R.id.chat_fs_panel_emj) {
                            val emoticonsContent = emojiScroll ?: return
                            // Rebuild the emoji list only when the panel size changed
                            if (emoticonsContent.sizeChanged(width, height)) {
                                // The list is rebuilt from EmojiSource on each size change. With
                                // checkingMode true, an entry with an empty name is dropped;
                                // otherwise every entry is kept.
                                val emoticons = arrayListOf<Emotion>()
                                EmojiSource.getAll().forEach { emoticon ->
                                    if (checkingMode) {
                                        if (!TextUtils.isEmpty(emoticon.name)) {
                                            emoticons.add(
                                                Emotion(
                                                    emoticon.code,
                                                    emoticon.name
                                                )
                                            )
                                        }
                                    } else {
                                        emoticons.add(Emotion(emoticon.code, emoticon.name))
                                    }
                                }
                                // The input EditText is passed so that chosen emoji are inserted
                                // into it.
                                emoticonsContent.showEmojis(
                                    fragment,
                                    b.chatFsFragMsgInputEdt,
                                    emoticons,
                                    width,
                                    height,
                                    checkingMode
                                )
                            }
                        }
                    }

                    // Runs the opposite of the open callback: plugin selected true, panel open
                    // false. The emoji view is set INVISIBLE rather than GONE, and three toolbar
                    // icons are deselected.
                    override fun e() {
                        if (isDestroyed()) return
                        msgProxy?.setSelectedPlugin(true)
                        msgProxy?.setPanelOpen(false)
                        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                        emojiScroll?.visibility = View.INVISIBLE
                        b.chatFsFragExtEmjKeyboardIv.isSelected = false
                        b.chatFsFragExtAddIv.isSelected = false
                        b.imChatAiEnterIv.isSelected = false
                        setChatLayoutExpanded(false, isAiMode())
                        setAiLayoutExpanded(false, isAiMode())
                    }

                    // Scrolls, leaves voice mode, deselects three toolbar icons and reports the
                    // panel as open with the plugin unselected.
                    override fun f() {
                        if (isDestroyed()) return
                        onResume()
                        onClearHistory()
                        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                        b.chatFsFragExtEmjKeyboardIv.isSelected = false
                        b.chatFsFragExtAddIv.isSelected = false
                        b.imChatAiEnterIv.isSelected = false
                        msgProxy?.setSelectedPlugin(false)
                        msgProxy?.setPanelOpen(true)
                        setChatLayoutExpanded(false, isAiMode())
                        setAiLayoutExpanded(false, isAiMode())
                    }

                })
                .a {
                    // Both handlers in this block are empty.
                    c { }
                    d { }
                }
                .d(InputPanelMeasurer())
                .d(ExtraPanelMeasurer())
                .h(false)
                .v(false)
                .g()
            this.panelSwitchHelper = helper
            // Shares the same helper instance with the message list so both work on one panel
            // state.
            binding?.chatFsFragMsgRv?.setMPanelSwitchHelper(helper)
        }
    }

    /**
     * true with a cached entity and the flag already set reuses the loaded animation on the player
     * view. Otherwise it parses the animation asynchronously and shows it when parsing finishes.
     * false hides it. The cancel animation draws into the same player view, so the last one to
     * load is what the user sees.
     */
    public fun setupVoiceRootAnimation(showAnimation: Boolean) {
        if (AppEnv.isDebug()) {

            AppLog.logVerboseNoTag("$showAnimation")
        }
        val svga = binding?.chatFsLayoutVoiceRoot?.imChatRecordMSivAudioCalling ?: return
        if (showAnimation) {
            if (audioEntity != null && audioAnimShown) {
                svga.r()
                svga.v()
                audioAnimShown = true
            } else {
                val parser = SVGAParser.d()
                parser.v(
                    StringDecoder.decode("", ""),
                    object : SVGAParser.b_2 {
                        // The entity is stored even when the panel is already destroyed; it is
                        // then cleared and not shown.
                        override fun a(videoItem: SVGAVideoEntity) {
                            audioEntity = videoItem
                            if (isDestroyed()) {
                                videoItem.clear()
                                return
                            }
                            svga.visibility = View.VISIBLE
                            svga.setVideoItem(videoItem)
                            svga.setLoops(-1)
                            svga.v()
                            audioAnimShown = true
                        }

                        // Parse errors are ignored; the player view keeps whatever it showed
                        // before.
                        override fun onError() {
                        }
                    }
                )
            }
        } else {
            svga.r()
            audioAnimShown = false
        }

        // This final assignment wins over the earlier ones, so the flag reflects the request, not
        // whether loading has finished.
        this.audioAnimShown = showAnimation
    }

    /**
     * Same scheme as setupVoiceRootAnimation for the cancel animation, with its own cached entity
     * and flag but the same player view.
     */
    public fun setupCancelAnimation(showAnimation: Boolean) {
        if (AppEnv.isDebug()) {

            AppLog.logVerboseNoTag("$showAnimation")
        }

        val svga = binding?.chatFsLayoutVoiceRoot?.imChatRecordMSivAudioCalling ?: return
        if (showAnimation) {
            if (cancelEntity != null && cancelAnimShown) {
                svga.r()
                svga.v()
                cancelAnimShown = true
            } else {
                val parser = SVGAParser.d()
                parser.v(
                    StringDecoder.decode("", ""),
                    object : SVGAParser.b_2 {
                        override fun a(videoItem: SVGAVideoEntity) {
                            cancelEntity = videoItem
                            if (isDestroyed()) {
                                videoItem.clear()
                                return
                            }
                            svga.visibility = View.VISIBLE
                            svga.setVideoItem(videoItem)
                            svga.setLoops(-1)
                            svga.v()
                            cancelAnimShown = true
                        }

                        override fun onError() {
                        }
                    }
                )
            }
        } else {
            svga.r()
            cancelAnimShown = false
        }

        this.cancelAnimShown = showAnimation
    }

    /**
     * updateLockState calls this only when lockImage actually changes, and init calls it for
     * non-team sessions.
     */
    public fun updateLockIcons() {
        if (isLockedState(lockImage)) {
            binding?.chatFsFragExtPicIv?.setImageResource(R.mipmap.im_chat_pic_flag)
        } else {
            binding?.chatFsFragExtPicIv?.setImageResource(R.mipmap.im_chat_pic_flag)
        }
    }

    /**
     * Anything other than UNLOCK, including null, counts as locked.
     */
    public fun isLockedState(lockState: LockState?): Boolean {
        return when (lockState) {
            LockState.UNLOCK -> false
            else -> true
        }
    }

    /**
     * In normal mode it shows the plus button and rebuilds its background: three colours when
     * selected, a single translucent colour otherwise. In AI mode it hides the button.
     */
    public fun setChatLayoutExpanded(isSelected: Boolean, showAiMenu: Boolean) {
        AppLog.logVerboseNoTag("$isSelected$showAiMenu")
        var shape: ShapeLinearLayout? = null
        if (showAiMenu.not()) {
            shape = binding?.chatFsFragExtAddIv
            shape?.visibility = View.VISIBLE
            shape = binding?.chatFsFragExtAddIv
            shape?.shapeDrawableBuilder?.o(
                if (isSelected) intArrayOf(
                    ContextCompat.getColor(
                        AppContext.getContext(),
                        R.color.color_B5AAF0
                    ),
                    ContextCompat.getColor(AppContext.getContext(), R.color.color_CFD6E4),
                    ContextCompat.getColor(AppContext.getContext(), R.color.color_90D8D0)
                )
                else intArrayOf(
                    ContextCompat.getColor(
                        AppContext.getContext(),
                        R.color.color_20_000000
                    )
                )
            )?.f()
        } else {
            shape = binding?.chatFsFragExtAddIv
            shape?.visibility = View.GONE
        }
    }

    /**
     * Mirror of setChatLayoutExpanded for the AI plus button, which is shown only in AI mode.
     */
    public fun setAiLayoutExpanded(isSelected: Boolean, showAiMenu: Boolean) {
        AppLog.logVerboseNoTag("$isSelected$showAiMenu")
        var shape: ShapeLinearLayout? = null
        if (showAiMenu) {
            shape = binding?.chatFsFragExtAiAddLayout
            shape?.visibility = View.VISIBLE
            shape = binding?.chatFsFragExtAiAddLayout
            shape?.shapeDrawableBuilder?.o(
                if (isSelected) intArrayOf(
                    ContextCompat.getColor(
                        AppContext.getContext(),
                        R.color.color_B5AAF0
                    ),
                    ContextCompat.getColor(AppContext.getContext(), R.color.color_CFD6E4),
                    ContextCompat.getColor(AppContext.getContext(), R.color.color_90D8D0)
                )
                else intArrayOf(
                    ContextCompat.getColor(
                        AppContext.getContext(),
                        R.color.color_20_000000
                    )
                )
            )?.f()
        } else {
            shape = binding?.chatFsFragExtAiAddLayout
            shape?.visibility = View.GONE
        }
    }

    /**
     * The argument only sets the selected state of the two voice icons. Whether the text field or
     * the hold-to-talk label shows follows voiceKeyboardOpen, so callers update that field first.
     */
    public fun setInputMode(openKeyboard: Boolean) {
        binding?.chatFsFragMsgInputVoiceIv?.setSelected(openKeyboard)
        binding?.chatFsFragMsgInputVoiceIv2?.setSelected(openKeyboard)

        binding?.chatFsFragMsgInputEdt?.visibility =
            if (voiceKeyboardOpen) {
                View.GONE
            } else {
                View.VISIBLE
            }
        binding?.chatFsFragMsgInputVoiceTv?.visibility =
            if (voiceKeyboardOpen.not()) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * A negative threshold leaves that gate untouched. For example, intimacy 30 with unlockImage
     * 50 gives LOCK, and with unlockCall 20 gives UNLOCK. The icons refresh only when a state
     * actually changes.
     */
    public fun updateLockState(intimacy: Int, unlockImage: Int, unlockCall: Int) {
        if (unlockImage >= 0) {
            unlockImageLevel = unlockImage
            val newState = if (intimacy >= unlockImage) LockState.UNLOCK else LockState.LOCK
            if (lockImage != newState) {
                lockImage = newState
                updateLockIcons()
            }
        }

        if (unlockCall >= 0) {
            unlockCallLevel = unlockCall
            val newState = if (intimacy >= unlockCall) LockState.UNLOCK else LockState.LOCK
            if (lockCall != newState) {
                lockCall = newState
                updateVideoLock()
            }
        }
    }

    /**
     * Order matters here. Binding and fragment are stored first so later helpers see them. Lock
     * states are set before listeners, setupPanelSwitch runs after msgProxy is stored, and
     * restoreDraft runs last. That way, in non-team sessions the restored text passes through the
     * text watcher and enables the send button.
     */
    public fun init(
        fragment: Fragment,
        b: FragmentChatP2pLayoutBinding,
        accountId: String,
        meUserId: String,
        sessionTypeEnum: SessionTypeEnum,
        msgProxy: ChatListener
    ) {
        this.fragment = fragment
        this.binding = b

        // Only P2P sessions set lock states. A female user or an official or service account on
        // either side starts unlocked, everyone else starts locked. With no user info, both stay
        // at the UNLOCK default.
        if (sessionTypeEnum == SessionTypeEnum.P2P) {
            YOUserManager.getUserInfo()?.let { user ->
                val state = if (user.gender == FsGender.FEMALE.value ||
                    MsgHelper.isServiceAccount(user.id) ||
                    MsgHelper.isOfficialAccount(user.id) ||
                    MsgHelper.isOfficialAccount(accountId) ||
                    MsgHelper.isServiceAccount(accountId)
                ) LockState.UNLOCK else LockState.LOCK

                lockImage = state
                lockCall = state
            }
        }

        this.sessionId = accountId
        this.sessionType = sessionTypeEnum

        emojiScroll = b.root.findViewById(R.id.chat_msg_panel_emj_vp)
        giftsView = b.root.findViewById(R.id.chat_fs_panel_send_gifts_cl)
        voiceCallView = b.root.findViewById(R.id.chat_fs_panel_voice_call_cl)
        videoCallView = b.root.findViewById(R.id.chat_fs_panel_video_call_cl)
        aiReplyNextLayout = b.chatFsPanelAiLayout.findViewById(R.id.ai_replay_next_layout)

        aiGiftsView = b.chatFsPanelAddAiLayout.findViewById(R.id.ai_chat_fs_panel_send_gifts_cl)
        randomHelloLayout = b.root.findViewById(R.id.chat_fs_frag_msg_random_hello_layout)
        aiVoiceCallView = b.chatFsPanelAddAiLayout.findViewById(R.id.ai_chat_fs_panel_voice_call_cl)
        aiVideoCallView = b.chatFsPanelAddAiLayout.findViewById(R.id.ai_chat_fs_panel_video_call_cl)
        realManChatView = b.chatFsPanelAddAiLayout.findViewById(R.id.ai_chat_fs_panel_real_man_chat_cl)

        this.msgProxy = msgProxy

        // Official accounts on either side lose the video and gift buttons.
        if (MsgHelper.isOfficialAccount(accountId) || MsgHelper.isOfficialAccount(meUserId)) {
            b.chatFsFragExtVideoIv.visibility = View.GONE
            b.chatFsFragExtGiftsIv.visibility = View.GONE
        }
        // Team sessions hide gifts, video and both voice icons. The else branch runs only for
        // ordinary pairs, meaning neither side is an official or service account.
        if (isTeam()) {
            b.chatFsFragExtGiftsIv.visibility = View.GONE
            b.chatFsFragExtVideoIv.visibility = View.GONE
            b.chatFsFragMsgInputVoiceIv.visibility = View.GONE
            b.chatFsFragMsgInputVoiceIv2.visibility = View.GONE
        } else if (!MsgHelper.isOfficialAccount(accountId) && !MsgHelper.isServiceAccount(accountId) &&
            !MsgHelper.isServiceAccount(meUserId) && !MsgHelper.isOfficialAccount(meUserId)
        ) {
            // menuForAi decides which of the two plus buttons is shown.
            if (menuForAi) {
                b.chatFsFragExtAddIv.visibility = View.GONE
                b.chatFsFragExtAiAddLayout.visibility = View.VISIBLE
            } else {
                b.chatFsFragExtAddIv.visibility = View.VISIBLE
                b.chatFsFragExtAiAddLayout.visibility = View.GONE
            }
            giftsView?.setSafeClickListener {
                this@InputYOPanel.msgProxy?.showGiftPanel()
            }
            // Click pattern used throughout: AppUtils.isFastClick drops rapid repeats, and the
            // work is launched on the main dispatcher and tied to the clicked view through
            // viewLifecycleJob.
            voiceCallView?.setOnClickListener { v ->
                if (AppUtils.isFastClick(v)) {
                    return@setOnClickListener
                }
                GlobalScope.launch(Dispatchers.Main) {
                    // Uses the non-null msgProxy parameter captured from init rather than the
                    // nullable field.
                    msgProxy.onVoiceCallAction()
                }.viewLifecycleJob(v)
            }
            videoCallView?.setOnClickListener { v ->
                if (AppUtils.isFastClick(v)) {
                    return@setOnClickListener
                }
                GlobalScope.launch(Dispatchers.Main) {
                    msgProxy.onCallAction()
                }.viewLifecycleJob(v)
            }
            aiReplyNextLayout?.setOnClickListener { v ->
                if (AppUtils.isFastClick(v)) {
                    return@setOnClickListener
                }
                GlobalScope.launch(Dispatchers.Main) {
                    requestAiReplyData(false)
                }.viewLifecycleJob(v)
            }
            randomHelloLayout?.setOnClickListener { v ->
                if (AppUtils.isFastClick(v)) {
                    return@setOnClickListener
                }
                GlobalScope.launch(Dispatchers.Main) {
                    refreshDone(v)
                }.viewLifecycleJob(v)
            }
            // Ordinary pairs get the first voice icon; the second stays hidden.
            b.chatFsFragMsgInputVoiceIv.visibility = View.VISIBLE
            b.chatFsFragMsgInputVoiceIv2.visibility = View.GONE
            initAiBottomMenu()
        }

        setupPanelSwitch(b, fragment)

        // The gift toolbar icon goes through hideAllPanels, which also opens the gift panel.
        b.chatFsFragExtGiftsIv.setOnClickListener { v ->
            if (AppUtils.isFastClick(v)) {
                return@setOnClickListener
            }
            GlobalScope.launch(Dispatchers.Main) {
                hideAllPanels()
            }.viewLifecycleJob(v)
        }

        // Caps input through EmojiAwareLengthFilter with a limit of 500.
        b.chatFsFragMsgInputEdt.filters = arrayOf(EmojiAwareLengthFilter(500))

        // Starts disabled; in non-team sessions the text watcher below enables it once the trimmed
        // text is non-empty.
        b.chatFsFragInputSendTv.isEnabled = false
        b.chatFsFragInputSendTv.setOnClickListener { v ->
            if (AppUtils.isFastClick(v)) {
                return@setOnClickListener
            }
            GlobalScope.launch(Dispatchers.Main) {
                // Builds an InputYOPanelSendMessage for this panel, binding and session and
                // invokes it. If sessionId or sessionType is null, the coroutine returns without
                // sending.
                InputYOPanelSendMessage(this@InputYOPanel, b, sessionId ?: return@launch, sessionType ?: return@launch)()
            }.viewLifecycleJob(v)
        }

        b.chatFsFragExtPicIv.setOnClickListener { v ->
            if (AppUtils.isFastClick(v)) {
                return@setOnClickListener
            }
            GlobalScope.launch(Dispatchers.Main) {
                msgProxy.onPickImage()
            }.viewLifecycleJob(v)
        }

        b.chatFsFragExtVideoIv.setOnClickListener { v ->
            if (AppUtils.isFastClick(v)) {
                return@setOnClickListener
            }
            GlobalScope.launch(Dispatchers.Main) {
                // The video toolbar icon goes to openPictureGalleryLocked, which starts a team or
                // video call; updateVideoLock may later replace this listener.
                openPictureGalleryLocked()
            }.viewLifecycleJob(v)
        }
        // Posted so the hit rect is read after layout, when the icon has real bounds.
        b.chatFsFragMsgInputVoiceIv.post {
            setVoiceIconSize(b)
        }

        b.chatFsFragMsgInputVoiceIv.setOnClickListener { v ->
            if (AppUtils.isFastClick(v)) {
                return@setOnClickListener
            }
            GlobalScope.launch(Dispatchers.Main) {
                voiceClick(v)
            }.viewLifecycleJob(v)
        }

        // Opens common texts through refreshAiReplyPanel, which refuses while muted.
        b.chatFsFragMsgInputCommTextIv.setOnClickListener { v ->
            if (AppUtils.isFastClick(v)) {
                return@setOnClickListener
            }
            GlobalScope.launch(Dispatchers.Main) {
                refreshAiReplyPanel()
            }.viewLifecycleJob(v)
        }

        b.chatFsFragMsgInputVoiceIv2.setOnClickListener { v ->
            if (AppUtils.isFastClick(v)) {
                return@setOnClickListener
            }
            GlobalScope.launch(Dispatchers.Main) {
                voiceClick(v)
            }.viewLifecycleJob(v)
        }

        // Sends a DEL key-down to the input, so each tap removes one unit before the cursor
        // through the EditText's own key handling.
        val delView: View = b.root.findViewById(R.id.chat_msg_panel_emj_del_iv)
        delView.setSafeClickListener {
            b.chatFsFragMsgInputEdt.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        }

        // Binds the hold-to-talk label's touch listener that drives recording.
        bindVoiceTouch()

        if (isTeam()) {
            // Team sessions get an AtWatcher with an empty lambda; the class itself is registered
            // as its callback on the next lines.
            atWatcher = AtWatcher(accountId, false) {

            }
            b.chatFsFragMsgInputEdt.addTextChangedListener(atWatcher)
            atWatcher?.setCallback(this)
        } else {
            b.chatFsFragMsgInputEdt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Whitespace-only text such as three spaces trims to empty and keeps send
                    // disabled.
                    val open = TextUtils.isEmpty(s.toString().trim()).not()
                    binding?.chatFsFragInputSendTv?.setEnabled(open)
                    updateSendButton()
                }

            })
            // Applies the call lock to the video button, but only while the gift icon is visible,
            // then sets the picture icon.
            setTeamOrNormalInputs()
            updateLockIcons()
        }
        restoreDraft()
    }

    /**
     * Mirrors the enabled state into the selected state so the button's styling follows whether it
     * can be pressed.
     */
    public fun updateSendButton() {
        if (binding?.chatFsFragInputSendTv?.isEnabled == true) {
            binding?.chatFsFragInputSendTv?.setSelected(true)
        } else {
            binding?.chatFsFragInputSendTv?.setSelected(false)
        }
    }

    /**
     * Wires the AI bottom menu. AI voice and AI video both call onAiCallAction and real-man chat
     * calls onAiAction; init calls this only for ordinary pairs.
     */
    public fun initAiBottomMenu() {
        aiGiftsView?.setOnClickListener { v ->
            if (AppUtils.isFastClick(v)) {
                return@setOnClickListener
            }
            GlobalScope.launch(Dispatchers.Main) {
                msgProxy?.showGiftPanel()
            }.viewLifecycleJob(v)
        }
        aiVoiceCallView?.setOnClickListener { v ->
            if (AppUtils.isFastClick(v)) {
                return@setOnClickListener
            }
            GlobalScope.launch(Dispatchers.Main) {
                msgProxy?.onAiCallAction()
            }.viewLifecycleJob(v)
        }
        aiVideoCallView?.setOnClickListener { v ->
            if (AppUtils.isFastClick(v)) {
                return@setOnClickListener
            }
            GlobalScope.launch(Dispatchers.Main) {
                msgProxy?.onAiCallAction()
            }.viewLifecycleJob(v)
        }
        realManChatView?.setOnClickListener { v ->
            if (AppUtils.isFastClick(v)) {
                return@setOnClickListener
            }
            GlobalScope.launch(Dispatchers.Main) {
                msgProxy?.onAiAction()
            }.viewLifecycleJob(v)
        }
    }

    /**
     * 初始化AI回复列表数据
     */
    public fun initAiReplyList() {
        // On the first call with the list present, it creates the adapter and a vertical layout
        // manager, fills the list with placeholder items and sets the tap listener, then requests
        // data. Later calls only request data. Without the RecyclerView, nothing happens.
        val aiReplayRv =
            binding?.chatFsPanelAiLayout?.findViewById<RecyclerView>(R.id.im_chat_ai_reply_rv)
        if (aiReplayRv != null && aiReplyAdapter == null) {
            aiReplyAdapter = IMChatAiReplyAdapter()
            aiReplayRv.layoutManager = SafeLinearLayoutManager(AppContext.getContext(), RecyclerView.VERTICAL, false)
            aiReplayRv.adapter = aiReplyAdapter
            aiReplyAdapter?.setItems(createAiReplyTestData())
            aiReplyAdapter?.listener = (object : ContactActionListener<IMChatAIReplyItemData> {
                override fun onItemClick(data: IMChatAIReplyItemData, position: Int, sectionId: Int) {
                    // A tapped reply is sent as a P2P text message whatever sessionType is, then
                    // onAiReplySent is reported. Empty text or no session id sends nothing.
                    if (!TextUtils.isEmpty(sessionId) &&
                        !TextUtils.isEmpty(data.text)
                    ) {
                        msgProxy?.sendMessage(
                            NimMessageHelper.createTextMessage(
                                data.text,
                                sessionId!!,
                                SessionTypeEnum.P2P
                            )
                        )
                        msgProxy?.onAiReplySent()
                    }
                }
            })
            requestAiReplyData(true)
        } else if (aiReplyAdapter != null) {
            requestAiReplyData(true)
        }
    }

    private fun isTeam() = sessionType == SessionTypeEnum.Team

    /**
     * Wraps the single path in a one-item list. When onlyOnce is false, the processed file goes to
     * handlePictureResult.
     */
    public fun sendPicMsg(path: String, onlyOnce: Boolean) {
        val paths = ArrayList<String>(1)
        paths.add(path)
        if (onlyOnce) {
            val live = ImageCacheHelper.createOnceLiveData(paths)
            live.observe(lifecycleOwner) {

            }
        } else {
            ImageCacheHelper.processImages(paths) { file, success ->
                handlePictureResult(file, success)
            }
        }
    }

    /**
     * Sends the file as an image message. The check is on null rather than on the send result, so
     * any return from msgProxy skips the toast; the toast shows only for a null file or a missing
     * msgProxy.
     */
    private fun handlePictureResult(file: File?, success: Boolean) {
        if (isDestroyed()) return
        if (file != null) {
            AppLog.logVerboseNoTag("${file.absolutePath}")
            if (msgProxy?.sendMessage(
                    MessageBuilder.createImageMessage(
                        sessionId,
                        sessionType,
                        file,
                        file.name
                    )
                ) != null
            ) {
                return
            }
        }
        val tips =
            AppContext.getString(R.string.chat_error_getting_picture)
        ToastHelper.show(tips)
    }

    /**
     * Calls b() on the panel switch helper first. A team session starts a team call; otherwise a
     * muted user gets the mute toast and no call, and an unmuted user starts a video call.
     */
    public fun openPictureGalleryLocked() {
        panelSwitchHelper?.b()
        if (isTeam()) {
            msgProxy?.startTeamCall()
        } else {
            if (muteState != -1) {
                showMuteToast()
                return
            }
            msgProxy?.startVideoCall()
        }
    }

    /**
     * Shows or hides the recording overlay root.
     */
    public fun setVoiceHint(show: Boolean) {
        AppEnv.isDebug()
        binding?.chatFsLayoutVoiceRoot?.chatFsMsgRecordRootScl?.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    /**
     * Widens the voice icon's touch area by ydp_10 on each side through a TouchDelegate on its
     * parent. For example, a hit rect of (0,0,48,48) with a 10px margin becomes (-10,-10,58,58).
     * The parent holds one delegate, so this replaces any earlier one.
     */
    private fun setVoiceIconSize(b: FragmentChatP2pLayoutBinding) {
        val parent = b.chatFsFragMsgInputVoiceIv.parent as View
        val touchArea =
            b.chatFsFragMsgInputVoiceIv.getResources().getDimensionPixelSize(R.dimen.ydp_10)
        val bounds = Rect()
        b.chatFsFragMsgInputVoiceIv.getHitRect(bounds)
        bounds.top -= touchArea
        bounds.bottom += touchArea
        bounds.left -= touchArea
        bounds.right += touchArea
        val touchDelegate = TouchDelegate(bounds, b.chatFsFragMsgInputVoiceIv)
        parent.setTouchDelegate(touchDelegate)
    }

    public fun bindVoiceTouch() {
        binding?.chatFsFragMsgInputVoiceTv?.setOnTouchListener { v, event ->
            onVoiceTouch(v, event)
        }
    }

    /**
     * Checks run in order: mute, then sendDisabled, then an active call. The first two return
     * false, so under standard touch dispatch the rest of that gesture is not delivered here.
     * During a call every event is consumed, and the toast shows once on UP or CANCEL.
     */
    private fun onVoiceTouch(view: View, event: MotionEvent): Boolean {
        if (muteState != -1) {
            showMuteToast()
            return false
        }
        if (sendDisabled) return false
        val action = event.action
        if (JumpCallUtils.getCallService().isCalling()) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                val tips = AppContext.getString(R.string.chat_call_state_to_calling)
                ToastHelper.show(tips)
            }
            return true
        }
        // Recording starts on the first touch, but recordingFlag is only set later in
        // onRecordStart, so moves before that are ignored.
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true
            startVoiceRecord()
            return true
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (touching) {
                val cancel = isInCancelRegion(event)
                val finish = isInFinishRegion(event)
                AppEnv.isDebug()
                updateRecordingState(cancel, finish)
            }
            return true
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // UP and CANCEL both finish the recording, and it counts as cancelled when the finger
            // ends over the delete icon.
            resetVoiceFlags(isInCancelRegion(event))
            return true
        }
        return true
    }

    /**
     * Ignored until the recorder has reported start. It also returns early when neither region
     * state changed, so the UI redraws only when the finger crosses a region edge.
     */
    public fun updateRecordingState(cancel: Boolean, sendSelected: Boolean) {
        if (recordingFlag != true) return
        if (cancelled == cancel && sendSelectedFlag == sendSelected) {
            return
        }
        if (AppEnv.isDebug()) {
            AppLog.logVerboseNoTag("$cancel$sendSelected")
        }
        this.cancelled = cancel
        this.sendSelectedFlag = sendSelected
        setRecordingUi(cancel, sendSelected)
    }

    /**
     * Keeps the screen on for the duration of the recording; resetVoiceFlags clears the flag
     * again.
     */
    private fun startVoiceRecord() {
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        fragment?.activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        ensureAudioRecorder()
        audioRecorder?.startRecord()
        cancelled = false
    }

    /**
     * Creates the recorder once with AppConfig's record type and maximum seconds, with this panel
     * as callback. With no fragment, requireContext is not called and a null context is passed.
     */
    public fun ensureAudioRecorder() {
        if (audioRecorder == null) {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            audioRecorder = AudioRecorder(fragment?.requireContext(), AppConfig.recordType, AppConfig.maxRecordSeconds, this)
        }
    }

    /**
     * Ends a touch session: clears touching and keep-screen-on, hides the overlay, restores the
     * label text, completes the recorder with the cancel choice and hides the recording animation.
     */
    private fun resetVoiceFlags(cancel: Boolean) {
        touching = false
        fragment?.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setVoiceHint(false)
        binding?.chatFsFragMsgInputVoiceTv?.text =
            AppContext.getString(R.string.chat_touch_voice)
        audioRecorder?.completeRecord(cancel)
        setupVoiceRootAnimation(false)
    }

    /**
     * A length under 1000 is treated as too short. For example, 800 shows the invalid toast and
     * briefly blocks new touches, while 1500 hides the overlay and sends an audio message. Either
     * way, recordFile is cleared and recordingFlag drops.
     */
    override fun onRecordSuccess(audioFile: File?, audioLength: Long, recordType: RecordType?) {
        if (isDestroyed()) return
        if (AppEnv.isDebug()) {
            AppLog.logVerboseNoTag(formatLogMessage("$audioLength"))
        }
        recordFile = audioFile
        if (audioLength < 1000L) {
            deferRecordReset()
            ToastHelper.show(AppContext.getString(R.string.chat_record_invalid))
        } else {
            resetFinishedState()
            if (audioFile != null) {
                msgProxy?.sendMessage(NimMessageHelper.createAudioMessage(audioFile, audioLength, sessionId!!, sessionType!!))
            }
        }
        this.recordFile = null
        recordingFlag = false
    }

    /**
     * Blocks touches, then posts onSafeRecordReset with zero delay on the overlay view so the
     * reset runs on a later loop turn.
     */
    public fun deferRecordReset() {
        sendDisabled = true
        binding?.chatFsLayoutVoiceRoot?.chatFsMsgRecordRootScl?.postDelayed({
            onSafeRecordReset()
        }, 0L)
    }

    /**
     * Hides the overlay and the recording animation.
     */
    public fun resetFinishedState() {
        setVoiceHint(false)
        setupVoiceRootAnimation(false)
    }

    /**
     * Builds the delete icon's screen rectangle and tests the raw touch point. For example, the
     * icon at (100,1500) sized 80x80 gives 100..180 by 1500..1580, so a raw touch at (150,1520) is
     * inside. It returns false once the binding is gone.
     */
    public fun isInCancelRegion(event: MotionEvent): Boolean {
        binding?.chatFsLayoutVoiceRoot?.imChatAudioRecordDeleteIv?.getLocationOnScreen(cancelLocation)
        val view = binding?.chatFsLayoutVoiceRoot?.imChatAudioRecordDeleteIv ?: return false
        regionCancel.set(
            cancelLocation[0],
            cancelLocation[1],
            view.width + cancelLocation[0],
            view.height + cancelLocation[1]
        )
        return regionCancel.contains(event.rawX.toInt(), event.rawY.toInt())
    }

    /**
     * Same test against the finish icon's screen rectangle.
     */
    public fun isInFinishRegion(event: MotionEvent): Boolean {
        binding?.chatFsLayoutVoiceRoot?.imChatAudioRecordFinishIv?.getLocationOnScreen(finishLocation)
        val view = binding?.chatFsLayoutVoiceRoot?.imChatAudioRecordFinishIv ?: return false
        regionFinish.set(
            finishLocation[0],
            finishLocation[1],
            view.width + finishLocation[0],
            view.height + finishLocation[1]
        )
        return regionFinish.contains(event.rawX.toInt(), event.rawY.toInt())
    }

    /**
     * muteState 1 gets the whole-team mute text; every other value gets the personal mute text.
     */
    private fun showMuteToast() {
        val text = if (muteState == 1) {
            AppContext.getString(R.string.chat_team_all_mute_state)
        } else {
            AppContext.getString(R.string.chat_team_you_mute_state)
        }
        ToastHelper.show(text)
    }

    /**
     * Flips voice mode. Entering it is refused during a call, and without record-audio permission
     * the permission activity is launched instead; both cases reset the flag to false. With
     * permission, the input mode switches and b() is called on the helper. Leaving voice mode
     * switches back and calls d().
     */
    public fun toggleVoiceKeyboard() {
        voiceKeyboardOpen = !voiceKeyboardOpen
        if (voiceKeyboardOpen) {
            if (JumpCallUtils.getCallService().isCalling()) {
                voiceKeyboardOpen = false
                val tips = AppContext.getString(R.string.chat_call_state_to_calling)
                ToastHelper.show(tips)
                return
            }
            if (PermissionChecker.hasRecordAudioPermission()) {
                setInputMode(voiceKeyboardOpen)
                if (voiceKeyboardOpen) {
                    panelSwitchHelper?.b()
                } else {
                    panelSwitchHelper?.d()
                }
            } else {
                fragment?.activity?.let {
                    PermissionsUtilsYOActivity.ActivityLauncher(it, 263).launch()
                }
                voiceKeyboardOpen = false
            }
        } else {
            setInputMode(voiceKeyboardOpen)
            panelSwitchHelper?.d()
        }
    }

    /**
     * The failure toast shows only if recording had actually started; the label text and state are
     * reset either way.
     */
    override fun onRecordFail() {
        if (isDestroyed()) return
        if (recordingFlag) {
            resetFinishedState()
            val tips =
                AppContext.getString(R.string.chat_recording_failed_pls_try_again)
            ToastHelper.show(tips)
        }
        binding?.chatFsFragMsgInputVoiceTv?.text =
            AppContext.getString(R.string.chat_touch_voice)
        recordingFlag = false
        recordFile = null
    }

    /**
     * Sends the file stored by onRecordStart, with maxTime as its length, then resets the label
     * and state.
     */
    override fun onRecordReachedMaxTime(maxTime: Int) {
        if (isDestroyed()) return
        resetFinishedState()
        recordFile?.let {
            msgProxy?.sendMessage(
                NimMessageHelper.createAudioMessage(
                    it,
                    maxTime.toLong(),
                    sessionId!!,
                    sessionType!!
                )
            )
        }
        binding?.chatFsFragMsgInputVoiceTv?.text =
            AppContext.getString(R.string.chat_touch_voice)
        recordFile = null
        recordingFlag = false
    }

    /**
     * Hides the overlay and animation and drops the file reference.
     */
    override fun onRecordCancel() {
        if (isDestroyed()) return
        resetFinishedState()
        recordFile = null
    }

    override fun onRecordReady() {

    }

    /**
     * Sets recordingFlag so finger moves start updating the UI, and draws the plain recording
     * state.
     */
    override fun onRecordStart(audioFile: File?, recordType: RecordType?) {
        if (isDestroyed()) return
        recordFile = audioFile
        recordingFlag = true
        setRecordingUi(false, false)
    }

    /**
     * Cancel swaps the recording animation for the cancel one, turns the background red, selects
     * the delete icon and shows the cancel text; otherwise the background is yellow. The finish
     * highlight depends only on sendSelected, and the default tip hides when either state is
     * active.
     */
    public fun setRecordingUi(cancel: Boolean, sendSelected: Boolean) {
        if (cancel.not()) {
            if (cancelAnimShown) {
                setupCancelAnimation(false)
            }
            setupVoiceRootAnimation(true)
        } else {
            if (audioAnimShown) {
                setupVoiceRootAnimation(false)
            }
            setupCancelAnimation(true)
        }
        setVoiceHint(true)
        val text =
            if (cancel) {
                AppContext.getString(R.string.chat_release_finger_cancel_sending)
            } else {
                AppContext.getString(R.string.chat_release_cancel_send)
            }
        binding?.chatFsFragMsgInputVoiceTv?.text = text
        if (cancel) {
            binding?.chatFsLayoutVoiceRoot?.imChatAudioRecordDeleteIv?.setImageResource(R.mipmap.im_chat_audio_delete_selected)
            binding?.chatFsLayoutVoiceRoot?.imChatAudioCancelTv?.visibility =
                View.VISIBLE
        } else {
            binding?.chatFsLayoutVoiceRoot?.imChatAudioCancelTv?.visibility =
                View.INVISIBLE
            binding?.chatFsLayoutVoiceRoot?.imChatAudioRecordDeleteIv?.setImageResource(R.mipmap.im_chat_audio_delete)
        }
        binding?.chatFsLayoutVoiceRoot?.imChatAudioRecordSvgaLayout?.let {
            it.shapeDrawableBuilder?.n(
                if (cancel) {
                    ContextCompat.getColor(AppContext.getContext(), R.color.color_FF5353)
                } else {
                    ContextCompat.getColor(AppContext.getContext(), R.color.color_FFD980)
                }
            )?.f()
        }
        if (cancel || sendSelected) {
            binding?.chatFsLayoutVoiceRoot?.imChatAudioDefaultTip?.visibility =
                View.INVISIBLE
        } else {
            binding?.chatFsLayoutVoiceRoot?.imChatAudioDefaultTip?.visibility =
                View.VISIBLE
        }
        if (sendSelected) {
            binding?.chatFsLayoutVoiceRoot?.imChatAudioFinishTv?.visibility =
                View.VISIBLE
            binding?.chatFsLayoutVoiceRoot?.imChatAudioRecordFinishIv?.setImageResource(
                R.mipmap.im_chat_audio_finish_selected
            )
        } else {
            binding?.chatFsLayoutVoiceRoot?.imChatAudioFinishTv?.visibility =
                View.INVISIBLE
            binding?.chatFsLayoutVoiceRoot?.imChatAudioRecordFinishIv?.setImageResource(R.mipmap.im_chat_audio_finish)
        }
    }

    /**
     * When calls are locked, it shows the video button and replaces its click listener. lockCall
     * is checked again at click time, so a later unlock lets the click through to the call.
     */
    public fun updateVideoLock() {
        if (isLockedState(lockCall)) {
            binding?.chatFsFragExtVideoIv?.visibility = View.VISIBLE
            binding?.chatFsFragExtVideoIv?.let {
                it.setSafeClickListener {
                    if (isLockedState(lockCall)) {
                        msgProxy?.showCallLockTip(unlockCallLevel)
                        return@setSafeClickListener
                    }
                    openPictureGalleryLocked()
                }
            }
        } else {
            binding?.chatFsFragExtVideoIv?.visibility
        }
    }

    /**
     * Only touches the video lock while the gift icon is visible, which excludes team and official
     * sessions.
     */
    public fun setTeamOrNormalInputs() {
        if (binding?.chatFsFragExtGiftsIv?.visibility == View.VISIBLE) {
            updateVideoLock()
        }
    }

    /**
     * Puts the cursor at the end of the new text; with no binding it returns without changes.
     */
    public fun setInputText(text: String) {
        val input = binding?.chatFsFragMsgInputEdt ?: return
        input.setText(text)
        input.setSelection(input.text?.length ?: 0)
    }

    public fun clearInput() {
        binding?.chatFsFragMsgInputEdt?.setText("")
    }

    /**
     * Drafts are keyed by session id; an empty or missing draft leaves the input as it is.
     */
    public fun restoreDraft() {
        val id = sessionId ?: return
        val draft = MsgHelper.getDraftMap()[id] as String?
        if (!TextUtils.isEmpty(draft)) {
            binding?.chatFsFragMsgInputEdt?.setText(draft)
        }
    }

    // Attaches the seed match id to the message's remote extension
    public fun onSendTextFromInput(msg: IMMessage, seedMatchId: Int) {
        // Reuses the message's existing extension map or starts a new HashMap. It puts a JSON
        // object holding the id into the map and writes the map back, so a newly created map is
        // attached too.
        val remoteExtension: MutableMap<String, Any> = msg.remoteExtension ?: HashMap()
        val json = JSONObject()
        json.put(StringDecoder.decode("", ""), seedMatchId)
        remoteExtension[StringDecoder.decode("", "")] = json
        msg.remoteExtension = remoteExtension
    }

    /**
     * Deferred end of the too-short path: re-enables touches and hides the overlay and animation,
     * unless the panel is already destroyed.
     */
    private fun onSafeRecordReset() {
        if (isDestroyed()) return
        sendDisabled = false
        setVoiceHint(false)
        setupVoiceRootAnimation(false)
    }

    /**
     * Muted users get the mute toast instead of the common-text panel.
     */
    public fun refreshAiReplyPanel() {
        if (this.muteState != -1) {
            showMuteToast()
            return
        }
        AppLog.logVerboseNoTag("$voiceKeyboardOpen")
        msgProxy?.showCommonText()
    }

    /**
     * Muted users cannot switch into voice mode.
     */
    public fun sendPanelRelease() {
        if (this.muteState != -1) {
            showMuteToast()
            return
        }
        AppLog.logVerboseNoTag("$voiceKeyboardOpen")

        // 切换语音输入模式
        toggleVoiceKeyboard()
    }

    /**
     * Sets up or refreshes the AI reply list when its panel opens.
     */
    public fun showAiReplyPanel() {
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        initAiReplyList()
    }

    /**
     * 请求AI回复
     */
    public fun requestAiReplyData(isFirst: Boolean) {
        // Asks the view model with 0, 20 and the session id, using an empty string when there is
        // none. Items are replaced only if the panel is alive, the adapter exists and the list is
        // non-empty, so a null or empty result keeps the current items.
        AppLog.logVerboseNoTag("$isFirst")
        if (AppEnv.isDebug()) {
            ToastHelper.show("$isFirst")
        }
        IMChatViewModel.getAiReplyListData(0, 20, sessionId ?: "") { list ->
            if (isDestroyed().not() && this@InputYOPanel.aiReplyAdapter != null && list != null && list.size > 0) {
                aiReplyAdapter?.setItems(list.toMutableList())
            }
        }
    }

    /**
     * 创建AI回复测试数据
     */
    public fun createAiReplyTestData(): MutableList<IMChatAIReplyItemData> {
        // The range 0..10 is inclusive, giving 11 items whose text is the index as a string.
        val result = mutableListOf<IMChatAIReplyItemData>()
        for (index in 0..10) {
            result.add(IMChatAIReplyItemData("$index", index))
        }
        return result
    }

    /**
     * Scrolls the message list to the bottom; the panel callbacks call it.
     */
    private fun onResume() {
        msgProxy?.scrollToBottom()
    }

    /**
     * Leaves voice mode and restores the text field; it does nothing when voice mode is already
     * off.
     */
    public fun onClearHistory() {
        if (voiceKeyboardOpen) {
            voiceKeyboardOpen = false
            setInputMode(false)
        }
    }

    /**
     * 隐藏所有面板
     */
    public fun hideAllPanels() {
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        this.panelSwitchHelper?.b()
        this.msgProxy?.showGiftPanel()
    }

    /**
     * Releases the watcher and the recorder and calls C(true) on the animation view while binding
     * is still set. Nulling binding afterwards turns later binding-based calls into no-ops.
     */
    public override fun onDestroyed() {
        super.onDestroyed()
        atWatcher?.release()
        atWatcher = null
        binding?.chatFsLayoutVoiceRoot?.imChatRecordMSivAudioCalling?.C(true)
        audioRecorder?.destroyAudioRecorder()
        audioRecorder = null
        recordFile = null
        binding = null
    }

    /**
     * Pausing during a recording finishes it as cancelled. The trimmed input is then stored as the
     * session's draft, or the draft is removed when the input is empty; with no input view it
     * returns early.
     */
    public override fun onPaused() {
        super.onPaused()
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        this.setVoiceHint(false)
        if (audioRecorder?.isRecording() == true) {
            resetVoiceFlags(true)
        }
        val id = sessionId
        if (id != null) {
            val input = this.binding?.chatFsFragMsgInputEdt ?: return
            val text = input.text.toString().trim()
            if (!TextUtils.isEmpty(text)) {
                MsgHelper.getDraftMap()[id] = text
            } else {
                MsgHelper.getDraftMap().remove(id)
            }
        }
    }

    /**
     * Calls a() on the panel switch helper when the host invokes this hook.
     */
    public fun onDestroyedHook() {
        this.panelSwitchHelper?.a()
    }

    /**
     * Returns false for empty text, a missing session or a missing proxy, otherwise the proxy's
     * send result. The seed id is attached only when it is above zero, so null or 0 sends the text
     * without it.
     */
    public fun onSendMessageWithMenu(textContent: String): Boolean {
        if (TextUtils.isEmpty(textContent) || TextUtils.isEmpty(sessionId) || sessionType == null) {
            return false
        }
        val proxy = msgProxy ?: return false
        val id = sessionId ?: return false
        val type = sessionType ?: return false

        val message = NimMessageHelper.createTextMessage(textContent, id, type)
        val seed = seedMatchId
        if (seed != null && seed > 0) {
            onSendTextFromInput(message, seed)
        }
        return proxy.sendMessage(message)
    }

}
