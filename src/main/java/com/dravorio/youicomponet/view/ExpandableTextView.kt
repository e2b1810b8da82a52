/*
 * Shows a block of text cut to maxLines, with a toggle view that expands or collapses it by
 * animating the layout height. Attributes are read in the constructor and child views are looked
 * up in onFinishInflate. setText sets needsMeasure, so the next onMeasure measures the full text,
 * records its heights and decides whether the toggle is shown. onClick flips collapsed, updates
 * the indicator through an IndicatorToggle, and runs a HeightAnimation that resizes both this
 * layout and the text view's maxHeight each frame. Touches are intercepted while animating, and
 * detaching mid-animation restores the collapsed lines.
 */
package com.dravorio.youicomponet.view

import android.annotation.TargetApi
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseBooleanArray
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.dravorio.youicomponet.R

/**
 * 类描述：带收缩功能的展开textView
 */
class ExpandableTextView : LinearLayout, View.OnClickListener, View.OnAttachStateChangeListener {

    var mTv: TextView? = null
    var mToggleView: View? = null

    /**
     * Animation length in milliseconds, default 200, applied by each HeightAnimation.
     */
    private var animDuration: Int = 0
    private var animating: Boolean = false

    /**
     * Alpha the text starts at when an animation begins; it then rises linearly to 1.
     */
    private var animAlphaStart: Float = 0.toFloat()

    /**
     * Line limit in the collapsed state, default 6; text with more lines than this gets the
     * toggle.
     */
    private var maxLines: Int = 0
    /**
     * Height of everything in this layout other than the text view, subtracted when turning an
     * animated layout height into the text view's maxHeight.
     */
    private var viewOffset: Int = 0

    private var toggle: IndicatorToggle? = null

    private var textViewId = R.id.extand_content_tv

    private var toggleViewId = R.id.extand_click_tv

    private var toggleOnTextClick: Boolean = false

    private var checkedStates: SparseBooleanArray? = null

    /**
     * Key under which onClick records the collapsed state in checkedStates.
     */
    var position: Int = 0

    private var ellipsize: TextUtils.TruncateAt? = null


    val text: CharSequence?
        get() = if (mTv == null) "" else mTv!!.text


    /**
     * Measured height of this layout while collapsed, used as the target of the collapse
     * animation.
     */
    private var expandedHeight: Int = 0
    /**
     * Full height of the text with no line limit, including compound padding.
     */
    private var extraHeight: Int = 0
    /**
     * Set by setText so the next visible onMeasure runs the two-pass text measurement once.
     */
    private var needsMeasure: Boolean = false
    /**
     * True while the text is cut to maxLines; it starts true, so text first appears collapsed.
     */
    private var collapsed: Boolean = true

    /**
     * 恢复收起状态
     */
    private fun collapse() {
        animating = false
        // Only a collapsed view gets its line limit, ellipsize and wrap-content height back; an
        // expanded one is left as is.
        if (collapsed) {
            mTv!!.maxLines = maxLines
            mTv!!.ellipsize = ellipsize
            layoutParams.height = LayoutParams.WRAP_CONTENT
        }
    }

