/*
 * Builds the Compose login-selection screen hosted by YOLoginSelectActivity: a background video
 * under a gradient, two email/phone buttons, Google and Facebook buttons, and an agreement
 * checkbox with tappable user-agreement and privacy links. Every login entry point first reads
 * agreementState, and when it is null or false it shows a protocol dialog instead. Agreeing in
 * that dialog only ticks the checkbox, so the user has to tap the login button again.
 * initViewLayout must be composed before any click handler runs, because it is what assigns
 * agreementState. The Google and Facebook buttons share lastClickTime as a 1.5-second throttle,
 * and each tap records in isGoogleLogin which kind of button was pressed.
 */
package com.dravorio.yologinbase.activity

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import listener.ContactListActionListener
import router.ARouterHolder
import com.dravorio.yobasebusiness.exoplayer.YOExoMediaPlayer
import com.dravorio.yobasebusiness.exoplayer.YOPlayerView
import com.dravorio.yobasecomponet.lifecycle.NewBaseIMLifecycleYOImpl
import com.dravorio.yologinbase.R
import com.dravorio.yologinbase.dialog.LoginOrRegisterProtocalDialog
import com.dravorio.yologinbase.dialog.LoginOrRegisterProtocalYootalaDialog
import com.dravorio.youicomponet.util.TextSizeProvider
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.AppUtils

/**
 * Lifecycle-bound helper that owns the screen's Compose content plus the state its click lambdas
 * read and write; every navigation, dialog and intent is started through hostActivity.
 */
class YootalaLoginViewHelper(val hostActivity: YOLoginSelectActivity) : NewBaseIMLifecycleYOImpl(hostActivity) {
    /**
     * One shape shared by all four buttons, so changing the radius here restyles them together.
     */
    private val buttonShape = RoundedCornerShape(19.dp)
    var loginState: MutableState<Boolean>? = null
    /**
     * Assigned from rememberSaveable on every composition of initViewLayout and null before the
     * first one; all handlers treat null the same as "not agreed", so no login can start until the
     * layout has been composed and the box is ticked.
     */
    var agreementState: MutableState<Boolean>? = null
        private set
    /**
     * Written on every tap of a login button, before the agreement check, so it reflects the last
     * button pressed even when only the dialog was shown.
     */
    var isGoogleLogin = false
    /**
     * Epoch milliseconds of the last Google or Facebook launch that actually went through; it
     * starts at 0, so the first tap always passes the 1500 ms check.
     */
    var lastClickTime = 0L

    /**
     * Adds nothing beyond the base class teardown; the video player is released by the
     * DisposableEffect in CustomYOPlayerView instead.
     */
    override fun onDestroyed() {
        super.onDestroyed()
    }

