/*
 * Runs the voice call's streamed request against an in-process HTTP server on a free loopback
 * port, and checks both what is sent and the order of callback events. request() points the host
 * system property at that server, initialises the manager, starts the request, then pumps the main
 * looper until "complete" arrives or five seconds pass. The server records each request and
 * answers with one event-stream line, using whatever status `status` holds at that moment. A test
 * must therefore set `status` before calling request().
 */
package com.garsaren.opensdk_android.voice_call

import android.app.Application
import android.os.Looper
import api.params.Message2
import api.params.StreamParams
import callback.StreamCallback
import com.garsaren.opensdk_android.voice_call.config.RecordSampleRate
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The AI voice call's reply: the spoken request streams to the configured host and its events reach the call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoiceCallStreamTest {
    /**
     * Both lists are synchronized because the server thread and the callbacks write to them while
     * the test thread reads.
     */
    private val events = Collections.synchronizedList(ArrayList<String>())
    private val requests = Collections.synchronizedList(ArrayList<String>())
    private var status = 200
    /**
     * Port 0 picks a free port. The server starts when the test instance is built, so each test
     * gets its own server.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/v1/threads/run/create_stream") { exchange ->
            requests.add("${exchange.requestURI.query} ${exchange.requestHeaders.getFirst("Authorization")} " +
                exchange.requestBody.readBytes().decodeToString())
            exchange.responseHeaders.add("Content-Type", "text/event-stream")
            exchange.responseHeaders.add("Trace-Id", "trace-1")
            // A single event whose base_resp status_code is 0, sent with a fixed length.
            val body = "data: {\"base_resp\":{\"status_code\":0}}\n\n".toByteArray()
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    /**
     * Each event is stored as a short tag in arrival order, so the tests can compare the whole
     * sequence.
     */
    private val callback = object : StreamCallback {
        override fun onRequestStart() { events.add("start") }
        override fun onTraceId(traceId: String) { events.add("trace $traceId") }
        override fun onRequestError(errorCode: Int, errorMsg: String) { events.add("error $errorCode") }
        override fun onComplete() { events.add("complete") }
    }

    @After
    fun tearDown() {
        server.stop(0)
        // Clearing the property keeps later tests from reaching this stopped port.
        System.clearProperty("yootala.ai.host")
    }

    private fun request() {
        System.setProperty("yootala.ai.host", "http://127.0.0.1:${server.address.port}")
        assertTrue(MMVoiceCallManager.init(RuntimeEnvironment.getApplication(), RecordSampleRate.SAMPLE_RATE_16K, 40, 1500L, 60_000L))
        val params = StreamParams("key", "group", stream = 1, assistantId = "assistant", threadId = "thread",
            messages = listOf(Message2("0a0b", "user", 2)))
        MMVoiceCallManager.startRequest(params, callback)
        val deadline = System.currentTimeMillis() + 5000
        while ("complete" !in events && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun spokenRequestStreamsToTheConfiguredHost() {
        request()
        assertEquals(listOf("start", "trace trace-1", "complete"), events)
        val sent = requests.single()
        // This checks the layout the server builds: the query string, then the Authorization
        // header, then the JSON body.
        assertTrue(sent, sent.startsWith("GroupId=group Bearer key {"))
        assertTrue(sent, sent.contains("\"threadId\":\"thread\"") && sent.contains("\"content\":\"0a0b\""))
    }

    @Test
    fun aRefusedStreamReportsTheErrorThenCompletes() {
        // With a 500 status the sequence must hold no trace event, even though the server still
        // sets Trace-Id.
        status = 500
        request()
        assertEquals(listOf("start", "error 500", "complete"), events)
    }
}
