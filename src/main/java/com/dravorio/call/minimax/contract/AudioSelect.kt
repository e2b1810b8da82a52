/*
 * Opens a picker activity with an intent whose action and type come from decoded strings. When the
 * activity forwards the matching result, it returns the chosen data URI as a string. launchPicker
 * must run before handleActivityResult can return anything.
 */
package com.dravorio.call.minimax.contract

import android.app.Activity
import android.content.Intent
import com.dravorio.call.minimax.log.Logger
import crypto.StringDecoder

class AudioSelect {
    private val requestCode = 1

    fun launchPicker(activity: Activity) {
        val intent = Intent(StringDecoder.decode("", ""))
        intent.setType(StringDecoder.decode("", ""))
        activity.startActivityForResult(intent, requestCode)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): String? {
        // Returns null for other request codes or for results that are not OK; it also yields null
        // when the intent carries no data.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            val audioUri = intent?.data
            Logger.logInfo(StringDecoder.decode("", "")) { "audio file uri: $audioUri" }
            return audioUri?.toString()
        }
        return null
    }
}
