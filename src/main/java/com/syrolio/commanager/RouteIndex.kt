/*
 * The route indexes ARouter loads when it starts. ARouter finds its index classes (ARouter$$Root$$...,
 * ARouter$$Providers$$...) by scanning the app's dex files on a new install, and otherwise from the
 * list it cached after that scan. Where there is no dex file to scan (the app run on a JVM), register
 * writes that list itself under ARouter's own cache keys, with the indexes present in the build, so
 * that ARouter.init loads the project's route groups and providers as it would after a scan.
 */
package com.syrolio.commanager

import android.content.Context
import com.alibaba.android.arouter.utils.Consts
import com.alibaba.android.arouter.utils.PackageUtils

object RouteIndex {
    private val modules = listOf("arouterapi", "app", "yologin", "yologinbase", "fspayment", "fswebview")

    val indexClassNames: List<String> = modules.flatMap { module ->
        listOf(Consts.SUFFIX_ROOT, Consts.SUFFIX_PROVIDERS).map { kind ->
            Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + Consts.SDK_NAME + Consts.SEPARATOR + kind + Consts.SEPARATOR + module
        }
    }

    /** Call before ARouter.init. Like the scan, it lists only the index classes the build holds. */
    fun register(context: Context) {
        val present = indexClassNames.filterTo(HashSet()) { isPresent(it) }
        context.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, present).apply()
        if (PackageUtils.isNewVersion(context)) {
            PackageUtils.updateVersion(context)
        }
    }

    private fun isPresent(className: String): Boolean = try {
        Class.forName(className, false, RouteIndex::class.java.classLoader)
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}
