/*
 * The HTTP manager every request goes through. It builds one OkHttpClient (HttpClientFactory, then
 * the customizer given to setClientBuilder) and one Retrofit service per base URL and service
 * class, with Gson for the bodies. A request runs the caller's api block on the IO dispatcher,
 * repeats it while its retry strategy answers a delay in seconds (-1 stops), lets ResponseRules
 * intercept the response, and then calls back on the caller's scope (main thread by default):
 * onSuccess or onFail by isSuccess (else the checker given to setSuccessChecker, else code == 0),
 * then onResult; an exception goes to onError, else to the handler given to setErrorHandler.
 *
 * Hosts: setBaseUrl takes named base URLs and the name of the default one; a request's host is
 * one of those names or a full URL, and anything else means the default.
 * The positional order of request is: service class, api, host, onStart, onSuccess, onFail,
 * onResult, onComplete, onError, retryStrategy, isSuccess, showLoading; then scope.
 * showLoading is accepted for the callers; no loading view is attached to this manager.
 */
package com.dravorio.yonetwork

import com.dravorio.yonetwork.util.HttpClientFactory as HttpBuilderFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.ConcurrentHashMap

object YOHttpManager {

    val instance: YOHttpManager get() = this

    private val mainScope: CoroutineScope by lazy { MainScope() }
    private var clientBuilder: ((OkHttpClient.Builder) -> OkHttpClient?)? = null
    private var errorHandler: ((Throwable) -> Unit)? = null
    private var successChecker: ((Any?) -> Boolean)? = null
    private var retryStrategy: Class<out RequestCallback2<*>> = OneTimeRetryFSStrategy::class.java
    @Volatile private var baseUrls: Map<String, String> = emptyMap()
    @Volatile private var defaultHost = ""
    @Volatile private var client: OkHttpClient? = null
    private val services = ConcurrentHashMap<String, Any>()

    fun setClientBuilder(builder: (OkHttpClient.Builder) -> OkHttpClient?) {
        clientBuilder = builder
        client = null
        services.clear()
    }

    fun setErrorHandler(handler: (Throwable) -> Unit) {
        errorHandler = handler
    }

    fun setSuccessChecker(checker: (Any?) -> Boolean) {
        successChecker = checker
    }

    fun setRetryStrategy(strategy: Class<out RequestCallback2<*>>) {
        retryStrategy = strategy
    }

    fun setBaseUrl(urls: Map<String, String>, defaultHostName: String) {
        baseUrls = urls
        defaultHost = defaultHostName
        services.clear()
    }

    /**
     * A named host, a full URL as given, or the default base URL.
     */
    fun resolveBaseUrl(host: String?): String {
        return host?.let { baseUrls[it] ?: it.takeIf { url -> url.startsWith("http") } }
            ?: baseUrls[defaultHost] ?: baseUrls.values.firstOrNull()
            ?: throw IllegalStateException("YOHttpManager: no base URL set")
    }

