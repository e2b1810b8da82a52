/*
 * Creates a voice call assistant from an AI profile's story, nickname and tags. It then clears the
 * fragment's transcript on the main thread and logs the step.
 */
package com.dravorio.call.fragment

import api.params.AssistantParams
import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.garsaren.opensdk_android.voice_call.MMVoiceCallManager
import crypto.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.log.AppLog

class CreateAssistantTask(
    private val bean: AiInfoDetailBean,
    private val fragment: CallAiFsFragment,
) {
    suspend fun run() {
        MMVoiceCallManager.createAssistant(
            AssistantParams(
                "", "", emptyMap(), StringDecoder.a("", ""),
                "${bean.story}", "${bean.nickname}", "${bean.aiTags_}",
            )
        )
        // LiveData.value must be set on the main thread, so the work switches context after the
        // create call returns.
        withContext(Dispatchers.Main) {
            fragment.transcriptLiveData.value = null
        }
        AppLog.logVerboseNoTag("${CallAiFsFragment::class.java.simpleName}null")
    }
}
