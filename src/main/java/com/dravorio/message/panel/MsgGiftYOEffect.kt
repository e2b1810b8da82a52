/*
 * Plays gift animations from incoming IM gift messages for one session, one link at a time.
 * Messages arrive through messageObserver, which setRegistered adds or removes, or through direct
 * calls to processGiftMessages. That method filters them by session and scene on a background
 * coroutine and queues their links in pendingSvgas. playNextSvga takes the next link and, on the
 * main thread, showSvga plays it in the given container (alpha video player or SVGAImageView) or
 * in a dialog fragment. Each completion path calls playNextSvga again, and the `playing` flag
 * keeps only one such chain going. In the chat scene a link is kept in MsgHelper.extensionMap
 * under sessionId across destroy and is queued again on the first resume.
 */
package com.dravorio.message.panel

import crypto.StringDecoder
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import app.log.AppLog
import player.AlphaPlayerListener
import com.dravorio.message.alphaplayer.AlphaPlayerUtil
import com.dravorio.message.dialog.SVGAEffectYODialogFragment
import com.dravorio.message.helper.MsgHelper
import com.dravorio.message.helper.NimMessageHelper
import com.dravorio.yobasecomponet.lifecycle.NewBaseIMLifecycleYOImpl
import com.dravorio.yoim.attachment.GiftsMsgAttachment
import com.dravorio.yoim.bean.GiftsScenes
import com.callaro.fsutils.util.runOnMain
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.ss.ugc.android.alpha_player.controller.PlayerController
import com.ss.ugc.android.alpha_player.model.ScaleType

import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL
import java.util.LinkedList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * When sessionType and sessionId are both null, only the VIDEO_CALL scene accepts gifts, and then
 * from any session. Otherwise a message must match both values.
 */
