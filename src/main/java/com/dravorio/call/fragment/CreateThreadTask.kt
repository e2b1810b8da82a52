/*
 * Clears the fragment's voice text on the main thread, because LiveData.value may only be set
 * there.
 */
package com.dravorio.call.fragment

import api.params.ThreadResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateThreadTask(private val resp: ThreadResponse,
    private val fragment: CallAiFsFragment,
) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            fragment.voiceTextLiveData.value = null
        }
    }
}
