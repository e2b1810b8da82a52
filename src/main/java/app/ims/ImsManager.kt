/*
 * Keeps one process-wide WebSocket IM connection built on Netty, driven by init, connect,
 * disconnect and the network-change callbacks. init must succeed first: it stores the options and
 * listeners, creates the executor holder and registers for network events. connect then sets
 * execConnect and calls reconnect, which closes the old channel under the object's lock and hands
 * a ReconnectCallback to the executor. connectWebSocket rebuilds the Bootstrap and event loop
 * group and passes this object to the channel initializer. Status changes go through
 * notifyConnectStatus, and the flags read across threads are volatile and rechecked under the
 * lock.
 */
package app.ims

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api.ImsService
import app.callback.HeartbeatCallback
import app.callback.ImsStatusListener
import app.callback.MessageCallback
import app.config.ImsOptions
import app.event.EventDispatcher
import app.log.AppLog
import app.network.NetworkMonitor
import app.network.NetworkMonitor.NetworkStateListener
import com.dravorio.yobasecomponet.atom.AtomManager
import com.callaro.fswebsocket.bean.HeartbeatMsgYOBean
import com.callaro.fswebsocket.config.IMSConnectYOStatus
import io.netty.bootstrap.Bootstrap
import io.netty.channel.Channel
import io.netty.channel.ChannelPipeline
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.nio.NioSocketChannel
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame
import io.netty.handler.ssl.SslContext
import io.netty.handler.timeout.IdleStateHandler
import java.net.URI
import java.util.concurrent.TimeUnit

object ImsManager : ImsService, NetworkStateListener {
    private val logTag = ImsManager::class.java.simpleName
    private var initialized: Boolean = false
    private var appContext: Context? = null
    private var connectivityManager: ConnectivityManager? = null
    private var imsOptions: ImsOptions? = null
    private var broadcastEnabled = false
    private var statusListener: ImsStatusListener? = null

    @Volatile
    private var retryCount: Int? = null
    /**
     * True between connect and disconnect. reconnect and onNetworkAvailable do nothing while it is
     * false, so a caller that never called connect gets no automatic connection when the network
     * returns.
     */
    private var execConnect = false
    private var heartbeatCallback: HeartbeatCallback? = null
    private var eventHandler: EventDispatcher? = null
    private var channel: Channel? = null

    /**
     * Set only by connectWebSocket and cleared to null by shutdownBootstrap, and both of them hold
     * the object's lock.
     */
    @Volatile
    private var bootstrap: Bootstrap? = null
    /**
     * Replaced in connectWebSocket. closeEventLoopGroup shuts it down but keeps the reference.
     */
    private var eventLoopGroup: NioEventLoopGroup? = null

    /**
     * 心跳间隔
     */
    private const val heartbeatInterval: Int = 20 * 1000

    /**
     * 标识连接是否还处于连接状态
     */
    @Volatile
    private var connectStatus: IMSConnectYOStatus? = null

    /**
     * Created in init. It runs the ReconnectCallback tasks queued by reconnect. disconnect shuts
     * down both of its executors, while onNetworkUnavailable shuts down only the first.
     */
    private var webSocketClient: ExecutorHolder? = null

    /**
     * Starts true, so nothing reconnects before init sets it false. onNetworkUnavailable sets it
     * true and onNetworkAvailable clears it, and reconnect returns while it is true.
     */
    @Volatile
    private var closed: Boolean = true

    /**
     * Set only by the network callbacks. It starts false, so reconnect returns until
     * onNetworkAvailable has run at least once, even after connect.
     */
    @Volatile
    private var networkAvailable: Boolean = false

    /**
     * Stops reconnect attempts from overlapping. reconnect sets it under the lock before queuing a
     * task. It is cleared only through setReconnecting, disconnect or onNetworkUnavailable.
     */
    @Volatile
    private var reconnecting: Boolean = false
    private var serverUrl = ""
    private var serverAddress = ""

    // 设置Channel
    fun setChannel(channel: Channel?) {
        ImsManager.channel = channel
    }

    fun setRetryCount(retryCount: Int?) {
        this.retryCount = retryCount
    }

    // 设置重连标识
    fun setReconnecting(reconnecting: Boolean) {
        this.reconnecting = reconnecting
    }

    /**
     * Records the latest heartbeat outcome in the two volatile flags before delegating message
     * creation. Returns null when init received no heartbeat callback.
     */
    override fun buildHeartbeat(isHeartbeatSucceeded: Boolean, isHeartbeatFailed: Boolean): HeartbeatMsgYOBean? {
        heartbeatSucceeded = isHeartbeatSucceeded
        this.heartbeatFailed = isHeartbeatFailed
        return heartbeatCallback?.createHeartbeatMsg(isHeartbeatSucceeded, isHeartbeatFailed)
    }

