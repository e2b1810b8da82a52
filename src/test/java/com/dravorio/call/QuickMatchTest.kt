/*
 * Tests a quick match against a local HTTP server whose start and stop paths both answer with
 * queueStatus 4 and record their request bodies. The test points the network layer at that server
 * through a system property, then registers a result listener and a state listener on
 * MatchManager. It starts a match, polls the main looper until a listener event arrives, then
 * stops the match and checks the requests and events in order. Teardown logs out, stops the server
 * and clears the property.
 */
package com.dravorio.call

import android.app.Application
import android.os.Looper
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.dravorio.call.pluginfs.quickmatch.MatchManager
import com.dravorio.yonetwork.YOHttpManager
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import matching.MatchListener
import matching.MatchStateListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Quick match: the user is queued on the server, the match result ends the queue and hides the panels. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuickMatchTest {
    /**
     * Synchronized because the server's own threads add to it while the test thread reads it.
     */
    private val calls = Collections.synchronizedList(ArrayList<String>())
    private val events = ArrayList<String>()
    /**
     * Port 0 lets the system pick a free port, which the test reads back from server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        for (path in listOf("start", "stop")) createContext("/im/speed-dating/$path") { exchange ->
            calls.add("$path ${exchange.requestBody.readBytes().decodeToString()}")
            // Start and stop get this same body, and the first assertion expects its queueStatus 4
            // as "code 4".
            val body = """{"code":0,"data":{"queueStatus":4,"timeout":30}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun tearDown() {
        MatchManager.logout()
        server.stop(0)
        System.clearProperty("yootala.api.host")
    }

    /**
     * Polls for up to 5 s, idling the looper and sleeping 10 ms per pass; on timeout it returns
     * quietly and leaves the asserts to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun matchQueuesThenEndsWithTheResult() {
        // Set before getHostUrls below reads the host.
        System.setProperty("yootala.api.host", "http://127.0.0.1:${server.address.port}")
        YOHttpManager.setBaseUrl(YOGlobalHttpConfig.getHostUrls(), "")
        MatchManager.handleMatchResult(object : MatchListener {
            override fun onMatchCode(position: Int) { events.add("code $position") }
            override fun onMatchFinished(success: Boolean) { events.add("finished $success") }
        })
        MatchManager.addMatchListener(object : MatchStateListener {
            override fun onHide() { events.add("hide") }
        })

        MatchManager.changeMatchOpen(true, 2)
        idleUntil { events.isNotEmpty() }
        assertEquals(listOf("code 4"), events)
        assertEquals(listOf("start type=2"), calls)

        MatchManager.stopMatch()
        idleUntil { calls.size == 2 }
        assertEquals(listOf("code 4", "finished true", "hide"), events)
        // The stop request carries the same type 2 that start sent.
        assertEquals("stop type=2", calls[1])
        assertFalse(MatchManager.isMatching())
    }
}
