/*
 * Extension on UserHttpService that passes params to requestAiAudition and returns its possibly
 * null response as is.
 */
package com.syrolio.user.viewmodel

import app.api2.UserHttpService
import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.user.bean.AiAudioUrlBean

suspend fun UserHttpService.requestAiAudio(params: HashMap<String, Any>): HttpYOModel<AiAudioUrlBean>? {
    return requestAiAudition(params)
}
