/*
 * Builds and sends signed advertising-attribution reports, a one-time activation and a per-login
 * event, to a behavior endpoint. Channel, channel type and user agent are resolved lazily and
 * cached in the mutable fields, so later calls reuse them. Each report assembles a string map,
 * signs it with getParamsSign over every entry present at that moment, appends the result as
 * "sign", and sends it through YOHttpManager. Activation is skipped once the stored reported flag
 * is true, while login events are sent on every call.
 */
package com.dravorio.yologinbase.adreport

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.webkit.WebSettings
import app.log.AppLog
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yologinbase.R
import com.dravorio.yonetwork.DefaultRetry3FSStrategy
import com.dravorio.yonetwork.YOHttpManager
import com.callaro.fsutils.android.AppVersionUtils
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.PcmConverter
import com.callaro.fsutils.util.runOnIO
import network.api.BehaviorApi
import resource.AppContext
import com.dravorio.yobasecomponet.util.DeviceUtils

object ADYOReportManager {

    /**
     * Empty means not yet resolved. getChannel caches only a non-empty value, so a failed or
     * missing lookup is retried on the next call.
     */
    @JvmField
    var channel: String = ""
    @JvmField
    var channelType: String = ""

    fun getAndroidId(): String {
        return DeviceUtils.helper.getAndroidId().orEmpty().let {
            if (TextUtils.isEmpty(it)) "" else it
        }
    }

