/*
 * Builds each new channel's client pipeline in order. An optional TLS handler for the given host
 * and port comes first. Next come the HTTP codec, an aggregator of up to 8192 bytes into full
 * messages, and WebSocket compression. The shared read handler comes last.
 */
package app.ims

import io.netty.channel.Channel
import io.netty.channel.ChannelInitializer
import io.netty.channel.socket.SocketChannel
import io.netty.handler.codec.http.HttpClientCodec
import io.netty.handler.codec.http.HttpObjectAggregator
import io.netty.handler.codec.http.websocketx.extensions.compression.WebSocketClientCompressionHandler
import io.netty.handler.ssl.SslContext
import java.net.URI

class WebSocketChannelInitializer(
    private val ims: ImsManager,
    private val uri: URI,
    private val sslContext: SslContext?,
    private val host: String,
    private val port: Int,
    private val readHandler: WebSocketClientHandler
) : ChannelInitializer<Channel>() {

    override fun initChannel(channel: Channel) {
        initPipeline(channel as SocketChannel)
    }

    fun initPipeline(ch: SocketChannel) {
        val pipeline = ch.pipeline()
        // With a null SslContext the connection stays unencrypted and the HTTP codec talks to the
        // socket directly.
        if (sslContext != null) {
            pipeline.addLast(sslContext.newHandler(ch.alloc(), host, port))
        }
        pipeline.addLast(
            HttpClientCodec(),
            HttpObjectAggregator(8192),
            WebSocketClientCompressionHandler.INSTANCE
        )
        // The handler is registered under its class's simple name, giving it a fixed name within
        // the pipeline.
        pipeline.addLast(WebSocketClientHandler::class.java.simpleName, readHandler)
    }
}
