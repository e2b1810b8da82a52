/*
 * Drives the log-in screens end to end under Robolectric against an HttpServer on a loopback port.
 * Its address reaches the app through the yootala.api.host system property and YOHttpManager's
 * base URL. Each request is logged into calls as method, path, query and decoded form joined by
 * spaces, and answered with the body that answers holds for its path, or with a plain code-0
 * reply. So a test changes answers before acting and checks calls afterwards. Compose screens are
 * reached through semantics nodes: nodes walks the view tree, node picks the first match, type
 * sets text and click runs OnClick. settle pumps the main looper while the request threads run,
 * and stopHost logs out and resets the click throttle so that no state carries over.
 */
package com.dravorio.yologinbase

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.ui.ClickThrottle
import ban.BanInfo
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yologinbase.activity.BaseLoginVMActivity
import com.dravorio.yologinbase.activity.YOLoginSelectActivity
import com.dravorio.yologinbase.activity.YOPhoneNumVerifyActivity
import com.dravorio.yologinbase.activity.YORegisterUserInfoActivity
import com.dravorio.yologinbase.activity.YOUserBanAppealActivity
import com.dravorio.yologinbase.dialog.InviteCodeConfirmDialogs
import com.dravorio.yologinbase.dialog.LoginOrRegisterProtocalDialog
import com.dravorio.yologinbase.dialog.RegisterInviteDialog
import com.dravorio.yologinbase.fragment.RegisterUserInfoFragment
import com.dravorio.yologinbase.dialog.QuickPhoneLoginUserDisabledNewDialog
import com.dravorio.yologinbase.fragment.VerifyCodeInputFragment
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.dravorio.youicomponet.dialog.CommonTipsDialog
import com.dravorio.youicomponet.lister.ComponentListener
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import image.pipeline.FrescoConfig
import resource.AppContext
import router.ARouterHolder
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** Log-in jobs against a local API host: phone + SMS code (J2), the profile after sign-up (J3), the ban appeal (J4). */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own: Compose's UI dispatcher serves a whole sandbox, and a class whose test ended with a dispatch of it posted
// (in alphabetical order first ChatScreenTest, its chat's loading spinner turning) left it waiting for the message Robolectric drops: no Compose screen recomposed after it
@Config(application = Application::class, instrumentedPackages = ["sandbox.loginjobs."])
class LoginJobsTest {
    /**
     * Created in startHost for each test and stopped in stopHost.
     */
    private lateinit var server: HttpServer
    /**
     * A CopyOnWriteArrayList, because the server's handler thread appends to it while the test
     * thread reads and filters it.
     */
    private val calls: MutableList<String> = CopyOnWriteArrayList()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Per-path JSON replies. The map is mutable so a test can replace a reply before acting, and
     * each test gets a fresh map because JUnit builds a new instance per test.
     */
    private val answers = mutableMapOf(
        "/user/user/tryLogin" to """{"code":0,"data":{"id":"u1","token":"t1","imToken":"im1","isRegister":true,"needSetGender":true}}""",
        "/user/user/edit" to """{"code":0,"data":{"nickname":"Neo","imToken":"im2"}}""",
        "/user/user-appeal-log/submit" to """{"code":0,"msg":"appeal received"}""",
    )

    @Before
    fun startHost() {
        // Port 0 lets the system pick a free port, and the actual port is read back from
        // server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val form = URLDecoder.decode(exchange.requestBody.readBytes().toString(Charsets.UTF_8), "UTF-8")
            // listOfNotNull drops a missing query, and trim removes the space left by an empty
            // body. So a GET with query userId=u1 and no body logs as "GET
            // /user/user-appeal-log/freezeReason userId=u1".
            calls += listOfNotNull(exchange.requestMethod, exchange.requestURI.path, exchange.requestURI.query, form).joinToString(" ").trim()
            // A path with no entry in answers gets a bare code-0 reply.
            val body = (answers[exchange.requestURI.path] ?: """{"code":0}""").toByteArray()
            // The declared length is the byte count of the reply, which is what the response body
            // then writes in full.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Set before YOHttpManager's base URL is taken from YOGlobalHttpConfig.getHostUrls below.
        System.setProperty("yootala.api.host", "http://127.0.0.1:${server.address.port}")
        AppContext.initApplication(app)
        ARouterHolder.init(app)
        // ARouter keeps the application of its first init for the whole run, each test has its own: hand it this one
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        YOHttpManager.setBaseUrl(YOGlobalHttpConfig.getHostUrls(), "")
    }

