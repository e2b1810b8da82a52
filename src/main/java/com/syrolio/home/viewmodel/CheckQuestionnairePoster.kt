/*
 * Function object that forwards each questionnaire check response, null included, to postValue on
 * the OnceYOLiveData it was constructed with.
 */
package com.syrolio.home.viewmodel

import com.dravorio.mine.http.bean.CheckQuestionnaireBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

/** 检查问卷Poster */
class CheckQuestionnairePoster(private val singleLiveData: OnceYOLiveData<HttpYOModel<CheckQuestionnaireBean>>) :
    (HttpYOModel<CheckQuestionnaireBean>?) -> Unit {
    override fun invoke(model: HttpYOModel<CheckQuestionnaireBean>?) {
        singleLiveData.postValue(model)
    }
}
