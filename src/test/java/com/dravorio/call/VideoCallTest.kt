package com.dravorio.call

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.dravorio.call.activity.CallYOActivity
import com.dravorio.call.businessfs.CallManager
import com.dravorio.call.fragment.CallFsFragment
import com.dravorio.call.service.CallServiceImpl
import com.dravorio.message.fragment.GiftsYOFragment
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.permissions.PermissionsUtilsYOActivity
import com.syrolio.home.activity.RealPeopleCallActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A video call as the started program makes it: the host opens the call, the call page shows, hanging up quits it. */
@RunWith(RobolectricTestRunner::class)
// The call needs the started program (YOOApplication), which starts once in a sandbox: a package name
// that nothing holds gives this class a sandbox of its own.
@Config(instrumentedPackages = ["sandbox.videocall."])
class VideoCallTest {
    private val calls = Collections.synchronizedList(ArrayList<String>())
    /** Seconds the server gives the callee to answer (none: the call waits). */
    private var countdown = 0
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/im/media/") { exchange ->
            calls.add(exchange.requestURI.path)
            val body = (if (exchange.requestURI.path.endsWith("/call")) {
                """{"code":0,"data":{"channelName":"room9","rtcUid":7,"token":"tk","streamId":"s7","coin":60,"hasPayer":true,"countdown":$countdown,""" +
                    """"other":{"userId":"u42","nickname":"Ann","rtcUid":8}}}"""
            } else if (exchange.requestURI.path.endsWith("/getCallCoin")) """{"code":0,"data":{"audio":30,"video":60}}"""
            else """{"code":0,"data":{}}""").toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        createContext("/user/user/onlineList") { exchange ->
            val body = """{"code":0,"data":{"list":[{"id":"u42","nickname":"Ann","age":25}],"hasNext":false}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun tearDown() {
        CallManager.instance.endCall(true)
        server.stop(0)
        System.clearProperty("yootala.api.host")
    }

    private fun idleUntil(ms: Long = 5000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Whether a view is shown and lies wholly on the phone's screen. */
    private fun onScreen(view: View): Boolean {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return view.isShown && view.width > 0 && view.height > 0 && at[1] >= 0 && at[1] + view.height <= view.rootView.height
    }

    /** On a phone's screen the waiting call page shows the peer, the price and its hang-up (they lay stacked far below the edge; the price string took no value). */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aVideoCallOpensTheCallPageAndHangingUpQuitsIt() {
        System.setProperty("yootala.api.host", "http://127.0.0.1:${server.address.port}")
        YOHttpManager.setBaseUrl(YOGlobalHttpConfig.getHostUrls(), "")

        CallServiceImpl().startCallRequest("u42", 3, null)
        idleUntil { CallManager.instance.isWaiting() }
        assertEquals("room9", CallManager.instance.getCallData().rtcChannelName)
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CallYOActivity::class.java.name, page.component?.className)

        val activity = Robolectric.buildActivity(CallYOActivity::class.java, page).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.single() as CallFsFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a tap, a moment after the page shows
        assertEquals("Ann", fragment.binding.chatCallInfoNicknameTv.text.toString())
        assertTrue(fragment.binding.mTvCallPrice.text.toString(), fragment.binding.mTvCallPrice.text.endsWith(" 60")) // the price per minute
        for (view in listOf(fragment.binding.chatCallInfoNicknameTv, fragment.binding.chatCallInfoAvatarCiv, fragment.binding.chatCallZoomIv,
                fragment.binding.chatCallWaitingTv, fragment.binding.chatCallWaitingHangupIv)) {
            assertTrue(view.resources.getResourceEntryName(view.id), onScreen(view))
        }
        // the white words lie on a dark ground of their own (the camera's view behind them drew white here)
        for (words in listOf(fragment.binding.chatCallInfoCl, fragment.binding.mTvCallPrice, fragment.binding.chatCallWaitingTv)) {
            val ground = (words.background as ColorDrawable).color
            assertTrue(Color.alpha(ground) >= 0x80 && Color.red(ground) + Color.green(ground) + Color.blue(ground) < 0x60)
        }
        // the side buttons each show their art (switch camera, beauty and camera lay empty: no art, no word)
        assertNotNull(fragment.binding.chatCallZoomIv.drawable) // the minimise button shows its art with its word (a bare square)
        val side = fragment.binding.mLlFunc.children.filter { it.isShown }.toList()
        assertTrue(side.isNotEmpty() && side.all { (it as TextView).compoundDrawables[1] != null })
        fragment.binding.chatCallWaitingHangupIv.performClick()
        idleUntil { calls.size == 2 && activity.isFinishing }

        assertEquals(listOf("/im/media/call", "/im/media/quit"), calls)
        assertTrue(CallManager.instance.isIdle())
        assertTrue(activity.isFinishing)
    }

    /** J14: once the callee's stream comes, the call page shows the call's buttons each with its art (the message button was a bare 48 dp square) and a camera that is off says so in white on its own dark ground (dark grey on the black page). */
    @Test
    @Config(instrumentedPackages = ["sandbox.callconnected."], qualifiers = "w411dp-h891dp")
    fun onceTheCalleeJoinsTheCallPageShowsItsButtonsAndCameraState() {
        System.setProperty("yootala.api.host", "http://127.0.0.1:${server.address.port}")
        YOHttpManager.setBaseUrl(YOGlobalHttpConfig.getHostUrls(), "")
        CallServiceImpl().startCallRequest("u42", 3, null)
        idleUntil { CallManager.instance.isWaiting() }
        val controller = Robolectric.buildActivity(CallYOActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = (controller.get().supportFragmentManager.fragments.single() as CallFsFragment).binding
        CallManager.instance.onRemoteJoined(8, "s8") // the RTC engine's notice: the callee's stream is in the room
        idleUntil { CallManager.instance.isCalling() && binding.chatCallBottomFuncCl.isShown }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // laid out at the next frames
        val buttons = binding.chatCallBottomFuncCl.children.filter { it.isShown && it is android.widget.ImageView }.toList()
        assertTrue(buttons.size == 4 && buttons.all { onScreen(it) && (it as android.widget.ImageView).drawable != null })
        binding.chatCallCameraStateIv.performClick() // the camera off
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val hint = binding.mTvCameraOff
        assertEquals("chat_call_me_camera_off", hint.text.toString())
        assertTrue(onScreen(hint) && Color.red(hint.currentTextColor) > 0xC0 && Color.alpha((hint.background as ColorDrawable).color) >= 0x80)
        controller.pause().stop().destroy()
    }

    /** The call-type sheet shows each price inside its row and a labelled cancel (the prices lay under the empty rows, the cancel had no word). */
    @Test
    @Config(instrumentedPackages = ["sandbox.callsheet."])
    fun theCallTypeSheetShowsEachPriceInItsRowAndALabelledCancel() {
        System.setProperty("yootala.api.host", "http://127.0.0.1:${server.address.port}")
        YOHttpManager.setBaseUrl(YOGlobalHttpConfig.getHostUrls(), "")
        val activity = Robolectric.buildActivity(BaseYoActivity::class.java).setup().get()
        CallServiceImpl().showCallPanel(activity.supportFragmentManager, "u42", null)
        idleUntil { calls.isNotEmpty() && activity.supportFragmentManager.fragments.isNotEmpty() }
        val sheet = (activity.supportFragmentManager.fragments.single() as DialogFragment).dialog!!.window!!.decorView
        idleUntil { sheet.findViewById<TextView>(R.id.mTvVideoCoin).text.endsWith(" 60") }
        assertEquals(sheet.findViewById<View>(R.id.mLlAudio), sheet.findViewById<TextView>(R.id.mTvAudioCoin).parent)
        assertEquals(sheet.findViewById<View>(R.id.mLlVideo), sheet.findViewById<TextView>(R.id.mTvVideoCoin).parent)
        // each row shows which call it is (each showed only a price)
        assertTrue(listOf(R.id.mLlAudio, R.id.mLlVideo).map { (sheet.findViewById<android.view.ViewGroup>(it).getChildAt(0) as android.widget.ImageView).drawable }.let { it.all { d -> d != null } && it[0].constantState != it[1].constantState })
        assertTrue(sheet.findViewById<TextView>(R.id.mTvCancel).text.isNotEmpty())
        assertNotNull("the prices lie on the sheet's own white, not on the page", (sheet.findViewById<View>(R.id.mTvCancel).parent as View).background)
    }

    /** The call-type sheet closed before its prices come takes them without a crash (their words were asked of the closed sheet, which threw). */
    @Test
    @Config(instrumentedPackages = ["sandbox.callsheetclosed."])
    fun theCallTypeSheetClosedBeforeItsPricesComeTakesThemWithoutACrash() {
        val answer = java.util.concurrent.CountDownLatch(1)
        server.createContext("/im/media/getCallCoin") { exchange -> // the prices come once the sheet has closed
            calls.add(exchange.requestURI.path)
            answer.await(10, java.util.concurrent.TimeUnit.SECONDS)
            val body = """{"code":0,"data":{"audio":30,"video":60}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        System.setProperty("yootala.api.host", "http://127.0.0.1:${server.address.port}")
        YOHttpManager.setBaseUrl(YOGlobalHttpConfig.getHostUrls(), "")
        val activity = Robolectric.buildActivity(BaseYoActivity::class.java).setup().get()
        CallServiceImpl().showCallPanel(activity.supportFragmentManager, "u42", null)
        idleUntil { calls.isNotEmpty() && activity.supportFragmentManager.fragments.isNotEmpty() }
        val sheet = (activity.supportFragmentManager.fragments.single() as DialogFragment).dialog!!.window!!.decorView
        val price = sheet.findViewById<TextView>(R.id.mTvVideoCoin)
        app.ui.ClickThrottle.lastClickTime = -600L // the clock starts under the guard's 600 ms
        sheet.findViewById<View>(R.id.mTvCancel).performClick()
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); activity.supportFragmentManager.fragments.isEmpty() } // its exit animation ends
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        val thrown = ArrayList<Throwable>()
        main.setUncaughtExceptionHandler { _, e -> thrown += e } // a coroutine's failure goes to its thread's handler
        try {
            answer.countDown()
            idleUntil { thrown.isNotEmpty() || price.text.endsWith(" 60") }
        } finally { main.uncaughtExceptionHandler = handler }
        assertTrue("$thrown", thrown.isEmpty() && price.text.endsWith(" 60"))
    }

    /** J14/J5: the online people page (the real-people tab's video entry) shows its title dark with the back art (white on white, a blank square), at the top, and each person's card on the screen with its call button's art and word (a bare 40 dp square); the button asks for a video call. */
    @Test
    @Config(instrumentedPackages = ["sandbox.realpeoplecall."], qualifiers = "w411dp-h891dp")
    fun theOnlinePeoplePageShowsEachRowsCallButtonWhichAsksForAVideoCall() {
        System.setProperty("yootala.api.host", "http://127.0.0.1:${server.address.port}")
        YOHttpManager.setBaseUrl(YOGlobalHttpConfig.getHostUrls(), "")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        val intent = android.content.Intent().putExtra(RealPeopleCallActivity.extraKey, RealPeopleCallActivity.modeTwo)
        val controller = Robolectric.buildActivity(RealPeopleCallActivity::class.java, intent).setup()
        val page = controller.get()
        idleUntil { page.findViewById<View>(R.id.fusu_online_chat_video_fl_btn)?.isShown == true }
        assertTrue(Color.red(page.findViewById<TextView>(R.id.fs_titlelayout_content_tv).currentTextColor) < 0x80)
        assertNotNull(page.findViewById<android.widget.ImageView>(R.id.fs_titlelayout_left_back_img).drawable)
        val call = page.findViewById<View>(R.id.fusu_online_chat_video_fl_btn)
        assertTrue(onScreen(call) && call.background != null)
        // the title's back lies at the top, a person's card with its name on the screen (they lay below the list)
        val card = page.findViewById<RecyclerView>(R.id.fusu_online_lm_rv_list).findViewWithTag<View>("u42")
        assertTrue(onScreen(page.findViewById(R.id.fs_titlelayout_left_back_img)) && onScreen(card))
        assertEquals("Ann", card.findViewById<TextView>(R.id.fusu_online_chat_lm_tv_user_name).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a tap, a moment after the page shows
        call.performClick()
        idleUntil { calls.isNotEmpty() }
        assertEquals(listOf("/im/media/call"), calls)
        controller.pause().stop().destroy()
    }

    /** J14: a call nobody answers ends when the server's countdown runs out: the waiting page closes and another call can start. */
    @Test
    @Config(instrumentedPackages = ["sandbox.callnoanswer."])
    fun aCallNobodyAnswersEndsWhenItsCountdownRunsOut() {
        System.setProperty("yootala.api.host", "http://127.0.0.1:${server.address.port}")
        YOHttpManager.setBaseUrl(YOGlobalHttpConfig.getHostUrls(), "")
        countdown = 1
        CallServiceImpl().startCallRequest("u42", 3, null)
        idleUntil { CallManager.instance.isWaiting() }
        val activity = Robolectric.buildActivity(CallYOActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        // the countdown runs on RxJava's clock, the real one: 1 s, then its last tick
        idleUntil(15000) { CallManager.instance.isIdle() && activity.isFinishing }
        assertTrue(CallManager.instance.isIdle())
        assertTrue(activity.isFinishing)
    }

    /** J14: a call the host refuses for want of coins shows the host's word and opens no call page; the call manager stays idle. */
    @Test
    @Config(instrumentedPackages = ["sandbox.callnobalance."])
    fun aCallRefusedForNoBalanceShowsTheHostsWordAndOpensNoCallPage() {
        server.createContext("/im/media/call") { exchange -> // as the stand-in answers a caller short of coins
            calls.add(exchange.requestURI.path)
            val body = """{"code":400,"msg":"no balance"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        System.setProperty("yootala.api.host", "http://127.0.0.1:${server.address.port}")
        YOHttpManager.setBaseUrl(YOGlobalHttpConfig.getHostUrls(), "")
        Robolectric.buildActivity(BaseYoActivity::class.java).setup() // the page the call is asked from (the program's teardown wants the app's lifecycle past created)
        CallServiceImpl().startCallRequest("u42", 3, null)
        val toast = { // the app shows a toast 200 ms after it is asked to
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString()
        }
        idleUntil { toast() == "no balance" }
        assertEquals("no balance", toast())
        assertEquals(listOf("/im/media/call"), calls)
        assertTrue(CallManager.instance.isIdle())
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    /** J14: a call's permission request that the system interrupts (it answers with no permissions, which Android says to take as a cancel) counts as refused, and no call is asked for (it counted as allowed). */
    @Test
    @Config(instrumentedPackages = ["sandbox.callpermission."])
    fun anInterruptedPermissionRequestAsksForNoCall() {
        System.setProperty("yootala.api.host", "http://127.0.0.1:${server.address.port}")
        YOHttpManager.setBaseUrl(YOGlobalHttpConfig.getHostUrls(), "")
        val intent = android.content.Intent().putExtra(RealPeopleCallActivity.extraKey, RealPeopleCallActivity.modeTwo)
        val controller = Robolectric.buildActivity(RealPeopleCallActivity::class.java, intent).setup()
        val page = controller.get()
        idleUntil { page.findViewById<View>(R.id.fusu_online_chat_video_fl_btn)?.isShown == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a tap, a moment after the page shows
        page.findViewById<View>(R.id.fusu_online_chat_video_fl_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle() // the button hands the tap on through the main thread
        val ask = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PermissionsUtilsYOActivity::class.java.name, ask.component?.className)
        val answers = ArrayList<Any?>()
        val listen = androidx.lifecycle.Observer<Any?> { answers += it }
        BusEventStore.getOrCreateEvent(PermissionsUtilsYOActivity.PERMISSION_REQUEST_CALLBACK_KEY).observeForever(listen)
        val asking = Robolectric.buildActivity(PermissionsUtilsYOActivity::class.java, ask).setup().get()
        asking.onRequestPermissionsResult(shadowOf(asking).lastRequestedPermission.requestCode, arrayOf(), IntArray(0))
        shadowOf(Looper.getMainLooper()).idle()
        BusEventStore.getOrCreateEvent(PermissionsUtilsYOActivity.PERMISSION_REQUEST_CALLBACK_KEY).removeObserver(listen)
        assertTrue(asking.isFinishing)
        assertEquals(listOf<Any?>(-1), answers) // refused: the call page waits for 261 (the video call's permissions) to ask for the call
        assertTrue(calls.toString(), calls.isEmpty())
        controller.pause().stop().destroy()
    }

    /** J14/J11: a moment after the call page shows, it readies its gift panel (the gift list is in place, the panel still hidden); it never did. */
    @Test
    @Config(instrumentedPackages = ["sandbox.callgifts."])
    fun theCallPageReadiesItsGiftPanel() {
        System.setProperty("yootala.api.host", "http://127.0.0.1:${server.address.port}")
        YOHttpManager.setBaseUrl(YOGlobalHttpConfig.getHostUrls(), "")
        CallServiceImpl().startCallRequest("u42", 3, null)
        idleUntil { CallManager.instance.isWaiting() }
        val activity = Robolectric.buildActivity(CallYOActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as CallFsFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the page's own 100 ms wait
        assertTrue(fragment.childFragmentManager.fragments.any { it is GiftsYOFragment })
        assertTrue(!fragment.binding.chatCallGiftsContainerFl.getChildAt(0).isShown)
    }

    /** J14: with my camera off, swapping the two windows shows the callee's live video uncovered in the window mine left (my camera-off cover stayed over it), and my cover in the other. */
    @Test
    @Config(instrumentedPackages = ["sandbox.callswitch."], qualifiers = "w411dp-h891dp")
    fun swappingTheWindowsWithMyCameraOffUncoversTheCallee() {
        System.setProperty("yootala.api.host", "http://127.0.0.1:${server.address.port}")
        YOHttpManager.setBaseUrl(YOGlobalHttpConfig.getHostUrls(), "")
        CallServiceImpl().startCallRequest("u42", 3, null)
        idleUntil { CallManager.instance.isWaiting() }
        val controller = Robolectric.buildActivity(CallYOActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = (controller.get().supportFragmentManager.fragments.single() as CallFsFragment).binding
        CallManager.instance.onRemoteJoined(8, "s8")
        idleUntil { CallManager.instance.isCalling() && binding.chatCallBottomFuncCl.isShown }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.chatCallCameraStateIv.performClick() // my camera off: my window shows its cover
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(binding.chatCallAnchorCoverIv.isShown && binding.mTvCameraOff.isShown)
        binding.chatCallAnchorFl.performClick() // swap the windows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(!binding.chatCallAnchorCoverIv.isShown && !binding.mTvCameraOff.isShown)
        assertTrue(binding.chatCallRemoteCoverIv.isShown)
        assertEquals("chat_call_me_camera_off", binding.mRemoteTvCameraOff.text.toString())
        controller.pause().stop().destroy()
    }
}
