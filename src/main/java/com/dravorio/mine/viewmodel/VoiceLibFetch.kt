package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.VoiceLibBean
import com.dravorio.yonetwork.HttpYOModel

/**
 * Fetches voice library data (VoiceLibBean).
 */
internal suspend fun UserApiService.fetchVoiceLib(): HttpYOModel<VoiceLibBean> = getVoiceLib()
