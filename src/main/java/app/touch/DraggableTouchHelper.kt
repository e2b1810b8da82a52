/*
 * Makes a view draggable by setting its translationX and translationY as the finger moves, keeps
 * it inside the screen, and on release slides it to the nearer left or right edge. The constructor
 * measures the view, computes screen bounds and installs itself as the view's touch listener, so
 * creating the helper activates it. Each move passes through updateLocation and clampPosition. A
 * release passes through snapToEdge and animateToX, which report the final position to the
 * listener through notifyPositionChanged. The animating and touchLocked flags gate onTouch, so a
 * drag cannot start while the snap animation runs.
 */
package app.touch

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Point
import android.graphics.PointF
import android.os.Build
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.FragmentActivity

import app.log.AppLog
import app.ui.ImageBlurConfig
import app.ui.ScreenMetrics

import com.dravorio.youicomponet.R
import com.youth.banner.util.LogUtils

class DraggableTouchHelper(
    private val view: View,
    activity: FragmentActivity,
    private val listener: TouchDragListener?,
    private var statusBarAware: Boolean = true//是否需要让开状态栏
) :
    View.OnTouchListener {
    private val statusBarHeight = ScreenMetrics.getStatusBarHeight(view.context)
    val screenWidth = ScreenMetrics.getScreenWidth(view.context)
    private val navigationBarHeight = ScreenMetrics.getNavigationBarHeight(view.context)
    /**
     * Vertical space used for clamping: the display's real height, minus bottomNavHeight only when
     * statusBarAware is false. It is set once in init.
     */
    val screenHeight: Int

    private var downX = 0f
    private var downY = 0f
    private var viewWidth = 0
    private var viewHeight = 0
    private var marginStart = 0
    /**
     * While true, onTouch returns false and the view does not move.
     */
    private var touchLocked = false
    /**
     * When true, onTouch only feeds the gesture detector, so taps still reach the listener but the
     * view is never dragged.
     */
    private var gestureOnly = false

    /**
     * True from the start of animateToX until the animation ends or is cancelled; onTouch ignores
     * events during that time.
     */
    private var animating = false

    /**
     * Receives every event that onTouch accepts, so single tap-ups reach the listener even when no
     * drag happens.
     */
    private val gestureDetector: GestureDetectorCompat = GestureDetectorCompat(
        view.context,
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                listener?.onSingleTap(e)
                return true
            }
        })

    private var bottomNavHeight = 0

    private val touchSlop: Int// 滑动的最小距离，避免误判为拖动

    init {
        // Real size includes the system bars, so the bounds cover the whole physical display.
        val point = Point()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.display!!.getRealSize(point)
        } else {
            // 低版本使用旧的defaultDisplay
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getRealSize(point)
        }

        view.apply {
            // Measuring here fills viewWidth and viewHeight before any clampPosition call uses
            // them.
            measureView()
        }
        // 获取ViewConfiguration中定义的最小滑动距离
        val viewConfig = ViewConfiguration.get(view.context)
        // Half the system slop, so a smaller movement already counts as a drag in snapToEdge.
        touchSlop = viewConfig.scaledTouchSlop / 2// Device dependant

        view.setOnTouchListener(this)
        // Must be read before screenHeight is computed below.
        bottomNavHeight = view.context.resources.getDimensionPixelSize(R.dimen.fs_main_bottom_nav_height)
        marginStart = 0
        val tempHeight = if (statusBarAware) {
            0
        } else {
            bottomNavHeight
        }
        screenHeight = point.y - tempHeight
        // window的最大可移动空间
        AppLog.logVerbose(
            "call",
            "statusBarHeight==" + statusBarHeight + "; mNavigationBarHeight=" + navigationBarHeight + " ；" +
                    " mBottomMargin =" + bottomNavHeight
        )
        AppLog.logVerbose(
            "call",
            "init screenWidth=" + screenWidth + "; screenHeight=" + screenHeight
        )
    }

    /**
     * 根据约束逻辑计算并返回最终坐标。
     * @param transX 期望的 X 坐标。
     * @param transY 期望的 Y 坐标。
     * @param snap   为 true 时仅限制在左右边界内，为 false 时吸附到左右两侧。
     * @return 约束后的坐标。
     */
    fun clampPosition(transX: Float, transY: Float, snap: Boolean): PointF {
        AppLog.logVerbose("call", "checkBounds transX=$transX ; transY=$transY")
        var x = transX
        var y = transY
        var newPoint = PointF()

        // Example: screenWidth 1080, viewWidth 200 and marginStart 0 give maxX 880. With snap
        // true, -20 becomes 0 and 900 becomes 880. With snap false, 500 is above 440 and becomes
        // 880.
        val maxX = screenWidth - viewWidth - marginStart

        x = if (snap) {
            when {
                transX < marginStart.toFloat() -> marginStart.toFloat()
                transX > maxX.toFloat() -> maxX.toFloat()
                else -> transX
            }
        } else if (transX > (screenWidth - viewWidth) / 2) {
            maxX.toFloat()
        } else {
            marginStart.toFloat()
        }

        // Lowest allowed top edge. For example, screenHeight 2000, bottomNavHeight 150 and
        // viewHeight 200 give 1650, which is further reduced by navigationBarHeight when blur is
        // enabled.
        var bottomYNum: Float = (screenHeight - bottomNavHeight - viewHeight).toFloat()
        if (ImageBlurConfig.blurEnabled) {
            bottomYNum -= navigationBarHeight
        }
        // The top limit is statusBarHeight when statusBarAware is true and 0 otherwise; values
        // between the two limits pass through unchanged.
        y = when {
            transY < (if (statusBarAware) statusBarHeight.toFloat() else 0f) -> (if (statusBarAware) statusBarHeight.toFloat() else 0f)
            transY > bottomYNum -> bottomYNum
            else -> transY
        }

        newPoint.x = x
        newPoint.y = y

        return newPoint
    }

    /**
     * 本次拖动的偏移量
     */
    private var moveDiffX = 0f
    private var moveDiffY = 0f

    /**
     * Called on release. With continuation true the view jumps to the edge and the listener is
     * notified at once; with false it slides through animateToX, which notifies when the slide
     * ends.
     */
    fun snapToEdge(continuation: Boolean) {
        // Reverses the request made on ACTION_DOWN, so the parent may intercept touches again.
        view.parent.requestDisallowInterceptTouchEvent(false)
        // 如果是点击事件（几乎没移动）,事件交给点击事件处理
        if ((moveDiffY > touchSlop || moveDiffX > touchSlop)) {
            // 判断松手时View是在屏幕左面还是右面，平移到最近的边界
            val boundary = ((screenWidth - viewWidth) / 2)
            AppLog.logVerbose(
                "call", "halfW==" + boundary + "; diffMoveX=" + moveDiffX
            )
            if (moveDiffX < boundary) {
                if (continuation) {
                    view.translationX = marginStart.toFloat()
                    notifyPositionChanged()
                } else {
                    animateToX(marginStart.toFloat())
                }
            } else {
                if (continuation) {
                    view.translationX = (screenWidth - viewWidth - marginStart).toFloat()
                    notifyPositionChanged()
                } else {
                    animateToX((screenWidth - viewWidth - marginStart).toFloat())
                }
            }
        }
    }

    fun isAnimating() = animating

    fun measureView() {
        // measure(0, 0) passes UNSPECIFIED for both dimensions, so the view reports its natural
        // size even before layout.
        view.measure(0, 0)
        viewWidth = view.measuredWidth
        viewHeight = view.measuredHeight
        AppLog.logVerbose(
            "call", "setupViewSize viewWidth=" + viewWidth + " ; viewHeight=" + viewHeight
        )
    }

    /**
     * The supplied sizes always replace the stored ones; the optional measure call only
     * re-measures the view, and its result is not read here.
     */
    fun setViewSize(viewWidth: Int, viewHeight: Int, measure: Boolean = true) {
        if (measure) {
            view.measure(0, 0)
        }
        this.viewWidth = viewWidth
        this.viewHeight = viewHeight
        AppLog.logVerbose(
            "call", "setupViewSize viewWidth=" + this.viewWidth + " ; viewHeight=" + this.viewHeight
        )
    }

    fun animateToX(targetX: Float) {
        // Already at the target, so no animation runs; the listener is notified at once, keeping
        // the same callback sequence as an animated slide.
        if (view.translationX == targetX) {
            LogUtils.d("已在边界位置====>")
            animating = false
            notifyPositionChanged()
            return
        }
        // Set before start so that onTouch ignores events during the 300 ms slide; both end and
        // cancel clear it and notify the listener.
        animating = true
        view.animate().translationX(targetX).setDuration(300).setListener(object :
            AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                animating = false
                notifyPositionChanged()
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animating = false
                notifyPositionChanged()
            }
        }).start()
    }

    /**
     * Clamps and then applies the position. It does not call notifyPositionChanged, so within this
     * class the listener hears only from snapToEdge or animateToX.
     */
    fun updateLocation(transX: Float, transY: Float, snap: Boolean) {
        val transPoint = clampPosition(transX, transY, snap)
        AppLog.logVerbose(
            "call", "updateLocation transX=" + transPoint.x + " ; transY=" + transPoint.y
        )

        // Writes only values that changed, skipping redundant property updates.
        if (view.translationX != transPoint.x) {
            view.translationX = transPoint.x
        }
        if (view.translationY != transPoint.y) {
            view.translationY = transPoint.y
        }
    }


    fun notifyPositionChanged() {
        listener?.onDrag(view.translationX, view.translationY)
    }

    fun setTouchLocked(isLocked: Boolean) {
        this.touchLocked = isLocked
    }


    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (gestureOnly) {
            gestureDetector.onTouchEvent(event)
            return true
        }
        // Returning false leaves the event for other handlers while the view is locked or sliding.
        if (touchLocked || animating) {
            return false
        }
        // The detector sees the whole gesture, including the DOWN, so tap detection works
        // alongside dragging.
        gestureDetector.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 记录按下的位置
                downX = event.x
                downY = event.y
                // Stops the parent, such as a scrolling container, from taking over the drag;
                // snapToEdge releases this.
                view.parent.requestDisallowInterceptTouchEvent(true)
            }


            MotionEvent.ACTION_MOVE -> {
                if (animating) {
                    return true
                }
                // Raw screen position minus the in-view offset of the down point, so the finger
                // stays on the same spot of the view; the result is used directly as the new
                // translation.
                moveDiffX = event.rawX - downX
                moveDiffY = event.rawY - downY
                // 如果是点击事件（几乎没移动）,事件交给点击事件处理
                if ((event.x - downX).toInt() != 0 || (event.y - downY).toInt() != 0) {
                    updateLocation(moveDiffX, moveDiffY, true)
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                snapToEdge(false)
                // Reset so the next gesture's slop check in snapToEdge starts from zero.
                moveDiffX = 0f
                moveDiffY = 0f
            }
        }
        // Every event that reaches this point is consumed.
        return true
    }
}
