/*
 * Runs a Compose login screen: a looping background video, a phone-number field, a login button
 * and an agreement checkbox with two clickable links. onCreate calls initData, which logs out,
 * restores the saved phone and dial code and registers a login watcher, before setContent builds
 * the UI. Composables create their MutableState objects and store them in activity fields, so
 * plain methods like onLoginClick and refreshLoginBtn can read and write them; those fields stay
 * null until the first composition. Tapping login first checks agreement, then starts a throttled
 * captcha, and on validation requests an SMS code. A successful SMS result opens the verification
 * screen. A test-only dialog can switch the environment and restart the process.
 */
package com.dravorio.yologinbase.activity

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.SurfaceView
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.yobasebusiness.exoplayer.YOExoMediaPlayer
import com.dravorio.yobasecomponet.login.LoginListener
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yobasecomponet.util.WeakActivityHandler
import com.dravorio.yologinbase.R
import com.dravorio.yologinbase.dialog.LoginOrRegisterProtocalDialog
import com.dravorio.yologinbase.listener.OnYOAppLoginListener
import com.dravorio.yologinbase.viewmodel.LoginBaseYootalaViewModel
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.dravorio.youicomponet.dialog.common.ChangeHostDialog
import com.dravorio.youicomponet.dialog.CommonTipsDialog as TipsDialogFragment
import com.dravorio.youicomponet.util.ToastHelper as ToastUtils
import com.dravorio.youicomponet.util.app_sp
import com.dravorio.youicomponet.view.TextSpaceVisualTransformation11
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.AppUtils
import com.callaro.fsutils.util.logTag
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import resource.AppContext
import app.info.AppInfo
import captcha.CaptchaConfig as CaptchaSettings
import app.util.LocaleHelper
import app.util.ResponseValidator
import app.crash2.CrashHandler
import listener.ContactListActionListener
import app.log.AppLog
import app.oaid.OaidProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.system.exitProcess

// 登录页面（Compose 实现）
@Route(path = "/loginbase/enter")
class YOLoginSelectActivity : BaseYoActivity() {
    /**手机号长度*/
    var mPhoneLength = 0

    /**
     * Field state, set by phoneEdit during composition and null before it. It only ever holds
     * digits, because onValueChange rejects any text containing a non-digit.
     */
    private var mPhoneNum: MutableState<String>? = null
    /**
     * The same listener instance added to YOUserManager in registerLoginListener, kept so
     * onDestroy can remove exactly that watcher.
     */
    private var loginHandler: LoginListener? = null
    /**
     * Cleared to false in afterLogin.
     */
    var mIsLoginInit = false
    /**
     * Gates onActivityResult: results reach the Google login provider only while this is true.
     */
    private var mIsAddGoogleInit = false
    /**
     * Set true when onLoginClick starts a captcha. Cleared on captcha cancel, close or error and
     * on every SMS result. Together with lastCaptchaExecutionTime it suppresses repeat taps for
     * 3000 ms.
     */
    var isCaptchaAlreadExecuted = false
    /**
     * Wall-clock milliseconds stamped at the start of each startCaptcha call. It marks the
     * beginning of the 3000 ms repeat-tap window.
     */
    private var lastCaptchaExecutionTime: Long = 0
    /**
     * Button-enabled state owned by loginBt. refreshLoginBtn writes here so the button recomposes
     * when the phone text changes.
     */
    private var mBtnLogin: MutableState<Boolean>? = null
    /**
     * Dial code sent with the SMS request and saved after it. initData replaces this default only
     * when a non-empty saved code exists.
     */
    private var mArea = "+86"
    /**
     * Phone number read from DataStore in initData. phoneEdit uses it to prefill the field on
     * first composition.
     */
    private var mPreLoginCode: String? = null
    /**
     * True when the field holds at least one digit. Its first value comes from whether the prefill
     * is non-empty.
     */
    private var mhasInputPhone: MutableState<Boolean>? = null
    /**
     * Agreement checkbox state, written by the checkbox and by the protocol dialog's agree button.
     * Being rememberSaveable, it survives configuration changes.
     */
    private var mCountryAgree: MutableState<Boolean>? = null

