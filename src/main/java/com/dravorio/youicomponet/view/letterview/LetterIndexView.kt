/*
 * Draws a vertical column of index letters, A to Z plus # by default, each centered horizontally
 * in an equal-height row. The row at selectedIndex is drawn bold, in its own color and size. The
 * first onDraw splits the view height evenly among the letters; later draws keep that row height
 * and use offsetY to center the block vertically. Width is resolved against an 18dp default, while
 * height takes whatever the parent offers. Touch handling consumes every event, and lifting or
 * cancelling a touch clears the selection.
 */
package com.dravorio.youicomponet.view.letterview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.dravorio.youicomponet.R

class LetterIndexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 当前选中的索引
    private var selectedIndex = -1

    private val textPaint = TextPaint()

    interface OnTouchingLetterChangedListener

    // 字母索引数组和项目高度
    private var indexLetters = arrayOf(
        "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
        "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"
    )
    /**
     * Starts as the height of a glyph measured in init. The first onDraw replaces it with the view
     * height divided by the letter count.
     */
    private var itemHeight = 0f

    private var touching = false    // 是否处于触摸状态
    private var measuredWidth = 0   // 测量宽度
    private var measuredHeight = 0  // 测量高度

    /**
     * Becomes true on the first onDraw and is never reset, so the row height is fixed from then
     * on.
     */
    private var sizeComputed = false // 尺寸是否已计算
    private var offsetY = 0f         // 垂直偏移量

    // 样式属性
    private var defaultWidth = 0         // 默认宽度


    private var normalColor = 0         // 非选中颜色
    private var selectedColor = 0       // 选中颜色
    private var selectedTextSize = 0f // 选中文本大小
    private var normalTextSize = 0f   // 非选中文本大小
    private var fontHeight = 0f


    /**
     * Adding 0.5 before truncating rounds positive results to the nearest pixel. For example, 18dp
     * at density 2.75 gives 49.5 + 0.5 = 50px.
     */
    fun dpToPx(context: Context, dpValue: Float): Int = (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    init {
        // 画笔设置
        textPaint.apply {
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            color = Color.parseColor("#E0E0E0")
            // Converts 11sp with scaledDensity. This size only affects the glyph measurement
            // below, because onDraw sets normalTextSize on every row.
            textSize = spToPx(context, 11f).toFloat()
        }

        val bounds = Rect()
        textPaint.getTextBounds("A", 0, 1, bounds)
        textPaint.getTextBounds("f", 0, 1, bounds)
        textPaint.getTextBounds("g", 0, 1, bounds)
        // bounds holds only the result of the last getTextBounds call, so itemHeight starts as
        // that glyph's height.
        itemHeight = bounds.height().toFloat()
        defaultWidth = dpToPx(context,18f)

        normalColor = ContextCompat.getColor(context, android.R.color.black)
        selectedColor = ContextCompat.getColor(context, android.R.color.black)
        normalTextSize = dpToPx(context,9f).toFloat()
        selectedTextSize = dpToPx(context,10f).toFloat()
        fontHeight = itemHeight

        // 可选：读取自定义属性
        attrs?.let { set ->
            val typedArray = context.obtainStyledAttributes(set, R.styleable.LetterIndexSideBarView)
            normalColor = typedArray.getColor(R.styleable.LetterIndexSideBarView_letterTextColor, normalColor)
            selectedColor = typedArray.getColor(R.styleable.LetterIndexSideBarView_letterTextColorChoose, selectedColor)
            normalTextSize = typedArray.getDimension(R.styleable.LetterIndexSideBarView_letterTextSize, normalTextSize)
            selectedTextSize = typedArray.getDimension(R.styleable.LetterIndexSideBarView_letterTextSizeChoose, selectedTextSize)
            typedArray.recycle()
        }
    }

    private fun resolveWidth(measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        return when (mode) {
            MeasureSpec.EXACTLY -> size
            // Takes the smaller of the offered size and defaultWidth; for example, AT_MOST 40px
            // with a 50px default gives 40. UNSPECIFIED ignores the offered size.
            MeasureSpec.AT_MOST -> if (size < defaultWidth) size else defaultWidth
            else -> defaultWidth
        }
    }

    /**
     * 设置索引字母
     */
    fun setIndexLetters(letters: Array<String>) {
        // Keeps the caller's array by reference and only redraws. The row height from the first
        // draw stays, and the next draw recenters the letters through offsetY.
        this.indexLetters = letters
        invalidate()
    }

    fun setOnTouchingLetterChangedListener(listener: OnTouchingLetterChangedListener?) {
    }

    private fun getIndexAt(y: Float): Int {
        return -1
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        // Captured before the when block so that the new index is compared with the selection as
        // it stood before this event.
        val lastIndex = selectedIndex

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                touching = true
                val newIndex = getIndexAt(event.y)
                if (newIndex >= 0) {
                    selectedIndex = newIndex
                    if (newIndex != lastIndex) {
                        // 监听器从未被保存
                        throw NullPointerException()
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val newIndex = getIndexAt(event.y)
                if (newIndex >= 0) {
                    selectedIndex = newIndex
                    if (newIndex != lastIndex) {
                        // 监听器从未被保存
                        throw NullPointerException()
                    }
                }
            }
            // Clears the highlight and redraws. Returning true below keeps the rest of the gesture
            // coming to this view.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                selectedIndex = -1
                invalidate()
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        textPaint.textSize = normalTextSize
        val metrics = textPaint.fontMetrics
        if (!sizeComputed) {
            // For example, a 540px-tall view with 27 letters gives 20px rows.
            itemHeight = height.toFloat() / indexLetters.size
            sizeComputed = true
        } else {
            // This is zero while the letter count matches the first draw. With 10 letters kept at
            // 20px rows in a 540px view, it gives (540 - 200) / 2 = 170.
            offsetY = (height - itemHeight * indexLetters.size) / 2
        }
        // Centers the font's ascent-to-descent box inside one row. Because ascent is negative,
        // subtracting it moves from the box top down to the baseline. With a 20px row, ascent -10
        // and descent 3, the result is (20 - 13) / 2 + 10 = 13.5.
        val baseY = (itemHeight - (metrics.descent - metrics.ascent)) / 2 - metrics.ascent
        val centerX = width.toFloat() / 2

        for (i in indexLetters.indices) {
            // 默认绘制非选中状态
            textPaint.color = normalColor
            textPaint.isAntiAlias = true
            textPaint.textSize = normalTextSize

            if (i == selectedIndex) {
                textPaint.color = selectedColor
                textPaint.isFakeBoldText = true
                textPaint.typeface = Typeface.DEFAULT_BOLD
                textPaint.textSize = selectedTextSize
            }
            val y = i * itemHeight + baseY + offsetY
            canvas.drawText(indexLetters[i], centerX, y, textPaint)
            // Clears the bold style and size set for a selected row, so the next row starts from
            // paint defaults.
            textPaint.reset()
            textPaint.textAlign = Paint.Align.CENTER
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = resolveWidth(widthMeasureSpec)
        // getDefaultSize returns the spec size for both EXACTLY and AT_MOST, so the view takes the
        // full height it is offered.
        val h = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        setMeasuredDimension(w, h)

        // Copies the size just set into this class's own fields.
        measuredHeight = getMeasuredHeight()
        measuredWidth = getMeasuredWidth()
    }


    companion object {
        // px转换器
        fun spToPx(context: Context, sp: Float): Int {
            // scaledDensity includes the user's font scale, so sp sizes grow with the system font
            // setting.
            val scale = context.resources.displayMetrics.scaledDensity
            return (sp * scale + 0.5f).toInt()
        }
    }



}
