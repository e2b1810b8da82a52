/*
 * Sends the user to a screen where this app's permissions can be granted, choosing the target by
 * the device manufacturer from Build.MANUFACTURER, and shows a tips dialog listing permissions.
 * Each manufacturer branch either builds an explicit Intent or starts a vendor package's launcher
 * activity, always with request code 1000. Most branches fall back to openAppDetailsSettings, the
 * platform application details screen, when starting fails. All members sit in the companion
 * object and share only the package name read from AppContext. getPermissionLabel turns permission
 * strings into localized names for display.
 */
package com.dravorio.youicomponet.util

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.dravorio.youicomponet.R
import com.dravorio.youicomponet.dialog.permissions.PermissionYOTipsDialogFragment
import app.log.AppLog
import resource.AppContext
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * 权限设置辅助类，处理不同厂商的权限设置页面跳转
 */
abstract class PermissionSettingsHelper {

    companion object {
        // 应用包名，也被用作跳转 Intent 的 action
        private val intentAction: String = AppContext.getPackageName()

        /**
         * Starts the first launcher activity of packageName. It returns without doing anything if
         * the package is not installed or has no launcher activity. It falls back to app details
         * settings only when starting the found activity throws.
         */
        fun launchApp(packageName: String, from: Activity) {
            var packageInfo: PackageInfo? = null
            try {
                // For a package that is not installed, getPackageInfo throws
                // NameNotFoundException, which leaves packageInfo null so the method returns
                // early.
                packageInfo = from.packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            if (packageInfo == null) {
                return
            }

            val resolveIntent = Intent(Intent.ACTION_MAIN, null)
            resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            resolveIntent.setPackage(packageInfo.packageName)

            val resolveInfoList =
                from.packageManager.queryIntentActivities(resolveIntent, 0)

            if (resolveInfoList.size > 0) {
                // Only the first match is used; when a package has several launcher activities,
                // the choice follows the order that queryIntentActivities returns.
                val resolveInfo = resolveInfoList.iterator().next()
                if (resolveInfo != null) {
                    val packageInfos = resolveInfo.activityInfo.packageName
                    val className = resolveInfo.activityInfo.name

                    val intent = Intent(Intent.ACTION_MAIN)
                    intent.addCategory(Intent.CATEGORY_LAUNCHER)

                    // An explicit component makes the launch target exactly the resolved activity
                    // instead of resolving the implicit intent again.
                    val componentName = ComponentName(packageInfos, className)
                    intent.setComponent(componentName)

                    try {
                        // Every opener in this class uses request code 1000, so onActivityResult
                        // cannot tell which screen returned.
                        from.startActivityForResult(intent, 1000)
                    } catch (e: Exception) {
                        openAppDetailsSettings(from)
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * Runs getprop in a child process and returns the first line of its output, or null when
         * the output is empty. An IOException also yields null, and the finally block closes the
         * reader even when readLine throws.
         */
        fun getMiuiVersion(): String? {
            var input: BufferedReader? = null
            try {
                val p = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name")
                input = BufferedReader(
                    InputStreamReader(p.inputStream), 1024
                )
                val line: String? = input.readLine()
                input.close()
                return line
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            } finally {
                try {
                    input?.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }
            }
        }

        /**
         * Returns a localized name for known permissions and the permission string itself for
         * anything else; null input returns null. Example: ACCESS_FINE_LOCATION and
         * ACCESS_COARSE_LOCATION both give location_p, READ_EXTERNAL_STORAGE and
         * WRITE_EXTERNAL_STORAGE both give storage, and an unlisted permission is returned
         * unchanged.
         */
        fun getPermissionLabel(permission: String?): String? {
            var label = ""
            if (permission != null) {
                when (permission) {
                    Manifest.permission.ACCESS_COARSE_LOCATION -> label =
                        AppContext.getString(R.string.location_p)
                    Manifest.permission.ACCESS_FINE_LOCATION ->  label =
                        AppContext.getString(R.string.location_p)
                    Manifest.permission.CAMERA ->  label =
                        AppContext.getString(R.string.camera)
                    Manifest.permission.READ_EXTERNAL_STORAGE ,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE ->  label =
                        AppContext.getString(R.string.storage)
                    Manifest.permission.RECORD_AUDIO ->  label =
                        AppContext.getString(R.string.microphone)
                    "android.permission.READ_PHONE_STATE" ->  label =
                        AppContext.getString(R.string.phone)
                    "android.permission.READ_MEDIA_IMAGES" ->  label =
                        AppContext.getString(R.string.permission_images)
                    "android.permission.READ_MEDIA_AUDIO" ->  label =
                        AppContext.getString(R.string.permission_audio)
                    "android.permission.READ_MEDIA_VIDEO" ->  label =
                        AppContext.getString(R.string.permission_video)
                }
            }
            // label stays empty for null or unmatched input, so isEmpty selects the raw
            // permission.
            return if (TextUtils.isEmpty(label)) permission else label
        }

        /**
         * Delegates to launchApp with a fixed package name, so nothing opens if that package is
         * not installed.
         */
        fun openYulongSecurity(from: Activity) {
            launchApp("com.yulong.android.security:remote", from)
        }

        /**
         * Targets a fixed component of a vendor system app. If the component is missing,
         * startActivityForResult throws ActivityNotFoundException, which is caught here and leads
         * to app details settings.
         */
        fun openHuaweiSettings(from: Activity) {
            try {
                var intent = Intent(intentAction)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                val comp = ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity")
                intent.component = comp
                from.startActivityForResult(intent, 1000)
            } catch (e: Exception) {
                e.printStackTrace()
                openAppDetailsSettings(from)
            }
        }

        /**
         * Opens the platform application details page through a package: URI built from the
         * activity's package name; for example, package com.example gives the URI
         * package:com.example. This is the fallback for the other openers, so it only logs its own
         * failure and goes no further.
         */
        fun openAppDetailsSettings(from: Activity) {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", from.packageName, null)
            intent.data = uri
            try {
                from.startActivityForResult(intent, 1000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun openLgSettings(from: Activity) {
            try {
                val intent = Intent(intentAction)
                // The backslash-escaped dollar sign keeps a literal $ in the nested class name
                // instead of starting a string template.
                val comp = ComponentName("com.android.settings", "com.android.settings.Settings\$AccessLockSummaryActivity")
                intent.component = comp
                from.startActivityForResult(intent, 1000)
            } catch (e: Exception) {
                e.printStackTrace()
                openAppDetailsSettings(from)
            }
        }

        /**
         * Uses an implicit vendor action and passes the app's package in the packageName extra.
         * Only ActivityNotFoundException triggers the fallback; other exceptions reach the caller.
         */
        fun openMeizuSettings(from: Activity) {
            try {
                val intent = Intent("com.meizu.safe.security.SHOW_APPSEC")
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.putExtra("packageName", intentAction)
                from.startActivityForResult(intent, 1000)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                openAppDetailsSettings(from)
            }
        }

        /**
         * Opens the launcher screen of a vendor security app through launchApp rather than a
         * per-app page, and does nothing if that app is absent.
         */
        fun openColorOsSettings(from: Activity) {
            launchApp("com.coloros.safecenter", from)
        }

        /**
         * No vendor-specific screen is tried for this manufacturer.
         */
        fun openSamsungSettings(from: Activity) {
            openAppDetailsSettings(from)
        }

        fun openSonySettings(from: Activity) {
            try {
                val intent = Intent(intentAction)
                val comp = ComponentName("com.sonymobile.cta", "com.sonymobile.cta.SomcCTAMainActivity")
                intent.component = comp
                from.startActivityForResult(intent, 1000)
            } catch (e: Exception) {
                e.printStackTrace()
                openAppDetailsSettings(from)
            }
        }

        /**
         * Picks the editor activity from the version string. V6 and V7 use
         * AppPermissionsEditorActivity, V8 and V9 use PermissionsEditorActivity, and any other
         * value, including null from getMiuiVersion, goes to app details settings. Example: "V8"
         * sets PermissionsEditorActivity.
         */
        fun openMiuiPermissionEditor(from: Activity) {
            val version = getMiuiVersion()
            val targetIntent = Intent()

            if ("V6" == version || "V7" == version) {
                targetIntent.action = "miui.intent.action.APP_PERM_EDITOR"
                targetIntent.setClassName("com.miui.securitycenter",
                    "com.miui.permcenter.permissions.AppPermissionsEditorActivity")
                targetIntent.putExtra("extra_pkgname", intentAction)

            } else if ("V8" == version || "V9" == version) {
                targetIntent.action = "miui.intent.action.APP_PERM_EDITOR"
                targetIntent.setClassName("com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity")
                targetIntent.putExtra("extra_pkgname", intentAction)
            } else{
                openAppDetailsSettings(from)
                return
            }

            try {
                // When no activity matches the target intent, app details settings open
                // instead.
                val resolveInfo = from.packageManager.resolveActivity(targetIntent, 0)
                if (resolveInfo != null) {
                    from.startActivityForResult(targetIntent, 1000)
                } else {
                    openAppDetailsSettings(from)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                openAppDetailsSettings(from)
            }
        }


        /**
         * Matches Build.MANUFACTURER against exact, case-sensitive strings. Any unlisted value,
         * including a brand string written with different capitalization, goes to app details
         * settings.
         */
        fun openPermissionSettings(activity: Activity) {
            val handleAction = Build.MANUFACTURER
            AppLog.logDebugNoTag("手机品牌=== : ${handleAction}")
            when (handleAction) {
                "OPPO" -> openColorOsSettings(activity)
                "Xiaomi" -> openMiuiPermissionEditor(activity)
                "vivo" -> openAppDetailsSettings(activity)
                "Coolpad" -> openYulongSecurity(activity)
                "Meizu" -> openMeizuSettings(activity)
                "samsung" -> openSamsungSettings(activity)
                "HUAWEI" -> openHuaweiSettings(activity)
                "Sony" -> openSonySettings(activity)
                "LG" -> openLgSettings(activity)
                else -> openAppDetailsSettings(activity)
            }
        }

        /**
         * Shows the tips dialog only for a non-empty list. The list is copied into an ArrayList
         * because putStringArrayList takes that type, and the dialog's class simple name serves as
         * the fragment tag.
         */
        fun showPermissionTips(activity: FragmentActivity, list: List<String>) {
            if (list.isNotEmpty()) {
                val dialog = PermissionYOTipsDialogFragment()
                val bundle = Bundle()
                bundle.putBoolean("PERMISSIONS_NORMAL_KEY", true)
                bundle.putStringArrayList("PERMISSIONS_VALUES_LIST_KEY", ArrayList(list))
                dialog.arguments = bundle
                dialog.show(activity.supportFragmentManager, PermissionYOTipsDialogFragment::class.java.simpleName)
            }
        }

        /**
         * Works like showPermissionTips but registers dismissCallback before show. With an empty
         * list no dialog appears and the callback is never called.
         */
        fun showPermissionTipsWithCallback(activity: FragmentActivity, list: List<String>, dismissCallback: () -> Unit) {
            if (list.isNotEmpty()) {
                val dialog = PermissionYOTipsDialogFragment()

                // 设置回调
                dialog.setOnDismiss { dismissCallback() }

                val bundle = Bundle()
                bundle.putBoolean("PERMISSIONS_NORMAL_KEY", true)
                bundle.putStringArrayList("PERMISSIONS_VALUES_LIST_KEY", ArrayList(list))
                dialog.arguments = bundle
                dialog.show(activity.supportFragmentManager, PermissionYOTipsDialogFragment::class.java.simpleName)
            }
        }
    }
}
