/*
 * Draws a circular record button that runs a small state machine for recording and later playback,
 * reporting to its host through RecordCallback. A tap while idle moves to a start-requested state
 * and asks the host to start, or starts directly when no callback is set. startRecording then runs
 * a countdown timer that reports elapsed seconds and a linear animator that sweeps a white arc
 * with a dot at its tip. A later tap, or lifting a multi-finger touch, goes through abortRecord,
 * which cancels the timer and animators and hands the stop to the host. onSizeChanged must run
 * before drawing or touch handling, because it creates the bounds, arc rectangle and touch region
 * that those paths dereference with !!.
 */
package com.dravorio.mine.risk

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat

import app.log.AppLog
import com.dravorio.yootala.R
import crypto.StringDecoder
import resource.DisplayUtils

class RiskVideoRecordView @JvmOverloads constructor(
    context: Context?, 
    attrs: AttributeSet? = null, 
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    
    /**
     * Square centred on the view with half-side baseRadius; built in onSizeChanged and read in
     * onLongPress.
     */
    private var touchRegion            : Region?                    = null
    private var pressInRegion          : Boolean                    = false
    private var progressPath           : Path?                      = null
    private var pathMeasure            : PathMeasure?               = null
    private var padding                : Float                      = 0f
    private var gestureDetector        : GestureDetectorCompat?     = null
    private var countDownTimer         : RecordCountDownTimer?      = null
    /**
     * Status codes used here: 0 idle, 2 start requested (waiting on the host or the fallback), 3
     * recording, 4 stop dispatched; abortRecord ignores 0 and 4 so a second stop is a no-op.
     */
    private var currentStatus          : Int                        = 0
    private var callBack               : RecordCallback?            = null
    /**
     * Whole seconds recorded so far, computed from the timer's remaining time in onTick and
     * compared against the three-second minimum in handleTouchAction.
     */
    private var elapsedSeconds         : Long                       = 0
    private var isRecordTooShort       : Boolean                    = false
    /**
     * True once enterPlaybackMode runs; taps then toggle play and pause instead of touching the
     * recording states.
     */
    private var isReadyToPlay          : Boolean                    = false
    /**
     * Holds the value passed to setPlayStatus, so true means the pause drawable is showing.
     */
    private var isPlaying              : Boolean                    = false
    private var innerWidth             : Float                      = 0f
    private var innerHeight            : Float                      = 0f
    
    private var viewWidth              : Float                      = 0f
    private var viewHeight             : Float                      = 0f
    private var defaultButtonDrawable  : Drawable?                  = null
    private var recordButtonDrawable   : Drawable?                  = null
    private var playBtnDrawable        : Drawable?                  = null
    private var pauseBtnDrawable       : Drawable?                  = null
    private var currentButtonDrawable  : Drawable?                  = null
    private var baseRadius             : Float                      = 0f
    private var currentRadius          : Float                      = 0f
    private var maxRadius              : Float                      = 0f
    private var strokeWidth            : Float                      = 0f
    private var pulseRadius            : Float                      = 0f
    private var arcBounds              : RectF?                     = null
    private var gradientPaint          : Paint?                     = null
    private var drawablePaint          : Paint?                     = null
    private var isTouchAborted         : Boolean                    = false
    private var isAnimating            : Boolean                    = false
    private var radiusAnimator         : ValueAnimator?             = null
    private var pulseAnimator          : ValueAnimator?             = null
    private var progressAnimator       : ValueAnimator?             = null
    
    private var pProgressPaint         : Paint?                     = null
    /**
     * Degrees of the progress arc, drawn clockwise from 12 o'clock; reset to 0 on abort.
     */
    private var sweepAngle             : Float                      = 0f
    /**
     * Length of the countdown in milliseconds; the timer adds 800 ms to it and onTick divides it
     * by 1000 to get elapsed seconds.
     */
    var maxRecordTime                  : Long                       = 10 * 1000L  // ms
    
    /**
     * Range and duration in seconds of the progress arc animator, kept separately from
     * maxRecordTime; both default to ten seconds, so the arc and the timer finish together only
     * while they agree.
     */
    var maxProgressValue               : Long                       = 10
    /**
     * End point and tangent of the arc from PathMeasure; -1 marks "not computed" so onDraw can
     * skip the dot.
     */
    private var pos                    : FloatArray                 = FloatArray(2)
    private var tan                    : FloatArray                 = FloatArray(2)
    private val dot                     : Paint                     = Paint()
    
    companion object {}
    
    init {
        initView()
    }

    private fun initView() {

        defaultButtonDrawable       = ContextCompat.getDrawable(context, R.mipmap.charge_risk_video_record_default_btn)
        recordButtonDrawable        = ContextCompat.getDrawable(context, R.mipmap.charge_risk_video_record_stop_btn)
        pauseBtnDrawable            = ContextCompat.getDrawable(context, R.mipmap.charge_risk_video_record_pause_btn)
        playBtnDrawable             = ContextCompat.getDrawable(context, R.mipmap.charge_risk_video_record_play_btn)

        gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        currentButtonDrawable = defaultButtonDrawable
        drawablePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = DisplayUtils.getColor(context, R.color.color_f2f3f6)
            style = Paint.Style.FILL
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            strokeWidth = DisplayUtils.dpToPx(context, 1f)
        }

        pProgressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.white)
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }
        strokeWidth = resources.getDimensionPixelSize(R.dimen.ydp_3).toFloat()
        pProgressPaint!!.strokeWidth = strokeWidth

        progressPath = Path()
        pathMeasure = PathMeasure()
        dot.style = Paint.Style.FILL
        dot.isAntiAlias = true
        dot.color = ContextCompat.getColor(context, R.color.white)
        padding = resources.getDimensionPixelSize(R.dimen.ydp_3).toFloat()

        gestureDetector = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true claims the gesture, so the detector keeps delivering the tap and
            // long-press events that follow this down.
            override fun onDown(e: MotionEvent): Boolean {
                isTouchAborted = false
                AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                AppLog.logDebugNoTag(StringDecoder.decode("", ""))
                // In playback mode a long press is ignored entirely.
                if (isReadyToPlay) return

                // touchRegion is only set in onSizeChanged, so this requires the view to have been
                // laid out.
                pressInRegion = touchRegion!!.contains(e.x.toInt(), e.y.toInt())
                if (pressInRegion) {
                    currentStatus
                }
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                handleTouchAction()
                return true
            }
        })
    }
    
    /**
     * Parses two gradient colours, falling back to red and magenta if parsing throws, and
     * stretches them along the view's diagonal before rotating the shader 45 degrees about the
     * centre.
     */
    private fun initGradientColors() {
        val recordGradientColors = intArrayOf(
            runCatching { Color.parseColor(StringDecoder.decode("", "")) }.getOrDefault(Color.RED),
            runCatching { Color.parseColor(StringDecoder.decode("", "")) }.getOrDefault(Color.MAGENTA)
        )
        
        val shader = LinearGradient(
            0f,
            0f,
            viewWidth,
            viewHeight,
            recordGradientColors,
            null,
            Shader.TileMode.REPEAT
        )
        
        val matrix = Matrix()
        matrix.setRotate(45f, viewWidth / 2f, viewHeight / 2f)
        shader.setLocalMatrix(matrix)
        
        gradientPaint!!.shader = shader
    }
    
    fun stopRequested(): Boolean = isTouchAborted
    
    /**
     * Moves to recording: the timer runs 800 ms longer than maxRecordTime and ticks once a second,
     * the button switches to the stop drawable, and the arc animation begins. It does nothing
     * while a touch abort is flagged.
     */
    fun startRecording() {
        if (isTouchAborted) return

        setState(3)
        countDownTimer = RecordCountDownTimer(800 + maxRecordTime, 1000)
        countDownTimer!!.start()
        currentButtonDrawable = recordButtonDrawable
        startProgressAnimator()
    }
    
    /**
     * Single-tap handler. The three checks run in sequence rather than as alternatives, so a tap
     * can both toggle playback and act on a recording in progress.
     */
    fun handleTouchAction() {
        isTouchAborted = false
        AppLog.logDebugNoTag("" + currentStatus + "" + isReadyToPlay)
        if (isReadyToPlay) {
            // Toggles: when isPlaying is false this passes true, which shows the pause drawable
            // and tells the host the new value.
            val pause = !isPlaying
            AppLog.logDebugNoTag("" + pause)
            setPlayStatus(pause)
            callBack?.onPlayStatusChanged(pause)
        }

        if (currentStatus == 0 && !isReadyToPlay) {
            AppLog.logDebugNoTag(StringDecoder.decode("", ""))
            setState(2)
            startForRecord()
        }

        if (currentStatus == 3) {
            AppLog.logDebugNoTag(StringDecoder.decode("", ""))
            // recordings shorter than 3 seconds are only flagged, not stopped
            if (elapsedSeconds >= 3) {
                abortRecord(false)
            } else if (elapsedSeconds > 0 && elapsedSeconds < 3) {
                isRecordTooShort = true
            }
        }
    }

    /**
     * cancel() runs before the listeners are removed so, for a running animator, its own cancel
     * and end listeners still fire (clearing progressAnimator) before they are detached.
     */
    private fun cancelAnimator(animator: ValueAnimator?) {
        animator?.apply {
            cancel()
            
            removeAllUpdateListeners()
            removeAllListeners()
        }
    }

    /**
     * Stops recording or a pending start. From 3 it moves to 4 and always reaches
     * dispatchStopCallback; from 2 it also dispatches; any other non-idle status just resets to 0.
     * isFromTimer is passed through to the host unchanged.
     */
    fun abortRecord(isFromTimer: Boolean) {
        AppLog.logDebugNoTag("" + isFromTimer + "" + currentStatus)
        if (currentStatus == 0 || currentStatus == 4) {
            return
        }
        if (currentStatus == 3) {
            setState(4)
        }

        sweepAngle = 0f
        // Only cancels here, so radiusAnimator keeps its listeners and can be restarted by
        // pulseRunnable.
        radiusAnimator?.cancel()
        cancelTimerAndAnimator()
        cancelAnimator(progressAnimator)

        if (currentStatus == 2 || currentStatus == 4) {
            AppLog.logDebugNoTag("" + isFromTimer + "" + currentStatus)
            dispatchStopCallback(isFromTimer)
        } else {
            resetProgressState()
        }
    }
    
    private fun resetPositionCache() {
        pos[0] = -1f; pos[1] = -1f; tan[0] = -1f; tan[1] = -1f
    }
    
    /**
     * Returns the status to idle without touching drawables, flags or elapsed time, and without
     * redrawing.
     */
    private fun resetProgressState() {
        currentStatus = 0
    }
    
    /**
     * Clears playback and too-short flags and restores the default button, but leaves
     * currentStatus as it is.
     */
    fun resetRecorder() {
        isRecordTooShort = false
        isReadyToPlay = false
        isPlaying = false
        currentButtonDrawable = defaultButtonDrawable
        elapsedSeconds = 0

        invalidate()
    }
    
    /**
     * Without a callback the view starts recording by itself; with one, the status stays 2 until
     * the host calls startRecording.
     */
    private fun startForRecord() {
        if (currentStatus == 2) {
            callBack?.onStartRequested() ?: startRecording()
        }
    }
    
    private fun dispatchStopCallback(isFromTimer: Boolean) {
        // Without a callback the view returns itself to idle; with one, the host decides what
        // happens next.
        callBack?.onStopRequested(isFromTimer) ?: resetProgressState()
    }
    
    private fun cancelTimerAndAnimator() {
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }
    
    inner class RecordCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Rounds the remaining time to the nearest second. With maxRecordTime 10000 the timer
            // spans 10800 ms: about 10800 left gives 11 and elapsed 10 - 11 + 1 = 0, about 9800
            // left gives 10 and elapsed 1, and about 800 left gives 1 and elapsed 10.
            val second = Math.round(millisUntilFinished.toDouble() / 1000)
            AppLog.logDebugNoTag("" + second + "" + stopRequested() + "" + currentStatus)
            // Fewer than 500 ms left rounds to 0, and that tick reports nothing.
            if (second == 0L) {
                return
            }

            if (stopRequested()) {
                cancelTimerAndAnimator()
                return
            }

            elapsedSeconds = maxRecordTime / 1000 - second + 1

            callBack?.onRecordProcess(elapsedSeconds, isRecordTooShort)
        }

        /**
         * The end of the countdown only logs; any stop after the timer has to come through
         * abortRecord.
         */
        override fun onFinish() {
            AppLog.logDebugNoTag(StringDecoder.decode("", ""))
        }
    }
    
    override fun onDetachedFromWindow() {
        // cancelAnimator also strips listeners, so no update or end callback reaches this view
        // after it is detached.
        cancelAnimator(radiusAnimator)
        cancelAnimator(pulseAnimator)
        cancelAnimator(progressAnimator)
        
        super.onDetachedFromWindow()
    }
    
    override fun onDraw(canvas: Canvas) {
        canvas.save()
        currentButtonDrawable!!.draw(canvas)
        // The arc path is rebuilt on every frame from the current sweepAngle, and the cached
        // position is cleared before being measured again.
        progressPath!!.reset()
        resetPositionCache()
        // 270 degrees is the top of the oval, so progress grows clockwise from 12 o'clock.
        progressPath!!.addArc(arcBounds!!, 270f, sweepAngle)
        pathMeasure!!.setPath(progressPath, false)
        // Reads the point at the full path length, which is the tip of the arc where the dot is
        // drawn.
        pathMeasure!!.getPosTan(pathMeasure!!.length, pos, tan)
        canvas.drawPath(progressPath!!, pProgressPaint!!)
        // The dot is hidden while idle, and also whenever getPosTan left the -1 marker in place.
        if (currentStatus != 0 && pos[0] != -1f) {
            canvas.drawCircle(pos[0], pos[1], padding, dot)
        }
        canvas.restore()
    }
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
    
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        
        viewWidth = w.toFloat()
        viewHeight = h.toFloat()
        // Example: a 210 px wide view gives baseRadius 60, maxRadius 78 and a 120 px square touch
        // region centred on the view.
        innerWidth = viewWidth * 0.8f
        innerHeight = viewHeight * 0.8f

        initGradientColors()

        baseRadius = viewWidth / 3.5f
        currentRadius = baseRadius
        maxRadius = baseRadius * 1.3f
        pulseRadius = maxRadius

        // The arc is inset by padding, which is also the dot radius and the source of the stroke
        // width, so the stroke and the dot stay inside the view.
        arcBounds = RectF().apply {
            left = padding
            right = viewWidth - padding
            top = padding
            bottom = viewHeight - padding
        }

        touchRegion = Region(
            Rect(
                (viewWidth / 2 - baseRadius).toInt(),
                (viewHeight / 2 - baseRadius).toInt(),
                (viewWidth / 2 + baseRadius).toInt(),
                (viewHeight / 2 + baseRadius).toInt()
            )
        )

        // Bounds use viewWidth for both sides, so the drawables are square; the record drawable
        // fills the full width while the others are inset by padding.
        defaultButtonDrawable!!.setBounds(padding.toInt(), padding.toInt(), (viewWidth - padding).toInt(), (viewWidth - padding).toInt())
        recordButtonDrawable!!.setBounds(0, 0,viewWidth.toInt(), viewWidth.toInt())
        pauseBtnDrawable!!.setBounds(padding.toInt(), padding.toInt(), (viewWidth - padding).toInt(), (viewWidth - padding).toInt())
        playBtnDrawable!!.setBounds(padding.toInt(), padding.toInt(), (viewWidth - padding).toInt(), (viewWidth - padding).toInt())
    }
    
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action

        // Touches with two or more pointers never reach the gesture detector; an up or cancel
        // among them stops recording.
        if (event.pointerCount >= 2) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                abortRecord(false)
            }
            return true
        }

        gestureDetector!!.onTouchEvent(event)
        return true
    }
    
    /**
     * paused true shows the pause drawable and sets isPlaying; false shows the play drawable.
     */
    fun setPlayStatus(paused: Boolean) {
        isPlaying = paused
        currentButtonDrawable = if (paused) pauseBtnDrawable else playBtnDrawable
        invalidate()
    }
    
    /**
     * Switches taps to play/pause handling and starts with the play drawable and isPlaying false.
     */
    fun enterPlaybackMode() {
        isRecordTooShort = false
        isReadyToPlay = true
        setPlayStatus(false)
    }
    
    fun enterIdleMode() {
        resetProgressState()
    }
    
    /**
     * Shrinks the button from baseRadius to baseRadius/1.3 over 300 ms while pulseRadius grows by
     * 30%. With baseRadius 60 and maxRadius 78, halfway gives currentRadius about 53 and
     * pulseRadius 89.7. The status becomes 2 when it starts, and at the end it requests a start
     * unless a stop was flagged.
     */
    private val pulseRunnable = object : Runnable {
        override fun run() {
            if (isAnimating) return
            if (stopRequested()) return

            isAnimating = true
            val targetEnd = baseRadius
            val delta = maxRadius * 1.3f - maxRadius
            // An existing animator is reused by resetting its range, so the listeners added when
            // it was created stay attached.
            radiusAnimator?.apply {
                cancel()
                setFloatValues(baseRadius, targetEnd / 1.3f)
            } ?: ValueAnimator.ofFloat(baseRadius, targetEnd / 1.3f).also { anim ->
                radiusAnimator = anim
                
                anim.addUpdateListener { valueAnimator ->
                    currentRadius = valueAnimator.animatedValue as Float
                    pulseRadius = maxRadius + valueAnimator.animatedFraction * delta
                    postInvalidate()
                }
                anim.duration = 300
                anim.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        setState(2)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        AppLog.logDebugNoTag("" + stopRequested())
                        if (!stopRequested()) {
                            startForRecord()
                        }
                    }
                })
            }
            
            radiusAnimator?.start()
        }
    }
    
    private fun startProgressAnimator() {
        // Only one progress animator exists at a time; its end and cancel listeners clear the
        // field so the next recording builds a fresh one.
        if (progressAnimator == null) {
            progressAnimator = ValueAnimator.ofFloat(0f, maxProgressValue.toFloat()).apply {
                
                duration = maxProgressValue * 1000
                interpolator = LinearInterpolator()
                
                addUpdateListener { animation ->
                    updateSweepAngle(animation)
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator) {
                        progressAnimator = null
                    }
                    
                    override fun onAnimationEnd(animation: Animator) {
                        progressAnimator = null
                    }
                })
                start()
            }
        }
    }
    
    private fun updateSweepAngle(animation: ValueAnimator) {
        // Maps progress onto degrees, for example 5 of 10 gives 179.95; the 359.9 ceiling keeps
        // the sweep below a full turn.
        sweepAngle = (animation.animatedValue as Float) / maxProgressValue * 359.9f
        postInvalidate()
    }
    
    private fun setState(state: Int) {
        currentStatus = state
        AppLog.logDebugNoTag("" + state)
    }
    
    fun setCallback(callback: RecordCallback?) {
        this.callBack = callback
    }
    
    /**
     * onStartRequested and onStopRequested replace the view's own fallbacks, so the host must call
     * startRecording or reset the state itself; onRecordProcess fires once per timer tick with the
     * elapsed seconds and the too-short flag.
     */
    interface RecordCallback {
        fun onStartRequested()
        fun onRecordProcess(currentS: Long, isTooShort: Boolean)
        fun onPlayStatusChanged(isPlaying: Boolean)
        fun onStopRequested(isFromTimer: Boolean)
    }
}
