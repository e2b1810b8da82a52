// The scope's helper bookkeeping is not public API of ConstraintLayout.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dravorio.yologinbase.fragment

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dravorio.yologinbase.R
import com.dravorio.youicomponet.util.TextSizeProvider
import com.dravorio.youicomponet.view.CodeTextField

/*
 * * this is the constraint layout content
 */
class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit?>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val focusRequester: FocusRequester,
    private val fragment: VerifyCodeInputFragment,
    private val phoneNumEnc: String,
    private val softKeyboard: SoftwareKeyboardController?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writes to the caller-owned tracker state on every composition, so code that observes
        // contentTracker can tell this content has run.
        contentTracker.value = Unit
        val helpersHashCode = scope.helpersHashCode
        // Clears the scope's references and helpers so that createRefs starts fresh; skipping it
        // would let references pile up across recompositions.
        scope.reset()
        // Destructuring is positional, so the five names bind in the order the scope creates them
        // and must keep that order.
        val (leftTopClose, title, phoneber, input, loginbutton) = scope.createRefs()
        // The back icon is placed by the shared BackIconConstraints object, and a click on it
        // finishes the activity hosting the fragment.
        Image(
            modifier = with(scope) { Modifier.constrainAs(leftTopClose, BackIconConstraints) }
                .wrapContentWidth()
                .wrapContentHeight().clickable(onClick = FinishActivityAction(fragment)),
            painter = painterResource(id = R.drawable.black_back_icon),
            contentDescription = null,
        )
        // Built on each composition; the colour is resolved from resources and the size goes
        // through TextSizeProvider rather than a raw sp value.
        val titleStyle = TextStyle(
            color = colorResource(id = R.color.color_000000),
            fontSize = TextSizeProvider.textSize(22)
        )
        Text(
            text = stringResource(R.string.login_or_register_phone_verify_code_title),
            style = titleStyle,
            modifier = with(scope) {
                // Keyed on leftTopClose, so a new TitleConstraints is built only when that
                // reference changes and is otherwise reused across recompositions.
                Modifier.constrainAs(title, remember(leftTopClose) { TitleConstraints(leftTopClose) })
            }
                .wrapContentWidth()
                .wrapContentHeight()
        )
        // The label and the phone number sit in one row below the title and are centred vertically
        // on each other.
        Row(modifier = with(scope) {
            Modifier.constrainAs(phoneber, remember(title) { VerifyCodeTitleConstraints(title) })
        }
            .wrapContentWidth()
            .wrapContentHeight(), Arrangement.Start, Alignment.CenterVertically) {
            Text(
                text = stringResource(id = R.string.login_or_register_phone_verify_phone_tv), style = TextStyle(
                    color = colorResource(id = R.color.color_ACACB5),
                    fontSize = TextSizeProvider.textSize(14)
                ),
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
            )
            // phoneNumEnc is shown exactly as passed in, 5 dp after the label.
            Text(
                style = TextStyle(
                    color = colorResource(id = R.color.color_ACACB5),
                    fontSize = TextSizeProvider.textSize(14)
                ),
                text = phoneNumEnc,
                modifier = Modifier
                    .padding(start = 5.dp)
                    .wrapContentWidth()
                    .wrapContentHeight()
            )
        }
        Row(modifier = with(scope) {
            Modifier.focusRequester(focusRequester)
                .constrainAs(input, remember(phoneber) { VerifyCodePhoneConstraints(phoneber) })
        }
            .wrapContentHeight()
            .background(colorResource(id = R.color.transparent)), Arrangement.Start, Alignment.Top) {
            // Either a null state or a null value becomes an empty string, so the field starts
            // with no digits rather than failing.
            val pinState = fragment.getVerifyCodeState()?.value ?: ""
            // The four cells need 4 × 70 + 3 × 9 = 307 dp, plus 10 dp of padding on each side,
            // giving 327 dp. The unfocused border uses the same colour as the background, so only
            // the focused cell shows a visible border.
            CodeTextField(
                code = pinState,
                onCodeChange = VerifyCodeValueListener(fragment),
                modifier = Modifier
                    .padding(10.dp)
                    .fillMaxWidth(),
                codeLength = 4,
                cellWidth = 70.dp,
                cellHeight = 100.dp,
                cellSpacing = 9.dp,
                shape = RoundedCornerShape(8.dp),
                backgroundColor = colorResource(R.color.color_F5F5F5),
                borderBrush = BorderStroke(
                    width = TextFieldDefaults.FocusedBorderThickness,
                    color = colorResource(R.color.color_F5F5F5)
                ),
                focusBorderBrush = BorderStroke(
                    width = TextFieldDefaults.FocusedBorderThickness,
                    color = colorResource(R.color.color_EDE57F)
                ),
                textStyle = TextStyle(
                    color = colorResource(R.color.color_000000),
                    fontSize = TextSizeProvider.textSize(28),
                    fontWeight = FontWeight.W500
                ),
                cursorBrush = SolidColor(Color.Unspecified)
            ).also {
                // Keyed on Unit, so it runs once when the field enters composition and not again
                // on recomposition.
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                    // When no keyboard controller was supplied, only the focus request takes
                    // effect.
                    softKeyboard?.show()
                }
            }
        }

        // The button row is constrained below the input and kept at least 315 dp wide, even when
        // the button's intrinsic minimum width is smaller.
        Row(modifier = with(scope) {
            Modifier.constrainAs(loginbutton, remember(input) { VerifyCodeInputConstraints(input) })
        }
            .width(IntrinsicSize.Min)
            .widthIn(min = 315.dp)
            .background(Color.Transparent), Arrangement.Start, Alignment.Top) {
            // The fragment supplies the button content, so its look and behaviour are defined
            // there.
            fragment.loginButton()
        }
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect runs the callback after the composition is applied, never during it, and
            // only when declaring the children changed the helper hash.
            SideEffect(onHelpersChanged)
        }
    }
}