    /**
     * Restarts the connection only if connect was requested and no attempt is pending. closed must
     * be cleared first because reconnect returns while it is true.
     */
    override fun onNetworkAvailable() {
        AppLog.logVerbose(logTag, "onNetworkAvailable ========>")
        networkAvailable = true
        closed = false
        if (execConnect && !reconnecting) {
            AppLog.logVerbose(logTag, "网络可用，启动ims")
            reconnect(true)
        }
    }

    override fun sendImMessage(message: String) {
        this.sendMessageWithCallback(message, null, true)
    }

    /**
     * Only logs when init has not succeeded or the state is already Connected. Otherwise
     * reconnect(true) runs without the reconnect delay.
     */
    override fun connect() {
        if (initialized) {
            if (connectStatus == IMSConnectYOStatus.Connected) {
                AppLog.logWarn(logTag, "IMS已连接成功=========>")
                return
            }
            execConnect = true
            reconnect(true)
        } else AppLog.logWarn(logTag, "IMS初始化失败，请查看日志")
    }

    override fun getConnectStatus(): IMSConnectYOStatus? {
        return connectStatus
    }

    /**
     * Clears execConnect first so network callbacks stop restarting the connection. It then tears
     * down the channel, the bootstrap group, the event loop group and both executors, all while
     * holding the lock. closed is left as it was.
     */
    @Synchronized
    override fun disconnect() {
        AppLog.logVerboseNoTag("disconnect===========>")
        if (initialized) {
            execConnect = false
            closeChannel()
            shutdownBootstrap()
            closeEventLoopGroup()
            if (webSocketClient != null) {
                webSocketClient!!.shutdownExecutor()
                webSocketClient!!.shutdownSecondExecutor()
            }
            setReconnecting(false)
            notifyConnectStatus(IMSConnectYOStatus.Unconnected)
        } else AppLog.logWarn(logTag, "IMS初始化失败，请查看日志")
    }

    override fun onNetworkUnavailable() {
        // Returns early while the ConnectivityManager still reports an active network that is
        // connected or connecting.
        val networkConnect: Boolean = isNetworkConnected
        AppLog.logVerboseNoTag("onNetworkUnavailable networkConnect========>$networkConnect")
        if (networkConnect) {
            AppLog.logVerboseNoTag("onNetworkUnavailable 网络还处于可连接========>")
            return
        }
        // networkAvailable is cleared even when no connection was requested, so a later connect
        // waits for onNetworkAvailable.
        networkAvailable = false
        if (!execConnect) return
        AppLog.logVerbose(logTag, "网络不可用，关闭ims")
        // Setting closed makes a reconnect that is sleeping on its delay return once it wakes.
        closed = true
        reconnecting = false
        synchronized(this) {
            if (webSocketClient != null) {
                webSocketClient!!.shutdownExecutor()
            }
        }
        notifyConnectStatus(IMSConnectYOStatus.ConnectFailed_NetworkUnavailable)
        closeChannel()
        shutdownBootstrap()
        closeEventLoopGroup()
    }

    /**
     * Returns false without touching state when context or options is null. A repeat call after
     * success only replaces the options and keeps the original listeners, callback and network
     * registration.
     */
    override fun init(
        context: Context?, imsOptions: ImsOptions?,
        statusListener: ImsStatusListener?,
        heartbeatCallback: HeartbeatCallback?
    ): Boolean {
        // 参数检查
        if (context == null) {
            AppLog.logVerbose(logTag, "初始化失败：Context is null.")
            initialized = false
            return initialized
        }
        if (imsOptions == null) {
            AppLog.logVerbose(logTag, "初始化失败：IMSOptions is null.")
            initialized = false
            return initialized
        }
        if (initialized) {
            this.imsOptions = imsOptions
            AppLog.logVerbose(logTag, "已初始化===>")
            return initialized
        }
        //获取网络连接管理器
        this.connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        appContext = context
        this.imsOptions = imsOptions
        this.statusListener = statusListener
        this.heartbeatCallback = heartbeatCallback
        this.eventHandler = EventDispatcher()
        eventHandler!!.setOnEventListener(heartbeatCallback)
        this.webSocketClient = ExecutorHolder()
        // The holder is reset right after creation, before any reconnect can queue a task on it.
        webSocketClient!!.resetExecutor()
        //注册网络变化监听器
        NetworkMonitor.register(context, this)
        // connectStatus starts null, so this first Unconnected notification always reaches the
        // listener.
        initialized = true
        closed = false
        notifyConnectStatus(IMSConnectYOStatus.Unconnected)
        return initialized
    }

