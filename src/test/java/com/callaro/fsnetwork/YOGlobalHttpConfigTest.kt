package com.callaro.fsnetwork

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The API, web and websocket hosts are settings: this machine by default, a system property otherwise. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class YOGlobalHttpConfigTest {
    @Test
    fun hostsFollowSettingsEnvironmentAndBackup() {
        assertEquals("http://127.0.0.1:8080/", YOGlobalHttpConfig.getApiUrl())
        assertEquals("ws://127.0.0.1:8080/", YOGlobalHttpConfig.getImSocketUrl())
        System.setProperty("yootala.api.host", "http://api.local:9000")
        System.setProperty("yootala.api.host.uat", "http://uat.local/")
        System.setProperty("yootala.api.backup.host", "http://backup.local")
        try {
            assertEquals("http://api.local:9000/", YOGlobalHttpConfig.getHostUrls().values.first())
            YOGlobalHttpConfig.switchEnvironment(YOGlobalHttpConfig.ServerType.Uat)
            assertEquals("http://uat.local/", YOGlobalHttpConfig.getApiUrl())
            YOGlobalHttpConfig.switchEnvironment(YOGlobalHttpConfig.ServerType.Release)
            YOGlobalHttpConfig.setUseBackupHost(true)
            assertEquals("http://backup.local/", YOGlobalHttpConfig.getApiUrl())
            assertEquals("backup.local", YOGlobalHttpConfig.domain)
        } finally {
            YOGlobalHttpConfig.setUseBackupHost(false)
            listOf("yootala.api.host", "yootala.api.host.uat", "yootala.api.backup.host").forEach { System.clearProperty(it) }
        }
    }
}