    private val UiButtonShape = RoundedCornerShape(40.dp)
    /**
     * Built on first access by GoogleLoginProviderFactory, then reused
     * for every later call.
     */
    private val mGoogleLoginProvider: OnYOAppLoginListener by lazy(GoogleLoginProviderFactory)

    /**
     * This and the following overrides each answer false to the base activity's plugin and invite
     * switches for this screen.
     */
    override fun isEnabledCallingPlugin(): Boolean {
        return false
    }

    override fun isEnableAIVoiceInvitePlugin(): Boolean {
        return false
    }

    override fun isShowSpeedMatchInvite(): Boolean {
        return false
    }

    override fun isEnableForceMsgPlugin(): Boolean {
        return false
    }

    override fun isEnableFloatingPlugin(): Boolean {
        return false
    }

    override fun isEnableIceBreakPlugin(): Boolean {
        return false
    }

    override fun finish() {
        super.finish()
        // Logged after super.finish() so the entry appears only once finishing has been requested.
        AppLog.logInfoNoTag(AppUtils.formatLogMessage("QxLoginSelectActivity finish2"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContent: phoneEdit reads mPreLoginCode on its first composition, so
        // the saved phone has to be loaded by then.
        initData()
        setContent {
            CustomComposeTheme {
                // 主要内容区域
                PhoneNumInputView()
            }
        }
    }

    /**
     * Schedules a relaunch and then kills the process. It uses CrashHandler's launch class name
     * when non-blank, else a fixed class. It builds a launcher intent with NEW_TASK and CLEAR_TASK
     * and wraps it in a PendingIntent, adding FLAG_IMMUTABLE on Android 12 and later, which
     * require a mutability flag. An RTC alarm fires it one second from now. The context parameter
     * must be non-null.
     */
    fun restartApp(context: Context?) {
        val className: String = if (!CrashHandler.commitId.isNullOrBlank()) {
            CrashHandler.commitId
        } else {
            "com.dravorio.fusuapplication.YOLaunchActivity"
        }
        AppLog.logInfoNoTag("restartLaunchActivity className = $className")
        val packageName = context!!.packageName
        val cn = ComponentName(packageName, className)
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.component = cn
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val restartIntent = PendingIntent.getActivity(
            context, 0, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        )
        val mgr = context.getSystemService(ALARM_SERVICE) as AlarmManager
        // Kotlin's indexed-set operator form of AlarmManager.set(type, triggerAtMillis,
        // operation). RTC uses wall-clock time and does not wake the device.
        mgr[AlarmManager.RTC, System.currentTimeMillis() + 1000] = restartIntent
        val mHandler = WeakActivityHandler(this, null)
        // After the same one-second delay, every tracked activity is finished and the process
        // exits. The alarm scheduled above then starts the launch activity in a fresh process.
        mHandler.postDelayed({
            AppStateYOComponent.finishAllActivities()
            //杀死当前进程
            exitProcess(0)
        }, 1000)
    }


    @Composable
    fun CustomCheckbox(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
        // Stateless: the caller owns the checked value. A tap reports the negated value through
        // onCheckedChange, and the icon follows whatever the caller passes back.
        val drawableRes =
            if (checked) com.dravorio.yologinbase.R.drawable.ic_fusu_selected else com.dravorio.yologinbase.R.drawable.ic_fusu_unselected

        val painter = painterResource(id = drawableRes)
        val modifier = Modifier.clickable { onCheckedChange(!checked) }
        Image(
            painter = painter,
            contentDescription = null, modifier = modifier
                .height(16.dp)
                .width(16.dp)
        )
    }

    // 自定义播放器视图（Compose 封装）
    @Composable
    fun CustomYOPlayerView(
        lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
        videoState: MutableState<Boolean>
    ) {
        val context = LocalContext.current
        // Remembered so recompositions reuse one player instance instead of creating a new one
        // each time.
        val player = remember {
            YOExoMediaPlayer(context)
        }
        // 使用AndroidView将View包装在Compose中
        AndroidView(
            factory = { context ->
                SurfaceView(context)
            },
            modifier = Modifier.fillMaxSize(), // 设置Modifier
            update = {
                player.player.setVideoSurfaceView(it)
                if (!videoState.value) {
                    // Flipped before starting so later update passes, which run on recomposition,
                    // only rebind the surface and never restart playback. The flag is plain
                    // remember state, so a recreated activity starts the video again.
                    videoState.value = true
                    player.prepareFromPath("asset:///cutletras.mp4")
                    player.looping = true
                    player.play()
                }
            }
        )

        // Keyed on lifecycleOwner. It pauses the player on ON_PAUSE and restarts it on ON_RESUME.
        // When the composable leaves composition, it removes the observer and releases the player.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_PAUSE) {
                    player.pause()
                } else if (event == Lifecycle.Event.ON_RESUME) {
                    player.resume()
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
                player.release()
            }
        }
    }

