/*
 * Checks under Robolectric how HttpComException.from turns each failure into a code and message:
 * an HTTP status passes through, a ServerException keeps its code and text, and parse, timeout,
 * unknown-host and other errors get fixed codes.
 */
package com.callaro.fsnetwork

import android.app.Application
import com.dravorio.yonetwork.R
import com.google.gson.JsonSyntaxException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import resource.AppContext
import retrofit2.HttpException
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** The global error handler shows HttpComException.from(error): its code tells the kind of failure. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpComExceptionTest {
    @Test
    fun requestErrorsMapToCodesAndMessages() {
        // AppContext must hold the application before the fallback message is read from resources;
        // otherwise getString would throw.
        AppContext.initApplication(RuntimeEnvironment.getApplication())
        assertEquals(404, HttpComException.from(HttpException(Response.error<Any>(404, "".toResponseBody()))).code)
        val server = HttpComException.from(ServerException(42, "busy"))
        assertEquals(42, server.code)
        assertEquals("busy", server.mMessage)
        assertEquals(1001, HttpComException.from(JsonSyntaxException("bad")).code)
        assertEquals(1005, HttpComException.from(SocketTimeoutException()).code)
        assertEquals(1009, HttpComException.from(UnknownHostException()).code)
        val other = HttpComException.from(IllegalStateException())
        assertEquals(1000, other.code)
        // The catch-all case's message is the net_error string resource, read through AppContext.
        assertEquals(AppContext.getString(R.string.net_error), other.mMessage)
    }
}
