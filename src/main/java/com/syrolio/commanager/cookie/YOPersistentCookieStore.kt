/*
 * Keeps cookies in memory per host and mirrors them to SharedPreferences. Each host entry holds a
 * joined list of cookie keys, and each cookie-key entry holds the hex text of a serialized
 * YOSerializableOkHttpCookies. The constructor rebuilds the in-memory map from those entries, and
 * saveCookie writes both kinds of entry. encodeCookie and decodeCookie convert between a cookie
 * and hex text using Java serialization together with bytesToHex and hexToBytes.
 */
package com.syrolio.commanager.cookie

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import app.log.AppLog
import com.callaro.fsutils.util.AppEnv
import crypto.StringDecoder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Cookie
import okhttp3.HttpUrl

class YOPersistentCookieStore(context: Context) {

	companion object{
		val storeName =  StringDecoder.decode("", "")
	}

	/**
	 * Maps host to (cookie key to cookie); the inner maps are concurrent but the outer map is a
	 * plain HashMap.
	 */
	private val cookies: MutableMap<String, ConcurrentHashMap<String, Cookie>>
	private val prefs: SharedPreferences

	init {
		prefs = context.getSharedPreferences(StringDecoder.decode("", ""), 0)
		cookies = HashMap()

		// Every preference value is split as a key list; pieces with no stored string, or whose
		// string fails to decode, are skipped.
		for ((key, value1) in prefs.all) {
			val value = value1 as String
			val cookienames = TextUtils.split(value, StringDecoder.decode("", ""))

			for (name in cookienames) {
				val encodedCookie = prefs.getString(name, null)
				if (encodedCookie != null) {
					val decodedCookie = decodeCookie(encodedCookie)
					if (decodedCookie != null) {
						if (!cookies.containsKey(key)) {
							cookies[key] = ConcurrentHashMap()
						}
						cookies[key]!![name] = decodedCookie
					}
				}
			}
		}
	}

	fun saveCookie(url:HttpUrl,cookie: Cookie) {
		// The key combines name and domain, so cookies with the same name from different domains
		// get separate entries.
		val name = getCookieKey(cookie)
		if (!cookies.containsKey(url.host)) {
			cookies[url.host] = ConcurrentHashMap()
		}
		if (cookies.containsKey(url.host)) {
			cookies.get(url.host)!!.remove(name)
		}
		if (AppEnv.isTestMode){
			AppLog.logVerboseNoTag("" + url.host +""+name+""+cookies.get(url.host)!!.get(name))
		}

		cookies[url.host]!![name] = cookie


		// Rewrites the host's full key list and this cookie's own entry; apply persists
		// asynchronously.
		prefs.edit()
			.putString(url.host, TextUtils.join(StringDecoder.decode("", ""), cookies[url.host]!!.keys))
			.putString(name, encodeCookie(YOSerializableOkHttpCookies(cookie)))
			.apply()

	}

	fun bytesToHex(bytes: ByteArray): String {
		val hexString = StringBuilder(bytes.size * 2)
		for (b in bytes) {
			// Masking to 0..255 stops negative bytes from sign-extending: byte -1 gives ff, byte
			// 10 gives a, which is padded and uppercased to 0A.
			val hex = Integer.toHexString(0xFF and b.toInt())
			if (hex.length < 2) {
				hexString.append('0')
			}
			hexString.append(hex)
		}
		return hexString.toString().uppercase()
	}

	fun decodeCookie(cookieString: String): Cookie? {
		val bytes = hexToBytes(cookieString)
		val byteArrayInputStream = ByteArrayInputStream(bytes)

		// IO and class-lookup failures return null, so the constructor drops that cookie.
		return try {
			val objectInputStream = ObjectInputStream(byteArrayInputStream)
			val cookie = (objectInputStream.readObject() as YOSerializableOkHttpCookies).getCookies()
			cookie
		} catch (e: IOException) {
			AppLog.logVerboseNoTag("" + e.message)
			null
		} catch (e: ClassNotFoundException) {
			AppLog.logVerboseNoTag("" + e.message)
			null
		}

	}

	fun encodeCookie(cookie: YOSerializableOkHttpCookies?): String? {
		if (cookie == null) {
			return null
		}
		val os = ByteArrayOutputStream()
		try {
			val outputStream = ObjectOutputStream(os)
			outputStream.writeObject(cookie)
		} catch (e: IOException) {
			AppLog.logVerboseNoTag("" + e.message)
			return null
		}

		val bytes = os.toByteArray()
		return bytesToHex(bytes)
	}


	fun getCookies2(url:HttpUrl): List<Cookie> {
		val ret = ArrayList<Cookie>()
		// Returns a new list, so callers cannot change the stored map; an unknown host gives an
		// empty list.
		if (cookies.containsKey(url.host)) {
			ret.addAll(cookies[url.host]!!.values)
		}

		return ret
	}

	fun getCookieKey(cookie: Cookie): String {
		return cookie.name + "" + cookie.domain
	}

	fun hexToBytes(hexString: String): ByteArray {
		val length = hexString.length
		val bytes = ByteArray(length / 2)
		for (index in 0 until length step 2) {
			// Each pair of hex digits forms one byte, e.g. "0A": high 0 shifted left by 4, plus
			// 10, gives 10.
			val high = hexString[index].digitToIntOrNull(16) ?: -1
			bytes[index / 2] = ((high shl 4) + hexString[index + 1].digitToIntOrNull(16)!!).toByte()
		}
		return bytes
	}

	fun clearAll(): Boolean {
		// Clears both the persisted entries and the in-memory map, and then always returns true.
		prefs.edit().clear().apply()
		cookies.clear()
		return true
	}
}
