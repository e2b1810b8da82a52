/*
 * Same forwarding as UserReportPostHandler but typed to report type lists, so observers of
 * resResult get the category response, null included, without casts.
 */
package com.syrolio.user.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.user.bean.ReportUserTypeBean

class UserReportTypePostHandler constructor(val resResult: OnceYOLiveData<HttpYOModel<List<ReportUserTypeBean>>>) :
    Function1<HttpYOModel<List<ReportUserTypeBean>>?, Unit> {

    override fun invoke(model: HttpYOModel<List<ReportUserTypeBean>>?) {
        resResult.postValue(model)
    }
}
