/*
 * Shows a digits-only one-time-code input as a row of boxes. CodeTextField wraps a BasicTextField
 * whose own text and caret stay hidden, because decorationBox never calls innerTextField and its
 * cursorBrush is Unspecified. It filters each edit to digits, truncates it to length and forwards
 * it only when it changed. It tracks focus in state and hands both the value and the focus flag to
 * CodeText. CodeText highlights the box at index value.length and draws a blinking caret there
 * through cursorModifier, whose alpha follows createCursorAnimationSpec. The display comes only
 * from the value argument, so callers must pass the updated value back.
 */
package com.dravorio.youicomponet.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Row of boxes that displays each character of an OTP code, with a blinking cursor
 * in the box that will receive the next character.
 * @param value : Text displayed
 * @param modifier : Modifier to be applied to the layout.
 * @param textColor : Color to apply to the text. If [Color.Unspecified], and [textStyle] does not have a color, [LocalContentColor] will be used.
 * @param hasFocus : Whether the input has focus; the cursor and focused border are only shown then
 * @param length : Number of entries to be contemplated by the OTP
 * @param boxWidth : Width assigned to each box
 * @param boxHeight : Height assigned to each box
 * @param boxMargin : Margin between each box
 * @param boxShape : Shape to be applied
 * @param boxBackgroundColor : Background color of each box
 * @param boxBorderStroke : Configuration of the border shown when the box is not in focus
 * @param boxFocusedBorderStroke : Configuration of the border shown when a box is selected
 * @param textStyle : [TextStyle] to configure the text in this Text composable, layout.
 * @param cursorBrush : "Cursor" configuration shown over the selected box. If brush is SolidColor with [Color.Unspecified] provided, block cursor will not be displayed.
 * @param horizontalArrangement : Arrangement to apply over the row of boxes. Default is to center the boxes.
 * @param cipherMask : String to use as replacement of the value.
 */
@Composable
private fun CodeText(
    value: String,
    modifier: Modifier = Modifier,
    textColor: Color = Color.Unspecified,
    hasFocus: Boolean = false,
    length: Int = 6,
    boxWidth: Dp = 48.dp,
    boxHeight: Dp = 48.dp,
    boxMargin: Dp = 10.dp,
    boxShape: Shape = RectangleShape,
    boxBackgroundColor: Color = Color.Gray,
    boxBorderStroke: BorderStroke = BorderStroke(width = 1.dp, color = Color.Unspecified),
    boxFocusedBorderStroke: BorderStroke = boxBorderStroke,
    textStyle: TextStyle = TextStyle.Default,
    cursorBrush: Brush = SolidColor(value = Color.Unspecified),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    cipherMask: String = ""
) {
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.Top,
    ) {
        // One box is drawn per position up to length, whatever the value holds, so characters past
        // length never appear.
        for (i in 0 until length) {
            // Spacers go only between boxes, so the defaults give 6 × 48dp + 5 × 10dp = 338dp of
            // content width.
            if (boxMargin > 0.dp && i != 0) Spacer(modifier = Modifier.width(boxMargin))

            // The box at index value.length is the next one to fill, for example box 2 for "12".
            // When value.length equals length, no box matches, so no box gets the caret or the
            // focused border.
            val isLast = i == value.length
            val isFocus = hasFocus && isLast
            // The border uses the same condition as isFocus, so the focused border and the caret
            // always appear on the same box.
            val border = if (hasFocus && isLast) boxFocusedBorderStroke else boxBorderStroke

            // The background and the border both follow boxShape, and size fixes every box at
            // boxWidth by boxHeight whatever its text.
            val modifierBox = Modifier
                .background(color = boxBackgroundColor, shape = boxShape)
                .clip(shape = boxShape)
                .border(border = border, shape = boxShape)
                .size(width = boxWidth, height = boxHeight)
            Box(
                modifier = modifierBox,
                contentAlignment = Alignment.Center
            ) {
                // Positions past the end of value get an empty string, which leaves the box blank.
                val text = value.getOrNull(index = i)?.toString() ?: ""
                // The caret rectangle is kept per box and refreshed from text layout. It stays
                // zero-sized until the first layout reports.
                val cursorRect = remember { mutableStateOf(Rect(0f, 0f, 0f, 0f)) }

                // The mask replaces filled boxes only, and the whole mask string stands in for
                // each character, so empty boxes stay blank.
                val textComposableText = if (cipherMask.isNotEmpty() && text.isNotEmpty()) cipherMask else text
                // showCursor is true for at most one box, the focused next-to-fill one.
                val textComposableModifier = Modifier.cursorModifier(
                    cursorBrush = cursorBrush,
                    cursorRect = cursorRect.value,
                    showCursor = isFocus,
                )

                // The caret position comes from the layout offset 0, the start of the text. In an
                // empty box, that is where the next digit will appear.
                Text(
                    text = textComposableText,
                    modifier = textComposableModifier,
                    color = textColor,
                    style = textStyle,
                    onTextLayout = { textLayoutResult -> cursorRect.value = textLayoutResult.getCursorRect(0) }
                )
            }
        }
    }
}

