/*
 * Process-wide holder of the identity values and access token that ResponseInterceptor attaches as
 * headers to every request.
 */
package com.dravorio.yobasecomponet.atom

import android.os.Build
import android.text.TextUtils
import app.info.AppInfo
import com.dravorio.yobasecomponet.login.YOUserManager
import com.callaro.fsutils.android.PackageInfoUtils
import resource.AppContext

object AtomManager {
    /**
     * Built once on first read, e.g. version 2.1.0 and channel store give
     * Tell/Android/2.1.0/store.
     */
    val appId by lazy {
        val version = getAppVersion()
        "Tell/Android/$version/" + AppInfo.getChannel()
    }
    val appKey by lazy {
        "YOUR_APP_KEY"
    }

    val userAgent by lazy {
        Build.BRAND + "_" + Build.MODEL + ";Android" + Build.VERSION.RELEASE
    }


    @Volatile
    var clientId: String? = null

    @Volatile
    var accessToken = ""
        get() {
            // An empty cached token is refilled from YOUserManager on read, so clearAccessToken
            // only makes the next read fetch it again.
            if (TextUtils.isEmpty(field)) field = YOUserManager.getToken()
            return field
        }
    var language: String = "zh-CN"
        private set

    fun getAppVersion(): String {
        return PackageInfoUtils.getAppVersionName(AppContext.getContext())
    }

    fun clearAccessToken() {
        accessToken = ""
    }

    fun updateAccessToken(accessToken: String) {
        this.accessToken = accessToken
    }


}
