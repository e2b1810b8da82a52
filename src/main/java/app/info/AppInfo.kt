/*
 * Static helpers on the companion object supply app and device details: a channel value read from
 * manifest meta-data, a device identifier from SmAntiFraud, and a user agent string. Only
 * loadUserAgent keeps state. It builds the string once and caches it in userAgent, so later calls
 * return the first non-empty result.
 */
package app.info

import android.content.pm.PackageManager
import android.text.TextUtils
import android.webkit.WebSettings
import com.dravorio.yobasecomponet.R
import com.ishumei.smantifraud.SmAntiFraud
import resource.AppContext

abstract class AppInfo {


    companion object {

        /**
         * Cache for loadUserAgent. Null or empty means the user agent has not been built yet.
         */
        var userAgent: String? = null


        /**
         * 获取渠道号
         * @return
         */
        fun getChannel(): String? {
            // Starts as an empty string, so a missing package returns "" instead of null. An
            // absent meta-data key makes getString return null.
            var resultData: String? = ""
            try {
                val context = AppContext.getAppContext()
                val appInfo = context.packageManager.getApplicationInfo(
                    AppContext.getPackageName(),
                    PackageManager.GET_META_DATA
                )
                resultData = appInfo.metaData.getString(AppContext.getString(R.string.fusu_channel))
            } catch (e: PackageManager.NameNotFoundException) {

                e.printStackTrace()
            }
            return resultData
        }


        /** The app's label, as the about page shows it before the version. */
        fun getAppName(): String = AppContext.getString(R.string.app_name)

        // 设备标识
        fun getDeviceId2(): String {
            return SmAntiFraud.getDeviceId()
        }

        fun loadUserAgent(): String? {
            if (!TextUtils.isEmpty(userAgent)) {
                return userAgent
            }
            try {
                // Falls back to the JVM http.agent property when the WebView default user agent
                // cannot be obtained.
                val defaultUserAgent: String? = try {
                    WebSettings.getDefaultUserAgent(AppContext.getAppContext());
                } catch (e: Exception) {
                    System.getProperty("http.agent");
                }
                val length = defaultUserAgent!!.length
                val buffer = java.lang.StringBuilder()
                // 不可打印或非 ASCII 的字符转义为 \uXXXX
                for (i in 0 until length) {
                    val c = defaultUserAgent[i]
                    if (c.code > 0x1f && c.code < 0x7f) {
                        buffer.append(c)
                    } else {
                        val t = "\\u" + String.format("%04x", c.code.toInt())
                        buffer.append(t)
                    }
                }
                userAgent = buffer.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return userAgent
        }


    }


}
