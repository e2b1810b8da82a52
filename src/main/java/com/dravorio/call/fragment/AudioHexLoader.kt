/*
 * Reads audio into a hex string, choosing the URI reader or the file reader by what the path
 * contains.
 */
package com.dravorio.call.fragment

import com.garsaren.opensdk_android.voice_call.util.AudioUtil
import crypto.StringDecoder
import resource.AppContext
import java.io.File

/**
 * Reads the audio at [path] as a hex string.
 */
class AudioHexLoader(private val path: String) {

    suspend fun load(): String? {
        // Case-sensitive match against a StringDecoder value.
        return if (path.contains(StringDecoder.a("", ""), ignoreCase = false)) {
            AudioUtil.readUriAsHex(AppContext.getContext(), path)
        } else {
            val filePath = File(path).path
            AudioUtil.readFileHex(filePath)
        }
    }
}
