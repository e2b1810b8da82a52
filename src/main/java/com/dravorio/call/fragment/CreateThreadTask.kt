package com.dravorio.call.fragment

import api.params.CreateThreadResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateThreadTask(private val resp: CreateThreadResponse,
    private val fragment: CallAiFsFragment,
) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            fragment.voiceTextLiveData.value = null
        }
    }
}
