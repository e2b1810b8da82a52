/*
 * Returns an unbuilt OkHttpClient builder whose calls run on the shared IO pool, with a 10 s
 * connect timeout and 20 s read and write timeouts; callers can add settings before build().
 */
package com.dravorio.yonetwork.util

import executors.ThreadPools
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

object HttpClientFactory {
    fun createHttpClient(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .dispatcher(Dispatcher(ThreadPools.IO_THREAD_POOL.get() as ExecutorService))
            .connectTimeout(10000, TimeUnit.MILLISECONDS)
            .readTimeout(20000, TimeUnit.MILLISECONDS)
            .writeTimeout(20000, TimeUnit.MILLISECONDS)
    }
}
