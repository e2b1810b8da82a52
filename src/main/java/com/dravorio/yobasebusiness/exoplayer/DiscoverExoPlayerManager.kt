/*
 * Singleton that wires up a Media3 disk cache, an OkHttp-backed network source and a download
 * manager for playback and downloads. initialize builds them in a fixed order: database, cache, a
 * background scan that prunes cache entries, the caching data source factory, then the download
 * manager, which needs all three. After that, callers get the shared factory through
 * dataSourceFactoryProvider, which stays null until initialize has run. Later calls to initialize
 * return at once.
 */
package com.dravorio.yobasebusiness.exoplayer

import android.content.Context
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.TransferListener
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.ContentMetadata
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import app.log.AppLog
import com.callaro.fsnetwork.download.http.HttpDownloadKit
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import okhttp3.OkHttpClient
import thread.pool.ObservableThreadPool
import executor.AppExecutors

class DiscoverExoPlayerManager private constructor() {

    private var database: YOVideoExoDatabase? = null
    var cache: Cache? = null
        private set
    private var cacheDataSourceFactory: DataSource.Factory? = null
    private var downloadManagera: DownloadManager? = null
    private var initialized = false
    @Volatile
    var dataSourceFactoryProvider: DataSourceFactoryProvider? = null
        private set

    /**
     * Uses the external cache directory when the device has one, otherwise the internal one;
     * database is dereferenced with !!, so initialize must have created it first.
     */
    fun createSimpleCache(context: Context): Cache {
        var cacheDir: File? = context.externalCacheDir
        if (cacheDir != null) {
            cacheDir =
                File(cacheDir.absolutePath, "acme_exo_video")
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
        } else {
            cacheDir = File(context.cacheDir, "acme_exo_video")
        }

        // Least-recently-used content is evicted once the cache exceeds 524288000 bytes (500 MiB).
        val evictor = LeastRecentlyUsedCacheEvictor(524288000L)
        return SimpleCache(cacheDir, evictor, database!!)
    }

    /**
     * Reuses HttpDownloadKit's shared client when one exists; otherwise builds a client with
     * 25-second call, read and connect timeouts.
     */
    private fun getDataSourceFactory(userAgent: String): DataSource.Factory {
        val client = HttpDownloadKit.client?.also {
            AppLog.logVerboseNoTag("getDataSourceFactory1 okHttpClient=${it}")
        } ?: run {
            val client = OkHttpClient.Builder()
                .callTimeout(25, TimeUnit.SECONDS)
                .readTimeout(25, TimeUnit.SECONDS)
                .connectTimeout(25, TimeUnit.SECONDS)
                .build()
            client
        }
        AppLog.logVerboseNoTag("getDataSourceFactory2 okHttpClient=${client}")
        return OkHttpDataSource.Factory(client)
            .setUserAgent(userAgent)
    }

    fun initCache(context: Context) {
        if (cache == null) {
            cache = createSimpleCache(context)
        }
    }

    /**
     * Requires cache to be set already. After a cache read error, the source skips the cache and
     * reads from upstream.
     */
    fun initCacheDataSourceFactory(userAgent: String) {
        if (cacheDataSourceFactory == null) {
            cacheDataSourceFactory = CacheDataSource.Factory()
                .setCache(cache!!)
                .setUpstreamDataSourceFactory(getDataSourceFactory(userAgent))
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }
    }

    /**
     * Only onInitialized acts: once the manager has loaded its stored downloads, it resumes them.
     */
    private val mListener: DownloadManager.Listener =
        object : DownloadManager.Listener {
            override fun onInitialized(downloadManager: DownloadManager) {
                AppLog.logVerboseNoTag("onInitialized==")
                downloadManager.resumeDownloads()
            }

            override fun onDownloadsPausedChanged(
                downloadManager: DownloadManager,
                downloadsPaused: Boolean
            ) {
            }

            override fun onDownloadChanged(
                downloadManager: DownloadManager,
                download: Download,
                finalException: Exception?
            ) {
            }

            override fun onIdle(downloadManager: DownloadManager) {
            }
        }