    /**
     * 为channel添加空闲检测与心跳处理handler
     *
     * @param mMciIMSChannel 当前channel
     */
    fun addHeartbeatHandlers(mMciIMSChannel: Channel?) {
        // Does nothing for a null or inactive channel. Each handler is removed before it is
        // re-added, so repeated calls never leave duplicates.
        if (mMciIMSChannel == null || !mMciIMSChannel!!.isActive) return
        if (mMciIMSChannel!!.pipeline() != null) {
            try {
                if (mMciIMSChannel!!.pipeline().get(IdleStateHandler::class.java.simpleName) != null) {
                    mMciIMSChannel!!.pipeline().remove(IdleStateHandler::class.java.simpleName)
                }
                // IdleStateHandler goes first in the pipeline. Its reader idle time is 60000 ms (3
                // × 20000) and its writer idle time is 20000 ms, and the 0 turns off all-idle
                // detection.
                mMciIMSChannel!!.pipeline().addFirst(
                    IdleStateHandler::class.java.simpleName,
                    IdleStateHandler((heartbeatInterval * 3).toLong(), heartbeatInterval.toLong(), 0L, TimeUnit.MILLISECONDS)
                )
                if (mMciIMSChannel!!.pipeline().get(HeartbeatHandler::class.java.simpleName) != null) {
                    mMciIMSChannel!!.pipeline().remove(HeartbeatHandler::class.java.simpleName)
                }
                // HeartbeatHandler goes just before WebSocketClientHandler, and only when that
                // handler is present. Otherwise the old heartbeat handler is removed and none is
                // added.
                if (mMciIMSChannel!!.pipeline().get(WebSocketClientHandler::class.java.simpleName) != null) {
                    mMciIMSChannel!!.pipeline().addBefore(
                        WebSocketClientHandler::class.java.simpleName, HeartbeatHandler::class.java.simpleName, HeartbeatHandler(
                            this
                        )
                    )
                }
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                System.err.println("添加心跳消息管理handler失败，reason：" + throwable.message)
            }
        }
    }

    /**
     * 通知IMS连接状态
     *
     * @param imsConnectStatus IMS连接状态
     */
    fun notifyConnectStatus(imsConnectStatus: IMSConnectYOStatus) {
        AppLog.logVerbose(logTag, "回调ims连接状态：$imsConnectStatus")
        AppLog.logVerboseNoTag("callback ims connect state ======> $imsConnectStatus")
        // Repeated states are dropped, so the listener sees each change once. For example,
        // disconnect while already Unconnected calls no listener method.
        if (connectStatus == imsConnectStatus) {
            AppLog.logWarn(logTag, "连接状态与上一次相同，无需执行任何操作")
            return
        }
        connectStatus = imsConnectStatus
        // Each failure variant carries its own errCode and errMsg, which are passed to
        // onConnectFailed. Any other enum value only updates connectStatus.
        when (imsConnectStatus) {
            IMSConnectYOStatus.Unconnected -> {
                AppLog.logWarn(logTag, "IMS未连接")
                if (statusListener != null) statusListener!!.onUnconnected()
                return
            }
            IMSConnectYOStatus.Connecting -> {
                AppLog.logVerbose(logTag, "IMS连接中")
                if (statusListener != null) statusListener!!.onConnecting()
                return
            }
            IMSConnectYOStatus.Connected -> {
                AppLog.logVerbose(logTag, "IMS连接成功")
                if (statusListener != null) statusListener!!.onConnected()
                return
            }
            IMSConnectYOStatus.ConnectFailed, IMSConnectYOStatus.ConnectFailed_IMSClosed, IMSConnectYOStatus.ConnectFailed_ServerListEmpty, IMSConnectYOStatus.ConnectFailed_ServerEmpty, IMSConnectYOStatus.ConnectFailed_ServerIllegitimate, IMSConnectYOStatus.ConnectFailed_NetworkUnavailable -> {
                val errCode = imsConnectStatus.errCode
                val errMsg = imsConnectStatus.errMsg
                AppLog.logWarn(logTag, "errCode = $errCode\terrMsg = $errMsg")
                if (statusListener != null) statusListener!!.onConnectFailed(errCode, errMsg)
                return
            }
            else -> return
        }
    }

    /**
     * 关闭引导
     */
    @Synchronized
    fun shutdownBootstrap() {
        // Shuts down the group the bootstrap was configured with, which is the current
        // eventLoopGroup after connectWebSocket. The finally block nulls bootstrap even if the
        // shutdown throws.
        try {
            if (bootstrap != null) {
                bootstrap!!.config().group().shutdownGracefully()
            }
        } catch (throwable: Exception) {
            throwable.printStackTrace()
        } finally {
            bootstrap = null
        }
    }

