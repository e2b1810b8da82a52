package com.dravorio.yonetwork

import android.app.Application
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.http.GET
import java.io.IOException
import java.net.InetSocketAddress

/** Every request of the app goes through YOHttpManager.request, configured as NetworkConfigYOComponent does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class YOHttpManagerTest {
    interface PingApi {
        @GET("ping")
        suspend fun ping(): HttpYOModel<String>?
    }

    /** Retries at once after the first exception, then gives up. */
    class RetryOnceAtOnce : RequestCallback2<Any?> {
        private var tries = 0
        override fun onRequestBack(o: Any?) = -1
        override fun onReqException(e: Exception) = if (tries++ == 0) 0 else -1
    }

    private val direct = CoroutineScope(Dispatchers.Unconfined)

    private fun model(code: Int) = HttpYOModel("", null, "data", "msg", null, null, null, code, null)

    @Test
    fun requestReachesTheApiHostSettingAndParsesTheModel() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/ping") { exchange ->
            val body = """{"code":0,"msg":"ok","data":"pong"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("yootala.api.host", "http://127.0.0.1:${server.address.port}")
        try {
            YOHttpManager.setBaseUrl(YOGlobalHttpConfig.getHostUrls(), "")
            var got: HttpYOModel<String>? = null
            runBlocking { YOHttpManager.request(PingApi::class.java, { it.ping() }, onSuccess = { got = it }, scope = direct).join() }
            assertEquals("pong", got?.data)
        } finally {
            server.stop(0)
            System.clearProperty("yootala.api.host")
        }
    }

    /** isSuccess (else code 0) picks onSuccess or onFail, onResult follows; a matching response rule takes the model first. */
    @Test
    fun responsesGoToSuccessFailOrTheRules() {
        YOHttpManager.setBaseUrl(mapOf("api" to "http://127.0.0.1:9/"), "api")
        val seen = mutableListOf<String>()
        fun send(code: Int, check: ((HttpYOModel<String>) -> Boolean)? = null) = runBlocking {
            YOHttpManager.request(PingApi::class.java, { model(code) }, onSuccess = { seen += "ok${it.code}" },
                onFail = { seen += "fail${it.code}" }, onResult = { seen += "result" }, isSuccess = check, scope = direct).join()
        }
        send(0)
        send(7)
        send(7) { it.code == 7 }
        val rule: (Any?) -> Boolean = { (it as? HttpYOModel<*>)?.code == 99 }
        ResponseRules.convertYOHttpModelRules().add(rule)
        try {
            send(99)
        } finally {
            ResponseRules.convertYOHttpModelRules().remove(rule)
        }
        assertEquals(listOf("ok0", "result", "fail7", "result", "ok7", "result"), seen)
    }

    /** An exception is tried again while the strategy answers a delay, then goes to onError, else to the global handler. */
    @Test
    fun exceptionsAreRetriedThenReported() {
        YOHttpManager.setBaseUrl(mapOf("api" to "http://127.0.0.1:9/"), "api")
        var calls = 0
        val errors = mutableListOf<String>()
        val failing: suspend (PingApi) -> HttpYOModel<String>? = { calls++; throw IOException("down") }
        runBlocking {
            YOHttpManager.request(PingApi::class.java, failing, onError = { errors += "own " + it.message },
                retryStrategy = RetryOnceAtOnce::class.java, scope = direct).join()
            YOHttpManager.setErrorHandler { errors += "global " + it.message }
            YOHttpManager.request(PingApi::class.java, failing, retryStrategy = OneTimeRetryFSStrategy::class.java, scope = direct).join()
        }
        assertEquals(3, calls)
        assertEquals(listOf("own down", "global down"), errors)
    }

    @Test
    fun defaultRetry3WaitsOneToThreeSecondsTwiceThenStops() {
        val strategy = DefaultRetry3FSStrategy<String>()
        val answers = List(4) { strategy.onReqException(IOException()) }
        assertTrue(answers.take(2).all { it in 1..3 })
        assertEquals(listOf(-1, -1), answers.drop(2))
        assertEquals(-1, strategy.onRequestBack("reply"))
    }

    /** A host is a name given to setBaseUrl, or a full URL; anything else means the default. */
    @Test
    fun hostNamesResolveToBaseUrls() {
        YOHttpManager.setBaseUrl(mapOf("a" to "http://a.local/", "b" to "http://b.local/"), "a")
        assertEquals("http://b.local/", YOHttpManager.resolveBaseUrl("b"))
        assertEquals("http://c.local/", YOHttpManager.resolveBaseUrl("http://c.local/"))
        assertEquals("http://a.local/", YOHttpManager.resolveBaseUrl("AD_BEHAVIOR_HOST_URL"))
        assertEquals("http://a.local/", YOHttpManager.resolveBaseUrl(null))
    }
}
