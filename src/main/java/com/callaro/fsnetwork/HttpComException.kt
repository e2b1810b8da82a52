/*
 * Turns any throwable from a network call into one HttpComException carrying a numeric code and a
 * message. from checks the throwable's type in a fixed order and picks a code. It takes
 * mMessage from the source for HTTP and server errors, and otherwise from a localized string
 * resource through AppContext. setDisplayMessage later appends that code to text the caller
 * supplies.
 */
package com.callaro.fsnetwork

import android.net.ParseException
import com.dravorio.yonetwork.R
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializer
import com.google.gson.JsonSyntaxException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import resource.AppContext
import retrofit2.HttpException
import java.io.NotSerializableException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

/**
 * code is fixed at construction; mMessage starts as the cause's message and from
 * overwrites it.
 */
class HttpComException(throwable: Throwable?, val code: Int) : Exception(throwable) {
    var mMessage = throwable?.message

    /**
     * Stays null until setDisplayMessage is called.
     */
    var displayMessage: String? = null
        private set

    fun setDisplayMessage(msg: String) {
        // For example, code 1005 and msg "Timed out" give "Timed out(code:1005)".
        this.displayMessage = "$msg(code:$code)"
    }

    companion object {
        fun from(e: Throwable?): HttpComException {
            e?.printStackTrace()
            var exception : HttpComException
            // The first matching branch wins, so a subclass must come before any broader type
            // checked in an earlier branch.
            if (e is HttpException) {
                // HTTP errors keep the response status, e.g. 404, as the code.
                exception = HttpComException(e, e.code())
                exception.mMessage = e.message!!
            } else if(e is ServerException) {
                // Server-reported errors pass their own errCode and message through unchanged.
                exception = HttpComException(e, e.errCode)
                exception.mMessage = e.message
            } else if(e is JsonParseException
                || e is JSONException
                || e is JsonSyntaxException
                || e is JsonSerializer<*>
                || e is NotSerializableException
                || e is ParseException){
                exception = HttpComException(e, 1001)
                exception.mMessage = AppContext.getString(R.string.parse_error)
            } else if(e is ClassCastException) {
                exception = HttpComException(e, 1007)
                exception.mMessage = AppContext.getString(R.string.type_conversion_error)
            } else if(e is ConnectException) {
                exception = HttpComException(e, 1002)
                exception.mMessage = AppContext.getString(R.string.connection_fail)
            } else if(e is SSLHandshakeException) {
                exception = HttpComException(e, 1004)
                exception.mMessage = AppContext.getString(R.string.certificate_verification_fail)
            } else if (e is ConnectTimeoutException) {
                // This branch and the SocketTimeoutException branch share code 1005 and the
                // timeout text.
                exception = HttpComException(e, 1005)
                exception.mMessage = AppContext.getString(R.string.connection_time_out)
            } else if (e is SocketTimeoutException) {
                exception = HttpComException(e, 1005)
                exception.mMessage = AppContext.getString(R.string.connection_time_out)
            } else if(e is UnknownHostException) {
                exception = HttpComException(e,  1009)
                exception.mMessage = AppContext.getString(R.string.net_error)
            } else if(e is NullPointerException) {
                // Gets its own code but the same network-error text as the fallback.
                exception = HttpComException(e, 1010)
                exception.mMessage = AppContext.getString(R.string.net_error)
            } else {
                // Unmatched types land here, and so does a null e, which leaves the cause null.
                exception = HttpComException(e, 1000)
                exception.mMessage = AppContext.getString(R.string.net_error)
            }
            return exception
        }
    }



}