    private fun getClient(): OkHttpClient {
        return client ?: synchronized(this) {
            client ?: HttpClientFactory.buildClient(HttpBuilderFactory.createHttpClient(), clientBuilder)
                .also { client = it }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <S> getService(serviceClass: Class<S>, host: String? = null): S {
        val baseUrl = resolveBaseUrl(host)
        return services.getOrPut(baseUrl + "|" + serviceClass.name) {
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(serviceClass)
        } as S
    }

    /**
     * Runs block until the strategy answers -1: after a result through onRequestBack, after an
     * exception through onReqException (the exception is then thrown). Any other answer is the
     * number of seconds to wait before the next try. Each call gets its own strategy instance.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <R> withRetry(strategyClass: Class<out RequestCallback2<*>>?, block: suspend () -> R): R {
        val strategy = (strategyClass ?: retryStrategy).getDeclaredConstructor().newInstance() as RequestCallback2<Any?>
        while (true) {
            val seconds = try {
                val result = block()
                strategy.onRequestBack(result).also { if (it < 0) return result }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                strategy.onReqException(e).also { if (it < 0) throw e }
            }
            delay(seconds * 1000L)
        }
    }

    private fun isSuccessModel(model: HttpYOModel<*>): Boolean {
        return successChecker?.invoke(model) ?: (model.code == 0)
    }

    /**
     * Fetches on IO with retries, then hands the model to the rules and the callbacks. Returns
     * what onSuccess, onFail or onError gave, or null for a null or intercepted model.
     */
    private suspend fun <S, T, R> perform(
        serviceClass: Class<S>,
        api: suspend (S) -> HttpYOModel<T>?,
        host: String?,
        retryStrategy: Class<out RequestCallback2<*>>?,
        isSuccess: ((HttpYOModel<T>) -> Boolean)?,
        onSuccess: (HttpYOModel<T>) -> R,
        onFail: (HttpYOModel<T>) -> R,
        onResult: ((HttpYOModel<T>?) -> Unit)?,
        onError: (Exception) -> R
    ): R? {
        val model = try {
            withContext(Dispatchers.IO) { withRetry(retryStrategy) { api(getService(serviceClass, host)) } }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return onError(e)
        }
        if (model != null && ResponseRules.matchesAnyRule(model)) {
            return null
        }
        val value = model?.let {
            if (isSuccess?.invoke(it) ?: isSuccessModel(it)) onSuccess(it) else onFail(it)
        }
        onResult?.invoke(model)
        return value
    }

    fun <S, T> request(
        serviceClass: Class<S>,
        api: suspend (S) -> HttpYOModel<T>?,
        host: String? = null,
        onStart: (() -> Unit)? = null,
        onSuccess: ((HttpYOModel<T>) -> Unit)? = null,
        onFail: ((HttpYOModel<T>) -> Unit)? = null,
        onResult: ((HttpYOModel<T>?) -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onError: ((Exception) -> Unit)? = null,
        retryStrategy: Class<out RequestCallback2<*>>? = null,
        isSuccess: ((HttpYOModel<T>) -> Boolean)? = null,
        showLoading: Boolean = false,
        scope: CoroutineScope? = null
    ): Job {
        return (scope ?: mainScope).launch {
            onStart?.invoke()
            try {
                perform(serviceClass, api, host, retryStrategy, isSuccess,
                    { onSuccess?.invoke(it) }, { onFail?.invoke(it) }, onResult,
                    { (onError ?: errorHandler)?.invoke(it) })
            } finally {
                onComplete?.invoke()
            }
        }
    }

    /**
     * Like request, but the outcome (what onSuccess, onFail or onError return) is the value of
     * the Deferred; null for a null or intercepted model.
     */
    fun <S, T, R> requestAsync(
        serviceClass: Class<S>,
        api: suspend (S) -> HttpYOModel<T>?,
        onSuccess: (HttpYOModel<T>) -> R,
        onFail: (HttpYOModel<T>) -> R,
        onResult: ((HttpYOModel<T>?) -> Unit)? = null,
        onError: (Exception) -> R,
        host: String? = null,
        retryStrategy: Class<out RequestCallback2<*>>? = null,
        isSuccess: ((HttpYOModel<T>) -> Boolean)? = null,
        showLoading: Boolean = false,
        scope: CoroutineScope? = null
    ): Deferred<R?> {
        return (scope ?: mainScope).async {
            perform(serviceClass, api, host, retryStrategy, isSuccess, onSuccess, onFail, onResult, onError)
        }
    }

    /**
     * For replies that are not an HttpYOModel: success gets the raw reply unless a rule
     * intercepts it.
     */
    fun <S, R> launchRequest(
        serviceClass: Class<S>,
        call: suspend (S) -> R,
        host: String? = null,
        success: ((R) -> Unit)? = null,
        error: ((Exception) -> Unit)? = null,
        retryStrategy: Class<out RequestCallback2<*>>? = null,
        showLoading: Boolean = false,
        scope: CoroutineScope? = null
    ): Job {
        return (scope ?: mainScope).launch {
            val result = try {
                withContext(Dispatchers.IO) { withRetry(retryStrategy) { call(getService(serviceClass, host)) } }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                (error ?: errorHandler)?.invoke(e)
                return@launch
            }
            if (!ResponseRules.matchesAnyRule(result)) {
                success?.invoke(result)
            }
        }
    }

    /**
     * Blocks the calling thread (it must not be the main thread) until the reply or the final
     * exception; gives mapper's value for a reply that passes isSuccess, null for one that does
     * not, and error's value for an exception.
     */
    fun <S, R, V> executeRequest(
        serviceClass: Class<S>,
        call: suspend (S) -> R,
        mapper: (R) -> V,
        host: String? = null,
        error: (Exception) -> V,
        isSuccess: (R) -> Boolean = { true },
        retryStrategy: Class<out RequestCallback2<*>>? = null,
        showLoading: Boolean = false
    ): V? {
        return runBlocking(Dispatchers.IO) {
            try {
                withRetry(retryStrategy) { call(getService(serviceClass, host)) }
                    .let { if (isSuccess(it)) mapper(it) else null }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error(e)
            }
        }
    }
}
