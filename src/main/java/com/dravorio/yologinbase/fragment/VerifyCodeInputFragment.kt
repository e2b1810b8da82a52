/*
 * Shows a phone verification-code screen, built in Compose and hosted in a fragment. The area code
 * and phone number come from the fragment arguments, a 60-second resend countdown starts on the
 * first composition, and a code field edit that reaches four digits sends a login-or-register request. Compose
 * states created during composition are kept in fields, so the countdown timer and other plain
 * methods can drive the hint text and the button. Tapping the resend button runs a captcha, with a
 * one-second flag that ignores repeated taps. Each login response goes through handleLoginEvent,
 * which chooses between the register route, an account-deletion notice and IM login.
 */
package com.dravorio.yologinbase.fragment

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yobasecomponet.util.DeviceUtils
import com.dravorio.yologinbase.R
import com.dravorio.yologinbase.adreport.ADYOReportManager
import com.dravorio.yologinbase.bean.LoginOrRegisterErrorBean
import com.dravorio.yologinbase.dialog.UserAccountBlockedDialog
import com.dravorio.yologinbase.listener.OnYOAppLoginListener
import com.dravorio.yologinbase.viewmodel.LoginBaseYootalaViewModel
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.dialog.CommonTipsDialog
import com.dravorio.youicomponet.dialog.common.DoubleBtnDialog
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.TextSizeProvider.textSize as textSp
import com.callaro.fsutils.json.JsonUtils
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.LogFormatUtils
import com.callaro.fsutils.util.runOnIO
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import app.log.AppLog
import resource.AppContext
import app.util.LocaleHelper
import app.util.ResponseValidator
import app.oaid.OaidProvider
import captcha.CaptchaConfig
import im.ImLoginHelper as ImLoginManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * The fields below live as long as the fragment instance, not the composition, so values such as
 * needStartTimer and the published states survive recompositions and view recreation.
 */
class VerifyCodeInputFragment : YOBaseFragment() {
    /**
     * One 62 dp pill shape is used for both the resend button's painted background and its Button
     * shape, so the outline and the fill match.
     */
    private val buttonShape: RoundedCornerShape = RoundedCornerShape(62.dp)

    /**
     * 是否在倒计时
     */
    private var isCountingDown: Boolean = false
    /**
     * Only one timer exists at a time, because startCountDown cancels the previous one before
     * replacing this reference, and onDestroy cancels it.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * This holds the remembered text state of the code field and is reassigned on each composition
     * of VerifyCodeInputView. It is null before the first composition, and submitVerifyCode
     * returns early while the code is null or empty.
     */
    private var verifyCodeState: MutableState<String>? = null
    /**
     * The hint and enabled states are published by loginButton. CodeCountDownTimer writes through
     * them, and those writes do nothing while the fields are still null because of the ?. calls.
     */
    var hintTextState: MutableState<String>? = null
    private var buttonEnabledState: MutableState<Boolean>? = null

    /**
     * 延迟重置倒计时状态的任务
     */
    private var delayJob: Job? = null

    /**
     * 需要启动倒计时验证码请求
     */
    private var needStartTimer = true

    /**
     * 地区区号
     */
    private var areaCode: String? = null

    /**
     * 登录的手机号
     */
    private var phoneNum: String? = null

    /**
     * These are filled by the login callback registered in initData, and each one is added to the
     * request only when non-empty.
     */
    private var inviteCode: String? = null
    private var agentCode: String? = null

