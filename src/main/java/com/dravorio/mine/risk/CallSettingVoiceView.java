/*
 * Draws a fixed 100dp square voice button: the current icon, a clockwise progress arc starting at
 * the top, and a dot at the arc's leading end while not idle. Taps pass through a
 * GestureDetectorCompat to onTap, which does one of three things. In playback mode it toggles play
 * and pause. On an idle view it moves to READY and straight into recording. During a recording
 * that has counted at least one second, it stops. Recording runs a countdown that updates elapsed
 * seconds and a linear animator that turns progress into sweepAngle, which onDraw reads.
 * onSizeChanged must run before drawing, since it builds the arc bounds, touch region and icon
 * bounds.
 */
package com.dravorio.mine.risk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;

import app.log.AppLog;

import com.dravorio.yootala.R;
import com.luck.picture.lib.utils.DensityUtil;

import crypto.StringDecoder;

public class CallSettingVoiceView extends View {
    private ValueAnimator radiusAnimator;
    public Drawable recordIcon, stopIcon, pauseIcon, playIcon, currentIcon;
    /**
     * Only dotPaint is created at declaration; the other paints are built in initViews, which
     * every constructor reaches.
     */
    private Paint trackPaint, shaderPaint, arcPaint, dotPaint = new Paint();
    /**
     * Set in onSizeChanged: baseRadius is width / 3.5 and maxRadius is 1.3 times that, so a 300 px
     * view gives about 85.7 and 111.4.
     */
    private float maxRadius, baseRadius;
    private float ringWidth, dotRadius;
    /**
     * Written by the radius animator's update listener; onSizeChanged seeds them with baseRadius
     * and maxRadius.
     */
    private float animatedRadius, displayRadius;
    /**
     * Progress arc in degrees, from 0 to 359.9, written by the sweep animator and set back to 0 by
     * stopRecording.
     */
    float sweepAngle;

