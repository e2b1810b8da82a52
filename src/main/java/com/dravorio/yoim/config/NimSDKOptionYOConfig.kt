package com.dravorio.yoim.config

import android.app.Application
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.StatusBarNotificationConfig
import java.io.File

/** The options the IM client starts with: its notifications, and where it keeps its files. */
object NimSDKOptionYOConfig {
    fun createSdkOptions(application: Application, config: StatusBarNotificationConfig): SDKOptions =
        SDKOptions().apply {
            statusBarNotificationConfig = config
            sdkStorageRootPath = File(application.filesDir, "nim").absolutePath
        }
}
