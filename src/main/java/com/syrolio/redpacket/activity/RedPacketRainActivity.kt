/*
 * Runs a timed red-packet rain screen: first a three-second animated countdown, then a main
 * countdown whose length comes from the view model while RedPacketRainManager drops packets and
 * reports each one opened. Opened packets are counted in the view model's mRedPacketCount, which
 * drives the bouncing count display and is sent through redPacketRainClaim, either when the main
 * countdown reaches zero or when the user leaves through the exit dialog. The order of calls is
 * onCreate reading the extras and starting the pre-countdown, whose end action calls
 * startRainPhase, which starts the main countdown and, 500 ms later, loadRainDrops. A successful
 * claim at the end of the rain opens RedPacketDialogActivity and closes this page, while finish
 * and onDestroy stop the manager and clear the companion flag.
 */
package com.syrolio.redpacket.activity

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dravorio.mine.dialog.IndexCallback
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yootala.R
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.getDimenPx
import com.callaro.fsutils.util.viewLifecycleJob
import com.syrolio.redpacket.bean.RedPacketRainClaimBean
import com.syrolio.redpacket.dialog.RedPacketExitDialog
import com.syrolio.redpacket.viewmodel.RedPacketViewModel
import com.hjq.shape.view.ShapeTextView
import crypto.StringDecoder
import app.log.AppLog
import rain.RedPacketRainManager
import raindata.RedPacketItem
import app.util.ResponseValidator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * 红包雨页面
 */
class RedPacketRainActivity : BaseYoActivity() {
    private val tag: String = RedPacketRainActivity::class.java.simpleName
    /** 红包雨页面根布局 */
    private var rootLayout: ConstraintLayout? = null
    /** 返回按钮 */
    private var backButton: ImageView? = null
    /** 第二返回按钮 */
    private var secondBackButton: ImageView? = null
    /** 红包雨倒计时数字 */
    private var alarmText: TextView? = null
    /** 红包雨剩余时间文本 */
    private var timeRemainText: TextView? = null
    /** 领取红包图标 */
    private var getRedPacketIcon: ImageView? = null
    /** 领取数量文本（中心） */
    private var getNumText: ShapeTextView? = null
    /** 领取数量文本（底部） */
    private var bottomNumText: TextView? = null
    /** 连击数量文本 */
    private var batterNumText: TextView? = null

    /** 领取图标及数量外层容器 */
    private var totalLayout: LinearLayout? = null

    /** 领取红包数量容器背景 */
    private var bgLayout: FrameLayout? = null
    /** 开始前倒计时容器 */
    private var prepareLayout: View? = null

    /** 红包雨管理器 */
    private var rainManager: RedPacketRainManager? = null
    /** 连击数量延迟隐藏 Job */
    private var rainJob: Job? = null

    /** 是否已应用数量文本自适应字号 */
    private var autoSizeApplied = false

    /** 红包雨倒计时（秒） */
    private var countdownSeconds = 15
    /** 开始前倒计时（3秒） */
    private var countdownTimer: CountDownTimer? = null
    /** 退出弹窗 */
    private var exitDialog: RedPacketExitDialog? = null
    /** 记录退出弹窗是否已显示 */
    private var exitDialogShown = false

    /**
     * Holds the intent values and mRedPacketCount, so the rain callbacks and both claim paths read
     * the same count.
     */
    private val viewModel: RedPacketViewModel by viewModels()

    /**
     * isRainStarted is set true in onCreate and false in finish and onDestroy, so other code can
     * check whether this screen is up; the keys are decoded once and reused by readIntentExtras.
     */
    companion object {
        /** 是否正在红包雨界面 */
        var isRainStarted = false
        /** Intent 参数键 */
        val extraStartTime: String = StringDecoder.decode("", "")
        /** Intent 参数键 */
        val extraActivityId: String = StringDecoder.decode("", "")
        /** Intent 参数键 */
        val extraRedPacketCount: String = StringDecoder.decode("", "")
    }

    /**
     * Cancels any running icon animation and restores its scale to 1 so a new bounce starts from
     * rest.
     */
    private fun resetGetIconAnimation() {
        getRedPacketIcon?.clearAnimation()
        getRedPacketIcon?.scaleX = 1f
        getRedPacketIcon?.scaleY = 1f
    }

    private fun resetTotalLayout() {
        totalLayout?.clearAnimation()
        totalLayout?.scaleX = 1f
        totalLayout?.scaleY = 1f
    }