    /**
     * 关闭管道
     */
    @Synchronized
    fun closeChannel() {
        // The handlers are removed while channel is still non-null, since removeHandler reads that
        // field. Each close step catches its own exception, so the event loop is still shut down
        // and the field is always nulled.
        try {
            if (channel != null) {
                // 移除通道上的事件处理handler
                removeHandler(HeartbeatHandler::class.java.simpleName)
                removeHandler(WebSocketClientHandler::class.java.simpleName)
                removeHandler(IdleStateHandler::class.java.simpleName)
                try {
                    channel!!.close()
                } catch (throwable: Exception) {
                    throwable.printStackTrace()
                }
                try {
                    // Shuts down the event loop serving this channel, so a later connection
                    // depends on connectWebSocket creating a new group.
                    channel!!.eventLoop().shutdownGracefully()
                } catch (throwable: Exception) {
                    throwable.printStackTrace()
                }
            }
        } finally {
            channel = null
        }
    }

    /**
     * 关闭循环组
     */
    @Synchronized
    fun closeEventLoopGroup() {
        if (eventLoopGroup != null) {
            eventLoopGroup!!.shutdownGracefully()
        }
    }

    /**
     * Returns an empty string for a null context or when the package lookup throws.
     */
    fun getAppPackageName(context: Context?): String {
        if (context == null) return ""
        var packageName: String
        val mPackageManager: PackageManager = context.getPackageManager()
        try {
            packageName = mPackageManager.getPackageInfo(context.getPackageName(), 0).packageName
        } catch (throwable: Exception) {
            packageName = ""
        }
        return packageName
    }

    fun getAtomId(context: Context): String {
        return AtomManager.getAppVersion()
    }

    @Synchronized
    fun getBootstrap(): Bootstrap? {
        return bootstrap
    }

    @Synchronized
    fun getWebSocketClient(): ExecutorHolder? {
        return webSocketClient
    }

    fun getImsOptions(): ImsOptions? {
        return imsOptions
    }

    fun getRetryCount(): Int? {
        return retryCount
    }

    fun getEventHandler(): EventDispatcher? {
        return eventHandler
    }

    /**
     * 连接WebSocket
     *
     * @param uri
     * @param sslCtx
     * @param host
     * @param port
     * @param webSocketClientHandler
     */
    @Synchronized
    fun connectWebSocket(
        uri: URI?, sslCtx: SslContext?, host: String?, port: Int,
        webSocketClientHandler: WebSocketClientHandler?
    ) {
        shutdownBootstrap()
        closeEventLoopGroup()
        // Each call makes a fresh four-thread group after shutting down the old bootstrap and
        // group, so loops from earlier connections are never reused.
        eventLoopGroup = NioEventLoopGroup(4)
        bootstrap = Bootstrap()
        // Only configures the bootstrap and opens no connection. uri, host and the handler must be
        // non-null, or !! throws NullPointerException while the lock is held.
        bootstrap!!.group(eventLoopGroup!!).channel(NioSocketChannel::class.java).handler(
            WebSocketChannelInitializer(this, uri!!, sslCtx, host!!, port, webSocketClientHandler!!)
        )
    }

    fun getClosed(): Boolean {
        return closed
    }

    fun isNetworkAvailable(): Boolean {
        return networkAvailable
    }

    /**
     * Uses the ConnectivityManager stored by init. It is false before init or when there is no
     * active network.
     */
    val isNetworkConnected: Boolean
        get() {
            if (connectivityManager == null) return false
            val mNetworkInfo: NetworkInfo? = connectivityManager!!.getActiveNetworkInfo()
            return if (mNetworkInfo != null) {
                mNetworkInfo.isConnectedOrConnecting()
            } else false
        }

    /**
     * Written only by buildHeartbeat, and the same holds for heartbeatFailed below.
     */
    @Volatile
    var heartbeatSucceeded: Boolean = false
        private set

    @Volatile
    var heartbeatFailed: Boolean = false
        private set