    @Composable
    fun initViewLayout() {
        // Plain remember, so it resets to false (play) whenever this composable re-enters
        // composition; CustomYOPlayerView only reads it.
        val videoState = remember { mutableStateOf(false) }
        // rememberSaveable keeps the tick across configuration changes and saved-state
        // restoration, which a plain remember would lose.
        agreementState = rememberSaveable { mutableStateOf(false) }
        ConstraintLayout(modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .clickable(enabled = true) {
                // Tapping any part of the background that no child consumes dismisses the soft
                // keyboard.
                AppUtils.hideSoftKeyboard(hostActivity)
            }) {
            // Eight destructured references; each child's constrainAs must use its own ref, and
            // several refs are linked to before the composable that owns them is declared.
            val (refTransparent, refWefaceOne, refWefaceTwo, refAgreement, refGoogleLogin, refFacebookLogin, refShadowLayer, refAgreementChecked) = createRefs()
            //first btn
            val btnHorizontalGuideline = createGuidelineFromTop(0.686f)
            // The first button's start margin from the parent; the second button is positioned
            // relative to the first, so changing this shifts both.
            val btnHorizontalMargin = 41.dp
            TextButton(
                modifier = Modifier
                    .width(240.dp)
                    .height(48.dp)
                    .constrainAs(refWefaceOne) {
                        // Linking both top and bottom to the same guideline centres the 48 dp
                        // button vertically on it, at 68.6 % of the layout height.
                        top.linkTo(btnHorizontalGuideline)
                        bottom.linkTo(btnHorizontalGuideline)
                        start.linkTo(parent.start, margin = btnHorizontalMargin)
                    },
                onClick = {
                    launchEmailPhoneLoginOne()
                },
                shape = buttonShape,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Transparent
                ),
                border = BorderStroke(1.dp, Color.White),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                ))
            {
                Image(
                    modifier = Modifier.size(20.dp),
                    painter = painterResource(id = R.drawable.ca_login_phone),
                    contentDescription = "",
                )
                Text(
                    modifier = Modifier.padding(horizontal = 10.dp),
                    text = stringResource(id = R.string.yootala_email_and_phone_login_four),
                    fontSize = TextSizeProvider.autoScaleSp(14),
                    color = colorResource(R.color.color_FFFFFF)
                )
            }
            //second btn
            val EmailLoginTwoMargin = 19.dp
            // The 19 dp start padding is applied inside the fixed 240 dp width, and a 19 dp margin
            // is also applied in the constraints, so the button's visible body is narrower and
            // further right.
            TextButton(
                modifier = Modifier
                    .width(240.dp)
                    .height(48.dp)
                    .padding(start = EmailLoginTwoMargin)
                    .constrainAs(refWefaceTwo) {
                        // Placed directly under the first button and starting at its start plus
                        // EmailLoginTwoMargin.
                        top.linkTo(refWefaceOne.bottom)
                        start.linkTo(refWefaceOne.start, margin = EmailLoginTwoMargin)
                    },
                onClick = {
                    launchEmailPhoneLoginTwo()
                },
                shape = buttonShape,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Transparent
                ),
                border = BorderStroke(1.dp, Color.White),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                ))
            {
                Text(
                    modifier = Modifier.padding(horizontal = 10.dp),
                    text = stringResource(id = R.string.yootala_email_and_phone_login_three),
                    fontSize = TextSizeProvider.autoScaleSp(14),
                    color = colorResource(R.color.color_FFFFFF)
                )
            }
            //shadow
            Box(modifier = Modifier
                .constrainAs(refShadowLayer) {
                    // Spans from the top of the screen to the top of the Google button;
                    // fillToConstraints makes that constrained distance its height.
                    top.linkTo(refTransparent.top)
                    bottom.linkTo(refGoogleLogin.top)
                    start.linkTo(refTransparent.start)
                    // Gradient stops: 54 % black at the top, transparent at 30 % of the height,
                    // then back to 54 % black at the bottom edge.
                    height = Dimension.fillToConstraints
                }
                .background(
                    brush = Brush.verticalGradient(
                        0.0f to colorResource(R.color.color_000000).copy(alpha = 0.54f),
                        0.3f to Color.Transparent,
                        1.0f to colorResource(R.color.color_000000).copy(alpha = 0.54f)
                    )
                )
                .fillMaxWidth(1.0f)
            ) {
                // The player fills this Box, so the video area is bounded by the shadow layer's
                // constraints.
                CustomYOPlayerView(videoState = videoState)
            }
            //bottom btn
            Box(modifier = Modifier
                .constrainAs(refGoogleLogin) {
                    // Stacks the Google button directly on top of the Facebook button, which is
                    // pinned to the parent bottom.
                    bottom.linkTo(refFacebookLogin.top)
                }
                .fillMaxWidth(1.0f)
            ) {
                googleLoginBt()
            }

            Box(modifier = Modifier
                .constrainAs(refFacebookLogin) {
                    bottom.linkTo(parent.bottom)
                }
                .fillMaxWidth(1.0f)
            ) {
                facebookLoginBt()
            }
            //agreement
            Box(modifier = Modifier
                .constrainAs(refAgreementChecked) {
                    bottom.linkTo(refGoogleLogin.top)
                    start.linkTo(refGoogleLogin.start)
                }
            ) {
                // The checkbox stays stateless: it reads agreementState and writes the toggled
                // value back, and the safe calls make it a no-op while the state is null.
                CustomCheckbox(agreementState?.value == true, { agreementState?.value = it })
            }
            Box(modifier = Modifier
                .constrainAs(refAgreement) {
                    bottom.linkTo(refGoogleLogin.top)
                    // The 18 dp start margin leaves room for the 15 dp checkbox that shares the
                    // same start and bottom anchors.
                    start.linkTo(refGoogleLogin.start, margin = 18.dp)
                    end.linkTo(refGoogleLogin.end)
                    width = Dimension.fillToConstraints
                }
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically)
                .background(color = Color.Transparent)
            ) {
                privacyPolicyAndUserAgreementForGoogle()
            }
            //top blank
            Box(modifier = Modifier
                .constrainAs(refTransparent) {
                    // Invisible full-width area over everything above the Google button;
                    // indication = null removes the ripple, so a tap only hides the keyboard.
                    top.linkTo(parent.top)
                    bottom.linkTo(refGoogleLogin.top)
                    start.linkTo(parent.start)
                    height = Dimension.fillToConstraints
                }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        AppUtils.hideSoftKeyboard(hostActivity)
                    }
                )
                .fillMaxSize(1.0f)
                .alpha(0.0f)
                .background(Color.Transparent)
            ) {

            }

        }
    }

    @Composable
    fun CustomCheckbox(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
        // Chooses the selected or unselected drawable from the caller's value; the click reports
        // the opposite value and leaves storing it to the caller.
        val painter = if (checked) {
            painterResource(id = R.drawable.ca_phone_login_protocal_selected)
        } else {
            painterResource(id = R.drawable.ca_phone_login_protocal_unselect)
        }

        Image(
            painter = painter,
            contentDescription = null, // 可选，或者根据实际情况提供
            modifier = Modifier
                .clickable { onCheckedChange(!checked) }
                .height(15.dp)
                .width(15.dp),
        )
    }

    @Composable
    private fun privacyPolicyAndUserAgreementForGoogle() {
        // Tags only need to match between pushStringAnnotation and getStringAnnotations below;
        // their text is never shown.
        val userAgreementTag = "contala_user_agreement"
        val privacyPolicyTag = "contala_privacy_policy"
        val annotatedString = buildAnnotatedString {
            withStyle(style = SpanStyle(color = colorResource(R.color.color_999999), fontSize = TextSizeProvider.autoScaleSp(10), fontWeight = FontWeight.Bold)) {
                append(stringResource(R.string.google_login_private_one))
            }
            // A plain separator with no span style, so it uses the ClickableText default style.
            append(" ")
            //用户协议
            pushStringAnnotation(
                tag = userAgreementTag,
                annotation = YOGlobalHttpConfig.getAgreementUrl(AppEnv.isLogEnabled, 3)
            )
            // This annotation is pushed just before the agreement link text, so the URL is
            // attached starting at that text.
            withStyle(style = SpanStyle(color = colorResource(R.color.color_FFFFFF), fontSize = TextSizeProvider.autoScaleSp(10), fontWeight = FontWeight.Bold)) {
                append(stringResource(R.string.google_login_pravice_two))
            }
            withStyle(style = SpanStyle(color = colorResource(R.color.color_999999), fontSize = TextSizeProvider.autoScaleSp(10), fontWeight = FontWeight.Bold)) {
                append(" & ")
            }
            //隐私政策
            pushStringAnnotation(
                tag = privacyPolicyTag,
                annotation = YOGlobalHttpConfig.getAgreementUrl(AppEnv.isLogEnabled, 4)
            )
            withStyle(style = SpanStyle(color = colorResource(R.color.color_FFFFFF), fontSize = TextSizeProvider.autoScaleSp(10), fontWeight = FontWeight.Bold)) {
                append(stringResource(R.string.google_login_private_three))
            }
            // Closes the most recently pushed annotation, the privacy-policy one.
            pop()

        }

        // Click ranges come from where each link string first appears in the built text. For
        // example, with a 20-character prefix plus the space, a 14-character agreement label
        // starts at 21, so offsets 21 to 34 hit it. If the same wording also appears earlier in
        // the text, indexOf returns that earlier position.
        val userAgreementStart = annotatedString.text.indexOf(stringResource(R.string.google_login_pravice_two))
        val userAgreementLength = stringResource(R.string.google_login_pravice_two).length
        val privacyPolicyStart = annotatedString.text.indexOf(stringResource(R.string.google_login_private_three))
        val privacyPolicyLength = stringResource(R.string.google_login_private_three).length

        //超链接文本
        ClickableText(
            text = annotatedString,
                modifier = Modifier
                    .wrapContentHeight(Alignment.CenterVertically)
                    .background(Color.Transparent)
                    .padding(bottom = 2.dp),
                onClick = { offset ->
                    if (offset >= userAgreementStart && offset < userAgreementStart + userAgreementLength) {
                        // Looks up the URL only within the computed range and opens the first
                        // match; if no annotation with this tag overlaps that range, nothing
                        // happens.
                        annotatedString.getStringAnnotations(
                            tag = userAgreementTag,
                            start = userAgreementStart,
                            end = userAgreementLength + userAgreementStart
                        ).firstOrNull()?.let {
                            // Hands the URL to whichever activity handles ACTION_VIEW, usually a
                            // browser.
                            hostActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.item)))
                        }
                    } else if (offset >= privacyPolicyStart && offset < privacyPolicyStart + privacyPolicyLength) {
                        annotatedString.getStringAnnotations(
                            tag = privacyPolicyTag,
                            start = privacyPolicyStart,
                            end = privacyPolicyLength + privacyPolicyStart
                        ).firstOrNull()?.let {
                            hostActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.item)))
                        }
                    }
                }
            )
    }

    /**
     * Starts the email/phone login flow with login type 1 when the agreement is accepted;
     * otherwise asks for agreement first.
     */
    private fun launchEmailPhoneLoginOne() {
        isGoogleLogin = false
        val state = agreementState
        if (state != null && state.value){
            // The route path and the integer extra key must match what the target screen reads;
            // type 1 and type 2 are the only difference between the two email/phone buttons.
            ARouterHolder.getInstance().build("/logingoogle2/emailandphone")
                .withInt("google_action_login_type_key", 1)
                .navigation(hostActivity, NoOpNavigationCallback())
        }else{
            //弹出协议
            showProtocolDialog()
        }
    }

    /**
     * Same as launchEmailPhoneLoginOne but passes login type 2 and a different no-op navigation
     * callback.
     */
    private fun launchEmailPhoneLoginTwo() {
        isGoogleLogin = false
        val state = agreementState
        if (state != null && state.value){
            ARouterHolder.getInstance().build("/logingoogle2/emailandphone")
                .withInt("google_action_login_type_key", 2)
                .navigation(hostActivity, NoOpNavigationCallbackAlt())
        }else{
            //弹出协议
            showProtocolDialog()
        }
    }

    /**
     * A new dialog is created on every call, and the listener only reacts to the agree control's
     * id; any other action leaves agreementState unchanged.
     */
    private fun showProtocolDialog(){
        val dialog = LoginOrRegisterProtocalYootalaDialog()
        dialog.setListener(object : ContactListActionListener{
            override fun onClick(actionId: Int) {
                if (actionId == R.id.contala_login_or_register_protocal_sagree_tv){
                    // Ticking the box is the only effect; the login that triggered the dialog is
                    // not resumed.
                    agreementState?.value = true
                }
            }
        })
        // The fragment tag is taken from LoginOrRegisterProtocalDialog's class name, not from the
        // class of the dialog actually shown.
        dialog.show(hostActivity.supportFragmentManager, LoginOrRegisterProtocalDialog::class.java.simpleName)
    }

    @Composable
    fun CustomYOPlayerView(
        lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
        videoState: MutableState<Boolean>
    ) {
        // Hosts the inflated YOPlayerView layout and ties a remembered player to the composition
        // and to the lifecycle owner.
        val context = LocalContext.current
        // 创建 YOExoMediaPlayer 实例
        val player = remember { YOExoMediaPlayer(context) }
        // The factory inflates the layout once; update runs after that and again whenever
        // videoState.value changes, because update reads it.
        AndroidView(
            factory = { ctx ->
                LayoutInflater.from(ctx).inflate(R.layout.view_googlelogin_custom_yo_player, null, false)
            },
            modifier = Modifier.fillMaxSize()
            ,update = { view ->
                view.findViewById<YOPlayerView>(R.id.yo_youtube_player_view).setPlayer(player)
                if (!videoState.value){
                    // false means play and true means stop to idle; setPlayer is called again on
                    // every update run.
                    player.setPlay()
                }else{
                    player.stopToIdle()
                }
            }
        )

        // Keyed on lifecycleOwner, so a new owner disposes the old observer and registers a fresh
        // one.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Stops playback when the owner is destroyed even if this composable is still
                    // in composition at that moment.
                    player.stopToIdle()
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            // Runs when the composable leaves composition or the key changes; removing the
            // observer first prevents a callback into a player that is being released.
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
                player.release()
            }
        }

    }

    @Composable
    fun facebookLoginBt(){
        // Full-width 50 dp button at the bottom of the screen that starts Facebook login through
        // the host activity's login provider.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            onClick = {
                isGoogleLogin = false
                val state = agreementState
                if (state != null && state.value){
                    // Throttle shared with the Google button. Example: a launch at t = 10 000 ms
                    // sets lastClickTime; a tap on either button at 11 200 ms gives 1 200, which
                    // is not above 1 500, so it is ignored, while a tap at 11 600 ms gives 1 600
                    // and proceeds.
                    if (System.currentTimeMillis() - lastClickTime > 1500L) {
                        lastClickTime = System.currentTimeMillis()
                        // lastClickTime is updated before the provider call, so a provider that
                        // fails still blocks repeat taps for 1.5 s.
                        hostActivity.getGoogleLoginProvider().startFacebookLogin(hostActivity)
                    }
                }else{
                    //弹出协议
                    showProtocolDialog()
                }
            },
            enabled = true,
            elevation = null,
            shape = buttonShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.color_FFFFFF),
                contentColor = Color.Transparent,
                disabledBackgroundColor = Color.Transparent,
                disabledContentColor = Color.Transparent,
            ))
        {
            Text(
                modifier = Modifier.padding(horizontal = 10.dp),
                text = stringResource(id = R.string.yootala_email_and_phone_login_one),
                fontSize = TextSizeProvider.autoScaleSp(16),
                color = colorResource(R.color.color_000000)
            )
        }
    }

    @Composable
    fun googleLoginBt(){
        // Mirror of facebookLoginBt that sets isGoogleLogin to true and calls startGoogleLogin; it
        // sits directly above the Facebook button.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            onClick = {
                isGoogleLogin = true
                val state = agreementState
                if (state != null && state.value){
                    if (System.currentTimeMillis() - lastClickTime > 1500L) {
                        lastClickTime = System.currentTimeMillis()
                        // Passes hostActivity as the caller of startGoogleLogin; hostActivity also
                        // supplies the provider through getGoogleLoginProvider().
                        hostActivity.getGoogleLoginProvider().startGoogleLogin(hostActivity)
                    }
                }else{
                    //弹出协议
                    showProtocolDialog()
                }
            },
            enabled = true,
            elevation = null,
            shape = buttonShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.color_FFFFFF),
                contentColor = Color.Transparent,
                disabledBackgroundColor = Color.Transparent,
                disabledContentColor = Color.Transparent,
            ))
        {
            Text(
                modifier = Modifier.padding(horizontal = 10.dp),
                text = stringResource(id = R.string.yootala_email_and_phone_login_two),
                fontSize = TextSizeProvider.autoScaleSp(16),
                color = colorResource(R.color.color_000000)
            )
        }
    }
}