    @After
    fun stopHost() {
        // Logs out the user the test stored, because YOUserManager is shared across tests.
        YOUserManager.logout()
        ClickThrottle.lastClickTime = 0L // the clock starts again with the next test

        // stop(0) closes the server without waiting for open exchanges. The property is cleared so
        // that no later test reaches this port.
        server.stop(0)
        System.clearProperty("yootala.api.host")
    }

    /** Runs the main looper and gives the request threads time until [done] holds. */
    private fun settle(done: () -> Boolean = { false }) {
        // Loops for at most about 10 seconds. Each turn advances the main looper's clock by 100 ms
        // and sleeps 20 ms so the network threads can run. done is checked after the body, so
        // settle { true } makes exactly one turn, and the default keeps going for the whole time.
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < end)
    }

    /**
     * Collects semantics nodes from each Compose root under the view, recursing through view
     * groups; other views add nothing. Passing true asks for the merged tree, so a button's text
     * shows up on its clickable node.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * first throws when no node matches, which fails the test at the point of the lookup.
     */
    private fun node(activity: Activity, match: (SemanticsNode) -> Boolean) =
        nodes(activity.window.decorView).first(match)

    /**
     * A node without text gives an empty list, so any text match on it is simply false.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun type(activity: Activity, text: String) {
        // Replaces the whole text of the first node that has a SetText action, then runs one
        // settle turn.
        node(activity) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        settle { true }
    }

    private fun click(node: SemanticsNode) {
        // Runs the node's click handler directly, without a touch event; the !! fails the test if
        // the action has no handler.
        node.config[SemanticsActions.OnClick].action!!()
    }

    /**
     * Takes the next activity the app started and removes it from the shadow's queue, so each call
     * returns a later one or null.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun phoneAndSmsCodeLogInReachesTheRegisterStep() {
        // setup takes the activity through create, start, resume and visible, so the Compose
        // content exists before any lookup.
        val select = Robolectric.buildActivity(YOLoginSelectActivity::class.java).setup().get()
        settle { true }
        // A lambda rather than a value, so the button is looked up again after each recomposition.
        val login = { node(select) { "login" in texts(it) } }
        assertTrue(SemanticsProperties.Disabled in login().config)
        type(select, "13800138000")
        assertTrue(SemanticsProperties.Disabled !in login().config)
        click(login())
        settle { true }
        // The dialog is found by a tag equal to its class's simple name.
        val protocol = select.supportFragmentManager.findFragmentByTag(LoginOrRegisterProtocalDialog::class.java.simpleName) as DialogFragment
        protocol.requireView().findViewById<View>(R.id.qx_login_or_register_protocal_sagree_tv).performClick()
        settle { true }
        assertEquals(true, select.getProtocolAgreedState()?.value)
        // The second click, made after agreeing, is the one expected to request the SMS code and
        // open the verify screen.
        click(login())
        var verifyIntent: Intent? = null
        // Each settle turn takes the next started activity and stops as soon as there is one.
        settle { nextStarted()?.also { verifyIntent = it } != null }
        assertEquals(YOPhoneNumVerifyActivity::class.java.name, verifyIntent?.component?.className)
        // The assertion expects the phone sent as area code 86 and the number joined by a hyphen.
        assertTrue(calls.toString(), calls.any { it.startsWith("POST /user/user/sendSmsCaptcha") && "phone=86-13800138000" in it })

        val verify = Robolectric.buildActivity(YOPhoneNumVerifyActivity::class.java, verifyIntent).setup().get()
        settle { true }
        // Typing the four digits at once is enough for the screen to try the log-in, with no
        // further tap.
        type(verify, "1234")
        var next: Intent? = null
        settle { nextStarted()?.also { next = it } != null }
        assertTrue(calls.toString(), calls.any { it.startsWith("POST /user/user/tryLogin") && "username=86-13800138000" in it && "captcha=1234" in it })
        // The id comes from the default tryLogin answer, whose isRegister true is what this test
        // expects to lead to the profile step.
        assertEquals("u1", YOUserManager.getUserInfo()?.id)
        assertTrue(YOUserManager.isLoggedIn())
        assertEquals(YORegisterUserInfoActivity::class.java.name, next?.component?.className)
    }

    /** A returning user skips the profile step: the IM log-in follows and the app shell is asked to open the main screen. */
    @Test
    fun returningUserGoesOnToTheMainScreen() {
        // This answer has isRegister false, for a user who already has an account.
        answers["/user/user/tryLogin"] = """{"code":0,"data":{"id":"u2","token":"t2","imToken":"im2","isRegister":false}}"""
        val shellAsked = mutableListOf<FragmentActivity?>()
        // This listener stands in for the app shell, and its onActivityStarted call is what the
        // test waits for.
        AppStateYOComponent.setComponentListener(object : ComponentListener {
            override fun onActivityStarted(activity: FragmentActivity?) {
                shellAsked += activity
            }
        })
        codeEntered()
        settle { shellAsked.isNotEmpty() }
        assertEquals(1, shellAsked.size)
        // The IM client's status is expected to be LOGINED by the time the shell is asked.
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus())
        // The first argument of assertNull is the failure message; the check is that no activity
        // was started at all.
        assertNull(YORegisterUserInfoActivity::class.java.name, nextStarted())
        // Cleared so the listener does not hear later tests.
        AppStateYOComponent.setComponentListener(null)
    }

    /** The SMS code screen as the log-in screen opens it, with a code typed in. */
    private fun codeEntered(): YOPhoneNumVerifyActivity {
        // The extras carry the mode key, the area code with its plus sign and the bare number.
        val intent = Intent(app, YOPhoneNumVerifyActivity::class.java).putExtra("REGISTER_PHONE_NUM_VERITY_CODE_KEY", "VERIFY_CODE")
            .putExtra("AREA_CODE_KEY", "+86").putExtra("PHONE_NUM_KEY", "13800138000")
        val verify = Robolectric.buildActivity(YOPhoneNumVerifyActivity::class.java, intent).setup().get()
        settle { true }
        type(verify, "5678")
        return verify
    }

    /** The SMS code typed digit by digit goes to the host once, whole: no log-in is tried with the first digits. */
    @Test
    fun aCodeTypedDigitByDigitIsSentOnceWhole() {
        val intent = Intent(app, YOPhoneNumVerifyActivity::class.java).putExtra("REGISTER_PHONE_NUM_VERITY_CODE_KEY", "VERIFY_CODE")
            .putExtra("AREA_CODE_KEY", "+86").putExtra("PHONE_NUM_KEY", "13800138000")
        val verify = Robolectric.buildActivity(YOPhoneNumVerifyActivity::class.java, intent).setup().get()
        settle { true }
        // Each call sets the whole text so far, as typing one digit at a time would leave it.
        listOf("5", "56", "567", "5678").forEach { type(verify, it) }
        // Waits for the tryLogin that carries the whole code. The next lines check that no other
        // tryLogin was logged.
        settle { calls.any { it.startsWith("POST /user/user/tryLogin") && "captcha=5678" in it } }
        val tried = calls.filter { it.startsWith("POST /user/user/tryLogin") }
        assertTrue(tried.toString(), tried.size == 1 && "captcha=5678" in tried[0])
    }

    /** Once the countdown ends, resend runs the captcha; its pass asks for a new code, and the countdown runs again. */
    @Test
    fun resendAfterTheCountdownAsksForANewCode() {
        val intent = Intent(app, YOPhoneNumVerifyActivity::class.java).putExtra("REGISTER_PHONE_NUM_VERITY_CODE_KEY", "VERIFY_CODE")
            .putExtra("AREA_CODE_KEY", "+86").putExtra("PHONE_NUM_KEY", "13800138000")
        val verify = Robolectric.buildActivity(YOPhoneNumVerifyActivity::class.java, intent).setup().get()
        // Moves the main looper 61 seconds ahead without settle, running out the countdown so the
        // retry text becomes clickable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        click(node(verify) { "login_or_register_verify_code_retry" in texts(it) })
        settle { calls.any { it.startsWith("POST /user/user/sendSmsCaptcha") } }
        val asked = calls.filter { "/user/user/" in it }
        // The first user request is expected to be the captcha check, a GET with a validate
        // parameter, and the second the SMS request carrying the phone.
        assertTrue(calls.toString(), asked[0].startsWith("GET /user/user/behaviorVerify validate=") && "phone=86-13800138000" in asked[1])
        // Waits for a text made of digits followed by "s", such as 60s, which is the form the
        // running countdown takes.
        settle { nodes(verify.window.decorView).flatMap(::texts).any { it.endsWith("s") && it.dropLast(1).toIntOrNull() != null } }
    }

    /** A sign-up the server marks (status_ 1 with a message) goes on to the profile step only once the user confirms. */
    @Test
    fun markedSignUpAsksBeforeTheRegisterStep() {
        // The extra object with status_ 1 and a message is the marked sign-up this test covers.
        answers["/user/user/tryLogin"] = """{"code":0,"data":{"id":"u3","token":"t3","isRegister":true},"extra":{"status_":1,"message":"new account?"}}"""
        // codeEntered has already typed the code, so tryLogin is under way while the fragment is
        // looked up.
        val fragment = codeEntered().supportFragmentManager.findFragmentByTag(VerifyCodeInputFragment::class.java.simpleName)!!
        // The tip dialog lives in the fragment's child manager, not in the activity's.
        settle { fragment.childFragmentManager.findFragmentByTag(CommonTipsDialog::class.java.simpleName) != null }
        val ask = fragment.childFragmentManager.findFragmentByTag(CommonTipsDialog::class.java.simpleName) as DialogFragment
        // No screen has opened while the question is still showing.
        assertNull(nextStarted())
        ask.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        settle { true }
        assertEquals(YORegisterUserInfoActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun profileAfterSignUpSendsBirthdayAndGenderAndUpdatesTheUser() {
        // Stores a logged-in user directly, without the server, so the profile screen opens as it
        // would right after sign-up.
        YOUserManager.onLoginResult(UserInfoYOModel().apply { id = "u1"; token = "t1"; needSetGender = true })
        val register = Robolectric.buildActivity(YORegisterUserInfoActivity::class.java).setup().get()
        settle { true }
        // The birthday row is found by its text in year-month-day form.
        click(node(register) { texts(it).any { t -> Regex("\\d{4}-\\d{2}-\\d{2}").matches(t) } }) // the birthday's picker lays its wheels on its own white
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // Checks that the picker is showing and that the view two levels above its confirm button
        // has a background.
        assertTrue(picker.isShowing && (picker.findViewById<View>(R.id.fs_btn_confirm).parent.parent as View).background != null)
        picker.findViewById<View>(R.id.fs_btn_confirm).performClick()
        click(node(register) { "register_user_info_sex_girl" in texts(it) })
        // The submit button is taken to be the clickable node lowest on screen.
        val submit = nodes(register.window.decorView).filter { SemanticsActions.OnClick in it.config }.maxBy { it.boundsInRoot.bottom }
        click(submit)
        // Waits until the stored user's needSetGender turns false, which the test takes as the
        // edit answer having been applied.
        settle { YOUserManager.getUserInfo()?.needSetGender == false }
        val edit = calls.single { it.startsWith("POST /user/user/edit") }
        // The girl choice is expected to go as gender=0, with the birthday in year-month-day form
        // and fromReg=1.
        assertTrue(edit, "fromReg=1" in edit && "gender=0" in edit && Regex("birthday=\\d{4}-\\d{2}-\\d{2}").containsMatchIn(edit))
        val user = YOUserManager.getUserInfo()!!
        // Expects gender 0 and likeGender 1, with the nickname and imToken taken from the edit
        // answer in place of the stored ones.
        assertEquals(listOf(0, 1, "Neo", "im2"), listOf(user.gender, user.likeGender, user.nickname, user.imToken))
    }

    /** The invite row is empty until a code is confirmed, yet it takes a tap; the code typed, found and confirmed goes with the profile. */
    @Test
    fun signUpWithAnInviteCodeTypedInTheEmptyInviteRow() {
        // The search answer gives one inviter with an empty avatar, for the confirm dialog to
        // show.
        answers["/user/user/search"] = """{"code":0,"data":[{"id":"u9","avatar":""}]}"""
        FrescoConfig.initialize(app) // the confirm dialog shows the inviter's avatar
        YOUserManager.onLoginResult(UserInfoYOModel().apply { id = "u1"; token = "t1"; needSetGender = true })
        val register = Robolectric.buildActivity(YORegisterUserInfoActivity::class.java).setup().get()
        settle { true }
        // The invite dialogs are shown in the form fragment's child manager, so that manager is
        // the one the waits check.
        val form = register.supportFragmentManager.fragments.filterIsInstance<RegisterUserInfoFragment>().single().childFragmentManager
        // Clickable nodes are sorted top to bottom, so the last is the submit button and the one
        // before it is the invite row.
        val taps = nodes(register.window.decorView).filter { SemanticsActions.OnClick in it.config }.sortedBy { it.boundsInRoot.top }
        val inviteRow = taps[taps.size - 2] // right above the submit button
        // A row with no text could have zero size; this check makes sure the tap goes to a row
        // that is laid out.
        assertTrue(inviteRow.size.width > 0 && inviteRow.size.height > 0)
        click(inviteRow)
        settle { form.fragments.any { it is RegisterInviteDialog } }
        val invite = form.fragments.filterIsInstance<RegisterInviteDialog>().single().requireView()
        // The code is set on the EditText directly, and the commit tap then sends the search.
        invite.findViewById<EditText>(R.id.dialog_register_invite).setText("255W")
        invite.findViewById<View>(R.id.register_dialog_invite_commit_btn_tv).performClick()
        settle { form.fragments.any { it is InviteCodeConfirmDialogs } }
        form.fragments.filterIsInstance<InviteCodeConfirmDialogs>().single().requireView().findViewById<View>(R.id.contala_invite_confirm_sure_tv).performClick()
        // The confirmed code appearing in the row shows the form holds it before submit.
        settle { "255W" in nodes(register.window.decorView).flatMap(::texts) }
        // taps was collected before the dialogs opened, and the submit button is still its last
        // node.
        click(taps.last())
        settle { calls.any { it.startsWith("POST /user/user/edit") } }
        assertTrue(calls.last(), "inviteCode=255W" in calls.single { it.startsWith("POST /user/user/edit") })
    }

    @Test
    fun banNoticeLeadsToTheAppealWhichNeedsAReasonThenReturnsToLogIn() {
        // Status 0 with a reason. The reason is shown on the appeal screen and later sent back
        // with the appeal.
        answers["/user/user-appeal-log/freezeReason"] = """{"code":0,"data":{"freezeReason":"spam","status":0}}"""
        // A plain FragmentActivity hosts the ban dialog, with no log-in screen around it.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val ban = QuickPhoneLoginUserDisabledNewDialog(host, "banned", BanInfo().apply { userId = "u1"; banTime = "2026-12-31" })
        ban.show()
        val notice = ban.findViewById<View>(R.id.qx_tv_login_user_disabled_qx_new_content).parent as ViewGroup // the notice's words on its own white, then its buttons
        // Checks that the notice has a background and that the ban time comes before the appeal
        // button inside it.
        assertTrue(notice.background != null && notice.indexOfChild(ban.findViewById(R.id.user_ban_time)) < notice.indexOfChild(ban.findViewById(R.id.qx_btn_login_user_qx_new_disabled_to_appeal)))
        ban.findViewById<View>(R.id.qx_btn_login_user_qx_new_disabled_to_appeal).performClick()
        var intent: Intent? = null
        settle { nextStarted()?.also { intent = it } != null }
        // Exactly one call so far: the freeze reason fetched for the banned user before the appeal
        // screen opens.
        assertEquals(listOf("GET /user/user-appeal-log/freezeReason userId=u1"), calls)
        val appeal = Robolectric.buildActivity(YOUserBanAppealActivity::class.java, intent).setup().get()
        assertEquals("spam", appeal.findViewById<TextView>(R.id.ly_account_appeal_desc_tv).text.toString())
        val submit = appeal.findViewById<TextView>(R.id.ly_account_appeal_submit_tv)
        // The button's text is expected to come from the string resource.
        assertEquals(appeal.getString(R.string.domc_account_appeal_submit), submit.text.toString()) // the form's own word (it had none)
        // The result panel stays hidden before any submit.
        assertEquals(View.GONE, appeal.findViewById<View>(R.id.llResultAppeal).visibility)
        submit.performClick()
        settle { true }
        // With an empty reason, submit stops at this toast and sends nothing.
        assertEquals("请填写申诉理由", ShadowToast.getTextOfLatestToast())
        appeal.findViewById<EditText>(R.id.ly_account_appeal_edit).setText("not me")
        submit.performClick()
        var next: Intent? = null
        settle { nextStarted()?.also { next = it } != null }
        val submitted = calls.last()
        // The form must carry the user id, the typed reason and the freeze reason fetched earlier.
        assertTrue(submitted, submitted.startsWith("POST /user/user-appeal-log/submit ") && listOf("userId=u1", "reason=not me", "freezeReason=spam").all { it in submitted })
        // After the submit the app goes back to the log-in choice screen, shows the server's msg
        // as a toast and finishes the appeal screen.
        assertEquals(YOLoginSelectActivity::class.java.name, next?.component?.className)
        assertEquals("appeal received", ShadowToast.getTextOfLatestToast())
        assertTrue(appeal.isFinishing)
    }

    /** J1: the install's activation is reported once: its flag is kept under the name it is read by (it was kept under another, so every start reported it again). */
    @Test
    fun activationIsReportedOnce() {
        DataStoreUtils.clearSync() // the log-in tests before it report it too
        try { // the start reports it after the consent, the log-in again
            com.dravorio.yologinbase.adreport.ADYOReportManager.reportActivate()
            // The wait ends once the stored flag is true, so the first report has finished before
            // the second call is made.
            settle { DataStoreUtils.readValue("APP_DEVICE_CONFIG_SP_AD_BEHAVIOR_ACTIVATE_SP_KEY", false) == true }
            com.dravorio.yologinbase.adreport.ADYOReportManager.reportActivate()
            settle { true }
            // Only one activate POST is expected across both calls.
            assertEquals(calls.toString(), 1, calls.count { it.startsWith("POST /behavior/activate") })
            assertEquals(true, DataStoreUtils.readValue("APP_DEVICE_CONFIG_SP_AD_BEHAVIOR_ACTIVATE_SP_KEY", false))
        } finally {
            DataStoreUtils.clearSync()
        }
    }

    /** The host's refusals stop each step where it stands: a wrong SMS code logs nobody in and opens nothing; an unknown invite code shows the failure tip, and no inviter to confirm. */
    @Test
    fun aRefusedSmsCodeOrInviteCodeGoesNoFurther() {
        // A nonzero code with a message is the host's refusal.
        answers["/user/user/tryLogin"] = """{"code":1,"msg":"wrong code"}"""
        codeEntered()
        // Waits until the tryLogin has been sent and no dialog is showing.
        settle { calls.any { it.startsWith("POST /user/user/tryLogin") } && org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing != true }
        assertTrue(!YOUserManager.isLoggedIn() && nextStarted() == null)

        answers["/user/user/search"] = """{"code":1,"msg":"no such code"}"""
        YOUserManager.onLoginResult(UserInfoYOModel().apply { id = "u1"; token = "t1"; needSetGender = true })
        val register = Robolectric.buildActivity(YORegisterUserInfoActivity::class.java).setup().get()
        settle { true }
        val form = register.supportFragmentManager.fragments.filterIsInstance<RegisterUserInfoFragment>().single().childFragmentManager
        val taps = nodes(register.window.decorView).filter { SemanticsActions.OnClick in it.config }.sortedBy { it.boundsInRoot.top }
        click(taps[taps.size - 2]) // the invite row
        settle { form.fragments.any { it is RegisterInviteDialog } }
        val invite = form.fragments.filterIsInstance<RegisterInviteDialog>().single()
        invite.requireView().findViewById<EditText>(R.id.dialog_register_invite).setText("ZZZZ")
        invite.requireView().findViewById<View>(R.id.register_dialog_invite_commit_btn_tv).performClick()
        val tip = register.getString(R.string.fs_invite_code_failure_tip)
        // The failure tip is a toast with its own view, so its text is read from the toast_text
        // view inside it.
        settle { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text == tip }
        // No confirm dialog opened, and the row does not show the refused code.
        assertTrue(form.fragments.none { it is InviteCodeConfirmDialogs } && "ZZZZ" !in nodes(register.window.decorView).flatMap(::texts))
    }

    /**
     * Records which BaseLoginVMActivity hook runs, in order.
     */
    class HookedLoginScreen : BaseLoginVMActivity() {
        val hooks = mutableListOf<String>()
        override fun onLogin() { hooks += "login" }
        override fun onLogout() { hooks += "logout" }
    }

    /** A log-in screen hears a log-in as a log-in and a log-out as a log-out (each heard as the other). */
    @Test
    fun aLoginScreenHearsLogInThenLogOut() {
        // The screen is built before the log-in, so it exists in time to hear both events.
        val screen = Robolectric.buildActivity(HookedLoginScreen::class.java).setup().get()
        YOUserManager.onLoginResult(UserInfoYOModel().apply { id = "u1"; token = "t1" })
        YOUserManager.logout()
        assertEquals(listOf("login", "logout"), screen.hooks)
    }
}