    /**
     * Shrinks the radius from baseRadius to baseRadius / 1.3 over 300 ms. It enters READY when the
     * animation starts and tries to record when it ends, and does nothing while animating or
     * touching is set.
     */
    private final Runnable recordStartRunnable = new Runnable() {

        @Override
        public void run() {
            if (animating || touching) return;
            animating = true;
            float fromRadius = baseRadius, toRadius = baseRadius / 1.3f,
                    deltaRadius = maxRadius * 1.3f - maxRadius;
            // On reuse only the range is replaced; the update and lifecycle listeners attached
            // when the animator was first built stay in place.
            if (radiusAnimator != null) {
                radiusAnimator.cancel();
                radiusAnimator.setFloatValues(fromRadius, toRadius);
            } else {
                radiusAnimator = ValueAnimator.ofFloat(fromRadius, toRadius);
                radiusAnimator.addUpdateListener(animation -> {
                    animatedRadius = (float) animation.getAnimatedValue();
                    displayRadius = maxRadius + animation.getAnimatedFraction() * deltaRadius;
                    postInvalidate();
                });
                radiusAnimator.setDuration(300);
                radiusAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        setState(STATE_READY);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        AppLog.logDebugNoTag(StringDecoder.decode("", "") + touching);
                        // Recording starts only with no finger down, and startRecordingIfPrepared
                        // further requires the state to still be READY.
                        if (!touching) {
                            startRecordingIfPrepared();
                        }
                    }
                });
            }
            radiusAnimator.start();
        }
    };

    private int viewWidth, viewHeight;
    RectF arcBounds;
    Path recordPath;
    PathMeasure pathMeasure;
    float[] posBuffer, tanBuffer;
    ValueAnimator sweepAnimator, pulseAnimator;
    /**
     * Non-null only between startRecording and cancelCountDown.
     */
    private CallSettingVoiceView.RecordCountDownTimer countDownTimer;
    /**
     * Whole seconds recorded so far, computed on each countdown tick; onTap uses it to refuse
     * stopping before the first second.
     */
    private long elapsed;
    /**
     * Defaults to an 8 second limit; setMaxRecordTime keeps both values in step.
     */
    long maxRecordTime = 8 * 1000L;
    long maxSeconds = 8;
    private boolean playing, playbackMode, touching, animating;

    /**
     * Square of side 2 × baseRadius around the centre, rebuilt in onSizeChanged and tested on long
     * press.
     */
    private Region touchRegion;
    private boolean touchInside;

    private GestureDetectorCompat gestureDetector;

    /**
     * State runs IDLE, READY, RECORDING, STOPPING and back to IDLE through resetState.
     */
    private int state = STATE_IDLE;
    private static final int STATE_IDLE = 0x00000000,
            STATE_READY = 0x00000002,
            STATE_RECORDING = 0x00000003,
            STATE_STOPPING = 0x00000004;

    public interface VoiceCallback { }

    public CallSettingVoiceView(Context context) {
        this(context, null);
    }
    public CallSettingVoiceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public CallSettingVoiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
    private  void setState(int newState) {
        this.state = newState;
        AppLog.logDebugNoTag(StringDecoder.decode("", "") + newState);
    }
    /**
     * Integer division truncates, so 8500 ms gives maxSeconds 8. Call this before startRecording,
     * since the sweep animator reads both values when it is built.
     */
    public void setMaxRecordTime(long recordMaxTime) {
        this.maxRecordTime = recordMaxTime;
        this.maxSeconds = recordMaxTime / 1000;
    }
    public void setPlayStatus(boolean isPlay) {
        this.playing = isPlay;
        if (isPlay) {
            currentIcon = pauseIcon;
        } else {
            currentIcon = playIcon;
        }
        invalidate();
    }
    public final class RecordCountDownTimer extends CountDownTimer {
        public RecordCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds to the nearest second: 7600 ms left reports 8.
            long seconds = Math.round(millisUntilFinished / 1000D);
            AppLog.logDebugNoTag(StringDecoder.decode("", "") + seconds + StringDecoder.decode("", "")
                    + touching + StringDecoder.decode("", "") + state);
            // A rounded zero only comes at the very end of the run, and leaves elapsed as it was.
            if (seconds == 0) return;
            // A finger down during recording cancels the countdown, which also ends further
            // elapsed updates.
            if (touching) {
                cancelCountDown();
            } else {
                // The timer runs maxRecordTime + 1000 ms. With 8000 ms, the first tick, just under
                // 9000 ms left, gives 8 - 9 + 1 = 0, and the tick near 8000 ms gives 1.
                CallSettingVoiceView.this.elapsed = (CallSettingVoiceView.this.maxRecordTime / 1000) - seconds + 1;
            }
        }
        @Override
        public void onFinish() {
            AppLog.logDebugNoTag(StringDecoder.decode("", ""));
        }
    }
    /**
     * Returns early while touching. Otherwise it resets elapsed, starts a fresh countdown, shows
     * the stop icon and starts the sweep if none is running.
     */
    public void startRecording() {
        if (isTouching()) return;
        setState(STATE_RECORDING);
        this.elapsed = 0;
        this.countDownTimer = new RecordCountDownTimer(maxRecordTime + 1000, 1000L);
        this.countDownTimer.start();
        currentIcon = stopIcon;
        startSweepAnimation();
    }

    /**
     * The three checks run in order on the same tap. An idle tap goes READY then RECORDING, but
     * elapsed was just reset to 0, so the last check cannot stop that same recording. Nothing
     * happens unless the permission named by the decoded string is granted for this package, and
     * onSingleTapUp ignores the return value.
     */
    private boolean onTap() {
        touching = false;
        AppLog.logDebugNoTag(StringDecoder.decode("", ""));
        PackageManager pm = getContext().getPackageManager();
        int hasRecordPerm = pm.checkPermission(StringDecoder.decode("", ""), getContext().getPackageName());
        if (hasRecordPerm == PackageManager.PERMISSION_GRANTED) {
            if (this.playbackMode) {
                boolean isPlay = !this.playing;
                AppLog.logDebugNoTag(StringDecoder.decode("", "") + isPlay);
                setPlayStatus(isPlay);
            }
            if (this.state == STATE_IDLE && !this.playbackMode) {
                AppLog.logDebugNoTag(StringDecoder.decode("", ""));
                setState(STATE_READY);
                startRecordingIfPrepared();
            }
            if (this.state == STATE_RECORDING && this.elapsed > 0) {
                AppLog.logDebugNoTag(StringDecoder.decode("", ""));
                stopRecording(false);
            }
        }
        return false;
    }
    private void startRecordingIfPrepared() {
        if (this.state == STATE_READY) startRecording();
    }
    public boolean isTouching() {
        return touching;
    }
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
    /**
     * Besides cancelling, this strips all listeners, so the animator reports nothing afterwards
     * even if started again.
     */
    private void cancelAnimator(ValueAnimator animator) {
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
        }
    }
    /**
     * Returns early when already IDLE or STOPPING. Otherwise a RECORDING view passes through
     * STOPPING, and either branch ends in resetState, leaving the view IDLE.
     */
    public void stopRecording(boolean forShortDuration) {
        AppLog.logDebugNoTag(StringDecoder.decode("", "") + forShortDuration + StringDecoder.decode("", "") + state);
        if (state == STATE_IDLE || state == STATE_STOPPING) return;
        if (state == STATE_RECORDING) setState(STATE_STOPPING);
        // A zero sweep makes the next draw show no arc.
        sweepAngle = 0;
        if (radiusAnimator != null) radiusAnimator.cancel();
        cancelCountDown();
        // Cancelling fires onAnimationCancel before the listeners are removed, which nulls
        // sweepAnimator so the next recording builds a new one.
        cancelAnimator(sweepAnimator);
        if (state == STATE_READY || state == STATE_STOPPING) {
            AppLog.logDebugNoTag(StringDecoder.decode("", "") + forShortDuration
                    + StringDecoder.decode("", "") + state);
            finishStop(forShortDuration);
        } else {
            resetState();
        }
    }
    private void finishStop(boolean z) {
        resetState();
    }

    /**
     * Only the state changes here; icon, arc and timers are left as they are.
     */
    public void resetState() {
        this.state = STATE_IDLE;
    }
    private void startSweepAnimation() {
        if (this.sweepAnimator == null) {
            // Animates 0 to maxSeconds linearly over maxRecordTime ms, so the value tracks seconds
            // recorded.
            this.sweepAnimator = ValueAnimator.ofFloat(0, maxSeconds);
            this.sweepAnimator.setDuration(maxRecordTime);
            this.sweepAnimator.setInterpolator(new LinearInterpolator());
            this.sweepAnimator.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                // Maps progress to degrees, so 4 of 8 seconds gives 179.95. Path.addArc takes the
                // sweep modulo 360, so stopping at 359.9 keeps a full run from collapsing to an
                // empty arc.
                sweepAngle = (value / maxSeconds) * 359.9f;
                postInvalidate();
            });
            this.sweepAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Nulled on both end and cancel so the null check in startSweepAnimation lets
                    // the next recording start a new sweep.
                    sweepAnimator = null;
                }
                @Override
                public void onAnimationCancel(Animator animation) {
                    sweepAnimator = null;
                }
            });
            this.sweepAnimator.start();
        }
    }

    private void initViews() {
        this.recordIcon = ContextCompat.getDrawable(getContext(), R.mipmap.dynamic_record_voice_init);
        this.stopIcon = ContextCompat.getDrawable(getContext(), R.mipmap.dynamic_stop_voice);
        this.pauseIcon = ContextCompat.getDrawable(getContext(), R.mipmap.dynamic_pause_voice);
        this.playIcon = ContextCompat.getDrawable(getContext(), R.mipmap.dynamic_play_voice);
        this.shaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The record icon shows until recording or the play status replaces it.
        this.currentIcon = recordIcon;
        this.trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.trackPaint.setColor(getContext().getResources().getColor(R.color.color_f2f3f6));
        this.trackPaint.setStyle(Paint.Style.FILL);
        this.trackPaint.setStrokeJoin(Paint.Join.ROUND);
        this.trackPaint.setStrokeCap(Paint.Cap.ROUND);
        this.trackPaint.setStrokeWidth(DensityUtil.dip2px(getContext(),1));
        this.arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.arcPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_9FC8FF));
        this.arcPaint.setStrokeJoin(Paint.Join.ROUND);
        this.arcPaint.setStrokeCap(Paint.Cap.ROUND);
        this.arcPaint.setStyle(Paint.Style.STROKE);
        // Arc stroke width comes from a dimension resource; dotRadius below also insets the arc
        // bounds.
        this.ringWidth = getContext().getResources().getDimensionPixelSize(R.dimen.ydp_10);
        this.arcPaint.setStrokeWidth(this.ringWidth);
        this.recordPath = new Path();
        this.pathMeasure = new PathMeasure();
        this.posBuffer = new float[2];
        this.tanBuffer = new float[2];
        this.dotPaint.setStyle(Paint.Style.FILL);
        this.dotPaint.setAntiAlias(true);
        this.dotPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_9FC8FF));
        this.dotRadius = getContext().getResources().getDimensionPixelSize(R.dimen.ydp_2);

        // onDown returns true so the detector receives the rest of the gesture and can report
        // single taps and long presses.
        this.gestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                touching = false;
                AppLog.logDebugNoTag(StringDecoder.decode("", ""));
                return true;
            }

            @Override
            public void onLongPress(MotionEvent event) {
                AppLog.logDebugNoTag(StringDecoder.decode("", ""));

                if (playbackMode) return;

                // Uses touchRegion from onSizeChanged, so a long press is expected only after
                // layout.
                touchInside = touchRegion.contains((int) event.getX(), (int) event.getY());
                if (touchInside) {
                    if (state == STATE_IDLE) {
                    }
                }
            }

            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                onTap();
                return true;
            }
        });
    }

    /**
     * Marks the buffers with -1 because getPosTan leaves them unchanged for a zero-length path, as
     * when sweepAngle is 0; onDraw then skips the dot.
     */
    void resetPoints() {
        posBuffer[0] = -1;
        posBuffer[1] = -1;
        tanBuffer[0] = -1;
        tanBuffer[1] = -1;
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimator(radiusAnimator);
        cancelAnimator(pulseAnimator);
        cancelAnimator(sweepAnimator);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();

        currentIcon.draw(canvas);

        recordPath.reset();
        resetPoints();
        // 270 degrees is the top of the oval, and the sweep runs clockwise from there.
        recordPath.addArc(arcBounds, 270, sweepAngle);
        pathMeasure.setPath(recordPath, false);
        // The position at full length is the arc's leading end, where the dot sits.
        pathMeasure.getPosTan(pathMeasure.getLength(), posBuffer, tanBuffer);
        canvas.drawPath(recordPath, arcPaint);

        // No dot while idle, even if a leftover sweep would place one.
        if (state != STATE_IDLE) {
            if (posBuffer[0] != -1) {
                canvas.drawCircle(posBuffer[0], posBuffer[1], dotRadius, dotPaint);
            }
        }

        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the measure specs and always reports a 100dp square.
        setMeasuredDimension(DensityUtil.dip2px(getContext(),100), DensityUtil.dip2px(getContext(),100));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Runs after viewWidth and viewHeight are stored, since the gradient spans them.
        applyGradientShader();
        {

            // All geometry derives from the width; the icons reuse it for height too, which fits
            // the square that onMeasure reports.
            baseRadius = viewWidth / 3.5f;
            animatedRadius = baseRadius;
            maxRadius = baseRadius * 1.3f;
            displayRadius = maxRadius;

            arcBounds = new RectF();
            // Insetting by dotRadius on every side keeps the dot's circle inside the view at any
            // point of the arc.
            arcBounds.left = dotRadius;
            arcBounds.right = viewWidth - dotRadius;
            arcBounds.top = dotRadius;
            arcBounds.bottom = viewHeight - dotRadius;

            int cx = viewWidth / 2, cy = viewHeight / 2;
            // For a 300 px view the centre is 150 and the radius about 85.7, giving the rect 64,
            // 64, 235, 235.
            Rect touchRect = new Rect((int) (cx - baseRadius), (int) (cy - baseRadius), (int) (cx + baseRadius), (int) (cy + baseRadius));
            touchRegion = new Region(touchRect);

            this.recordIcon.setBounds((int) this.dotRadius, (int) this.dotRadius, (int) (viewWidth - this.dotRadius), (int) (viewWidth - this.dotRadius));
            this.stopIcon.setBounds((int) this.dotRadius, (int) this.dotRadius, (int) (viewWidth - this.dotRadius), (int) (viewWidth - this.dotRadius));
            this.pauseIcon.setBounds((int) this.dotRadius, (int) this.dotRadius, (int) (viewWidth - this.dotRadius), (int) (viewWidth - this.dotRadius));
            this.playIcon.setBounds((int) this.dotRadius, (int) this.dotRadius, (int) (viewWidth - this.dotRadius), (int) (viewWidth - this.dotRadius));
        }
    }

    /**
     * Builds a two-colour gradient from the top-left to the bottom-right corner, rotated 45
     * degrees about the centre, and installs it on shaderPaint. Both colours are parsed from
     * decoded strings.
     */
    private void applyGradientShader() {
        int[] colors = {
                Color.parseColor(StringDecoder.decode("", "")),
                Color.parseColor(StringDecoder.decode("", ""))

        };
        Shader shader = new LinearGradient(0f, 0f, viewWidth, viewHeight, colors, null, Shader.TileMode.REPEAT);
        Matrix matrix = new Matrix();
        matrix.setRotate(45f, viewWidth / 2f, viewHeight / 2f);
        shader.setLocalMatrix(matrix);
        shaderPaint.setShader(shader);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int actionMasked = event.getAction();
        int pointerCount = event.getPointerCount();
        if (pointerCount < 2) {
            gestureDetector.onTouchEvent(event);
            return true;
        } else {
            if (actionMasked == 1 || actionMasked == 3) stopRecording(false);
            return true;
        }
    }

    public void setCallback(VoiceCallback callback) {
    }
}
