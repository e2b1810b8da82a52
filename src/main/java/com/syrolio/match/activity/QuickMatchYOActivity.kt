/*
 * Runs a quick-match waiting screen that plays an SVGA animation, shows a randomly refreshed count
 * of people and starts or cancels matching through the quick-match service. onCreate inflates the
 * layout, subscribes to MSG_FINISH_MATCH_PAGE, reads the intent extras, caches the views,
 * registers match listeners and starts the counter timer. Matching begins only after the
 * permission screen reports result 290 on a BusEventStore channel, either from the go-match button
 * or automatically when the auto-open extra is set. The page closes on a finished match, a
 * finish-page event, an IMMsgEventBean of type 5, a rejected permission result or the confirmed
 * back dialog, and onDestroy then cancels the match and releases timers and animations.
 */
package com.syrolio.match.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import app.data.IMMsgEventBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.message.fswebsocket.event.EventID
import com.dravorio.message.fswebsocket.utils.EventCallback
import com.dravorio.message.fswebsocket.utils.YOPropertyObservable
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityQuickMatchBinding
import com.dravorio.youicomponet.JumpCallUtils
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.dialog.common.SingleBtnDialog
import com.dravorio.youicomponet.permissions.PermissionsUtilsYOActivity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import app.ui.MatchKeys
import crypto.StringDecoder
import io.reactivex.disposables.Disposable
import java.util.Random
import java.util.concurrent.TimeUnit
import app.log.AppLog
import matching.MatchListener
import matching.MatchStatusListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.Flowable as CountdownStream

/**
 * Registered under this route path so other modules can open the page by path rather than by
 * class.
 */
@Route(path = "/yohome/quickMatch")
class QuickMatchYOActivity : BaseYoActivity(), EventCallback {
    /**
     * Set in onCreate; the later !! accesses assume onCreate has already run.
     */
    private var binding: ActivityQuickMatchBinding? = null

    private var waitView: TextView? = null
    private var rootView: View? = null
    /**
     * Set true only when a match fails outside mode 1; it is otherwise only logged.
     */
    private var exitRequested: Boolean = false

    /**
     * maxCount and minCount form the window for the next random person count; startCountdown
     * narrows it to 50 either side of the last value, clamped to 0..200.
     */
    private var maxCount = 200
    private var minCount = 0
    private var currentCount = 0
    private var countdownDisposable: Disposable? = null
    /**
     * Read from the autoOpenKey extra; when true the go-match button stays hidden and the
     * permission and match flow starts on its own from onCreate.
     */
    private var goMatchHidden = false
    /**
     * Read from the chatTypeKey extra with default 3; mode 1 picks the AI background and
     * animation, hides the wait button and keeps the page open after a failed match.
     */
    private var matchMode = 3

    /**
     * Nulls the field after disposing so a second call does nothing and startCountdown can safely
     * restart the timer.
     */
    private fun disposeCountdown() {
        countdownDisposable?.let {
            it.dispose()
            countdownDisposable = null
        }
    }

    private val random = Random()

    // 生成随机数方法（min≤结果≤max）
    private fun randomInRange(max: Int, min: Int): Int {
        // Inclusive on both ends: with max 200 and min 0 this is nextInt(201), giving 0 to 200;
        // max must not be below min or nextInt throws.
        return random.nextInt(max - min + 1) + min
    }

    /**
     * Only confirming turns matching off and closes the page with a slide-right exit; dismissing
     * the dialog leaves everything running.
     */
    private fun showBackConfirmDialog() {
        SingleBtnDialog().apply {
            setContent(this@QuickMatchYOActivity.getString(R.string.home_match_back))
            setOnBtnClickListener(object : SingleBtnDialog.OnBtnClickListener {
                override fun onConfirm() {
                    JumpCallUtils.getQuickMatchService().changeMatchOpen(false)
                    ActivityCompat.finishAfterTransition(this@QuickMatchYOActivity)
                    overridePendingTransition(0, R.anim.push_right_out)
                }

            })
        }.show(supportFragmentManager, StringDecoder.decode("", ""))
    }

    /**
     * initViews must run before updateMatchAnimation and bindClickListeners, since both
     * dereference the views it caches.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuickMatchBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        YOPropertyObservable.instance.subscribe(this, EventID.MSG_FINISH_MATCH_PAGE)
        // 初始化方法
        initViews()
        updateMatchAnimation()
        bindClickListeners()
    }

    private fun updateMatchAnimation() {
        // Restarts the animation only when the service is already matching, e.g. the page reopened
        // mid-match; outside mode 1 the asset depends on whether gender is 0.
        if (JumpCallUtils.getQuickMatchService().isMatching()) {
            if (matchMode == 1) {
                loadSvga(StringDecoder.decode("", ""), svgView)
            } else {
                loadSvga(
                    if (YOUserManager.getGender() == 0) StringDecoder.decode("", "") else StringDecoder.decode("", "")
                    , svgView
                )
            }
        }
        if (goMatchHidden) {
            requestPermissionAndMatch()
        }
    }

    /**
     * Handles both animation views; the safe calls skip either one if it was never assigned.
     */
    private fun releaseSvga() {
        svgView.let {
            it?.B()
            it?.i()
        }
        planetView.let {
            it?.B()
            it?.i()
        }
    }

