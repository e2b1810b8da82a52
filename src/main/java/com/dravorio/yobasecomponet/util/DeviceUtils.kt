/*
 * Reads the device's ANDROID_ID from secure settings through the current context's content
 * resolver, using one shared helper. The result can be null.
 */
package com.dravorio.yobasecomponet.util

import android.annotation.SuppressLint
import android.provider.Settings
import resource.AppContext

object DeviceUtils {

    class DeviceIdHelper(){
        /**
         * 获取设备唯一标识
         */
        @SuppressLint("HardwareIds")
        fun getAndroidId(): String? {
           return  Settings.Secure.getString(AppContext.getCurrentContext().contentResolver, Settings.Secure.ANDROID_ID)
        }
    }
    val helper = DeviceIdHelper()
}
