/*
 * Shows a fixed-length numeric code entry as a row of separate boxes, one per digit, each with a
 * thin underline, driven by a single hidden BasicTextField. CodeTextFieldUnderLine owns the text
 * field, filters input to digits and the length limit, and tracks focus. It then hands the current
 * text and focus flag to CodeText, which draws the boxes. The box at the next free position gets
 * the focused border and a blinking cursor, drawn by the withCursor modifier using
 * cursorAnimationSpec.
 */
package com.dravorio.youicomponet.view

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravorio.youicomponet.R

/**
 * Stateless in value: the caller holds the code, and every accepted edit is reported through
 * onValueChange, which must feed the new string back as value for the boxes to update.
 */
@Composable
fun CodeTextFieldUnderLine(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier.padding(10.dp),
    textColor: Color = androidx.compose.ui.graphics.Color.Unspecified,
    length: Int = 6,
    boxWidth: Dp = 48.dp,
    boxHeight: Dp = 48.dp,
    boxMargin: Dp = 10.dp,
    boxShape: Shape = androidx.compose.ui.graphics.RectangleShape,
    boxBackgroundColor: Color = androidx.compose.ui.graphics.Color.Unspecified,
    boxBorderStroke: BorderStroke = BorderStroke(
        TextFieldDefaults.UnfocusedBorderThickness,
        MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
    ),
    boxFocusedBorderStroke: BorderStroke = BorderStroke(
        TextFieldDefaults.FocusedBorderThickness,
        MaterialTheme.colors.primary.copy(alpha = ContentAlpha.high)
    ),
    enabled: Boolean = true,

    // text rendering - pass to Text composable
    textStyle: TextStyle = TextStyle(fontSize = 20.sp),

    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,

    // keyboard
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    keyboardActions: KeyboardActions = KeyboardActions.Default,

    // cursor
    cursorBrush: Brush = SolidColor(TextFieldDefaults.textFieldColors().cursorColor(isError = false).value),
    cipherMask: String = ""
) {

    // Set by onFocusChanged on the text field and read by CodeText to pick the focused border and
    // show the cursor.
    val hasFocusState = remember { mutableStateOf(false) }
    // Rebuilt on every recomposition with the selection pinned after the last character, so the
    // caret always sits at the end and new digits are appended.
    val textFieldValue = TextFieldValue(value, TextRange(value.length))
    // Remembers the last string reported; onValueChange fires only when the accepted text differs
    // from the caller's current value. It is seeded from value once and then written only by onChange.
    val lastTextValue = remember { mutableStateOf(value) }
    // Edits with any non-digit character are dropped whole, and the boxes keep showing the
    // caller's value.
    val onChange = remember(length, lastTextValue, onValueChange, value) {
        { newNum: TextFieldValue ->
            if (newNum.text.all { it.isDigit() }) {
                // Longer input is cut to length, so a paste of "12345678" with length 6 becomes
                // "123456".
                val text = if (newNum.text.length <= length) newNum.text else newNum.text.substring(0, length)
                if (value != text) {
                    lastTextValue.value = text
                    onValueChange(text)
                }
            }
        }
    }

    // The native cursor is given an Unspecified brush so it is not drawn; CodeText draws its own
    // cursor inside the active box.
    BasicTextField(
        value = textFieldValue,
        onValueChange = onChange,
        modifier = Modifier.onFocusChanged { hasFocusState.value = it.hasFocus },
        enabled = enabled,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        cursorBrush = SolidColor(Color.Unspecified),
        decorationBox = {
            CodeText(
                textFieldValue.text, modifier, textColor, hasFocusState.value, length,
                boxWidth, boxHeight, boxMargin, boxShape, boxBackgroundColor,
                boxBorderStroke, boxFocusedBorderStroke,
                textStyle,
                cursorBrush, horizontalArrangement, cipherMask
            )
        }
    )
}


/**
 * Draws length boxes from value; an empty value gives all empty boxes, and characters past length
 * are never shown.
 */
