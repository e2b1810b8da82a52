/*
 * Process-wide environment switches: in-memory flags for test mode, logging and scale, plus values
 * built from manifest meta-data and from two stored preferences. resolveHostSwitch and
 * envIntSwitch are the read paths. In test mode the host switch comes from the stored preference;
 * otherwise it comes from the manifest-derived ServerInfo. The setters only change memory or the
 * preference, so setTestMode must run before any read that should see test values.
 */
package com.callaro.fsutils.util

import android.content.pm.PackageManager
import android.util.Log
import androidx.annotation.IntRange
import resource.AppContext
import com.callaro.yoguava.YOSuppliers
import common.SpUtils
import model.ServerInfo

object AppEnv {
    val isProduction = false

    private val DEBUG = false

    /**
     * These flags live only in memory and start from these initial values in every new process.
     */
    private var testMode = false
    private var logEnabled = false
    @IntRange(from = Log.VERBOSE.toLong(), to = Log.ERROR.toLong()) private var logLevel = Log.DEBUG
    var scale = 1f

    private val versionSupplier = YOSuppliers.synchronizedSupplier(YOSuppliers.memoize { createClientInfo() })
    private val hostSwitchSupplier = YOSuppliers.synchronizedSupplier(YOSuppliers.memoize { createHostSwitchPref() })
    private val intSwitchSupplier = YOSuppliers.synchronizedSupplier(YOSuppliers.memoize { createIntSwitchPref() })

    /**
     * Reads FUSU_CLIENT_VERSION and FUSU_IS_TEST_SERVER from manifest meta-data; a missing version
     * becomes "" and a missing flag reads as false. Any failure, such as absent meta-data, falls
     * back to an empty version and false.
     */
    private fun createClientInfo() = try {
        val metaData = AppContext.getPackageManager().getApplicationInfo(AppContext.getPackageName(), PackageManager.GET_META_DATA).metaData
        val version = metaData.getString("FUSU_CLIENT_VERSION") ?: ""
        val isTestEnv = metaData.getBoolean("FUSU_IS_TEST_SERVER")
        String.format("客户端版本号: %s, 是否是测试环境: %s", version, isTestEnv)
        ServerInfo.of(version, isTestEnv)
    } catch (e: Exception) {
        if (DEBUG) throw RuntimeException("impossible", e)
        ServerInfo.of("", false)
    }

    /**
     * The stored integer switch defaults to 0; the host switch on the next line defaults to true
     * when never set.
     */
    private fun createIntSwitchPref() = SpUtils.intPref("fusu_sp_key_env_int_host_switch", 0)
    private fun createHostSwitchPref() = SpUtils.booleanPref("fusu_sp_key_env_host_switch", true)

    @JvmStatic
    fun resolveHostSwitch(): Boolean {
        // Test mode reads the stored host preference. Otherwise the value comes from the
        // manifest-built ServerInfo, and the !! throws if that holds null.
        return if (testMode) {
            hostSwitch
        } else versionSupplier.get().second()!!
    }

    fun getClientVersion() = versionSupplier.get().first()

    /**
     * Every branch yields the stored integer, which is 0 until setEnvIntSwitch writes one.
     */
    val envIntSwitch: Int
        get() = if (testMode) {
            when (intSwitchSupplier.get().get()) {
                0 -> intSwitchSupplier.get().get()
                1 -> intSwitchSupplier.get().get()
                2 -> intSwitchSupplier.get().get()
                else -> intSwitchSupplier.get().get()
            }
        } else {
            intSwitchSupplier.get().get()
        }

    fun getLogLevel() = logLevel

    val isTestMode get() = testMode

    val isLogEnabled get() = logEnabled

    val hostSwitch get() = hostSwitchSupplier.get().get()

    // The flags above as calls, the form most callers use.
    @JvmName("isTestModeCall") fun isTestMode() = testMode
    fun getTestMode() = testMode
    @JvmName("isLogEnabledCall") fun isLogEnabled() = logEnabled
    fun isLogEnabledOrFalse() = logEnabled
    @JvmName("envIntSwitchCall") fun getEnvIntSwitch() = envIntSwitch
    val isDebug get() = DEBUG
    @JvmName("isDebugCall") fun isDebug() = DEBUG
    val instance get() = this
    fun getContext() = AppContext.getContext()
    fun getString(id: Int) = AppContext.getString(id)

    /** Reads the stored switches and the manifest values once, so later reads are ready. */
    fun initEnv() {
        versionSupplier.get()
        hostSwitchSupplier.get()
        intSwitchSupplier.get()
    }

    fun printDebugInfo() {
        Log.d("AppEnv", "version=${getClientVersion()}, envIntSwitch=$envIntSwitch, testMode=$testMode")
    }


    /**
     * Writes through the preference object, unlike the setters below, which only change fields in
     * memory.
     */
    fun setEnvIntSwitch(value: Int) {
        intSwitchSupplier.get().set(value)
    }

    fun setTestMode(enabled: Boolean) {
        this.testMode = enabled
    }

    fun setLogLevel(@IntRange(from = Log.VERBOSE.toLong(), to = Log.ERROR.toLong()) level: Int) {
        logLevel = level
    }

    fun setLogEnabled(logEnabled: Boolean) {
        this.logEnabled = logEnabled
    }
}
