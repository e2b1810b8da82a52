package com.dravorio.fusuapplication

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.dravorio.yobasecomponet.util.DataStoreUtils
import crypto.StringDecoder
import com.dravorio.yologinbase.activity.YOLoginSelectActivity
import com.dravorio.yologinbase.dialog.PrivacyApplyForDialog
import com.dravorio.yootala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start as the manifest gives it: YOOApplication, then the launcher shows the privacy dialog first; agreeing
 * opens the log-in selection screen (its Compose content composed, the agreement unticked) and the consent is
 * kept, so a second launch shows no dialog.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // a sandbox of its own: the started application's singletons stay out of the other tests
class StartTest {
    private fun launch(): FragmentActivity {
        val activity = Robolectric.buildActivity(YOLaunchActivity::class.java).setup().get()
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        return activity
    }

    /** The native-graphics sandbox is shared with other classes' native-graphics tests: the consent kept here lies under the key a logged-out user's teen mode reads (hidden names are all empty). */
    @After
    fun forgetTheConsent() = DataStoreUtils.clearSync()

    private fun privacyDialog(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentByTag(PrivacyApplyForDialog::class.java.simpleName) as PrivacyApplyForDialog?

    @Test
    fun privacyFirstThenAgreeLeadsOnAndIsKept() {
        assertTrue(RuntimeEnvironment.getApplication() is YOOApplication)
        val first = launch()
        val dialog = privacyDialog(first)
        assertNotNull(dialog)
        dialog!!.requireView().findViewById<android.view.View>(R.id.privacy_agree_btn_tv).performClick()
        // the consent is kept on an IO thread: wait until it is kept (after a fixed half second, a loaded machine could start again before it was, and be asked again)
        val end = System.currentTimeMillis() + 10_000
        do { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } while (DataStoreUtils.readValue(StringDecoder.decode("", ""), false) != true && System.currentTimeMillis() < end)
        assertFalse(dialog.isAdded)
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        val logIn = started.single { it.component?.className == YOLoginSelectActivity::class.java.name }
        val select = Robolectric.buildActivity(YOLoginSelectActivity::class.java, logIn).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val composed = (select.window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        val texts = composed.semanticsOwner.getAllSemanticsNodes(true).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
        assertTrue(texts.toString(), select.getString(R.string.login) in texts.map { it.text })
        assertEquals(false, select.getProtocolAgreedState()?.value)
        val second = launch()
        assertNull(privacyDialog(second))
        assertFalse(second.isDestroyed)
    }

    /** J40: a tapped notification whose payload the app doesn't know starts the launcher; one that names a room hands the room on to the app's entrance. */
    @Test
    @org.robolectric.annotation.Config(instrumentedPackages = ["sandbox.push."]) // the started application's singletons start once a sandbox
    fun aTappedNotificationStartsTheAppWithWhatItCarries() {
        val app = RuntimeEnvironment.getApplication()
        val plain = Robolectric.buildActivity(com.dravorio.message.activity.YOPushActivity::class.java).setup().get()
        assertEquals(YOLaunchActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("yootala://push?room=5"))
        val room = Robolectric.buildActivity(com.dravorio.message.activity.YOPushActivity::class.java, intent).setup().get()
        assertEquals("5", shadowOf(app).nextStartedActivity?.getStringExtra("extra_notify_room_info"))
        assertTrue(plain.isFinishing && room.isFinishing)
    }

    /** J41: once the consent has started the program's components, an answer of code 1001 to any request logs the user out (then the router is asked for a hidden path, which it refuses). */
    @Test
    @org.robolectric.annotation.Config(instrumentedPackages = ["sandbox.signedout."]) // the started application's singletons start once a sandbox
    fun anAnswerOfCode1001LogsTheUserOut() {
        val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = """{"code":1001,"status":"expired","msg":"log in again"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val users = com.dravorio.yobasecomponet.login.YOUserManager
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        val refused = ArrayList<Throwable>()
        try {
            System.setProperty("yootala.api.host", "http://127.0.0.1:${server.address.port}")
            privacyDialog(launch())!!.requireView().findViewById<android.view.View>(R.id.privacy_agree_btn_tv).performClick()
            main.setUncaughtExceptionHandler { _, e -> refused += e } // a coroutine's failure goes to its thread's handler
            repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
            com.dravorio.yonetwork.YOHttpManager.setBaseUrl(com.callaro.fsnetwork.YOGlobalHttpConfig.getHostUrls(), "")
            users.onLoginResult(com.dravorio.yobasecomponet.login.model.UserInfoYOModel().apply { id = "100004"; token = "t1" })
            com.syrolio.home.viewmodel.HomeViewModel.getAppVersionInfo()
            val end = System.currentTimeMillis() + 10_000
            while (users.isLoggedIn() && System.currentTimeMillis() < end) {
                try { shadowOf(Looper.getMainLooper()).idle() } catch (e: RuntimeException) { refused += e }
                Thread.sleep(20)
            }
            assertFalse("$refused", users.isLoggedIn())
        } finally {
            main.uncaughtExceptionHandler = handler
            users.logout()
            server.stop(0)
            System.clearProperty("yootala.api.host")
        }
    }

    /** The host check, with the network working and the API host down, moves the requests to the backup host. */
    @Test
    @org.robolectric.annotation.Config(instrumentedPackages = ["sandbox.hostcheck."]) // the started application's singletons start once a sandbox
    fun aDownApiHostMovesToTheBackupHost() {
        launch()
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)
        val validated = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(validated).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, validated)
        val closedPort = java.net.ServerSocket(0).use { it.localPort }
        val config = com.callaro.fsnetwork.YOGlobalHttpConfig
        try {
            System.setProperty("yootala.api.host", "http://127.0.0.1:$closedPort")
            config.setUseBackupHost(false)
            com.dravorio.fusuapplication.http.NetworkConfigYOComponent().checkHostAvailable()
            val end = System.currentTimeMillis() + 10_000
            while (!config.isUseBackupHost() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
            }
            assertTrue(config.isUseBackupHost())
        } finally {
            config.setUseBackupHost(false)
            System.clearProperty("yootala.api.host")
        }
    }
}
