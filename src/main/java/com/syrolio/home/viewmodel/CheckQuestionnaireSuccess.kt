/*
 * Success callback for a questionnaire check response that ignores the response it receives.
 */
package com.syrolio.home.viewmodel

import com.dravorio.mine.http.bean.CheckQuestionnaireBean
import com.dravorio.yonetwork.HttpYOModel

/** 检查问卷成功回调 */
object CheckQuestionnaireSuccess : (HttpYOModel<CheckQuestionnaireBean>) -> Unit {
    override fun invoke(model: HttpYOModel<CheckQuestionnaireBean>) {
        // Intentionally empty.
    }
}
