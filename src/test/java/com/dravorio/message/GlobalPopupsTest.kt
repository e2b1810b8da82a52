package com.dravorio.message

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.alibaba.fastjson.JSONObject
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.dravorio.call.activity.CallYOActivity
import com.dravorio.call.businessfs.CallManager
import com.dravorio.message.dialog.FsIceBreakMaleShowDialog
import com.dravorio.mine.dialog.VideoCallRiskTipDialog
import com.dravorio.message.helper.NimMessageHelper
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.fusuapplication.YOOApplication
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.sun.net.httpserver.HttpServer
import crypto.StringDecoder
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resource.AppContext

/** The popups every screen carries: an incoming ice-break video invite shows on the current screen (a plugin for women, a dialog for men); declining quits the call, answering opens it; a plain call coming in while the app is on screen opens the call page. */
@RunWith(RobolectricTestRunner::class)
// Each test needs the started program (YOOApplication), which starts once in a sandbox: a package name
// that nothing holds gives each test a sandbox of its own.
class GlobalPopupsTest {
    private val calls = Collections.synchronizedList(ArrayList<String>())
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            calls.add(exchange.requestURI.path)
            val body = """{"code":0,"data":{}}""".toByteArray()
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** The started program with the IM service set up, a user of [gender] on a screen, and a video invite from Ann coming in. */
    private fun inviteArrives(gender: Int, scene: Int = 1): BaseYoActivity {
        System.setProperty("yootala.api.host", "http://127.0.0.1:${server.address.port}")
        YOHttpManager.setBaseUrl(YOGlobalHttpConfig.getHostUrls(), "")
        YOUserManager.saveUserInfo(UserInfoYOModel().apply { id = "me"; this.gender = gender })
        // the IM service as the launcher sets it up once the privacy agreement is given
        NimIMYOManager.initImService(AppContext.getContext(), null) { YOOApplication.getInstance()?.registerMessageHandlers() }
        val activity = Robolectric.buildActivity(BaseYoActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val invite = """{"scene":$scene,"type":3,"channelName":"room5","token":"tk","rtcUid":7,"streamId":"s7","countdown":15,"other":{"userId":"u7","nickname":"Ann"}}"""
        NimMessageHelper.getMsgService().receiveCustomNotification(CustomNotification().apply {
            sessionType = SessionTypeEnum.P2P
            fromAccount = "u7"
            content = JSONObject().fluentPut("type", 600).fluentPut("msg", invite).toJSONString()
        })
        return activity
    }

    @Test
    @Config(instrumentedPackages = ["sandbox.icebreakinvite."])
    fun anIceBreakInviteShowsOnTheCurrentScreenAndDecliningQuitsTheCall() {
        val activity = inviteArrives(gender = 2)
        idleUntil { activity.findViewById<View>(R.id.fs_tv_ice_break_girl_name) != null }
        assertEquals("Ann", activity.findViewById<TextView>(R.id.fs_tv_ice_break_girl_name).text.toString())
        // the invite leaves the app's foreground flag, which shared its hidden bus name, as it was (a call read it as Boolean)
        assertTrue(YOOApplication.getInstance()!!.busEvent.value is Boolean)
        // decline and answer lie side by side, each shown (they lay in a column with the rest, without art)
        val answer = activity.findViewById<ImageView>(R.id.fs_iv_ice_break_girl_camera)
        assertTrue(answer.isShown && answer.width > 0 && answer.drawable != null && answer.left >= activity.findViewById<View>(R.id.fs_ll_ice_break_girl_camera_off).right)
        assertNotNull("the invite lies on its own white, not on the page", activity.findViewById<View>(R.id.fs_cl_slide_container).background)

        activity.findViewById<View>(R.id.fs_ll_ice_break_girl_camera_off).performClick()
        idleUntil { calls.isNotEmpty() && activity.findViewById<View>(R.id.fs_tv_ice_break_girl_name) == null }
        assertEquals(listOf("/im/media/quit"), calls)
        assertNull(activity.findViewById<View>(R.id.fs_tv_ice_break_girl_name))
    }

    @Test
    @Config(instrumentedPackages = ["sandbox.icebreakdialog."])
    fun aMaleUserGetsTheInviteAsADialogAndTheCameraButtonAnswersIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val activity = inviteArrives(gender = 1)
        idleUntil { activity.supportFragmentManager.findFragmentByTag(FsIceBreakMaleShowDialog::class.java.simpleName) != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag(FsIceBreakMaleShowDialog::class.java.simpleName) as FsIceBreakMaleShowDialog
        val content = dialog.dialog!!.window!!.decorView
        assertEquals("Ann", content.findViewById<TextView>(R.id.fs_tv_ice_break_boy_name).text.toString())
        val camera = content.findViewById<ImageView>(R.id.fs_iv_ice_break_boy_camera)
        assertTrue(camera.background != null && camera.drawable != null && camera.top == content.findViewById<View>(R.id.fs_iv_ice_break_boy_hang_up).top)
        assertTrue(content.findViewById<TextView>(R.id.fs_iv_ice_break_boy_camera_off).text.isNotEmpty())
        assertNotNull("the invite lies on the dialog's own white, not on the page", (camera.parent as View).background)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a tap, a moment after the dialog shows
        content.findViewById<View>(R.id.fs_iv_ice_break_boy_camera).performClick()
        idleUntil { !CallManager.instance.isIdle() }
        assertEquals("room5", CallManager.instance.getCallData().rtcChannelName)
        assertEquals(CallYOActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }

    /** A call coming in opens the call page, which on a phone's screen shows its answer button (it had no art: nothing showed) beside the hang-up; a risk tip during it can be closed. */
    @Test
    @Config(instrumentedPackages = ["sandbox.incomingcall."], qualifiers = "w411dp-h891dp")
    fun aCallComingInWhileTheAppIsOnScreenOpensTheCallPage() {
        // the providers the manifest declares, as the system creates them (Robolectric leaves them out)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dravorio.yootala.androidx-startup")
        inviteArrives(gender = 1, scene = 0)
        idleUntil { !CallManager.instance.isIdle() }
        assertEquals("room5", CallManager.instance.getCallData().rtcChannelName)
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CallYOActivity::class.java.name, page.component?.className)
        val call = Robolectric.buildActivity(CallYOActivity::class.java, page).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val answer = call.findViewById<ImageView>(R.id.chat_call_waiting_answer_iv)
        assertTrue(answer.isShown && answer.width > 0 && answer.background != null && answer.drawable != null) // with its word (a bare colour)
        assertTrue(answer.left >= call.findViewById<View>(R.id.chat_call_waiting_hangup_iv).right)

        // a risk tip during the call (its picture named in the notice) can be answered: its two buttons carry their word on the tip's own white (both were wordless, of no size, in a tip that closes no other way)
        NimMessageHelper.getMsgService().receiveCustomNotification(CustomNotification().apply {
            sessionType = SessionTypeEnum.P2P
            fromAccount = "u7"
            content = JSONObject().fluentPut("type", 814).fluentPut("msg", JSONObject().fluentPut(StringDecoder.a("", ""), "http://127.0.0.1:${server.address.port}/tip.png").toJSONString()).toJSONString()
        })
        val tag = VideoCallRiskTipDialog::class.java.simpleName
        idleUntil { call.supportFragmentManager.findFragmentByTag(tag)?.view?.isLaidOut == true }
        val tip = call.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
        val no = tip.findViewById<TextView>(R.id.tv_btn_no)
        assertNotNull((no.parent as View).background)
        assertTrue(no.isShown && no.width > 0 && no.text.isNotEmpty() && tip.findViewById<TextView>(R.id.tv_btn_has).text.isNotEmpty())
        no.performClick()
        idleUntil { call.supportFragmentManager.findFragmentByTag(tag) == null }
        assertNull(call.supportFragmentManager.findFragmentByTag(tag))
    }
}
