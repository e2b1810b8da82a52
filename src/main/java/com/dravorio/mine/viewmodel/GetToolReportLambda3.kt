/*
 * Callback that posts the tool report list response to a one-shot live data holder without
 * inspecting it.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.ToolReportBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import java.util.ArrayList

internal class GetToolReportLambda3(private val liveData: OnceYOLiveData<HttpYOModel<ArrayList<ToolReportBean>>>):(HttpYOModel<ArrayList<ToolReportBean>>?) -> Unit {
    override fun invoke(model: HttpYOModel<ArrayList<ToolReportBean>>?) {
        // The parameter is nullable, so a null response is posted as null rather than skipped.
        liveData.postValue(model)
    }
}
