/*
 * Shows a gift panel that slides up from the bottom of a host container and sends the chosen gift
 * to the server. bindScene stores the scene and container. show inflates and sizes the panel and
 * adds a tap-outside listener that closes it. animatePanel slides the panel; when a show animation
 * ends it binds the views and a GiftsYOFragment, and when a hide ends it may remove the view and
 * the fragment. The give button reads the selected gift from a shared bus event and calls
 * requestSendGift, which builds a parameter map for the current scene. handleGiftResult then
 * either completes the send or retries it. The flags isShown, isAnimating, viewsBound and
 * fragmentAdded decide which of these steps run.
 */
package com.dravorio.message.panel

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.data.GiftPlayState
import app.data.IMMsgEventBean
import app.log.AppLog
import app.network.RespResult
import app.payment.PaymentInfo
import app.ui.ScreenMetrics
import app.ui.UiDefaults
import app.util.ResponseValidator
import com.dravorio.message.bean.AppPayload
import com.dravorio.message.fragment.GiftsYOFragment
import com.dravorio.message.gifts.GiftGivingScene
import com.dravorio.message.view.GiftsNumbYOPop
import com.dravorio.message.viewmodel.GiftViewModel
import com.dravorio.mine.dialog.GiveRechargeDialog
import com.dravorio.mine.http.bean.UserCoinBean
import com.dravorio.yobasecomponet.lifecycle.NewBaseIMLifecycleYOImpl
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yoim.bean.GiftBean
import com.dravorio.yoim.bean.GiftType
import com.dravorio.yoim.bean.GiftsScenes
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yootala.R
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.dravorio.youicomponet.plugin.call.TriggerScene
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.json.JsonUtils
import com.callaro.fsutils.util.formatLogMessage
import com.callaro.fsutils.util.gson
import com.callaro.fsutils.util.toJsonString
import com.callaro.fsutils.util.viewLifecycleJob
import com.syrolio.home.http.bean.RemindConfigBean
import com.syrolio.home.viewmodel.HomeViewModel
import com.syrolio.paymodel.helper.PaymentHelper
import com.syrolio.user.manager.UserProYOManager
import com.google.gson.reflect.TypeToken
import com.brilerix.util.PrefsUtil
import crypto.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import resource.AppContext

/**
 * Observers and coroutines use the lifecycleOwner passed to the base class, so every subscription
 * made here ends with that owner.
 */
