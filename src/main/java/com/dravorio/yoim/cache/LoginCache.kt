package com.dravorio.yoim.cache

import android.content.Context
import resource.AppContext

/** The IM account last logged in, kept across starts while the cache is enabled. */
object LoginCache {
    private const val PREFS = "im_login_cache"
    private const val KEY_ACCOUNT = "account"
    private var enabled = false

    private fun prefs() = AppContext.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun setCacheEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun saveAccount(account: String?) {
        if (enabled) {
            prefs().edit().putString(KEY_ACCOUNT, account).apply()
        }
    }

    fun clear() {
        prefs().edit().clear().apply()
    }
}
