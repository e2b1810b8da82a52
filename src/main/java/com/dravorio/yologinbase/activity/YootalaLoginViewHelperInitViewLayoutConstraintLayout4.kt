/*
 * Builds the login screen's content inside a ConstraintLayout scope: a full-size video backdrop, a
 * test-mode banner pinned to the top, and a bottom-up stack of rows holding the Google sign-in
 * button, a tip, a divider, email and phone entry icons, and the legal notice. The class is
 * constructed with the scope and its shared states, then called as a composable through invoke.
 * Every row delegates its actual content and click handling to the YootalaLoginViewHelper. Video
 * readiness and the tip and agreement flags live in MutableState objects, so changing them
 * recomposes only the parts that read them.
 */
package com.dravorio.yologinbase.activity

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dravorio.yologinbase.R
import com.callaro.fsutils.util.AppEnv

/**
 * The arguments bundle the ConstraintLayout scope, a tracker state written on every composition,
 * and a callback to run when the scope's helpers change. They also carry the helper that draws the
 * widgets and the flag the video player sets once it is ready.
 */
class YootalaLoginViewHelperInitViewLayoutConstraintLayout4(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val helper: YootalaLoginViewHelper,
    private val contalaVideoPrepareOk: MutableState<Boolean>,
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke() {
        // Writing the tracker on every run makes anything that observes it react whenever this
        // content recomposes.
        contentTracker.value = Unit
        // The hash is read before reset so that it can be compared after all the constraints below
        // are declared.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        // All seven references come from one createRefs call. Each composable below claims exactly
        // one of them through constrainAs.
        val (_ref3, _ref4, _ref5, _ref6, _ref7, _ref8, _ref9) = scope.createRefs()

        val colorTransparent = Color.Transparent
        // constrainAs is a member extension of the layout scope
        with(scope) {
            //Video
            Box(modifier = Modifier
                .fillMaxSize()
                .background(colorTransparent),
                contentAlignment = Alignment.TopStart
            ){
                // The player receives the readiness state and is expected to set it to true. Until
                // then the overlay below stays visible, and it fades out once the value flips.
                helper.showVideoPlayer(videoPrepareOk = contalaVideoPrepareOk)
                AnimatedVisibility(
                    visible = !contalaVideoPrepareOk.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    enter = fadeIn(),
                    exit = fadeOut(),
                    content = ComposableSingletonsYootalaLoginViewHelper.lambda1,
                )
            }


           // This row is anchored to the parent's top and is the only element constrained from
           // above.
           Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .constrainAs(_ref3) {
                        top.linkTo(parent.top)
                    }
                    .fillMaxWidth()
                    .wrapContentWidth()
                    .background(color = colorTransparent),
            ) {
                // This is shown only while AppEnv reports test mode. Outside test mode the content
                // is not displayed at all.
                AnimatedVisibility(
                    visible = AppEnv.isTestMode(),
                    modifier = Modifier
                        .wrapContentSize(Alignment.Center)
                        .wrapContentHeight(),
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    ComposableSingletonsYootalaLoginViewHelper.lambda2(helper)
                }
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .constrainAs(_ref4) {
                        // Nothing below links to this ref, so the row's only placement rule is
                        // that it sits directly above the Google button row.
                        bottom.linkTo(_ref5.top)
                    }
                    .background(color = colorTransparent),
            ) {
            }

            //Google 登录按钮区域
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .constrainAs(_ref5) {
                        // The bottom-linked rows form a chain anchored at the parent's bottom by
                        // the legal row. Each one sits directly above the next, so reordering
                        // these links reorders the stack.
                        bottom.linkTo(_ref6.top)
                    }
                    .background(color = colorTransparent),
            ) {
                helper.showGoogleLoginButton()
            }


            Row(horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .constrainAs(_ref6) {
                        bottom.linkTo(_ref7.top)
                    }
                    .background(color = colorTransparent),
            ) {
                // Remembering the state keeps the tip's visibility across recompositions. Without
                // it, every recomposition would reset the tip to hidden.
                val tipVisibleState = remember { mutableStateOf(false) }
                // The helper is given the state on each composition and then read back through its
                // getter. If the getter returns null, the non-null assertion throws during
                // composition.
                helper.setTipVisibleState(tipVisibleState)
                AnimatedVisibility(
                    visible = helper.getTipVisibleState()!!.value,
                    modifier = Modifier.wrapContentSize(Alignment.Center),
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    helper.showLoginTip()
                }
            }


            // Only a long press on the divider reaches the helper. The click and double-click
            // handlers are empty because combinedClickable requires an onClick.
            Image(painter = painterResource(id = R.mipmap.ca_google_login_divide_iv),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(_ref7) {
                        bottom.linkTo(_ref8.top)
                    }
                    .combinedClickable(
                        onLongClick = {
                            helper.onDivideLongClick()
                        },
                        onDoubleClick = {},
                        onClick = {},
                    )
                    .wrapContentSize(Alignment.Center)
            )


            //登录邮箱手机入口图标
            Row(horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .constrainAs(_ref8) {
                        bottom.linkTo(_ref9.top)
                    }
                    .background(color = colorTransparent)
                    .heightIn(26.dp),
            ) {
                // Both the email icon and the phone icon call the same helper launcher, so tapping
                // either one opens the same flow.
                Image(painter = painterResource(R.mipmap.contala_email_login),
                    contentDescription = null, modifier = Modifier
                        .combinedClickable(
                            onLongClick = {},
                            onDoubleClick = {},
                            onClick = {
                                helper.launchEmailPhoneLoginTwo()
                            },
                        )
                        .wrapContentSize(Alignment.Center)
                        .padding(end = 0.dp))

                // The fixed 90dp gap between the two icons is the only horizontal spacing; the
                // icons' zero padding adds nothing.
                Spacer(modifier = Modifier.width(90.dp))
                Image(painter = painterResource(R.mipmap.contala_phone_login),
                    contentDescription = null, modifier = Modifier
                        .combinedClickable(
                            onLongClick = {},
                            onDoubleClick = {},
                            onClick = {
                                helper.launchEmailPhoneLoginTwo()
                            },
                        )
                        .wrapContentSize(Alignment.Center)
                        .padding(start = 0.dp)
                )
            }


            //Legal
            Row(horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .constrainAs(_ref9) {
                        // This row anchors the bottom of the whole chain. Every other
                        // bottom-linked element stacks upward from it.
                        bottom.linkTo(parent.bottom)
                    }
                    .wrapContentHeight(align = Alignment.CenterVertically)
                    .background(color = colorTransparent),
            ) {
                Row(horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = 5.dp)
                        .wrapContentHeight(align = Alignment.CenterVertically)
                ) {
                    // The agreement state may be null. In that case the notice is drawn unchecked,
                    // and the write-back in the callback is skipped by the safe call.
                    val agreeCheckState = helper.getAgreementState()
                    // Each toggle writes the new value back into the helper's state. The notice
                    // then recomposes with the value it reported.
                    helper.showLoginNotice(agreeCheckState?.value ?: false) { checked ->
                        helper.getAgreementState()?.value = checked
                    }
                }
                // The privacy policy content is drawn beside the notice row, inside the same
                // centred outer row.
                helper.invokePrivacyPolicy()
            }
        }

        // A changed hash means the constraint helpers declared in this pass differ from the
        // previous pass.
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect defers the callback until this composition has been applied, rather than
            // running it in the middle of composing.
            SideEffect(onHelpersChanged)
        }
    }
}
