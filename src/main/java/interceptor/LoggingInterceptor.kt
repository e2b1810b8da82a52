/*
 * Logs each voice call SDK request and the status of its response.
 */
package interceptor

import com.garsaren.opensdk_android.voice_call.util.Logger2
import okhttp3.Interceptor
import okhttp3.Response

class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        Logger2.logDefault("voice_call_log") { "${request.method} ${request.url} -> ${response.code}" }
        return response
    }
}
