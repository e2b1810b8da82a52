package com.dravorio.yonetwork

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.dravorio.fusuapplication.http.HttpLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.http.GET
import java.io.IOException
import kotlin.concurrent.thread

/** A request that fails (the host out of reach) is tried again as its strategy says, then reported: to its own error handler, else to the one NetworkConfigYOComponent sets (no job's test reaches a failed request). */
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

    /** An exception is tried again while the strategy answers a delay, then goes to onError, else to the global handler. */
    @Test
    fun exceptionsAreRetriedThenReported() {
        YOHttpManager.setBaseUrl(mapOf("api" to "http://127.0.0.1:9/"), "api")
        var calls = 0
        val errors = mutableListOf<String>()
        val failing: suspend (PingApi) -> HttpYOModel<String>? = { calls++; throw IOException("down") }
        val global = YOHttpManager::class.java.getDeclaredField("errorHandler").apply { isAccessible = true }
        val kept = global.get(YOHttpManager) // the handler is the process's: the next classes get theirs back
        try {
            runBlocking {
                YOHttpManager.request(PingApi::class.java, failing, onError = { errors += "own " + it.message },
                    retryStrategy = RetryOnceAtOnce::class.java, scope = direct).join()
                YOHttpManager.setErrorHandler { errors += "global " + it.message }
                YOHttpManager.request(PingApi::class.java, failing, retryStrategy = OneTimeRetryFSStrategy::class.java, scope = direct).join()
            }
        } finally {
            global.set(YOHttpManager, kept)
        }
        assertEquals(3, calls)
        assertEquals(listOf("own down", "global down"), errors)
    }

    /** NetworkConfigYOComponent logs long answers through HttpLogger: one longer than a chunk, ending in an escape marker, is logged and the logger goes on. */
    @Test
    fun aLongAnswerEndingInAnEscapeMarkerDoesNotHangTheLogger() {
        val logger = thread(isDaemon = true) { HttpLogger.logChunked("http", "{\"msg\":\"" + "a".repeat(4000) + "\\u\"}") }
        logger.join(10_000)
        assertFalse(logger.isAlive)
    }

    @Test
    fun defaultRetry3WaitsOneToThreeSecondsTwiceThenStops() {
        val strategy = DefaultRetry3FSStrategy<String>()
        val answers = List(4) { strategy.onReqException(IOException()) }
        assertTrue(answers.take(2).all { it in 1..3 })
        assertEquals(listOf(-1, -1), answers.drop(2))
        assertEquals(-1, strategy.onRequestBack("reply"))
    }
}
