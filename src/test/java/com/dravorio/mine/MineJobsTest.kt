package com.dravorio.mine

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.dravorio.mine.http.bean.EditUserInfo
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yonetwork.YOHttpManager
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections

/** The "me" tab's jobs reach the API host that the settings name: profile, blacklist, feedback, switches, teen mode. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MineJobsTest {
    private lateinit var server: HttpServer
    private val calls: MutableList<String> = Collections.synchronizedList(ArrayList())

    @Before
    fun startHost() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val form = URLDecoder.decode(exchange.requestBody.readBytes().toString(Charsets.UTF_8), "UTF-8")
            calls += "${exchange.requestMethod} ${exchange.requestURI.path} $form".trim()
            val body = """{"code":0,"msg":"ok","data":{}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("yootala.api.host", "http://127.0.0.1:${server.address.port}")
        YOHttpManager.setBaseUrl(YOGlobalHttpConfig.getHostUrls(), "")
    }

    @After
    fun stopHost() {
        server.stop(0)
        System.clearProperty("yootala.api.host")
    }

    private fun <T> await(live: LiveData<T>): T {
        val end = System.currentTimeMillis() + 10_000
        while (live.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return live.value ?: throw AssertionError("no answer; requests seen: $calls")
    }

    @Test
    fun profileEditSavesTheEditedFields() {
        val info = EditUserInfo().apply { nickname = "Ann"; slogan = "hi" }
        assertEquals(0, await(MineViewModel().editUserInfo(info)).code)
        val call = calls.single()
        assertTrue(call, call.startsWith("POST /user/user/edit ") && "nickname=Ann" in call && "slogan=hi" in call)
    }

    @Test
    fun blacklistRemovalPostsTheUnblock() {
        await(MineViewModel.setPersonBlack("u42", 0))
        assertTrue(calls.toString(), calls.single().startsWith("POST /user/follow/block "))
    }

    @Test
    fun feedbackIsSubmittedToTheConfiguredHost() {
        await(MineViewModel().toFeedback(mutableMapOf("content" to "app freezes")))
        assertEquals(listOf("POST /user/feed-back/add content=app freezes"), calls)
    }

    @Test
    fun settingsSwitchSendsTheFieldAndState() {
        await(MineViewModel().setSwitchConfigField("autoReply", 1))
        assertEquals(listOf("POST /user/user/switchConfigEdit autoReply=1"), calls)
    }

    @Test
    fun teenModeReadsAndEditsTheTeenInfo() {
        await(MineViewModel.getTeenInfo())
        await(MineViewModel.editTeenInfo("", "", 1))
        assertEquals("GET /user/user/teenInfo", calls[0])
        assertTrue(calls.toString(), calls[1].startsWith("POST /user/user/teenEdit"))
    }
}