    /**
     * The view model is created lazily on first access, against this fragment's own viewModelStore
     * and the application factory, so it is scoped to the fragment rather than the activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(
                requireActivity().application
            )
        ).get(LoginBaseYootalaViewModel::class.java)
    }

    /**
     * Builds the login-or-register form from the screen state and sends it. It is called on every
     * distinct edit of the code field that leaves four or more digits, and returns before showing
     * any loading dialog when the code is null or empty.
     */
    fun submitVerifyCode() {
        // The username is the area code without its plus sign, a dash, then the phone number; for
        // example, areaCode "+86" and phoneNum "12345678901" give "86-12345678901".
        val username = "${areaCode?.replace("+", "")}-${phoneNum}"
        val captcha = verifyCodeState?.value
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(captcha)) {
            return
        }
        // The loading dialog shown here is closed at the end of handleLoginEvent, whatever the
        // response.
        showLoadingDialog(false)
        val map = HashMap<String, String>()
        map["username"] = username
        map["captcha"] = captcha!!
        if (!TextUtils.isEmpty(inviteCode)) {
            map["inviteCode"] = inviteCode!!
        }
        if (!TextUtils.isEmpty(agentCode)) {
            map["agentCode"] = agentCode!!
        }
        // Device and ad identifiers are optional fields, each put only when non-empty;
        // getAndroidId is called a second time to read the value after the check.
        if (!TextUtils.isEmpty(DeviceUtils.helper.getAndroidId())) {
            map["androidId"] = DeviceUtils.helper.getAndroidId()!!
        }
        // The OAID is read from the key-value store with an empty default and sent under both the
        // oaid and adid keys.
        val oaid =
            DataStoreUtils.readValue("APP_DEVICE_CONFIG_SP_APP_DEVICE_CONFIG_SP_OAID_KEY", "") as String?
        if (!TextUtils.isEmpty(oaid)) {
            map["oaid"] = oaid!!
            map["adid"] = oaid
        }
        if (!TextUtils.isEmpty(ADYOReportManager.userAgent)) {
            map["ua"] = ADYOReportManager.userAgent!!
        }
        // adType is always the fixed value INTER_AD.
        map["adType"] = "INTER_AD"
        // An activation report is sent on every submit, as well as once in initData.
        ADYOReportManager.reportActivate()
        // The returned result is observed against viewLifecycleOwner, and each emission is passed,
        // together with this fragment, to handleLoginEvent.
        LoginBaseYootalaViewModel.apiUserRegister(lifecycleScope, map)
            .observe(viewLifecycleOwner) { handleLoginEvent(this, it) }
    }

    /**
     * Cancelling the countdown here also clears isCountingDown and stops the timer, which holds a
     * reference to this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelCountDown()
    }

    /**
     * Builds a captcha configuration with a 10000 ms timeout that cannot be dismissed by touching
     * outside, then starts validation at once. Every outcome except validation and onReady clears
     * isCountingDown, so the resend button can start a new attempt.
     */
    private fun initCaptcha() {
        val captcheConfiguration = CaptchaConfiguration.Builder()
            //set captcha id
            .captchaId(CaptchaConfig.getCaptchaId())
            //set mode type
            .mode(
                CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE
            )

            //set the callback listener of captcha
            .listener(object : CaptchaListener {
                // Cancel, error and close all clear the flag set in handleVerifyCodeEvent, which
                // can be sooner than the one-second reset in delayUpdateStatus.
                override fun onCancel() {
                    setCountingDown(false)
                    AppLog.logDebugNoTag(LogFormatUtils.format("onCancel"))
                }

                override fun onValidate(
                    result: String?,
                    validate: String?,
                    msg: String?
                ) {
                    // Only whether a validate token exists is logged, as *** or as an empty
                    // string, never the token itself.
                    val maskedValidate = if (validate.isNullOrEmpty()) "" else "***"
                    AppLog.logDebugNoTag(LogFormatUtils.format("onValidate result=$result, validate=$maskedValidate,msg=$msg"))
                    // Callbacks that arrive after the fragment's lifecycle has dropped below
                    // CREATED, that is after destruction, return here without launching any work.
                    if (!lifecycle.currentState.isAtLeast(
                            Lifecycle.State.CREATED
                        )
                    ) {
                        return
                    }
                    // Follow-up work runs on the main dispatcher inside lifecycleScope, so it is
                    // cancelled with the fragment's lifecycle.
                    lifecycleScope.launch(Dispatchers.Main) {
                        // The passed check asks for a new code, whose answer CaptchaResponseHandler handles.
                        LoginBaseYootalaViewModel.apiBehaviorVerify(validate.orEmpty()).observe(this@VerifyCodeInputFragment) { verified ->
                            if (!ResponseValidator.isSuccess(verified)) return@observe setCountingDown(false)
                            LoginBaseYootalaViewModel.apiSendSmsCaptcha(phoneNum.orEmpty(), areaCode.orEmpty())
                                .observe(this@VerifyCodeInputFragment) { CaptchaResponseHandler(this@VerifyCodeInputFragment)(it) }
                        }
                    }
                }

                // Besides clearing the flag, an error shows a verification-failure toast; the code
                // and message go only to the debug log.
                override fun onError(code: Int, msg: String?) {
                    setCountingDown(false)
                    AppLog.logDebugNoTag(LogFormatUtils.format("onError i=$code, s=$msg"))
                    ToastHelper.helper.showToast(AppContext.getString(R.string.verification_failure))
                }

                override fun onClose() {
                    setCountingDown(false)
                    AppLog.logDebugNoTag(LogFormatUtils.format("onClose"))
                }

                override fun onReady() {
                    AppLog.logDebugNoTag(LogFormatUtils.format("onReady"))
                }
            })
            //set the timeout period of captcha
            .timeout(10000)
            .languageType(
                getCaptchaLangType()
            )
            //set whether captcha dialog can be dismissed when touch captcha dialog besides the dialog
            .touchOutsideDisappear(false)
            .build(requireActivity())
        //init the captcha instance
        Captcha.getInstance().init(captcheConfiguration).validate()
    }

    /**
     * isCountingDown does not track the resend timer. It only keeps handleVerifyCodeEvent from
     * starting a second captcha, while the button's enabled state comes from the timer.
     */
    fun setCountingDown(countingDown: Boolean) {
        isCountingDown = countingDown
    }

    /**
     * loginWithIm reads this value to save the login phone after a successful login, just as it
     * does with getAreaCode.
     */
    fun getPhoneNum(): String? {
        return phoneNum
    }

    fun getAreaCode(): String? {
        return areaCode
    }

    fun getVerifyCodeState(): MutableState<String>? {
        return verifyCodeState
    }

    /**
     * Arguments are read at attach time, before onCreateView, so the phone number is ready for the
     * masked text; without arguments, both values stay null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val args = arguments
        if (null != args) {
            areaCode = args.getString("AREA_CODE_KEY")
            phoneNum = args.getString("PHONE_NUM_KEY")
        }
        AppLog.logDebugNoTag("mAreaCode=${areaCode}, mPhoneNum=${phoneNum}")
    }

    /**
     * initData runs every time the view is created, then the whole screen is hosted in a
     * ComposeView inside CustomComposeTheme.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        initData()
        return ComposeView(requireContext()).apply {
            setContent {
                CustomComposeTheme {
                    VerifyCodeInputView()
                }
            }
        }
    }

    /**
     * The Button is transparent and has zero content padding, so the inner Box gradient fills it;
     * the caller's modifier sizes both the Button and the Box.
     */
    @Composable
    private fun GradientButton(
        text: String, gradient: Brush, modifier: Modifier = Modifier, onClick: () -> Unit = {}
    ) {
        Button(modifier = modifier,
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
            onClick = { onClick() },
            contentPadding = PaddingValues(
                0.dp, 0.dp, 0.dp, 0.dp
            )
        ) {
            Box(modifier = Modifier.background(gradient).then(modifier)) {
                Text(text)
            }
        }
    }

    /**
     * Lays out two sample gradient buttons. The first switches colour with buttonEnabledState, and
     * the second always uses the same fixed two-stop gradient.
     */
    @Composable
    private fun Content() {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            val customerServiceGradient = Brush.horizontalGradient(
                listOf(
                    Color(0xFF28D8A3),
                    Color(0xFF00BEB2)
                )
            )

            // Each branch repeats one colour resource at both stops, so the brush is a flat fill.
            // The enabled colour is used when buttonEnabledState is true, and the other when it is
            // false or not yet set.
            val buttonEnableGradient = if (buttonEnabledState?.value == true) {
                Brush.horizontalGradient(
                    listOf(
                        Color(
                            ContextCompat.getColor(AppContext.get(), R.color.color_EDE57F)
                        ),
                        Color(
                            ContextCompat.getColor(AppContext.get(), R.color.color_EDE57F)
                        )
                    )
                )
            } else {
                Brush.horizontalGradient(
                    listOf(
                        Color(
                            ContextCompat.getColor(AppContext.get(), R.color.color_F5F5F5)
                        ),
                        Color(
                            ContextCompat.getColor(AppContext.get(), R.color.color_F5F5F5)
                        )
                    )
                )
            }
            GradientButton(
                "Gradient Button - Max Width",
                buttonEnableGradient,
                Modifier.fillMaxWidth().padding(16.dp, 8.dp)
            )

            GradientButton(
                "Gradient Button - Wrap Width",
                customerServiceGradient,
                Modifier.wrapContentWidth().padding(16.dp, 8.dp)
            )
        }
    }

    /**
     * Builds the main screen from top to bottom: the masked phone number, the numeric code field
     * and the resend area, all with 16 dp side margins. On its first composition it also starts
     * the resend countdown.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    private fun VerifyCodeInputView() {
        val focusRequester = remember { FocusRequester() }
        val keyboardController = LocalSoftwareKeyboardController.current
        val verifyCodeText = remember { mutableStateOf("") }
        // The remembered state is published on every composition, so submitVerifyCode and
        // getVerifyCodeState read the current text.
        verifyCodeState = verifyCodeText
        // Keeps the first three characters and everything from index 7, masking the middle; for
        // example, "12345678901" becomes "123****8901". Both substring calls need at least seven
        // characters.
        val phoneText = "${phoneNum?.substring(0, 3)}****${phoneNum?.substring(7)}"
        ConstraintLayout(
            modifier = Modifier
                .background(Color.White)
                .fillMaxSize()
        ) {
            val (phoneRef, inputRef, buttonRef) = createRefs()
            Text(
                text = phoneText,
                color = colorResource(R.color.color_333333),
                fontSize = textSp(14),
                modifier = Modifier.constrainAs(phoneRef) {
                    top.linkTo(parent.top, 16.dp)
                    start.linkTo(parent.start, 16.dp)
                }
            )
            // 输入框
            TextField(
                value = verifyCodeText.value,
                onValueChange = {
                    if (verifyCodeText.value != it) {
                        // Only real changes are stored, and each one that leaves four or more
                        // digits, as in VerifyCodeValueListener, triggers a login request through
                        // submitVerifyCode, which skips empty text.
                        verifyCodeText.value = it
                        if (it.length >= 4) {
                            submitVerifyCode()
                        }
                    }
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                ),
                keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                maxLines = 1,
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .constrainAs(inputRef) {
                        top.linkTo(phoneRef.bottom, 12.dp)
                        start.linkTo(parent.start, 16.dp)
                        end.linkTo(parent.end, 16.dp)
                    }
            )
            // The hint and resend button sit 30 dp below the input field.
            Box(modifier = Modifier.constrainAs(buttonRef) {
                top.linkTo(inputRef.bottom, 30.dp)
                start.linkTo(parent.start, 16.dp)
                end.linkTo(parent.end, 16.dp)
            }) {
                loginButton()
            }
        }

        // needStartTimer lets the countdown start only on the first composition; recompositions
        // and later view recreations of the same fragment instance do not restart it.
        if (needStartTimer) {
            needStartTimer = false
            startCountDown()
        }
    }


    /**
     * Cancels any running timer, then creates a fresh 60-second timer that ticks once a second and
     * drives the hint and button through CodeCountDownTimer.
     */
    private fun startCountDown() {
        cancelCountDown()
        countDownTimer = CodeCountDownTimer(60 * 1000L, this)
        countDownTimer?.start()
    }

    /**
     * This does nothing until loginButton has composed and set buttonEnabledState.
     */
    fun updateButtonState(upadateBtn: Boolean) {
        buttonEnabledState?.value = upadateBtn
    }

    /**
     * Starts a captcha only when no attempt is in progress: it sets the flag, schedules the
     * one-second reset, then shows the captcha. A tap while the flag is set is ignored; the flag
     * clears after one second or on a captcha cancel, error or close, whichever comes first.
     */
    private fun handleVerifyCodeEvent() {
        // The code is logged only as asterisks of the same length; for example, "1234" is logged
        // as "****".
        AppLog.logDebugNoTag("handleVerifyCodeEvent mVerifyCode=${"*".repeat(verifyCodeState?.value?.length ?: 0)}, mPHone=$phoneNum, isDownIng=$isCountingDown")
        if (!isCountingDown) {
            isCountingDown = true
            delayUpdateStatus()
            initCaptcha()
        }
    }

    /**
     * Renders the countdown hint above the resend button and publishes both remembered states to
     * fields, so CodeCountDownTimer can change them from outside Compose.
     */
    @Composable
    fun loginButton() {
        // 按钮
        val verifyCodeCanSend = remember { mutableStateOf(true) }
        // The hint starts empty and stays blank until the first tick writes the remaining seconds.
        val verifyCodeText4ButtonText = remember { mutableStateOf("") }
        hintTextState = verifyCodeText4ButtonText
        buttonEnabledState = verifyCodeCanSend
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Visibility is always true, so the hint Text is always in the layout, and its content
            // changes only through hintTextState.
            AnimatedVisibility(visible = true) {
                Text(
                    text = hintTextState?.value.toString(),
                    modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 30.dp),
                    color = colorResource(R.color.color_333333),
                    fontSize = textSp(14)
                )
            }
            // The Material button is transparent in both states, so only the inner Box paints
            // colour. The enabled state follows verifyCodeCanSend, which the timer sets to false
            // while counting and to true on finish.
            Button(modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent, buttonShape)
                .height(55.dp), enabled = verifyCodeCanSend.value,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Transparent,
                    contentColor = Color.Transparent,
                    disabledBackgroundColor = Color.Transparent,
                    disabledContentColor = Color.Transparent
                ),
                onClick = {
                    handleVerifyCodeEvent()
                },
                content = {
                    Box(
                        modifier = Modifier
                            .background(
                                brush = if (verifyCodeCanSend.value) {
                                    // Enabled and disabled each repeat a single colour resource,
                                    // giving flat fills clipped to the pill shape.
                                    Brush.horizontalGradient(
                                        listOf(
                                            Color(ContextCompat.getColor(AppContext.get(), R.color.color_EDE57F)),
                                            Color(ContextCompat.getColor(AppContext.get(), R.color.color_EDE57F))
                                        )
                                    )
                                } else {
                                    Brush.horizontalGradient(
                                        listOf(
                                            Color(ContextCompat.getColor(AppContext.get(), R.color.color_F5F5F5)),
                                            Color(ContextCompat.getColor(AppContext.get(), R.color.color_F5F5F5))
                                        )
                                    )
                                },
                                shape = buttonShape
                            )
                            .fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The label text never changes; only its colour switches between the
                        // enabled and disabled resources.
                        Text(
                            stringResource(id = R.string.login_or_register_verify_code_retry),
                            // 按钮文本颜色 按钮文本字体大小
                            color = if (verifyCodeCanSend.value) {
                                colorResource(R.color.color_191A24)
                            } else {
                                colorResource(R.color.color_646566)
                            },
                            fontSize = textSp(14)
                        )
                    }

                },
                shape = buttonShape,
                contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp) // 设置内部间距为 0
            )
        }
    }

    /**
     * Schedules the one-second reset of isCountingDown on the main dispatcher, after first
     * cancelling any pending reset so that only one exists. The SupervisorJob is a child of
     * lifecycleScope's job, so the end of the lifecycle cancels a pending reset; cancelDelayJob
     * can cancel it earlier.
     */
    private fun delayUpdateStatus() {
        cancelDelayJob()
        delayJob = SupervisorJob(lifecycleScope.coroutineContext.job)
        CoroutineScope(Dispatchers.Main + delayJob!!).launch {
            delay(1000L)
            setCountingDown(false)
            // After the reset, the job cancels and drops itself, so the next call starts from
            // null.
            cancelDelayJob()
        }
    }

    private fun cancelDelayJob() {
        delayJob?.cancel()
        delayJob = null
    }

    /**
     * Clears the captcha flag as well as stopping the timer; the timer reference is kept until the
     * next startCountDown replaces it.
     */
    fun cancelCountDown() {
        isCountingDown = false
        countDownTimer?.cancel()
    }

    /**
     * Chooses the step after login. Without forceSetTag, the user goes straight to IM login. With
     * it, a needSetGender of true passes the register route to router.ARouterHolder.c().a and calls
     * navigation(), while false or null falls back to IM login.
     */
    fun dispatchUserInfo(userModel: UserInfoYOModel) {
        if (!userModel.forceSetTag) {
            loginWithIm(userModel)
        } else {
            if (userModel.needSetGender == true) {
                router.ARouterHolder.c().a("/fsloginbase/register").navigation()
            } else {
                loginWithIm(userModel)
            }
        }
    }

    /**
     * Needs both the user id and the IM token; if either is null or empty it stops, showing a
     * toast only in debug builds. Otherwise it saves the phone and area code on the IO runner
     * without waiting, then starts the IM login with the current activity.
     */
    private fun loginWithIm(userModel: UserInfoYOModel) {
        fun loginNext() {
            if (userModel.id.isNullOrEmpty() || userModel.imToken.isNullOrEmpty()) {
                if (AppEnv.isDebug()) {
                    ToastHelper.helper.showToast("数据异常！！")
                }
                return
            }
            runOnIO {
                DataStoreUtils.putData(
                    "fs_user_privacy_login_sp_login_phone", getPhoneNum()
                )
                DataStoreUtils.putData(
                    "fs_user_privacy_login_sp_login_area_code", getAreaCode()
                )
            }
            ImLoginManager.login(
                userModel.id!!, userModel.imToken!!, getActivity()
            )
        }
        loginNext()
    }

    /**
     * Passes the account and message to the blocked-account dialog through its arguments and shows
     * it in the child fragment manager.
     */
    fun showAccountBlockedDialog(account: String, content: String) {
        val dialog = UserAccountBlockedDialog()
        val bundle = Bundle()
        bundle.putString("USER_QX_ACCOUNT_BLOCKED_ACCOUNT_KEY", account)
        bundle.putString("USER_QX_ACCOUNT_BLOCKED_CONTENT_KEY", content)
        dialog.arguments = bundle
        dialog.show(childFragmentManager, UserAccountBlockedDialog::class.java.simpleName)
    }

    /**
     * Cancel only dismisses the dialog. Confirm runs back first and then dismisses, so the
     * callback runs before the dialog closes.
     */
    private fun showRegisterConfirmDialog(content: String, back: () -> Unit) {
        val dialog = CommonTipsDialog()
        dialog.setTitle(AppContext.getString(R.string.domestic_register_confirm_tip_title))
            .setContent(content).setCancelText(AppContext.getString(R.string.cancel))
            .setSureText(AppContext.getString(R.string.domestic_register_btn_continue))
            .setCancelCallback {
                dialog.dismiss()
            }.setConfirmCallback {
                back()
                dialog.dismiss()
            }
        dialog.show(childFragmentManager, CommonTipsDialog::class.java.simpleName)
    }


    /**
     * Fetches the OAID asynchronously and stores it in the view model as the captcha code. When
     * AppEnv.isLogEnabled() is false, it also registers a callback that fills inviteCode and
     * agentCode for later requests. Finally, it reports activation.
     */
    private fun initData() {
        OaidProvider.getOaid {
            viewModel.captchaCode = it
        }
        if (!AppEnv.isLogEnabled()) {
            router.ARouterHolder.c().g(OnYOAppLoginListener::class.java).setLoginCallback { invite, agent ->
                inviteCode = invite
                agentCode = agent
            }
        }
        ADYOReportManager.reportActivate()
    }

    /**
     * Traditional Chinese is chosen only when logging is enabled and the locale's country contains
     * HK, ignoring case; for example, country "HK" gives LANG_ZH_TW. Every other case gets
     * LANG_ZH_CN.
     */
    private fun getCaptchaLangType(): CaptchaConfiguration.LangType {
        return if (AppEnv.isLogEnabled()) {
            if (LocaleHelper.appLocale2.country.contains("HK", ignoreCase = true)) {
                CaptchaConfiguration.LangType.LANG_ZH_TW
            } else {
                CaptchaConfiguration.LangType.LANG_ZH_CN
            }
        } else {
            CaptchaConfiguration.LangType.LANG_ZH_CN
        }
    }

    /**
     * 验证码重发倒计时
     */
    private class CodeCountDownTimer(
        millisInFuture: Long, private val fragment: VerifyCodeInputFragment
    ) : CountDownTimer(millisInFuture, 1000L) {
        /**
         * Each tick keeps the button disabled and shows the whole seconds left, rounded down; for
         * example, 45,300 ms left shows "45s".
         */
        override fun onTick(millisUntilFinished: Long) {
            fragment.updateButtonState(false)
            fragment.hintTextState?.value = "${millisUntilFinished / 1000}s"
        }

        /**
         * When the countdown finishes, the button is re-enabled and the hint cleared, which allows
         * a resend.
         */
        override fun onFinish() {
            fragment.updateButtonState(true)
            fragment.hintTextState?.value = ""
        }
    }

    /**
     * The response handler sits in the companion, so the fragment it acts on is passed in
     * explicitly as manager.
     */
    companion object {
        /**
         * Handles one login response. On success it stores the user through YOUserManager, reports
         * the event to the login listener, then chooses the next screen. On failure it only closes
         * the loading dialog, which it does in every case.
         */
        private fun handleLoginEvent(
            manager: VerifyCodeInputFragment, result: HttpYOModel<*>?
        ) {
            if (ResponseValidator.isSuccess(result)) {
                YOUserManager.onLoginResult(result?.data as UserInfoYOModel)
                val userInfo = result.data as UserInfoYOModel
                val loginListener = router.ARouterHolder.c().g(
                    OnYOAppLoginListener::class.java
                )
                // Event code 1 marks a new registration and 2 an existing login, each sent with
                // the user id.
                loginListener.onUserEvent(
                    if (userInfo.isRegister) {
                        1
                    } else {
                        2
                    }, userInfo.id
                )
                if (userInfo.isRegister) {
                    runOnIO {
                    }
                    // The extra payload is turned into LoginOrRegisterErrorBean through a JSON
                    // round trip. Only a status_ of exactly 1 with a non-empty message asks the
                    // user first; every other case goes straight to the register route.
                    val fsdata = result.extra
                    if (fsdata != null) {
                        val bean = JsonUtils.fromJson(
                            JsonUtils.toJson(result.extra),
                            LoginOrRegisterErrorBean::class.java
                        )
                        val status: Int? = bean.status_
                        if (status != null && 1 == status) {
                            if (!bean.message.isNullOrEmpty()) {
                                manager.showRegisterConfirmDialog(bean.message ?: "") {
                                    router.ARouterHolder.c().a("/fsloginbase/register").navigation()
                                }
                            } else {
                                router.ARouterHolder.c().a("/fsloginbase/register").navigation()
                            }
                        } else {
                            router.ARouterHolder.c().a("/fsloginbase/register").navigation()
                        }
                    } else {
                        router.ARouterHolder.c().a("/fsloginbase/register").navigation()
                    }
                } else {
                    // Accounts flagged isDestroy see a notice first, shown in the parent fragment
                    // manager. The left button only dismisses it; the right one dismisses it and
                    // continues with dispatchUserInfo, so nothing moves on unless the user
                    // confirms.
                    if (userInfo.isDestroy) {
                        val destroyDialog = DoubleBtnDialog()
                        destroyDialog.setTitle(AppContext.getString(R.string.del_dialog_head_tip))
                        destroyDialog.setContent(AppContext.getString(R.string.login_hit2))
                        destroyDialog.setConfirmText(AppContext.getString(R.string.del_dialog_btn_sure_text))
                        destroyDialog.setBtnVisibility(View.GONE)
                        destroyDialog.setOnBtnClickListener(object : DoubleBtnDialog.OnBtnClickListener {
                            override fun onCancelClick() {
                                destroyDialog.dismiss()
                            }

                            override fun onConfirmClick() {
                                destroyDialog.dismiss()
                                manager.dispatchUserInfo(userInfo)
                            }
                        })
                        destroyDialog.show(manager.parentFragmentManager, "DoubleBtnDialog")
                    } else {
                        manager.dispatchUserInfo(userInfo)
                    }
                }
            }
            // Runs for success and failure alike and closes the dialog opened in submitVerifyCode.
            manager.dismissLoadingDialog()
        }
    }
}