/**
 * Digits-only OTP input shown as a row of boxes through [CodeText].
 * @param value : Text displayed
 * @param onValueChange : Callback that is triggered when the raw input text is modified.
 * @param modifier : Modifier to be applied to the layout.
 * @param textColor : Color to apply to the text. If [Color.Unspecified], and [textStyle] does not have a color, [LocalContentColor] will be used.
 * @param length : Number of entries to be contemplated by the OTP
 * @param boxWidth : Width assigned to each box
 * @param boxHeight : Height assigned to each box
 * @param boxMargin : Margin between each box
 * @param boxShape : Shape to be applied
 * @param boxBackgroundColor : Background color of each box
 * @param boxBorderStroke : Configuration of the border shown when the box is not in focus
 * @param boxFocusedBorderStroke : Configuration of the border shown when a box is selected
 * @param textStyle : [TextStyle] to configure the text in this Text composable, layout.
 * @param cursorBrush : "Cursor" configuration shown over the selected box. If brush is SolidColor with [Color.Unspecified] provided, block cursor will not be displayed.
 * @param horizontalArrangement : Arrangement to apply over the row of boxes. Default is to center the boxes.
 * @param cipherMask : String to use as replacement of the value.
 */
@Composable
fun CodeTextField(
    value: String,
    onValueChange: (value: String) -> Unit,
    modifier: Modifier = Modifier.padding(all = 10.dp),
    textColor: Color = Color.Unspecified,
    length: Int = 6,
    boxWidth: Dp = 48.dp,
    boxHeight: Dp = 48.dp,
    boxMargin: Dp = 10.dp,
    boxShape: Shape = RectangleShape,
    boxBackgroundColor: Color = Color.Unspecified,
    boxBorderStroke: BorderStroke = BorderStroke(
        width = TextFieldDefaults.UnfocusedBorderThickness,
        color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
    ),
    boxFocusedBorderStroke: BorderStroke = BorderStroke(
        width = TextFieldDefaults.FocusedBorderThickness,
        color = MaterialTheme.colors.primary.copy(alpha = ContentAlpha.high)
    ),
    enabled: Boolean = true,
    textStyle: TextStyle = TextStyle(fontSize =  20.sp),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    cursorBrush: Brush = SolidColor(TextFieldDefaults.textFieldColors().cursorColor(isError = false).value),
    cipherMask: String = ""
) {
    // Written by onFocusChanged and read inside decorationBox, so a focus change recomposes the
    // boxes with the focused border and caret.
    val hasFocus = remember { mutableStateOf(value = false) }
    // Rebuilt from value on every composition with the selection collapsed at the end. Edits
    // therefore always append or delete at the end, and any selection the user makes is discarded.
    val textFieldValueState: TextFieldValue = TextFieldValue(
        text = value,
        selection = TextRange(value.length)
    )

    // Remembers the last text that was forwarded, seeded from the first value only. Edits are
    // compared with the current value, so a selection-only or no-op edit does not fire onValueChange.
    var lastTextValue by remember { mutableStateOf(value = value) }
    BasicTextField(
        value = textFieldValueState,
        onValueChange = { newNum: TextFieldValue ->
            if (newNum.text.any { !it.isDigit() })
                return@BasicTextField

            val text: String = if (newNum.text.length <= length)
                newNum.text
            else
                newNum.text.substring(startIndex = 0, endIndex = length)

            if (value != text) {
                // Here the text holds only digits and at most length characters. An edit with any
                // non-digit, such as pasting "12-34", was dropped whole. Pasting "1234567" with
                // length 6 arrives as "123456".
                lastTextValue = text
                // This fires only on a real change. The field shows whatever value the caller
                // passes next, not this text directly.
                onValueChange(text)
            }
        },
        modifier = Modifier.onFocusChanged { focusState ->
            hasFocus.value = focusState.hasFocus
        },
        enabled = enabled,
        readOnly = false,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        cursorBrush = SolidColor(value = Color.Unspecified),
        decorationBox = { innerTextField ->
            CodeText(
                value = textFieldValueState.text,
                modifier = modifier,
                textColor = textColor,
                hasFocus = hasFocus.value,
                length = length,
                boxWidth = boxWidth,
                boxHeight = boxHeight,
                boxMargin = boxMargin,
                boxShape = boxShape,
                boxBackgroundColor = boxBackgroundColor,
                boxBorderStroke = boxBorderStroke,
                boxFocusedBorderStroke = boxFocusedBorderStroke,
                textStyle = textStyle,
                cursorBrush = cursorBrush,
                horizontalArrangement = horizontalArrangement,
                cipherMask = cipherMask
            )
        }
    )
}

