/*
 * The SDK's audio folders under the app's files dir, such as "audiomsg" for recordings.
 */
package com.garsaren.opensdk_android.voice_call.util

import com.garsaren.opensdk_android.voice_call.MMVoiceCallManager
import java.io.File

object AudioCache {
    /** Deletes every file in the named folder; the folder itself stays. */
    fun clearCache(dirName: String) {
        File(MMVoiceCallManager.applicationContext.filesDir, dirName).listFiles()?.forEach { it.deleteRecursively() }
    }
}
