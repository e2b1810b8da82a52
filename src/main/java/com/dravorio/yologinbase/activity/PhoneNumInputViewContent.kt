/*
 * Builds the phone-number login screen inside a ConstraintLayoutScope supplied by the caller. It
 * follows the scope protocol: record the helpers hash, reset, declare the children, then report
 * any change in helpers. A full-screen background image sits underneath, with a second copy that
 * fades out once videoPrepareOk turns true. The children are chained vertically: the top banner, a
 * white rounded sheet below it, the input row pinned to a 40% guideline, the login button, and the
 * protocol footer. The edit field, button, checkbox and policy text are all rendered by
 * YOLoginSelectActivity, which also owns the agreement state and the input shape.
 */
package com.dravorio.yologinbase.activity

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.dravorio.yologinbase.R
import com.dravorio.youicomponet.util.TextSizeProvider

/**
 * Uses the scope and tracker of an enclosing ConstraintLayout rather than creating its own, so it
 * has to be called from inside that layout's content.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PhoneNumInputViewContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    videoPrepareOk: MutableState<Boolean>,
    activity: YOLoginSelectActivity
) {

    // Writing the tracker state ties this composition to the layout's measurement, so a
    // recomposition here invalidates the surrounding ConstraintLayout.
    contentTracker.value = Unit
    // The hash is captured before the reset so the check at the end can tell whether this pass
    // created different helpers, such as the guideline.
    val currentHelpersHashCode = scope.helpersHashCode
    // Reset clears the previous pass's references and helpers, so refs and the guideline are
    // declared anew on every composition.
    scope.reset()

    with(scope) {
        // Five references, one per constrained child; the two background images take no reference
        // and simply fill the layout.
        val (top, whiteBox, inputRow, login, footer) = scope.createRefs()

        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.Transparent),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.mipmap.fs_login_select_root_bg),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(),
                contentScale = ContentScale.FillBounds
            )
        }

        // Cover shown until the background video is ready
        androidx.compose.animation.AnimatedVisibility(
            visible = !videoPrepareOk.value,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Same artwork as the base layer; it stays opaque while videoPrepareOk is false and
            // fades out once it becomes true.
            Image(
                painter = painterResource(id = R.mipmap.fs_login_select_root_bg),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
        }
        Row(
            modifier = Modifier
                .constrainAs(top) {
                    this.top.linkTo(parent.top)
                }
                .fillMaxWidth()
                .wrapContentHeight()
                .background(color = Color.Transparent),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Only a long press does anything, calling activity.onTopTextLongClick; onClick is an
            // empty lambda because combinedClickable requires one.
            Image(
                painter = painterResource(id = R.mipmap.ic_fusu_login_top_text),
                contentDescription = null,
                modifier = Modifier
                    .combinedClickable(
                        onLongClick = { activity.onTopTextLongClick() },
                        onClick = {}
                    )
                    .wrapContentSize(Alignment.Center)
            )
        }
        // White sheet with rounded top corners, starting at the banner's bottom edge and filling
        // the rest of the layout behind the form.
        Box(
            modifier = Modifier
                .constrainAs(whiteBox) {
                    this.top.linkTo(top.bottom)
                }
                .fillMaxSize()
                .background(
                    Color.White,
                    shape = RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    )
                )
        )

        // Guideline at 40% of the layout height; on an 800dp-tall layout the input row's top lands
        // at 320dp, whatever the banner's size.
        val g1 = createGuidelineFromTop(0.40f)

        // Height is fixed at exactly 54dp because min and max are equal; the shape comes from
        // activity.inputBoxShape and the fill is the F4F6FA color at 70% alpha.
        Row(
            modifier = Modifier
                .constrainAs(inputRow) {
                    this.top.linkTo(g1)
                }
                .heightIn(
                    min = 54.dp,
                    max = 54.dp
                )
                .background(
                    color = colorResource(id = R.color.color_F4F6FA).copy(alpha = 0.7f),
                    shape = activity.inputBoxShape
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(
                        start = 20.dp, end = 20.dp
                    )
                    .wrapContentHeight()
                    .wrapContentWidth(),
                text = stringResource(id = R.string.phone_number),
                color = colorResource(id = R.color.color_333333),
                fontSize = TextSizeProvider.textSize(16)
            )
            // Thin 1dp-by-15dp vertical divider between the label and the editable field.
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .height(15.dp)
                    .background(color = colorResource(id = R.color.color_BEBFC2))
                    .padding(start = 8.dp, end = 8.dp)
            )
            // weight(1f) gives the edit field all the width left over after the label and the
            // divider.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .weight(1f)
                    .fillMaxWidth(0.80f)
                    .background(color = colorResource(id = R.color.transparent)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                activity.renderPhoneEdit()
            }
        }
        // ================= 1. Login Button =================
        Row(
            modifier = Modifier
                .constrainAs(login) {
                    // The login button and footer stack directly below the input row, each linked
                    // to the previous bottom, so moving the guideline moves all three.
                    this.top.linkTo(inputRow.bottom)
                }
                .background(color = Color.Transparent),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            activity.renderLoginButton()
        }

        // ================= 2. Footer: protocol checkbox and privacy policy =================
        Row(
            modifier = Modifier
                .constrainAs(footer) {
                    this.top.linkTo(login.bottom)
                }
                .wrapContentHeight()
                .background(color = Color.Transparent),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Bottom
        ) {
            Row(
                modifier = Modifier
                    .align(Alignment.Top)
                    .wrapContentHeight(Alignment.Top),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The checkbox reads and writes the activity's protocol-agreed state; when
                // getProtocolAgreedState returns null it shows unchecked, and the safe-call
                // assignment drops the toggle.
                activity.CustomCheckbox(
                    activity.getProtocolAgreedState()?.value ?: false,
                    { checked: Boolean -> activity.getProtocolAgreedState()?.value = checked }
                )
            }
            activity.renderPrivacyPolicy()
        }
    }


    // A changed hash means this pass declared different helpers; SideEffect runs onHelpersChanged
    // after the composition commits, so the layout can remeasure with them.
    if (scope.helpersHashCode != currentHelpersHashCode) {
        SideEffect(onHelpersChanged)
    }

}
