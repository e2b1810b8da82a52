/*
 * Base screen for login flows that turns off the speed-match, calling, forced-message, ice-break
 * and floating plugins. It ties a YOUserManager watcher to the activity lifecycle, adding it in
 * onCreate and removing it in onDestroy. Subclasses receive login-state changes through the
 * onLogin and onLogout hooks.
 */
package com.dravorio.yologinbase.activity

import android.os.Bundle
import app.log.AppLog
import com.dravorio.yobasecomponet.login.LoginListenerAdapter
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.callaro.fsutils.util.simpleTagName

abstract class BaseLoginVMActivity : BaseYoActivity() {

	/**
	 * Kept so that the same watcher object can be removed later; it stays null until
	 * registerLoginListener runs.
	 */
	private var loginListener: LoginListenerAdapter? = null

	override fun isShowSpeedMatchInvite(): Boolean {
		return false
	}

	override fun isEnabledCallingPlugin(): Boolean {
		return false
	}

	override fun isEnableForceMsgPlugin(): Boolean {
		return false
	}

	override fun isEnableIceBreakPlugin(): Boolean {
		return false
	}

	override fun isEnableFloatingPlugin(): Boolean {
		return false
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		registerLoginListener()
	}

	override fun onDestroy() {
		super.onDestroy()
		unregisterLoginListener()
	}

	/**
	 * Each call creates a new watcher and replaces the field, so only the latest watcher is
	 * removed by unregisterLoginListener.
	 */
	fun registerLoginListener() {
		loginListener = object : LoginListenerAdapter() {

			override fun onLoginSuccess() {
				val userManager = YOUserManager
				AppLog.logVerbose(
					simpleTagName(this),
					"afterLogin uid = ${userManager.getLoggedInUserId()}, sid = ${userManager.getUserId()}")
				// 监听到 UI 层用户成功登入后调用 UI 层逻辑
				onLogin()
			}

			override fun onLogoutSuccess() {
				val userManager = YOUserManager
				AppLog.logVerbose(
					simpleTagName(this),
					"afterLogout uid = ${userManager.getLoggedInUserId()}, sid = ${userManager.getUserId()}")
				// 监听到 UI 层用户成功登出后调用 UI 层逻辑
				onLogout()
			}

		}
		// Copying the field into a local lets the compiler smart-cast the mutable value to
		// non-null.
		val loginListenerNonNull = loginListener
		if (loginListenerNonNull != null) {
			YOUserManager.addWatcher(loginListenerNonNull)
		}
	}

	fun unregisterLoginListener() {
		val loginListenerNonNull = loginListener
		if (loginListenerNonNull != null) {
			YOUserManager.removeWatcher(loginListenerNonNull)
		}
	}

	/**
	 * Empty by default; subclasses override these hooks to react to login-state changes.
	 */
	open fun onLogout() {}

	open fun onLogin() {}

}
