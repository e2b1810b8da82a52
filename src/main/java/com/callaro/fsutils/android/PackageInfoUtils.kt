/*
 * The app's installed version, read from the package manager.
 */
package com.callaro.fsutils.android

import android.content.Context

object PackageInfoUtils {
    /** The versionName of this package, or "" when it has none or can't be read. */
    @JvmStatic
    fun getAppVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }
}

/** getAppVersionName under the names some callers use. */
object AppVersionUtils {
    @JvmStatic
    fun getVersionName(context: Context): String = PackageInfoUtils.getAppVersionName(context)
}

object VersionHelper {
    @JvmStatic
    fun getVersionName(context: Context): String = PackageInfoUtils.getAppVersionName(context)
}