    /**
     * Stops the timer and animations first, then unsubscribes, passes the status listener to
     * handleMatchEvent, cancels the match and drops the BusEventStore observers added by
     * requestPermissionAndMatch.
     */
    override fun onDestroy() {
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        disposeCountdown()
        releaseSvga()
        YOPropertyObservable.instance.unsubscribe(this)
        JumpCallUtils.getQuickMatchService().handleMatchEvent(statusListener)
        JumpCallUtils.getQuickMatchService().cancelMatch()
        BusEventStore.getOrCreateEvent(StringDecoder.decode("", "")).removeObservers(this)
        super.onDestroy()
    }

    private fun bindClickListeners() {
        // The wait button leaves without confirmation and without calling changeMatchOpen, sliding
        // out to the left.
        waitView!!.setOnClickListener {
            ActivityCompat.finishAfterTransition(this)
            overridePendingTransition(0, R.anim.push_left_out)
        }

        binding!!.mViewClose.setOnClickListener {
            showBackConfirmDialog()
        }

        goMatchView!!.setOnClickListener {
            requestPermissionAndMatch()
        }
    }

    /**
     * The back key goes through the same confirmation dialog instead of finishing; returning true
     * consumes the key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                showBackConfirmDialog()
                return true
            }

            else -> {
                return super.onKeyDown(keyCode, event)
            }
        }
    }

    private fun initViews() {
        // Extras are read first because matchMode picks the background below and goMatchHidden
        // decides button visibility in updateMatchState.
        intent?.let {
            goMatchHidden = this.intent.getBooleanExtra(MatchKeys.autoOpenKey, false)
            matchMode = this.intent.getIntExtra(MatchKeys.chatTypeKey, 3)
        }
        if (matchMode == 1) {
            binding!!.mBg.setImageResource(R.mipmap.match_ai_bg)
        } else {
            binding!!.mBg.setImageResource(R.mipmap.home_quick_big_bg)
        }
        AppLog.logVerboseNoTag("" + goMatchHidden)
        exitRequested = false
        svgView = binding!!.mSvgIv
        planetView = binding!!.mSvgPlanet
        personText = binding!!.mTvPerson
        countText = binding!!.mTvCount
        goMatchView = binding!!.mTvGoMatch
        waitView = binding!!.mTvWaite
        rootView = binding!!.mClRootView
        // INVISIBLE rather than GONE keeps the button's layout space in mode 1.
        binding!!.mTvWaite.visibility = if (matchMode == 1) View.INVISIBLE else View.VISIBLE
        // Needs goMatchView and countText, so it must follow the assignments above.
        updateMatchState()
        // Registered only after the views are cached because both listeners write to them.
        JumpCallUtils.getQuickMatchService().handleMatchResult(matchListener)
        JumpCallUtils.getQuickMatchService().onMatchEventPosted(statusListener)
    }

    /**
     * Mirrors the two branches of updateMatchState when the service reports idle or person state.
     */
    private val statusListener = object : MatchStatusListener {
        override fun showMatchIdle() {
            goMatchView!!.visibility = View.INVISIBLE
            countText!!.text = getString(R.string.home_match_text)
        }

        override fun showMatchPersons() {
            if (goMatchHidden) {
                goMatchView!!.visibility = View.INVISIBLE
            } else {
                goMatchView!!.visibility = View.VISIBLE
            }
            countText!!.text = getString(R.string.home_match_text_person)
        }

        override fun onStatusChanged(status: String?) {}
    }
    /**
     * A main-looper handler lets the delayed match start be cleared before it is posted again.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private fun loadSvga(assetPath: String, svgaImageView: SVGAImageView?) {
        val parser = SVGAParser.shareParser()
        // On success the view gets the new item and restarts from frame 0; parse errors are
        // ignored and the view keeps whatever it showed.
        parser.v(assetPath, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svgaImageView?.apply {
                    setVideoItem(videoItem)     // 设置SVGA数据
                    stepToFrame(0, true)        // 从第 0 帧开始播放
                }
            }

            override fun onError() {

            }
        })
    }

    /**
     * Matching shows the in-progress label with the button hidden; otherwise the person label
     * shows, with the button only when not auto-opening, and the counter timer restarts either
     * way.
     */
    private fun updateMatchState() {
        AppLog.logVerboseNoTag("" + JumpCallUtils.getQuickMatchService().isMatching())
        if (JumpCallUtils.getQuickMatchService().isMatching()) {
            goMatchView!!.visibility = View.INVISIBLE
            countText!!.text = getString(R.string.home_match_text)
        } else {
            if (goMatchHidden) {
                goMatchView!!.visibility = View.INVISIBLE
            } else {
                goMatchView!!.visibility = View.VISIBLE
            }
            countText!!.text = getString(R.string.home_match_text_person) // 默认文案
        }
        startCountdown()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        AppLog.logVerboseNoTag("" + goMatchHidden)

    }

