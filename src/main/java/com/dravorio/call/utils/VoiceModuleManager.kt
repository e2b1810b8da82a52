/*
 * Picks between an English and a Chinese Vosk speech model using a fixed flag, and sends
 * downloading, readiness checks and model loading to the matching helper. Every public method
 * except getVoiceModuleDir branches on isEnglishModule, so all of them target the same language.
 * loadModel builds the Model on the calling thread and passes it to the callback before returning.
 */
package com.dravorio.call.utils

import app.log.AppLog
import com.callaro.fsutils.util.AppEnv
import resource.AppContext
import java.io.File
import org.vosk.Model

abstract class VoiceModuleManager {

    companion object {
        // Selects the English model when true, otherwise the Chinese one
        private val enabled: Boolean = false

        fun downloadVoiceModule() {
            if (isEnglishModule()) {
                // 下载英语模型
                VoiceModuleENUtils.downloadIfAbsent { path ->
                    if (AppEnv.isTestMode()) {
                        // The callback only logs the path, and only in test mode.
                        AppLog.logVerboseNoTag("$path")
                    }
                }
            } else {
                // 下载中文语音模型
                VoiceModuleCNUtils.downloadFile { path ->
                    if (AppEnv.isTestMode()) {
                        AppLog.logVerboseNoTag("$path")
                    }
                }
            }
        }

        fun isEnglishModule(): Boolean {
            // With enabled fixed at false, this returns false, so every branch uses the Chinese
            // helper.
            return enabled
        }

        fun getVoiceModuleDir(): String {
            // Resolves to the app's private files directory plus the voice_module_ai subfolder.
            val path =
                AppContext.getAppContext().filesDir.absolutePath + File.separator + "voice_module_ai"
            if (AppEnv.isTestMode()) {
                AppLog.logVerboseNoTag("getVoiceModuleDir=${path}")
            }
            return path
        }

        fun loadModel(callback: (Model) -> Unit) {
            if (isEnglishModule()) {
                // The callback runs synchronously, after the Model constructor has finished.
                callback.invoke(Model(VoiceModuleENUtils.getFilePath()))
            } else {
                callback.invoke(Model(VoiceModuleCNUtils.getModulePath()))
            }
        }

        fun isModelReady(): Boolean {
            if (isEnglishModule()) {
                return VoiceModuleENUtils.isDownloaded()
            } else {
                return VoiceModuleCNUtils.isDownloaded()
            }
        }
    }

}
