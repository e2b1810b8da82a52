/*
 * Draws a single line of text over a bitmap that is scaled to the full view width. Colors and text
 * size come from the LetterIndexSideBarView attributes, with resource defaults as the fallback,
 * and are fixed into the paints at construction. onMeasure records the measured width, and setText
 * uses it to place the text. setText therefore gives the intended position only after a measure
 * pass; before that, viewWidth and viewSize are zero. onDraw paints nothing while the text is
 * empty.
 */
package com.dravorio.youicomponet.view.letterview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dravorio.youicomponet.R
import resource.AppContext
import resource.DisplayUtils

/**
 * 显示选中字母
 */
class LetterBarTipsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var viewWidth: Int = 0  // 视图宽度
    private var halfWidth: Int = 0  // 视图的一半宽度
    /**
     * Set from the measured width, not the height, so the vertical text position in setText is
     * also derived from the width.
     */
    private var viewSize: Int = 0   // 视图尺寸（宽/高）

    private var textSize: Float = 0f    // 文本大小
    private var textColor: Int = 0      // 文本颜色
    private var bgColor: Int = 0        // 背景颜色
    private lateinit var bgPaint: Paint
    private lateinit var textPaint: Paint
    /**
     * While this is empty, onDraw returns before painting the background, bitmap or text.
     */
    private var text: String = ""       // 当前显示的文本
    private var textX = 0               // 文本 X 坐标
    private var textY = 0               // 文本 Y 坐标
    private lateinit var bitmapPaint: Paint
    private var bitmap: Bitmap? = null
    private var backgroundColor = 0

    private val path = Path()
    private val rectF = RectF()
    private val destRect = Rect()

    init {
        initAttributes(context, attrs)
    }

    private fun drawScaledBitmap(canvas: Canvas) {
        // 计算位图宽高比
        val originalBitmapWidth = 1.0f * bitmap!!.width
        // Width over height as a float. For example, a 96x48 bitmap gives 2.0, so on a 300px-wide
        // view destRect becomes 300x150.
        val bitmapAspectRatio = originalBitmapWidth / bitmap!!.height
        // 计算目标绘制区域
        destRect.set(
            0,
            0,
            width,
            (width * 1.0f / bitmapAspectRatio).toInt()
        )
        // A null source rect draws the whole bitmap, stretched into destRect.
        canvas.drawBitmap(bitmap!!, null, destRect, bitmapPaint)
    }

    /**
     * 初始化属性
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // 设置默认值
        textColor = ContextCompat.getColor(context, R.color.black)
        bgColor = ContextCompat.getColor(context, R.color.color_A3A3A3)
        backgroundColor = ContextCompat.getColor(context, R.color.transparent)
        // The default size is read through the context returned by AppContext, not through the
        // context passed to the constructor.
        textSize = AppContext.getAppContext().resources.getDimension(R.dimen.ydp_13)

        // 获取自定义属性
        attrs?.let {
            val ta =
                context.obtainStyledAttributes(attrs, R.styleable.LetterIndexSideBarView)
            textColor = ta.getColor(R.styleable.LetterIndexSideBarView_letterTextColor, textColor)
            bgColor =
                ta.getColor(R.styleable.LetterIndexSideBarView_letterBackgroundColor, bgColor)
            textSize = ta.getDimension(R.styleable.LetterIndexSideBarView_letterTextSize, textSize)
            // Returns the TypedArray to the system, so it must not be read after this point.
            ta.recycle()
        }

        // 初始化画笔
        bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        // 设置画笔属性
        bgPaint.color = bgColor
        textPaint.color = textColor
        textPaint.textSize = textSize

        // Decoded once here and reused by every onDraw that has text to show.
        bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher)
        bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (TextUtils.isEmpty(text)) {
            return
        }
        // backgroundColor is set only in initAttributes, from the transparent color resource, and
        // is painted before the bitmap and the text.
        canvas.drawColor(backgroundColor)
        drawScaledBitmap(canvas)
        // 绘制文本
        canvas.drawText(
            text,
            textX.toFloat(),
            textY.toFloat(),
            textPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only the measured width is kept, so viewSize and viewWidth always hold the same value.
        viewSize = measuredWidth
        viewWidth = viewSize
        halfWidth = (viewSize * 0.5).toInt()
    }

    /**
     * 设置要显示的文本
     */
    fun setText(text: String) {
        this.text = text
        // 计算文本位置
        val bounds = Rect()
        textPaint.getTextBounds(this.text, 0, this.text.length, bounds)
        // Averages half the view width with the text width. With viewWidth 100 and text 20px wide,
        // x = (50 + 20) / 2 = 35, and then 1dp is subtracted.
        val x = (viewWidth * 0.5 + bounds.width()) * 0.5
        textX = (x - DisplayUtils.dpToPx(AppContext.getAppContext(), 1f)).toInt()
        // With viewSize 100 and text bounds 20px tall, textY = 50 + 3 = 53, a baseline just below
        // the middle.
        textY = (viewSize * 0.5 + bounds.height() * 0.15).toInt()
        // Schedules onDraw, which draws the new text unless it is empty.
        invalidate()

    }


}