class GiftsYOPanel(
    val context: Context, lifecycleOwner: LifecycleOwner
) : NewBaseIMLifecycleYOImpl(lifecycleOwner) {

    /**
     * The view fields in this group stay null until bindViews finds them inside the scene
     * container.
     */
    private var numsText: TextView? = null
    private var giveButton: TextView? = null
    private var giftsFragment: Fragment? = null
    private var freeCallTipsLayout: ConstraintLayout? = null
    private var freeCallEndImage: ImageView? = null
    /**
     * Set to true only when a show animation ends and to false when a hide animation ends; show()
     * does nothing while it is true.
     */
    var isShown = false
    /**
     * Set to true when an animation is created and to false in its end callback; it blocks show()
     * so that a second animation does not start.
     */
    var isAnimating = false
    /**
     * Offset given to the container while the panel is hidden, both in bindScene and after a hide
     * animation.
     */
    private val hiddenTranslationY: Int = UiDefaults.defaultRadius
    /**
     * bindScene replaces this with the scene's string form; it tags the gift fragment so the hide
     * path can find it again.
     */
    private var fragmentTag: String = StringDecoder.decode("", "")
    /**
     * Set by bindScene and again by every show() call; all fragment transactions use it.
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * Inflated by show() and added to the scene container; removePanelView detaches it and clears
     * this field.
     */
    private var panelView: View? = null
    /**
     * Written only through bindScene; while it is null, every scene check fails and the
     * container-related calls do nothing.
     */
    var sceneInfo: GiftPlayState? = null
        private set
    /**
     * Computed in show() and used as the off-screen start and end value of the slide animation.
     */
    private var panelHeight = 0
    /**
     * When true, show() inflates the panel again and a hide removes both the view and the tagged
     * fragment.
     */
    private var fragmentAdded = false
    /**
     * Stays false until bindOrRefreshViews binds the container, and is reset by removePanelView,
     * so the next bind runs bindViews again.
     */
    private var viewsBound = false
    /**
     * Gift count used by default in requestSendGift; the reduce and add buttons keep it between 1
     * and 1314.
     */
    private var giftNumber = 1
    /**
     * Receiver id. If it contains the app code, alternateTargetId is sent in its place, and the
     * give button does nothing while the alternate id is empty.
     */
    var targetUserId: String? = ""
    var alternateTargetId: String? = null
    /**
     * -1 means the balance is not known yet; otherwise it holds the last active coin amount
     * received by observeBalance.
     */
    private var balanceAmount: Long = -1L
    /**
     * Obtained only for scenes other than the wish list, and only when bindScene gets an activity;
     * while it is null the backpack and gift pushes are skipped.
     */
    private var giftViewModel: GiftViewModel? = null
    /**
     * Default giftGivingScene for requestSendGift calls that leave that argument out.
     */
    private var givingScene: GiftGivingScene? = null

    private var bodyLayout: FrameLayout? = null
    private var balanceText: TextView? = null
    private var rechargeText: TextView? = null
    private var reduceButton: ImageView? = null
    private var addButton: ImageView? = null

    /**
     * Handles one server reply to a gift request. On success it delegates to sendGift. On failure
     * it shows the message, builds an error RespResult and may start a new request with checkLimit
     * false, either at once or after a recharge dialog. That new request returns its own
     * OnceYOLiveData, so observers of data receive only the error result set at the end of this
     * method.
     */
    private fun handleGiftResult(
        bean: GiftBean,
        i: Int,
        data: OnceYOLiveData<RespResult>,
        s: String?,
        z: Boolean,
        scene: GiftGivingScene?,
        scene1: TriggerScene?,
        model: HttpYOModel<*>?
    ) {
        if (ResponseValidator.isSuccess(model)) {
            sendGift(bean, i, data, s, z, scene)
        } else {
            // A toast is shown only when the server sent a non-empty message.
            if (!TextUtils.isEmpty(model?.msg)) {
                ToastHelper.showDelayed(model?.msg.toString())
            }
            AppLog.logVerbose(StringDecoder.decode("", ""), model?.code.toString() + model?.msg)
            if (isLiveBroadcast()) {
                logGiftSent(false, z, s, bean.id.toString(), scene)
            }
            // The error code falls back to -1 when there is no reply model; status and msg are
            // then left unset.
            val result = RespResult.errorResult(model?.code ?: -1)
            model?.let {
                result.status = model.status
                result.msg = model.msg
                when {
                    StringDecoder.decode("", "") == model.status -> {
                        AppLog.logVerbose(
                            StringDecoder.decode("", ""), StringDecoder.decode("", "")
                        )
                        AppStateYOComponent.getCurrentActivity()
                    }
                    model.status == StringDecoder.decode("", "") -> {
                        // Reads a stored prompt type from preferences under
                        // GiveRechargeDialog.DEFAULT_TYPE; -1 means nothing is stored.
                        val loveCoinTipsType = PrefsUtil.getInt(GiveRechargeDialog.DEFAULT_TYPE, -1)
                        AppLog.logVerbose(
                            StringDecoder.decode("", ""),
                            "${loveCoinTipsType}"
                        )
                        when (loveCoinTipsType) {
                            // A stored value equal to GiveRechargeDialog.todayOfYear skips the
                            // dialog and resends right away without the limit check.
                            GiveRechargeDialog.todayOfYear -> {
                                AppLog.logVerbose(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                                requestSendGift(bean, i, scene1, z, scene, false)
                            }
                            else -> {
                                // extra must serialize to a JSON object to be read as a string
                                // map; any other value resends the gift without showing the
                                // dialog.
                                if (model.extra == null || !JsonUtils.isJsonObject(JsonUtils.toJson(model.extra))) {
                                    requestSendGift(bean, i, scene1, z, scene, false)
                                } else {
                                    val mapTypeObj = object :
                                        TypeToken<Map<String, String>>() {}.type
                                    // Parsed as Map<String, String>; each missing key becomes an
                                    // empty string in the dialog arguments.
                                    val loveCoinTips: Map<String, String> = JsonUtils.fromJson(
                                        JsonUtils.toJson(model.extra), mapTypeObj
                                    )
                                    val loveCoinNum = loveCoinTips[StringDecoder.decode("", "")] ?: ""
                                    val rechargeCoinNum =
                                        loveCoinTips[StringDecoder.decode("", "")] ?: ""
                                    val diamondImg =
                                        loveCoinTips[StringDecoder.decode("", "")] ?: ""
                                    // The dialog appears only when the current activity is a
                                    // BaseYoActivity; otherwise there is no dialog and no resend.
                                    when (val activity =
                                        AppStateYOComponent.getCurrentActivity()) {
                                        is BaseYoActivity -> {
                                            GiveRechargeDialog.newInstance(
                                                GiveRechargeDialog.DEFAULT_TYPE,
                                                loveCoinNum,
                                                rechargeCoinNum,
                                                diamondImg
                                            ).also { dialog ->
                                                dialog.setMListener(
                                                    GiftsYOPanelRechargeListener(
                                                        this,
                                                        bean,
                                                        i,
                                                        scene1,
                                                        z,
                                                        scene
                                                    ))
                                            }.show(
                                                activity.supportFragmentManager,
                                                StringDecoder.decode("", "")
                                            )
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }
            // Set after the retry branches, so this error result reaches the caller even when a
            // resend has started.
            data.value = result
        }
    }

    /**
     * Subscribes to GiftViewModel.getUserCoinData under lifecycleOwner. Only a successful reply
     * with non-null data updates balanceAmount and the balance text; any other reply leaves the
     * old values. bindScene's user-info observer, sendGift, show and bindViews all call it.
     */
    fun observeBalance() {
        GiftViewModel.getUserCoinData(lifecycleOwner.lifecycleScope)
            .observe(lifecycleOwner) { balance: HttpYOModel<UserCoinBean>? ->
                if (ResponseValidator.isSuccess(balance) && balance != null) {
                    val coin = balance.data
                    if (coin != null) {
                        balanceAmount = coin.activeAmount
                        balanceText?.text = "${coin.activeAmount}"
                    }
                }
            }
    }

    /**
     * Must run before show(). It stores the scene and fragment tag and moves the container into
     * its hidden state. For scenes other than the wish list it also obtains the activity-scoped
     * view model and reloads the balance each time user info changes.
     */
    fun bindScene(
        data: GiftPlayState, fm: FragmentManager? = null, activity: ViewModelStoreOwner? = null
    ) {
        sceneInfo = data
        fragmentManager = fm
        fragmentTag = "${data.scene}"
        // The container is made non-clickable and moved down so it does not catch touches until a
        // show animation starts.
        data.container?.apply {
            isClickable = false
            translationY = hiddenTranslationY.toFloat()
        }
        if (!isWishListScene()) {
            if (activity != null) {
                giftViewModel = ViewModelProvider(activity).get(GiftViewModel::class.java)
            }
            UserProYOManager.userInfoLiveData.observe(lifecycleOwner) { _ ->
                observeBalance()
            }
        }
    }

    fun isLiveBroadcast(): Boolean = sceneInfo?.scene == GiftsScenes.LIVE_BROADCAST

    fun isWishListScene(): Boolean = sceneInfo?.scene == GiftsScenes.LIVE_WISH_LIST

    /**
     * The first call with a container binds the views and marks them bound; later calls only
     * refresh the free-usage config. With no container, viewsBound stays false and the next call
     * tries again.
     */
    fun bindOrRefreshViews() {
        if (!viewsBound) {
            sceneInfo?.container?.let {
                bindViews(it)
                viewsBound = true
            }
        } else {
            refreshRemindConfig()
        }
    }

    /**
     * Success path after the server accepts a gift. It reloads the balance, sends the count to
     * giftLiveData for backpack gifts and posts a success result. In a live broadcast it also logs
     * the send and closes the panel.
     */
    fun sendGift(
        gb: GiftBean,
        num: Int,
        singleLiveData: OnceYOLiveData<RespResult>,
        userId: String?,
        isLiveRoomQuickMode: Boolean,
        giftGivingScene: GiftGivingScene?
    ) {
        observeBalance()
        if (gb.giftType == GiftType.BACKPACK) {
            giftViewModel?.giftLiveData?.value = num
        }
        singleLiveData.value = RespResult.successResult(true)
        if (isLiveBroadcast()) {
            logGiftSent(
                true, isLiveRoomQuickMode, userId, gb.id.toString(), giftGivingScene
            )
            hidePanel()
        }
    }

    /**
     * Observes HomeViewModel.remainFreeConfig. Each non-null payload goes to backpackLiveData, and
     * its JSON is written to DataStore when the cache is empty or cannot be parsed, or when
     * videoTimes, chatTimes or greetTimes differ. For example, a cached videoTimes of 2 against a
     * new value of 1 causes a rewrite.
     */
    fun refreshRemindConfig() {
        HomeViewModel.remainFreeConfig().observe(lifecycleOwner, Observer { response ->
            response?.let {
                val data = it.data
                data?.let {
                    giftViewModel?.backpackLiveData?.value = it
                    val cachedConfig = DataStoreUtils.readValue(
                        StringDecoder.decode("", ""),
                        ""
                    ) as String?
                    if (cachedConfig.isNullOrEmpty()) {
                        DataStoreUtils.putData(
                            StringDecoder.decode("", ""),
                            toJsonString(it)
                        )
                    } else {
                        val configBean = try {
                            gson.fromJson(
                                cachedConfig, RemindConfigBean::class.java
                            )
                        } catch (e: Exception) {
                            null
                        }
                        if (configBean == null || configBean.videoTimes != it.videoTimes || configBean.chatTimes != it.chatTimes || configBean.greetTimes != it.greetTimes) {
                            DataStoreUtils.putData(
                                StringDecoder.decode("", ""),
                                toJsonString(it)
                            )
                        }
                    }
                }
            }
        })
    }

    fun setFreeCallTipsVisibility(videoTime: Int) {
        // Zero or a negative count hides the tips; only a positive count shows them.
        freeCallTipsLayout?.visibility = if (videoTime > 0) View.VISIBLE else View.GONE
    }

    /**
     * Does nothing when no panel view exists. Otherwise it detaches the view and clears viewsBound
     * so that the next show binds fresh views.
     */
    fun removePanelView() {
        panelView?.let { panel ->
            sceneInfo?.container?.removeView(panel)
            panelView = null
            viewsBound = false
        }
    }

    fun logGiftSent(
        success: Boolean,
        quickMode: Boolean,
        userId: String?,
        giftId: String,
        givingScene: GiftGivingScene?
    ) {
        AppLog.logVerboseNoTag("${givingScene}")
    }

    /**
     * Builds the request parameters and endpoint for the current scene and sends them through
     * GiftViewModel.setGiftMsg. It returns a OnceYOLiveData that is filled only when
     * handleGiftResult processes the reply.
     */
    fun requestSendGift(
        gb: GiftBean,
        num: Int = giftNumber,
        triggerScene: TriggerScene? = null,
        isLiveRoomQuickMode: Boolean = false,
        giftGivingScene: GiftGivingScene? = givingScene,
        checkLimit: Boolean = true
    ): OnceYOLiveData<RespResult> {
        val data = OnceYOLiveData<RespResult>()
        val extraMap = hashMapOf<String, String>()
        // The sender id comes from UserProYOManager first, then from YOUserManager; if both are
        // null the literal "0" is sent.
        val userId =
            UserProYOManager.currentUser?.userInfo?.id ?: YOUserManager.getUserInfo()?.id
        extraMap[StringDecoder.decode(
            "", ""
        )] = userId ?: "0"
        extraMap[StringDecoder.decode("", "")] = gb.id.toString()
        extraMap[StringDecoder.decode("", "")] = num.toString()
        // checkLimit chooses between two flag values; retries from handleGiftResult and the
        // recharge listener pass false.
        extraMap[StringDecoder.decode("", "")] =
            if (checkLimit) StringDecoder.decode("", "") else StringDecoder.decode("", "")

        // CHAT_TEAM adds the gift URL and name and uses its own endpoint. The other scenes add the
        // receiver id, plus a fixed entry for VIDEO_CALL or the icon URL for LIVE_BROADCAST.
        val apiPath = when {
            sceneInfo?.scene == GiftsScenes.CHAT_TEAM -> {
                extraMap[StringDecoder.decode(
                    "", ""
                )] = sceneInfo?.giftUrl ?: ""
                extraMap[StringDecoder.decode(
                    "", ""
                )] = sceneInfo?.giftName ?: ""
                StringDecoder.decode(
                    "", ""
                )
            }
            else -> {
                when (sceneInfo?.scene) {
                    GiftsScenes.VIDEO_CALL -> {
                        extraMap[StringDecoder.decode("", "")] =
                            StringDecoder.decode("", "")
                        StringDecoder.decode("", "").apply {
                            // Receiver rule used in each non-team branch: if targetUserId contains
                            // the app code and alternateTargetId is non-empty, send
                            // alternateTargetId; otherwise send targetUserId, or an empty string
                            // when it is null.
                            if (targetUserId?.contains(YOGlobalHttpConfig.appCode) == true && !TextUtils.isEmpty(
                                    alternateTargetId
                                )
                            ) {
                                extraMap[StringDecoder.decode(
                                    "", ""
                                )] = alternateTargetId ?: ""
                            } else {
                                extraMap[StringDecoder.decode(
                                    "", ""
                                )] = targetUserId ?: ""
                            }
                        }
                    }
                    GiftsScenes.LIVE_BROADCAST -> {
                        extraMap[StringDecoder.decode(
                            "", ""
                        )] = sceneInfo?.giftIconUrl ?: ""
                        StringDecoder.decode("", "").apply {
                            if (targetUserId?.contains(YOGlobalHttpConfig.appCode) == true && !TextUtils.isEmpty(
                                    alternateTargetId
                                )
                            ) {
                                extraMap[StringDecoder.decode(
                                    "", ""
                                )] = alternateTargetId ?: ""
                            } else {
                                extraMap[StringDecoder.decode(
                                    "", ""
                                )] = targetUserId ?: ""
                            }
                        }
                    }
                    else -> StringDecoder.decode("", "").apply {
                        if (targetUserId?.contains(YOGlobalHttpConfig.appCode) == true && !TextUtils.isEmpty(
                                alternateTargetId
                            )
                        ) {
                            extraMap[StringDecoder.decode(
                                "", ""
                            )] = alternateTargetId ?: ""
                        } else {
                            extraMap[StringDecoder.decode("", "")] =
                                targetUserId ?: ""
                        }
                    }
                }
            }
        }

        // Backpack gifts also carry their backpack id.
        if (gb.giftType == GiftType.BACKPACK) {
            extraMap[StringDecoder.decode("", "")] = gb.backpackId.toString()
        }

        // Total cost is the unit coin times the count; for example, a 10-coin gift sent 3 times
        // gives 30.
        val totalCost = gb.coin * num
        extraMap[StringDecoder.decode("", "")] = totalCost.toString()

        // Only the GIFT_GUIDE trigger adds this extra marker entry.
        triggerScene?.takeIf { it == TriggerScene.GIFT_GUIDE }?.let {
            extraMap[StringDecoder.decode(
                "", ""
            )] = StringDecoder.decode("", "")
        }

        // A known balance below the total is only written to the log; the request is still sent.
        if (balanceAmount != -1L && totalCost > balanceAmount) {
            AppLog.logVerbose(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }

        // The payload type uses triggerScene when it is given, otherwise BROADCAST_SEND_GIFT in a
        // live broadcast, otherwise SEND_GIFT.
        val payload = AppPayload(
            (triggerScene ?: if (isLiveBroadcast()) TriggerScene.BROADCAST_SEND_GIFT else TriggerScene.SEND_GIFT).type,
            gb.id
        )
        JsonUtils.toJson(payload)

        // Each call registers a new observer; its reply goes to handleGiftResult together with
        // this request's data and arguments.
        GiftViewModel.setGiftMsg(
            lifecycleOwner.lifecycleScope, apiPath, extraMap
        ).observe(lifecycleOwner) { response: HttpYOModel<*>? ->
            handleGiftResult(
                gb,
                num,
                data,
                userId,
                isLiveRoomQuickMode,
                giftGivingScene,
                triggerScene,
                response
            )
        }
        return data
    }

    fun logClick(source: String) {
        AppLog.logVerboseNoTag("$source")
        hashMapOf<String, String>()
    }

    /**
     * Reads the selected gift from the bus event for the current scene. In the wish list it only
     * stores giftNumber on the gift and closes the panel. A live broadcast sends the gift from
     * giftEventLiveData. Other scenes send the backpack selection, except INTERESTS gifts, which
     * show a tip instead. When no gift is selected, nothing happens.
     */
    fun sendSelectedGift() {
        val gift: GiftBean?
        when {
            isWishListScene() -> {
                gift = wishListEventLiveData.value as GiftBean?
                gift?.let {
                    it.giftNum = giftNumber
                    hidePanel()
                }
            }
            isLiveBroadcast() -> {
                logClick(StringDecoder.decode("", ""))
                gift = giftEventLiveData.value as GiftBean?
                gift?.let { requestSendGift(it) }
            }
            else -> {
                if (sceneInfo?.scene == GiftsScenes.VIDEO_CALL) {
                    logClick(StringDecoder.decode("", ""))
                } else if (sceneInfo?.scene == GiftsScenes.CHAT) {
                    logClick(StringDecoder.decode("", ""))
                }
                gift = backpackEventLiveData.value as GiftBean?
                gift?.let {
                    if (it.giftType == GiftType.INTERESTS) {
                        ToastHelper.showDelayed(context.getString(R.string.fs_gift_bag_send_tips))
                    } else {
                        requestSendGift(it)
                    }
                }
            }
        }
    }

    fun hidePanel() {
        // Hiding is skipped while the scene reports that it is playing.
        if (sceneInfo?.playing != true) {
            animatePanel(false)
        }
    }

    /**
     * Does nothing while the scene is playing, while the panel is shown or during an animation.
     * With preloadLayout true it only binds the views and does not slide the panel in.
     */
    fun show(fm: FragmentManager, preloadLayout: Boolean = false) {
        if (sceneInfo?.playing == true) return
        if (isShown || isAnimating) return

        fragmentManager = fm

        // The panel is inflated again when the views are unbound or when fragmentAdded is set; any
        // earlier panel view is removed first so that only one stays in the container.
        if (fragmentAdded || !viewsBound) {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            removePanelView()
            panelView = LayoutInflater.from(context).inflate(
                R.layout.chat_fs_gift_panel, sceneInfo?.container, false
            )

            // The height is the larger of 52% of the screen and the ydp_342 dimension. For
            // example, a 2000 px screen gives 1040, which is used when the dimension is smaller.
            val fixedHeight = AppContext.getResources().getDimensionPixelSize(R.dimen.ydp_342)
            val screenHeight = ScreenMetrics.getScreenHeight(AppContext.getContext())
            val calculatedHeight = (screenHeight * 0.52f).toInt()
            panelHeight = if (calculatedHeight > fixedHeight) calculatedHeight else fixedHeight

            panelView?.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, panelHeight).apply {
                    gravity = Gravity.BOTTOM
                }

            sceneInfo?.container?.addView(panelView)
            // The panel starts one panel height below its final position and invisible; the show
            // animation makes it visible.
            panelView?.translationY = panelHeight.toFloat()
            panelView?.visibility = View.INVISIBLE

            // Tapping outside the visible panel (with a small margin above it) dismisses it.
            sceneInfo?.container?.setOnTouchListener { _, event ->
                if ((event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL)) {
                    panelView?.let { view ->
                        if (isShown) {
                            val rect = Rect()
                            view.getGlobalVisibleRect(rect)
                            // The hit area reaches ydp_15 above the panel, so a tap just above its
                            // top edge does not close it.
                            rect.top -= context.resources.getDimensionPixelSize(R.dimen.ydp_15)
                            if (!rect.contains(event.x.toInt(), event.y.toInt()) && isShown) {
                                hidePanel()
                                return@setOnTouchListener true
                            }
                        }
                    }
                }
                // Touches that are not closing taps are not consumed, so they reach other
                // handlers.
                false
            }
        }

        AppLog.logVerboseNoTag(formatLogMessage("${preloadLayout}${giftsFragment}"))

        // On a real show the balance is reloaded, the existing fragment reloads its gifts (nothing
        // happens on the first show, while giftsFragment is still null) and the slide-in starts.
        if (!preloadLayout) {
            observeBalance()
            (giftsFragment as? GiftsYOFragment)?.loadGifts()
            animatePanel(true)
        } else {
            bindOrRefreshViews()
        }
    }

    /**
     * Slides the panel between panelHeight and 0 along the named property: upward when showing,
     * downward when hiding. Without a panel view it does nothing and leaves isAnimating unchanged.
     * setAutoCancel cancels a running animator on the same target and property, and a cancelled
     * animator still calls onAnimationEnd, so isAnimating is cleared.
     */
    private fun animatePanel(show: Boolean) {
        panelView?.let { panel ->
            isAnimating = true
            ObjectAnimator.ofFloat(
                panel,
                StringDecoder.decode("", ""),
                if (show) panelHeight.toFloat() else 0f,
                if (show) 0f else panelHeight.toFloat()
            ).apply {
                setAutoCancel(true)
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        // At the start of a show, the container becomes clickable and moves back
                        // to its place so the panel can be seen while it slides.
                        if (show) {
                            sceneInfo?.container?.apply {
                                isClickable = true
                                translationY = 0f
                            }
                            panelView?.visibility = View.VISIBLE
                        }
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        isAnimating = false
                        if (show) {
                            // After sliding in, the first show binds the views and attaches the
                            // fragment; later shows refresh the free-usage config.
                            bindOrRefreshViews()
                            isShown = true
                            paymentInfo
                        } else {
                            // After sliding out, the container goes back to its hidden,
                            // non-clickable state. When fragmentAdded is set, the panel view and
                            // the tagged fragment are removed, and any exception from the removal
                            // is ignored.
                            sceneInfo?.container?.apply {
                                isClickable = false
                                translationY = hiddenTranslationY.toFloat()
                                if (fragmentAdded) {
                                    removePanelView()
                                    val fragment =
                                        fragmentManager?.findFragmentByTag(fragmentTag)
                                    if (fragment != null) {
                                        try {
                                            fragmentManager?.beginTransaction()?.remove(fragment)
                                                ?.commitAllowingStateLoss()
                                        } catch (e: Exception) {
                                        }
                                    }
                                }
                            }
                            paymentInfo
                            isShown = false
                        }
                    }
                })
                // Showing takes 300 ms and hiding takes 260 ms, both with deceleration.
                duration = if (show) 300L else 260L
                interpolator = DecelerateInterpolator()
                start()
            }
        }
    }

    /**
     * Looks up the panel views inside rootView (the scene container), sets the labels for the
     * scene and wires every listener. It then puts a new GiftsYOFragment for this scene into the
     * body frame under fragmentTag.
     */
    fun bindViews(rootView: ViewGroup) {
        bodyLayout = rootView.findViewById(R.id.fs_chat_gifts_body_fl)
        balanceText = rootView.findViewById(R.id.fs_chat_gifts_panel_balance_tv)
        rechargeText = rootView.findViewById(R.id.mTvRecharge)
        giveButton = rootView.findViewById(R.id.fs_chat_gifts_panel_give_tv)
        reduceButton = rootView.findViewById(R.id.fs_chat_gifts_panel_reduce_tv)
        addButton = rootView.findViewById(R.id.fs_chat_gifts_panel_add_tv)
        numsText = rootView.findViewById(R.id.fs_chat_gifts_panel_nums_tv)
        freeCallTipsLayout = rootView.findViewById(R.id.cl_gift_top_free_call_tips)
        freeCallEndImage = rootView.findViewById(R.id.fs_chat_gift_free_call_end_iv)
        numsText?.setEnabled(true)
        numsText?.text = "$giftNumber"
        // ClickGuard drops fast repeated taps; the posted EventBus event is handled elsewhere, and
        // the job is bound to the button's view lifecycle.
        freeCallEndImage?.setOnClickListener { button ->
            if (ClickGuard.isFastClick(
                    button
                )
            ) return@setOnClickListener
            GlobalScope.launch(Dispatchers.Main) {
                EventBus.getDefault().post(IMMsgEventBean(16))
            }.also { it.viewLifecycleJob(button) }
        }
        // In the wish list the button reads OK, and the balance and recharge texts become
        // INVISIBLE, which keeps their layout space; other scenes show them and load the balance.
        if (!isWishListScene()) {
            if (isLiveBroadcast()) {
                giveButton?.text = context.getString(R.string.chat_live_gift_send)
            }
            balanceText?.visibility = View.VISIBLE
            rechargeText?.visibility = View.VISIBLE
            observeBalance()
        } else {
            giveButton?.text = context.getString(R.string.chat_ok)
            balanceText?.visibility = View.INVISIBLE
            rechargeText?.visibility = View.INVISIBLE
        }
        sceneInfo?.let { scene ->
            scene.scene
            GiftsScenes.CHAT
        }
        updateFreeCallTips()
        val fragment = GiftsYOFragment().apply {
            // The fragment takes its scene from sceneInfo and uses CHAT when there is none.
            scene = (sceneInfo?.scene ?: GiftsScenes.CHAT).value
        }
        giftsFragment = fragment
        AppLog.logVerboseNoTag(formatLogMessage("$fragment"))
        giftsFragment?.let {
            // replace puts the new fragment in place of any fragment already in the body frame, so
            // binding again does not stack fragments.
            fragmentManager?.beginTransaction()?.replace(
                R.id.fs_chat_gifts_body_fl, fragment, fragmentTag
            )?.commitAllowingStateLoss()
        }
        // Matches the receiver rule in requestSendGift: a target id containing the app code with
        // no alternate id cannot be sent to, so the tap is ignored.
        giveButton?.setOnClickListener { button ->
            if (targetUserId?.contains(
                    YOGlobalHttpConfig.appCode
                ) == true && TextUtils.isEmpty(alternateTargetId)
            ) {
                return@setOnClickListener
            }
            sendSelectedGift()
        }
        // The count never drops below 1; for example, pressing reduce at 1 keeps it at 1.
        reduceButton?.setOnClickListener { button ->
            giftNumber--
            if (giftNumber <= 0) {
                giftNumber = 1
            }
            numsText?.text = "$giftNumber"
        }
        // The count stops at 1314; for example, pressing add at 1314 keeps 1314.
        addButton?.setOnClickListener { button ->
            giftNumber++
            if (giftNumber > 1314) {
                giftNumber = 1314
            }
            numsText?.text = "$giftNumber"
        }
        // Tapping the balance opens the same recharge dialog as the recharge text below.
        balanceText?.setOnClickListener { button ->
            if (ClickGuard.isFastClick(
                    button
                )
            ) return@setOnClickListener
            GlobalScope.launch(Dispatchers.Main) {
                PaymentHelper(
                    lifecycleOwner
                ).showRechargeDialog()
            }.also { it.viewLifecycleJob(button) }
        }
        rechargeText?.setOnClickListener { button ->
            if (ClickGuard.isFastClick(
                    button
                )
            ) return@setOnClickListener
            GlobalScope.launch(Dispatchers.Main) {
                PaymentHelper(
                    lifecycleOwner
                ).showRechargeDialog()
            }.also { it.viewLifecycleJob(button) }
        }
        numsText?.setOnClickListener { button ->
            if (ClickGuard.isFastClick(
                    button
                )
            ) return@setOnClickListener
            // The popup sets giftNumber to the chosen value directly; the 1–1314 limit of the
            // buttons is not applied here.
            GlobalScope.launch(Dispatchers.Main) {
                GiftsNumbYOPop(
                    context, numsText!!
                ) { selectedNum: Int ->
                    giftNumber = selectedNum
                    numsText?.text = "$selectedNum"
                }
            }.also { it.viewLifecycleJob(button) }
        }
    }

    override fun onDestroyed() {
        super.onDestroyed()
    }

    /**
     * Runs only in CHAT. It reads a cached RemindConfigBean from DataStore and shows the free-call
     * tips when videoTimes is positive; a missing or unparsable cache leaves the visibility
     * unchanged.
     */
    fun updateFreeCallTips() {
        if (sceneInfo?.scene == GiftsScenes.CHAT) {
            val cachedConfig = DataStoreUtils.readValue(
                StringDecoder.decode("", ""), ""
            ) as String?
            if (!cachedConfig.isNullOrEmpty()) {
                val configBean = try {
                    gson.fromJson(cachedConfig, RemindConfigBean::class.java)
                } catch (e: Exception) {
                    null
                }
                configBean?.let {
                    freeCallTipsLayout?.visibility =
                        if (it.videoTimes > 0) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * The getter always returns null.
     */
    val paymentInfo: PaymentInfo?
        get() = null

    companion object {
        private val TAG = StringDecoder.decode("", "")
        private val PREF_KEY = StringDecoder.decode("", "")
        private val DEFAULT_NAME = StringDecoder.decode("", "")

        /**
         * Each access to these three properties fetches a keyed event from BusEventStore, which is
         * where sendSelectedGift reads the selected gift for each scene.
         */
        val giftEventLiveData
            get() = BusEventStore.getOrCreateEvent<GiftBean?>(
                StringDecoder.decode("", "")
            )

        val backpackEventLiveData
            get() = BusEventStore.getOrCreateEvent<GiftBean?>(
                StringDecoder.decode("", "")
            )

        val wishListEventLiveData
            get() = BusEventStore.getOrCreateEvent<GiftBean?>(
                StringDecoder.decode("", "")
            )
    }
}
