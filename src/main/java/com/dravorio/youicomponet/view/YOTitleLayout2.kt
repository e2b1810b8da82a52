/*
 * Builds a title bar with a back image, a bold title, a right text and a right icon, and pads its
 * top to clear the status bar. The constructor reads the YOTitleLayout attributes into fields,
 * inflates the layout into this view, then binds the children and applies those fields. With
 * autoMarginStatusBar on, the height is set at once from StatusBarUtils and set again after the
 * decor view lays out, taking the larger reading.
 */
package com.dravorio.youicomponet.view

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dravorio.youicomponet.R
import com.callaro.fsutils.util.getDimenPx
import com.hjq.shape.view.ShapeTextView
import app.log.AppLog
import resource.AppContext
import app.ui.ScreenMetrics

class YOTitleLayout2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var titleContainer: ConstraintLayout
    private lateinit var titleSpace: Space
    private lateinit var leftBackImage: AppCompatImageView
    private var rightIconView: AppCompatImageView? = null
    private lateinit var titleTextView: YOBoldTextView
    private lateinit var rightTextView: ShapeTextView

    @ColorInt
    private var titleContentColor: Int? = null
    private var autoMarginStatusBar: Boolean = true
    private var leftBackClickListener: (() -> Unit)? = null
    private var contentTextSize: Float = getDimenPx(16)
    private var leftBackImageDrawable: Drawable? = null

    private var rightContent: String? = null
    private var titleContent: String? = null
    private lateinit var rightContainer: FrameLayout

    val rightIcon: View?
        get() = rightIconView

    init {
        context.obtainStyledAttributes(attrs, R.styleable.YOTitleLayout).apply {
            leftBackImageDrawable = getDrawable(R.styleable.YOTitleLayout_leftBackImage)
            rightContent = getString(R.styleable.YOTitleLayout_rightContent)
            titleContent = getString(R.styleable.YOTitleLayout_titleContent)
            // Falls back to the black color resource, so after init this field is never null and
            // initViews always applies a color.
            titleContentColor = getColor(
                R.styleable.YOTitleLayout_titleContentColor,
                ContextCompat.getColor(AppContext.getAppContext(), R.color.black)
            )
            // When the attribute is absent this uses getDimenPx(16); the value is in pixels, which
            // is why initViews applies it with COMPLEX_UNIT_PX.
            contentTextSize = getDimension(
                R.styleable.YOTitleLayout_contentTextSize,
                getDimenPx(16)
            )
            autoMarginStatusBar = getBoolean(R.styleable.YOTitleLayout_autoMarginStatusBar, true)
            recycle()
        }
        // Inflation must come before initViews, because findViewById there only finds the children
        // once the layout is attached to this view.
        inflateTitleBar()
        initViews()
    }

    /**
     * 可见区域的顶部（从 DecorView 顶部计算）
     */
    private fun getVisibleTopInset(window: Window): Int {
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        // The top of the visible frame lies below the status bar, so the posted update uses it as
        // the status bar inset once the window is laid out.
        return rect.top
    }

    private fun inflateTitleBar() {
        LayoutInflater.from(context).inflate(R.layout.fs_common_title_bar2, this)
    }

    private fun initViews() {
        titleContainer = findViewById<ConstraintLayout>(R.id.titlecontainer)!!
        titleSpace = findViewById(R.id.fs_titlelayout_statusBarSpace)!!
        leftBackImage = findViewById(R.id.fs_titlelayout_left_back_img)!!
        titleTextView = findViewById(R.id.fs_titlelayout_content_tv)!!
        rightTextView = findViewById(R.id.fs_rightlayout_content_tv)!!
        rightContainer = findViewById(R.id.mFlRightContainer)!!
        rightIconView = findViewById(R.id.fs_titlelayout_right_img)
        leftBackImageDrawable?.let {
            leftBackImage.setImageDrawable(it)
        }

        titleContent?.also {
            titleTextView.text = it
        }
        titleContentColor?.let { titleTextView.setTextColor(it) }

        rightContent?.also {
            rightTextView.text = it
        }
        // A zero or negative size leaves the text size from the layout unchanged.
        if (contentTextSize > 0) {
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize)
        }
        if (autoMarginStatusBar) {
            // This first pass uses only StatusBarUtils, so the bar has a height before the window
            // reports its frame; postStatusBarUpdate corrects it later.
            updateSpaceViewHeight()
            postStatusBarUpdate()
        }
        setClickListeners()
    }

    private fun setClickListeners() {
        // The lambda reads leftBackClickListener at click time, so a listener set later through
        // setLeftBackImageListener still takes effect.
        leftBackImage.setOnClickListener { leftBackClickListener?.invoke() }
        // 右侧文字点击暂无操作
        rightTextView.setOnClickListener { }
    }

    private fun postStatusBarUpdate() {
        (context as? Activity)?.let { activity ->
            activity.window.decorView.post {
                updateSpaceViewHeight(getVisibleTopInset(activity.window))
            }
        }
    }

    fun updateSpaceViewHeight(statusHeight: Int? = null) {
        val statusHeight1 = ScreenMetrics.getStatusBarHeight(AppContext.getAppContext())
        AppLog.logVerboseNoTag("updateSpaceVieHeight statusHeight=$statusHeight, statusHeight1=$statusHeight1")
        // Takes the larger reading: a posted inset of 0 and a StatusBarUtils height of 72 give 72,
        // and a null argument counts as 0.
        val statusHeight = maxOf(statusHeight ?: 0, statusHeight1)
        titleContainer.layoutParams.apply {
            width = LayoutParams.MATCH_PARENT
            // The container height is the inset plus getDimenPx(44) for the bar itself; with an
            // inset of 72, that is 72 plus that bar height.
            height = statusHeight + getDimenPx(44).toInt()
        }
        titleSpace.layoutParams.apply {
            width = LayoutParams.MATCH_PARENT
            height = statusHeight + getDimenPx(0).toInt()
        }
        requestLayout()
    }

    fun setLeftBackImageListener(listener: () -> Unit) {
        leftBackClickListener = listener
    }

    fun setLeftIcon(iconRes: Int) {
        leftBackImage.setImageResource(iconRes)
    }

    var rightTextClickListener: OnRightTextClickListener?
        get() = null
        set(rightTextListener) {
        }

    fun setRightTextContent(content: String?) {
        if (::rightTextView.isInitialized) {
            rightTextView.text = content
        }
    }

    fun setRightTextSelect(isTextSelect: Boolean) {
        if (::rightTextView.isInitialized) {
            rightTextView.isSelected = isTextSelect
        }
    }

    fun setTitleTextColor(@ColorInt titleTextColor: Int) {
        if (::titleTextView.isInitialized) {
            titleTextView.setTextColor(titleTextColor)
        }
    }

    fun setTitleTextContent(content: String?) {
        if (::titleTextView.isInitialized) {
            titleTextView.text = content
        }
    }


    /**
     * 标题字号，单位 sp
     */
    fun setTitleTextSize(size: Float) {
        if (::titleTextView.isInitialized) {
            // Unlike the contentTextSize attribute, which is applied in pixels, this value is
            // applied in sp.
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        }
    }

    interface OnRightTextClickListener
}
