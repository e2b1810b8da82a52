package com.dravorio.call

import android.os.Looper
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.dravorio.call.activity.CallYOActivity
import com.dravorio.call.businessfs.CallManager
import com.dravorio.call.fragment.CallAiFsFragment
import com.dravorio.call.minimax.MediaPlayerUtils
import com.dravorio.call.minimax.PlayerStateLifecycleObserver
import com.dravorio.call.service.CallServiceImpl
import com.dravorio.call.viewmodel.CallViewModel
import com.dravorio.youicomponet.plugin.call.TriggerScene
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.sun.net.httpserver.HttpServer
import com.dravorio.message.fragment.GiftsYOFragment
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An AI voice call: the host opens it, the AI call screen keeps it alive, and what the user says gets the AI's spoken reply. */
@RunWith(RobolectricTestRunner::class)
// The call needs the started program (YOOApplication), which starts once in a sandbox: a package name
// that nothing holds gives this class a sandbox of its own.
@Config(instrumentedPackages = ["sandbox.aivoicecall."])
class AiVoiceCallTest {
    private val calls = Collections.synchronizedList(ArrayList<String>())
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/im/media/ai/") { exchange ->
            val path = exchange.requestURI.path
            calls.add(path)
            val body = when {
                path.endsWith("/call") -> """{"code":0,"data":{"mediaId":5,"aiAccId":"acc5","aiId":9}}"""
                path.endsWith("/audio") -> """{"code":0,"data":{"url":"http://127.0.0.1:${address.port}/reply.mp3"}}"""
                else -> """{"code":0,"data":{}}"""
            }.toByteArray()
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

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** On a phone's screen the connecting page shows one hang-up, inside the screen (both lay stacked, the waiting one shown beside the call's). */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun anAiCallKeepsAliveAndPlaysTheReplyToWhatIsSaid() {
        System.setProperty("yootala.api.host", "http://127.0.0.1:${server.address.port}")
        YOHttpManager.setBaseUrl(YOGlobalHttpConfig.getHostUrls(), "")

        CallServiceImpl().callAiEvent("ai9", 2)
        idleUntil { CallManager.instance.isAiCall() }
        assertTrue(CallManager.instance.isCalling())
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CallYOActivity::class.java.name, page.component?.className)

        val activity = Robolectric.buildActivity(CallYOActivity::class.java, page).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as CallAiFsFragment
        idleUntil { "/im/media/ai/heat" in calls }
        val hangup = fragment.binding.chatCallWaitingHangupIv
        val at = IntArray(2).also { hangup.getLocationInWindow(it) }
        assertTrue(hangup.isShown && hangup.height > 0 && at[1] + hangup.height <= hangup.rootView.height)
        assertTrue(!fragment.binding.chatCallHangupIv.isShown)

        fragment.sendAiContentToSocket("hello")
        idleUntil { fragment.isVoiceSent }

        assertEquals(listOf("/im/media/ai/call", "/im/media/ai/heat", "/im/media/ai/audio"), calls)
        assertTrue(fragment.isVoiceSent)
        assertTrue(!fragment.recordingState.get())
    }

    /** J15: a moment after the AI call screen shows, it readies its gift panel (the gift list is in place, the panel still hidden); it never did. */
    @Test
    @Config(instrumentedPackages = ["sandbox.aicallgifts."])
    fun theAiCallScreenReadiesItsGiftPanel() {
        System.setProperty("yootala.api.host", "http://127.0.0.1:${server.address.port}")
        YOHttpManager.setBaseUrl(YOGlobalHttpConfig.getHostUrls(), "")
        CallServiceImpl().callAiEvent("ai9", 2)
        idleUntil { CallManager.instance.isAiCall() }
        val activity = Robolectric.buildActivity(CallYOActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as CallAiFsFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the screen's own 100 ms wait
        assertTrue(fragment.childFragmentManager.fragments.any { it is GiftsYOFragment })
        assertTrue(!fragment.binding.chatCallGiftsContainerFl.getChildAt(0).isShown)
    }

    /** J15: the AI voice player's watcher lets its page close (it threw when the page was destroyed). */
    @Test
    @Config(instrumentedPackages = ["sandbox.playerwatcher."])
    fun thePlayersWatcherLetsItsPageClose() {
        val controller = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup()
        val page = controller.get()
        page.lifecycle.addObserver(PlayerStateLifecycleObserver(MediaPlayerUtils(), object : MediaPlayerUtils.PermissionCallback {}, page))
        controller.pause().stop().destroy()
        assertTrue(page.isDestroyed)
    }

    /** J15: an AI voice call asked for from the AI voice page tells its caller how the request went (its answer never came). */
    @Test
    @Config(instrumentedPackages = ["sandbox.aicallresult."])
    fun anAiVoiceCallRequestTellsItsCallerTheAnswer() {
        System.setProperty("yootala.api.host", "http://127.0.0.1:${server.address.port}")
        YOHttpManager.setBaseUrl(YOGlobalHttpConfig.getHostUrls(), "")
        Robolectric.buildActivity(BaseYoActivity::class.java).setup() // the page the call is asked from (the program's teardown wants the app's lifecycle past created)

        val answer = CallServiceImpl().startCallRequest("ai9", 2, TriggerScene.CALL_Ai_AUDIO_PAGE)
        idleUntil { answer.value != null }
        assertEquals(listOf("/im/media/ai/call"), calls)
        assertTrue(answer.value!!.isSuccess)
    }

    /** J15: a speech-recognition reply without its data (an error reply) gives no text (it threw while the call page polled it). */
    @Test
    @Config(instrumentedPackages = ["sandbox.aivoicetext."])
    fun aRecognitionReplyWithoutItsDataGivesNoText() {
        Robolectric.buildActivity(BaseYoActivity::class.java).setup() // the AI call's page (the program's teardown wants the app's lifecycle past created)
        assertEquals("", CallViewModel.parseVoiceResultText("""{"code":1,"msg":"fail"}"""))
    }
}
