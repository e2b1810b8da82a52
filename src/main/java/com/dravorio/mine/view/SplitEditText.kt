package com.dravorio.mine.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Code / password input split into [boxCount] boxes, one character a box. It reports every change
 * through [OnTextInputListener.onTextChanged] and a full input through onInputComplete.
 */
class SplitEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnTextInputListener {
        fun onTextChanged(text: String?, length: Int)
        fun onInputComplete(text: String?)
    }

    var boxCount = 4
    private var listener: OnTextInputListener? = null
    private val density = resources.displayMetrics.density
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    init {
        filters = arrayOf(InputFilter.LengthFilter(boxCount))
        if (attrs == null) inputType = InputType.TYPE_CLASS_NUMBER
        isCursorVisible = false
        setBackgroundColor(Color.TRANSPARENT)
    }

    fun setOnTextInputListener(listener: OnTextInputListener?) {
        this.listener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        val value = text?.toString() ?: ""
        listener?.onTextChanged(value, value.length)
        if (value.length == boxCount) listener?.onInputComplete(value)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val gap = 8 * density
        val box = minOf((width - gap * (boxCount - 1)) / boxCount, height.toFloat() - boxPaint.strokeWidth)
        val left0 = (width - box * boxCount - gap * (boxCount - 1)) / 2
        val top = (height - box) / 2
        val value = text?.toString() ?: ""
        textPaint.color = currentTextColor
        textPaint.textSize = textSize
        for (i in 0 until boxCount) {
            val left = left0 + i * (box + gap)
            boxPaint.color = if (i == value.length && isFocused) currentTextColor else currentHintTextColor
            canvas.drawRoundRect(RectF(left, top, left + box, top + box), 4 * density, 4 * density, boxPaint)
            if (i < value.length) {
                val baseline = top + box / 2 - (textPaint.descent() + textPaint.ascent()) / 2
                canvas.drawText(value[i].toString(), left + box / 2, baseline, textPaint)
            }
        }
    }
}
