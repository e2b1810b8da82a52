/*
 * Connects OkHttp's cookie handling to one persistent store, held in a companion field and created
 * the first time an instance is constructed. The singleton is built lazily from the application
 * context, and loadForRequest and saveFromResponse read and write that store by request host.
 * buildCookieHeader works on its own path: it joins the IM socket URL, the stored login cookie,
 * the user token and the current user id into one string. It returns null when the token, URL or
 * login cookie is missing, or when any step throws.
 */
package com.syrolio.commanager.cookie

import android.content.Context
import android.text.TextUtils
import app.log.AppLog
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fsutils.util.AppEnv
import com.syrolio.user.manager.UserProYOManager
import crypto.StringDecoder
import resource.AppContext
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlin.LazyThreadSafetyMode
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

// http Cookie 管理器，为okhttp设置获取cookie数据
class YOCookieManger(var context: Context) :
	CookieJar {

	init {
		// The store lives in the companion, so later instances reuse the one the first instance
		// created.
		if (null == cookieStore) {
			cookieStore = YOPersistentCookieStore(context)
		}
	}

	companion object {
		private var cookieStore: YOPersistentCookieStore? = null

		/**
		 * SYNCHRONIZED makes concurrent first calls share a single instance.
		 */
		private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { YOCookieManger(AppContext.getContext()) }

		fun getInstance() = lazyInstance.value
	}

	fun getCookieStore(): YOPersistentCookieStore? {
		return cookieStore
	}

	fun clearCookies() {
		cookieStore?.clearAll()
	}

	@Synchronized
	fun buildCookieHeader(httpUrl: HttpUrl?): String? {
		val token = YOUserManager.getToken()
		if (TextUtils.isEmpty(token)) {
			return null
		}
		var value = token
		// If encoding fails, the raw token is kept as the value.
		try {
			value = URLEncoder.encode(value, StringDecoder.decode("", ""))
		} catch (e: UnsupportedEncodingException) {
			e.printStackTrace()
		}
		if (httpUrl ==null){
			return null
		}
		try {
			val cookieList = getInstance().getCookieStore()?.getCookies2(httpUrl)
			if (cookieList != null && cookieList.size>0){
				var cookie: Cookie? = null
				// The first cookie with the matching name wins; with none, loginToken stays empty
				// and the method returns null.
				for (cookieT in cookieList){
					if (StringDecoder.decode("", "") == cookieT.name){
						cookie = cookieT
						break
					}
				}
				var loginToken = ""
				if (cookie != null){
					try {
						loginToken = URLEncoder.encode(cookie.value, StringDecoder.decode("", ""))
					}catch (e: UnsupportedEncodingException){
						e.printStackTrace()
						loginToken = cookie.value
					}
				}

				if (TextUtils.isEmpty(loginToken)){
					return null
				}
				// The socket URL comes first, then the encoded login cookie value and the encoded
				// token; the user id is appended only when one is found.
				var imSocket = YOGlobalHttpConfig.getImSocketUrl() + "" + loginToken + "" + value
				var user: UserInfoYOModel? = UserProYOManager.currentUser
				// Falls back to YOUserManager's user when the profile manager has no current user
				// or that user has an empty id.
				if (user == null || TextUtils.isEmpty(user.id)) {
					user = YOUserManager.getUserInfo()
				}
				user?.let {
					if (!TextUtils.isEmpty(it.id)){
						imSocket = imSocket + "" + it.id
					}
				}
				return imSocket

			}

		}catch (ex: Exception){
			// Any failure during lookup or assembly yields null instead of a partial string.
			ex.printStackTrace()
			return null
		}

		return null


	}

	override fun loadForRequest(url: HttpUrl): List<Cookie> {
		// Depends on the init block having created the store; a host with no cookies gets an empty
		// list.
		return cookieStore!!.getCookies2(url) ?: ArrayList()
	}

	override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
		if (cookies.isNotEmpty()) {
			for (item in cookies) {
				AppLog.logDebugNoTag("" + item.name)
				try {
					// A failure saving one cookie is swallowed, so the rest of the list still gets
					// stored.
					cookieStore!!.saveCookie(url, item)
				}catch (e: Exception){
				}
				if (AppEnv.isTestMode) {
					AppLog.logVerboseNoTag("" + url.host + "" + item.name)
				}

			}
		}
	}
}
