/*
 * Suspending UserApiService extension that returns the result of checkQuestionnaire unchanged, so
 * it must be called from a coroutine.
 */
package com.syrolio.home.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.CheckQuestionnaireBean
import com.dravorio.yonetwork.HttpYOModel

/** Requests the questionnaire check. */
suspend fun UserApiService.requestCheckQuestionnaire(): HttpYOModel<CheckQuestionnaireBean> {
    return checkQuestionnaire()
}