    @Composable
    fun PhoneNumInputView() {
        // 使用 remember 和 mutableStateOf 来管理传递到 Composable
        val phoneNum = remember { mutableStateOf(false) }
        // Reassigned on every composition, but rememberSaveable returns the same state object each
        // time, so the field keeps pointing at the live checkbox state.
        mCountryAgree = rememberSaveable { mutableStateOf(false) }
        ConstraintLayout(
            modifier = Modifier
                .background(Color.White)
                .fillMaxSize()
                .clickable(enabled = true) {
                    // Tapping any empty area of the screen hides the soft keyboard.
                    AppUtils.hideSoftKeyboard(this@YOLoginSelectActivity)
                }
        ) {
            // Vertical chain: video at the top, phone field below it, login button 20dp lower,
            // agreement row 16dp below the button; all are centred horizontally.
            val (videoRef, phoneRef, loginRef, agreementRef) = createRefs()
            Box(
                modifier = Modifier.constrainAs(videoRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            ) {
                CustomYOPlayerView(videoState = phoneNum)
            }
            Box(
                modifier = Modifier.constrainAs(phoneRef) {
                    top.linkTo(videoRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            ) {
                phoneEdit()
            }
            Box(
                modifier = Modifier.constrainAs(loginRef) {
                    top.linkTo(phoneRef.bottom, margin = 20.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            ) {
                loginBt()
            }
            Row(
                modifier = Modifier.constrainAs(agreementRef) {
                    top.linkTo(loginRef.bottom, margin = 16.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Reads and writes through the field, so a dialog-side change to mCountryAgree
                // also updates this checkbox.
                CustomCheckbox(checked = mCountryAgree?.value == true) { mCountryAgree?.value = it }
                privacyPolicyAndUserAgreement()
            }
        }
    }

    fun registerLoginListener() {
        val listener = object : LoginListener {
            override fun onBeforeLogin() {}

            override fun onBeforeLogout() {}

            override fun onLogoutSuccess() {
                AppLog.logInfo(
                    logTag(),
                    "afterLogout uid = " + YOUserManager.getLoggedInUserId() + ", sid = " + YOUserManager.getUserId()
                )
            }

            override fun onLoginSuccess() {
                AppLog.logInfo(
                    logTag(),
                    "afterLogin uid = " + YOUserManager.getLoggedInUserId() + ", sid = " + YOUserManager.getUserId()
                )
                // When logging is enabled the screen stays open after login; otherwise it closes
                // itself.
                if (!AppEnv.isLogEnabled()) {
                    finish()
                }
                mIsLoginInit = false
            }
        }
        loginHandler = listener
        YOUserManager.addWatcher(listener)
    }

    private fun initData() {
        // Logs out first so this screen always starts with no signed-in user.
        YOUserManager.logout()
        // Both reads default to an empty string. The `as String` casts throw ClassCastException if
        // a non-String was stored under these keys.
        mPreLoginCode = DataStoreUtils.readValue(
            "fs_user_privacy_login_sp_login_phone",
            ""
        ) as String
        val code = DataStoreUtils.readValue(
            "fs_user_privacy_login_sp_login_area_code",
            ""
        ) as String
        // An empty saved code keeps the "+86" default.
        if (!TextUtils.isEmpty(code)) {
            mArea = code
        }
        registerLoginListener()
        // The callback is empty, so the result is not used here.
        OaidProvider.getOaid {}
        val userAgent: String? = AppInfo.loadUserAgent()
        // The user-agent check ignores case. It marks login as successful in the view model when
        // the agent contains that token, or when the app is both in test mode and a debug build.
        if (userAgent?.contains("vivo", true) == true
            || (AppEnv.isTestMode() && AppEnv.isDebug())
        ) {
            LoginBaseYootalaViewModel.setLoggedIn(true)
        }
    }

    private fun unregisterLoginListener() {
        // Does nothing when no watcher was ever registered.
        loginHandler?.let { YOUserManager.removeWatcher(it) }
    }

    fun refreshLoginBtn() {
        // Has no effect before loginBt composes, because mBtnLogin is still null then.
        mBtnLogin?.value = checkLoginBtn()
    }

    @Composable
    fun loginBt() {
        // The initial value is computed once from the current phone text. Later changes arrive
        // only through refreshLoginBtn.
        val btnLoginInCompose: MutableState<Boolean> =
            remember { mutableStateOf(checkLoginBtn()) }
        mBtnLogin = btnLoginInCompose
        val commonModifier = Modifier.fillMaxWidth()
        val buttonShape = UiButtonShape
        val backgroundModifier = Modifier
            .background(
                brush = if (mBtnLogin?.value == true) {
                    // 启用状态：#222222
                    Brush.horizontalGradient(
                        colors = listOf(
                            Color(ContextCompat.getColor(AppContext.getContext(), R.color.color_222222)),
                            Color(ContextCompat.getColor(AppContext.getContext(), R.color.color_222222))
                        )
                    )
                } else {
                    // 禁用状态：使用 #727272 的70% 不透明度
                    val disabledColor = Color(ContextCompat.getColor(AppContext.getContext(), R.color.color_727272)).copy(alpha = 0.7f)
                    Brush.horizontalGradient(
                        colors = listOf(
                            disabledColor,
                            disabledColor
                        )
                    )
                },
                shape = buttonShape
            )
            .height(55.dp)

        // Transparent Button colours let the background modifier's brush show through. The label
        // sets its own white colour, so the transparent content colour does not hide it.
        val buttonColors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = Color.Transparent,
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = Color.Transparent
        )

        Button(
            onClick = {
                onLoginClick()
            },
            modifier = commonModifier.then(backgroundModifier),
            enabled = mBtnLogin?.value == true,
            shape = buttonShape,
            colors = buttonColors
        ) {
            androidx.compose.material3.Text(
                text = stringResource(id = R.string.login),
                style = TextStyle(
                    color = Color.White, // 文字颜色（默认白色）
                    fontSize = 16.sp, // 文字大小
                    textAlign = TextAlign.Center // 文字居中对齐
                ),
                // 限制文本单行显示
                maxLines = 1,
                // 设置省略方式（超长显示省略号）
                overflow = TextOverflow.Ellipsis,
            )
        }
    }

    @Composable
    fun phoneEdit() {
        // Prefills with the phone saved in DataStore, or an empty string when none exists.
        val defaultPhone: String = if (!TextUtils.isEmpty(mPreLoginCode)) mPreLoginCode!! else ""
        val phoneNumState = remember { mutableStateOf(defaultPhone) }
        mPhoneNum = phoneNumState
        // Starts true when the prefill is non-empty.
        val phoneInputState = remember { mutableStateOf(mPhoneNum!!.value.isNotEmpty()) }
        mhasInputPhone = phoneInputState
        OutlinedTextField(
            value = mPhoneNum!!.value,
            onValueChange = { newText ->
                val isPhone = newText.all { it.isDigit() }
                if (isPhone) {
                    // Text of up to 11 digits is stored and re-checks the button. At 11 or more,
                    // the keyboard hides. For example, pasting 12 digits stores nothing but still
                    // hides the keyboard.
                    if (newText.length <= 11) {
                        mPhoneNum!!.value = newText
                        mPhoneLength = newText.length
                        refreshLoginBtn()
                    }
                    if (newText.length >= 11) {
                        AppUtils.hideSoftKeyboard(this@YOLoginSelectActivity)
                    }
                }
                getHasPhoneInputState()?.value = mPhoneLength > 0
            },
            modifier = Modifier
                .draggable(
                    state = rememberDraggableState { },
                    orientation = Orientation.Vertical,
                    enabled = false
                )
                .background(colorResource(R.color.transparent))
                .fillMaxWidth()
                .padding(start = 7.dp)
                .fillMaxHeight()
                .clickable {

                },
            textStyle = TextStyle(
                color = colorResource(R.color.color_333333),
                fontSize = 19.app_sp(),
                fontWeight = FontWeight.Bold
            ),
            placeholder = {
                androidx.compose.material3.Text(text = stringResource(id = R.string.input_phone_hint))
            },
            visualTransformation = TextSpaceVisualTransformation11(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone
            ),
            maxLines = 1,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = Color.Transparent, // 聚焦时的边框颜色
                unfocusedBorderColor = Color.Transparent, // 未聚焦时的边框颜色
                cursorColor = colorResource(R.color.color_EDE57F)
            )
        )
    }

    fun checkLoginBtn(): Boolean {
        // Spaces are removed before counting. For example, "13800138000" has 11 digits and gives
        // true. With logging enabled, any non-empty input such as "1" gives true. If mPhoneNum is
        // null, the length is neither 11 nor above 0, so the result is false.
        return mPhoneNum?.value?.replace(" ", "")?.length == 11
            || (AppEnv.isLogEnabled()
            && (mPhoneNum?.value?.replace(" ", "")?.length ?: 0) > 0)
    }

    @Composable
    fun privacyPolicyAndUserAgreement() {
        // Builds three styled pieces. The second and third pieces sit after pushStringAnnotation
        // calls that attach the agreement URLs the click handler opens.
        val fullText = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = Color(
                        ContextCompat.getColor(
                            AppContext.getContext(),
                            R.color.color_C8C9CC
                        )
                    ), fontSize = 10.app_sp(), fontWeight = FontWeight.Bold
                )
            ) {
                append(AppContext.getString(R.string.private_one))
            }
            // 添加可点击区域1（文本1）
            pushStringAnnotation(
                tag = "user_agreement", // 自定义标签，用于标识点击事件
                annotation = YOGlobalHttpConfig.getAgreementUrl(AppEnv.isLogEnabled(), 3) // 关联的数据
            )
            withStyle(
                style = SpanStyle(
                    color = Color(
                        ContextCompat.getColor(
                            AppContext.getContext(),
                            R.color.color_C8C9CC
                        )
                    ), fontSize = 10.app_sp(), fontWeight = FontWeight.Bold
                )
            ) {
                append(AppContext.getString(R.string.pravice_two))

            }
            // 添加可点击区域2（文本2）
            pushStringAnnotation(
                tag = "privacy_policy", // 另一个标签
                annotation = YOGlobalHttpConfig.getAgreementUrl(AppEnv.isLogEnabled(), 4)
            )
            withStyle(
                style = SpanStyle(
                    color = Color(
                        ContextCompat.getColor(
                            AppContext.getContext(),
                            R.color.color_C8C9CC
                        )
                    ), fontSize = 10.app_sp(), fontWeight = FontWeight.Bold
                )
            ) {
                append(AppContext.getString(R.string.private_three))
            }
            // Closes only the most recently pushed annotation. The builder ends any still-open
            // annotation at the end of the text when it is converted.
            pop() // 结束区域2
        }

        // Offsets come from searching the built plain text for each string's first occurrence. The
        // click handler tests tap positions against these ranges.
        val userIndex = fullText.text.indexOf(AppContext.getString(R.string.pravice_two))
        val userLength =
            AppContext.getString(R.string.pravice_two).length
        val privacyIndex = fullText.text.indexOf(AppContext.getString(R.string.private_three))
        val privacyLength =
            AppContext.getString(R.string.private_three).length

        // 使用 ClickableText 包裹
        ClickableText(
            text = fullText,
            modifier = Modifier.padding(start = 8.dp),
            onClick = { offset ->
                // 获取点击位置的注解并打开对应网页
                val tag = if (offset in userIndex..userIndex + userLength) {
                    "user_agreement"
                } else if (offset in privacyIndex..privacyIndex + privacyLength) {
                    "privacy_policy"
                } else {
                    null
                }
                if (tag != null) {
                    // start and end equal to offset return the annotations with that tag covering
                    // the tapped character. The first one's URL is opened.
                    fullText.getStringAnnotations(
                        tag = tag,
                        start = offset,
                        end = offset
                    ).firstOrNull()?.let {
                        AppContext.getContext().startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse(it.item))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    }
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results, such as a Google sign-in result, only when that provider has been
        // initialised.
        if (this.mIsAddGoogleInit) {
            getGoogleLoginProvider().onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the watcher so login callbacks stop reaching this destroyed activity.
        unregisterLoginListener()
        AppLog.logInfoNoTag(AppUtils.formatLogMessage("QxLoginSelectActivity finish3"))
    }

    fun requestSmsCode(phoneNum: String) {
        // The request returns LiveData observed with this activity as owner. Each emission is
        // handled on the main thread and stops when the activity is destroyed.
        val liveDataSendSms = LoginBaseYootalaViewModel.apiSendSmsCaptcha(phoneNum, mArea)
        liveDataSendSms.observe(this, Observer { result ->
            AppLog.logInfoNoTag(AppUtils.formatLogMessage("this"))
            // A non-empty server message is shown as a toast, whether the request succeeded or
            // failed.
            if (!TextUtils.isEmpty(result?.msg)) {
                ToastUtils.showToast(result?.msg ?: "")
            }
            // DataStore writes run on the IO dispatcher. They save the current field digits and
            // dial code under the keys initData reads on the next launch.
            lifecycleScope.launch(Dispatchers.IO) {
                DataStoreUtils.putData(
                    "fs_user_privacy_login_sp_login_phone", mPhoneNum?.value?.replace(" ", "") ?: ""
                )
                DataStoreUtils.putData(
                    "fs_user_privacy_login_sp_login_area_code", mArea
                )
            }
            // The captcha flag is cleared in both branches, so the next tap can start a new
            // captcha. Only success opens the verification screen with the area code and phone.
            if (!ResponseValidator.isSuccess(result)) {
                isCaptchaAlreadExecuted = false
            } else {
                isCaptchaAlreadExecuted = false
                YOPhoneNumVerifyActivity.IntentLauncher(
                    this, "VERIFY_CODE",
                    mArea,
                    phoneNum
                ).launch()
            }
        })
    }

    fun onLoginClick() {
        // Without agreement, the protocol dialog is shown and the login stops. The user must tap
        // login again after agreeing.
        val isPrivicyComit = getProtocolAgreedState()?.value == true
        if (!isPrivicyComit) {
            showProtocolDialog()
            return
        }
        val phoneNum = this.mPhoneNum?.value?.replace(" ", "") ?: ""
        AppLog.logInfoNoTag("phoneNum=$phoneNum")
        // Repeat taps are ignored while a captcha is flagged running and at most 3000 ms have
        // passed. For example, a tap at t=0 starts one; a tap at t=2500 is ignored; a tap at
        // t=3500 starts another even if the flag is still set.
        if (this.isCaptchaAlreadExecuted && System.currentTimeMillis() - lastCaptchaExecutionTime <= 3000) {
        } else {
            this.isCaptchaAlreadExecuted = true
            startCaptcha(phoneNum)
        }
    }

    fun showProtocolDialog() {
        val dialog: LoginOrRegisterProtocalDialog = LoginOrRegisterProtocalDialog()

        dialog.setListener(object : ContactListActionListener {
            override fun onClick(id: Int) {
                // Only the agree button's id sets the agreement state, which also ticks the
                // checkbox through recomposition. Any other id leaves it unchanged.
                if (id == R.id.qx_login_or_register_protocal_sagree_tv) {
                    this@YOLoginSelectActivity.getProtocolAgreedState()?.value = true
                }
            }
        })

        val fragmentManager: FragmentManager = this.getSupportFragmentManager()
        dialog.show(fragmentManager, LoginOrRegisterProtocalDialog::class.java.getSimpleName())
    }


    fun showEnvSwitchDialog() {
        // Returns immediately outside test mode, so the dialog never appears otherwise.
        if (!AppEnv.isTestMode()) {
            return
        }
        AppEnv.initEnv()
        val env = AppEnv.getEnvIntSwitch()
        // Maps 0, 2 and 3 to labels and any other value to the raw number. toString handles both
        // types. For example, env 2 gives the title "当前是 （UAT) 环境", whose parentheses balance
        // across the two strings.
        val envStr = when (env) {
            0 -> {
                "Test"
            }

            2 -> {
                "UAT"
            }

            3 -> {
                "正式"
            }

            else -> {
                AppEnv.getEnvIntSwitch()
            }
        }.toString() + ") 环境"
        val tipsBuilder: StringBuilder = StringBuilder("选中要切换的环境，并点击确认按钮")
            .append("\n(注：点击确定,1s后应用将关闭，\n 请手动重新打开)")
        val tipsDialog = ChangeHostDialog()
        tipsDialog.title = "当前是 （$envStr"
        tipsDialog.content = tipsBuilder.toString()
        // Pre-selects the radio matching the current environment. Unknown values pass 0.
        when (AppEnv.getEnvIntSwitch()) {
            0 -> tipsDialog.selectedEnv = com.dravorio.youicomponet.R.id.env_test_radio
            2 -> tipsDialog.selectedEnv = com.dravorio.youicomponet.R.id.env_uat_radio
            3 -> tipsDialog.selectedEnv = com.dravorio.youicomponet.R.id.env_release_radio
            else -> tipsDialog.selectedEnv = 0
        }
        tipsDialog.listener = object : ContactListActionListener {
            override fun onEnvSelected(id: Int) {
                // Each known radio id stores its environment value (test 0, UAT 2, release 3) and
                // dismisses the dialog.
                when (id) {
                    com.dravorio.youicomponet.R.id.env_uat_radio -> {
                        AppEnv.setEnvIntSwitch(2)
                        tipsDialog.dismiss()
                    }
                    com.dravorio.youicomponet.R.id.env_test_radio -> {
                        AppEnv.setEnvIntSwitch(0)
                        tipsDialog.dismiss()
                    }
                    com.dravorio.youicomponet.R.id.env_release_radio -> {
                        AppEnv.setEnvIntSwitch(3)
                        tipsDialog.dismiss()
                    }
                }
                // Runs for every selection callback, including ids matched by no branch above, and
                // kills the process after one second.
                restartApp(this@YOLoginSelectActivity)
            }
        }
        val tipsFragmentManager: FragmentManager = supportFragmentManager
        tipsDialog.show(
            tipsFragmentManager,
            TipsDialogFragment::class.java.simpleName
        )
    }

    /**
     * 验证码
     */
    fun startCaptcha(b: String) {
        // Stamped before the captcha is built, so the repeat-tap window in onLoginClick starts
        // when the captcha is requested.
        this.lastCaptchaExecutionTime = System.currentTimeMillis()
        val configuration: CaptchaConfiguration =
            CaptchaConfiguration.Builder() // 【必填】captchaId
                .captchaId(CaptchaSettings.getCaptchaId()) // 【选填】model
                .mode(
                    CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE
                ) // 【选填】listener
                .listener(object :
                    CaptchaListener {
                    override fun onCancel() {
                        // Cancel, close and error all clear the flag so the user can retry at once
                        // instead of waiting out the 3000 ms window.
                        isCaptchaAlreadExecuted = false
                        AppLog.logInfoNoTag(AppUtils.formatLogMessage("onCancel"))
                    }

                    override fun onClose() {
                        isCaptchaAlreadExecuted = false
                        AppLog.logInfoNoTag(AppUtils.formatLogMessage("onClose"))
                    }

                    override fun onError(i: Int, s: String) {
                        isCaptchaAlreadExecuted = false
                        AppLog.logInfoNoTag(AppUtils.formatLogMessage("onError i=$i, s=$s"))
                        ToastUtils.showToast(
                            AppContext.getString(R.string.verification_failure)
                        )
                    }

                    override fun onReady() {
                        // Ready leaves the flag set. Only a later outcome clears it.
                        AppLog.logInfoNoTag(AppUtils.formatLogMessage("onReady"))
                    }

                    override fun onValidate(result: String?, validate: String, msg: String?) {
                        AppLog.logInfoNoTag(
                            AppUtils.formatLogMessage("onValidate result=$result, validate=$validate,msg=$msg")
                        )
                        // Proceeds only while the activity is at least CREATED. A non-empty
                        // validate token then switches back to the main thread, where
                        // requestSmsCode observes LiveData. The flag stays set until the SMS
                        // result clears it.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                            lifecycleScope.launch(Dispatchers.IO) {
                                if (!TextUtils.isEmpty(validate)) {
                                    withContext(Dispatchers.Main) {
                                        requestSmsCode(b)
                                    }
                                }
                            }
                        }
                    }
                }) // 【选填】timeout
                .timeout(10000) // 【选填】languageType
                .languageType(this.captchaLangType) // 【选填】点击空白区域是否消失
                .touchOutsideDisappear(false) // 构建生成配置对象
                .build(this)
        // Initialises the shared captcha instance with this configuration, then validate() starts
        // the check. Results arrive through the listener above.
        val captcha = Captcha.getInstance().init(configuration)
        captcha.validate()
    }

    /**
     * Returns Traditional Chinese only when logging is enabled and the locale country contains
     * "HK", ignoring case; otherwise it returns Simplified Chinese. For example, logging on with
     * "HK" gives LANG_ZH_TW, while "CN" or logging off gives LANG_ZH_CN.
     */
    val captchaLangType: CaptchaConfiguration.LangType
        get() {
            if (AppEnv.isLogEnabled()) {
                val locale = java.util.Locale.forLanguageTag(LocaleHelper.getLanguageTag())
                if (locale.getCountry().contains("HK", true)) {
                    return CaptchaConfiguration.LangType.LANG_ZH_TW
                }
            }
            return CaptchaConfiguration.LangType.LANG_ZH_CN
        }

    /**
     * Returns null until PhoneNumInputView has composed.
     */
    fun getProtocolAgreedState(): MutableState<Boolean>? {
        return this.mCountryAgree
    }
    /**
     * Returns null until phoneEdit has composed.
     */
    fun getHasPhoneInputState(): MutableState<Boolean>? {
        return this.mhasInputPhone
    }
    fun getGoogleLoginProvider(): OnYOAppLoginListener {
        return this.mGoogleLoginProvider
    }

    companion object
}