    /**
     * Reads the application meta-data entry whose key is the fusu_channel string resource. Any
     * exception is printed and the current cached value, usually empty, is returned.
     */
    fun getChannel(): String {
        if (!TextUtils.isEmpty(channel)) return channel
        try {
            val context = AppContext.appContext
            val applicationInfo: ApplicationInfo = context
                .packageManager
                .getApplicationInfo(
                    AppContext.packageName,
                    PackageManager.GET_META_DATA
                )
            val progressNumber = applicationInfo
                .metaData
                ?.getString(context.resources.getString(R.string.fusu_channel))
            channel = progressNumber ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return channel
    }

    /**
     * Derives the type from the channel by dropping one leading underscore and keeping the text
     * before the next underscore. For example "_abc_123" becomes "abc_123" and then "abc", while
     * "abc" stays "abc". With "__x" the remainder "_x" has its underscore at index 0, so it is
     * kept whole.
     */
    fun getChannelType(): String {
        if (!TextUtils.isEmpty(channelType)) return channelType
        // An empty channel returns early without caching, so the derivation is retried once the
        // channel resolves.
        var channel = getChannel()
        if (TextUtils.isEmpty(channel)) {
            return channelType
        }
        channelType = channel
        if (channelType.startsWith("_")) {
            channelType = channelType.substring(1)
        }

        if (!TextUtils.isEmpty(channelType)) {
            val modifyIndex: Int = channelType.indexOf("_")
            if (modifyIndex > 0) {
                channelType = channelType.substring(0, modifyIndex)
            }
        }
        return channelType
    }

    /**
     * Sorts entries by key so the result does not depend on map order, then joins them as
     * key=value pairs separated by "&" and hashes the joined text plus the salt with MD5. For
     * example {b=2, a=1} hashes "a=1&b=2" followed by the salt. An empty map hashes the salt
     * alone.
     */
    fun getParamsSign(map: Map<String, String>): String? {
        val infos: MutableList<Map.Entry<String, String>> = ArrayList(map.entries)
        infos.sortWith(object : Comparator<Map.Entry<String, String>> {
            override fun compare(
                o1: Map.Entry<String, String>,
                o2: Map.Entry<String, String>
            ): Int {
                return o1.key.compareTo(o2.key)
            }
        })
        val sb = StringBuilder()
        val count = infos.size
        var index = 0
        for (info in infos) {
            sb.append(info.key + "=" + info.value)
            index++
            if (index < count) {
                sb.append("&")
            }
        }
        var value: String = sb.toString()
        value += "YOUR_SIGN_SALT"
        return PcmConverter.md5(value)
    }

    @JvmField
    var userAgent: String? = null
    /**
     * Returns the cached field when it is set. Otherwise the platform WebView agent is used,
     * falling back to the http.agent system property, and the sanitized text is cached.
     */
    fun getUserAgent(): String {
        if (!TextUtils.isEmpty(userAgent)) {
            return userAgent.orEmpty()
        }
        try {
            val sdkVersion = Build.VERSION.SDK_INT
            // This local shadows the field, so the result is written back through this.userAgent.
            var userAgent = ""
            userAgent = try {
                WebSettings.getDefaultUserAgent(AppContext.appContext)
            } catch (e: java.lang.Exception) {
                System.getProperty("http.agent")!!
            }
            val sb = java.lang.StringBuilder()
            var i = 0
            val length = userAgent.length
            // keep printable ASCII, escape everything else as \uXXXX
            while (i < length) {
                val c = userAgent[i]
                if (c.code > 31 && c.code < 127) {
                    sb.append(c)
                } else {
                    val t = String.format("\\u%04x", c.code)
                    sb.append(t)
                }
                i++
            }
            this.userAgent = sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return userAgent.orEmpty()
    }

    fun printParams(map: Map<String, String>) {
        // Logs parameters, including device identifiers, only in test mode.
        if (!AppEnv.isTestMode()) {
            return
        }
        for ((key, value) in map) {
            AppLog.logVerbose("ADActivateManager", "printParams key=" + key + ", value=" + value)
        }
    }

    fun reportActivate() {
        // Returns without reporting when AppEnv.isLogEnabled() is true.
        if (AppEnv.isLogEnabled()) return
        // The OAID comes from the data store and defaults to an empty string when nothing has been
        // saved.
        val oaid: String = DataStoreUtils.readValue("APP_DEVICE_CONFIG_SP_APP_DEVICE_CONFIG_SP_OAID_KEY", "") as String
        val androidId = getAndroidId()
        sendBehaviorActivate(oaid, androidId)
    }

    fun sendBehaviorActivate(oaid: String?, androidId: String?) {
        val reported =
            DataStoreUtils.readValue(
                "APP_DEVICE_CONFIG_SP_AD_BEHAVIOR_ACTIVATE_SP_KEY",
                false
            ) as Boolean

        if (AppEnv.isTestMode()) {
            AppLog.logVerbose(
                "ADActivateManager",
                "sendBehaviorActivate reported=" + reported + ",oaid=" + oaid + ",androidId=" + androidId
            )
        }

        // Once the stored flag is true, no further activation request is built or sent.
        if (reported) return

        val appId = "YOUR_APP_ID"
        val version = AppVersionUtils.getVersionName(
            AppContext.appContext
        )
        val src = getChannel()
        val channel_type = getChannelType()
        val timestamp = System.currentTimeMillis().toString()

        val params = mutableMapOf<String, String>(
            "app_id" to appId,
            "src" to src,
            "channel_type" to channel_type,
            "timestamp" to timestamp,
        )
        // Empty identifiers and version are left out of the map. This keeps them out of the signed
        // text as well.
        if (!oaid.isNullOrEmpty()) {
            params.put("oaid", oaid)
        }
        if (!androidId.isNullOrEmpty()) {
            params.put("android_id", androidId)
        }
        if (!version.isNullOrEmpty()) {
            params.put("version", version)
        }
        val ua = getUserAgent()
        if (!ua.isNullOrEmpty()) {
            params.put("ua", ua)
        }
        // The signature covers every parameter added so far. Any entry added after this line would
        // not be included in the signed text.
        val sign = getParamsSign(params)
        params.put("sign", sign ?: "")

        printParams(params)

        YOHttpManager.request(
            BehaviorApi::class.java,
            { it.activateBehavior(params) },
            "AD_BEHAVIOR_HOST_URL",
            onSuccess = {
                runOnIO {
                    // The flag is written on the IO dispatcher rather than in the callback itself.
                    DataStoreUtils.putData("APP_DEVICE_CONFIG_SP_AD_BEHAVIOR_ACTIVATE_SP_KEY", true)
                }
            },
            onFail = {
                // these response codes also mark the activation as reported
                if (it.code == 20001 || it.code == 20002) {
                    runOnIO {
                        DataStoreUtils.putData("APP_DEVICE_CONFIG_SP_AD_BEHAVIOR_ACTIVATE_SP_KEY", true)
                    }
                }
            },
            onResult = {
                AppLog.logVerbose(
                    "ADActivateManager",
                    "sendBehaviorActivate code=" + it?.code.toString() + ", result=" + it
                )
            },
            onError = {},
            retryStrategy = DefaultRetry3FSStrategy::class.java,
            isSuccess = { it.code == 0 }
        )
    }

    /**
     * Sends a login event for a non-empty uid. It returns early when AppEnv.isLogEnabled() is
     * true. There is no stored once-only flag, so every call produces a request.
     */
    fun sendBehaviorLogin(uid: String) {
        if (AppEnv.isLogEnabled()) return
        if (TextUtils.isEmpty(uid)) return

        val appId = "YOUR_APP_ID"
        val version = AppVersionUtils.getVersionName(
            AppContext.appContext
        )
        val src = getChannel()
        val channel_type = getChannelType()
        val timestamp = System.currentTimeMillis().toString()
        val user_id = uid

        // The map has the same shape as the activation parameters, with user_id added and without
        // the device identifiers.
        val params = mutableMapOf<String, String>(
            "user_id" to user_id,
            "app_id" to appId,
            "src" to src,
            "channel_type" to channel_type,
            "timestamp" to timestamp,
        )
        if (!version.isNullOrEmpty()) {
            params.put("version", version)
        }
        val ua = getUserAgent()
        if (!ua.isNullOrEmpty()) {
            params.put("ua", ua)
        }
        val sign = getParamsSign(params)
        params.put("sign", sign ?: "")

        printParams(params)

        YOHttpManager.request(
            BehaviorApi::class.java,
            { it.userDailyLogin(params) },
            "AD_BEHAVIOR_HOST_URL",
            onSuccess = {},
            onFail = {},
            onResult = {
                AppLog.logVerbose(
                    ADYOReportManager::class.java.simpleName,
                    "sendBehaviorLogin code=" + it?.code.toString() + ", result=" + it
                )
            },
            onError = {},
            retryStrategy = DefaultRetry3FSStrategy::class.java,
            isSuccess = { it.code == 0 }
        )
    }
}