@Suppress("unused")
class MsgGiftYOEffect(
    // 会话类型
    val sessionType: SessionTypeEnum?,
    // 对方id/群tid
    val sessionId: String?,
    // dialogFragment管理对象
    private val manager: FragmentManager,
    // 哪个场景调用的
    private val giftsScenes: GiftsScenes,
    lifecycleOwner: LifecycleOwner,
    // 通过容器显示，没有则创建dialog来显示
    private val svgaContainer: FrameLayout? = null
) : NewBaseIMLifecycleYOImpl(lifecycleOwner) {
    /**
     * FIFO of links waiting to play. Every access locks on the list itself, because enqueueSvga
     * runs on the Default dispatcher while polling can happen on main. Duplicate links are kept,
     * so the same link queued twice plays twice.
     */
    private val pendingSvgas = LinkedList<String>()

    // 链接是否播放中
    @Volatile
    private var playing = false

    // 消息接收者是否注册
    private var registered = false

    // 标记SVGAImageView使用中
    private var svgaActive = false

    // 显示礼物使用的SVGAImageView
    private var svgaView: SVGAImageView? = null

    // svga延时隐藏任务
    private var hideRunnable: Runnable? = null

    // 阿尔法动画播放控制器
    private var playerController: PlayerController? = null

    /**
     * Holds the effect weakly, so the player controller does not keep it alive. A video start
     * shows the container and clears the stored link; a video end hides the container and moves on
     * to the next link.
     */
    class AlphaPlayerCallback(
        effect: MsgGiftYOEffect
    ) : AlphaPlayerListener {

        private val effectRef = WeakReference(effect)

        override fun onVideoEnd() {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            effectRef.get()?.hideContainer()
        }

        override fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int, scaleType: ScaleType) {
            AppLog.logVerboseNoTag("$videoWidth" + videoHeight)
        }

        override fun onVideoStart() {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            effectRef.get()?.showContainer()
        }
    }

    // 消息接收者
    private val messageObserver = Observer<List<IMMessage>> { messages ->
        onMessagesReceived(messages)
    }

    /**
     * Holds the effect weakly. A parsed entity is passed to showVideoEntity, and a parse error is
     * passed to handleLoadFailure.
     */
    class ParserCallback(
        effect: MsgGiftYOEffect
    ) : SVGAParser.b_2 {

        private val effectRef = WeakReference(effect)
        override fun a(videoItem: SVGAVideoEntity) {
            effectRef.get()?.showVideoEntity(videoItem)
        }

        override fun onError() {
            effectRef.get()?.handleLoadFailure()
        }
    }

    /**
     * The queue moves on only from onDestroy. Finish, dismiss and error just dismiss the fragment.
     */
    class DialogCallback(
        private val fragment: SVGAEffectYODialogFragment,
        private val effect: MsgGiftYOEffect
    ) :
        SVGAEffectYODialogFragment.PlayerCallback {

        override fun onProgress(frame: Int, percentage: Double) {
        }

        override fun onFinished() {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            fragment.dismissAllowingStateLoss()
        }

        override fun onDestroy() {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            effect.playNextSvga()
        }

        override fun onDismiss() {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            fragment.dismissAllowingStateLoss()
        }

        override fun onError() {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            fragment.dismissAllowingStateLoss()
        }
    }

    /*
    * 接收到新消息后处理其中的礼物消息
    * */
    fun onMessagesReceived(messages: List<IMMessage>?) {
        // A null or empty batch is ignored.
        if (!messages.isNullOrEmpty()) {
            processGiftMessages(messages)
        }
    }

    /**
     * Runs 10 s after the queue emptied and tears down the idle SVGA view, unless `started` is
     * set.
     */
    fun onHideTimeout() {
        AppLog.logVerboseNoTag("" + started)
        if (started) return
        stopSvga()
    }

    /*
    * 将礼物的svga链接加入播放队列
    * */
    private fun enqueueGift(giftsMsgAttachment: GiftsMsgAttachment) {
        // Only gifts with isAvgView == 1 and a non-empty url are queued. TextUtils.isEmpty also
        // returns true for null.
        val bean = giftsMsgAttachment.giftBean ?: return
        if (bean.isAvgView == 1 && !TextUtils.isEmpty(bean.url)) {
            val svgaUrl = bean.url
            enqueueSvga(svgaUrl!!)
        }
    }

    /*
    * 将svga链接添加到缓存，循环执行播放，如果已经在执行，则什么都不做
    * */
    fun enqueueSvga(svgaUrl: String) {
        // The link is always added. If a chain is already playing, that chain will reach it later
        // instead of a second chain being started.
        synchronized(pendingSvgas) { pendingSvgas.add(svgaUrl) }
        AppLog.logVerboseNoTag("$playing====$svgaUrl")
        if (playing) return
        playNextSvga()
    }


    /**
     * Does nothing until a view exists. The callback is detached before the view is removed, so
     * its completion handler cannot call playNextSvga again. The next SVGA link then builds a
     * fresh view.
     */
    private fun stopSvga() {
        if (!svgaActive) {
            return
        }
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        cancelHideTask()
        svgaView?.run {
            setCallback(null)
            B()
            i()
            svgaContainer?.removeView(this)
        }
        svgaView = null
        svgaActive = false
    }

    private fun isChatScene(): Boolean {
        return giftsScenes == GiftsScenes.CHAT
    }

    /*
    * 显示解析完成的svga，无法显示时释放资源
    * */
    private fun showVideoEntity(videoItem: SVGAVideoEntity) {
        // Parsing is asynchronous, so the result can arrive after teardown. In that case, or with
        // no view, the entity is cleared rather than shown.
        if (started || !svgaActive) {
            videoItem.clear()
            return
        }
        val view = svgaView
        if (view != null) {
            svgaContainer?.visibility = View.VISIBLE
            view.setVideoItem(videoItem)
            view.v()
        } else {
            videoItem.clear()
        }
    }

    /*
    * 加载失败，播放下一个svga
    * */
    private fun handleLoadFailure() {
        // Skips the failed link and goes on to the next one. It is also used for a malformed URL.
        if (started || !svgaActive) {
            return
        }
        playNextSvga()
    }

    /*
    * 同步方法，防止多线程操作
    * */
    private fun pollSvgaUrl(): String? {
        // Returns null when the queue is empty, which ends the chain in playNextSvga.
        synchronized(pendingSvgas) { return pendingSvgas.pollFirst() }
    }

    /*
    * 隐藏容器并播放下一个链接
    * */
    private fun hideContainer() {
        if (started) return
        svgaContainer?.visibility = View.GONE
        playNextSvga()
    }

    /**
     * Called when alpha playback starts. Clearing the stored link at that point means a chat that
     * is reopened later does not replay an animation that already began.
     */
    private fun showContainer() {
        if (started) return
        svgaContainer?.visibility = View.VISIBLE
        removeStoredSvga()
    }

    /**
     * While `enabled` is false the queue is left untouched, and onResumed restarts the chain
     * later. `playing` is set before posting to main, so enqueueSvga calls in the meantime do not
     * start another chain.
     */
    private fun playNextSvga() {
        if (!enabled) {
            playing = false
            return
        }
        val svgaPath = pollSvgaUrl()
        if (svgaPath != null) {
            playing = true
            runOnMain {
                if (started) return@runOnMain
                showSvga(svgaPath)
            }
            return
        }

        playing = false
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))

        // 没有待播放的链接，延迟隐藏容器
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            if (started) return@launch
            // Restarts the hide timer: it is removed, then posted again, so at most one is
            // pending. The container is hidden at once, but the SVGA view stays attached. A new
            // SVGA link within 10 s reuses that view, and playInContainer cancels the timer.
            hideRunnable?.let {
                AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                svgaContainer?.removeCallbacks(it)
                // 10s后执行隐藏任务
                svgaContainer?.postDelayed(it, 10000)
            }
            svgaContainer?.visibility = View.GONE
        }
    }

    /**
     * Links ending in the alpha suffix go to the alpha player, which only plays if initPlayer
     * already made a controller. Other links go to the SVGA parser, either as a URL when they
     * carry the matched prefix or as a plain path otherwise.
     */
    private fun playSvgaFromSource(svgaPath: String, lifecycleOwner: LifecycleOwner) {
        if (svgaPath.endsWith(StringDecoder.decode("", ""))) {
            svgaContainer?.visibility = View.VISIBLE
            playerController?.let {
                AlphaPlayerUtil.playAlphaPlayerUrl(it, svgaPath, lifecycleOwner)
            }
            return
        }
        val parser = SVGAParser.e.d()
        if (svgaPath.startsWith(StringDecoder.decode("", ""))) {
            try {
                parser.C(URL(svgaPath), ParserCallback(this))
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                handleLoadFailure()
            }
        } else {
            parser.v(svgaPath, ParserCallback(this))
        }

    }

    /*
    * 礼物消息仅在开启状态才使用
    * */
    fun processGiftMessages(msg: List<IMMessage>?, fromUnreadMsg: Boolean = false) {
        // Checks `started` before launching and again inside the coroutine and on each item,
        // because the coroutine runs later on Default. Items are visited from last to first. In
        // CHAT, gifts with eventType 1 are skipped, and Team sessions also need attachment.play.
        // With fromUnreadMsg, the first accepted gift ends the loop even if enqueueGift skipped
        // its link. For unread [g1, g2, g3], only g3 is tried.
        if (started) return
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            if (started) return@launch
            msg?.let {
                if (it.isNotEmpty()) {
                    for (item in it.reversed()) {
                        if (started) return@launch
                        if (item.sessionType == sessionType && item.sessionId == sessionId) {
                            val attachment = item.attachment
                            if (attachment is GiftsMsgAttachment) {
                                if (giftsScenes == GiftsScenes.CHAT) {
                                    if (attachment.eventType == 1) {
                                        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                                        continue
                                    }
                                }
                                if (sessionType == SessionTypeEnum.Team) {
                                    if (attachment.play) {
                                        enqueueGift(attachment)
                                        // 用户打开会话的时候，只需要播放一个动画即可
                                        if (fromUnreadMsg) {
                                            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                                            break
                                        }
                                    }
                                } else {
                                    enqueueGift(attachment)
                                    // 用户打开会话的时候，只需要播放一个动画即可
                                    if (fromUnreadMsg) {
                                        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                                        break
                                    }
                                }
                            }
                        } else if (sessionId == null && sessionType == null) {
                            // For the video call, only gifts with eventType 1 are queued, which is
                            // the opposite of the CHAT filter above.
                            if (giftsScenes == GiftsScenes.VIDEO_CALL) {
                                val attachment = item.attachment
                                if (attachment is GiftsMsgAttachment) {
                                    if (attachment.eventType == 1) {
                                        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                                        enqueueGift(attachment)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /*
    * 如果容器没有创建，就创建dialog来播放Svga
    * */
    private fun showSvga(svgaPath: String) {
        // Without a container, only links with the dialog's suffix are shown, in a new dialog. Any
        // other link is skipped.
        if (svgaContainer != null) {
            // 播放svga+容器
            playInContainer(svgaContainer, svgaPath)
        } else {
            if (svgaPath.endsWith(StringDecoder.decode("", ""))) {
                // dialog弹出框播放
                val dialog = SVGAEffectYODialogFragment.newInstance(svgaPath)
                    .apply {
                        setPlayerCallback(DialogCallback(this, this@MsgGiftYOEffect))
                    }
                AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                dialog.show(manager, StringDecoder.decode("", ""))
            } else {
                // 播放下一个svga
                playNextSvga()
            }
        }
    }

    /*
    * 注册或注销消息接收者
    * */
    fun setRegistered(register: Boolean) {
        // The comparison keeps the observer from being registered twice or unregistered while not
        // registered.
        if (registered != register) {
            registered = register
            NimMessageHelper.getMsgServiceObserve().observeReceiveMessage(messageObserver, register)
        }
    }

    /*
    * 取消延迟隐藏任务
    * */
    private fun cancelHideTask() {
        hideRunnable?.let {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            svgaContainer?.removeCallbacks(it)
        }
    }

    /*
    * 清除本地保存的链接
    * */
    private fun removeStoredSvga() {
        // Only the chat scene with a known sessionId stores a link, so only it clears one.
        if (isChatScene() && sessionId != null) {
            MsgHelper.extensionMap.remove(sessionId)
        }
    }

    /*
    * 1.如果是Chat类型，我们要暂存最后一个待播放的礼物
    * 2.释放View资源
    * */
    override fun onDestroyed() {
        // The controller is released from the container first. In chat, only the newest pending
        // link is kept: for a queue [a, b, c], c is stored and a and b are dropped. Afterwards the
        // view is torn down, the observer removed and `playing` reset, so nothing restarts the
        // chain.
        super.onDestroyed()
        svgaContainer?.let {
            playerController?.k(it)
        }
        playerController?.C()
        if (isChatScene()) {
            synchronized(pendingSvgas) {
                pendingSvgas.pollLast()?.let {
                    if (sessionId != null) {
                        MsgHelper.extensionMap.put(sessionId, it)
                    }
                }
                pendingSvgas.clear()
            }
        }
        stopSvga()
        setRegistered(false)
        playing = false
        hideRunnable = null
    }

    private fun initPlayer(container: FrameLayout) {
        // The controller is made once and reused for every later alpha link.
        playerController ?: let {
            playerController =
                container.let {
                    AlphaPlayerUtil.createController(it, lifecycleOwner, AlphaPlayerCallback(this))
                }
        }
    }

    /*
    * 将播放任务交给容器中的播放控件
    * */
    private fun playInContainer(container: FrameLayout, svgaPath: String) {
        // The suffix checks decide the path. An alpha link needs the controller, and an SVGA link
        // needs the SVGAImageView.
        val isAlphaVideo = svgaPath.endsWith(StringDecoder.decode("", ""))
        if (isAlphaVideo) {
            initPlayer(container)
        }
        val isSvga = svgaPath.endsWith(StringDecoder.decode("", ""))
        if (isSvga) {
            // The first SVGA link creates a full-size view with one loop, so the completion
            // callback fires once per link. Later links reuse the view, and only the pending hide
            // timer is cancelled.
            if (!svgaActive) {
                if (hideRunnable == null) {
                    hideRunnable = Runnable { onHideTimeout() }
                }
                svgaActive = true
                val view = SVGAImageView(container.context)
                view.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                svgaView = view
                view.scaleType = ImageView.ScaleType.CENTER_CROP
                view.loops = 1
                container.addView(view)
                view.setCallback(object : com.opensource.svgaplayer.a_2 {
                    // Reset on completion, so each new link played on the same view clears the
                    // stored link again on its first frame.
                    private var isFirstExecution = false
                    override fun b() {
                    }

                    override fun a(currentFrame: Int, percentage: Double) { // 播放开始执行一次
                        if (!isFirstExecution) {
                            isFirstExecution = true
                            removeStoredSvga()
                        }
                    }

                    override fun c() { // 播放完成执行一次
                        isFirstExecution = false
                        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                        playNextSvga()
                    }

                    override fun onPause() {
                    }
                })
            } else {
                cancelHideTask()
            }
        }
        // A link that matches neither suffix is skipped to keep the queue moving.
        if (isAlphaVideo || isSvga) {
            // 暂存当前播放的链接
            if (isChatScene() && sessionId != null) {
                // Stored before playback, so a destroy before the first frame keeps this link.
                // Once playback begins the stored link is removed.
                MsgHelper.extensionMap.put(sessionId, svgaPath)
            }
            playSvgaFromSource(svgaPath, lifecycleOwner)
        } else {
            playNextSvga()
        }
    }

    /**
     * `attached` makes the stored link be queued only on the first resume. Every resume restarts
     * an idle chain, which picks up links left queued while `enabled` was false.
     */
    override fun onResumed() {
        super.onResumed()
        if (!attached) {
            attached = true
            if (sessionId != null) {
                val lastSvga = MsgHelper.extensionMap.remove(sessionId)
                if (lastSvga != null) {
                    enqueueSvga(lastSvga)
                }
            }
        }
        if (!playing) {
            // 如果没有正在执行动画
            // 那么就执行下一个svga
            playNextSvga()
        }
    }
}
