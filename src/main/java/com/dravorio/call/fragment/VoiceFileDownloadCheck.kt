/*
 * On each call, reports whether VoiceModuleManager says the voice model is ready.
 */
package com.dravorio.call.fragment

import com.dravorio.call.utils.VoiceModuleManager

object VoiceFileDownloadCheck : () -> Boolean {
    override operator fun invoke(): Boolean = VoiceModuleManager.isModelReady()
}