@Composable
private fun CodeText(
    value: String,
    modifier: Modifier = Modifier,
    textColor: Color = androidx.compose.ui.graphics.Color.Unspecified,
    hasFocus: Boolean = false,
    length: Int = 6,
    boxWidth: Dp = 48.dp,
    boxHeight: Dp = 48.dp,
    boxMargin: Dp = 10.dp,
    boxShape: Shape = androidx.compose.ui.graphics.RectangleShape,
    boxBackgroundColor: Color = androidx.compose.ui.graphics.Color.Gray,
    boxBorderStroke: BorderStroke = BorderStroke(1.dp, androidx.compose.ui.graphics.Color.Unspecified),
    boxFocusedBorderStroke: BorderStroke = boxBorderStroke,
    textStyle: TextStyle = TextStyle.Default,
    cursorBrush: Brush = SolidColor(androidx.compose.ui.graphics.Color.Unspecified),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    cipherMask: String = ""
) {
    // The outer modifier goes to this Row, so padding or size from the caller applies to the whole
    // group of boxes.
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.Top,
    ) {
        // Every box is drawn even if it is empty, so the row width stays fixed while typing.
        repeat(length) { index ->
            if (boxMargin > 0.dp && index != 0) {
                // Gaps go only between boxes, so the default width is 6 × 48 + 5 × 10 = 338 dp
                // plus the modifier's padding.
                Spacer(Modifier.width(boxMargin))
            }
            // Marks the box right after the last entered character: with value "123", index 3 is
            // active. When value has length characters, no index matches, so no box is highlighted
            // and no cursor is shown.
            val isLast = index == value.length
            Box(modifier = Modifier
                .background(boxBackgroundColor, boxShape)
                .clip(boxShape)
                .border(
                    if (hasFocus && isLast) boxFocusedBorderStroke else boxBorderStroke,
                    boxShape
                )
                .size(boxWidth, boxHeight),
                contentAlignment = Alignment.Center
            ) {
                // Indices past the end of value give null and an empty string, which leaves that
                // box blank.
                val char = value.getOrNull(index)
                val string = char?.toString() ?: ""
                // Kept per box and filled after each text layout; before the first layout it is a
                // zero rect, giving a zero-length line.
                val cursorRectState = remember { mutableStateOf(Rect(0f, 0f, 0f, 0f)) }
                // The mask replaces each entered character as a whole string, and only filled
                // boxes are masked.
                val text = if (cipherMask.isNotEmpty() && string.isNotEmpty()) cipherMask else string
                Text(text, modifier = Modifier
                    .withCursor(cursorBrush, cursorRectState.value, hasFocus && isLast),
                    color = textColor,
                    style = textStyle,
                    onTextLayout = {
                        cursorRectState.value = it.getCursorRect(0)
                    }
                )
                // underline at the bottom of the box
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 10.dp)
                        .height(1.dp)
                        .width(boxWidth)
                        .background(colorResource(R.color.color_C2C2C2)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                )
                {

                }
            }
        }
    }
}

/**
 * Stroke width of the drawn cursor line.
 */
private val cursorWidth = 2.dp

/**
 * Draws a vertical cursor line over the content while isFocused is true; cursorRect is expected in
 * the content's own coordinates.
 */
fun Modifier.withCursor(cursorBrush: Brush, cursorRect: androidx.compose.ui.geometry.Rect, isFocused: Boolean): Modifier {
    return if (isFocused) {
        composed {
            // Starts fully visible, so the cursor appears at once when a box becomes active.
            val cursorAlpha = remember { androidx.compose.animation.core.Animatable(1f) }
            // An Unspecified solid brush turns the cursor off, giving an empty modifier.
            if (cursorBrush is SolidColor && cursorBrush.value == Color.Unspecified) {
                Modifier
            } else {
                // Runs the endless blink and restarts it when the brush changes.
                LaunchedEffect(cursorBrush) {
                    cursorAlpha.animateTo(0f, cursorAnimationSpec)
                }
                this.drawWithContent {
                    drawContent()
                    // The clamp keeps the alpha within the valid range for drawLine, and an alpha
                    // of 0 skips the draw during the hidden half of the blink.
                    val alpha = cursorAlpha.value.coerceIn(0f, 1f)
                    if (alpha != 0f) {
                        val strokeWidth = cursorWidth.toPx()
                        // Centers the stroke on the caret's left edge without running past the
                        // right edge. For example, at 2 px per dp a 4 px stroke with left 0 gives
                        // x = 2.
                        val cursorX = (cursorRect.left + (strokeWidth / 2f)).coerceAtMost(size.width - strokeWidth / 2f)
                        drawLine(
                            brush = cursorBrush,
                            start = androidx.compose.ui.geometry.Offset(cursorX, cursorRect.top),
                            end = androidx.compose.ui.geometry.Offset(cursorX, cursorRect.bottom),
                            strokeWidth = strokeWidth,
                            alpha = alpha
                        )
                    }
                }
            }
        }
    } else {
        // When not focused, the receiver is returned unchanged and no animation state is created.
        this
    }
}

/*内部函数*/
private val cursorAnimationSpec: AnimationSpec<Float>
    get() = infiniteRepeatable(keyframes {
        // One blink cycle lasts 1000 ms.
        durationMillis = 1000  // it is infinite repeatable animation
        // Fully visible from 0 to 499 ms, then it drops at once to 0 at 500 ms and stays hidden
        // until 999 ms. This gives an even on and off blink with no fade.
        1f at 0
        1f at 499
        0f at 500
        0f at 999
    })