/**
 * Stroke width of the caret line. Half of it is used to centre and clamp the line inside a box.
 */
private val cursorWidth = 2.dp

/**
 * Adds a blinking vertical caret drawn over the content at cursorRect, using cursorBrush. It is
 * skipped when the caret is not shown or the brush is an Unspecified SolidColor.
 */
private fun Modifier.cursorModifier(
    cursorBrush: Brush,
    cursorRect: Rect,
    showCursor: Boolean,
): Modifier {
    // Unfocused boxes return the modifier unchanged, so they create no animation state.
    if (!showCursor)
        return this

    // composed gives each modified element its own remembered alpha and its own animation
    // coroutine.
    return composed {
        // The caret starts fully visible each time the box gains the caret.
        val cursorAlpha = remember { Animatable(initialValue = 1f) }
        // An Unspecified SolidColor disables the caret, which matches CodeText's default
        // cursorBrush.
        if (cursorBrush is SolidColor && cursorBrush.value == Color.Unspecified) {
            Modifier
        } else {
            // The spec repeats forever, so animateTo never completes while the box stays composed.
            // It restarts only when cursorBrush changes or the modifier leaves composition.
            LaunchedEffect(cursorBrush) {
                val animationSpec = createCursorAnimationSpec()
                cursorAlpha.animateTo(targetValue = 0f, animationSpec = animationSpec)
            }
            drawWithContent {
                drawContent()

                // Clamped so that overshoot in the animated value can't pass an alpha outside 0 to
                // 1 to drawLine.
                val alpha = cursorAlpha.value.coerceIn(0f, 1f)
                // Skips drawing during the hidden half of the blink.
                if (alpha == 0f)
                    return@drawWithContent

                // The line is centred half a stroke right of cursorRect.left and clamped to end
                // inside the box. For example, cw = 4px and left = 0 give x = 2. With left past
                // the width, x becomes width − 2.
                val cw = cursorWidth.toPx()
                val x = (cursorRect.left + (cw / 2))
                    .coerceAtMost(this.size.width - (cw / 2))

                drawLine(
                    brush = cursorBrush,
                    start = Offset(x, cursorRect.top),
                    end = Offset(x, cursorRect.bottom),
                    strokeWidth = cw,
                    alpha = alpha
                )
            }
        }
    }
}

/**
 * Builds the caret blink: a one-second cycle that repeats without end.
 */
private fun createCursorAnimationSpec(): AnimationSpec<Float> {
    return infiniteRepeatable(
        animation = keyframes {
            durationMillis = 1000
            1f at 0 // Hold 1 for the first half second
            1f at 499
            // The jump from 1 at 499ms to 0 at 500ms makes the caret switch off sharply instead of
            // fading.
            0f at 500
            0f at 999 // Hold 0 for the other half a second
        }
    )
}
