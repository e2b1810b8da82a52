package com.dravorio.message

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.callaro.fsnetwork.YOGlobalHttpConfig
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
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resource.AppContext

/** The popups every screen carries: an incoming ice-break video invite shows on the current screen, declining it quits the call. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.globalpopups."])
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

    @Test
    fun anIceBreakInviteShowsOnTheCurrentScreenAndDecliningQuitsTheCall() {
        System.setProperty("yootala.api.host", "http://127.0.0.1:${server.address.port}")
        YOHttpManager.setBaseUrl(YOGlobalHttpConfig.getHostUrls(), "")
        YOUserManager.saveUserInfo(UserInfoYOModel().apply { gender = 2 })
        // the IM service as the launcher sets it up once the privacy agreement is given
        NimIMYOManager.initImService(AppContext.getContext(), null) { YOOApplication.getInstance()?.registerMessageHandlers() }
        val activity = Robolectric.buildActivity(BaseYoActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val invite = """{"scene":1,"type":3,"channelName":"room5","countdown":15,"other":{"userId":"u7","nickname":"Ann"}}"""
        NimMessageHelper.getMsgService().receiveCustomNotification(CustomNotification().apply {
            sessionType = SessionTypeEnum.P2P
            fromAccount = "u7"
            content = com.alibaba.fastjson.JSONObject().fluentPut("type", 600).fluentPut("msg", invite).toJSONString()
        })
        idleUntil { activity.findViewById<View>(R.id.fs_tv_ice_break_girl_name) != null }
        assertEquals("Ann", activity.findViewById<TextView>(R.id.fs_tv_ice_break_girl_name).text.toString())

        activity.findViewById<View>(R.id.fs_ll_ice_break_girl_camera_off).performClick()
        idleUntil { calls.isNotEmpty() && activity.findViewById<View>(R.id.fs_tv_ice_break_girl_name) == null }
        assertEquals(listOf("/im/media/quit"), calls)
        assertNull(activity.findViewById<View>(R.id.fs_tv_ice_break_girl_name))
    }
}