    /**
     * 重新连接IMS
     * 这里使用synchronized同步执行二次重连
     */
    fun reconnect(isFirstConnect: Boolean) {
        AppLog.logVerboseNoTag(
            ("reconnect start:" + " isExecConnect=" + execConnect + ":"
                    + " initialized=" + initialized + ";" + "isNetworkAvailable() = " + networkAvailable
                    + ";" + "isFirstConnect = " + isFirstConnect + ";" + "isReconnecting = "
                    + reconnecting + ";" + "isClosed() =" + closed)
        )
        // Returns quietly unless init succeeded, the network is known to be available and connect
        // was requested.
        if (!initialized || !networkAvailable || !execConnect) {
            AppLog.logWarnNoTag(
                ("reconnect 未初始化 或网络未连接" + " isExecConnect=" + execConnect + ":"
                        + " initialized=" + initialized)
            )
            return
        }
        // Later attempts sleep for reconnectDelay on the calling thread before going on. For
        // example, a delay of 5000 blocks that thread for five seconds, and an interrupt only ends
        // the sleep early.
        if (!isFirstConnect) {
            try {
                AppLog.logWarn(logTag, String.format("非首次连接，延时%1\$dms再次尝试重连", imsOptions!!.reconnectDelay()))
                Thread.sleep(imsOptions!!.reconnectDelay().toLong())
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
        // closed and reconnecting are checked once without the lock and again inside it. This way
        // only one of several racing threads queues a task, and a close during the sleep stops the
        // attempt.
        if (closed || reconnecting) return
        synchronized(this@ImsManager) {
            if (closed || reconnecting) return
            // An already Connected state leaves the lock without queuing anything.
            if (connectStatus == IMSConnectYOStatus.Connected) return@synchronized
            val isReconnecting = reconnecting
            val isClosed = closed
            // connectStatus is non-null here because init sets it to Unconnected before any
            // reconnect can pass the initialized check.
            AppLog.logVerboseNoTag(
                ("NettyWebSocketReconnectTask sk reconnect isReconnecting ===" + isReconnecting
                        + "; " + "isClosed=" + isClosed + "; " + "isReconnecting=" + reconnecting
                        + ": " + "imsConnectStatus=" + connectStatus!!.errMsg + "; " + "Thread="
                        + Thread.currentThread().name)
            )
            // Set before the channel is closed, so network callbacks and other reconnect calls
            // skip while this attempt is pending. It stays true until something calls
            // setReconnecting(false).
            setReconnecting(true)

            closeChannel()
            if (webSocketClient != null) {
                // The connection itself runs on the executor, so reconnect returns without waiting
                // for it.
                webSocketClient!!.execute(ReconnectCallback(this))
            }
        }
    }

    /**
     * Never throws: a null channel ends in an exception that is caught and logged at debug level,
     * and a name missing from the pipeline is skipped.
     */
    fun removeHandler(handlerName: String) {
        try {
            val mciIMSPipeline: ChannelPipeline = channel!!.pipeline()
            if (mciIMSPipeline.get(handlerName) != null) {
                mciIMSPipeline.remove(handlerName)
            }
        } catch (throwable: Exception) {
            throwable.printStackTrace()
            AppLog.logDebug(logTag, "移除handler失败：$handlerName")
        }
    }

    fun broadcastImMessage(message: String, isSend: Boolean) {
        // Returns at once while broadcastEnabled keeps its initial false. Otherwise it sends a
        // local broadcast carrying the message, the direction flag and the current time.
        if (!broadcastEnabled) return
        val intent = Intent("intent_im_msg")
        intent.putExtra("send", isSend)
        intent.putExtra("im_msg", message)
        intent.putExtra("time", System.currentTimeMillis())
        LocalBroadcastManager.getInstance(appContext!!).sendBroadcast(intent)
    }

    /**
     * 发送消息
     *
     * @param message 消息
     * @param callback 回调
     */
    fun sendMessageWithCallback(message: String, callback: MessageCallback?, send: Boolean) {
        // Without a successful init or a current channel, the message is dropped after a log line.
        if (!initialized) {
            AppLog.logWarn(logTag, "IMS初始化失败，请查看日志")
            return
        }

        if (channel == null) {
            val error = "发送消息失败，channel为空" + "\tmessage=" + message
            println(error)
            return
        }
        val frame: TextWebSocketFrame = TextWebSocketFrame(message)
        try {
            // writeAndFlush is asynchronous in Netty, so this catch only sees exceptions thrown
            // during the call, not a write that fails later.
            channel!!.writeAndFlush(frame)
        } catch (e: Exception) {
            broadcastImMessage("im-send-msg fail=" + e.message, true)
            AppLog.logVerboseNoTag("im-send-msg fail , reason ======>" + e.message + "\tmessage=" + message)
        }
    }


    /**
     * 发送消息
     *
     * @param message 消息
     */
    fun sendMessage(message: String, send: Boolean) {
        // Delegates with no callback, the same path sendImMessage takes.
        this.sendMessageWithCallback(message, null, send)
    }
}
