/*
 * Builds a title bar by inflating a shared layout into this LinearLayout. It then fills in the
 * back icon, title, title color and size, and right-side text from XML attributes. When
 * autoMarginStatusBar is on, the bar's height and a top spacer are sized to cover the status bar.
 * The first sizing uses StatusBarUtils. A second pass is posted to the activity's decor view and
 * uses the visible display frame once a layout has happened. Clicks on the back icon and right
 * text go through companion helpers, which call leftBackListener or rightTextClickListener only if
 * one is set. The public setters change the bound views afterward.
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import util.function.NoArgAction
import util.function.OneArgFunction
import com.dravorio.youicomponet.R
import com.callaro.fsutils.util.getDimenPx
import app.log.AppLog
import resource.AppContext
import app.ui.ScreenMetrics
import app.ui.setSafeClickListener

open class YOTitleLayout : LinearLayout {
    private var leftBackDrawable: Drawable? = null
    private lateinit var leftBackImage: AppCompatImageView
    private lateinit var titleTv: YOBoldTextView
    private lateinit var rightTv: TextView
    private var rightContent: String? = null
    private var titleContent: String? = null
    /**
     * Defaults to getDimenPx(16) and may be replaced by the contentTextSize attribute. It is
     * applied in pixels only when it is above zero.
     */
    private var contentTextSize: Float = getDimenPx(16)
    private var leftBackListener: NoArgAction<Unit>? = null
    var rightTextClickListener: OnRightTextClickListener? = null
    private var titleContentColor: Int? = null
    /**
     * Defaults to true, both here and when the attribute is missing.
     */
    private var autoMarginStatusBar: Boolean = true
    private lateinit var titleSpace: Space
    private lateinit var titleContainer: ConstraintLayout
    lateinit var titleIv: ImageView
    var rightIcon: AppCompatImageView? = null
        private set
    private lateinit var rightContainer: FrameLayout

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // The typed array is recycled before the views are inflated. Every attribute value is
        // copied into fields first, and bindViews reads only those fields.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.YOTitleLayout)
        leftBackDrawable = typedArray.getDrawable(R.styleable.YOTitleLayout_leftBackImage)
        rightContent = typedArray.getString(R.styleable.YOTitleLayout_rightContent)
        titleContent = typedArray.getString(R.styleable.YOTitleLayout_titleContent)
        // Without the attribute, the title color falls back to the app's white color resource.
        titleContentColor = typedArray.getColor(R.styleable.YOTitleLayout_titleContentColor, ContextCompat.getColor(
            AppContext.context,
            R.color.white
        ))
        contentTextSize = typedArray.getDimension(R.styleable.YOTitleLayout_contentTextSize, contentTextSize)
        autoMarginStatusBar = typedArray.getBoolean(R.styleable.YOTitleLayout_autoMarginStatusBar, true)
        typedArray.recycle()
        inflateTitleBar()
        bindViews()
    }

    private fun getStatusBarHeight(window: Window): Int {
        val rect = Rect()
        window.getDecorView().getWindowVisibleDisplayFrame(rect)
        // The top of the decor view's visible display frame is the height covered by the status
        // bar. It reads 0 before the window has been laid out.
        return rect.top
    }

    private fun inflateTitleBar() {
        LayoutInflater.from(context).inflate(R.layout.fs_common_title_bar, this)
    }

    private fun bindViews() {
        titleContainer = findViewById(R.id.titlecontainer)!!
        titleSpace = findViewById(R.id.fs_titlelayout_statusBarSpace)!!
        leftBackImage = findViewById(R.id.fs_titlelayout_left_back_img)!!
        titleTv = findViewById(R.id.fs_titlelayout_content_tv)!!
        titleIv = findViewById(R.id.fs_iv_title)!!
        rightTv = findViewById(R.id.fs_rightlayout_content_tv)!!
        rightContainer = findViewById(R.id.mFlRightContainer)!!
        rightIcon = findViewById(R.id.fs_titlelayout_right_img)
        leftBackDrawable?.let { leftBackImage.setImageDrawable(it) }
        titleContent?.let { titleTv.text = it }
        titleContentColor?.let { titleTv.setTextColor(it) }
        rightContent?.let { rightTv.text = it }
        if (contentTextSize > 0) {
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize)
        }
        if (autoMarginStatusBar) {
            // The immediate resize uses the StatusBarUtils height. adjustStatusBarSpace then
            // corrects it after layout if the window reports a taller status bar.
            updateSpaceVieHeight()
            adjustStatusBarSpace()
        }
        setClickListeners()
    }

    private fun setClickListeners() {
        leftBackImage.setOnClickListener { onLeftBackClick(this, it) }
        rightTv.setOnClickListener { onRightTextClick(this, it) }
    }

    fun getRightIcon(): View? = rightIcon

    private fun adjustStatusBarSpace() {
        // Only an Activity context has a window to measure. Inside any other context, the later
        // correction is skipped.
        val act = context as? Activity ?: return
        // Posting to the decor view delays the measurement until the window has gone through
        // layout, so the display frame is filled in.
        act.window.decorView.post {
            applyStatusBarSpace(this, act)
        }
    }

    fun setRightIconWithTint(resId: Int, block: OneArgFunction<View, Unit>) {
        rightIcon?.setImageResource(resId)
        // The same icon view gets both the image and a click listener. Its visibility is not
        // changed.
        rightIcon?.setSafeClickListener(block)
    }

    fun setRightIcon(resId: Int, show: Boolean = true) {
        // With show=false the icon is hidden. With show=true only the image is set, so an icon
        // hidden earlier stays hidden.
        if (show) {
            rightIcon?.setImageResource(resId)
        } else rightIcon?.visibility = GONE
    }


    /**
     * 设置标题图标及其点击事件
     *
     * @param block
     */
    fun setTitleIcon(
        resId: Int,
        show: Boolean,
        block: OneArgFunction<View, Unit>
    ) {
        if (show) {
            titleIv.visibility = View.VISIBLE
            titleIv.setImageResource(resId)
        } else {
            titleIv.visibility = View.GONE
        }
        // The click listener is attached whether the icon is shown or hidden.
        titleIv.setSafeClickListener(block)
    }

    fun updateSpaceVieHeight(statusHeight: Int? = null) {
        var statusHeight1 = ScreenMetrics.getStatusBarHeight(AppContext.context)
        AppLog.logVerboseNoTag("updateSpaceVieHeight statusHeight=$statusHeight, statusHeight1=$statusHeight1")
        // The larger of the passed height and the StatusBarUtils height wins. For example, a
        // passed 60 against 72 keeps 72, a passed 80 against 72 uses 80, and null uses the utility
        // value.
        if ((statusHeight ?: 0) > statusHeight1) {
            statusHeight1 = statusHeight!!
        }
        val mTitleContainerLp = titleContainer!!.layoutParams
        mTitleContainerLp.width = LinearLayout.LayoutParams.MATCH_PARENT
        // The container is the 44 bar height plus the status bar height, and the spacer inside it
        // takes up the status bar part.
        mTitleContainerLp.height = getDimenPx(44).toInt() + statusHeight1
        val mStatusBarSpaceLp = titleSpace!!.layoutParams
        mStatusBarSpaceLp.width = LinearLayout.LayoutParams.MATCH_PARENT
        mStatusBarSpaceLp.height = statusHeight1 + getDimenPx(0).toInt()
        requestLayout()
    }

    fun setLeftBackImageListener(listener: NoArgAction<Unit>) {
        leftBackListener = listener
    }

    fun setLeftIcon(resId: Int) {
        leftBackImage.setImageResource(resId)
    }

    fun setRightTextColor(resid: Int) {
        // These setters do nothing until bindViews has assigned the views.
        if (::rightTv.isInitialized) {
            rightTv.setTextColor(resid)
        }
    }

    fun setRightTextContent(content: String?) {
        if (::rightTv.isInitialized) {
            rightTv.text = content
        }
    }

    fun setTitleTextColor(@ColorInt color: Int) {
        if (::titleTv.isInitialized) {
            titleTv.setTextColor(color)
        }
    }

    fun setTitleTextContent(content: String?) {
        if (::titleTv.isInitialized) {
            titleTv.text = content
        }
    }

    fun setTitleTextSize(textSize: Float) {
        if (::titleTv.isInitialized) {
            // This size is in dip, while the XML attribute in the constructor is applied in
            // pixels.
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        }

    }


    interface OnRightTextClickListener {
        fun onRightTextClick()
    }

    companion object {
        private fun onLeftBackClick(titleLayout: YOTitleLayout, view: View ) {
            if (titleLayout.leftBackListener != null) {
                titleLayout.leftBackListener!!.invoke()
            }
        }

        private fun onRightTextClick(titleLayout: YOTitleLayout, view: View) {
            if (titleLayout.rightTextClickListener != null) {
                titleLayout.rightTextClickListener!!.onRightTextClick()
            }
        }

        private fun applyStatusBarSpace(titleLayout: YOTitleLayout, context: Context?) {
            // Called only from the post in adjustStatusBarSpace, which has already checked that
            // the context is an Activity.
            val window = (context as Activity).window
            titleLayout.updateSpaceVieHeight(titleLayout.getStatusBarHeight(window))
        }
    }

}