    /**
     * Cancels the pending hide of the count container and drops the reference, so at most one hide
     * job is ever queued.
     */
    private fun cancelRainJob() {
        rainJob?.cancel()
        rainJob = null
    }

    /** 页面创建：初始化布局、状态与数据 */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fusu_red_packet_menu_layout)
        isRainStarted = true
        rootLayout = findViewById(R.id.fusu_red_packet_rain_layout)
        backButton = findViewById(R.id.fusu_ivRedPacketBack)
        secondBackButton = findViewById(R.id.fusu_ivRedPacketBack2)
        alarmText = findViewById(R.id.fusu_red_packet_alarm_tv)
        timeRemainText = findViewById(R.id.fusu_red_packet_time_remain_tv)
        getRedPacketIcon = findViewById(R.id.fusu_red_packet_get_iv)
        getNumText = findViewById(R.id.fusu_red_packet_get_num_tv)
        bottomNumText = findViewById(R.id.fusu_red_packet_get_num_bottom_tv)
        batterNumText = findViewById(R.id.fusu_red_packet_get_num_batter_tv)
        totalLayout = findViewById(R.id.fusu_red_packet_get_num_total_layout)
        bgLayout = findViewById(R.id.fusu_red_packet_get_num_bg_layout)
        prepareLayout = findViewById(R.id.fusu_red_packet_rain_prepare_layout)
        // If any value is missing or zero this calls finish; rainManager is still null here, so
        // the stop call in finish is skipped through the safe call.
        readIntentExtras()

        navigationBarsTrans0()

        handleAndroid15NavigationBars()

        // Created before the countdown starts, since startRainPhase, finish and onDestroy all
        // reach it through rainManager.
        rainManager = RedPacketRainManager(this)

        initListener()
        initCountdown()
    }

    /**
     * Stopping the manager here as well as in onDestroy halts the rain as soon as the page starts
     * closing, before destruction.
     */
    override fun finish() {
        super.finish()
        isRainStarted = false
        rainManager?.stop()
    }

    /** 销毁时清理状态与动画 */
    override fun onDestroy() {
        super.onDestroy()
        isRainStarted = false
        // Cancelling the three-second timer keeps its onFinish from starting the rain phase on a
        // destroyed page.
        countdownTimer?.cancel()
        rainManager?.stop()
        resetTotalLayout()
        resetGetIconAnimation()
        cancelRainJob()
    }

    /** 处理新 Intent 中的红包雨参数 */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is needed so readIntentExtras, which reads the activity's intent property,
        // sees the new extras instead of the launching ones.
        setIntent(intent)
        // Logs the values held before the new intent is read, for comparison with the log written
        // inside readIntentExtras.
        if (AppEnv.isTestMode){
            val rpCount = viewModel.getRpCount()
            val logId = viewModel.getLogId()
            val actId = viewModel.getActId()
            val string = "$rpCount$logId$actId"
            AppLog.logVerboseNoTag(string)
        }
        readIntentExtras()
    }

    /** 读取 Intent 参数，缺少任一参数时关闭页面 */
    private fun readIntentExtras() {
        // Each read falls back to 0 when the key is absent, and a 0 fails the check below.
        viewModel.setRpCount(intent?.getIntExtra(extraActivityId, 0))
        viewModel.setLogId(intent?.getLongExtra(extraStartTime, 0L))
        viewModel.setActId(intent?.getIntExtra(extraRedPacketCount, 0))
        if (AppEnv.isTestMode) {
            val rpCount = viewModel.getRpCount()
            val logId = viewModel.getLogId()
            val actId = viewModel.getActId()
            AppLog.logVerboseNoTag("$rpCount$logId$actId")
        }
        // All three stored values must be non-null and non-zero; for example an intent that lacks
        // the count key stores 0 and the page finishes.
        if (viewModel.getActId() != null && viewModel.getActId() != 0
            && viewModel.getRpCount() != null && viewModel.getRpCount() != 0
            && viewModel.getLogId() != null && viewModel.getLogId() != 0L
        ) {
            return
        }
        finish()
    }

    /** 窗口焦点变化时恢复沉浸式 */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Called again on every focus gain, because system bars shown by a dialog or a swipe would
        // otherwise stay visible.
        applyImmersiveMode(this, hasFocus)
    }

    /** 获得焦点时隐藏状态栏与导航栏（沉浸式粘性全屏标志） */
    fun applyImmersiveMode(activity: Activity, hasFocus: Boolean) {
        if (hasFocus) {
            val decorView = activity.window.decorView
            decorView.systemUiVisibility = 5894
        }
    }

    /**
     * The style is registered before the timer starts, but it only takes effect after the first
     * layout pass.
     */
    private fun initCountdown() {
        val countdownText = findViewById<TextView?>(R.id.tv_countdown)
        applyCountdownStyle(countdownText)
        startCountdownTimer(countdownText)
    }

    /** 启动前应用统一倒计时样式（字体+渐变） */
    private fun applyCountdownStyle(textView: TextView?) {
        // Waiting for layout gives the view a real height for the gradient; the listener removes
        // itself so the style is applied once.
        textView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                try {
                    // If the font asset cannot be loaded the exception is printed and the default
                    // typeface stays, while skew and gradient are still applied.
                    val typeface = Typeface.createFromAsset(textView.context.assets, StringDecoder.decode("", ""))
                    textView.typeface = typeface
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                textView.paint.textSkewX = -0.07f
                // A vertical gradient from the top of the text to its measured height; each colour
                // falls back to yellow or red if its string fails to parse.
                val shader = LinearGradient(
                    0f, 0f, 0f, textView.height.toFloat(),
                    intArrayOf(
                        runCatching { Color.parseColor(StringDecoder.decode("", "")) }.getOrDefault(Color.YELLOW),
                        runCatching { Color.parseColor(StringDecoder.decode("", "")) }.getOrDefault(Color.RED)
                    ),
                    null,
                    Shader.TileMode.CLAMP
                )
                textView.paint.shader = shader
                textView.invalidate()
            }
        })
    }

    /** 初始化页面点击事件 */
    private fun initListener() {
        // Both back buttons share this listener; fast repeat taps are dropped before a dialog is
        // opened.
        val clickAction = View.OnClickListener {
            if (ClickGuard.isFastClick(it)) return@OnClickListener
            // 点击协程与 View 生命周期绑定
            GlobalScope.launch(Dispatchers.Main) { showExitDialog() }.viewLifecycleJob(it)
        }
        backButton?.setOnClickListener(clickAction)
        secondBackButton?.setOnClickListener(clickAction)
    }

    override fun getEdgeToEdgeRootLayoutView(): View? {
        return rootLayout
    }
    /**
     * These overrides switch off the base activity's plugins and hide the system bars on this
     * full-screen page.
     */
    override fun isEnableFloatingPlugin(): Boolean {
        return false
    }
    override fun isEnabledCallingPlugin(): Boolean {
        return false
    }
    override fun isEnableForceMsgPlugin(): Boolean {
        return false
    }
    override fun isEnabledMatchPlugin(): Boolean {
        return false
    }
    override fun hideStatusBar(): Boolean {
        return true
    }
    override fun hideNavigationBars(): Boolean {
        return true
    }
    /** 屏蔽返回键 */
    @SuppressLint("GestureBackNavigation")
    override fun onBackPressed() {

    }

    /** 同步领取数量文案与动画 */
    private fun updateCountDisplay(redPacketCount: Int) {
        // A positive count shows the background container and skews the bottom and combo texts;
        // zero or less hides it.
        if (redPacketCount > 0) {
            bgLayout?.visibility = View.VISIBLE
            bottomNumText?.paint?.textSkewX = -0.05f
            batterNumText?.paint?.textSkewX = -0.05f

        } else {
            bgLayout?.visibility = View.GONE
        }
        // For example 1234 has four digits, so it takes the else branch, and the first time that
        // happens the centre text gets uniform auto-size between 12 and 16 dimen units in 1 px
        // steps.
        val digitCount = redPacketCount.toString().length
        when(digitCount){
            1, 2, 3 -> {
                getNumText?.text = "$redPacketCount"
                bottomNumText?.text = redPacketCount.toString()
            }
            else -> {
                getNumText?.text = "$redPacketCount"
                bottomNumText?.text = redPacketCount.toString()
                if (getNumText != null && !autoSizeApplied) {
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        getNumText!!,
                        getDimenPx(12).toInt(),
                        getDimenPx(16).toInt(),
                        1,
                        TypedValue.COMPLEX_UNIT_PX
                    )
                    // The flag keeps auto-size from being configured again on each later update.
                    autoSizeApplied = true
                }
            }
        }

        // Runs after the text update, and playTotalLayoutBounce makes the background visible again
        // whatever the branch above did.
        playTotalLayoutBounce()
        playGetIconBounce()
    }

    /** 放弃红包雨：上报领取结果后关闭页面 */
    private fun handleQuiteOut() {

        // Claims with status 0 and the current count, and the page finishes once the response
        // arrives, whatever the validator returns.
        val result = viewModel.redPacketRainClaim(viewModel.getLogId(), 0, viewModel.mRedPacketCount)
        result.observe(this, Observer { response ->
            ResponseValidator.instance.isSuccess(response)
            // The bus event is posted before finish so listeners elsewhere learn the rain was
            // left.
            BusEventStore.getOrCreateEvent(StringDecoder.decode("", "")).postValue("")
            finish()
        })

    }

    private fun loadRainDrops() {
        viewModel.apply {
            // Nine items, ids 0 to 8, each named by its index as text, are handed to the manager.
            val dummyList = ArrayList<RedPacketItem>()
            for (i in 0..8) {
                val item = RedPacketItem()
                item.setId(i)
                item.setName("$i")
                dummyList.add(item)
            }

            // onRainEnd does nothing; the end of the rain is driven by the countdown in
            // initRedPacketRainData.
            rainManager?.start(0, dummyList, object : RedPacketRainManager.Callback {
                override fun onRainEnd() {
                }

                // Each opened packet adds one to the shared count and replays the count display
                // and its bounce.
                override fun onRedPacketOpened(index: Int) {
                    mRedPacketCount = mRedPacketCount + 1
                    updateCountDisplay(mRedPacketCount)
                    if (AppEnv.isTestMode){
                        AppLog.logVerbose(tag, "openBoom index=$index,   viewModel.mRedPacketCount=$mRedPacketCount")
                    }
                }

                // Both start callbacks reset the count to 0, so a restart never carries over
                // packets from an earlier run.
                override fun onStartRain() {
                    mRedPacketCount = 0
                    if (AppEnv.isTestMode){
                        AppLog.logVerbose(tag, "openBoom startRain,   viewModel.mRedPacketCount=$mRedPacketCount")
                    }
                }

                override fun onStartLaunch() {
                    mRedPacketCount = 0
                    if (AppEnv.isTestMode){
                    AppLog.logVerbose(tag, "openBoom startLaunch,   viewModel.mRedPacketCount=$mRedPacketCount")
                }
                }
            })
        }
    }

    private fun initRedPacketRainData() {

        viewModel.apply {
            // The countdown length is taken from getActId, which readIntentExtras has already
            // checked to be non-null and non-zero.
            countdownSeconds = getActId()!!
            alarmText?.text = "$countdownSeconds"
            alarmText?.paint?.textSkewX = -0.05f
            timeRemainText?.paint?.textSkewX = -0.05f
            // Runs in lifecycleScope, so the countdown stops when the activity is destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
                // Tracing a start of 3: wait one second, show 2, wait, show 1, wait, show 0 and
                // break, so the text shows 3, 2, 1, 0 a second apart.
                if (countdownSeconds > 0) {
                    delay(1000)
                    while (true) {
                        countdownSeconds--

                        alarmText?.text = "$countdownSeconds"
                        if (countdownSeconds <= 0) break
                        delay(1000)
                    }
                }

                // Reached with 0 after a positive start, or directly when the start is 0; a
                // negative start skips both the loop and this block.
                if (countdownSeconds == 0) {
                    if (AppEnv.isTestMode && AppEnv.isDebug) {
                        ToastHelper.showToast(StringDecoder.decode("", ""))
                    }
                    // The rain is stopped before the claim so no packet can be opened after the
                    // count has been sent.
                    getRainManager()?.stop()
                    showRedPacketEndDialog()

                }
            }
        }
    }

    private fun delayHideBatterView(delayTime: Long) {
        cancelRainJob()
        // The job is a child of the lifecycle scope's job, so destroying the activity also cancels
        // a pending hide.
        rainJob = SupervisorJob(lifecycleScope.coroutineContext.job)
        CoroutineScope(Dispatchers.Main + rainJob!!).launch {
            // The container is hidden only if no new bounce cancels this job during the delay, so
            // quick taps keep it visible.
            delay(delayTime)
            totalLayout?.clearAnimation()
            bgLayout?.visibility = View.GONE
        }
    }
    /** 重新设置红包退出弹窗引用 */
    private fun setExitDialog(dialog: RedPacketExitDialog?) {
        this.exitDialog = dialog
    }

    private fun showRewardDialog(data: RedPacketRainClaimBean) {
        // Missing values default to 0 here; this path passes 0 as the opened count to the reward
        // dialog.
        val redPacketCount = viewModel.getRpCount() ?: 0
        val logId = viewModel.getLogId() ?: 0L
        val coin = data.coin.toString()
        val rewardType = data.rewardType
        val nextBeginTime = data.nextBeginTime
        //退出红包雨页

        RedPacketDialogActivity.RedPacketDialogLauncher(this, redPacketCount, logId,0,rewardType,coin,nextBeginTime).start()
        // The page closes right after starting the dialog activity, so the reward screen replaces
        // it.
        finish()
    }

    /**
     * Same as showRewardDialog except the opened count is passed to the dialog; redPacketCount1 is
     * the stored intent value, not the opened count.
     */
    private fun showRewardDialogWithCount(data: RedPacketRainClaimBean, redPacketCount: Int) {
        val redPacketCount1 = viewModel.getRpCount() ?: 0
        val logId = viewModel.getLogId() ?: 0L
        val coin = data.coin.toString()
        val rewardType = data.rewardType
        val nextBeginTime = data.nextBeginTime
        RedPacketDialogActivity.RedPacketDialogLauncher(this, redPacketCount1, logId, redPacketCount,rewardType,coin,nextBeginTime).start()
        finish()
    }

    /** 红包雨结束回调处理 */
    private fun showRedPacketEndDialog() {

        // Any open exit dialog is dismissed so the user cannot also choose to leave while the end
        // claim runs.
        exitDialog?.dismiss()
        showLoadingDialog()
        val redPacketCount = viewModel.mRedPacketCount
        // Status is 1 when at least one packet was opened, else 0; for example 5 packets sends
        // status 1 and count 5.
        val status = if (redPacketCount > 0) 1 else 0
        val result = viewModel.redPacketRainClaim(viewModel.getLogId(), status,redPacketCount)
        result.observe(this, Observer { response ->
            hideLoadingDialog()
            val isSuccess = ResponseValidator.instance.isSuccess(response)

            // On failure or a response without data the loading dialog is hidden but the page
            // stays open.
            if (isSuccess){
               if (response?.data != null){

                   // With 5 packets the dialog gets 5 as its count; with 0 packets
                   // showRewardDialog passes 0.
                   if (redPacketCount > 0){
                       showRewardDialogWithCount(response.data!!, redPacketCount)
                   }else{
                       showRewardDialog(response.data!!)
                   }
               }
            }

        })

    }

    private fun startCountdownTimer(countdownText: TextView?){
        // Cancelling first keeps two timers from driving the same text if this runs again.
        countdownTimer?.cancel()
        countdownTimer = object : CountDownTimer(3000, 1000) {
            // After the last tick the text changes, shrinks from 1.3 to 0.5 over 800 ms, and only
            // then starts the rain phase.
            override fun onFinish() {
                countdownText?.text = StringDecoder.decode("", "")
                countdownText?.let { tv ->
                    val activity = this@RedPacketRainActivity
                    // The pivot is the view's centre, so scaling stays centred instead of growing
                    // from the top-left corner.
                    tv.pivotX = tv.width / 2f
                    tv.pivotY = tv.height / 2f
                    tv.scaleX = 1.3f
                    tv.scaleY = 1.3f
                    tv.animate()
                        .scaleX(0.5f)
                        .scaleY(0.5f)
                        .setDuration(800)
                        .withEndAction { activity.startRainPhase() }
                        .start()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // Adding 1 rounds the remaining time up; for example 2400 ms remaining gives 2 + 1
                // = 3, and 900 ms gives 1.
                val seconds = (millisUntilFinished / 1000).toInt() + 1
                countdownText?.text = seconds.toString()
                countdownText?.let { tv ->
                    tv.pivotX = tv.width / 2f
                    tv.pivotY = tv.height / 2f
                    // Each tick pops the number in from 1.5 scale and full transparency to normal
                    // size with an overshoot, over 800 ms, which ends before the next tick.
                    tv.scaleX = 1.5f
                    tv.scaleY = 1.5f
                    tv.alpha = 0f
                    tv.animate()
                        .scaleX(1.0f)
                        .scaleY(1.0f)
                        .alpha(1f)
                        .setDuration(800)
                        .setInterpolator(OvershootInterpolator(1.5f))
                        .start()
                }
            }

        }
        countdownTimer?.start()
    }

    /** 显示退出确认弹窗 */
    private fun showExitDialog() {
        // Dismissing any earlier dialog keeps only one exit dialog on screen.
        exitDialog?.dismiss()
        exitDialog = RedPacketExitDialog()
        exitDialog?.apply {
            mListener = object : IndexCallback {
                // The callback receives the id of the pressed button; continue only clears the
                // state, and leave also claims and closes the page.
                override fun onIndexSelected(index: Int) {
                    when (index) {
                        R.id.fs_red_packet_dialog_exit_stv_continue -> {
                            exitDialogShown = false
                            setExitDialog(null)
                        }
                        R.id.fs_red_packet_dialog_exit_stv_leave -> {
                            exitDialogShown = false
                            setExitDialog(null)
                            handleQuiteOut()

                        }
                    }
                }

            }
        }
        // exitDialogShown is set once show has been called and cleared by either button.
        exitDialog?.show(supportFragmentManager, RedPacketExitDialog::class.java.simpleName)
        exitDialogShown = true
    }

    /**
     * Called from the pre-countdown's end action: the rain layout replaces the prepare layout, the
     * main countdown starts, and the rain follows.
     */
    private fun startRainPhase(){
        rootLayout?.visibility = View.VISIBLE
        prepareLayout?.visibility = View.GONE
        initRedPacketRainData()
        scheduleRainStart()

    }

    /** 领取红包图标弹跳动画 */
    private fun playGetIconBounce() {
        // Resetting first cancels a bounce still running from a previous open, so each bounce
        // starts at scale 1.
        resetGetIconAnimation()
        val scaleAnimatorX = android.animation.ObjectAnimator.ofFloat(getRedPacketIcon, StringDecoder.decode("", ""), 1f, 1.2f, 1f)
        val scaleAnimatorY = android.animation.ObjectAnimator.ofFloat(getRedPacketIcon, StringDecoder.decode("", ""), 1f, 1.2f, 1f)
        val scaleSet = android.animation.AnimatorSet()
        scaleSet.playTogether(scaleAnimatorX, scaleAnimatorY)
        // Both axes scale 1 to 1.2 to 1 together over 500 ms, and the end listener puts the scale
        // back to 1.
        scaleSet.duration = 500
        scaleSet.interpolator = OvershootInterpolator()
        scaleSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                resetGetIconAnimation()
            }

            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        scaleSet.start()
    }

    /** 领取红包数量容器弹跳动画 */
    fun playTotalLayoutBounce() {
        // Cancelling the pending hide first means the container stays visible while packets keep
        // being opened.
        cancelRainJob()
        resetTotalLayout()
        bgLayout?.visibility = View.VISIBLE
        val scaleAnimatorX = android.animation.ObjectAnimator.ofFloat(totalLayout, StringDecoder.decode("", ""), 1f, 1.2f, 1f)
        val scaleAnimatorY = android.animation.ObjectAnimator.ofFloat(totalLayout, StringDecoder.decode("", ""), 1f, 1.2f, 1f)
        val scaleSet = android.animation.AnimatorSet()
        scaleSet.playTogether(scaleAnimatorX, scaleAnimatorY)
        scaleSet.duration = 500
        scaleSet.interpolator = OvershootInterpolator()
        scaleSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The container is hidden one second after the last bounce ends, unless another
                // open cancels the hide.
                delayHideBatterView(1000)
            }

            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        scaleSet.start()
    }

    private fun scheduleRainStart() {
        // Stops any rain already running before the new one is posted, so two rains never run at
        // once.
        rainManager?.stop()
        val activity = this
        // Posted on the decor view with a 500 ms delay, so the rain begins shortly after the
        // layouts have been switched.
        window.decorView.postDelayed({ activity.loadRainDrops() }, 500)
    }

    /**
     * Used by the countdown coroutine to stop the rain when time runs out.
     */
    fun getRainManager(): RedPacketRainManager? {
        return rainManager
    }

    /** 跳转红包雨页入口封装 */
    class RainLauncher(
        private val context: Context,
        private val startTime: Long,
        private val activityId: Int,
        private val redPacketCount: Int
    ) {
        /** 启动红包雨页并携带核心参数 */
        fun start() {
            val intent = Intent(context, RedPacketRainActivity::class.java).apply {
                // A non-Activity context needs a new task; an activity uses clear-top with
                // single-top so an existing page gets onNewIntent instead of a second copy.
                if (context !is Activity) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                } else {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                putExtra(StringDecoder.decode("", ""), startTime)
                putExtra(StringDecoder.decode("", ""), activityId)
                putExtra(StringDecoder.decode("", ""), redPacketCount)
            }
            context.startActivity(intent)
        }
    }
}