    constructor(context: Context?) : this(context, null) {}

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs)
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initAttributes(attrs)
    }

    /**
     * 初始化控件和相关属性
     */
    private fun initViews() {

        // A TextView with textViewId must exist, since the cast and the later !! calls throw
        // otherwise.
        mTv = findViewById<View>(textViewId) as TextView
        // The inflated ellipsize is saved so collapsing can restore it after an animation has
        // changed the text view.
        ellipsize = mTv!!.ellipsize

        if (toggleOnTextClick)
            mTv!!.setOnClickListener(this)
        else {
            // With text clicks off, the listener is cleared and clickable is dropped, so taps on
            // the text do not toggle.
            mTv!!.setOnClickListener(null)
            mTv!!.isClickable = false
        }
        mToggleView = findViewById(toggleViewId)

        // toggle is already built because initAttributes runs in the constructor, before
        // onFinishInflate. The toggle view must exist, because updateIndicator dereferences the
        // bound view.
        toggle!!.bindView(mToggleView)
        toggle!!.updateIndicator(collapsed)
        if (mToggleView != null) {
            mToggleView!!.setOnClickListener(this)
        }

        // Listening for detach lets an interrupted animation fall back to the collapsed state.
        addOnAttachStateChangeListener(this)
    }

    /**
     * 获取自定义属性
     *
     * @param attrs
     */
    private fun initAttributes(attrs: AttributeSet?) {
        // Attributes missing from the layout fall back to the defaults given in each call.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Moments_ExpandableTextView)
        maxLines = typedArray.getInt(R.styleable.Moments_ExpandableTextView_maxExtandLines, 6)
        animDuration = typedArray.getInt(R.styleable.Moments_ExpandableTextView_animDuration, 200)
        animAlphaStart = typedArray.getFloat(R.styleable.Moments_ExpandableTextView_animAlphaStart, 0.8f)
        textViewId = typedArray.getResourceId(R.styleable.Moments_ExpandableTextView_extandableTextId, R.id.extand_content_tv)
        toggleViewId = typedArray.getResourceId(R.styleable.Moments_ExpandableTextView_extandCollapseToggleId, R.id.extand_click_tv)
        toggleOnTextClick = typedArray.getBoolean(R.styleable.Moments_ExpandableTextView_extandToggleOnTextClick, true)
        toggle = buildToggle(context, typedArray)

        typedArray.recycle()

        // Set explicitly so the layout is vertical even without an XML attribute; setOrientation
        // below accepts it.
        orientation = LinearLayout.VERTICAL
        // The view stays hidden until setText supplies non-empty text.
        visibility = View.GONE
    }


    /**
     * 点击展开与收起切换
     *
     * @param view
     */
    override fun onClick(view: View) {
        // Clicks are ignored while the toggle is hidden, which is the case when the text fits
        // within maxLines.
        if (mToggleView!!.visibility != View.VISIBLE) {
            return
        }
        collapsed = !collapsed
        toggle!!.updateIndicator(collapsed)

        checkedStates?.put(position, collapsed)

        animating = true

        val animation: Animation
        if (collapsed) {
            // Collapsing animates from the current height back to the height measured while
            // collapsed.
            animation = HeightAnimation(this, height, expandedHeight)
        } else {
            // Expanding grows the layout by the hidden part of the text. With a height of 200, a
            // 150-high text view and an extraHeight of 400, the target is 200 + 400 - 150 = 450.
            animation = HeightAnimation(this, height, height + extraHeight - mTv!!.height)
        }
        animation.fillAfter = true

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                // The animation only changed maxHeight, so on end a collapsed view gets its line
                // limit and ellipsize back.
                clearAnimation()
                animating = false
                if (collapsed) {
                    mTv!!.maxLines = maxLines
                    mTv!!.ellipsize = ellipsize
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationStart(animation: Animation) {
                setViewAlpha(mTv, animAlphaStart)
            }
        })
        // Any running animation is cleared first, so only the new one drives the height from the
        // value read above.
        clearAnimation()

        startAnimation(animation)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initViews()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning true while animating takes touches away from the children, so the toggle gets
        // no new taps mid-animation.
        return animating
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The check is skipped while hidden, which leaves needsMeasure set until the view becomes
        // visible.
        if (needsMeasure && visibility != View.GONE) {
            needsMeasure = false
            // First pass: the toggle is hidden and there is no line limit, to learn the real line
            // count.
            mToggleView!!.visibility = View.GONE
            mTv!!.maxLines = Integer.MAX_VALUE
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // Text within maxLines ends here with the toggle left GONE, so onClick does nothing.
            if (!(mTv!!.lineCount > maxLines)) {
                return
            }
            // Taken from this unlimited pass's layout, before lines are limited again.
            extraHeight = computeTextHeight(mTv!!)
            if (collapsed) {
                // Only a collapsed view is cut back; an expanded one keeps all its lines.
                mTv!!.maxLines = maxLines
            }

            /* adjust visibility before remeasure */
            mToggleView!!.visibility = View.VISIBLE
            // Second pass, with the toggle visible and the text limited.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            if (collapsed) {
                // Posted because final heights are known only after layout; the offset is the
                // height not taken by the text view.
                mTv!!.post {
                    viewOffset = height - mTv!!.height
                }
                expandedHeight = measuredHeight
            }
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onViewAttachedToWindow(v: View) {

    }

    override fun onViewDetachedFromWindow(v: View) {
        // An animation cut off by detach would leave a partial height, so the collapsed settings
        // are restored.
        if (animating) {
            collapse()
        }
    }

    // 空实现，不保存监听
    fun setOnExpandStateChangeListener(listener: ExpandStateListener?) {}

    override fun setOrientation(orientation: Int) {
        // Horizontal throws, so the layout always stacks its children vertically.
        if (LinearLayout.HORIZONTAL == orientation) {
            throw IllegalArgumentException("only supports Vertical Orientation.")
        }
        super.setOrientation(orientation)
    }

    fun setText(text: CharSequence?) {
        // Forces the next onMeasure to recompute the line count and heights for the new text.
        needsMeasure = true
        mTv!!.text = text
        // Empty or null text hides the whole view.
        visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
        clearAnimation()
        // Drops any fixed height left by an earlier animation, so measurement starts from content
        // size.
        layoutParams.height = LayoutParams.WRAP_CONTENT

        requestLayout()
    }

    interface ExpandStateListener{

    }



    internal class TextIndicator(private val expandedText: String?, private val collapsedText: String?) : IndicatorToggle {
        private var textView: TextView? = null

        override fun bindView(view: View?) {
            textView = view as TextView?
        }

        override fun updateIndicator(collapsed: Boolean) {
            // While collapsed the indicator shows the expand text, and while expanded it shows the
            // collapse text.
            textView!!.text = if (collapsed) expandedText else collapsedText
        }
    }

    internal class ImageIndicator(private val expandedIcon: Drawable?, private val collapsedIcon: Drawable?) : IndicatorToggle {
        private var imageButton: ImageButton? = null

        override fun bindView(view: View?) {
            imageButton = view as ImageButton?
        }

        override fun updateIndicator(collapsed: Boolean) {
            imageButton!!.setImageDrawable(if (collapsed) expandedIcon else collapsedIcon)
        }
    }

    internal interface IndicatorToggle {
        fun bindView(view: View?)

        fun updateIndicator(collapsed: Boolean)
    }


    /**
     * Interpolates this layout's height from startHeight to endHeight over animDuration, resizing
     * on each frame.
     */
    inner class HeightAnimation(private val targetView: View, private val startHeight: Int, private val endHeight: Int) : Animation() {

        init {
            duration = animDuration.toLong()
        }

        public override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // For example, going from 200 to 450 at interpolatedTime 0.4 gives 250 * 0.4 + 200 =
            // 300.
            val newHeight = ((endHeight - startHeight) * interpolatedTime + startHeight).toInt()
            // The text view is capped at the new height minus viewOffset, so its content is
            // clipped in step with the layout.
            mTv!!.maxHeight = newHeight - viewOffset
            // A start alpha of exactly 1 skips the fade; otherwise 0.8 at the start reaches 0.9
            // halfway.
            if (java.lang.Float.compare(animAlphaStart, 1.0f) != 0) {
                setViewAlpha(mTv, animAlphaStart + interpolatedTime * (1.0f - animAlphaStart))
            }
            targetView.layoutParams.height = newHeight
            targetView.requestLayout()
        }

        override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
            super.initialize(width, height, parentWidth, parentHeight)
        }

        /**
         * Reports changing bounds because the layout's height changes on every frame.
         */
        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    companion object {

        private fun setViewAlpha(view: View?, alpha: Float) {
            // API 11 and later set alpha directly; older versions apply a zero-length
            // AlphaAnimation that holds the value through fillAfter.
            if (isPostHoneycomb()) {
                view!!.alpha = alpha
            } else {
                val alphaAnimation = AlphaAnimation(alpha, alpha)
                alphaAnimation.duration = 0L
                alphaAnimation.fillAfter = true
                view!!.startAnimation(alphaAnimation)
            }
        }

        private fun computeTextHeight(textView: TextView): Int {
            // The top of the line after the last one gives the full text height, to which the
            // compound padding above and below is added.
            return textView.layout.getLineTop(textView.lineCount) +
                    (textView.compoundPaddingTop + textView.compoundPaddingBottom)
        }

        private fun isPostHoneycomb(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
        }

        // 根据 extandToggleType 创建图片或文字指示器
        private fun buildToggle(context: Context, typedArray: TypedArray): IndicatorToggle {
            // Type 0, the default, reads both indicators as drawables and type 1 reads them as
            // strings; any other value throws during construction.
            val toggleType = typedArray.getInt(R.styleable.Moments_ExpandableTextView_extandToggleType, 0)
            val toggle: IndicatorToggle
            when (toggleType) {
                0 -> {
                    val expandDrawable = typedArray.getDrawable(R.styleable.Moments_ExpandableTextView_extandIndicator)
                    val collapseDrawable = typedArray.getDrawable(R.styleable.Moments_ExpandableTextView_collapseIndicator)
                    toggle = ImageIndicator(expandDrawable, collapseDrawable)
                }
                1 -> {
                    val expandText = typedArray.getString(R.styleable.Moments_ExpandableTextView_extandIndicator)
                    val collapseText = typedArray.getString(R.styleable.Moments_ExpandableTextView_collapseIndicator)
                    toggle = TextIndicator(expandText, collapseText)
                }
                else -> throw IllegalStateException("Must be of enum: ExpandableTextView_expandToggleType, one of EXPAND_INDICATOR_IMAGE_BUTTON or EXPAND_INDICATOR_TEXT_VIEW.")
            }
            return toggle
        }
    }
}