    override fun isEnabledMatchPlugin(): Boolean {
        return false
    }


    /**
     * Only MSG_FINISH_MATCH_PAGE is subscribed, so the id and data are not checked.
     */
    override fun onEvent(eventID: EventID?, data: String?) {
        finish()
    }

    override fun onResume() {
        super.onResume()
        svgView?.v()
        AppLog.logVerboseNoTag("" + exitRequested)
    }

    override fun onPause() {
        super.onPause()
        svgView?.let {
            it.B()
        }
    }

    /**
     * The observer is attached before the permission screen is launched with request code 290, so
     * its result reaches the branches below.
     */
    private fun requestPermissionAndMatch() {
        BusEventStore.getOrCreateEvent(StringDecoder.decode("", "")).observe(this) { result ->
            when (result) {
                290 -> {
                    // Skips the start when a match is already running.
                    if (JumpCallUtils.getQuickMatchService().isMatching()==false){
                        // Clearing pending callbacks means several results within 200 ms start
                        // matching only once.
                        mainHandler.removeCallbacksAndMessages(null) // 清空所有未执行的延迟任务，避免重复执行
                        // 延迟200ms执行
                        mainHandler.postDelayed({
                            //加载匹配动画
                            if (matchMode == 1) {
                                loadSvga(StringDecoder.decode("", ""), svgView) //设置速配AI动画
                            } else {
                                loadSvga(
                                    if (YOUserManager.getGender() == 0) StringDecoder.decode("", "") else StringDecoder.decode("", "")
                                    , svgView
                                )
                            }
                            //开启真正的速配流程
                            JumpCallUtils.getQuickMatchService().changeMatchOpen(true, matchMode)
                        }, 200)
                    }

                }

                -1 -> {
                    // A result of -1 closes the page without starting a match.
                    finish()
                }
            }
        }
        PermissionsUtilsYOActivity.ActivityLauncher(this, 290).launch()
    }


    /**
     * Enables EventBus delivery so onMsgEvent receives IMMsgEventBean posts.
     */
    override fun useEventBus() = true

    private val matchListener = object : MatchListener {
        // Only logs; the gender lookup's result is discarded.
        override fun onMatchCode(position: Int) {
            AppLog.logVerboseNoTag("")
            YOUserManager.getGender()
        }

        // Success slides right; failure closes without animation except in mode 1, where the page
        // stays.
        override fun onMatchFinished(success: Boolean) {
            if (success) {
                ActivityCompat.finishAfterTransition(this@QuickMatchYOActivity)
                overridePendingTransition(0, R.anim.push_right_out)
            } else {
                if (matchMode != 1) {
                    exitRequested = true
                    finish()
                    overridePendingTransition(0, 0)
                }

            }
            AppLog.logVerboseNoTag("${exitRequested}${success}")
        }
    }

    /**
     * 启动每 5 秒一次的计时，随机刷新显示的人数
     */

    private fun startCountdown() {
        // 从 0 开始，每 5 秒发射一次、永不停止的循环流
        disposeCountdown()
        // Emits at once and then every five seconds, dropping ticks under backpressure and
        // switching to the main thread because the handler writes to a TextView.
        countdownDisposable = CountdownStream.interval(0, 5, TimeUnit.SECONDS)
            .onBackpressureDrop()
            .observeOn(MainSchedulers.mainThread())
            .doOnNext { timer ->
                AppLog.logVerboseNoTag("$timer")
                // Example: the first tick draws from 0 to 200; drawing 120 shows 320 and sets the
                // next range to 70 to 170, so the shown value always lies between 200 and 400.
                currentCount = randomInRange(maxCount, minCount)
                personText!!.text = (currentCount + 200).toString()
                maxCount = Math.min(currentCount + 50, 200)
                minCount = Math.max(currentCount - 50, 0)
            }.doOnError { e ->
                disposeCountdown()
                e.printStackTrace()
            }
            .doOnComplete {  }.subscribe()
    }

    /**
     * Delivered on the main thread; only type 5 closes the page and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(event: IMMsgEventBean) {
        when (event.type) {
            5 -> {
                finish()
            }
        }
    }

    /**
     * These view fields stay null until initViews assigns them from the binding.
     */
    private var svgView: SVGAImageView? = null
    private var planetView: SVGAImageView? = null
    private var personText: TextView? = null
    private var countText: TextView? = null
    private var goMatchView: TextView? = null
}
