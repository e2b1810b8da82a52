/*
 * Drives the chat screen's input bar under Robolectric against a local HTTP server that answers
 * every path with a fixed JSON envelope and records each path it is asked for. setUp starts the
 * server, points the app's host property and HTTP manager at it, then initialises the app context,
 * components, router and IM login. openChat adds the chat fragment to a bare activity and waits
 * out its loading spinner. Tests click through a helper that resets the throttle, read permission
 * requests from the application's next started activity, and look for dialogs among the fragment's
 * child fragments.
 */
package com.dravorio.message

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ui.ClickThrottle
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.dravorio.call.dialog.FsCallSelectDialog
import com.dravorio.message.activity.YOChatHostActivity
import com.dravorio.message.dialog.CommonTextDialogFragment
import com.dravorio.message.fragment.ChatP2PFragment
import com.dravorio.message.panel.GiftsYOPanel
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yoim.bean.GiftBean
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.componet.AppInitYOComponent
import com.dravorio.youicomponet.permissions.PermissionsUtilsYOActivity
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo
import com.sun.net.httpserver.HttpServer
import crypto.StringDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import resource.AppContext
import router.ARouterHolder
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Collections

/** The chat screen's input bar and its panels: voice, gifts, common phrases, pictures, calls, greetings, AI replies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatInputPanelTest {
    /**
     * A fresh peer account for each test instance, so lookups by peer do not match sessions left
     * by earlier tests in the same process.
     */
    private val peer = "peer-" + System.nanoTime()
    private lateinit var server: HttpServer
    private var chat: ActivityController<out FragmentActivity>? = null
    /**
     * Synchronized because the server's handler adds paths on its own thread while the test reads
     * them on the main thread.
     */
    private val paths: MutableList<String> = Collections.synchronizedList(ArrayList())
    private lateinit var activity: FragmentActivity
    private lateinit var fragment: ChatP2PFragment
    /**
     * Sent as the raw JSON for the center endpoint's data, so the default is a JSON null; a test
     * must assign it before openChat for the chat's first center request to see it.
     */
    private var center = "null"

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, which is read back from server.address below.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            paths += exchange.requestURI.path
            // Any path without a case, including the AI fast-reply path, gets data null inside a
            // successful envelope.
            val data = when (exchange.requestURI.path) {
                "/im/im/randomGreetText" -> """[{"id":"1","content":"Nice to meet you"}]"""
                "/im/im/center" -> center
                "/im/gift/list" -> """[{"name":"gifts","gifts":[{"id":1,"coin":1,"name":"rose","giftCategoryId":1}]}]"""
                else -> "null"
            }
            val body = """{"code":0,"msg":"ok","data":$data}""".toByteArray()
            // The length header takes the byte count of the encoded body, not its character count.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The port is only known once the server has started, so the property is set here, ahead
        // of the base-URL setup.
        System.setProperty("yootala.api.host", "http://127.0.0.1:${server.address.port}")
        YOHttpManager.setBaseUrl(YOGlobalHttpConfig.getHostUrls(), "")
        AppContext.initApplication(RuntimeEnvironment.getApplication())
        AppInitYOComponent.onCreate(RuntimeEnvironment.getApplication())
        ARouterHolder.init(RuntimeEnvironment.getApplication())
        // The callbacks are empty and setUp does not wait for the login result.
        NimIMYOManager.loginNim(LoginInfo("me", "token"), object : RequestCallback<LoginInfo> {
            override fun onSuccess(result: LoginInfo) {}
            override fun onFailed(code: Int) {}
            override fun onException(exception: Throwable?) {}
        })
    }

    private fun openChat() {
        // setup() brings the activity to resumed; the controller is kept in chat so tearDown can
        // pause and stop it.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { chat = it }.get()
        fragment = ChatP2PFragment().apply { arguments = Bundle().apply { putString(StringDecoder.decode("", ""), peer) } }
        // commitNow attaches the fragment synchronously, so its views exist before the wait below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // A loading dialog that is null or not yet created counts as finished, because the check
        // is `!= true`.
        runUntil { fragment.loading?.isShowing != true }
        // Moves the Robolectric clock one second forward, so clicks that follow are not timed
        // against a clock still near zero.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
    }

    @After
    fun tearDown() {
        chat?.pause()?.stop() // the chat goes to the background with its test: left on screen, it went on observing the process's profile (a later class's stand-in got its coin-info refreshes)
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0)
        // Cleared so a later class does not reach this stopped server's port.
        System.clearProperty("yootala.api.host")
    }

    private fun runUntil(done: () -> Boolean) {
        // Each pass runs one main-looper task when one is queued; otherwise it sleeps 5 ms so
        // server and background threads can post their results.
        val looper = shadowOf(Looper.getMainLooper())
        // A 10 s wall-clock bound; on timeout it returns silently, leaving the assertions that
        // follow to report the failure.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        }
    }

    private fun click(id: Int) {
        // Zeroing the last click time means back-to-back clicks in one test are never dropped by
        // the throttle.
        ClickThrottle.lastClickTime = 0L
        activity.findViewById<View>(id).performClick()
        // Runs the tasks the click posted, so its effects are visible to the next assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The request code the next screen asked the permission page for, or null when none was asked. */
    private fun permissionAsked(): Int? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        ?.takeIf { it.component?.className == PermissionsUtilsYOActivity::class.java.name }
        ?.getIntExtra(PermissionsUtilsYOActivity.ACTION_TYPE_PERMISSIONS_KEY, -1)

    /**
     * Only dialogs added to the chat fragment's own child manager count here.
     */
    private fun shown(type: Class<*>) = fragment.childFragmentManager.fragments.any { type.isInstance(it) }

    @Test
    fun theChatHostGivesTheChatTheScreenWithItsInputBarAtTheFoot() {
        // a session type the host adds nothing for (its extras' keys are hidden): the chat is added by the host's own method
        val intent = Intent(RuntimeEnvironment.getApplication(), YOChatHostActivity::class.java).putExtra(YOChatHostActivity.EXTRA_SESSION_TYPE, 5)
        val host = Robolectric.buildActivity(YOChatHostActivity::class.java, intent).setup().also { chat = it }.get()
        // The third argument is passed as it stands; the host then places the chat itself.
        host.addP2PFragment(peer, peer, -1)
        shadowOf(Looper.getMainLooper()).idle()
        val bar = host.findViewById<View>(R.id.chat_fs_frag_msg_bottom_container_ll)
        // Example: with a 800 px decor view, a bar at y 740 that is 58 px high ends at 798, which
        // meets the 2 px slack.
        val at = IntArray(2).also { bar.getLocationInWindow(it) }
        // the host's container wrapped the chat: the message list took no height and the bar lay under the title bar
        assertTrue("bar at ${at[1]}..${at[1] + bar.height} of ${host.window.decorView.height}", at[1] + bar.height >= host.window.decorView.height - 2)
    }

    @Test
    fun voiceButtonSwitchesToVoiceInputOnceRecordingIsAllowed() {
        openChat()
        click(R.id.chat_fs_frag_msg_input_voice_iv)
        // Without RECORD_AUDIO the first click launches the permission page with request code 263,
        // and the text input stays visible.
        assertEquals(263, permissionAsked())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.chat_fs_frag_msg_input_edt).visibility)

        // Once the permission is granted, the same button swaps the text input for the
        // hold-to-talk bar.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        click(R.id.chat_fs_frag_msg_input_voice_iv)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.chat_fs_frag_msg_input_edt).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.chat_fs_frag_msg_input_voice_tv).visibility)
        assertEquals(activity.getString(R.string.chat_touch_voice), activity.findViewById<TextView>(R.id.chat_fs_frag_msg_input_voice_tv).text.toString()) // the hold-to-talk bar says so (it was blank)
    }

    @Test
    fun giftAndCommonPhraseButtonsOpenTheirPanels() {
        openChat()
        BusEventStore.getOrCreateEvent("").value = true // the hidden names' untyped bus holds the app's foreground flag, a Boolean
        click(R.id.chat_fs_frag_ext_gifts_iv)
        runUntil { "/im/gift/list" in paths }
        // runUntil gives up without failing, so this assertion fails with the recorded paths
        // listed.
        assertTrue(paths.toString(), "/im/gift/list" in paths)
        // the gift pages pick their first gift (the gift events shared that bus: its Boolean was cast to a gift and threw)
        runUntil { GiftsYOPanel.giftEventLiveData.value != null || GiftsYOPanel.backpackEventLiveData.value != null }
        // Either live data may carry the selection; the as? cast yields null for anything else,
        // which fails the comparison.
        assertEquals("rose", ((GiftsYOPanel.giftEventLiveData.value ?: GiftsYOPanel.backpackEventLiveData.value) as? GiftBean)?.name)
        // its recharge, minus, plus and free-call end show art with their word (a blank link and three blank 48 dp squares)
        val panel = fragment.requireActivity()
        assertTrue(panel.findViewById<android.widget.TextView>(R.id.mTvRecharge).compoundDrawablesRelative[0] != null && listOf(R.id.fs_chat_gifts_panel_reduce_tv, R.id.fs_chat_gifts_panel_add_tv, R.id.fs_chat_gift_free_call_end_iv).all { panel.findViewById<android.widget.ImageView>(it).drawable != null })

        click(R.id.chat_fs_frag_msg_input_comm_text_iv)
        // The common-phrase dialog must be a child of the chat fragment for shown() to find it.
        assertTrue(shown(CommonTextDialogFragment::class.java))
    }

    @Test
    fun pictureButtonOpensTheGalleryOnceStorageIsAllowed() {
        openChat()
        click(R.id.chat_fs_frag_ext_pic_iv)
        // No storage permission has been granted yet, so the first click asks the permission page
        // with code 260.
        assertEquals(260, permissionAsked())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        click(R.id.chat_fs_frag_ext_pic_iv)
        // The gallery is started from the activity, so its shadow is checked here, not the
        // application's.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun callButtonsOfferOrStartCalls() {
        openChat()
        click(R.id.chat_fs_frag_ext_video_iv)
        // center stays "null" in this test, so nothing locks calls and the select dialog opens.
        assertTrue(shown(FsCallSelectDialog::class.java))
        // the add panel's voice and video calls ask for their own permissions first
        click(R.id.chat_fs_panel_voice_call_cl)
        // permissionAsked removes the intent it reads, so each click's request is checked on its
        // own: 262 for voice, then 261 for video.
        assertEquals(262, permissionAsked())
        click(R.id.chat_fs_panel_video_call_cl)
        assertEquals(261, permissionAsked())
    }

    @Test
    fun callButtonShowsTheUnlockLevelWhileIntimacyIsBelowIt() {
        // Intimacy 5 is below unlockCall 50, so calls stay locked and the tip is formatted with
        // "50".
        center = """{"intimacy":{"intimacy":5,"level":1},"unlockImage":0,"unlockCall":50,"riskText":{"text":"Be kind"}}"""
        openChat()
        // The level text reaching "5" shows the center reply has been applied before the button is
        // clicked.
        runUntil { activity.findViewById<TextView>(R.id.im_chat_level_tv).text.toString() == "5" }

        click(R.id.chat_fs_frag_ext_video_iv)
        val tip = activity.findViewById<TextView>(R.id.chat_fs_toast_tv)
        assertEquals(AppContext.getFormatString(R.string.base_chat_lock_func_tips, "50"), tip.text.toString())
        // The lock tip replaces the call choice, so no select dialog is added.
        assertFalse(shown(FsCallSelectDialog::class.java))
    }

    @Test
    fun randomGreetingIsPutIntoTheInputAndAiRepliesAreFetchedAgain() {
        openChat()
        val input = activity.findViewById<EditText>(R.id.chat_fs_frag_msg_input_edt)
        click(R.id.chat_fs_frag_msg_random_hello_layout)
        // The greeting comes from the server's randomGreetText reply.
        runUntil { input.text.isNotEmpty() }
        assertEquals("Nice to meet you", input.text.toString())

        click(R.id.ai_replay_next_layout)
        // Only the request is checked, because the server answers this path with data null.
        runUntil { "/im/ai/fastReply" in paths }
        assertTrue(paths.toString(), "/im/ai/fastReply" in paths)
    }
}
