/*
 * A numeric PIN field that keeps typed digits in its own buffer rather than in the EditText text,
 * and draws one square cell per expected digit. Each text change is appended to passwordBuffer and
 * the text is cleared at once. Delete key presses shorten the buffer. onDraw paints filled, empty
 * or plain-text cells from the buffer. The newest digit shows as text for half a second through a
 * posted runnable, then is masked like the others.
 */
package com.dravorio.youicomponet.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.dravorio.youicomponet.R
import com.dravorio.youicomponet.util.DisplayUtil

/**
 * 密码输入框
 */
class PasswordCommonEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatEditText(context, attrs, defStyle) {
    companion object

    /**
     * 隐藏最后一个密码字符
     *
     */
    private val hideRunnable = Runnable {
        hideLastChar()
    }

    private val passwordBuffer = StringBuffer()

    private var paint: Paint? = null

    private var itemSize: Int = 0
    private var filledDrawable: Drawable? = null
    private var emptyDrawable: Drawable? = null

    @Volatile
    private var lastCharVisible = false

    /**
     * 密码长度
     */
    var passwordLength = 4
        set(value) {
            // computeWidth depends on the length, so the layout is redone.
            field = value
            requestLayout()
        }

    init {
        init(context)
    }

    private fun init(context: Context) {
        inputType = InputType.TYPE_CLASS_NUMBER
        isLongClickable = false
        setTextIsSelectable(false)
        isCursorVisible = false
        setBackgroundDrawable(null)

        itemSize = context.resources.getDimensionPixelSize(R.dimen.droidverse_pwd_input_item_size)
        filledDrawable =
            context.resources.getDrawable(R.drawable.fusu_pwd_input_item_filled)//各种绘图
        // Drawables are bounded at the origin, and onDraw moves the canvas to each cell instead of
        // changing the bounds.
        filledDrawable!!.run {
            setBounds(0, 0, itemSize, itemSize)
        }

        emptyDrawable = context.resources.getDrawable(R.drawable.fs_pwd_input_item_normal)
        emptyDrawable!!.run {
            setBounds(0, 0, itemSize, itemSize)
        }
        val pwdTextSize =
            context.resources.getDimensionPixelOffset(R.dimen.droidverse_pwd_input_text_size)

        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint?.run{
            textSize = pwdTextSize.toFloat()
            color = Color.rgb(53, 53, 53)
            textAlign = android.graphics.Paint.Align.CENTER
        }

        (filledDrawable as GradientDrawable).setColor(DisplayUtil.getPrimaryColor(this.context))
    }

    /**
     * 隐藏最后一个密码字符
     *
     */
    private fun hideLastChar() {
        lastCharVisible = false
        postInvalidate()
    }

    /**
     * 获取输入的密码字符串
     *
     * @return 位数不够返回空字符串
     */
    val passwordText: String
        get() = if (passwordBuffer.length < passwordLength) {
            ""
        } else passwordBuffer.toString()

    /**
     * 计算控件的最小宽度
     */
    private fun computeWidth(): Int {
        // Each cell takes itemSize plus the padding on both sides; 4 cells of 60 px with padding
        // of 10 px need 4 × 80 = 320 px.
        val padding = DisplayUtil.dpToPx(context, 12.5f)
        return passwordLength * (itemSize + 2 * padding)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops a pending hide so the runnable does not run after detaching.
        removeCallbacks(hideRunnable)
    }

    /**
     * 安排第n秒后隐藏最后一个密码字符
     */
    private fun scheduleHideLastChar() {
        removeCallbacks(hideRunnable)//把之前的负责隐藏最后一个字符的runnable先撤销。
        // A deletion inside the half second restarts the timer, and the new last digit stays shown
        // until it fires.
        if (passwordBuffer.length > 0 && lastCharVisible) {
            postDelayed(hideRunnable, 500)//0.5秒后执行。
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        // The width spec is ignored, so the field is always exactly as wide as its cells; the
        // height follows an exact spec and is otherwise 36 dp.
        val width = computeWidth()
        val height: Int
        when {
            heightMode == View.MeasureSpec.EXACTLY -> height = View.MeasureSpec.getSize(heightMeasureSpec)
            else -> {
                val defaultHeight = 36
                height = DisplayUtil.dpToPx(context, defaultHeight.toFloat())
            }
        }
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 获取 item 的可用尺寸
        val availableSize = Math.min(measuredHeight, measuredWidth / passwordLength)
        // 获取 item 之间的间隔大小
        val spaceSize = measuredWidth / passwordLength - availableSize
        // 获取 item 在垂直方向上的偏移
        val verticalOffset = (measuredHeight - itemSize) shr 1

        val inputLength = passwordBuffer.length

        // 保存画布当前的状态
        canvas.save()

        // Each cell spans measuredWidth / passwordLength. With width 400, height 100, length 4 and
        // itemSize 60: cell 100, spaceSize 0, verticalOffset 20, itemOffset 20. The closing
        // translate of (100 + 60) / 2 = 80 brings each step to 100.
        var spaceOffset: Int
        var itemOffset: Float = 0F
        for (i in 0 until passwordLength) {
            // 获取上一个 item 右侧的间距和当前 item 的左侧间距
            spaceOffset = spaceSize + availableSize
            itemOffset = ((spaceOffset - itemSize) shr 1).toFloat()

            // 移动画布到 item + 左侧间距的位置
            canvas.translate(itemOffset, verticalOffset.toFloat())
            if (i < inputLength) {
                // Only the last digit can show as text; substring(i) yields just that character,
                // centred, with its baseline at the cell bottom.
                if (i == inputLength - 1 && lastCharVisible) {
                    // 获取输入的字符
                    val str = passwordBuffer.substring(i)
                    // 绘制最后一个字符
                    canvas.drawText(
                        str,
                        (itemSize shr 1).toFloat(),
                        itemSize.toFloat(),
                        paint!!
                    )
                } else {
                    // 绘制已填充的字符
                    filledDrawable!!.draw(canvas)
                }
            } else {
                // 绘制空的 item
                emptyDrawable!!.draw(canvas)
            }

            // 移动画布到下一个 item 左侧距离的位置
            canvas.translate(((spaceOffset + itemSize) shr 1).toFloat(), -verticalOffset.toFloat())
        }

        // 恢复画布的状态
        canvas.restore()
    }


    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // onTextChanged can run from the superclass constructor before this property is assigned,
        // so it may still be null despite its type.
        if (null == passwordBuffer) {
            return
        }

        // Input beyond passwordLength, or input with non-digits, is dropped. With "12" in the
        // buffer, typing 3 gives "123", shows the 3 and schedules its masking.
        if (passwordBuffer.length < passwordLength && text.isNotEmpty() && TextUtils.isDigitsOnly(text)) {
            passwordBuffer.append(text, 0, minOf(text.length, passwordLength - passwordBuffer.length))
            lastCharVisible = true
            scheduleHideLastChar()
        }

        // Clearing keeps the digits only in the buffer; the nested call sees empty text, so
        // neither branch runs again.
        if (text.isNotEmpty()) {
            //avoid infinite recursion
            setText("")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        var len = passwordBuffer.length
        // Delete shortens the buffer directly, because the visible text is always empty and the
        // base class has nothing to remove.
        if (keyCode == KeyEvent.KEYCODE_DEL && len > 0) {
            passwordBuffer.deleteCharAt(--len)
            postInvalidate()
            scheduleHideLastChar()
        }
        return super.onKeyDown(keyCode, event)
    }

    fun setListener(listener: PasswordListener?) {}

    interface PasswordListener{

    }
}
