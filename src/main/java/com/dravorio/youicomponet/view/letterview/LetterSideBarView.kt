/*
 * Draws a vertical letter bar, A to Z plus # by default, in rows of fixed itemHeight centered
 * vertically in the view. The row under the touch is highlighted with a bold, larger letter and,
 * when drawBg is set, a filled circle behind it. onMeasure fixes the view size and topOffset,
 * which both onDraw and dispatchTouchEvent use to map rows to y positions. Drawing and touch
 * therefore agree only after a measure pass. Styling comes from the LetterIndexSideBarView
 * attributes, with dp defaults.
 */
package com.dravorio.youicomponet.view.letterview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.dravorio.youicomponet.R
import resource.AppContext

class LetterSideBarView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(ctx, attrs, defStyle) {
    private fun dpToPx(context: Context, dpValue: Float): Int = (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    /**
     * 字母表数据
     */
    private var letters: ArrayList<String> = arrayListOf()

    /**
     * 字母文本点击前的文本大小
     */
    private var textSize = 0F

    /**
     * 点击后的文本大小
     */
    private var selectedTextSize = 0F

    /**
     * 点击前后的文本颜色
     */
    private var textColor = 0
    private var selectedTextColor = 0

    /**
     * 点击时的背景颜色与半径
     */
    private var bgColor = Color.BLACK
    /**
     * Without attrs the circle is black with a 20px radius. With attrs, the defaults become yellow
     * and 5dp.
     */
    private var bgRadius = 20f

    /**
     * 绘制的时候看点击时是否绘制背景
     */
    private var drawBg = true

    /**
     * 画笔
     */
    private val textPaint = Paint()
    private val bgPaint = Paint()

    /**
     * 当前点击的字母下标
     */
    private var selectedIndex = -1

    /**
     * bar宽度和高度
     */
    private var viewWidth = 0
    private var viewHeight = 0

    /**
     * 每个item的高度
     */
    private var itemHeight = 0F

    /**
     * Y轴偏移量
     */
    private var topOffset = 0F





    init {
        initAttributes(ctx, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {

        // Creates a fresh list holding a copy of the defaults. setLetters later clears and refills
        // this same instance.
        letters = arrayListOf<String>().apply {
            addAll(arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#").asList())
        }
        /**
         * 初始化属性值
         */
        textColor = AppContext.getAppContext().let {
            // Resolved through the application context from AppContext, not the constructor
            // context.
            ContextCompat.getColor(it,R.color.black)
        }
        selectedTextColor = AppContext.getAppContext().let {
            ContextCompat.getColor(it,R.color.black)
        }
        textSize = dpToPx(context, 10F).toFloat()
        selectedTextSize = dpToPx(context, 15F).toFloat()
        // Rows keep this fixed height whatever the view height is; onMeasure centers the block of
        // rows with topOffset.
        itemHeight = dpToPx(context, 20F).toFloat()

        attrs?.let {
            //获取自定义属性
            val typedArray = context.obtainStyledAttributes(it, R.styleable.LetterIndexSideBarView)
            textColor =
                typedArray.getColor(R.styleable.LetterIndexSideBarView_letterTextColor, textColor)
            selectedTextColor =
                typedArray.getColor(
                    R.styleable.LetterIndexSideBarView_letterTextColorChoose,
                    selectedTextColor
                )
            textSize = typedArray.getDimension(R.styleable.LetterIndexSideBarView_letterTextSize, textSize)
            selectedTextSize = typedArray.getDimension(R.styleable.LetterIndexSideBarView_letterTextSizeChoose, selectedTextSize)
            itemHeight = typedArray.getDimension(R.styleable.LetterIndexSideBarView_letterItemHeight,itemHeight)
            drawBg = typedArray.getBoolean(R.styleable.LetterIndexSideBarView_letterDrawBg,false)
            bgColor = typedArray.getColor(R.styleable.LetterIndexSideBarView_letterBgColor,Color.YELLOW)
            bgRadius = typedArray.getDimension(R.styleable.LetterIndexSideBarView_letterBgRadius,dpToPx(context, 5F).toFloat())
            typedArray.recycle()
        }
    }

    val listener:OnTouchingLetterChangedListener? = null


    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val y = event.y
        val oldSelectedIndex = selectedIndex
        // Maps y to a row. With topOffset 70 and itemHeight 20, y = 135 gives (135 - 70) / 20 =
        // 3.25, which truncates to 3. Because toInt truncates toward zero, a y up to one row above
        // the block also maps to 0.
        val currentSectionIndex = ((y - topOffset) / itemHeight).toInt()

        when (action) {
            // Only ACTION_UP clears the highlight. Every other action, including DOWN and CANCEL,
            // goes to the branch below.
            MotionEvent.ACTION_UP -> {
                selectedIndex = -1
                invalidate()
            }

            else -> if (oldSelectedIndex != currentSectionIndex) {
                // An out-of-range row keeps the previous selection but still triggers a redraw.
                if (currentSectionIndex >= 0 && currentSectionIndex < letters.size) {
                    selectedIndex = currentSectionIndex
                }
                invalidate()
            }
        }


        // Returning true for every event keeps the whole gesture delivered to this view.
        return true
    }


    override fun onDraw(canvas: Canvas) {

        super.onDraw(canvas)

        letters.indices.forEach { index ->
            textPaint.apply {
                // Every row starts from the normal style, because reset at the end of the previous
                // iteration cleared it.
                color = textColor
                isAntiAlias = true
                textSize = this@LetterSideBarView.textSize
            }
            if (index == selectedIndex) {
                textPaint.apply {
                    color = selectedTextColor
                    isFakeBoldText = true
                    typeface = Typeface.DEFAULT_BOLD
                    textSize = this@LetterSideBarView.selectedTextSize
                }
            }

            val bounds = Rect().apply {
                textPaint.getTextBounds(letters[index], 0, letters[index].length, this)
            }

            // Centers the glyph bounds horizontally; with viewWidth 60 and a 14px-wide letter, sx
            // = 23.
            val sx = (viewWidth - bounds.width()) * 0.5f
            // The row top plus half the spare height, truncated to whole pixels, is used directly
            // as the text baseline. Row 2 with itemHeight 20, a 14px-tall glyph and topOffset 70
            // gives 40 + 3 + 70 = 113.
            val sy = index * itemHeight + ((itemHeight - bounds.height()) * 0.5).toInt() + topOffset

            if (drawBg && index == selectedIndex) {
                bgPaint.apply {
                    color = bgColor
                    isAntiAlias = true
                }
                // The circle is centered half a glyph height above the baseline.
                canvas.drawCircle(
                    (viewWidth * 1.0f / 2),
                    (sy - (bounds.height() * 0.5f)),
                    bgRadius,
                    bgPaint
                )
            }
            canvas.drawText(letters[index], sx, sy, textPaint)
            // Clears the selected row's bold style and size before the next row.
            textPaint.reset()

        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewHeight = measuredHeight
        viewWidth = measuredWidth
        // Centers the rows. A 600px view holding 27 rows of 20px gives (600 - 540) / 2 = 30. If
        // the rows are taller than the view, the offset is negative.
        topOffset = (viewHeight - letters.size * itemHeight) / 2

    }

    fun setLetters(letters: List<String>) {
        this.letters.clear()
        this.letters.addAll(letters)
        // requestLayout is used rather than invalidate because topOffset depends on the letter
        // count and is recomputed only in onMeasure.
        requestLayout()
    }

    fun setOnTouchingLetterChangedListener(listener: OnTouchingLetterChangedListener?) {
    }

    interface OnTouchingLetterChangedListener


}
