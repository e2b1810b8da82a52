/*
 * Carries an OkHttp Cookie through Java serialization by writing its fields by hand in writeObject
 * and building a new Cookie from them in readObject. Both the constructor cookie and the rebuilt
 * one are transient, so this hand-written stream format is all that gets persisted. getCookies
 * returns the rebuilt cookie on a deserialized instance and the constructor cookie otherwise.
 */
package com.syrolio.commanager.cookie

import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import kotlin.jvm.Transient
import okhttp3.Cookie

class YOSerializableOkHttpCookies(@Transient private val cookies: Cookie) : Serializable{

    @Transient
    private var mClientCookies: Cookie? = null


    /**
     * 自定义的反序列化逻辑.
     *
     * @param in 输入流.
     * @see Serializable
     *
     * @throws IOException            IO异常.
     * @throws ClassNotFoundException 类未发现的异常.
     */
    @Throws(IOException::class, ClassNotFoundException::class)
    private fun readObject(`in`: ObjectInputStream) {
        // Reads must follow the exact order writeObject uses: name, value, expiry, domain, path,
        // then the secure, httpOnly and hostOnly flags.
        val name: String = `in`.readObject() as String
        val value: String = `in`.readObject() as String
        val expiresAt: Long = `in`.readLong()
        val domain: String = `in`.readObject() as String
        val path: String = `in`.readObject() as String
        val secure: Boolean = `in`.readBoolean()
        val httpOnly: Boolean = `in`.readBoolean()
        val hostOnly: Boolean = `in`.readBoolean()
        var builder: Cookie.Builder = Cookie.Builder()
            .name(name)
            .value(value)
            .expiresAt(expiresAt)
        // Host-only cookies are rebuilt with hostOnlyDomain so they keep matching only that exact
        // host, not its subdomains.
        builder = if (hostOnly) builder.hostOnlyDomain(domain) else builder.domain(domain)
        builder = builder.path(path)
        // The builder leaves secure and httpOnly off by default, so each is set only when the
        // stored flag is true.
        if (secure) {
            builder = builder.secure()
        }
        if (httpOnly) {
            builder = builder.httpOnly()
        }
        mClientCookies = builder.build()
    }

    /**
     * 自定义的序列化逻辑.
     *
     * @param out 输出流.
     * @see Serializable
     *
     * @throws IOException IO异常.
     */
    @Throws(IOException::class)
    private fun writeObject(out: ObjectOutputStream) {
        cookies.let {
            out.writeObject(it.name)
            out.writeObject(it.value)
            out.writeLong(it.expiresAt)
            out.writeObject(it.domain)
            out.writeObject(it.path)
            out.writeBoolean(it.secure)
            out.writeBoolean(it.httpOnly)
            out.writeBoolean(it.hostOnly)
            out.writeBoolean(it.persistent)
        }
    }

    /**
     * 获取创建的Cookie.
     *
     * @return the ClientCookies.
     * @see Cookie
     */
    fun getCookies(): Cookie {
        // Falls back to the constructor cookie when no deserialized copy has been built.
        return mClientCookies ?: cookies
    }
}
