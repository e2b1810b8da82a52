package com.syrolio

import android.app.Application
import android.os.Looper
import android.view.View
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.dravorio.yonetwork.YOHttpManager
import com.sun.net.httpserver.HttpServer
import com.dravorio.yootala.R
import com.syrolio.redpacket.activity.RedPacketActivity
import com.syrolio.redpacket.viewmodel.RedPacketViewModel
import com.syrolio.user.manager.UserProYOManager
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
import org.robolectric.annotation.Config
import resource.AppContext
import java.net.InetSocketAddress
import java.time.Duration

/** Social and pay jobs against a local API host that the yootala.api.host setting points at. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialPayJobsTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val asked = mutableListOf<String>()

    private fun reply(path: String, json: String) = server.createContext(path) { exchange ->
        asked += exchange.requestURI.toString()
        val body = json.toByteArray()
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private fun <T> await(read: () -> T?): T? {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Before
    fun host() {
        AppContext.initApplication(RuntimeEnvironment.getApplication())
        server.start()
        System.setProperty("yootala.api.host", "http://127.0.0.1:${server.address.port}")
        YOHttpManager.setBaseUrl(YOGlobalHttpConfig.getHostUrls(), "")
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("yootala.api.host")
    }

    @Test
    fun openingARedPacketRainStartsARoundOnTheHost() {
        reply("/trade/red-packet-rain/start", """{"code":0,"data":{"logId":42,"sessionDuration":15}}""")
        val round = RedPacketViewModel().redPacketStart(3)
        assertEquals(42L, await { round.value }?.data?.logId)
        assertEquals(15, round.value?.data?.sessionDuration)
    }

    @Test
    fun theRedPacketCountdownGivesWayToItsStartButton() {
        val page = Robolectric.buildActivity(RedPacketActivity::class.java).setup().get()
        val countdown = page.findViewById<View>(R.id.fs_tv_await_next)
        val start = page.findViewById<View>(R.id.fs_svg_await_next)
        assertTrue(countdown.isShown)
        assertFalse(start.isShown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertFalse(countdown.isShown)
        assertTrue(start.isShown && start.background != null) // the start button's art plays nothing here: a plain shape shows it
    }

    @Test
    fun anotherUsersProfileComesFromTheHostThenFromTheCache() {
        reply("/user/user/info", """{"code":0,"data":{"nickname":"Mira","age":24}}""")
        val first = UserProYOManager.getOtherUserInfoDetail("u7")
        assertEquals("Mira", await { first.value }?.nickname)
        assertEquals(listOf("/user/user/info?userId=u7&tab=&fromVisit=&source="), asked)

        val again = UserProYOManager.getOtherUserInfoDetail("u7")
        assertEquals(24, await { again.value }?.age)
        assertEquals(1, asked.size)
    }
}