    /**
     * Requires database, cache and cacheDataSourceFactory, so it runs after
     * initCacheDataSourceFactory; downloads use the shared background executor, three at most at
     * once.
     */
    fun initDownloadManager(context: Context) {
        if (downloadManagera == null) {
            downloadManagera = DownloadManager(
                context,
                database!!,
                cache!!,
                cacheDataSourceFactory!!,
                AppExecutors.backgroundExecutor.get()
            ).apply {
                maxParallelDownloads = 3
                addListener(mListener)
            }
        }
    }

    /**
     * Initializes all resources required by this manager if it has not been
     * initialized yet.
     *
     * @param context           A context.
     */
    fun initialize(context: Context) {
        if (this.initialized) {
            return
        }
        // The flag is set before the steps below, so a later call to initialize does not retry an
        // attempt that failed partway.
        this.initialized = true
        if (database == null) {
            database = YOVideoExoDatabase(context.applicationContext)
        }
        initCache(context)
        // Runs after initCache so the scan sees the cache; the work itself happens asynchronously.
        scanCacheKeys()
        val userAgent = Util.getUserAgent(context, context.packageName)
        initCacheDataSourceFactory(userAgent)
        initDownloadManager(context)
        dataSourceFactoryProvider = object :
            DataSourceFactoryProvider {
            override fun createDataSourceFactory(
                userAgent: String,
                transferListener: TransferListener?
            ): DataSource.Factory {
                // initialize has already built cacheDataSourceFactory, so this returns that
                // instance and does not use userAgent or transferListener unless the factory is
                // null.
                if (cacheDataSourceFactory == null) {
                    cacheDataSourceFactory = CacheDataSource.Factory()
                        .setCache(cache!!)
                        .setUpstreamDataSourceFactory(getDataSourceFactory(userAgent))
                        .setFlags(
                            CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR or CacheDataSource.FLAG_BLOCK_ON_CACHE
                        )
                }
                return cacheDataSourceFactory!!
            }
        }
        AppLog.logVerboseNoTag("ExoPlayerManager initialize end")
    }

    /**
     * 定义数据源工厂提供接口。
     *
     * @property createDataSourceFactory 创建数据源工厂的函数。
     */
    interface DataSourceFactoryProvider {
        fun createDataSourceFactory(
            userAgent: String,
            listener: TransferListener?
        ): DataSource.Factory
    }

    /**
     * The cast requires the background executor to be an ObservableThreadPool. With no cache, the
     * task ends without work.
     */
    fun scanCacheKeys() {
        val bgThread: Executor = AppExecutors.backgroundExecutor.get()
        (bgThread as ObservableThreadPool).execute {
            // 遍历所有 cacheKey，逐个处理 incomplete spans
            val keys = this.cache?.keys
                ?: run {
                    return@execute
                }
            removeIncompleteSpans(keys)
        }
    }

    /**
     * A matching key is kept when its content length is known and bytes 0 to that length are all
     * cached. For example, a length of 1000 with bytes 0 to 999 stored is kept. When the length is
     * unknown (metadata gives -1) or bytes are missing, each span not marked cached is removed.
     */
    private fun removeIncompleteSpans(cacheKeys: Set<String>) {
        for (key in cacheKeys) {
            if (key.contains("") && key.contains("")) {
                val contentMetadata = cache?.getContentMetadata(key)
                val contentLength = ContentMetadata.getContentLength(contentMetadata!!)

                // 如果 contentLength 已知，且该范围完整缓存，则跳过
                if (contentLength > 0 && cache!!.isCached(key, 0, contentLength)) {
                    continue
                }

                // 否则遍历所有 spans，删除不完整的
                val spans = cache!!.getCachedSpans(key)
                if (!spans.isNullOrEmpty()) {
                    for (span in spans) {
                        if (!span.isCached) {
                            cache!!.removeSpan(span)
                        }
                    }
                }
            }
        }
    }


    /**
     * Created on the first getInstance call; SYNCHRONIZED mode yields one instance even with
     * concurrent callers.
     */
    companion object {
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DiscoverExoPlayerManager()
        }

        fun getInstance(): DiscoverExoPlayerManager {
            return instance.value
        }
    }
}
